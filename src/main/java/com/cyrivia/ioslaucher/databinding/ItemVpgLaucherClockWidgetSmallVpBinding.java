/*
 * Holds only the root ConstraintLayout of this clock widget layout, exposing no child views. bind
 * checks the root for null and casts it, and the two inflate overloads funnel into it.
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

public final class ItemVpgLaucherClockWidgetSmallVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemVpgLaucherClockWidgetSmallVpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpgLaucherClockWidgetSmallVpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpgLaucherClockWidgetSmallVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater only borrows the parent's layout params; the
    // optional addView follows. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vpg_laucher_clock_widget_small_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpgLaucherClockWidgetSmallVpBinding bind(@NonNull View rootView) {
    // Stops a null root before the cast, which would let null through into the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVpgLaucherClockWidgetSmallVpBinding((ConstraintLayout) rootView);
  }
}
