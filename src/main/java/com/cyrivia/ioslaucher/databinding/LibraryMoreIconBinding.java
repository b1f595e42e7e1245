/*
 * Gives typed access to the single GridLayout, girdMoreIcon, of R.layout.library_more_icon under a
 * LinearLayout root; inflate builds the layout and bind looks the grid up below that root.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class LibraryMoreIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout girdMoreIcon;

  private LibraryMoreIconBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout girdMoreIcon) {
    this.rootView = rootView;
    this.girdMoreIcon = girdMoreIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMoreIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMoreIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies LayoutParams here, and it must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.library_more_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMoreIconBinding bind(@NonNull View rootView) {
    // With one required view no labelled block is needed: a missing grid is reported straight away
    // as a NullPointerException carrying its resource name.
    int id = R.id.gird_more_icon;
    GridLayout girdMoreIcon = ViewBindings.findChildViewById(rootView, id);
    if (girdMoreIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
    return new LibraryMoreIconBinding((LinearLayout) rootView, girdMoreIcon);
  }
}
