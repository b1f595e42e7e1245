/*
 * Holds direct references to the views of one inflated layout_item_hidden_app tree under a
 * LinearLayout root: an add button, a remove button, a square icon, the frame around the buttons
 * and an app-name text. inflate builds the tree and passes it to bind. bind requires all five
 * children by id and throws, naming the first one that is absent. The private constructor stores
 * them as final fields.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;
import com.cyrivia.ioslaucher.launcher.core.customviews.SquareImageView;

public final class LayoutItemHiddenAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddToHidden;

  @NonNull
  public final ImageView btnRemoveToHidden;

  @NonNull
  public final SquareImageView imCustom;

  @NonNull
  public final FrameLayout layoutBtnHidden;

  @NonNull
  public final TextView tvAppName;

  private LayoutItemHiddenAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddToHidden, @NonNull ImageView btnRemoveToHidden,
      @NonNull SquareImageView imCustom, @NonNull FrameLayout layoutBtnHidden,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.btnAddToHidden = btnAddToHidden;
    this.btnRemoveToHidden = btnRemoveToHidden;
    this.imCustom = imCustom;
    this.layoutBtnHidden = layoutBtnHidden;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHiddenAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHiddenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root that parent's layout params without
    // adding it. Adding happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_item_hidden_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHiddenAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed. The five
      // checks run in a fixed order and stop at the first miss.
      id = R.id.btnAddToHidden;
      ImageView btnAddToHidden = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToHidden == null) {
        break missingId;
      }

      id = R.id.btnRemoveToHidden;
      ImageView btnRemoveToHidden = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveToHidden == null) {
        break missingId;
      }

      id = R.id.im_custom;
      // If the view found under im_custom is not a SquareImageView, this assignment throws
      // ClassCastException.
      SquareImageView imCustom = ViewBindings.findChildViewById(rootView, id);
      if (imCustom == null) {
        break missingId;
      }

      id = R.id.layoutBtnHidden;
      FrameLayout layoutBtnHidden = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnHidden == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutItemHiddenAppBinding((LinearLayout) rootView, btnAddToHidden,
          btnRemoveToHidden, imCustom, layoutBtnHidden, tvAppName);
    }
    // For example, with btnAddToHidden present but btnRemoveToHidden absent, the message carries
    // btnRemoveToHidden's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
