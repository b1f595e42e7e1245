/*
 * Wraps an inflated activity_change_icon tree. inflate builds the views and passes the root to
 * bind, which looks up the two ad frames, the app RecyclerView and the included toolbar by id,
 * then wraps the toolbar's view in a LayoutToolbarBinding of its own. The first id not found stops
 * the lookups and is reported in a NullPointerException; otherwise every field is set and
 * non-null.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

/**
 * Binds activity_change_icon, the change-icon screen: toolbar, app list and banner slot.
 */
public final class ActivityChangeIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewMain;

  @NonNull
  public final FrameLayout adViewParent;

  @NonNull
  public final RecyclerView rvAppIcon;

  /**
   * A binding of its own for the included toolbar layout; the toolbar's views are reached through
   * it, not through this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityChangeIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewMain, @NonNull FrameLayout adViewParent,
      @NonNull RecyclerView rvAppIcon, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adViewMain = adViewMain;
    this.adViewParent = adViewParent;
    this.rvAppIcon = rvAppIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_change_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first absent view is the one reported.
    missingId: {
      id = R.id.adViewMain;
      FrameLayout adViewMain = ViewBindings.findChildViewById(rootView, id);
      if (adViewMain == null) {
        break missingId;
      }

      id = R.id.adViewParent;
      FrameLayout adViewParent = ViewBindings.findChildViewById(rootView, id);
      if (adViewParent == null) {
        break missingId;
      }

      id = R.id.rvAppIcon;
      RecyclerView rvAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvAppIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and handed to LayoutToolbarBinding.bind, which builds the nested
      // binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityChangeIconBinding((ConstraintLayout) rootView, adViewMain, adViewParent,
          rvAppIcon, binding_toolbar);
    }
    // The message names the resource in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
