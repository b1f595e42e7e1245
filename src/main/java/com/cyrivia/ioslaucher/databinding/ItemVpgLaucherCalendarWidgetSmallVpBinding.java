/*
 * Wraps the small calendar widget page layout and exposes only its root ConstraintLayout. Both
 * inflate overloads end in bind, which has no child ids to look up; it can fail only on a null
 * root or a root that is not a ConstraintLayout.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrivia.ioslaucher.R;

public final class ItemVpgLaucherCalendarWidgetSmallVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemVpgLaucherCalendarWidgetSmallVpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpgLaucherCalendarWidgetSmallVpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpgLaucherCalendarWidgetSmallVpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vpg_laucher_calendar_widget_small_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpgLaucherCalendarWidgetSmallVpBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, since the annotation alone does not
    // enforce the contract at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is of another type.
    return new ItemVpgLaucherCalendarWidgetSmallVpBinding((ConstraintLayout) rootView);
  }
}
