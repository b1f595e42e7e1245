/*
 * Binds the medium clock widget layout: four CustomAnalogClock views, four name TextViews and four
 * timezone TextViews with indexes 0 to 3, plus one RelativeLayout. The index suffix is the only
 * link between a clock and its name and timezone views; this class does not group them, so callers
 * pair them by index. bind resolves all thirteen ids in order: clocks first, then the
 * RelativeLayout, then names, then timezones. It returns the holder only when each one is found,
 * and both inflate overloads route through it. The root must be a ConstraintLayout.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;
import com.cyrivia.ioslaucher.launcher.core.customviews.CustomAnalogClock;

public final class ItemVpgLaucherClockWidgetMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four clocks are separate fields rather than an array, so code that loops over them has to
   * list each one by name.
   */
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

  @NonNull
  public final TextView name0;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView timezone0;

  @NonNull
  public final TextView timezone1;

  @NonNull
  public final TextView timezone2;

  @NonNull
  public final TextView timezone3;

  /**
   * Private; bind is the only caller and passes in views it has already checked.
   */
  private ItemVpgLaucherClockWidgetMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAnalogClock analog0, @NonNull CustomAnalogClock analog1,
      @NonNull CustomAnalogClock analog2, @NonNull CustomAnalogClock analog3,
      @NonNull RelativeLayout calenderMedium, @NonNull TextView name0, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView name3, @NonNull TextView timezone0,
      @NonNull TextView timezone1, @NonNull TextView timezone2, @NonNull TextView timezone3) {
    this.rootView = rootView;
    this.analog0 = analog0;
    this.analog1 = analog1;
    this.analog2 = analog2;
    this.analog3 = analog3;
    this.calenderMedium = calenderMedium;
    this.name0 = name0;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.timezone0 = timezone0;
    this.timezone1 = timezone1;
    this.timezone2 = timezone2;
    this.timezone3 = timezone3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpgLaucherClockWidgetMediumBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpgLaucherClockWidgetMediumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root here; attaching follows from
    // the flag.
    View root = inflater.inflate(R.layout.item_vpg_laucher_clock_widget_medium, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpgLaucherClockWidgetMediumBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the id of the view that was not found.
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

      id = R.id.name0;
      TextView name0 = ViewBindings.findChildViewById(rootView, id);
      if (name0 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.timezone0;
      TextView timezone0 = ViewBindings.findChildViewById(rootView, id);
      if (timezone0 == null) {
        break missingId;
      }

      id = R.id.timezone1;
      TextView timezone1 = ViewBindings.findChildViewById(rootView, id);
      if (timezone1 == null) {
        break missingId;
      }

      id = R.id.timezone2;
      TextView timezone2 = ViewBindings.findChildViewById(rootView, id);
      if (timezone2 == null) {
        break missingId;
      }

      id = R.id.timezone3;
      TextView timezone3 = ViewBindings.findChildViewById(rootView, id);
      if (timezone3 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ItemVpgLaucherClockWidgetMediumBinding((ConstraintLayout) rootView, analog0,
          analog1, analog2, analog3, calenderMedium, name0, name1, name2, name3, timezone0,
          timezone1, timezone2, timezone3);
    }
    // If only timezone2 is missing, the first eleven checks pass and the twelfth breaks out, so
    // the message ends in id/timezone2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
