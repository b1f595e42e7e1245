/*
 * Binds the confirm dialog layout: a title, a content text, and accept and cancel controls that
 * are TextViews. The inflate overloads create the dialog view and call bind. bind looks up the
 * four children in order and returns a binding only when all are present. The fields are set once
 * in the private constructor and never reassigned.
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
 * Binds layout_dialog_ask_ios, the confirm dialog: title, content, accept and cancel buttons.
 */
public final class LayoutDialogAskIosBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout, which is the view to install as the
   * dialog's content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The accept and cancel buttons are declared as TextView. The views under these ids must be
   * TextViews, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnAcceptAction;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogAskIosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAcceptAction, @NonNull TextView btnCancel, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAcceptAction = btnAcceptAction;
    this.btnCancel = btnCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAskIosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout params come from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAskIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the returned view is the dialog root. Any attaching
    // happens below, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_ask_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAskIosBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first absent view is the one reported.
    missingId: {
      id = R.id.btnAcceptAction;
      // A view with this id but a different class throws ClassCastException here, before the other
      // three ids are checked.
      TextView btnAcceptAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptAction == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new LayoutDialogAskIosBinding((ConstraintLayout) rootView, btnAcceptAction, btnCancel,
          tvContent, tvTitle);
    }
    // id holds the first absent view. If btnAcceptAction and btnCancel exist but tvContent does
    // not, the message names tvContent and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
