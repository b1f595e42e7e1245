/*
 * Wraps a layout whose binding holds only its ConstraintLayout root and no child views. bind
 * therefore never searches by id and cannot fail for a missing child.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrivia.ioslaucher.R;

public final class ItemVpgLaucherWeatherWidgetSmallVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemVpgLaucherWeatherWidgetSmallVpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpgLaucherWeatherWidgetSmallVpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpgLaucherWeatherWidgetSmallVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vpg_laucher_weather_widget_small_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpgLaucherWeatherWidgetSmallVpBinding bind(@NonNull View rootView) {
    // With nothing to look up, this explicit check is the only guard: a null rootView fails here
    // with the message rootView rather than at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ItemVpgLaucherWeatherWidgetSmallVpBinding((ConstraintLayout) rootView);
  }
}
