/*
 * Binds the activity_wallpapers layout into typed, non-null references: a TemplateView, a
 * FrameLayout, an ImageView, a LinearLayout and a RecyclerView. bind looks these up in order and
 * throws a NullPointerException naming the first one missing. The main field is the root itself,
 * taken by a cast, so it matches getRoot.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.ioslaucher.R;

public final class ActivityWallpapersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adViewMain;

  @NonNull
  public final FrameLayout adViewParent;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final LinearLayout lnPreview;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup, so it never causes
   * the missing-view error.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rclWallpapers;

  private ActivityWallpapersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adViewMain, @NonNull FrameLayout adViewParent,
      @NonNull ImageView imvBack, @NonNull LinearLayout lnPreview,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rclWallpapers) {
    this.rootView = rootView;
    this.adViewMain = adViewMain;
    this.adViewParent = adViewParent;
    this.imvBack = imvBack;
    this.lnPreview = lnPreview;
    this.main = main;
    this.rclWallpapers = rclWallpapers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attaching happens separately and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpapers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpapersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adViewMain;
      TemplateView adViewMain = ViewBindings.findChildViewById(rootView, id);
      if (adViewMain == null) {
        break missingId;
      }

      id = R.id.adViewParent;
      FrameLayout adViewParent = ViewBindings.findChildViewById(rootView, id);
      if (adViewParent == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.lnPreview;
      LinearLayout lnPreview = ViewBindings.findChildViewById(rootView, id);
      if (lnPreview == null) {
        break missingId;
      }

      // No lookup runs here, so id keeps R.id.lnPreview until the next assignment, which is
      // harmless because that check already passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The resource id is rcl_wallpapers while the field is rclWallpapers. An error at this step
      // reports the resource name with the underscore.
      id = R.id.rcl_wallpapers;
      RecyclerView rclWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (rclWallpapers == null) {
        break missingId;
      }

      // The root is passed both as rootView and as main; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityWallpapersBinding((ConstraintLayout) rootView, adViewMain, adViewParent,
          imvBack, lnPreview, main, rclWallpapers);
    }
    // Only the first missing id is named. For example, if both lnPreview and rcl_wallpapers are
    // absent, the message names lnPreview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
