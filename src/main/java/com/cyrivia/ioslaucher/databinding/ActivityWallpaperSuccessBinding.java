/*
 * Binds the activity_wallpaper_success layout into typed, non-null references, including a
 * TemplateView, a CircleIndicator and a ViewPager. Both inflate overloads end in bind, which looks
 * up each child id in order and throws a NullPointerException naming the first one missing. The
 * main field is never looked up: bind takes it from the root by a cast. As a result, main,
 * rootView and getRoot all give the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.ioslaucher.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityWallpaperSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adViewMain;

  @NonNull
  public final FrameLayout adViewParent;

  @NonNull
  public final CircleIndicator circleindicator;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvHome;

  /**
   * Same object as rootView, assigned in bind from the root itself; it therefore has no null check
   * and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The root arrives twice, as rootView and as main, and both are stored unchanged.
   */
  private ActivityWallpaperSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adViewMain, @NonNull FrameLayout adViewParent,
      @NonNull CircleIndicator circleindicator, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imvBack, @NonNull ImageView imvHome, @NonNull ConstraintLayout main,
      @NonNull TextView tvSuccess, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adViewMain = adViewMain;
    this.adViewParent = adViewParent;
    this.circleindicator = circleindicator;
    this.constraintLayout2 = constraintLayout2;
    this.imvBack = imvBack;
    this.imvHome = imvHome;
    this.main = main;
    this.tvSuccess = tvSuccess;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_wallpaper_success, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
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

      id = R.id.circleindicator;
      CircleIndicator circleindicator = ViewBindings.findChildViewById(rootView, id);
      if (circleindicator == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvHome;
      ImageView imvHome = ViewBindings.findChildViewById(rootView, id);
      if (imvHome == null) {
        break missingId;
      }

      // Taking the root needs no lookup, so id is left unchanged here. If tvSuccess fails next,
      // the error names tvSuccess and says nothing of main.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; both casts of the root throw
      // ClassCastException if it is not a ConstraintLayout.
      return new ActivityWallpaperSuccessBinding((ConstraintLayout) rootView, adViewMain,
          adViewParent, circleindicator, constraintLayout2, imvBack, imvHome, main, tvSuccess,
          viewpager);
    }
    // id is the first failed one. For example, if imvHome is absent, the lookups for tvSuccess and
    // viewpager never run and the message names imvHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
