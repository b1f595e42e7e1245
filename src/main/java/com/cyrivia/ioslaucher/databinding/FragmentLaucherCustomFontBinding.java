/*
 * Binds the fragment_laucher_custom_font layout, a RelativeLayout root with one RecyclerView.
 * inflate builds the tree and calls bind. bind returns a holder only if the RecyclerView is found
 * and throws otherwise.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class FragmentLaucherCustomFontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rclFontlaucher;

  private FragmentLaucherCustomFontBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rclFontlaucher) {
    this.rootView = rootView;
    this.rclFontlaucher = rclFontlaucher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaucherCustomFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaucherCustomFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only through addView, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_laucher_custom_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaucherCustomFontBinding bind(@NonNull View rootView) {
    // With a single required view, a plain null check stands in for the labeled-block pattern; the
    // failing ID is already in id for the message.
    int id = R.id.rcl_fontlaucher;
    RecyclerView rclFontlaucher = ViewBindings.findChildViewById(rootView, id);
    if (rclFontlaucher == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new FragmentLaucherCustomFontBinding((RelativeLayout) rootView, rclFontlaucher);
  }
}
