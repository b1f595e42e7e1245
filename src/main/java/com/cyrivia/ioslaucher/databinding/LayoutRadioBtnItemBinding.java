/*
 * Wraps the layout_radio_btn_item layout, whose root is itself a RadioButton, so the binding has
 * no child views and getRoot returns that button.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrivia.ioslaucher.R;

public final class LayoutRadioBtnItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private LayoutRadioBtnItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadioBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build layout params from for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadioBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_radio_btn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadioBtnItemBinding bind(@NonNull View rootView) {
    // Nothing is looked up by ID here; the only checks are this null test and the cast below,
    // which throws ClassCastException if the view passed in is not a RadioButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutRadioBtnItemBinding((RadioButton) rootView);
  }
}
