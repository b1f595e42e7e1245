/*
 * Binds the activity_custom_control layout. inflate builds the tree, bind looks up six required
 * children by id in declaration order, and the private constructor stores them with the
 * ConstraintLayout root. A missing child makes bind throw a NullPointerException naming the first
 * absent id, so no instance with null fields is returned. The inflate, attach and bind steps match
 * ActivityControlCenterBinding, and this class shares the adViewMain, adViewParent and imvBack id
 * constants with it.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class ActivityCustomControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewMain;

  @NonNull
  public final FrameLayout adViewParent;

  /**
   * A child ConstraintLayout found by R.id.constraintLayout, held separately from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imvBack;

  /**
   * First of two RecyclerView fields. This class only locates them and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rcvInclude;

  @NonNull
  public final RecyclerView rcvMoreApps;

  private ActivityCustomControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewMain, @NonNull FrameLayout adViewParent,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imvBack,
      @NonNull RecyclerView rcvInclude, @NonNull RecyclerView rcvMoreApps) {
    this.rootView = rootView;
    this.adViewMain = adViewMain;
    this.adViewParent = adViewParent;
    this.constraintLayout = constraintLayout;
    this.imvBack = imvBack;
    this.rcvInclude = rcvInclude;
    this.rcvMoreApps = rcvMoreApps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is the layout's own top view. Attaching, if
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding the missing view's id. If only rcvMoreApps
    // is absent, five lookups pass and the message names rcvMoreApps.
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.rcvInclude;
      RecyclerView rcvInclude = ViewBindings.findChildViewById(rootView, id);
      if (rcvInclude == null) {
        break missingId;
      }

      id = R.id.rcvMoreApps;
      RecyclerView rcvMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (rcvMoreApps == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found.
      return new ActivityCustomControlBinding((ConstraintLayout) rootView, adViewMain, adViewParent,
          constraintLayout, imvBack, rcvInclude, rcvMoreApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
