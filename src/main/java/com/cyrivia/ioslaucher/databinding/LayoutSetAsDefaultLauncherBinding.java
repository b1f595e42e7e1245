/*
 * Binds the layout_set_as_default_launcher layout and exposes its ConstraintLayout root, a
 * LinearLayout, a RadioButton and two TextViews as public fields. Inflation goes through bind,
 * which fetches the four children by ID in order and throws a NullPointerException naming the
 * first one that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class LayoutSetAsDefaultLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDoNotShowAgain;

  @NonNull
  public final RadioButton radioCheck;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvSetAsDefault;

  private LayoutSetAsDefaultLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDoNotShowAgain, @NonNull RadioButton radioCheck,
      @NonNull TextView tvLater, @NonNull TextView tvSetAsDefault) {
    this.rootView = rootView;
    this.llDoNotShowAgain = llDoNotShowAgain;
    this.radioCheck = radioCheck;
    this.tvLater = tvLater;
    this.tvSetAsDefault = tvSetAsDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetAsDefaultLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetAsDefaultLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the result is its own root even when parent is
    // given; parent then only provides layout params. The manual addView means attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_set_as_default_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetAsDefaultLauncherBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so a break out of the labeled block carries the ID of the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.llDoNotShowAgain;
      LinearLayout llDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (llDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.radioCheck;
      RadioButton radioCheck = ViewBindings.findChildViewById(rootView, id);
      if (radioCheck == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvSetAsDefault;
      TextView tvSetAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAsDefault == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException once all four children have been found.
      return new LayoutSetAsDefaultLauncherBinding((ConstraintLayout) rootView, llDoNotShowAgain,
          radioCheck, tvLater, tvSetAsDefault);
    }
    // If radioCheck is absent, id still holds R.id.radioCheck, so the message ends with
    // "<package>:id/radioCheck", and tvLater and tvSetAsDefault are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
