/*
 * Holds direct references to the views of the activity_layout resource so callers can use them
 * without repeated lookups. The inflate methods create the view tree and hand its root to bind.
 * bind looks up each required child by ID in a fixed order, wraps the toolbar child in its own
 * LayoutToolbarBinding, and builds the binding around the root cast to ConstraintLayout. If any
 * required view is absent, bind throws a NullPointerException naming the first missing resource,
 * so the layout XML and this class must list the same IDs.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.launcher.core.customviews.LockableScrollView;

public final class ActivityLayoutBinding implements ViewBinding {
	/**
	 * Returned by getRoot; bind passes the same object here and to main, so both fields refer to
	 * one ConstraintLayout.
	 */
	@NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final FrameLayout adViewMain;

 @NonNull
 public final FrameLayout adViewParent;

 /**
  * Declared as a plain View, so callers need a cast to use any subclass-specific methods.
  */
 @NonNull
 public final View btnSelectColor;

 @NonNull
 public final LinearLayout btnThemeDark;

 @NonNull
 public final LinearLayout btnThemeLight;

 @NonNull
 public final ImageView ivIcon;

 @NonNull
 public final ImageView ivSelectThemeDark;

 @NonNull
 public final ImageView ivSelectThemeLight;

 @NonNull
 public final FrameLayout layoutThemeSettingShow;

 @NonNull
 public final ConstraintLayout main;

 @NonNull
 public final LockableScrollView myScrollView;

 @NonNull
 public final AppCompatSeekBar sbSizeIcon;

 @NonNull
 public final AppCompatSeekBar sbSizeLabel;

 @NonNull
 public final SwitchCompat swDockStyle;

 @NonNull
 public final SwitchCompat swNavigationBar;

 /**
  * A nested binding rather than a view: the toolbar's own children are reached through it.
  */
 @NonNull
 public final LayoutToolbarBinding toolbar;

 @NonNull
 public final TextView tvDark;

 @NonNull
 public final TextView tvLabel;

 @NonNull
 public final TextView tvLight;

 @NonNull
 public final TextView tvThemeSettings;

 /**
  * Private, so instances come only from bind, which supplies every argument after checking it for
  * null; every field is therefore set once a binding exists.
  */
 private ActivityLayoutBinding(@NonNull final ConstraintLayout rootView, @NonNull final FrameLayout adViewMain,
		 @NonNull final FrameLayout adViewParent, @NonNull final View btnSelectColor,
		 @NonNull final LinearLayout btnThemeDark, @NonNull final LinearLayout btnThemeLight,
		 @NonNull final ImageView ivIcon, @NonNull final ImageView ivSelectThemeDark,
		 @NonNull final ImageView ivSelectThemeLight, @NonNull final FrameLayout layoutThemeSettingShow,
		 @NonNull final ConstraintLayout main, @NonNull final LockableScrollView myScrollView,
		 @NonNull final AppCompatSeekBar sbSizeIcon, @NonNull final AppCompatSeekBar sbSizeLabel,
		 @NonNull final SwitchCompat swDockStyle, @NonNull final SwitchCompat swNavigationBar,
		 @NonNull final LayoutToolbarBinding toolbar, @NonNull final TextView tvDark,
		 @NonNull final TextView tvLabel, @NonNull final TextView tvLight,
		 @NonNull final TextView tvThemeSettings) {
		 this.rootView = rootView;
		 this.adViewMain = adViewMain;
		 this.adViewParent = adViewParent;
		 this.btnSelectColor = btnSelectColor;
		 this.btnThemeDark = btnThemeDark;
		 this.btnThemeLight = btnThemeLight;
		 this.ivIcon = ivIcon;
		 this.ivSelectThemeDark = ivSelectThemeDark;
		 this.ivSelectThemeLight = ivSelectThemeLight;
		 this.layoutThemeSettingShow = layoutThemeSettingShow;
		 this.main = main;
		 this.myScrollView = myScrollView;
		 this.sbSizeIcon = sbSizeIcon;
		 this.sbSizeLabel = sbSizeLabel;
		 this.swDockStyle = swDockStyle;
		 this.swNavigationBar = swNavigationBar;
		 this.toolbar = toolbar;
		 this.tvDark = tvDark;
		 this.tvLabel = tvLabel;
		 this.tvLight = tvLight;
		 this.tvThemeSettings = tvThemeSettings;
  }

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

 @NonNull
 public static ActivityLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
  // With a null parent, LayoutInflater does not apply the layout params of the XML root element,
  // because there is no parent to build them from.
  return ActivityLayoutBinding.inflate(inflater, null, false);
 }

 @NonNull
 public static ActivityLayoutBinding inflate(@NonNull final LayoutInflater inflater,  final ViewGroup parent,
     final boolean attachToParent) {
  // Always inflates with attachToRoot false so the returned view is the layout root that bind
  // needs; passing true would make inflate return the parent instead.
  final View root = inflater.inflate(com.cyrivia.ioslaucher.R.layout.activity_layout, parent, false);
  // A non-null parent is required whenever attachToParent is true, since addView is then called on
  // it.
  if (attachToParent) parent.addView(root);
  return ActivityLayoutBinding.bind(root);
 }

 @NonNull
 public static ActivityLayoutBinding bind(@NonNull final View rootView) {
  // Set before each lookup, so when a lookup fails it still holds the ID that was not found and
  // the code after the block can report it.
  int id;
  // Every failed lookup breaks out of this labeled block, which skips the return and falls through
  // to the throw; the return at the end is the only normal way out.
  missingId: {
   id = com.cyrivia.ioslaucher.R.id.adViewMain;
   // Searches beneath rootView for the ID and yields null when nothing matches, which is the
   // signal to abort.
   final FrameLayout adViewMain = ViewBindings.findChildViewById(rootView, id);
   if (adViewMain == null) {
    break missingId;
   }

   id = com.cyrivia.ioslaucher.R.id.adViewParent;
   final FrameLayout adViewParent = ViewBindings.findChildViewById(rootView, id);
   if (adViewParent == null) {
    break missingId;
   }

   id = com.cyrivia.ioslaucher.R.id.btnSelectColor;
   final View btnSelectColor = ViewBindings.findChildViewById(rootView, id);
   if (btnSelectColor == null) {
    break missingId;
   }

   id = com.cyrivia.ioslaucher.R.id.btnThemeDark;
   final LinearLayout btnThemeDark = ViewBindings.findChildViewById(rootView, id);
   if (btnThemeDark == null) {
    break missingId;
   }

   id = com.cyrivia.ioslaucher.R.id.btnThemeLight;
   final LinearLayout btnThemeLight = ViewBindings.findChildViewById(rootView, id);
   if (btnThemeLight == null) {
    break missingId;
   }

   id = com.cyrivia.ioslaucher.R.id.ivIcon;
   final ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
   if (ivIcon == null) {
    break missingId;
   }

   id = com.cyrivia.ioslaucher.R.id.ivSelectThemeDark;
   final ImageView ivSelectThemeDark = ViewBindings.findChildViewById(rootView, id);
   if (ivSelectThemeDark == null) {
    break missingId;
   }

   id = com.cyrivia.ioslaucher.R.id.ivSelectThemeLight;
   final ImageView ivSelectThemeLight = ViewBindings.findChildViewById(rootView, id);
   if (ivSelectThemeLight == null) {
    break missingId;
   }

   id = com.cyrivia.ioslaucher.R.id.layoutThemeSettingShow;
   final FrameLayout layoutThemeSettingShow = ViewBindings.findChildViewById(rootView, id);
   if (layoutThemeSettingShow == null) {
    break missingId;
   }

   // Uses the root itself with no lookup; if rootView is not a ConstraintLayout this cast throws
   // ClassCastException instead of the missing-ID error below.
   final ConstraintLayout main = (ConstraintLayout) rootView;

   id = com.cyrivia.ioslaucher.R.id.myScrollView;
   final LockableScrollView myScrollView = ViewBindings.findChildViewById(rootView, id);
   if (myScrollView == null) {
    break missingId;
   }

   id = com.cyrivia.ioslaucher.R.id.sbSizeIcon;
   final AppCompatSeekBar sbSizeIcon = ViewBindings.findChildViewById(rootView, id);
   if (sbSizeIcon == null) {
    break missingId;
   }

   id = com.cyrivia.ioslaucher.R.id.sbSizeLabel;
   final AppCompatSeekBar sbSizeLabel = ViewBindings.findChildViewById(rootView, id);
   if (sbSizeLabel == null) {
    break missingId;
   }

   id = com.cyrivia.ioslaucher.R.id.swDockStyle;
   final SwitchCompat swDockStyle = ViewBindings.findChildViewById(rootView, id);
   if (swDockStyle == null) {
    break missingId;
   }

   id = com.cyrivia.ioslaucher.R.id.swNavigationBar;
   final SwitchCompat swNavigationBar = ViewBindings.findChildViewById(rootView, id);
   if (swNavigationBar == null) {
    break missingId;
   }

   id = com.cyrivia.ioslaucher.R.id.toolbar;
   // Found as a plain View because it is handed to LayoutToolbarBinding.bind next rather than
   // stored directly.
   final View toolbar = ViewBindings.findChildViewById(rootView, id);
   if (toolbar == null) {
    break missingId;
   }
   // Runs only after the toolbar view is known to be present, so the nested bind receives a
   // non-null view.
   final LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

   id = com.cyrivia.ioslaucher.R.id.tvDark;
   final TextView tvDark = ViewBindings.findChildViewById(rootView, id);
   if (tvDark == null) {
    break missingId;
   }

   id = com.cyrivia.ioslaucher.R.id.tvLabel;
   final TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
   if (tvLabel == null) {
    break missingId;
   }

   id = com.cyrivia.ioslaucher.R.id.tvLight;
   final TextView tvLight = ViewBindings.findChildViewById(rootView, id);
   if (tvLight == null) {
    break missingId;
   }

   id = com.cyrivia.ioslaucher.R.id.tvThemeSettings;
   final TextView tvThemeSettings = ViewBindings.findChildViewById(rootView, id);
   if (tvThemeSettings == null) {
    break missingId;
   }

   // rootView is cast again here and is the same object as main, so getRoot() and main return one
   // view.
   return new ActivityLayoutBinding((ConstraintLayout) rootView, adViewMain, adViewParent, btnSelectColor,
       btnThemeDark, btnThemeLight, ivIcon, ivSelectThemeDark, ivSelectThemeLight, layoutThemeSettingShow,
       main, myScrollView, sbSizeIcon, sbSizeLabel, swDockStyle, swNavigationBar, binding_toolbar, tvDark,
       tvLabel, tvLight, tvThemeSettings);
  }
  // getResourceName turns the numeric ID into package:type/entry form. For example, a layout
  // lacking tvLabel yields "Missing required view with ID: com.cyrivia.ioslaucher:id/tvLabel".
  // Only the first missing view in lookup order is reported: if sbSizeIcon and tvDark are both
  // absent, the message names sbSizeIcon.
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
