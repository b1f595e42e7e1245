/*
 * Binds layout_top_control_lleft, a ConstraintLayout whose children include a nested
 * ConstraintLayout, a FrameLayout, a CardView and a Guideline, each held in a final field. The
 * inflate overloads and bind share one path ending in bind. bind resolves the four ids in order
 * and throws on the first one not found under the root. It matches LayoutTopControlRightBinding
 * except for the layout resource and the control and guideline ids.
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

public final class LayoutTopControlLleftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOverlayParent;

  @NonNull
  public final FrameLayout controlLeft;

  @NonNull
  public final CardView controlLeftChild;

  /**
   * A Guideline is a ConstraintLayout helper view, so it is found by id like any other child.
   */
  @NonNull
  public final Guideline viewCenterLeft;

  private LayoutTopControlLleftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOverlayParent, @NonNull FrameLayout controlLeft,
      @NonNull CardView controlLeftChild, @NonNull Guideline viewCenterLeft) {
    this.rootView = rootView;
    this.clOverlayParent = clOverlayParent;
    this.controlLeft = controlLeft;
    this.controlLeftChild = controlLeftChild;
    this.viewCenterLeft = viewCenterLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopControlLleftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopControlLleftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root params from that parent.
    // addView below then attaches it only on request and fails if parent is null.
    View root = inflater.inflate(R.layout.layout_top_control_lleft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopControlLleftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go clOverlayParent, controlLeft, controlLeftChild, viewCenterLeft. The first null
    // breaks out with id still set to that view's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.clOverlayParent;
      ConstraintLayout clOverlayParent = ViewBindings.findChildViewById(rootView, id);
      if (clOverlayParent == null) {
        break missingId;
      }

      id = R.id.controlLeft;
      FrameLayout controlLeft = ViewBindings.findChildViewById(rootView, id);
      if (controlLeft == null) {
        break missingId;
      }

      id = R.id.controlLeftChild;
      CardView controlLeftChild = ViewBindings.findChildViewById(rootView, id);
      if (controlLeftChild == null) {
        break missingId;
      }

      id = R.id.viewCenterLeft;
      Guideline viewCenterLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterLeft == null) {
        break missingId;
      }

      return new LayoutTopControlLleftBinding((ConstraintLayout) rootView, clOverlayParent,
          controlLeft, controlLeftChild, viewCenterLeft);
    }
    // getResourceName returns the package:id/entry form, so a missing controlLeftChild produces a
    // message ending in id/controlLeftChild.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
