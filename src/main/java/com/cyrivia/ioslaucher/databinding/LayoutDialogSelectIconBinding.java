/*
 * Turns the icon picker dialog's layout into typed references to the icon list and the gallery and
 * cancel buttons. inflate builds the tree without attaching it, adds it to a parent only when
 * asked, then hands the root to bind. bind finds the three children by id and returns them
 * together, or throws naming the first absent id. The binding keeps no state beyond these view
 * references.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

/**
 * Binds layout_dialog_select_icon, the icon picker dialog: icon list, gallery and cancel buttons.
 */
public final class LayoutDialogSelectIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSelectFromGallery;

  /**
   * Only the RecyclerView itself is bound here; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvAppIcon;

  private LayoutDialogSelectIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSelectFromGallery,
      @NonNull RecyclerView rvAppIcon) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSelectFromGallery = btnSelectFromGallery;
    this.rvAppIcon = rvAppIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSelectIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the false flag keeps the return value the
    // layout's own top view, not the parent.
    View root = inflater.inflate(R.layout.layout_dialog_select_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSelectIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first absent view is the one reported.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSelectFromGallery;
      TextView btnSelectFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFromGallery == null) {
        break missingId;
      }

      id = R.id.rvAppIcon;
      RecyclerView rvAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvAppIcon == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new LayoutDialogSelectIconBinding((ConstraintLayout) rootView, btnCancel,
          btnSelectFromGallery, rvAppIcon);
    }
    // getResourceName gives the package-qualified entry name, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
