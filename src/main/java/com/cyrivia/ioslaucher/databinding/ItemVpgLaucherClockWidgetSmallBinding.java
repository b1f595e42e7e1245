/*
 * Binds the small clock widget layout, whose root is a ConstraintLayout, to typed references for
 * its analog clock and its RelativeLayout container. Both inflate overloads end in bind, which
 * looks up each required child by ID and builds the holder only when all are present. If one is
 * absent, bind throws and names the ID of the first view it could not find.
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
import com.cyrivia.ioslaucher.launcher.core.customviews.CustomAnalogClock;

public final class ItemVpgLaucherClockWidgetSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAnalogClock analog0;

  @NonNull
  public final RelativeLayout calenderMedium;

  /**
   * Private, so an instance exists only after bind has found every required child.
   */
  private ItemVpgLaucherClockWidgetSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAnalogClock analog0, @NonNull RelativeLayout calenderMedium) {
    this.rootView = rootView;
    this.analog0 = analog0;
    this.calenderMedium = calenderMedium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpgLaucherClockWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root stays
    // detached and without them until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpgLaucherClockWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // it without adding the view; adding, if asked for, happens just below.
    View root = inflater.inflate(R.layout.item_vpg_laucher_clock_widget_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpgLaucherClockWidgetSmallBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so a break leaves it holding the ID that failed; analog0
    // is checked before calender_medium, so if both are absent, analog0 is the one reported.
    missingId: {
      id = R.id.analog0;
      CustomAnalogClock analog0 = ViewBindings.findChildViewById(rootView, id);
      if (analog0 == null) {
        break missingId;
      }

      id = R.id.calender_medium;
      RelativeLayout calenderMedium = ViewBindings.findChildViewById(rootView, id);
      if (calenderMedium == null) {
        break missingId;
      }

      return new ItemVpgLaucherClockWidgetSmallBinding((ConstraintLayout) rootView, analog0,
          calenderMedium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
