/*
 * Holds direct references to the views of the change-label layout, so callers avoid repeated id
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind finds each
 * required child by id, wraps the included toolbar in its own binding, and builds the object
 * through the private constructor. No other state is held: every reference is final, set once and
 * never reassigned. That lets the binding be built from a fresh inflation or from a view that is
 * already inflated.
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

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.ioslaucher.R;

/**
 * Binds activity_change_label, the change-label screen, also used by the change-library screen:
 * toolbar, app list, native ad and banner slot.
 */
public final class ActivityChangeLabelBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewMain;

  @NonNull
  public final FrameLayout adViewParent;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rvAppLabel;

  /**
   * This is a nested binding for the included toolbar layout, not a raw view, so its children are
   * reached as toolbar fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityChangeLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewMain, @NonNull FrameLayout adViewParent,
      @NonNull TemplateView myTemplate, @NonNull RecyclerView rvAppLabel,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adViewMain = adViewMain;
    this.adViewParent = adViewParent;
    this.myTemplate = myTemplate;
    this.rvAppLabel = rvAppLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. The root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so the parent only supplies layout
    // params and the returned view stays the layout root. Attaching is done by hand below, and in
    // that case parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLabelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first absent view is the one reported.
    missingId: {
      id = R.id.adViewMain;
      // If a view under this id is of another class, the assignment throws ClassCastException
      // instead of the missing-view error.
      FrameLayout adViewMain = ViewBindings.findChildViewById(rootView, id);
      if (adViewMain == null) {
        break missingId;
      }

      id = R.id.adViewParent;
      FrameLayout adViewParent = ViewBindings.findChildViewById(rootView, id);
      if (adViewParent == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rvAppLabel;
      RecyclerView rvAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvAppLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped only after its view is found, so a missing toolbar id is reported
      // by this method, not by the toolbar binding.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityChangeLabelBinding((ConstraintLayout) rootView, adViewMain, adViewParent,
          myTemplate, rvAppLabel, binding_toolbar);
    }
    // This line is reached only through a break, so id still holds the first missing view's id.
    // getResourceName turns that id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
