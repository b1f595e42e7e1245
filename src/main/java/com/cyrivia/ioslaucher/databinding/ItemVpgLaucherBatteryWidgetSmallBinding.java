/*
 * Holds typed references to the root and six child views of the small battery widget layout, so
 * callers reach them without repeated id lookups. Both inflate overloads end in bind, and bind can
 * also be called directly on a root inflated elsewhere. bind looks the children up by id in a
 * fixed order and builds the holder only once all six are found; otherwise it throws, naming the
 * first id that is absent. The root is cast to ConstraintLayout, so the layout's top element must
 * be one.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cyrivia.ioslaucher.R;

public final class ItemVpgLaucherBatteryWidgetSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator CircularProgressIndicator;

  @NonNull
  public final ShapeableImageView avatarChange;

  @NonNull
  public final ImageView avatarMain;

  @NonNull
  public final TextView batteryCalendar;

  @NonNull
  public final LinearLayout batteryLinner;

  @NonNull
  public final RelativeLayout calenderMedium;

  private ItemVpgLaucherBatteryWidgetSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator CircularProgressIndicator,
      @NonNull ShapeableImageView avatarChange, @NonNull ImageView avatarMain,
      @NonNull TextView batteryCalendar, @NonNull LinearLayout batteryLinner,
      @NonNull RelativeLayout calenderMedium) {
    this.rootView = rootView;
    this.CircularProgressIndicator = CircularProgressIndicator;
    this.avatarChange = avatarChange;
    this.avatarMain = avatarMain;
    this.batteryCalendar = batteryCalendar;
    this.batteryLinner = batteryLinner;
    this.calenderMedium = calenderMedium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpgLaucherBatteryWidgetSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root, so the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpgLaucherBatteryWidgetSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the inflater can build layout
    // params for the root that suit the parent's type; attaching then happens explicitly below.
    View root = inflater.inflate(R.layout.item_vpg_laucher_battery_widget_small, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpgLaucherBatteryWidgetSmallBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that after any break it still holds the id that
    // failed, which the lines after the block turn into a name.
    missingId: {
      id = R.id.CircularProgressIndicator;
      CircularProgressIndicator CircularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (CircularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.avatar_change;
      ShapeableImageView avatarChange = ViewBindings.findChildViewById(rootView, id);
      if (avatarChange == null) {
        break missingId;
      }

      id = R.id.avatar_main;
      ImageView avatarMain = ViewBindings.findChildViewById(rootView, id);
      if (avatarMain == null) {
        break missingId;
      }

      id = R.id.battery_calendar;
      TextView batteryCalendar = ViewBindings.findChildViewById(rootView, id);
      if (batteryCalendar == null) {
        break missingId;
      }

      id = R.id.battery_linner;
      LinearLayout batteryLinner = ViewBindings.findChildViewById(rootView, id);
      if (batteryLinner == null) {
        break missingId;
      }

      id = R.id.calender_medium;
      RelativeLayout calenderMedium = ViewBindings.findChildViewById(rootView, id);
      if (calenderMedium == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemVpgLaucherBatteryWidgetSmallBinding((ConstraintLayout) rootView,
          CircularProgressIndicator, avatarChange, avatarMain, batteryCalendar, batteryLinner,
          calenderMedium);
    }
    // Lookups stop at the first miss. If both avatar_change and battery_linner are absent, the
    // message names only avatar_change, in the form <package>:id/avatar_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
