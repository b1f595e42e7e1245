/*
 * Binds the small calendar widget layout, which holds a CustomCalendarView and a RelativeLayout
 * under a ConstraintLayout root. bind checks calendar first and then calender_medium, and throws
 * naming whichever is absent first; the inflate overloads route through bind. Because the lookup
 * result is assigned to a CustomCalendarView variable, a view with that id but another type fails
 * with ClassCastException.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;
import com.cyrivia.ioslaucher.custom.CustomCalendarView;

public final class ItemVpgLaucherCalendarWidgetSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCalendarView calendar;

  @NonNull
  public final RelativeLayout calenderMedium;

  private ItemVpgLaucherCalendarWidgetSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCalendarView calendar, @NonNull RelativeLayout calenderMedium) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calenderMedium = calenderMedium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpgLaucherCalendarWidgetSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpgLaucherCalendarWidgetSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to create layout params; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.item_vpg_laucher_calendar_widget_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpgLaucherCalendarWidgetSmallBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, a missing calendar is reported even when calender_medium is also
    // absent, since calendar is checked first.
    missingId: {
      id = R.id.calendar;
      CustomCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calender_medium;
      RelativeLayout calenderMedium = ViewBindings.findChildViewById(rootView, id);
      if (calenderMedium == null) {
        break missingId;
      }

      return new ItemVpgLaucherCalendarWidgetSmallBinding((ConstraintLayout) rootView, calendar,
          calenderMedium);
    }
    // getResourceName turns the failed id into a readable <package>:id/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
