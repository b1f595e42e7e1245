/*
 * Binds the launcher widget layout to typed final fields. Seven views are found by id below the
 * root: a project CustomScrollView, a GridLayout, a TemplateView, an ImageView, two TextViews and
 * a LinearLayout. The eighth, layoutWidget, is the root itself. Both inflate methods inflate that
 * layout and pass its root to bind, which also accepts a view inflated elsewhere and builds the
 * instance only if every looked-up view exists. layoutWidget and getRoot therefore return the same
 * ConstraintLayout.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.ioslaucher.R;
import com.cyrivia.ioslaucher.custom.CustomScrollView;

public final class LayoutLauncherWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomScrollView cSvWidget;

  @NonNull
  public final GridLayout glWidget;

  @NonNull
  public final ImageView ibtnAddSearchLaucher;

  @NonNull
  public final LinearLayout layout1Search;

  /**
   * Same object as rootView. The root cannot be found by id because ViewBindings.findChildViewById
   * searches only below it.
   */
  @NonNull
  public final ConstraintLayout layoutWidget;

  @NonNull
  public final TemplateView myTemplateWidget;

  @NonNull
  public final TextView tvDoneSearchLaucher;

  @NonNull
  public final TextView tvEditSearchLaucher;

  /**
   * Private so bind is the only way to build one, with every field non-null.
   */
  private LayoutLauncherWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomScrollView cSvWidget, @NonNull GridLayout glWidget,
      @NonNull ImageView ibtnAddSearchLaucher, @NonNull LinearLayout layout1Search,
      @NonNull ConstraintLayout layoutWidget, @NonNull TemplateView myTemplateWidget,
      @NonNull TextView tvDoneSearchLaucher, @NonNull TextView tvEditSearchLaucher) {
    this.rootView = rootView;
    this.cSvWidget = cSvWidget;
    this.glWidget = glWidget;
    this.ibtnAddSearchLaucher = ibtnAddSearchLaucher;
    this.layout1Search = layout1Search;
    this.layoutWidget = layoutWidget;
    this.myTemplateWidget = myTemplateWidget;
    this.tvDoneSearchLaucher = tvDoneSearchLaucher;
    this.tvEditSearchLaucher = tvEditSearchLaucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLauncherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLauncherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's root rather than the parent and
    // uses the parent only for layout params. Attaching happens by hand below, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_launcher_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLauncherWidgetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cSvWidget;
      CustomScrollView cSvWidget = ViewBindings.findChildViewById(rootView, id);
      if (cSvWidget == null) {
        break missingId;
      }

      id = R.id.glWidget;
      GridLayout glWidget = ViewBindings.findChildViewById(rootView, id);
      if (glWidget == null) {
        break missingId;
      }

      id = R.id.ibtn_add_search_laucher;
      ImageView ibtnAddSearchLaucher = ViewBindings.findChildViewById(rootView, id);
      if (ibtnAddSearchLaucher == null) {
        break missingId;
      }

      id = R.id.layout1Search;
      LinearLayout layout1Search = ViewBindings.findChildViewById(rootView, id);
      if (layout1Search == null) {
        break missingId;
      }

      // The cast runs before the last three lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even if one of those views is missing.
      ConstraintLayout layoutWidget = (ConstraintLayout) rootView;

      id = R.id.myTemplateWidget;
      // The generic lookup is cast to TemplateView on assignment, so an element with this id of
      // another class throws ClassCastException here.
      TemplateView myTemplateWidget = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateWidget == null) {
        break missingId;
      }

      id = R.id.tv_done_search_laucher;
      TextView tvDoneSearchLaucher = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneSearchLaucher == null) {
        break missingId;
      }

      id = R.id.tv_edit_search_laucher;
      TextView tvEditSearchLaucher = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSearchLaucher == null) {
        break missingId;
      }

      // layoutWidget and the first argument are the same root, cast twice.
      return new LayoutLauncherWidgetBinding((ConstraintLayout) rootView, cSvWidget, glWidget,
          ibtnAddSearchLaucher, layout1Search, layoutWidget, myTemplateWidget, tvDoneSearchLaucher,
          tvEditSearchLaucher);
    }
    // id still holds the last id tried, so if tv_done_search_laucher is absent the message ends in
    // id/tv_done_search_laucher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
