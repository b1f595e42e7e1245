/*
 * Gives typed access to the twenty-nine views of R.layout.setting_page_1 under a CardView root:
 * six ConstraintLayout rows, eleven ImageViews, one SwitchCompat, six TextViews and five line
 * Views, named after control center, default launcher, lock screen, notification, notification
 * badges and wallpapers. Either inflate overload builds the layout and passes its root to bind,
 * which finds every view below the root in a fixed order and hands them to the private
 * constructor. The first id that cannot be found ends the search and is reported in a
 * NullPointerException, so any binding that is returned has every field non-null.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SettingPage1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clControlCenter;

  @NonNull
  public final ConstraintLayout clDefaultLauncher;

  @NonNull
  public final ConstraintLayout clLockScreen;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ConstraintLayout clNotificationBadges;

  @NonNull
  public final ConstraintLayout clWallpapers;

  @NonNull
  public final ImageView imvIconControlCenter;

  @NonNull
  public final ImageView imvIconDefaultLauncher;

  /**
   * Forward icons exist for five of the six rows, with none for notification badges, and
   * swNotificationBadges is the only switch.
   */
  @NonNull
  public final ImageView imvIconForwardControlCenter;

  @NonNull
  public final ImageView imvIconForwardDefaultLauncher;

  @NonNull
  public final ImageView imvIconForwardLockScreen;

  @NonNull
  public final ImageView imvIconForwardNotification;

  @NonNull
  public final ImageView imvIconForwardWallpapers;

  @NonNull
  public final ImageView imvIconLockScreen;

  @NonNull
  public final ImageView imvIconNotification;

  @NonNull
  public final ImageView imvIconNotificationBadges;

  @NonNull
  public final ImageView imvIconWallpapers;

  @NonNull
  public final SwitchCompat swNotificationBadges;

  @NonNull
  public final TextView tvControlCenter;

  @NonNull
  public final TextView tvDefaultLauncher;

  @NonNull
  public final TextView tvLockScreen;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvNotificationBadges;

  @NonNull
  public final TextView tvWallpapers;

  @NonNull
  public final View viewLineControlCenter;

  @NonNull
  public final View viewLineLockScreen;

  @NonNull
  public final View viewLineNotification;

  @NonNull
  public final View viewLineNotificationBadges;

  @NonNull
  public final View viewLineWallpapers;

  /**
   * Private, so only bind creates instances; it stores the arguments without checking them and
   * relies on bind's lookups.
   */
  private SettingPage1Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clControlCenter,
      @NonNull ConstraintLayout clDefaultLauncher, @NonNull ConstraintLayout clLockScreen,
      @NonNull ConstraintLayout clNotification, @NonNull ConstraintLayout clNotificationBadges,
      @NonNull ConstraintLayout clWallpapers, @NonNull ImageView imvIconControlCenter,
      @NonNull ImageView imvIconDefaultLauncher, @NonNull ImageView imvIconForwardControlCenter,
      @NonNull ImageView imvIconForwardDefaultLauncher, @NonNull ImageView imvIconForwardLockScreen,
      @NonNull ImageView imvIconForwardNotification, @NonNull ImageView imvIconForwardWallpapers,
      @NonNull ImageView imvIconLockScreen, @NonNull ImageView imvIconNotification,
      @NonNull ImageView imvIconNotificationBadges, @NonNull ImageView imvIconWallpapers,
      @NonNull SwitchCompat swNotificationBadges, @NonNull TextView tvControlCenter,
      @NonNull TextView tvDefaultLauncher, @NonNull TextView tvLockScreen,
      @NonNull TextView tvNotification, @NonNull TextView tvNotificationBadges,
      @NonNull TextView tvWallpapers, @NonNull View viewLineControlCenter,
      @NonNull View viewLineLockScreen, @NonNull View viewLineNotification,
      @NonNull View viewLineNotificationBadges, @NonNull View viewLineWallpapers) {
    // The fields are final, so a binding keeps the views it was built with; a re-inflated layout
    // needs a new binding.
    this.rootView = rootView;
    this.clControlCenter = clControlCenter;
    this.clDefaultLauncher = clDefaultLauncher;
    this.clLockScreen = clLockScreen;
    this.clNotification = clNotification;
    this.clNotificationBadges = clNotificationBadges;
    this.clWallpapers = clWallpapers;
    this.imvIconControlCenter = imvIconControlCenter;
    this.imvIconDefaultLauncher = imvIconDefaultLauncher;
    this.imvIconForwardControlCenter = imvIconForwardControlCenter;
    this.imvIconForwardDefaultLauncher = imvIconForwardDefaultLauncher;
    this.imvIconForwardLockScreen = imvIconForwardLockScreen;
    this.imvIconForwardNotification = imvIconForwardNotification;
    this.imvIconForwardWallpapers = imvIconForwardWallpapers;
    this.imvIconLockScreen = imvIconLockScreen;
    this.imvIconNotification = imvIconNotification;
    this.imvIconNotificationBadges = imvIconNotificationBadges;
    this.imvIconWallpapers = imvIconWallpapers;
    this.swNotificationBadges = swNotificationBadges;
    this.tvControlCenter = tvControlCenter;
    this.tvDefaultLauncher = tvDefaultLauncher;
    this.tvLockScreen = tvLockScreen;
    this.tvNotification = tvNotification;
    this.tvNotificationBadges = tvNotificationBadges;
    this.tvWallpapers = tvWallpapers;
    this.viewLineControlCenter = viewLineControlCenter;
    this.viewLineLockScreen = viewLineLockScreen;
    this.viewLineNotification = viewLineNotification;
    this.viewLineNotificationBadges = viewLineNotificationBadges;
    this.viewLineWallpapers = viewLineWallpapers;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView passed to the constructor, the view a caller adds to a container
    // after the no-parent inflate.
    return rootView;
  }

  @NonNull
  public static SettingPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make LayoutParams for the CardView root;
    // attachToRoot stays false and addView below does the attaching, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere; each lookup uses
   * ViewBindings.findChildViewById, which searches rootView's children and their subtrees and
   * returns null when no view has the id.
   */
  @NonNull
  public static SettingPage1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each of the twenty-nine lookups, so a break leaves it holding the id
    // that failed; every lookup after it is skipped, so with several views absent only the first
    // in this order is named.
    missingId: {
      id = R.id.clControlCenter;
      ConstraintLayout clControlCenter = ViewBindings.findChildViewById(rootView, id);
      if (clControlCenter == null) {
        break missingId;
      }

      id = R.id.clDefaultLauncher;
      ConstraintLayout clDefaultLauncher = ViewBindings.findChildViewById(rootView, id);
      if (clDefaultLauncher == null) {
        break missingId;
      }

      id = R.id.clLockScreen;
      ConstraintLayout clLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (clLockScreen == null) {
        break missingId;
      }

      id = R.id.clNotification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.clNotificationBadges;
      ConstraintLayout clNotificationBadges = ViewBindings.findChildViewById(rootView, id);
      if (clNotificationBadges == null) {
        break missingId;
      }

      id = R.id.clWallpapers;
      ConstraintLayout clWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (clWallpapers == null) {
        break missingId;
      }

      // Lookups run rows first, then icons, the switch, texts and lines; for example, if only
      // imvIconControlCenter is absent, the six ConstraintLayout lookups succeed, id becomes
      // R.id.imvIconControlCenter and the remaining twenty-two views are never searched.
      id = R.id.imvIconControlCenter;
      ImageView imvIconControlCenter = ViewBindings.findChildViewById(rootView, id);
      if (imvIconControlCenter == null) {
        break missingId;
      }

      id = R.id.imvIconDefaultLauncher;
      ImageView imvIconDefaultLauncher = ViewBindings.findChildViewById(rootView, id);
      if (imvIconDefaultLauncher == null) {
        break missingId;
      }

      // Forward icons are checked for control center, default launcher, lock screen, notification
      // and wallpapers, in that order, after the two plain icons above and before the remaining
      // four plain icons.
      id = R.id.imvIconForwardControlCenter;
      ImageView imvIconForwardControlCenter = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardControlCenter == null) {
        break missingId;
      }

      id = R.id.imvIconForwardDefaultLauncher;
      ImageView imvIconForwardDefaultLauncher = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardDefaultLauncher == null) {
        break missingId;
      }

      id = R.id.imvIconForwardLockScreen;
      ImageView imvIconForwardLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardLockScreen == null) {
        break missingId;
      }

      id = R.id.imvIconForwardNotification;
      ImageView imvIconForwardNotification = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardNotification == null) {
        break missingId;
      }

      id = R.id.imvIconForwardWallpapers;
      ImageView imvIconForwardWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardWallpapers == null) {
        break missingId;
      }

      id = R.id.imvIconLockScreen;
      ImageView imvIconLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (imvIconLockScreen == null) {
        break missingId;
      }

      id = R.id.imvIconNotification;
      ImageView imvIconNotification = ViewBindings.findChildViewById(rootView, id);
      if (imvIconNotification == null) {
        break missingId;
      }

      id = R.id.imvIconNotificationBadges;
      ImageView imvIconNotificationBadges = ViewBindings.findChildViewById(rootView, id);
      if (imvIconNotificationBadges == null) {
        break missingId;
      }

      id = R.id.imvIconWallpapers;
      ImageView imvIconWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (imvIconWallpapers == null) {
        break missingId;
      }

      // findChildViewById's generic result is cast to the declared type on assignment, so a view
      // of another class under this id fails with ClassCastException rather than with the
      // missing-view message; the same holds for every lookup here.
      id = R.id.swNotificationBadges;
      SwitchCompat swNotificationBadges = ViewBindings.findChildViewById(rootView, id);
      if (swNotificationBadges == null) {
        break missingId;
      }

      id = R.id.tvControlCenter;
      TextView tvControlCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvControlCenter == null) {
        break missingId;
      }

      id = R.id.tvDefaultLauncher;
      TextView tvDefaultLauncher = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultLauncher == null) {
        break missingId;
      }

      id = R.id.tvLockScreen;
      TextView tvLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvLockScreen == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvNotificationBadges;
      TextView tvNotificationBadges = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBadges == null) {
        break missingId;
      }

      id = R.id.tvWallpapers;
      TextView tvWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpapers == null) {
        break missingId;
      }

      // Only five line views are looked up, with no default launcher line, so the last one checked
      // is viewLineWallpapers; if it alone is absent, all twenty-eight earlier lookups succeed
      // before the break.
      id = R.id.viewLineControlCenter;
      View viewLineControlCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewLineControlCenter == null) {
        break missingId;
      }

      id = R.id.viewLineLockScreen;
      View viewLineLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLockScreen == null) {
        break missingId;
      }

      id = R.id.viewLineNotification;
      View viewLineNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewLineNotification == null) {
        break missingId;
      }

      id = R.id.viewLineNotificationBadges;
      View viewLineNotificationBadges = ViewBindings.findChildViewById(rootView, id);
      if (viewLineNotificationBadges == null) {
        break missingId;
      }

      id = R.id.viewLineWallpapers;
      View viewLineWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (viewLineWallpapers == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; the arguments must follow the
      // constructor's parameter order, since many share a type (eleven ImageViews, six TextViews)
      // and a swap would compile but bind the wrong views. The cast throws ClassCastException if
      // the root is not a CardView.
      return new SettingPage1Binding((CardView) rootView, clControlCenter, clDefaultLauncher,
          clLockScreen, clNotification, clNotificationBadges, clWallpapers, imvIconControlCenter,
          imvIconDefaultLauncher, imvIconForwardControlCenter, imvIconForwardDefaultLauncher,
          imvIconForwardLockScreen, imvIconForwardNotification, imvIconForwardWallpapers,
          imvIconLockScreen, imvIconNotification, imvIconNotificationBadges, imvIconWallpapers,
          swNotificationBadges, tvControlCenter, tvDefaultLauncher, tvLockScreen, tvNotification,
          tvNotificationBadges, tvWallpapers, viewLineControlCenter, viewLineLockScreen,
          viewLineNotification, viewLineNotificationBadges, viewLineWallpapers);
    }
    // getResourceName gives a name of the form package:id/imvIconControlCenter for the example
    // above, so the message identifies the view rather than showing its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
