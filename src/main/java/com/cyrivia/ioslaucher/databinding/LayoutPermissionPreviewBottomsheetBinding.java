/*
 * Holds typed references to the views of the layout_permission_preview_bottomsheet layout: three
 * TextViews with wallpaper-related ids and a TemplateView under a ConstraintLayout root. The
 * inflate overloads inflate the layout and pass its root to bind, and bind finds the four children
 * by id in order. It throws with the resource name of the first one that is missing.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.ioslaucher.R;

/**
 * The root is stored privately and returned by getRoot. Unlike the other bindings, this one has no
 * public field that aliases the root.
 */
public final class LayoutPermissionPreviewBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSetWallpaperAllScreen;

  @NonNull
  public final TextView btnSetWallpaperHomeScreen;

  @NonNull
  public final TextView btnSetWallpaperLockScreen;

  @NonNull
  public final TemplateView myTemplate;

  /**
   * Called only from bind once all four views have been found, so no field is null.
   */
  private LayoutPermissionPreviewBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSetWallpaperAllScreen, @NonNull TextView btnSetWallpaperHomeScreen,
      @NonNull TextView btnSetWallpaperLockScreen, @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.btnSetWallpaperAllScreen = btnSetWallpaperAllScreen;
    this.btnSetWallpaperHomeScreen = btnSetWallpaperHomeScreen;
    this.btnSetWallpaperLockScreen = btnSetWallpaperLockScreen;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionPreviewBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only when attachToParent is true, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static LayoutPermissionPreviewBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_permission_preview_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four children of rootView by id in order. A missing one breaks out and throws,
   * and a root that is not a ConstraintLayout fails at the cast.
   */
  @NonNull
  public static LayoutPermissionPreviewBottomsheetBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.btnSetWallpaperAllScreen;
      TextView btnSetWallpaperAllScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWallpaperAllScreen == null) {
        break missingId;
      }

      id = R.id.btnSetWallpaperHomeScreen;
      TextView btnSetWallpaperHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWallpaperHomeScreen == null) {
        break missingId;
      }

      id = R.id.btnSetWallpaperLockScreen;
      TextView btnSetWallpaperLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWallpaperLockScreen == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded.
      return new LayoutPermissionPreviewBottomsheetBinding((ConstraintLayout) rootView,
          btnSetWallpaperAllScreen, btnSetWallpaperHomeScreen, btnSetWallpaperLockScreen,
          myTemplate);
    }
    // Converts the failing id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
