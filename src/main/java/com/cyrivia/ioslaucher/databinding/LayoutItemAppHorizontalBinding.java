/*
 * Holds direct references to the views of one inflated layout_item_app_horizontal tree: a card, an
 * image, an app-name text and an underline. The static inflate methods build the tree and hand it
 * to bind. bind looks up each required child by id and throws if any is absent. The private
 * constructor then fixes all references as final fields.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class LayoutItemAppHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCustom;

  @NonNull
  public final ImageView imCustom;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final View viewUnderline;

  private LayoutItemAppHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCustom, @NonNull ImageView imCustom, @NonNull TextView tvAppName,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.cvCustom = cvCustom;
    this.imCustom = imCustom;
    this.tvAppName = tvAppName;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAppHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAppHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. A true
    // attachToParent with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_item_app_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAppHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the first missing view's
      // id. The checks run in declaration order and stop at the first miss.
      id = R.id.cvCustom;
      CardView cvCustom = ViewBindings.findChildViewById(rootView, id);
      if (cvCustom == null) {
        break missingId;
      }

      id = R.id.im_custom;
      ImageView imCustom = ViewBindings.findChildViewById(rootView, id);
      if (imCustom == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.viewUnderline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutItemAppHorizontalBinding((ConstraintLayout) rootView, cvCustom, imCustom,
          tvAppName, viewUnderline);
    }
    // Reached only through a break. For example, if cvCustom is found but im_custom is not, the
    // message ends with im_custom's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
