/*
 * Turns one row of the change-icon list into typed references to its icon, app name and the sync
 * and photo buttons. inflate builds the row unattached and optionally adds it to a parent. bind
 * then finds the four children by id and returns them together, or throws naming the first id that
 * is absent. The root here is a LinearLayout, and the binding keeps nothing but these references.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;
import com.cyrivia.ioslaucher.launcher.core.customviews.SquareImageView;

/**
 * Binds layout_item_app_change_icon, one app row of the change-icon list: icon, name, sync and
 * photo buttons.
 */
public final class LayoutItemAppChangeIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSelectPhoto;

  @NonNull
  public final ImageView btnSync;

  /**
   * SquareImageView is the app's own view class; bind finds it under the id im_custom, not
   * imCustom.
   */
  @NonNull
  public final SquareImageView imCustom;

  @NonNull
  public final TextView tvAppName;

  private LayoutItemAppChangeIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSelectPhoto, @NonNull ImageView btnSync,
      @NonNull SquareImageView imCustom, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.btnSelectPhoto = btnSelectPhoto;
    this.btnSync = btnSync;
    this.imCustom = imCustom;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAppChangeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAppChangeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the row layout params from that container while leaving
    // attaching to the step below.
    View root = inflater.inflate(R.layout.layout_item_app_change_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAppChangeIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first absent view is the one reported.
    missingId: {
      id = R.id.btnSelectPhoto;
      ImageView btnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.btnSync;
      ImageView btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      // The layout id is im_custom; the field name is only its camel-case form, so search layouts
      // for im_custom.
      id = R.id.im_custom;
      SquareImageView imCustom = ViewBindings.findChildViewById(rootView, id);
      if (imCustom == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new LayoutItemAppChangeIconBinding((LinearLayout) rootView, btnSelectPhoto, btnSync,
          imCustom, tvAppName);
    }
    // Only reached by a break, with id still set to the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
