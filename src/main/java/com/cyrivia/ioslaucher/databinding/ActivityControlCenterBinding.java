/*
 * Holds typed references to the 50 child views of the activity_control_center layout and to its
 * ConstraintLayout root, so callers reach each view through a field instead of repeated lookups.
 * Callers either call inflate, which builds the tree from R.layout.activity_control_center and
 * passes it to bind, or call bind on a tree they already have. bind looks up every child by id
 * before the private constructor runs, so a returned instance never holds a null field. If a child
 * is missing, bind stops at the first absent id and throws a NullPointerException naming it, and
 * no instance is created.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

/**
 * Implements ViewBinding so code that knows only that interface can still call getRoot. The class
 * is final and its constructor private, so instances come only from bind or from the two inflate
 * overloads.
 */
public final class ActivityControlCenterBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * receives to ConstraintLayout, so a tree whose top view has another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up with the same R.id.adViewMain constant that ActivityCustomControlBinding uses, so
   * both layouts need a view with that id. Like every public field here, it is assigned once in
   * the constructor and is non-null in any instance bind returns.
   */
  @NonNull
  public final FrameLayout adViewMain;

  @NonNull
  public final FrameLayout adViewParent;

  /**
   * First of nine ConstraintLayout fields whose names start with cl. Each shares its suffix with
   * an imvIcon ImageView and a tv TextView, and shared suffixes are the only link between these
   * fields that this class shows.
   */
  @NonNull
  public final ConstraintLayout clColor;

  @NonNull
  public final ConstraintLayout clCustomControl;

  @NonNull
  public final ConstraintLayout clEnableControlCenter;

  @NonNull
  public final ConstraintLayout clNightShift;

  @NonNull
  public final ConstraintLayout clResize;

  @NonNull
  public final ConstraintLayout clSetupRecord;

  @NonNull
  public final ConstraintLayout clVibration;

  @NonNull
  public final ConstraintLayout clVolumeEffect;

  @NonNull
  public final ConstraintLayout clWallpaper;

  /**
   * The only CardView bound here; no icon, text or line field shares its suffix.
   */
  @NonNull
  public final CardView cvControlCenterFeature;

  /**
   * Found by the same R.id.imvBack constant that ActivityCustomControlBinding looks up.
   */
  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvBanner;

  @NonNull
  public final ImageView imvIconColor;

  @NonNull
  public final ImageView imvIconCustomControl;

  @NonNull
  public final ImageView imvIconEnableControlCenter;

  /**
   * First of six imvIconForward fields, for Color, CustomControl, NightShift, Resize, SetupRecord
   * and Wallpaper. The three remaining cl suffixes, EnableControlCenter, Vibration and
   * VolumeEffect, have a SwitchCompat field instead.
   */
  @NonNull
  public final ImageView imvIconForwardColor;

  @NonNull
  public final ImageView imvIconForwardCustomControl;

  @NonNull
  public final ImageView imvIconForwardNightShift;

  @NonNull
  public final ImageView imvIconForwardResize;

  @NonNull
  public final ImageView imvIconForwardSetupRecord;

  @NonNull
  public final ImageView imvIconForwardWallpaper;

  @NonNull
  public final ImageView imvIconNightShift;

  @NonNull
  public final ImageView imvIconResize;

  @NonNull
  public final ImageView imvIconSetupRecord;

  @NonNull
  public final ImageView imvIconVibration;

  @NonNull
  public final ImageView imvIconVolumeEffect;

  @NonNull
  public final ImageView imvIconWallpaper;

  /**
   * First of three SwitchCompat fields. Each one matches a cl suffix that has no imvIconForward
   * image.
   */
  @NonNull
  public final SwitchCompat swEnableControlCenter;

  @NonNull
  public final SwitchCompat swVibration;

  @NonNull
  public final SwitchCompat swVolumeEffect;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvCustomControl;

  @NonNull
  public final TextView tvEnableControlCenter;

  @NonNull
  public final TextView tvNightShift;

  /**
   * Unlike the other nine tv fields, this one has no cl, imvIcon or viewLine field with the same
   * suffix.
   */
  @NonNull
  public final TextView tvNotificationPermission;

  @NonNull
  public final TextView tvResize;

  @NonNull
  public final TextView tvSetupRecord;

  @NonNull
  public final TextView tvVibration;

  @NonNull
  public final TextView tvVolumeEffect;

  @NonNull
  public final TextView tvWallpaper;

  /**
   * First of eight plain View fields. SetupRecord is the only cl suffix without a matching
   * viewLine field, so there is no viewLineSetupRecord.
   */
  @NonNull
  public final View viewLineColor;

  @NonNull
  public final View viewLineCustomControl;

  @NonNull
  public final View viewLineEnableControlCenter;

  @NonNull
  public final View viewLineNightShift;

  @NonNull
  public final View viewLineResize;

  @NonNull
  public final View viewLineVibration;

  @NonNull
  public final View viewLineVolumeEffect;

  @NonNull
  public final View viewLineWallpaper;

  /**
   * Stores the resolved views as given and checks nothing itself; it relies on bind having
   * rejected every null. Many parameters share a type, so a swapped pair in bind's return
   * statement would still compile but put views in the wrong fields. The argument order there must
   * therefore follow this parameter order exactly.
   */
  private ActivityControlCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewMain, @NonNull FrameLayout adViewParent,
      @NonNull ConstraintLayout clColor, @NonNull ConstraintLayout clCustomControl,
      @NonNull ConstraintLayout clEnableControlCenter, @NonNull ConstraintLayout clNightShift,
      @NonNull ConstraintLayout clResize, @NonNull ConstraintLayout clSetupRecord,
      @NonNull ConstraintLayout clVibration, @NonNull ConstraintLayout clVolumeEffect,
      @NonNull ConstraintLayout clWallpaper, @NonNull CardView cvControlCenterFeature,
      @NonNull ImageView imvBack, @NonNull ImageView imvBanner, @NonNull ImageView imvIconColor,
      @NonNull ImageView imvIconCustomControl, @NonNull ImageView imvIconEnableControlCenter,
      @NonNull ImageView imvIconForwardColor, @NonNull ImageView imvIconForwardCustomControl,
      @NonNull ImageView imvIconForwardNightShift, @NonNull ImageView imvIconForwardResize,
      @NonNull ImageView imvIconForwardSetupRecord, @NonNull ImageView imvIconForwardWallpaper,
      @NonNull ImageView imvIconNightShift, @NonNull ImageView imvIconResize,
      @NonNull ImageView imvIconSetupRecord, @NonNull ImageView imvIconVibration,
      @NonNull ImageView imvIconVolumeEffect, @NonNull ImageView imvIconWallpaper,
      @NonNull SwitchCompat swEnableControlCenter, @NonNull SwitchCompat swVibration,
      @NonNull SwitchCompat swVolumeEffect, @NonNull TextView tvColor,
      @NonNull TextView tvCustomControl, @NonNull TextView tvEnableControlCenter,
      @NonNull TextView tvNightShift, @NonNull TextView tvNotificationPermission,
      @NonNull TextView tvResize, @NonNull TextView tvSetupRecord, @NonNull TextView tvVibration,
      @NonNull TextView tvVolumeEffect, @NonNull TextView tvWallpaper, @NonNull View viewLineColor,
      @NonNull View viewLineCustomControl, @NonNull View viewLineEnableControlCenter,
      @NonNull View viewLineNightShift, @NonNull View viewLineResize,
      @NonNull View viewLineVibration, @NonNull View viewLineVolumeEffect,
      @NonNull View viewLineWallpaper) {
    this.rootView = rootView;
    this.adViewMain = adViewMain;
    this.adViewParent = adViewParent;
    this.clColor = clColor;
    this.clCustomControl = clCustomControl;
    this.clEnableControlCenter = clEnableControlCenter;
    this.clNightShift = clNightShift;
    this.clResize = clResize;
    this.clSetupRecord = clSetupRecord;
    this.clVibration = clVibration;
    this.clVolumeEffect = clVolumeEffect;
    this.clWallpaper = clWallpaper;
    this.cvControlCenterFeature = cvControlCenterFeature;
    this.imvBack = imvBack;
    this.imvBanner = imvBanner;
    this.imvIconColor = imvIconColor;
    this.imvIconCustomControl = imvIconCustomControl;
    this.imvIconEnableControlCenter = imvIconEnableControlCenter;
    this.imvIconForwardColor = imvIconForwardColor;
    this.imvIconForwardCustomControl = imvIconForwardCustomControl;
    this.imvIconForwardNightShift = imvIconForwardNightShift;
    this.imvIconForwardResize = imvIconForwardResize;
    this.imvIconForwardSetupRecord = imvIconForwardSetupRecord;
    this.imvIconForwardWallpaper = imvIconForwardWallpaper;
    this.imvIconNightShift = imvIconNightShift;
    this.imvIconResize = imvIconResize;
    this.imvIconSetupRecord = imvIconSetupRecord;
    this.imvIconVibration = imvIconVibration;
    this.imvIconVolumeEffect = imvIconVolumeEffect;
    this.imvIconWallpaper = imvIconWallpaper;
    this.swEnableControlCenter = swEnableControlCenter;
    this.swVibration = swVibration;
    this.swVolumeEffect = swVolumeEffect;
    this.tvColor = tvColor;
    this.tvCustomControl = tvCustomControl;
    this.tvEnableControlCenter = tvEnableControlCenter;
    this.tvNightShift = tvNightShift;
    this.tvNotificationPermission = tvNotificationPermission;
    this.tvResize = tvResize;
    this.tvSetupRecord = tvSetupRecord;
    this.tvVibration = tvVibration;
    this.tvVolumeEffect = tvVolumeEffect;
    this.tvWallpaper = tvWallpaper;
    this.viewLineColor = viewLineColor;
    this.viewLineCustomControl = viewLineCustomControl;
    this.viewLineEnableControlCenter = viewLineEnableControlCenter;
    this.viewLineNightShift = viewLineNightShift;
    this.viewLineResize = viewLineResize;
    this.viewLineVibration = viewLineVibration;
    this.viewLineVolumeEffect = viewLineVolumeEffect;
    this.viewLineWallpaper = viewLineWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater returns the layout's own
    // root rather than parent. parent is still passed so the root gets LayoutParams generated from
    // it.
    View root = inflater.inflate(R.layout.activity_control_center, parent, false);
    // parent may be null only when attachToParent is false. When it is true, the root is added
    // here by hand, and a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityControlCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every lookup one shared failure exit, and only a full pass reaches
    // the return inside it. For example, if clResize is absent, the six lookups before it succeed,
    // the break leaves id at R.id.clResize, and the later lookups never run.
    missingId: {
      // id is set before each lookup, not after, so after a break it holds the id that was not
      // found rather than the last one found.
      id = R.id.adViewMain;
      // findChildViewById returns a generic type inferred from this declaration. A view with the
      // right id but an incompatible class therefore throws ClassCastException on this assignment
      // instead of reaching the null check.
      FrameLayout adViewMain = ViewBindings.findChildViewById(rootView, id);
      if (adViewMain == null) {
        break missingId;
      }

      id = R.id.adViewParent;
      FrameLayout adViewParent = ViewBindings.findChildViewById(rootView, id);
      if (adViewParent == null) {
        break missingId;
      }

      id = R.id.clColor;
      ConstraintLayout clColor = ViewBindings.findChildViewById(rootView, id);
      if (clColor == null) {
        break missingId;
      }

      id = R.id.clCustomControl;
      ConstraintLayout clCustomControl = ViewBindings.findChildViewById(rootView, id);
      if (clCustomControl == null) {
        break missingId;
      }

      id = R.id.clEnableControlCenter;
      ConstraintLayout clEnableControlCenter = ViewBindings.findChildViewById(rootView, id);
      if (clEnableControlCenter == null) {
        break missingId;
      }

      id = R.id.clNightShift;
      ConstraintLayout clNightShift = ViewBindings.findChildViewById(rootView, id);
      if (clNightShift == null) {
        break missingId;
      }

      id = R.id.clResize;
      ConstraintLayout clResize = ViewBindings.findChildViewById(rootView, id);
      if (clResize == null) {
        break missingId;
      }

      id = R.id.clSetupRecord;
      ConstraintLayout clSetupRecord = ViewBindings.findChildViewById(rootView, id);
      if (clSetupRecord == null) {
        break missingId;
      }

      id = R.id.clVibration;
      ConstraintLayout clVibration = ViewBindings.findChildViewById(rootView, id);
      if (clVibration == null) {
        break missingId;
      }

      id = R.id.clVolumeEffect;
      ConstraintLayout clVolumeEffect = ViewBindings.findChildViewById(rootView, id);
      if (clVolumeEffect == null) {
        break missingId;
      }

      id = R.id.clWallpaper;
      ConstraintLayout clWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (clWallpaper == null) {
        break missingId;
      }

      // Lookups run in field declaration order, grouped by view type rather than by suffix. When
      // several views are missing, the message names the earliest in this sequence: an absent
      // clWallpaper is reported before an absent imvBack.
      id = R.id.cvControlCenterFeature;
      CardView cvControlCenterFeature = ViewBindings.findChildViewById(rootView, id);
      if (cvControlCenterFeature == null) {
        break missingId;
      }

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

      id = R.id.imvIconColor;
      ImageView imvIconColor = ViewBindings.findChildViewById(rootView, id);
      if (imvIconColor == null) {
        break missingId;
      }

      id = R.id.imvIconCustomControl;
      ImageView imvIconCustomControl = ViewBindings.findChildViewById(rootView, id);
      if (imvIconCustomControl == null) {
        break missingId;
      }

      id = R.id.imvIconEnableControlCenter;
      ImageView imvIconEnableControlCenter = ViewBindings.findChildViewById(rootView, id);
      if (imvIconEnableControlCenter == null) {
        break missingId;
      }

      id = R.id.imvIconForwardColor;
      ImageView imvIconForwardColor = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardColor == null) {
        break missingId;
      }

      id = R.id.imvIconForwardCustomControl;
      ImageView imvIconForwardCustomControl = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardCustomControl == null) {
        break missingId;
      }

      id = R.id.imvIconForwardNightShift;
      ImageView imvIconForwardNightShift = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardNightShift == null) {
        break missingId;
      }

      id = R.id.imvIconForwardResize;
      ImageView imvIconForwardResize = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardResize == null) {
        break missingId;
      }

      id = R.id.imvIconForwardSetupRecord;
      ImageView imvIconForwardSetupRecord = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardSetupRecord == null) {
        break missingId;
      }

      id = R.id.imvIconForwardWallpaper;
      ImageView imvIconForwardWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardWallpaper == null) {
        break missingId;
      }

      id = R.id.imvIconNightShift;
      ImageView imvIconNightShift = ViewBindings.findChildViewById(rootView, id);
      if (imvIconNightShift == null) {
        break missingId;
      }

      id = R.id.imvIconResize;
      ImageView imvIconResize = ViewBindings.findChildViewById(rootView, id);
      if (imvIconResize == null) {
        break missingId;
      }

      id = R.id.imvIconSetupRecord;
      ImageView imvIconSetupRecord = ViewBindings.findChildViewById(rootView, id);
      if (imvIconSetupRecord == null) {
        break missingId;
      }

      id = R.id.imvIconVibration;
      ImageView imvIconVibration = ViewBindings.findChildViewById(rootView, id);
      if (imvIconVibration == null) {
        break missingId;
      }

      id = R.id.imvIconVolumeEffect;
      ImageView imvIconVolumeEffect = ViewBindings.findChildViewById(rootView, id);
      if (imvIconVolumeEffect == null) {
        break missingId;
      }

      id = R.id.imvIconWallpaper;
      ImageView imvIconWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imvIconWallpaper == null) {
        break missingId;
      }

      id = R.id.swEnableControlCenter;
      SwitchCompat swEnableControlCenter = ViewBindings.findChildViewById(rootView, id);
      if (swEnableControlCenter == null) {
        break missingId;
      }

      id = R.id.swVibration;
      SwitchCompat swVibration = ViewBindings.findChildViewById(rootView, id);
      if (swVibration == null) {
        break missingId;
      }

      id = R.id.swVolumeEffect;
      SwitchCompat swVolumeEffect = ViewBindings.findChildViewById(rootView, id);
      if (swVolumeEffect == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvCustomControl;
      TextView tvCustomControl = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomControl == null) {
        break missingId;
      }

      id = R.id.tvEnableControlCenter;
      TextView tvEnableControlCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableControlCenter == null) {
        break missingId;
      }

      id = R.id.tvNightShift;
      TextView tvNightShift = ViewBindings.findChildViewById(rootView, id);
      if (tvNightShift == null) {
        break missingId;
      }

      id = R.id.tvNotificationPermission;
      TextView tvNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationPermission == null) {
        break missingId;
      }

      id = R.id.tvResize;
      TextView tvResize = ViewBindings.findChildViewById(rootView, id);
      if (tvResize == null) {
        break missingId;
      }

      id = R.id.tvSetupRecord;
      TextView tvSetupRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupRecord == null) {
        break missingId;
      }

      id = R.id.tvVibration;
      TextView tvVibration = ViewBindings.findChildViewById(rootView, id);
      if (tvVibration == null) {
        break missingId;
      }

      id = R.id.tvVolumeEffect;
      TextView tvVolumeEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeEffect == null) {
        break missingId;
      }

      id = R.id.tvWallpaper;
      TextView tvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaper == null) {
        break missingId;
      }

      id = R.id.viewLineColor;
      View viewLineColor = ViewBindings.findChildViewById(rootView, id);
      if (viewLineColor == null) {
        break missingId;
      }

      id = R.id.viewLineCustomControl;
      View viewLineCustomControl = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCustomControl == null) {
        break missingId;
      }

      id = R.id.viewLineEnableControlCenter;
      View viewLineEnableControlCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEnableControlCenter == null) {
        break missingId;
      }

      id = R.id.viewLineNightShift;
      View viewLineNightShift = ViewBindings.findChildViewById(rootView, id);
      if (viewLineNightShift == null) {
        break missingId;
      }

      id = R.id.viewLineResize;
      View viewLineResize = ViewBindings.findChildViewById(rootView, id);
      if (viewLineResize == null) {
        break missingId;
      }

      id = R.id.viewLineVibration;
      View viewLineVibration = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVibration == null) {
        break missingId;
      }

      id = R.id.viewLineVolumeEffect;
      View viewLineVolumeEffect = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVolumeEffect == null) {
        break missingId;
      }

      id = R.id.viewLineWallpaper;
      View viewLineWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (viewLineWallpaper == null) {
        break missingId;
      }

      // Reached only after all 50 lookups succeed. The ConstraintLayout cast of rootView happens
      // here, so a wrong root type is reported only when every child id is present.
      return new ActivityControlCenterBinding((ConstraintLayout) rootView, adViewMain, adViewParent,
          clColor, clCustomControl, clEnableControlCenter, clNightShift, clResize, clSetupRecord,
          clVibration, clVolumeEffect, clWallpaper, cvControlCenterFeature, imvBack, imvBanner,
          imvIconColor, imvIconCustomControl, imvIconEnableControlCenter, imvIconForwardColor,
          imvIconForwardCustomControl, imvIconForwardNightShift, imvIconForwardResize,
          imvIconForwardSetupRecord, imvIconForwardWallpaper, imvIconNightShift, imvIconResize,
          imvIconSetupRecord, imvIconVibration, imvIconVolumeEffect, imvIconWallpaper,
          swEnableControlCenter, swVibration, swVolumeEffect, tvColor, tvCustomControl,
          tvEnableControlCenter, tvNightShift, tvNotificationPermission, tvResize, tvSetupRecord,
          tvVibration, tvVolumeEffect, tvWallpaper, viewLineColor, viewLineCustomControl,
          viewLineEnableControlCenter, viewLineNightShift, viewLineResize, viewLineVibration,
          viewLineVolumeEffect, viewLineWallpaper);
    }
    // Turns the numeric id left by the break into its resource name, in package:type/entry form,
    // for the message. getResourceName throws Resources.NotFoundException instead if the id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type callers see for a layout lacking a required view is NullPointerException.
    // Only the first missing id appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
