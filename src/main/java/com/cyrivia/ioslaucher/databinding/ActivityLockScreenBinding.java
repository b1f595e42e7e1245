/*
 * Binds the lock-screen activity layout to typed final fields, so callers reach each child view
 * without looking it up again. inflate builds the hierarchy from R.layout.activity_lock_screen,
 * optionally adds it to a parent, and passes the new root to bind. bind looks up every required
 * child by id and wraps the included password layout in its own LayoutPasswordBinding. Only after
 * all lookups succeed does it call the private constructor, so a returned binding never holds a
 * null field. If a lookup fails, bind stops at the first absent id and throws a
 * NullPointerException that names that resource.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.ioslaucher.R;

/**
 * Holds its views but does not change them: every field is final and set once, and the private
 * constructor means instances come only from bind, usually through inflate.
 */
public final class ActivityLockScreenBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type is enforced when bind assigns the generic lookup result, so a view of
   * another class at this id fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final TemplateView adViewMain;

  @NonNull
  public final FrameLayout adViewParent;

  @NonNull
  public final ConstraintLayout clChangePassword;

  @NonNull
  public final ConstraintLayout clDisableSystemLock;

  @NonNull
  public final ConstraintLayout clEnableLockScreen;

  @NonNull
  public final ConstraintLayout clEnablePassword;

  @NonNull
  public final ConstraintLayout clPreviewLockScreen;

  @NonNull
  public final ConstraintLayout clWallpaper;

  @NonNull
  public final CardView cvLockScreenFeature;

  @NonNull
  public final FrameLayout flSetPass;

  /**
   * This field is a nested binding rather than a view: bind wraps the included layout found under
   * id icSetPass, and that layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutPasswordBinding icSetPass;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvBanner;

  @NonNull
  public final ImageView imvForwardChangePassword;

  @NonNull
  public final ImageView imvIconChangePassword;

  @NonNull
  public final ImageView imvIconDisableSystemLock;

  @NonNull
  public final ImageView imvIconEnableLockScreen;

  @NonNull
  public final ImageView imvIconEnablePassword;

  @NonNull
  public final ImageView imvIconForwardDisableSystemLock;

  @NonNull
  public final ImageView imvIconForwardPreviewLockScreen;

  @NonNull
  public final ImageView imvIconForwardWallpaper;

  @NonNull
  public final ImageView imvIconPreviewLockScreen;

  @NonNull
  public final ImageView imvIconWallpaper;

  @NonNull
  public final LinearLayout llLockScreenOption;

  @NonNull
  public final SwitchCompat swEnableLockScreen;

  @NonNull
  public final SwitchCompat swEnablePassword;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvDisableSystemLock;

  @NonNull
  public final TextView tvEnableLockScreen;

  @NonNull
  public final TextView tvEnablePassword;

  @NonNull
  public final TextView tvNotificationPermission;

  @NonNull
  public final TextView tvPreviewLockScreen;

  @NonNull
  public final TextView tvWallpaper;

  /**
   * The divider-style fields are typed as plain View, so bind accepts any view class under these
   * ids without a cast failure.
   */
  @NonNull
  public final View viewLineChangePassword;

  @NonNull
  public final View viewLineEnableLockScreen;

  @NonNull
  public final View viewLineEnablePassword;

  @NonNull
  public final View viewLinePreviewLockScreen;

  @NonNull
  public final View viewLineWallpaper;

  /**
   * Several parameters share a type, for example the thirteen ImageViews and seven TextViews, so
   * the call in bind must pass arguments in exactly this order. A swap there would compile and
   * silently bind one field to another field's view.
   */
  private ActivityLockScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adViewMain, @NonNull FrameLayout adViewParent,
      @NonNull ConstraintLayout clChangePassword, @NonNull ConstraintLayout clDisableSystemLock,
      @NonNull ConstraintLayout clEnableLockScreen, @NonNull ConstraintLayout clEnablePassword,
      @NonNull ConstraintLayout clPreviewLockScreen, @NonNull ConstraintLayout clWallpaper,
      @NonNull CardView cvLockScreenFeature, @NonNull FrameLayout flSetPass,
      @NonNull LayoutPasswordBinding icSetPass, @NonNull ImageView imvBack,
      @NonNull ImageView imvBanner, @NonNull ImageView imvForwardChangePassword,
      @NonNull ImageView imvIconChangePassword, @NonNull ImageView imvIconDisableSystemLock,
      @NonNull ImageView imvIconEnableLockScreen, @NonNull ImageView imvIconEnablePassword,
      @NonNull ImageView imvIconForwardDisableSystemLock,
      @NonNull ImageView imvIconForwardPreviewLockScreen,
      @NonNull ImageView imvIconForwardWallpaper, @NonNull ImageView imvIconPreviewLockScreen,
      @NonNull ImageView imvIconWallpaper, @NonNull LinearLayout llLockScreenOption,
      @NonNull SwitchCompat swEnableLockScreen, @NonNull SwitchCompat swEnablePassword,
      @NonNull TextView tvChangePassword, @NonNull TextView tvDisableSystemLock,
      @NonNull TextView tvEnableLockScreen, @NonNull TextView tvEnablePassword,
      @NonNull TextView tvNotificationPermission, @NonNull TextView tvPreviewLockScreen,
      @NonNull TextView tvWallpaper, @NonNull View viewLineChangePassword,
      @NonNull View viewLineEnableLockScreen, @NonNull View viewLineEnablePassword,
      @NonNull View viewLinePreviewLockScreen, @NonNull View viewLineWallpaper) {
    this.rootView = rootView;
    this.adViewMain = adViewMain;
    this.adViewParent = adViewParent;
    this.clChangePassword = clChangePassword;
    this.clDisableSystemLock = clDisableSystemLock;
    this.clEnableLockScreen = clEnableLockScreen;
    this.clEnablePassword = clEnablePassword;
    this.clPreviewLockScreen = clPreviewLockScreen;
    this.clWallpaper = clWallpaper;
    this.cvLockScreenFeature = cvLockScreenFeature;
    this.flSetPass = flSetPass;
    this.icSetPass = icSetPass;
    this.imvBack = imvBack;
    this.imvBanner = imvBanner;
    this.imvForwardChangePassword = imvForwardChangePassword;
    this.imvIconChangePassword = imvIconChangePassword;
    this.imvIconDisableSystemLock = imvIconDisableSystemLock;
    this.imvIconEnableLockScreen = imvIconEnableLockScreen;
    this.imvIconEnablePassword = imvIconEnablePassword;
    this.imvIconForwardDisableSystemLock = imvIconForwardDisableSystemLock;
    this.imvIconForwardPreviewLockScreen = imvIconForwardPreviewLockScreen;
    this.imvIconForwardWallpaper = imvIconForwardWallpaper;
    this.imvIconPreviewLockScreen = imvIconPreviewLockScreen;
    this.imvIconWallpaper = imvIconWallpaper;
    this.llLockScreenOption = llLockScreenOption;
    this.swEnableLockScreen = swEnableLockScreen;
    this.swEnablePassword = swEnablePassword;
    this.tvChangePassword = tvChangePassword;
    this.tvDisableSystemLock = tvDisableSystemLock;
    this.tvEnableLockScreen = tvEnableLockScreen;
    this.tvEnablePassword = tvEnablePassword;
    this.tvNotificationPermission = tvNotificationPermission;
    this.tvPreviewLockScreen = tvPreviewLockScreen;
    this.tvWallpaper = tvWallpaper;
    this.viewLineChangePassword = viewLineChangePassword;
    this.viewLineEnableLockScreen = viewLineEnableLockScreen;
    this.viewLineEnablePassword = viewLineEnablePassword;
    this.viewLinePreviewLockScreen = viewLinePreviewLockScreen;
    this.viewLineWallpaper = viewLineWallpaper;
  }

  /**
   * Returns the root held by this binding, which already holds every bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated detached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given. The parent only
    // supplies layout params, and LayoutInflater.inflate would otherwise return the parent instead
    // of the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_lock_screen, parent, false);
    // Precondition: attachToParent true with a null parent throws a NullPointerException at
    // addView, after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is not checked up front: its type is only checked by the cast at the end, and its
   * children are checked one at a time in a fixed order.
   */
  @NonNull
  public static ActivityLockScreenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported in the exception.
    int id;
    // Each lookup stores its id before searching, so id always names the lookup that failed. For
    // example, if only imvBanner is absent, the lookups through imvBack succeed, id is set to
    // R.id.imvBanner, the null check breaks out, and the exception names that resource.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // nothing with this id is found below it. Each later lookup has the same shape.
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

      id = R.id.clChangePassword;
      ConstraintLayout clChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (clChangePassword == null) {
        break missingId;
      }

      id = R.id.clDisableSystemLock;
      ConstraintLayout clDisableSystemLock = ViewBindings.findChildViewById(rootView, id);
      if (clDisableSystemLock == null) {
        break missingId;
      }

      id = R.id.clEnableLockScreen;
      ConstraintLayout clEnableLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (clEnableLockScreen == null) {
        break missingId;
      }

      id = R.id.clEnablePassword;
      ConstraintLayout clEnablePassword = ViewBindings.findChildViewById(rootView, id);
      if (clEnablePassword == null) {
        break missingId;
      }

      id = R.id.clPreviewLockScreen;
      ConstraintLayout clPreviewLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (clPreviewLockScreen == null) {
        break missingId;
      }

      id = R.id.clWallpaper;
      ConstraintLayout clWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (clWallpaper == null) {
        break missingId;
      }

      id = R.id.cvLockScreenFeature;
      CardView cvLockScreenFeature = ViewBindings.findChildViewById(rootView, id);
      if (cvLockScreenFeature == null) {
        break missingId;
      }

      id = R.id.flSetPass;
      FrameLayout flSetPass = ViewBindings.findChildViewById(rootView, id);
      if (flSetPass == null) {
        break missingId;
      }

      id = R.id.icSetPass;
      // The included layout's root is fetched as a plain View because LayoutPasswordBinding.bind
      // decides what it must be.
      View icSetPass = ViewBindings.findChildViewById(rootView, id);
      if (icSetPass == null) {
        break missingId;
      }
      // Nested binding happens here, in the middle of the sequence. If LayoutPasswordBinding.bind
      // throws, that exception leaves this method before the remaining lookups from imvBack onward
      // run.
      LayoutPasswordBinding binding_icSetPass = LayoutPasswordBinding.bind(icSetPass);

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvBanner;
      ImageView imvBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvBanner == null) {
        break missingId;
      }

      id = R.id.imvForwardChangePassword;
      ImageView imvForwardChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (imvForwardChangePassword == null) {
        break missingId;
      }

      id = R.id.imvIconChangePassword;
      ImageView imvIconChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (imvIconChangePassword == null) {
        break missingId;
      }

      id = R.id.imvIconDisableSystemLock;
      ImageView imvIconDisableSystemLock = ViewBindings.findChildViewById(rootView, id);
      if (imvIconDisableSystemLock == null) {
        break missingId;
      }

      id = R.id.imvIconEnableLockScreen;
      ImageView imvIconEnableLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (imvIconEnableLockScreen == null) {
        break missingId;
      }

      id = R.id.imvIconEnablePassword;
      ImageView imvIconEnablePassword = ViewBindings.findChildViewById(rootView, id);
      if (imvIconEnablePassword == null) {
        break missingId;
      }

      id = R.id.imvIconForwardDisableSystemLock;
      ImageView imvIconForwardDisableSystemLock = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardDisableSystemLock == null) {
        break missingId;
      }

      id = R.id.imvIconForwardPreviewLockScreen;
      ImageView imvIconForwardPreviewLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardPreviewLockScreen == null) {
        break missingId;
      }

      id = R.id.imvIconForwardWallpaper;
      ImageView imvIconForwardWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardWallpaper == null) {
        break missingId;
      }

      id = R.id.imvIconPreviewLockScreen;
      ImageView imvIconPreviewLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (imvIconPreviewLockScreen == null) {
        break missingId;
      }

      id = R.id.imvIconWallpaper;
      ImageView imvIconWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imvIconWallpaper == null) {
        break missingId;
      }

      id = R.id.llLockScreenOption;
      LinearLayout llLockScreenOption = ViewBindings.findChildViewById(rootView, id);
      if (llLockScreenOption == null) {
        break missingId;
      }

      // Both SwitchCompat lookups must succeed as that class. A plain Switch or other view at
      // these ids would fail the cast described for adViewMain.
      id = R.id.swEnableLockScreen;
      SwitchCompat swEnableLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (swEnableLockScreen == null) {
        break missingId;
      }

      id = R.id.swEnablePassword;
      SwitchCompat swEnablePassword = ViewBindings.findChildViewById(rootView, id);
      if (swEnablePassword == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvDisableSystemLock;
      TextView tvDisableSystemLock = ViewBindings.findChildViewById(rootView, id);
      if (tvDisableSystemLock == null) {
        break missingId;
      }

      id = R.id.tvEnableLockScreen;
      TextView tvEnableLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableLockScreen == null) {
        break missingId;
      }

      id = R.id.tvEnablePassword;
      TextView tvEnablePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEnablePassword == null) {
        break missingId;
      }

      // The tvNotificationPermission lookup is as mandatory as the others: its absence aborts the
      // whole bind even though it sits outside the option rows.
      id = R.id.tvNotificationPermission;
      TextView tvNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationPermission == null) {
        break missingId;
      }

      id = R.id.tvPreviewLockScreen;
      TextView tvPreviewLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewLockScreen == null) {
        break missingId;
      }

      id = R.id.tvWallpaper;
      TextView tvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaper == null) {
        break missingId;
      }

      id = R.id.viewLineChangePassword;
      View viewLineChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (viewLineChangePassword == null) {
        break missingId;
      }

      id = R.id.viewLineEnableLockScreen;
      View viewLineEnableLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEnableLockScreen == null) {
        break missingId;
      }

      id = R.id.viewLineEnablePassword;
      View viewLineEnablePassword = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEnablePassword == null) {
        break missingId;
      }

      id = R.id.viewLinePreviewLockScreen;
      View viewLinePreviewLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePreviewLockScreen == null) {
        break missingId;
      }

      id = R.id.viewLineWallpaper;
      View viewLineWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (viewLineWallpaper == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The ConstraintLayout cast of rootView
      // happens here, so a root of another type throws a ClassCastException after all child
      // lookups, not the NullPointerException below.
      return new ActivityLockScreenBinding((ConstraintLayout) rootView, adViewMain, adViewParent,
          clChangePassword, clDisableSystemLock, clEnableLockScreen, clEnablePassword,
          clPreviewLockScreen, clWallpaper, cvLockScreenFeature, flSetPass, binding_icSetPass,
          imvBack, imvBanner, imvForwardChangePassword, imvIconChangePassword,
          imvIconDisableSystemLock, imvIconEnableLockScreen, imvIconEnablePassword,
          imvIconForwardDisableSystemLock, imvIconForwardPreviewLockScreen,
          imvIconForwardWallpaper, imvIconPreviewLockScreen, imvIconWallpaper, llLockScreenOption,
          swEnableLockScreen, swEnablePassword, tvChangePassword, tvDisableSystemLock,
          tvEnableLockScreen, tvEnablePassword, tvNotificationPermission, tvPreviewLockScreen,
          tvWallpaper, viewLineChangePassword, viewLineEnableLockScreen, viewLineEnablePassword,
          viewLinePreviewLockScreen, viewLineWallpaper);
    }
    // Reached only through a break, with id holding the failing lookup. getResourceName turns the
    // numeric id into its package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so a caller that wants
    // to detect a layout without a required child must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
