/*
 * Gives typed access to the two views of the volume effect layout, a VerticalSeekbar and a
 * VolumeView, under a ConstraintLayout root. The inflate overloads build
 * R.layout.layout_volume_effect and pass its root to bind, which finds both views and throws a
 * NullPointerException naming the first id it cannot find.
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
import com.cyrivia.ioslaucher.custom.VerticalSeekbar;
import com.cyrivia.ioslaucher.custom.VolumeView;

public final class LayoutVolumeEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalSeekbar sbVolumeEffect;

  @NonNull
  public final VolumeView volumeEffectView;

  private LayoutVolumeEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalSeekbar sbVolumeEffect, @NonNull VolumeView volumeEffectView) {
    this.rootView = rootView;
    this.sbVolumeEffect = sbVolumeEffect;
    this.volumeEffectView = volumeEffectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVolumeEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVolumeEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams to the inflater; the root is added by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_volume_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVolumeEffectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // sbVolumeEffect is searched first, so if both views are absent the message names
    // sbVolumeEffect and volumeEffectView is never looked up.
    missingId: {
      id = R.id.sbVolumeEffect;
      VerticalSeekbar sbVolumeEffect = ViewBindings.findChildViewById(rootView, id);
      if (sbVolumeEffect == null) {
        break missingId;
      }

      id = R.id.volumeEffectView;
      VolumeView volumeEffectView = ViewBindings.findChildViewById(rootView, id);
      if (volumeEffectView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutVolumeEffectBinding((ConstraintLayout) rootView, sbVolumeEffect,
          volumeEffectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
