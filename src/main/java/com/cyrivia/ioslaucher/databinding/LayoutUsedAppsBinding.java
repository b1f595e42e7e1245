/*
 * Binds layout_used_apps, a LinearLayout root holding a text view openUsageAccessSettings and a
 * GridLayout suggestedAppGrid. Callers reach the two children through typed fields after inflate
 * or bind. bind finds both in the root's subtree and throws naming the first one absent. The root
 * cast also requires the layout's top element to be a LinearLayout.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class LayoutUsedAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openUsageAccessSettings;

  /**
   * This is android.widget.GridLayout, and the view found under suggestedAppGrid is assigned to
   * this type in bind.
   */
  @NonNull
  public final GridLayout suggestedAppGrid;

  private LayoutUsedAppsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView openUsageAccessSettings, @NonNull GridLayout suggestedAppGrid) {
    this.rootView = rootView;
    this.openUsageAccessSettings = openUsageAccessSettings;
    this.suggestedAppGrid = suggestedAppGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsedAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from the parent but is attached only by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_used_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsedAppsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // openUsageAccessSettings is checked first. If it is missing, suggestedAppGrid is never looked
    // up and only the first id appears in the error.
    missingId: {
      id = R.id.openUsageAccessSettings;
      TextView openUsageAccessSettings = ViewBindings.findChildViewById(rootView, id);
      if (openUsageAccessSettings == null) {
        break missingId;
      }

      id = R.id.suggestedAppGrid;
      GridLayout suggestedAppGrid = ViewBindings.findChildViewById(rootView, id);
      if (suggestedAppGrid == null) {
        break missingId;
      }

      return new LayoutUsedAppsBinding((LinearLayout) rootView, openUsageAccessSettings,
          suggestedAppGrid);
    }
    // Reached only after a break. The id becomes a package:id/entry name, so a missing grid gives
    // a message ending in id/suggestedAppGrid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
