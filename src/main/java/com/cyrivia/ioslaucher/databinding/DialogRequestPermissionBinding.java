/*
 * Binds the dialog_request_permission layout, a ConstraintLayout root with four TextViews for the
 * title, message, OK and cancel. Callers get a holder from inflate, which inflates the layout and
 * calls bind, or from bind directly on an existing root. bind checks the four IDs in the order
 * tvCancel, tvMessage, tvOk, tvTitle. It returns a holder only when all four are found.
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

public final class DialogRequestPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogRequestPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvMessage, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when nothing is attached. When
    // attachToParent is true, the root is added with addView afterwards, so a null parent then
    // throws.
    View root = inflater.inflate(R.layout.dialog_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. If tvOk is missing, for example, the break
    // leaves id equal to R.id.tvOk, and tvTitle is never checked.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new DialogRequestPermissionBinding((ConstraintLayout) rootView, tvCancel, tvMessage,
          tvOk, tvTitle);
    }
    // The exception reports the resource name rather than the raw int, and it names only one
    // missing view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
