/*
 * Binds the dialog_loading layout, a ConstraintLayout root with a CardView and a SpinKitView
 * spinner. inflate builds the tree and forwards its root to bind. bind looks up the two children
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.cyrivia.ioslaucher.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDismiss;

  @NonNull
  public final SpinKitView spinKit;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvDismiss,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.cvDismiss = cvDismiss;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is skipped during inflation and done with addView when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path, with id
    // still holding the ID that failed, either cvDismiss or spin_kit.
    missingId: {
      id = R.id.cvDismiss;
      CardView cvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (cvDismiss == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new DialogLoadingBinding((ConstraintLayout) rootView, cvDismiss, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
