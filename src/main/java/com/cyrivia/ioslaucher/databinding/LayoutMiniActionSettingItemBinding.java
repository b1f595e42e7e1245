/*
 * Binds the children of the layout_mini_action_setting_item layout to final, typed fields so
 * callers can reach them without repeated lookups. Both inflate overloads pass the inflated root
 * to bind. bind looks up each required child by ID in a fixed order and throws at the first one it
 * cannot find. Otherwise it builds one holder whose root and parent field are the same
 * ConstraintLayout.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class LayoutMiniActionSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvMiniActionSetting;

  @NonNull
  public final ImageView imvOutRecord;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvCountRecord;

  private LayoutMiniActionSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvMiniActionSetting, @NonNull ImageView imvOutRecord,
      @NonNull ConstraintLayout parent, @NonNull TextView tvCountRecord) {
    this.rootView = rootView;
    this.imvMiniActionSetting = imvMiniActionSetting;
    this.imvOutRecord = imvOutRecord;
    this.parent = parent;
    this.tvCountRecord = tvCountRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniActionSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniActionSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the call returns the layout's own
    // root rather than the parent. The parent still supplies layout params, and attaching is done
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mini_action_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniActionSettingItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the ID
    // that failed. For example, if both image views are found but tvCountRecord is not, the
    // exception names the tvCountRecord resource.
    missingId: {
      id = R.id.imvMiniActionSetting;
      ImageView imvMiniActionSetting = ViewBindings.findChildViewById(rootView, id);
      if (imvMiniActionSetting == null) {
        break missingId;
      }

      id = R.id.imvOutRecord;
      ImageView imvOutRecord = ViewBindings.findChildViewById(rootView, id);
      if (imvOutRecord == null) {
        break missingId;
      }

      // parent is not looked up; it is the root itself cast to ConstraintLayout, so a root of any
      // other type fails here with a ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvCountRecord;
      TextView tvCountRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRecord == null) {
        break missingId;
      }

      return new LayoutMiniActionSettingItemBinding((ConstraintLayout) rootView,
          imvMiniActionSetting, imvOutRecord, parent, tvCountRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
