/*
 * Binds the layout_search_suggestion layout to a LinearLayout root holding an ImageView, a
 * BlissInput, a RecyclerView and an included sub-layout that gets its own LayoutUsedAppsBinding.
 * bind finds the children in order, builds the nested binding from the included view, and only
 * then creates this object. Callers reach the included views through usedAppsLayout rather than as
 * direct fields.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;
import com.cyrivia.ioslaucher.launcher.core.customviews.BlissInput;

public final class LayoutSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSuggestionImageView;

  @NonNull
  public final LinearLayout layoutSearchSuggestion;

  @NonNull
  public final BlissInput searchInput;

  @NonNull
  public final RecyclerView suggestionRecyclerView;

  /**
   * Nested binding for the view with ID used_apps_layout; that sub-layout's views are reached as
   * this object's own fields.
   */
  @NonNull
  public final LayoutUsedAppsBinding usedAppsLayout;

  private LayoutSearchSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSuggestionImageView, @NonNull LinearLayout layoutSearchSuggestion,
      @NonNull BlissInput searchInput, @NonNull RecyclerView suggestionRecyclerView,
      @NonNull LayoutUsedAppsBinding usedAppsLayout) {
    this.rootView = rootView;
    this.clearSuggestionImageView = clearSuggestionImageView;
    this.layoutSearchSuggestion = layoutSearchSuggestion;
    this.searchInput = searchInput;
    this.suggestionRecyclerView = suggestionRecyclerView;
    this.usedAppsLayout = usedAppsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearSuggestionImageView;
      ImageView clearSuggestionImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearSuggestionImageView == null) {
        break missingId;
      }

      // The root doubles as layoutSearchSuggestion, so that field and getRoot() return the same
      // LinearLayout; no lookup is needed.
      LinearLayout layoutSearchSuggestion = (LinearLayout) rootView;

      // The resource ID is search_input while the field is called searchInput, so the layout's ID
      // and this R.id constant must stay in step.
      id = R.id.search_input;
      BlissInput searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.suggestionRecyclerView;
      RecyclerView suggestionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRecyclerView == null) {
        break missingId;
      }

      id = R.id.used_apps_layout;
      // The view is looked up as a plain View first, so the null check can report used_apps_layout
      // by name before LayoutUsedAppsBinding.bind receives it.
      View usedAppsLayout = ViewBindings.findChildViewById(rootView, id);
      if (usedAppsLayout == null) {
        break missingId;
      }
      LayoutUsedAppsBinding binding_usedAppsLayout = LayoutUsedAppsBinding.bind(usedAppsLayout);

      return new LayoutSearchSuggestionBinding((LinearLayout) rootView, clearSuggestionImageView,
          layoutSearchSuggestion, searchInput, suggestionRecyclerView, binding_usedAppsLayout);
    }
    // Only the four lookups above can end up here; an exception thrown inside
    // LayoutUsedAppsBinding.bind propagates from that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
