/*
 * Holds direct references to the views of one inflated layout_item_widget_search tree under a
 * ConstraintLayout root: an icon card, an image, an app-name text and an underline. The static
 * inflate methods build the tree and hand it to bind. bind requires each child by id and throws,
 * naming the first missing one. The private constructor keeps the references as final fields.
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

public final class LayoutItemWidgetSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView imCustom;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final View viewUnderline;

  private LayoutItemWidgetSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvIcon, @NonNull ImageView imCustom, @NonNull TextView tvAppName,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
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
  public static LayoutItemWidgetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWidgetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines layout params, and attaching happens below. With attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_widget_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWidgetSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that failed.
      // Checks go cvIcon, im_custom, tvAppName, viewUnderline.
      id = R.id.cvIcon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutItemWidgetSearchBinding((ConstraintLayout) rootView, cvIcon, imCustom,
          tvAppName, viewUnderline);
    }
    // Reached only through a break. For example, with cvIcon and im_custom present but tvAppName
    // absent, the message ends with tvAppName's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
