/*
 * Wraps the root ConstraintLayout of this clock widget layout with no child views bound, so bind
 * does no ID lookups. It only rejects null and casts the root, and both inflate overloads end
 * there.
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

public final class ItemVpgLaucherClockWidgetSmallForVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemVpgLaucherClockWidgetSmallForVpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpgLaucherClockWidgetSmallForVpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpgLaucherClockWidgetSmallForVpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true, the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_vpg_laucher_clock_widget_small_for_vp, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpgLaucherClockWidgetSmallForVpBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding whose root is null, so null is rejected here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new ItemVpgLaucherClockWidgetSmallForVpBinding((ConstraintLayout) rootView);
  }
}
