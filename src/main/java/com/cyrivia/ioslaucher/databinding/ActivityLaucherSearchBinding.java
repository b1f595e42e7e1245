/*
 * Holds typed references to the views of the activity_laucher_search layout that it looks up by
 * id, so callers reach them without repeated lookups. Callers get an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or call bind directly on a root
 * they already have. bind looks up each id in a fixed order and stops at the first one not found,
 * throwing with that id's resource name. Only when every lookup succeeds does it build the
 * instance through the private constructor. The root must be a ConstraintLayout, and it is exposed
 * both by getRoot and by the main field.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was built from; a new tree needs a new bind call.
 */
public final class ActivityLaucherSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null once an instance exists, because bind throws before construction
   * if any of these views is missing.
   */
  @NonNull
  public final CardView cardViewIconApp;

  @NonNull
  public final CardView cvBrowser;

  @NonNull
  public final CardView cvIconStore;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconmic;

  @NonNull
  public final ImageView imvBrowser;

  @NonNull
  public final ImageView imvMap;

  @NonNull
  public final ImageView imvStore;

  @NonNull
  public final LinearLayout linearContract;

  @NonNull
  public final LinearLayout llBrowserSearch;

  @NonNull
  public final LinearLayout llMapSearch;

  @NonNull
  public final LinearLayout llStoreSearch;

  @NonNull
  public final LinearLayout lnerListapp;

  @NonNull
  public final LinearLayout lnerSiris;

  /**
   * Not looked up by id: bind casts the root itself, so this refers to the same ConstraintLayout
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView packageAppname;

  @NonNull
  public final RecyclerView rclAppsuggest;

  @NonNull
  public final RecyclerView rclContractsuggest;

  /**
   * bind stores this as a LinearLayout, not a RecyclerView, so code using it must treat it as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rclExampsuggest;

  @NonNull
  public final RecyclerView rclSirisuggest;

  @NonNull
  public final TextView showallApp;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQuerySearchBrowser;

  @NonNull
  public final TextView tvQuerySearchMap;

  @NonNull
  public final TextView tvQuerySearchStore;

  @NonNull
  public final EditText txtSearch;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * here.
   */
  private ActivityLaucherSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewIconApp, @NonNull CardView cvBrowser, @NonNull CardView cvIconStore,
      @NonNull ImageView icon, @NonNull ImageView iconmic, @NonNull ImageView imvBrowser,
      @NonNull ImageView imvMap, @NonNull ImageView imvStore, @NonNull LinearLayout linearContract,
      @NonNull LinearLayout llBrowserSearch, @NonNull LinearLayout llMapSearch,
      @NonNull LinearLayout llStoreSearch, @NonNull LinearLayout lnerListapp,
      @NonNull LinearLayout lnerSiris, @NonNull ConstraintLayout main,
      @NonNull ImageView packageAppname, @NonNull RecyclerView rclAppsuggest,
      @NonNull RecyclerView rclContractsuggest, @NonNull LinearLayout rclExampsuggest,
      @NonNull RecyclerView rclSirisuggest, @NonNull TextView showallApp,
      @NonNull TextView tvCancel, @NonNull TextView tvQuerySearchBrowser,
      @NonNull TextView tvQuerySearchMap, @NonNull TextView tvQuerySearchStore,
      @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.cardViewIconApp = cardViewIconApp;
    this.cvBrowser = cvBrowser;
    this.cvIconStore = cvIconStore;
    this.icon = icon;
    this.iconmic = iconmic;
    this.imvBrowser = imvBrowser;
    this.imvMap = imvMap;
    this.imvStore = imvStore;
    this.linearContract = linearContract;
    this.llBrowserSearch = llBrowserSearch;
    this.llMapSearch = llMapSearch;
    this.llStoreSearch = llStoreSearch;
    this.lnerListapp = lnerListapp;
    this.lnerSiris = lnerSiris;
    this.main = main;
    this.packageAppname = packageAppname;
    this.rclAppsuggest = rclAppsuggest;
    this.rclContractsuggest = rclContractsuggest;
    this.rclExampsuggest = rclExampsuggest;
    this.rclSirisuggest = rclSirisuggest;
    this.showallApp = showallApp;
    this.tvCancel = tvCancel;
    this.tvQuerySearchBrowser = tvQuerySearchBrowser;
    this.tvQuerySearchMap = tvQuerySearchMap;
    this.tvQuerySearchStore = tvQuerySearchStore;
    this.txtSearch = txtSearch;
  }

  /**
   * Gives the top view of the bound tree, for example for an activity to pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaucherSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaucherSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent then only
    // supplies matching layout parameters, and the returned root is the layout's own view rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_laucher_search, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * rootView should be the root of an inflated activity_laucher_search layout; any other tree
   * fails at the first id it does not contain.
   */
  @NonNull
  public static ActivityLaucherSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if both
    // icon and txt_search are absent, the break at icon ends the block first and only icon is
    // named.
    missingId: {
      id = R.id.cardViewIconApp;
      // findChildViewById searches only among rootView's children and their descendants, so a
      // matching id on the root itself is not found.
      CardView cardViewIconApp = ViewBindings.findChildViewById(rootView, id);
      if (cardViewIconApp == null) {
        break missingId;
      }

      id = R.id.cvBrowser;
      CardView cvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (cvBrowser == null) {
        break missingId;
      }

      id = R.id.cvIconStore;
      CardView cvIconStore = ViewBindings.findChildViewById(rootView, id);
      if (cvIconStore == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconmic;
      ImageView iconmic = ViewBindings.findChildViewById(rootView, id);
      if (iconmic == null) {
        break missingId;
      }

      id = R.id.imvBrowser;
      ImageView imvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (imvBrowser == null) {
        break missingId;
      }

      id = R.id.imvMap;
      ImageView imvMap = ViewBindings.findChildViewById(rootView, id);
      if (imvMap == null) {
        break missingId;
      }

      id = R.id.imvStore;
      ImageView imvStore = ViewBindings.findChildViewById(rootView, id);
      if (imvStore == null) {
        break missingId;
      }

      id = R.id.linear_contract;
      LinearLayout linearContract = ViewBindings.findChildViewById(rootView, id);
      if (linearContract == null) {
        break missingId;
      }

      id = R.id.llBrowserSearch;
      LinearLayout llBrowserSearch = ViewBindings.findChildViewById(rootView, id);
      if (llBrowserSearch == null) {
        break missingId;
      }

      id = R.id.llMapSearch;
      LinearLayout llMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (llMapSearch == null) {
        break missingId;
      }

      id = R.id.llStoreSearch;
      LinearLayout llStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (llStoreSearch == null) {
        break missingId;
      }

      id = R.id.lner_listapp;
      LinearLayout lnerListapp = ViewBindings.findChildViewById(rootView, id);
      if (lnerListapp == null) {
        break missingId;
      }

      id = R.id.lner_siris;
      LinearLayout lnerSiris = ViewBindings.findChildViewById(rootView, id);
      if (lnerSiris == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if rootView is not a ConstraintLayout, but only
      // after every earlier lookup has succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.package_appname;
      ImageView packageAppname = ViewBindings.findChildViewById(rootView, id);
      if (packageAppname == null) {
        break missingId;
      }

      id = R.id.rcl_appsuggest;
      RecyclerView rclAppsuggest = ViewBindings.findChildViewById(rootView, id);
      if (rclAppsuggest == null) {
        break missingId;
      }

      id = R.id.rcl_contractsuggest;
      RecyclerView rclContractsuggest = ViewBindings.findChildViewById(rootView, id);
      if (rclContractsuggest == null) {
        break missingId;
      }

      id = R.id.rcl_exampsuggest;
      // findChildViewById returns a generic type, so if a view of another class has this id, the
      // assignment throws ClassCastException instead of breaking out.
      LinearLayout rclExampsuggest = ViewBindings.findChildViewById(rootView, id);
      if (rclExampsuggest == null) {
        break missingId;
      }

      id = R.id.rcl_sirisuggest;
      RecyclerView rclSirisuggest = ViewBindings.findChildViewById(rootView, id);
      if (rclSirisuggest == null) {
        break missingId;
      }

      id = R.id.showallApp;
      TextView showallApp = ViewBindings.findChildViewById(rootView, id);
      if (showallApp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvQuerySearchBrowser;
      TextView tvQuerySearchBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerySearchBrowser == null) {
        break missingId;
      }

      id = R.id.tvQuerySearchMap;
      TextView tvQuerySearchMap = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerySearchMap == null) {
        break missingId;
      }

      id = R.id.tvQuerySearchStore;
      TextView tvQuerySearchStore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerySearchStore == null) {
        break missingId;
      }

      id = R.id.txt_search;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again and passed as both
      // rootView and main.
      return new ActivityLaucherSearchBinding((ConstraintLayout) rootView, cardViewIconApp,
          cvBrowser, cvIconStore, icon, iconmic, imvBrowser, imvMap, imvStore, linearContract,
          llBrowserSearch, llMapSearch, llStoreSearch, lnerListapp, lnerSiris, main, packageAppname,
          rclAppsuggest, rclContractsuggest, rclExampsuggest, rclSirisuggest, showallApp, tvCancel,
          tvQuerySearchBrowser, tvQuerySearchMap, tvQuerySearchStore, txtSearch);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate overload catches this NullPointerException, so it reaches whoever asked for
    // the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
