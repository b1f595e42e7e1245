/*
 * Turns one row of the change-label list into typed references to its icon, app name and edit
 * button. inflate builds the row unattached and optionally attaches it. bind then finds the three
 * children by id under the row root and returns them with the LinearLayout root, or throws with
 * the first missing id's name. No state lives here beyond those references.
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
 * Binds layout_item_app_edit_label, one app row of the change-label list: icon, name and edit
 * button.
 */
public final class LayoutItemAppEditLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, unlike the TextView library button of the change-library row.
   */
  @NonNull
  public final ImageView btnEditLabel;

  @NonNull
  public final SquareImageView imCustom;

  @NonNull
  public final TextView tvAppName;

  private LayoutItemAppEditLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnEditLabel, @NonNull SquareImageView imCustom,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.btnEditLabel = btnEditLabel;
    this.imCustom = imCustom;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAppEditLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row root's layout_ attributes are dropped; the three-argument form keeps
    // them by passing a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAppEditLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_app_edit_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAppEditLabelBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the error after the block can name it.
    int id;
    // Lookups run in field order; the first absent view is the one reported.
    missingId: {
      id = R.id.btnEditLabel;
      ImageView btnEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLabel == null) {
        break missingId;
      }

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
      return new LayoutItemAppEditLabelBinding((LinearLayout) rootView, btnEditLabel, imCustom,
          tvAppName);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
