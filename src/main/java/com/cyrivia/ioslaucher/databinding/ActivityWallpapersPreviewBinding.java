/*
 * Binds the activity_wallpapers_preview layout into typed, non-null references, among them a
 * TemplateView, a CircleIndicator, a ProgressBar and a ViewPager. Both inflate overloads end in
 * bind, which checks ten child ids in order and throws a NullPointerException naming the first one
 * absent. The main field is not looked up but taken from the root by a cast, so it is the same
 * ConstraintLayout that getRoot returns.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

public final class ActivityWallpapersPreviewBinding implements ViewBinding {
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
  public final LinearLayout lnUnlock;

  /**
   * Same object as rootView, assigned from the root in bind, so it never triggers the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Bound from the resource id progress_bar; the underscore name appears in any error for this
   * view.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final TextView tvSetWallpaper;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Receives the root twice, as rootView and as main, and stores every reference without checking
   * it; bind has already ruled out nulls.
   */
  private ActivityWallpapersPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adViewMain, @NonNull FrameLayout adViewParent,
      @NonNull CircleIndicator circleindicator, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imvBack, @NonNull LinearLayout lnUnlock, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout re,
      @NonNull TextView tvSetWallpaper, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adViewMain = adViewMain;
    this.adViewParent = adViewParent;
    this.circleindicator = circleindicator;
    this.constraintLayout2 = constraintLayout2;
    this.imvBack = imvBack;
    this.lnUnlock = lnUnlock;
    this.main = main;
    this.progressBar = progressBar;
    this.re = re;
    this.tvSetWallpaper = tvSetWallpaper;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpapersPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpapersPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than the parent. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpapers_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpapersPreviewBinding bind(@NonNull View rootView) {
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

      id = R.id.lnUnlock;
      LinearLayout lnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (lnUnlock == null) {
        break missingId;
      }

      // No lookup or check here, so id still holds R.id.lnUnlock until the progress bar step
      // overwrites it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The field progressBar comes from the underscore id progress_bar, so a failure here reports
      // progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.tvSetWallpaper;
      TextView tvSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWallpaper == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. Both uses of the root are casts that throw
      // ClassCastException if it is not a ConstraintLayout.
      return new ActivityWallpapersPreviewBinding((ConstraintLayout) rootView, adViewMain,
          adViewParent, circleindicator, constraintLayout2, imvBack, lnUnlock, main, progressBar,
          re, tvSetWallpaper, viewpager);
    }
    // id holds the first failed lookup. For example, if tvSetWallpaper is missing, viewpager is
    // never checked and the message names tvSetWallpaper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
