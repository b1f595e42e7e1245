/*
 * Binds the layout_search_library layout to a LinearLayout root. The root holds an EditText, a
 * TextView, an ImageView, a ConstraintLayout, a RecyclerView, a CustomRecyclerView, a
 * FastScrollBar and several nested layouts. bind looks up ten children by ID in field order and
 * builds the binding only if all of them are found. layoutSearchLibrary is not looked up; it is
 * the root itself, so it and getRoot() refer to the same object. Both inflate overloads end in
 * bind.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;
import com.cyrivia.ioslaucher.custom.fastscroll.FastScrollBar;
import com.cyrivia.ioslaucher.launcher.core.customviews.CustomRecyclerView;

public final class LayoutSearchLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelSearch;

  @NonNull
  public final ImageView btnClearText;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final EditText edSearchLibrary;

  @NonNull
  public final FastScrollBar fsbAllApp;

  @NonNull
  public final LinearLayout layoutInputSearch;

  /**
   * This is the same object as rootView, exposed under the layout's ID name; it is set from a cast
   * of the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout layoutSearchLibrary;

  @NonNull
  public final LinearLayout llAllApp;

  @NonNull
  public final RelativeLayout rlSearchInput;

  @NonNull
  public final RecyclerView rvAllApp;

  @NonNull
  public final CustomRecyclerView rvLibrary;

  private LayoutSearchLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelSearch, @NonNull ImageView btnClearText,
      @NonNull ConstraintLayout clEmpty, @NonNull EditText edSearchLibrary,
      @NonNull FastScrollBar fsbAllApp, @NonNull LinearLayout layoutInputSearch,
      @NonNull LinearLayout layoutSearchLibrary, @NonNull LinearLayout llAllApp,
      @NonNull RelativeLayout rlSearchInput, @NonNull RecyclerView rvAllApp,
      @NonNull CustomRecyclerView rvLibrary) {
    this.rootView = rootView;
    this.btnCancelSearch = btnCancelSearch;
    this.btnClearText = btnClearText;
    this.clEmpty = clEmpty;
    this.edSearchLibrary = edSearchLibrary;
    this.fsbAllApp = fsbAllApp;
    this.layoutInputSearch = layoutInputSearch;
    this.layoutSearchLibrary = layoutSearchLibrary;
    this.llAllApp = llAllApp;
    this.rlSearchInput = rlSearchInput;
    this.rvAllApp = rvAllApp;
    this.rvLibrary = rvLibrary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated LinearLayout, not parent, comes back for binding.
    // A non-null parent still shapes its layout params, and attachToParent true needs that parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.layout_search_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchLibraryBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so when a null result breaks out of the labeled
    // block, id identifies that exact view for the error message.
    int id;
    missingId: {
      id = R.id.btnCancelSearch;
      TextView btnCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.btnClearText;
      ImageView btnClearText = ViewBindings.findChildViewById(rootView, id);
      if (btnClearText == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.edSearchLibrary;
      EditText edSearchLibrary = ViewBindings.findChildViewById(rootView, id);
      if (edSearchLibrary == null) {
        break missingId;
      }

      id = R.id.fsbAllApp;
      // findChildViewById is generic, so the view found is cast to FastScrollBar on assignment. A
      // view of another class under that ID throws ClassCastException instead of breaking out.
      FastScrollBar fsbAllApp = ViewBindings.findChildViewById(rootView, id);
      if (fsbAllApp == null) {
        break missingId;
      }

      id = R.id.layoutInputSearch;
      LinearLayout layoutInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputSearch == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root is the view this field names.
      // id still holds layoutInputSearch's ID, which does no harm because nothing can break out
      // before the next assignment.
      LinearLayout layoutSearchLibrary = (LinearLayout) rootView;

      id = R.id.llAllApp;
      LinearLayout llAllApp = ViewBindings.findChildViewById(rootView, id);
      if (llAllApp == null) {
        break missingId;
      }

      id = R.id.rlSearchInput;
      RelativeLayout rlSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchInput == null) {
        break missingId;
      }

      id = R.id.rvAllApp;
      RecyclerView rvAllApp = ViewBindings.findChildViewById(rootView, id);
      if (rvAllApp == null) {
        break missingId;
      }

      id = R.id.rvLibrary;
      CustomRecyclerView rvLibrary = ViewBindings.findChildViewById(rootView, id);
      if (rvLibrary == null) {
        break missingId;
      }

      return new LayoutSearchLibraryBinding((LinearLayout) rootView, btnCancelSearch, btnClearText,
          clEmpty, edSearchLibrary, fsbAllApp, layoutInputSearch, layoutSearchLibrary, llAllApp,
          rlSearchInput, rvAllApp, rvLibrary);
    }
    // The failing ID is turned into its resource name for the message. For example, a missing
    // rvLibrary yields "Missing required view with ID: <package>:id/rvLibrary" after the nine
    // earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
