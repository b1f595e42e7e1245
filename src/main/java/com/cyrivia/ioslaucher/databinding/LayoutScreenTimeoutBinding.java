/*
 * Binds the layout_screen_timeout layout. It exposes the ConstraintLayout root, seven TextViews
 * whose IDs name durations from 15s to 30m, and a plain View called viewBg. The inflate overloads
 * create the tree and hand it to bind, which finds each child by ID in a fixed order and either
 * returns a fully filled binding or throws. Callers read the views through public final fields;
 * nothing here attaches listeners or keeps other state.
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

public final class LayoutScreenTimeoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvScreenTimeout10m;

  @NonNull
  public final TextView tvScreenTimeout15s;

  @NonNull
  public final TextView tvScreenTimeout1m;

  @NonNull
  public final TextView tvScreenTimeout2m;

  @NonNull
  public final TextView tvScreenTimeout30m;

  @NonNull
  public final TextView tvScreenTimeout30s;

  @NonNull
  public final TextView tvScreenTimeout5m;

  @NonNull
  public final View viewBg;

  private LayoutScreenTimeoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvScreenTimeout10m, @NonNull TextView tvScreenTimeout15s,
      @NonNull TextView tvScreenTimeout1m, @NonNull TextView tvScreenTimeout2m,
      @NonNull TextView tvScreenTimeout30m, @NonNull TextView tvScreenTimeout30s,
      @NonNull TextView tvScreenTimeout5m, @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvScreenTimeout10m = tvScreenTimeout10m;
    this.tvScreenTimeout15s = tvScreenTimeout15s;
    this.tvScreenTimeout1m = tvScreenTimeout1m;
    this.tvScreenTimeout2m = tvScreenTimeout2m;
    this.tvScreenTimeout30m = tvScreenTimeout30m;
    this.tvScreenTimeout30s = tvScreenTimeout30s;
    this.tvScreenTimeout5m = tvScreenTimeout5m;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent; when
    // parent is given, it only supplies layout params here. addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_screen_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenTimeoutBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // reassigned just before each lookup, it always names the view that came back null.
    int id;
    missingId: {
      id = R.id.tvScreenTimeout10m;
      TextView tvScreenTimeout10m = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTimeout10m == null) {
        break missingId;
      }

      id = R.id.tvScreenTimeout15s;
      TextView tvScreenTimeout15s = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTimeout15s == null) {
        break missingId;
      }

      id = R.id.tvScreenTimeout1m;
      TextView tvScreenTimeout1m = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTimeout1m == null) {
        break missingId;
      }

      id = R.id.tvScreenTimeout2m;
      TextView tvScreenTimeout2m = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTimeout2m == null) {
        break missingId;
      }

      id = R.id.tvScreenTimeout30m;
      TextView tvScreenTimeout30m = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTimeout30m == null) {
        break missingId;
      }

      id = R.id.tvScreenTimeout30s;
      TextView tvScreenTimeout30s = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTimeout30s == null) {
        break missingId;
      }

      id = R.id.tvScreenTimeout5m;
      TextView tvScreenTimeout5m = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTimeout5m == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new LayoutScreenTimeoutBinding((ConstraintLayout) rootView, tvScreenTimeout10m,
          tvScreenTimeout15s, tvScreenTimeout1m, tvScreenTimeout2m, tvScreenTimeout30m,
          tvScreenTimeout30s, tvScreenTimeout5m, viewBg);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // tvScreenTimeout1m gives "Missing required view with ID: <package>:id/tvScreenTimeout1m".
    // Only the first missing view in lookup order is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
