/*
 * Binds the large photos widget layout, exposing a RelativeLayout container and an ImageView under
 * a ConstraintLayout root. inflate creates the view tree and passes its root to bind, which finds
 * calender_medium and then img_libry by ID. A holder is built only when both are found; otherwise
 * a NullPointerException names the first ID that was absent.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class ItemVpgLaucherPhotosWidgetLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout calenderMedium;

  @NonNull
  public final ImageView imgLibry;

  /**
   * Reached only from bind, after both child lookups have returned non-null.
   */
  private ItemVpgLaucherPhotosWidgetLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout calenderMedium, @NonNull ImageView imgLibry) {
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
  public static ItemVpgLaucherPhotosWidgetLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpgLaucherPhotosWidgetLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, supplies layout params only; the inflater does not attach the
    // view, and the check below decides whether to add it.
    View root = inflater.inflate(R.layout.item_vpg_laucher_photos_widget_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpgLaucherPhotosWidgetLargeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves the failing ID
    // behind; calender_medium is tried first, so it is the one named when both are missing.
    missingId: {
      id = R.id.calender_medium;
      RelativeLayout calenderMedium = ViewBindings.findChildViewById(rootView, id);
      if (calenderMedium == null) {
        break missingId;
      }

      id = R.id.img_libry;
      ImageView imgLibry = ViewBindings.findChildViewById(rootView, id);
      if (imgLibry == null) {
        break missingId;
      }

      // Also requires the root to be a ConstraintLayout, or the cast throws a ClassCastException.
      return new ItemVpgLaucherPhotosWidgetLargeBinding((ConstraintLayout) rootView, calenderMedium,
          imgLibry);
    }
    // Builds the message from the resource name of the ID that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
