/*
 * Holds direct references to the two ShapeableImageView previews, lock and wall, inside one
 * inflated layout_item_preview tree under a FrameLayout root. inflate builds the tree and passes
 * it to bind. bind requires both image views by id and throws, naming the first absent one.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.ioslaucher.R;

public final class LayoutItemPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imgLockPreview;

  @NonNull
  public final ShapeableImageView imgWallPreview;

  private LayoutItemPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imgLockPreview, @NonNull ShapeableImageView imgWallPreview) {
    this.rootView = rootView;
    this.imgLockPreview = imgLockPreview;
    this.imgWallPreview = imgWallPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below when requested, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the id of the current lookup so the error path can name it; imgLockPreview is
      // checked before imgWallPreview.
      id = R.id.imgLockPreview;
      ShapeableImageView imgLockPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgLockPreview == null) {
        break missingId;
      }

      id = R.id.imgWallPreview;
      ShapeableImageView imgWallPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgWallPreview == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutItemPreviewBinding((FrameLayout) rootView, imgLockPreview, imgWallPreview);
    }
    // For example, if both previews are absent, imgLockPreview is reported, since its check breaks
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
