/*
 * Binds the medium calendar widget layout: a RelativeLayout, two LinearLayouts named as columns,
 * two day TextViews and a TextView named for the no-item case. bind resolves these six ids in
 * declared order and throws on the first one absent. Both inflate overloads pass their root into
 * bind, which casts it to ConstraintLayout.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class ItemVpgLaucherCalendarWidgetMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout calenderMedium;

  @NonNull
  public final LinearLayout llCol1;

  @NonNull
  public final LinearLayout llCol2;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvNoItem;

  /**
   * Private, so holders come only from bind once all six views are found.
   */
  private ItemVpgLaucherCalendarWidgetMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout calenderMedium, @NonNull LinearLayout llCol1,
      @NonNull LinearLayout llCol2, @NonNull TextView tvDay1, @NonNull TextView tvDay2,
      @NonNull TextView tvNoItem) {
    this.rootView = rootView;
    this.calenderMedium = calenderMedium;
    this.llCol1 = llCol1;
    this.llCol2 = llCol2;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvNoItem = tvNoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpgLaucherCalendarWidgetMediumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpgLaucherCalendarWidgetMediumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can create matching layout params; the root
    // is attached below, if at all.
    View root = inflater.inflate(R.layout.item_vpg_laucher_calendar_widget_medium, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if the caller asked to attach but passed no parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpgLaucherCalendarWidgetMediumBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path while id still names the
    // view that failed.
    missingId: {
      id = R.id.calender_medium;
      RelativeLayout calenderMedium = ViewBindings.findChildViewById(rootView, id);
      if (calenderMedium == null) {
        break missingId;
      }

      id = R.id.llCol1;
      LinearLayout llCol1 = ViewBindings.findChildViewById(rootView, id);
      if (llCol1 == null) {
        break missingId;
      }

      id = R.id.llCol2;
      LinearLayout llCol2 = ViewBindings.findChildViewById(rootView, id);
      if (llCol2 == null) {
        break missingId;
      }

      id = R.id.tvDay1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvDay2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvNoItem;
      TextView tvNoItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItem == null) {
        break missingId;
      }

      return new ItemVpgLaucherCalendarWidgetMediumBinding((ConstraintLayout) rootView,
          calenderMedium, llCol1, llCol2, tvDay1, tvDay2, tvNoItem);
    }
    // If llCol2 is absent, calender_medium and llCol1 have already passed, and the break arrives
    // here with id still R.id.llCol2. The message then reads Missing required view with ID:
    // followed by <package>:id/llCol2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
