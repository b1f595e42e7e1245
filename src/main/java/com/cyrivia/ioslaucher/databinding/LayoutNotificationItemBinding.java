/*
 * Binds the layout_notification_item resource: a ConstraintLayout root and nine descendants found
 * by id, two typed only as View, one CardView, three ImageViews and three TextViews. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up all nine in
 * declaration order and throws NullPointerException naming the first id it cannot find. The
 * private constructor is reached only from bind, so every public field of a returned binding is
 * non-null.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class LayoutNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup; no type check
   * happens for this field or for cvLayer2.
   */
  @NonNull
  public final View cvLayer1;

  @NonNull
  public final View cvLayer2;

  /**
   * Unlike the two layer fields, this one must be a CardView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView cvNotificationParent;

  @NonNull
  public final ImageView imvAppIcon;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutNotificationItemBinding(@NonNull ConstraintLayout rootView, @NonNull View cvLayer1,
      @NonNull View cvLayer2, @NonNull CardView cvNotificationParent,
      @NonNull ImageView imvAppIcon, @NonNull ImageView imvBg, @NonNull ImageView imvIcon,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvLayer1 = cvLayer1;
    this.cvLayer2 = cvLayer2;
    this.cvNotificationParent = cvNotificationParent;
    this.imvAppIcon = imvAppIcon;
    this.imvBg = imvBg;
    this.imvIcon = imvIcon;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. Attaching, when requested, happens
   * afterwards through addView, which needs a non-null parent.
   */
  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Missing ids are reported in declaration order. For example, if tvTime and tvTitle are both
   * absent, the checks stop at tvTime, the eighth one, and the message names it.
   */
  @NonNull
  public static LayoutNotificationItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.cvLayer1;
      // If rootView is not a ViewGroup, findChildViewById finds nothing, so this first lookup
      // fails and cvLayer1 is the id reported.
      View cvLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (cvLayer1 == null) {
        break missingId;
      }

      id = R.id.cvLayer2;
      View cvLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (cvLayer2 == null) {
        break missingId;
      }

      id = R.id.cvNotificationParent;
      CardView cvNotificationParent = ViewBindings.findChildViewById(rootView, id);
      if (cvNotificationParent == null) {
        break missingId;
      }

      id = R.id.imvAppIcon;
      ImageView imvAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvAppIcon == null) {
        break missingId;
      }

      id = R.id.imvBg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = R.id.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, after all nine lookups, so a wrong root type
      // shows up as ClassCastException rather than as a missing id.
      return new LayoutNotificationItemBinding((ConstraintLayout) rootView, cvLayer1, cvLayer2,
          cvNotificationParent, imvAppIcon, imvBg, imvIcon, tvContent, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
