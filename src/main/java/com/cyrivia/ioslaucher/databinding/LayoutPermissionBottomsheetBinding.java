/*
 * Holds typed references to the views of the layout_permission_bottomsheet layout, whose root is a
 * ConstraintLayout. The layout pairs each of five permission rows with a SwitchCompat and also
 * contains a TemplateView and a TextView under btnGettoSet. The inflate overloads inflate the
 * layout and pass its root to bind, and callers can also call bind directly. bind finds the 20
 * required children by id in a fixed order and throws at the first missing one, naming its
 * resource. When every lookup succeeds, bind fills the private constructor with the views it
 * found.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.ioslaucher.R;

public final class LayoutPermissionBottomsheetBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, returned by getRoot. It is the same object as the public
   * main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up and typed as a TextView, so any TextView with this id satisfies bind.
   */
  @NonNull
  public final TextView btnGettoSet;

  /**
   * Row containers, one for each permission row. The switch and label groups below use the same
   * five row names.
   */
  @NonNull
  public final ConstraintLayout clAccessibility;

  @NonNull
  public final ConstraintLayout clCameraPermission;

  @NonNull
  public final ConstraintLayout clDrawOtherApp;

  @NonNull
  public final ConstraintLayout clListenNotification;

  @NonNull
  public final ConstraintLayout clWriteSetting;

  /**
   * Intermediate containers that bind also requires. Their ids must exist in the layout, or bind
   * throws even though only the rows may be used.
   */
  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout lnPermission;

  /**
   * Same object as rootView, filled by casting the root instead of by a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Ad template view from the ads module. bind requires it like any other child, so the layout
   * must contain a TemplateView with this id.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * One switch for each permission row, matching the five cl and tv fields by name.
   */
  @NonNull
  public final SwitchCompat swAccessibility;

  @NonNull
  public final SwitchCompat swCameraPermission;

  @NonNull
  public final SwitchCompat swDrawOtherApp;

  @NonNull
  public final SwitchCompat swListenNotification;

  @NonNull
  public final SwitchCompat swWriteSetting;

  /**
   * Label text of each row.
   */
  @NonNull
  public final TextView tvAccessibility;

  @NonNull
  public final TextView tvCameraPermission;

  @NonNull
  public final TextView tvDrawOtherApp;

  @NonNull
  public final TextView tvListenNotification;

  @NonNull
  public final TextView tvWriteSetting;

  /**
   * Called only from bind after every lookup has succeeded, with the parameters in the same order
   * bind passes them.
   */
  private LayoutPermissionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGettoSet, @NonNull ConstraintLayout clAccessibility,
      @NonNull ConstraintLayout clCameraPermission, @NonNull ConstraintLayout clDrawOtherApp,
      @NonNull ConstraintLayout clListenNotification, @NonNull ConstraintLayout clWriteSetting,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout lnPermission,
      @NonNull ConstraintLayout main, @NonNull TemplateView myTemplate,
      @NonNull RelativeLayout relativeLayout2, @NonNull SwitchCompat swAccessibility,
      @NonNull SwitchCompat swCameraPermission, @NonNull SwitchCompat swDrawOtherApp,
      @NonNull SwitchCompat swListenNotification, @NonNull SwitchCompat swWriteSetting,
      @NonNull TextView tvAccessibility, @NonNull TextView tvCameraPermission,
      @NonNull TextView tvDrawOtherApp, @NonNull TextView tvListenNotification,
      @NonNull TextView tvWriteSetting) {
    this.rootView = rootView;
    this.btnGettoSet = btnGettoSet;
    this.clAccessibility = clAccessibility;
    this.clCameraPermission = clCameraPermission;
    this.clDrawOtherApp = clDrawOtherApp;
    this.clListenNotification = clListenNotification;
    this.clWriteSetting = clWriteSetting;
    this.linearLayout11 = linearLayout11;
    this.lnPermission = lnPermission;
    this.main = main;
    this.myTemplate = myTemplate;
    this.relativeLayout2 = relativeLayout2;
    this.swAccessibility = swAccessibility;
    this.swCameraPermission = swCameraPermission;
    this.swDrawOtherApp = swDrawOtherApp;
    this.swListenNotification = swListenNotification;
    this.swWriteSetting = swWriteSetting;
    this.tvAccessibility = tvAccessibility;
    this.tvCameraPermission = tvCameraPermission;
    this.tvDrawOtherApp = tvDrawOtherApp;
    this.tvListenNotification = tvListenNotification;
    this.tvWriteSetting = tvWriteSetting;
  }

  /**
   * Returns the ConstraintLayout root, which is the view to attach or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static LayoutPermissionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates layout_permission_bottomsheet without attaching, so parent only supplies layout
   * params. When attachToParent is true the root is added with addView, so parent must then be
   * non-null.
   */
  @NonNull
  public static LayoutPermissionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_permission_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Builds the binding from an inflated layout_permission_bottomsheet root. A root that is not a
   * ConstraintLayout fails at the cast with a ClassCastException. The first id with no matching
   * view ends the lookups and is named in the thrown NullPointerException.
   */
  @NonNull
  public static LayoutPermissionBottomsheetBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id that failed.
    int id;
    // A failed lookup breaks to the throw below the block, and success returns from inside. The
    // code after the block therefore runs only on failure.
    missingId: {
      id = R.id.btnGettoSet;
      // findChildViewById returns null when no view under rootView has this id. That null is the
      // only failure checked here.
      TextView btnGettoSet = ViewBindings.findChildViewById(rootView, id);
      if (btnGettoSet == null) {
        break missingId;
      }

      id = R.id.clAccessibility;
      ConstraintLayout clAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (clAccessibility == null) {
        break missingId;
      }

      id = R.id.clCameraPermission;
      ConstraintLayout clCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (clCameraPermission == null) {
        break missingId;
      }

      id = R.id.clDrawOtherApp;
      ConstraintLayout clDrawOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (clDrawOtherApp == null) {
        break missingId;
      }

      id = R.id.clListenNotification;
      ConstraintLayout clListenNotification = ViewBindings.findChildViewById(rootView, id);
      if (clListenNotification == null) {
        break missingId;
      }

      id = R.id.clWriteSetting;
      ConstraintLayout clWriteSetting = ViewBindings.findChildViewById(rootView, id);
      if (clWriteSetting == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.lnPermission;
      LinearLayout lnPermission = ViewBindings.findChildViewById(rootView, id);
      if (lnPermission == null) {
        break missingId;
      }

      // The root is the main view, so it cannot be missing and is not looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.swAccessibility;
      SwitchCompat swAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (swAccessibility == null) {
        break missingId;
      }

      id = R.id.swCameraPermission;
      SwitchCompat swCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (swCameraPermission == null) {
        break missingId;
      }

      id = R.id.swDrawOtherApp;
      SwitchCompat swDrawOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (swDrawOtherApp == null) {
        break missingId;
      }

      id = R.id.swListenNotification;
      SwitchCompat swListenNotification = ViewBindings.findChildViewById(rootView, id);
      if (swListenNotification == null) {
        break missingId;
      }

      id = R.id.swWriteSetting;
      SwitchCompat swWriteSetting = ViewBindings.findChildViewById(rootView, id);
      if (swWriteSetting == null) {
        break missingId;
      }

      id = R.id.tvAccessibility;
      TextView tvAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessibility == null) {
        break missingId;
      }

      id = R.id.tvCameraPermission;
      TextView tvCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPermission == null) {
        break missingId;
      }

      id = R.id.tvDrawOtherApp;
      TextView tvDrawOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawOtherApp == null) {
        break missingId;
      }

      id = R.id.tvListenNotification;
      TextView tvListenNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvListenNotification == null) {
        break missingId;
      }

      id = R.id.tvWriteSetting;
      TextView tvWriteSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteSetting == null) {
        break missingId;
      }

      // Reached only when all 20 lookups have found a view.
      return new LayoutPermissionBottomsheetBinding((ConstraintLayout) rootView, btnGettoSet,
          clAccessibility, clCameraPermission, clDrawOtherApp, clListenNotification, clWriteSetting,
          linearLayout11, lnPermission, main, myTemplate, relativeLayout2, swAccessibility,
          swCameraPermission, swDrawOtherApp, swListenNotification, swWriteSetting, tvAccessibility,
          tvCameraPermission, tvDrawOtherApp, tvListenNotification, tvWriteSetting);
    }
    // Resolves the failing id to its full resource name, in the form package:id/name, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
