/*
 * Binds the six views of the custom calendar bottom sheet layout to typed final fields so callers
 * skip their own lookups. Both inflate methods inflate that layout and hand its root to bind,
 * which can also be called on a view inflated elsewhere. bind looks up each view by id under the
 * root, stops at the first one that is absent, and builds the instance only when all six are
 * found. The root must be a ConstraintLayout, and getRoot returns it.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyrivia.ioslaucher.R;

public final class LayoutLaucherCustomCalendarBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnChangeWidget;

  @NonNull
  public final LinearLayout calendarsam;

  @NonNull
  public final ImageView closeBottomsheet;

  @NonNull
  public final FrameLayout frCustomcalendar;

  @NonNull
  public final TabLayout tabCustomcalendar;

  @NonNull
  public final ViewPager vpgLaucherCalendar;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once one
   * exists.
   */
  private LayoutLaucherCustomCalendarBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnChangeWidget, @NonNull LinearLayout calendarsam,
      @NonNull ImageView closeBottomsheet, @NonNull FrameLayout frCustomcalendar,
      @NonNull TabLayout tabCustomcalendar, @NonNull ViewPager vpgLaucherCalendar) {
    this.rootView = rootView;
    this.btnChangeWidget = btnChangeWidget;
    this.calendarsam = calendarsam;
    this.closeBottomsheet = closeBottomsheet;
    this.frCustomcalendar = frCustomcalendar;
    this.tabCustomcalendar = tabCustomcalendar;
    this.vpgLaucherCalendar = vpgLaucherCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLaucherCustomCalendarBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLaucherCustomCalendarBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so it only supplies layout params and the
    // call returns the layout's own root. Attaching, when asked, is done by hand below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_laucher_custom_calendar_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLaucherCustomCalendarBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this fixed order and stop at the first absent view, so only that one is
    // reported even if later ones are missing as well.
    missingId: {
      id = R.id.btn_change_widget;
      LinearLayout btnChangeWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeWidget == null) {
        break missingId;
      }

      id = R.id.calendarsam;
      LinearLayout calendarsam = ViewBindings.findChildViewById(rootView, id);
      if (calendarsam == null) {
        break missingId;
      }

      id = R.id.close_bottomsheet;
      ImageView closeBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomsheet == null) {
        break missingId;
      }

      id = R.id.fr_customcalendar;
      FrameLayout frCustomcalendar = ViewBindings.findChildViewById(rootView, id);
      if (frCustomcalendar == null) {
        break missingId;
      }

      id = R.id.tab_customcalendar;
      TabLayout tabCustomcalendar = ViewBindings.findChildViewById(rootView, id);
      if (tabCustomcalendar == null) {
        break missingId;
      }

      id = R.id.vpg_laucher_calendar;
      ViewPager vpgLaucherCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vpgLaucherCalendar == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new LayoutLaucherCustomCalendarBottomsheetBinding((ConstraintLayout) rootView,
          btnChangeWidget, calendarsam, closeBottomsheet, frCustomcalendar, tabCustomcalendar,
          vpgLaucherCalendar);
    }
    // getResourceName gives the package:type/entry form, so if calendarsam is absent the message
    // ends in id/calendarsam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
