/*
 * Binds the permission dialog layout and its two text controls, allow and don't-allow. The inflate
 * overloads create the view and call bind. bind finds both children by id and constructs the
 * binding only if both exist. The two fields and the root are final and set once.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

/**
 * Binds layout_dialog_permission, the notification-permission dialog with its allow and
 * don't-allow buttons.
 */
public final class LayoutDialogPermissionBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both controls are declared as TextView, so the views under these ids must be TextViews.
   */
  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvDontAllow;

  private LayoutDialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAllow, @NonNull TextView tvDontAllow) {
    this.rootView = rootView;
    this.tvAllow = tvAllow;
    this.tvDontAllow = tvDontAllow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater, so the returned view is the dialog root. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first absent view is the one reported.
    missingId: {
      id = R.id.tvAllow;
      // A view of another class under this id throws ClassCastException on assignment. In that
      // case tvDontAllow is never looked up.
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tvDontAllow;
      TextView tvDontAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvDontAllow == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new LayoutDialogPermissionBinding((ConstraintLayout) rootView, tvAllow, tvDontAllow);
    }
    // The message names whichever of the two ids was missing first. If tvAllow is present but
    // tvDontAllow is not, the message names tvDontAllow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
