/*
 * Binds layout_txt_scroll_bar, whose root is itself a TextView, so the binding exposes that one
 * view both as the root and as tvTitle.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrivia.ioslaucher.R;

public final class LayoutTxtScrollBarBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private LayoutTxtScrollBarBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTxtScrollBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTxtScrollBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below attaches the root when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_txt_scroll_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTxtScrollBarBinding bind(@NonNull View rootView) {
    // Since there are no children to look up, the null check is the only failure bind reports
    // itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle is the root view, not a child found by id, so no lookup can fail. A root that is not
    // a TextView throws ClassCastException here.
    TextView tvTitle = (TextView) rootView;

    return new LayoutTxtScrollBarBinding((TextView) rootView, tvTitle);
  }
}
