/*
 * Turns the premium wallpaper dialog's layout into typed references to its two LinearLayout
 * choices. inflate builds the tree unattached, adds it to a parent only when asked, and passes the
 * root to bind. bind requires both children by id and otherwise throws with the first missing id's
 * name. A binding holds just these references and shares nothing with other instances.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

/**
 * Binds layout_dialog_wallpaper_pre, the premium wallpaper dialog with its two choices.
 */
public final class LayoutDialogWallpaperPreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as LinearLayout, so callers get the container, not the views inside it.
   */
  @NonNull
  public final LinearLayout lnGetItNow;

  @NonNull
  public final LinearLayout lnGetPremium;

  private LayoutDialogWallpaperPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnGetItNow, @NonNull LinearLayout lnGetPremium) {
    this.rootView = rootView;
    this.lnGetItNow = lnGetItNow;
    this.lnGetPremium = lnGetPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogWallpaperPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogWallpaperPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the step
    // below so the returned root is the layout's own.
    View root = inflater.inflate(R.layout.layout_dialog_wallpaper_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogWallpaperPreBinding bind(@NonNull View rootView) {
    // Tracks the id under test; the break leaves it on the first one not found.
    int id;
    // Lookups run in field order; the first absent view is the one reported.
    missingId: {
      id = R.id.lnGetItNow;
      LinearLayout lnGetItNow = ViewBindings.findChildViewById(rootView, id);
      if (lnGetItNow == null) {
        break missingId;
      }

      id = R.id.lnGetPremium;
      LinearLayout lnGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (lnGetPremium == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new LayoutDialogWallpaperPreBinding((ConstraintLayout) rootView, lnGetItNow,
          lnGetPremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
