/*
 * Gives typed access to the views of the launcher activity's layout, so callers never look them up
 * by ID themselves. A binding is made only through bind, which looks up every required view under
 * a root, or through either inflate overload, which builds the layout and then calls bind. bind
 * resolves the views in a fixed order and stops at the first one that is missing. Four included
 * sub-layouts are wrapped in their own binding classes, and their views are reached through those
 * nested fields. The finished object only holds the resolved references; nothing in this class
 * changes them afterwards.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyrivia.ioslaucher.R;
import com.cyrivia.ioslaucher.launcher.core.customviews.BlissInput;
import com.cyrivia.ioslaucher.launcher.core.customviews.DockGridLayout;
import com.cyrivia.ioslaucher.launcher.core.customviews.HorizontalPager;
import com.cyrivia.ioslaucher.launcher.core.customviews.InsettableRelativeLayout;
import com.cyrivia.ioslaucher.launcher.core.customviews.PageIndicatorLinearLayout;
import com.cyrivia.ioslaucher.launcher.core.customviews.SquareImageView;
import com.cyrivia.ioslaucher.launcher.core.customviews.SwipeSearchContainer;

import eightbitlab.com.blurview.BlurView;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityLauncherNewBinding implements ViewBinding {
  /**
   * The root handed to bind, returned by getRoot. The workspace field points to this same object.
   */
  @NonNull
  private final InsettableRelativeLayout rootView;

  @NonNull
  public final ImageView bgWallpaperLauncher;

  @NonNull
  public final BlurView blurViewBg;

  @NonNull
  public final ImageView btnAddWidget;

  @NonNull
  public final TextView btnDoneEditLauncher;

  @NonNull
  public final DockGridLayout dock;

  @NonNull
  public final FrameLayout dockParent;

  @NonNull
  public final ViewPager folderApps;

  @NonNull
  public final LinearLayout folderAppsBackground;

  @NonNull
  public final BlissInput folderTitle;

  @NonNull
  public final RelativeLayout folderWindowContainer;

  @NonNull
  public final ImageView imgTets;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final SquareImageView ivLauncherSectionApp;

  @NonNull
  public final ImageView ivWallpaperBackup;

  @NonNull
  public final RelativeLayout layoutEditLauncher;

  /**
   * Included sub-layout stored as its own binding rather than a plain view; its child views are
   * reached through this object.
   */
  @NonNull
  public final LayoutSearchLibraryBinding layoutSearchLibrary;

  @NonNull
  public final LayoutSearchSuggestionBinding layoutSearchSuggestion;

  @NonNull
  public final FrameLayout layoutSectionApp;

  @NonNull
  public final LinearLayout layoutSectionBlur;

  @NonNull
  public final LayoutLauncherWidgetBinding layoutWidget;

  @NonNull
  public final RecyclerView libraryApps;

  @NonNull
  public final FrameLayout libraryWindowContainer;

  @NonNull
  public final PageIndicatorLinearLayout pageIndicator;

  @NonNull
  public final FrameLayout pageIndicatorParent;

  @NonNull
  public final HorizontalPager pagesContainer;

  /**
   * Also a nested binding: the included view found by sectionApp's ID is wrapped by
   * DialogLauncherBinding.bind.
   */
  @NonNull
  public final DialogLauncherBinding sectionApp;

  @NonNull
  public final BlurView sectionAppContainer;

  @NonNull
  public final SwipeSearchContainer swipeSearchContainer;

  @NonNull
  public final SwipeSearchContainer swipeSearchLibraryContainer;

  @NonNull
  public final SwipeSearchContainer swipeWidgetContainer;

  @NonNull
  public final TextView tvLibraryTitle;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so workspace and
   * getRoot() return the same instance.
   */
  @NonNull
  public final InsettableRelativeLayout workspace;

  /**
   * Private, so bind is the only way to create an instance; it performs no checks and trusts bind
   * to pass non-null views of the right types.
   */
  private ActivityLauncherNewBinding(@NonNull InsettableRelativeLayout rootView,
      @NonNull ImageView bgWallpaperLauncher, @NonNull BlurView blurViewBg,
      @NonNull ImageView btnAddWidget, @NonNull TextView btnDoneEditLauncher,
      @NonNull DockGridLayout dock, @NonNull FrameLayout dockParent, @NonNull ViewPager folderApps,
      @NonNull LinearLayout folderAppsBackground, @NonNull BlissInput folderTitle,
      @NonNull RelativeLayout folderWindowContainer, @NonNull ImageView imgTets,
      @NonNull CircleIndicator indicator, @NonNull SquareImageView ivLauncherSectionApp,
      @NonNull ImageView ivWallpaperBackup, @NonNull RelativeLayout layoutEditLauncher,
      @NonNull LayoutSearchLibraryBinding layoutSearchLibrary,
      @NonNull LayoutSearchSuggestionBinding layoutSearchSuggestion,
      @NonNull FrameLayout layoutSectionApp, @NonNull LinearLayout layoutSectionBlur,
      @NonNull LayoutLauncherWidgetBinding layoutWidget, @NonNull RecyclerView libraryApps,
      @NonNull FrameLayout libraryWindowContainer,
      @NonNull PageIndicatorLinearLayout pageIndicator, @NonNull FrameLayout pageIndicatorParent,
      @NonNull HorizontalPager pagesContainer, @NonNull DialogLauncherBinding sectionApp,
      @NonNull BlurView sectionAppContainer, @NonNull SwipeSearchContainer swipeSearchContainer,
      @NonNull SwipeSearchContainer swipeSearchLibraryContainer,
      @NonNull SwipeSearchContainer swipeWidgetContainer, @NonNull TextView tvLibraryTitle,
      @NonNull InsettableRelativeLayout workspace) {
    this.rootView = rootView;
    this.bgWallpaperLauncher = bgWallpaperLauncher;
    this.blurViewBg = blurViewBg;
    this.btnAddWidget = btnAddWidget;
    this.btnDoneEditLauncher = btnDoneEditLauncher;
    this.dock = dock;
    this.dockParent = dockParent;
    this.folderApps = folderApps;
    this.folderAppsBackground = folderAppsBackground;
    this.folderTitle = folderTitle;
    this.folderWindowContainer = folderWindowContainer;
    this.imgTets = imgTets;
    this.indicator = indicator;
    this.ivLauncherSectionApp = ivLauncherSectionApp;
    this.ivWallpaperBackup = ivWallpaperBackup;
    this.layoutEditLauncher = layoutEditLauncher;
    this.layoutSearchLibrary = layoutSearchLibrary;
    this.layoutSearchSuggestion = layoutSearchSuggestion;
    this.layoutSectionApp = layoutSectionApp;
    this.layoutSectionBlur = layoutSectionBlur;
    this.layoutWidget = layoutWidget;
    this.libraryApps = libraryApps;
    this.libraryWindowContainer = libraryWindowContainer;
    this.pageIndicator = pageIndicator;
    this.pageIndicatorParent = pageIndicatorParent;
    this.pagesContainer = pagesContainer;
    this.sectionApp = sectionApp;
    this.sectionAppContainer = sectionAppContainer;
    this.swipeSearchContainer = swipeSearchContainer;
    this.swipeSearchLibraryContainer = swipeSearchLibraryContainer;
    this.swipeWidgetContainer = swipeWidgetContainer;
    this.tvLibraryTitle = tvLibraryTitle;
    this.workspace = workspace;
  }

  /**
   * Returns the root stored at bind time, typed as the layout's root class, not as a plain View.
   */
  @Override
  @NonNull
  public InsettableRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and attachToParent false, so the
   * inflated tree is not attached anywhere.
   */
  @NonNull
  public static ActivityLauncherNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the method calls parent.addView on
   * it directly.
   */
  @NonNull
  public static ActivityLauncherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater may take layout parameters
    // from it but does not attach the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_launcher_new, parent, false);
    // The view is added to the parent before bind runs, so a failed lookup in bind throws after
    // the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are shared with direct callers of bind, so both entry points fail the
    // same way on a missing view.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and throws if any one is absent; a layout that
   * leaves out even one of these IDs cannot be bound.
   */
  @NonNull
  public static ActivityLauncherNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and can be used to build the error message.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so control reaches the
    // code after the block only when a view is missing.
    missingId: {
      id = R.id.bgWallpaperLauncher;
      // findChildViewById is generic, so the assignment inserts a cast: a view with this ID but an
      // incompatible class throws ClassCastException rather than returning null.
      ImageView bgWallpaperLauncher = ViewBindings.findChildViewById(rootView, id);
      if (bgWallpaperLauncher == null) {
        break missingId;
      }

      id = R.id.blurViewBg;
      BlurView blurViewBg = ViewBindings.findChildViewById(rootView, id);
      if (blurViewBg == null) {
        break missingId;
      }

      id = R.id.btnAddWidget;
      ImageView btnAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWidget == null) {
        break missingId;
      }

      id = R.id.btnDoneEditLauncher;
      TextView btnDoneEditLauncher = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneEditLauncher == null) {
        break missingId;
      }

      id = R.id.dock;
      DockGridLayout dock = ViewBindings.findChildViewById(rootView, id);
      if (dock == null) {
        break missingId;
      }

      id = R.id.dockParent;
      FrameLayout dockParent = ViewBindings.findChildViewById(rootView, id);
      if (dockParent == null) {
        break missingId;
      }

      id = R.id.folder_apps;
      ViewPager folderApps = ViewBindings.findChildViewById(rootView, id);
      if (folderApps == null) {
        break missingId;
      }

      id = R.id.folder_apps_background;
      LinearLayout folderAppsBackground = ViewBindings.findChildViewById(rootView, id);
      if (folderAppsBackground == null) {
        break missingId;
      }

      id = R.id.folder_title;
      BlissInput folderTitle = ViewBindings.findChildViewById(rootView, id);
      if (folderTitle == null) {
        break missingId;
      }

      id = R.id.folder_window_container;
      RelativeLayout folderWindowContainer = ViewBindings.findChildViewById(rootView, id);
      if (folderWindowContainer == null) {
        break missingId;
      }

      // Looked up and required like every other view here; nothing in this class uses it beyond
      // storing it.
      id = R.id.imgTets;
      ImageView imgTets = ViewBindings.findChildViewById(rootView, id);
      if (imgTets == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivLauncherSectionApp;
      SquareImageView ivLauncherSectionApp = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncherSectionApp == null) {
        break missingId;
      }

      id = R.id.ivWallpaperBackup;
      ImageView ivWallpaperBackup = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperBackup == null) {
        break missingId;
      }

      id = R.id.layoutEditLauncher;
      RelativeLayout layoutEditLauncher = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditLauncher == null) {
        break missingId;
      }

      // Included layouts are fetched as plain View, because their root's exact class is left to
      // the nested binding to check.
      id = R.id.layoutSearchLibrary;
      View layoutSearchLibrary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchLibrary == null) {
        break missingId;
      }
      // The nested bind runs right away, so any view missing inside the included layout fails
      // here, before the remaining outer IDs are checked.
      LayoutSearchLibraryBinding binding_layoutSearchLibrary = LayoutSearchLibraryBinding.bind(layoutSearchLibrary);

      id = R.id.layoutSearchSuggestion;
      View layoutSearchSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchSuggestion == null) {
        break missingId;
      }
      // Same pattern as the library search include: the nested binding validates its own views and
      // throws on its own if one is absent.
      LayoutSearchSuggestionBinding binding_layoutSearchSuggestion = LayoutSearchSuggestionBinding.bind(layoutSearchSuggestion);

      id = R.id.layoutSectionApp;
      FrameLayout layoutSectionApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutSectionApp == null) {
        break missingId;
      }

      id = R.id.layoutSectionBlur;
      LinearLayout layoutSectionBlur = ViewBindings.findChildViewById(rootView, id);
      if (layoutSectionBlur == null) {
        break missingId;
      }

      id = R.id.layoutWidget;
      View layoutWidget = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidget == null) {
        break missingId;
      }
      // The widget include is bound the same way, so the outer binding exists only if the widget
      // layout's required views are present too.
      LayoutLauncherWidgetBinding binding_layoutWidget = LayoutLauncherWidgetBinding.bind(layoutWidget);

      id = R.id.library_apps;
      RecyclerView libraryApps = ViewBindings.findChildViewById(rootView, id);
      if (libraryApps == null) {
        break missingId;
      }

      id = R.id.library_window_container;
      FrameLayout libraryWindowContainer = ViewBindings.findChildViewById(rootView, id);
      if (libraryWindowContainer == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PageIndicatorLinearLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pageIndicatorParent;
      FrameLayout pageIndicatorParent = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorParent == null) {
        break missingId;
      }

      id = R.id.pages_container;
      HorizontalPager pagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagesContainer == null) {
        break missingId;
      }

      id = R.id.sectionApp;
      View sectionApp = ViewBindings.findChildViewById(rootView, id);
      if (sectionApp == null) {
        break missingId;
      }
      // Binds the section include as a dialog layout binding; its failures also occur in the
      // middle of the outer lookup order.
      DialogLauncherBinding binding_sectionApp = DialogLauncherBinding.bind(sectionApp);

      id = R.id.sectionAppContainer;
      BlurView sectionAppContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionAppContainer == null) {
        break missingId;
      }

      id = R.id.swipe_search_container;
      SwipeSearchContainer swipeSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeSearchContainer == null) {
        break missingId;
      }

      // Two more containers of the same custom class follow under different IDs; the three are
      // distinct fields and must not be confused.
      id = R.id.swipeSearchLibraryContainer;
      SwipeSearchContainer swipeSearchLibraryContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeSearchLibraryContainer == null) {
        break missingId;
      }

      id = R.id.swipeWidgetContainer;
      SwipeSearchContainer swipeWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeWidgetContainer == null) {
        break missingId;
      }

      id = R.id.tvLibraryTitle;
      TextView tvLibraryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLibraryTitle == null) {
        break missingId;
      }

      // Unlike the other fields, this one is not searched by ID: the root itself is cast, so a
      // root that is not an InsettableRelativeLayout throws ClassCastException here after all the
      // lookups have passed.
      InsettableRelativeLayout workspace = (InsettableRelativeLayout) rootView;

      // The root is cast again for the rootView argument, so the first and last constructor
      // arguments are the same object.
      return new ActivityLauncherNewBinding((InsettableRelativeLayout) rootView, bgWallpaperLauncher,
          blurViewBg, btnAddWidget, btnDoneEditLauncher, dock, dockParent, folderApps,
          folderAppsBackground, folderTitle, folderWindowContainer, imgTets, indicator,
          ivLauncherSectionApp, ivWallpaperBackup, layoutEditLauncher, binding_layoutSearchLibrary,
          binding_layoutSearchSuggestion, layoutSectionApp, layoutSectionBlur, binding_layoutWidget,
          libraryApps, libraryWindowContainer, pageIndicator, pageIndicatorParent, pagesContainer,
          binding_sectionApp, sectionAppContainer, swipeSearchContainer, swipeSearchLibraryContainer,
          swipeWidgetContainer, tvLibraryTitle, workspace);
    }
    // Only the first missing view in lookup order is reported; for example, if both folder_title
    // and library_apps are absent, id still holds folder_title, because the break happens before
    // library_apps is tried.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name of the ID,
    // not its number, so the failing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
