/*
 * Binds the layout_sticky_notification tree, whose root is a LinearLayout. It exposes a card view,
 * an image view, a text view, and the root itself a second time under linearLayout2. Callers
 * inflate through the overloads or pass an existing root to bind. bind checks each required child
 * in order and throws on the first one missing.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class LayoutStickyNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvShowLess;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvAppName;

  private LayoutStickyNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvShowLess, @NonNull ImageView imvClose,
      @NonNull LinearLayout linearLayout2, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.cvShowLess = cvShowLess;
    this.imvClose = imvClose;
    this.linearLayout2 = linearLayout2;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params. addView below attaches the root when
    // asked, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_sticky_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickyNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cvShowLess, imvClose, tvAppName, and the first absent one ends the
    // block with id naming it.
    missingId: {
      id = R.id.cvShowLess;
      CardView cvShowLess = ViewBindings.findChildViewById(rootView, id);
      if (cvShowLess == null) {
        break missingId;
      }

      id = R.id.imvClose;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      // linearLayout2 is the root view itself, not a child, so it needs no lookup and can never be
      // reported missing. It is the same object as rootView, and both casts fail if the root is
      // not a LinearLayout.
      LinearLayout linearLayout2 = (LinearLayout) rootView;

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new LayoutStickyNotificationBinding((LinearLayout) rootView, cvShowLess, imvClose,
          linearLayout2, tvAppName);
    }
    // Reached only after a break. The id's resource name, for example one ending in id/tvAppName,
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
