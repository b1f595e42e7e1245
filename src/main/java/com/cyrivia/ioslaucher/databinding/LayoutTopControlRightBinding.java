/*
 * Binds layout_top_control_right, a ConstraintLayout holding a nested ConstraintLayout, a
 * FrameLayout, a CardView and a Guideline, exposed as final fields. Callers either inflate through
 * the overloads, which then call bind, or call bind on an existing root. bind finds each child in
 * a fixed order and builds the instance only when all four exist. It uses the same clOverlayParent
 * id as the left-side binding.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class LayoutTopControlRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOverlayParent;

  @NonNull
  public final FrameLayout controlRight;

  @NonNull
  public final CardView controlRightChild;

  /**
   * Found by id like the other children, since a Guideline is itself a view in the
   * ConstraintLayout.
   */
  @NonNull
  public final Guideline viewCenterRight;

  private LayoutTopControlRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOverlayParent, @NonNull FrameLayout controlRight,
      @NonNull CardView controlRightChild, @NonNull Guideline viewCenterRight) {
    this.rootView = rootView;
    this.clOverlayParent = clOverlayParent;
    this.controlRight = controlRight;
    this.controlRightChild = controlRightChild;
    this.viewCenterRight = viewCenterRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopControlRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopControlRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it. When attachToParent is
    // true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_top_control_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopControlRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is clOverlayParent, controlRight, controlRightChild, viewCenterRight. When a view is
    // missing, id keeps that view's id and the block is left at once.
    missingId: {
      id = R.id.clOverlayParent;
      ConstraintLayout clOverlayParent = ViewBindings.findChildViewById(rootView, id);
      if (clOverlayParent == null) {
        break missingId;
      }

      id = R.id.controlRight;
      FrameLayout controlRight = ViewBindings.findChildViewById(rootView, id);
      if (controlRight == null) {
        break missingId;
      }

      id = R.id.controlRightChild;
      CardView controlRightChild = ViewBindings.findChildViewById(rootView, id);
      if (controlRightChild == null) {
        break missingId;
      }

      id = R.id.viewCenterRight;
      Guideline viewCenterRight = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterRight == null) {
        break missingId;
      }

      return new LayoutTopControlRightBinding((ConstraintLayout) rootView, clOverlayParent,
          controlRight, controlRightChild, viewCenterRight);
    }
    // Resolves the id to its package:id/entry name. If only viewCenterRight is absent, for
    // example, the message ends in id/viewCenterRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
