/*
 * Binds the layout with four analog clocks and a RelativeLayout container under a ConstraintLayout
 * root, exposing each as a final typed field. inflate builds the view tree and hands its root to
 * bind, which looks up the five children in order. Only when all five are found does it call the
 * private constructor; otherwise it throws a NullPointerException that carries the resource name
 * of the first missing ID.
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

public final class ItemVpgLaucherClockWidgetSmallForBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAnalogClock analog0;

  @NonNull
  public final CustomAnalogClock analog1;

  @NonNull
  public final CustomAnalogClock analog2;

  @NonNull
  public final CustomAnalogClock analog3;

  @NonNull
  public final RelativeLayout calenderMedium;

  private ItemVpgLaucherClockWidgetSmallForBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAnalogClock analog0, @NonNull CustomAnalogClock analog1,
      @NonNull CustomAnalogClock analog2, @NonNull CustomAnalogClock analog3,
      @NonNull RelativeLayout calenderMedium) {
    this.rootView = rootView;
    this.analog0 = analog0;
    this.analog1 = analog1;
    this.analog2 = analog2;
    this.analog3 = analog3;
    this.calenderMedium = calenderMedium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpgLaucherClockWidgetSmallForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpgLaucherClockWidgetSmallForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only shapes layout params, and attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_vpg_laucher_clock_widget_small_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpgLaucherClockWidgetSmallForBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run analog0, analog1, analog2, analog3 and then calender_medium, and id always
    // holds the ID being tried. If analog0 and analog1 exist but analog2 does not, the block exits
    // with id set to R.id.analog2.
    missingId: {
      id = R.id.analog0;
      CustomAnalogClock analog0 = ViewBindings.findChildViewById(rootView, id);
      if (analog0 == null) {
        break missingId;
      }

      id = R.id.analog1;
      CustomAnalogClock analog1 = ViewBindings.findChildViewById(rootView, id);
      if (analog1 == null) {
        break missingId;
      }

      id = R.id.analog2;
      CustomAnalogClock analog2 = ViewBindings.findChildViewById(rootView, id);
      if (analog2 == null) {
        break missingId;
      }

      id = R.id.analog3;
      CustomAnalogClock analog3 = ViewBindings.findChildViewById(rootView, id);
      if (analog3 == null) {
        break missingId;
      }

      id = R.id.calender_medium;
      RelativeLayout calenderMedium = ViewBindings.findChildViewById(rootView, id);
      if (calenderMedium == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here, even after all children were found.
      return new ItemVpgLaucherClockWidgetSmallForBinding((ConstraintLayout) rootView, analog0,
          analog1, analog2, analog3, calenderMedium);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the message, so a
    // missing analog2 is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
