/*
 * Binds the large calendar widget layout, whose child views come in Today and Tomorrow pairs by
 * name: two FrameLayouts, two RecyclerViews, two TextViews for the no-item case and two heading
 * TextViews, plus one RelativeLayout. Either inflate overload ends in bind, which resolves all
 * nine children by id in declared order and returns the holder only when none is absent. The root
 * must be a ConstraintLayout because bind casts it.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class ItemVpgLaucherCalendarWidgetLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout calenderMedium;

  @NonNull
  public final FrameLayout flItemToday;

  @NonNull
  public final FrameLayout flItemTomorrow;

  /**
   * The RecyclerViews are bound as found, and this class sets nothing on them, so filling them is
   * left to the code that holds the binding.
   */
  @NonNull
  public final RecyclerView rcvEventToday;

  @NonNull
  public final RecyclerView rcvEventTomorrow;

  @NonNull
  public final TextView tvNoItemToday;

  @NonNull
  public final TextView tvNoItemTomorrow;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  private ItemVpgLaucherCalendarWidgetLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout calenderMedium, @NonNull FrameLayout flItemToday,
      @NonNull FrameLayout flItemTomorrow, @NonNull RecyclerView rcvEventToday,
      @NonNull RecyclerView rcvEventTomorrow, @NonNull TextView tvNoItemToday,
      @NonNull TextView tvNoItemTomorrow, @NonNull TextView tvToday,
      @NonNull TextView tvTomorrow) {
    // Only bind calls this private constructor, and only after confirming that each child view is
    // present.
    this.rootView = rootView;
    this.calenderMedium = calenderMedium;
    this.flItemToday = flItemToday;
    this.flItemTomorrow = flItemTomorrow;
    this.rcvEventToday = rcvEventToday;
    this.rcvEventTomorrow = rcvEventTomorrow;
    this.tvNoItemToday = tvNoItemToday;
    this.tvNoItemTomorrow = tvNoItemTomorrow;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpgLaucherCalendarWidgetLargeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container yet; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpgLaucherCalendarWidgetLargeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from the parent's type; attaching is handled separately below.
    View root = inflater.inflate(R.layout.item_vpg_laucher_calendar_widget_large, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpgLaucherCalendarWidgetLargeBinding bind(@NonNull View rootView) {
    int id;
    // The last id assigned before a break is the one reported, so id has to be set before each
    // lookup.
    missingId: {
      id = R.id.calender_medium;
      RelativeLayout calenderMedium = ViewBindings.findChildViewById(rootView, id);
      if (calenderMedium == null) {
        break missingId;
      }

      id = R.id.flItemToday;
      FrameLayout flItemToday = ViewBindings.findChildViewById(rootView, id);
      if (flItemToday == null) {
        break missingId;
      }

      id = R.id.flItemTomorrow;
      FrameLayout flItemTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (flItemTomorrow == null) {
        break missingId;
      }

      id = R.id.rcvEventToday;
      RecyclerView rcvEventToday = ViewBindings.findChildViewById(rootView, id);
      if (rcvEventToday == null) {
        break missingId;
      }

      id = R.id.rcvEventTomorrow;
      RecyclerView rcvEventTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (rcvEventTomorrow == null) {
        break missingId;
      }

      id = R.id.tvNoItemToday;
      TextView tvNoItemToday = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItemToday == null) {
        break missingId;
      }

      id = R.id.tvNoItemTomorrow;
      TextView tvNoItemTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItemTomorrow == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTomorrow;
      TextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      return new ItemVpgLaucherCalendarWidgetLargeBinding((ConstraintLayout) rootView,
          calenderMedium, flItemToday, flItemTomorrow, rcvEventToday, rcvEventTomorrow,
          tvNoItemToday, tvNoItemTomorrow, tvToday, tvTomorrow);
    }
    // A layout lacking only tvNoItemTomorrow passes the first six checks and fails on the seventh,
    // so the message ends in id/tvNoItemTomorrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
