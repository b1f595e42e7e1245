/*
 * Wraps an inflated layout_loading_ads tree. inflate builds the views and hands the root to bind,
 * which finds the one required child by id and either returns the binding or throws with the
 * missing id in the message. Callers reach the root FrameLayout through getRoot and the inner
 * LinearLayout through its field.
 */
package com.cyrivia.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.R;

/**
 * Binds layout_loading_ads, the full-screen cover shown while an ad loads.
 */
public final class LayoutLoadingAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutLoadingAds;

  private LayoutLoadingAdsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutLoadingAds) {
    this.rootView = rootView;
    this.layoutLoadingAds = layoutLoadingAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent LayoutParams to
    // be read into.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false, so it returns the layout's own root rather than
    // parent, and the binding adds it itself when asked; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_loading_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingAdsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first absent view is the one reported.
    missingId: {
      id = R.id.layoutLoadingAds;
      LinearLayout layoutLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingAds == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new LayoutLoadingAdsBinding((FrameLayout) rootView, layoutLoadingAds);
    }
    // getResourceName gives the id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
