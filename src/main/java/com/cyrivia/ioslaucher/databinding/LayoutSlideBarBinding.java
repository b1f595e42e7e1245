/*
 * Holds the layout_slide_bar root together with its single image view so callers reach it without
 * an id lookup. The inflate overloads create the tree and pass it to bind, which finds the image
 * and builds the instance, or throws if the image is absent.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class LayoutSlideBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvSlideBar;

  private LayoutSlideBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvSlideBar) {
    this.rootView = rootView;
    this.imvSlideBar = imvSlideBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlideBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlideBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_slide_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlideBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is one lookup, so the break is taken exactly when imvSlideBar is not under the root.
    missingId: {
      id = R.id.imvSlideBar;
      ImageView imvSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (imvSlideBar == null) {
        break missingId;
      }

      return new LayoutSlideBarBinding((ConstraintLayout) rootView, imvSlideBar);
    }
    // id still holds the imvSlideBar id, which getResourceName turns into a name ending in
    // id/imvSlideBar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
