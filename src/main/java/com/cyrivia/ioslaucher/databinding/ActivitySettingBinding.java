/*
 * Holds typed references to the views of the activity_setting layout, including three nested
 * bindings for included setting pages. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up thirteen child views by id in a fixed order and stops at the first
 * one that is absent, throwing an exception that names it. For the three page views, bind first
 * confirms the view exists and then hands it to that page binding's own bind, building this
 * binding only after all of them succeed.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.ioslaucher.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adViewMain;

  @NonNull
  public final FrameLayout adViewParent;

  @NonNull
  public final CardView cvOpenLauncher;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPremiumCrown;

  /**
   * A second TemplateView, separate from adViewMain and found by its own id.
   */
  @NonNull
  public final TemplateView myTemplate;

  /**
   * A nested binding rather than a raw view: callers reach the included page's views through this
   * object. SettingPage1Binding.bind builds it from the view with id settingPage1.
   */
  @NonNull
  public final SettingPage1Binding settingPage1;

  @NonNull
  public final SettingPage2Binding settingPage2;

  @NonNull
  public final SettingPage3Binding settingPage3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvOpenContent;

  @NonNull
  public final TextView tvOpenTitle;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adViewMain, @NonNull FrameLayout adViewParent,
      @NonNull CardView cvOpenLauncher, @NonNull ImageView ivCover, @NonNull ImageView ivNext,
      @NonNull ImageView ivPremiumCrown, @NonNull TemplateView myTemplate,
      @NonNull SettingPage1Binding settingPage1, @NonNull SettingPage2Binding settingPage2,
      @NonNull SettingPage3Binding settingPage3, @NonNull TextView textView2,
      @NonNull TextView tvOpenContent, @NonNull TextView tvOpenTitle) {
    this.rootView = rootView;
    this.adViewMain = adViewMain;
    this.adViewParent = adViewParent;
    this.cvOpenLauncher = cvOpenLauncher;
    this.ivCover = ivCover;
    this.ivNext = ivNext;
    this.ivPremiumCrown = ivPremiumCrown;
    this.myTemplate = myTemplate;
    this.settingPage1 = settingPage1;
    this.settingPage2 = settingPage2;
    this.settingPage3 = settingPage3;
    this.textView2 = textView2;
    this.tvOpenContent = tvOpenContent;
    this.tvOpenTitle = tvOpenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching set to false, so the call returns the layout root rather than
    // parent. Attaching is then done by hand, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each failed check breaks out of this block with id set to the id just searched, which skips
    // the return.
    missingId: {
      id = R.id.adViewMain;
      TemplateView adViewMain = ViewBindings.findChildViewById(rootView, id);
      if (adViewMain == null) {
        break missingId;
      }

      id = R.id.adViewParent;
      FrameLayout adViewParent = ViewBindings.findChildViewById(rootView, id);
      if (adViewParent == null) {
        break missingId;
      }

      id = R.id.cvOpenLauncher;
      CardView cvOpenLauncher = ViewBindings.findChildViewById(rootView, id);
      if (cvOpenLauncher == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPremiumCrown;
      ImageView ivPremiumCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumCrown == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.settingPage1;
      // Looked up as a plain View because only its presence is checked here. The page binding's
      // bind resolves its children on the next line.
      View settingPage1 = ViewBindings.findChildViewById(rootView, id);
      if (settingPage1 == null) {
        break missingId;
      }
      // An exception thrown by this call leaves bind directly and does not pass through the
      // missing-id report below.
      SettingPage1Binding binding_settingPage1 = SettingPage1Binding.bind(settingPage1);

      id = R.id.settingPage2;
      View settingPage2 = ViewBindings.findChildViewById(rootView, id);
      if (settingPage2 == null) {
        break missingId;
      }
      SettingPage2Binding binding_settingPage2 = SettingPage2Binding.bind(settingPage2);

      id = R.id.settingPage3;
      View settingPage3 = ViewBindings.findChildViewById(rootView, id);
      if (settingPage3 == null) {
        break missingId;
      }
      SettingPage3Binding binding_settingPage3 = SettingPage3Binding.bind(settingPage3);

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvOpenContent;
      TextView tvOpenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenContent == null) {
        break missingId;
      }

      id = R.id.tvOpenTitle;
      TextView tvOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups and the three page binds have succeeded. The cast
      // requires the root to be a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, adViewMain, adViewParent,
          cvOpenLauncher, ivCover, ivNext, ivPremiumCrown, myTemplate, binding_settingPage1,
          binding_settingPage2, binding_settingPage3, textView2, tvOpenContent, tvOpenTitle);
    }
    // Reached only through a break, so id names the first view in lookup order that was not found.
    // For example, it holds R.id.ivNext if adViewMain through ivCover were found but ivNext was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
