/*
 * Wraps the root of the brightness layout and nothing else, since it exposes no child fields. The
 * inflate overloads create the layout and call bind, which checks for null and casts the root into
 * the private constructor.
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

/**
 * Binds layout_brightness, the brightness panel of the control center. It has no bound children;
 * the panel's views are looked up by id.
 */
public final class LayoutBrightnessBinding implements ViewBinding {
  /**
   * This root is the only reference held, and getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutBrightnessBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root. The root is attached
    // by hand below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrightnessBinding bind(@NonNull View rootView) {
    // This check runs even though the parameter is marked non-null. A null root fails with a
    // NullPointerException whose message is "rootView", rather than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException unless the layout root is a ConstraintLayout.
    return new LayoutBrightnessBinding((ConstraintLayout) rootView);
  }
}
