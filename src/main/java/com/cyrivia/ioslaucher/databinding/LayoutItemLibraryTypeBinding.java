/*
 * Holds direct references to the radio button and type-label text of one inflated
 * layout_item_library_type tree under a LinearLayout root. inflate builds the tree and passes it
 * to bind. bind finds both children by id and throws, naming the first one missing.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class LayoutItemLibraryTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rdLib;

  @NonNull
  public final TextView tvLibType;

  private LayoutItemLibraryTypeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rdLib,
      @NonNull TextView tvLibType) {
    this.rootView = rootView;
    this.rdLib = rdLib;
    this.tvLibType = tvLibType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLibraryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLibraryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. A true attachToParent requires it to be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.layout_item_library_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLibraryTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the failing id; rdLib is checked before
      // tvLibType.
      id = R.id.rdLib;
      RadioButton rdLib = ViewBindings.findChildViewById(rootView, id);
      if (rdLib == null) {
        break missingId;
      }

      id = R.id.tvLibType;
      TextView tvLibType = ViewBindings.findChildViewById(rootView, id);
      if (tvLibType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutItemLibraryTypeBinding((LinearLayout) rootView, rdLib, tvLibType);
    }
    // For example, if rdLib exists but tvLibType does not, the message ends with tvLibType's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
