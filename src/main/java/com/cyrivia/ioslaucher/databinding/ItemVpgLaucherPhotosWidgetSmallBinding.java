/*
 * Binds the small photos widget layout, exposing a RelativeLayout container and a
 * ShapeableImageView under a ConstraintLayout root. inflate creates the tree and passes the root
 * to bind, which looks up calender_medium and then img_libry. It builds the holder only if both
 * exist; otherwise a NullPointerException carries the resource name of the first absent ID.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.ioslaucher.R;

public final class ItemVpgLaucherPhotosWidgetSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout calenderMedium;

  @NonNull
  public final ShapeableImageView imgLibry;

  /**
   * Private so that the only route in is bind, which has already rejected missing children.
   */
  private ItemVpgLaucherPhotosWidgetSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout calenderMedium, @NonNull ShapeableImageView imgLibry) {
    this.rootView = rootView;
    this.calenderMedium = calenderMedium;
    this.imgLibry = imgLibry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpgLaucherPhotosWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpgLaucherPhotosWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; the view is attached below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vpg_laucher_photos_widget_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpgLaucherPhotosWidgetSmallBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a failed one exits with its own ID still set; with
    // both views missing, calender_medium is named because it is tried first.
    missingId: {
      id = R.id.calender_medium;
      RelativeLayout calenderMedium = ViewBindings.findChildViewById(rootView, id);
      if (calenderMedium == null) {
        break missingId;
      }

      id = R.id.img_libry;
      // The result is held as a ShapeableImageView, so the view with this ID must be one, or the
      // assignment fails at runtime.
      ShapeableImageView imgLibry = ViewBindings.findChildViewById(rootView, id);
      if (imgLibry == null) {
        break missingId;
      }

      return new ItemVpgLaucherPhotosWidgetSmallBinding((ConstraintLayout) rootView, calenderMedium,
          imgLibry);
    }
    // Looks up the resource name of the failed ID to build a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
