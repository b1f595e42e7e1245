/*
 * Binds the hidden-apps layout: a native ad template, an app list, and the included toolbar. The
 * inflate overloads create the view tree and forward it to bind. bind resolves each child by id,
 * then wraps the toolbar view in its own binding before calling the private constructor. Every
 * field is final and non-null, so a binding can be reused for the life of its view.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.ioslaucher.R;

/**
 * Binds activity_hidden_app, the hidden-apps screen: toolbar, app list and native ad.
 */
public final class ActivityHiddenAppBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rvHiddenApp;

  /**
   * The toolbar is held as its own binding, not as a View, so the toolbar's inner views are used
   * as toolbar fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityHiddenAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView myTemplate, @NonNull RecyclerView rvHiddenApp,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.myTemplate = myTemplate;
    this.rvHiddenApp = rvHiddenApp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiddenAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiddenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the result is always the layout root. Adding it to the
    // parent is a separate step, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_hidden_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHiddenAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first absent view is the one reported.
    missingId: {
      id = R.id.myTemplate;
      // The lookup returns whatever type the caller expects, so a view of another class under this
      // id throws ClassCastException here.
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rvHiddenApp;
      RecyclerView rvHiddenApp = ViewBindings.findChildViewById(rootView, id);
      if (rvHiddenApp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to exist. A missing toolbar id therefore falls
      // through to the message below.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityHiddenAppBinding((ConstraintLayout) rootView, myTemplate, rvHiddenApp,
          binding_toolbar);
    }
    // After a break, id names the missing view. getResources resolves it to its full
    // package:type/name form for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
