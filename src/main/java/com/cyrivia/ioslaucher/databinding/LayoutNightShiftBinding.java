/*
 * Wraps the layout_night_shift layout, whose ConstraintLayout root must contain one child with the
 * viewNightShift ID. inflate inflates detached, attaches to the parent only when asked, and passes
 * the root to bind. bind either returns the holder or throws naming the absent view.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class LayoutNightShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewNightShift;

  private LayoutNightShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewNightShift) {
    this.rootView = rootView;
    this.viewNightShift = viewNightShift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNightShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNightShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the layout root rather than the parent; a non-null parent is needed when
    // attachToParent is true, since it is attached by hand.
    View root = inflater.inflate(R.layout.layout_night_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNightShiftBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold R.id.viewNightShift at the break, so that is the only
    // name the exception can report.
    missingId: {
      id = R.id.viewNightShift;
      View viewNightShift = ViewBindings.findChildViewById(rootView, id);
      if (viewNightShift == null) {
        break missingId;
      }

      return new LayoutNightShiftBinding((ConstraintLayout) rootView, viewNightShift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
