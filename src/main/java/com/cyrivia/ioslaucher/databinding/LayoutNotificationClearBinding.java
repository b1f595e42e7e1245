/*
 * Binds the layout_notification_clear resource, whose root is a CardView, and exposes that root
 * twice, through getRoot and as the public parent field, alongside one TextView found by id. Both
 * inflate overloads end in bind, which builds the only instances.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class LayoutNotificationClearBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView tvClear;

  private LayoutNotificationClearBinding(@NonNull CardView rootView, @NonNull CardView parent,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationClearBinding bind(@NonNull View rootView) {
    // The root is taken as parent directly rather than looked up, because findChildViewById only
    // searches below rootView. A root that is not a CardView throws ClassCastException here,
    // before any lookup runs.
    CardView parent = (CardView) rootView;

    // The first missing view leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // rootView and parent are the same object, so both references point at one CardView.
      return new LayoutNotificationClearBinding((CardView) rootView, parent, tvClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
