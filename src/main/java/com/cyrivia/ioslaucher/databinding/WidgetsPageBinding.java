/*
 * Binds the widgets_page layout, whose root is an InsettableFrameLayout, to typed fields for its
 * drag, edit, resizer, label and scroll views. The inflate methods inflate the layout and pass its
 * root to bind. bind resolves each id beneath that root and builds the binding only when all eight
 * are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;
import com.cyrivia.ioslaucher.launcher.core.customviews.InsettableFrameLayout;
import com.cyrivia.ioslaucher.launcher.core.customviews.InsettableScrollLayout;

public final class WidgetsPageBinding implements ViewBinding {
  /**
   * bind casts the supplied view to InsettableFrameLayout, so binding a tree with a different root
   * class fails with ClassCastException.
   */
  @NonNull
  private final InsettableFrameLayout rootView;

  @NonNull
  public final FrameLayout dragLayer;

  @NonNull
  public final Button editWidgetsButton;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final LinearLayout widgetContainer;

  @NonNull
  public final RelativeLayout widgetResizerContainer;

  @NonNull
  public final SeekBar widgetResizerSeekbar;

  /**
   * Declared as InsettableScrollLayout, so the view under widgets_scroll_container must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final InsettableScrollLayout widgetsScrollContainer;

  private WidgetsPageBinding(@NonNull InsettableFrameLayout rootView,
      @NonNull FrameLayout dragLayer, @NonNull Button editWidgetsButton,
      @NonNull TextView maxLabel, @NonNull TextView minLabel,
      @NonNull LinearLayout widgetContainer, @NonNull RelativeLayout widgetResizerContainer,
      @NonNull SeekBar widgetResizerSeekbar,
      @NonNull InsettableScrollLayout widgetsScrollContainer) {
    this.rootView = rootView;
    this.dragLayer = dragLayer;
    this.editWidgetsButton = editWidgetsButton;
    this.maxLabel = maxLabel;
    this.minLabel = minLabel;
    this.widgetContainer = widgetContainer;
    this.widgetResizerContainer = widgetResizerContainer;
    this.widgetResizerSeekbar = widgetResizerSeekbar;
    this.widgetsScrollContainer = widgetsScrollContainer;
  }

  @Override
  @NonNull
  public InsettableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, not parent; that
    // root is what bind searches and casts.
    View root = inflater.inflate(R.layout.widgets_page, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetsPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      // Ids here are snake_case while the fields are camelCase; the R.id constant, not the field
      // name, decides what is looked up.
      id = R.id.drag_layer;
      FrameLayout dragLayer = ViewBindings.findChildViewById(rootView, id);
      if (dragLayer == null) {
        break missingId;
      }

      id = R.id.edit_widgets_button;
      Button editWidgetsButton = ViewBindings.findChildViewById(rootView, id);
      if (editWidgetsButton == null) {
        break missingId;
      }

      id = R.id.max_label;
      TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.min_label;
      TextView minLabel = ViewBindings.findChildViewById(rootView, id);
      if (minLabel == null) {
        break missingId;
      }

      id = R.id.widget_container;
      LinearLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      id = R.id.widget_resizer_container;
      RelativeLayout widgetResizerContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetResizerContainer == null) {
        break missingId;
      }

      id = R.id.widget_resizer_seekbar;
      SeekBar widgetResizerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetResizerSeekbar == null) {
        break missingId;
      }

      id = R.id.widgets_scroll_container;
      InsettableScrollLayout widgetsScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetsScrollContainer == null) {
        break missingId;
      }

      // Reached only after all eight lookups have succeeded.
      return new WidgetsPageBinding((InsettableFrameLayout) rootView, dragLayer, editWidgetsButton,
          maxLabel, minLabel, widgetContainer, widgetResizerContainer, widgetResizerSeekbar,
          widgetsScrollContainer);
    }
    // id holds the failed lookup's constant, so if the SeekBar is absent, for example, the message
    // carries the full resource name of widget_resizer_seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
