/*
 * Binds the medium photos widget layout, with a RelativeLayout container and an ImageView under
 * its ConstraintLayout root. Either inflate overload ends in bind, which checks calender_medium
 * and then img_libry by ID. When both are found, it builds an immutable holder; when one is not,
 * it throws, naming the first one missing.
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

public final class ItemVpgLaucherPhotosWidgetMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout calenderMedium;

  @NonNull
  public final ImageView imgLibry;

  /**
   * Only bind calls this, after both lookups succeed, so the fields are never null.
   */
  private ItemVpgLaucherPhotosWidgetMediumBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemVpgLaucherPhotosWidgetMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpgLaucherPhotosWidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using the parent only for layout params; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_vpg_laucher_photos_widget_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpgLaucherPhotosWidgetMediumBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being tried, so a break carries it out to the error message; the lookup
    // order decides which missing view is reported first.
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

      // A root that is not a ConstraintLayout throws a ClassCastException at this cast.
      return new ItemVpgLaucherPhotosWidgetMediumBinding((ConstraintLayout) rootView, calenderMedium,
          imgLibry);
    }
    // Converts the leftover ID into its resource name so the exception states which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
