/*
 * Binds a layout whose ConstraintLayout root holds one required TextView, tvAllAppHeader. inflate
 * creates the tree and passes its root to bind. bind finds that view by id and stores it in a
 * public final field, next to the root that getRoot returns.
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

public final class LayoutAllAppHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAllAppHeader;

  private LayoutAllAppHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAllAppHeader) {
    this.rootView = rootView;
    this.tvAllAppHeader = tvAllAppHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllAppHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllAppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; a non-null parent only lends
    // LayoutParams unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.layout_all_app_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllAppHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvAllAppHeader;
      TextView tvAllAppHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAppHeader == null) {
        break missingId;
      }

      return new LayoutAllAppHeaderBinding((ConstraintLayout) rootView, tvAllAppHeader);
    }
    // Reached only when tvAllAppHeader is absent; its full resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
