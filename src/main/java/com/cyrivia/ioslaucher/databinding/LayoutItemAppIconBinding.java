/*
 * Binds the layout_item_app_icon layout, whose root view is itself the only bound view, a
 * SquareImageView. inflate builds the tree and passes it to bind, which needs no id lookups.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrivia.ioslaucher.R;
import com.cyrivia.ioslaucher.launcher.core.customviews.SquareImageView;

public final class LayoutItemAppIconBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  /**
   * Refers to the same object as rootView, since the layout's root is the icon.
   */
  @NonNull
  public final SquareImageView ivIconApp;

  private LayoutItemAppIconBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView ivIconApp) {
    this.rootView = rootView;
    this.ivIconApp = ivIconApp;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_app_icon, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAppIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a SquareImageView, or this cast throws ClassCastException; no child search
    // is done.
    SquareImageView ivIconApp = (SquareImageView) rootView;

    return new LayoutItemAppIconBinding((SquareImageView) rootView, ivIconApp);
  }
}
