/*
 * Wraps the layout_permission_show_bottomsheet layout in a holder that exposes its
 * ConstraintLayout root and the tvGotit TextView. Both inflate overloads build the view tree and
 * pass it to bind, which looks up tvGotit and throws a NullPointerException naming the ID if it is
 * absent.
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

public final class LayoutPermissionShowBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGotit;

  private LayoutPermissionShowBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGotit) {
    this.rootView = rootView;
    this.tvGotit = tvGotit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionShowBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionShowBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and it
    // returns the inflated root rather than the parent. The code then attaches the view itself, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_permission_show_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionShowBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // The ID is written into id before the lookup, so breaking out of this block leaves id holding
    // the view that was not found.
    missingId: {
      id = R.id.tvGotit;
      TextView tvGotit = ViewBindings.findChildViewById(rootView, id);
      if (tvGotit == null) {
        break missingId;
      }

      return new LayoutPermissionShowBottomsheetBinding((ConstraintLayout) rootView, tvGotit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
