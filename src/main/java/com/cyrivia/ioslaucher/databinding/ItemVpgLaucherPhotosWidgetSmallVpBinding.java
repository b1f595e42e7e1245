/*
 * Wraps only the root ConstraintLayout of this photos widget layout, binding no child views. Both
 * inflate overloads pass the inflated root to bind, which rejects null and casts it.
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

public final class ItemVpgLaucherPhotosWidgetSmallVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemVpgLaucherPhotosWidgetSmallVpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpgLaucherPhotosWidgetSmallVpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container-derived layout params, because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpgLaucherPhotosWidgetSmallVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach as false and uses the parent only for layout params; addView runs
    // afterward only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vpg_laucher_photos_widget_small_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpgLaucherPhotosWidgetSmallVpBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would accept null and build a holder with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVpgLaucherPhotosWidgetSmallVpBinding((ConstraintLayout) rootView);
  }
}
