/*
 * Holds typed references to the views of the layout_permission layout: a CardView root with five
 * permission rows (accessibility, camera permission, draw other app, listen notification and write
 * setting). Callers get an instance from one of the inflate overloads, which inflate the layout
 * and pass its root to bind, or they call bind on a view they have already inflated. bind looks up
 * every required child by resource id in a fixed order. If any id has no view, it stops and throws
 * with that id's resource name; otherwise it hands all the views to the private constructor. The
 * fields are final, so a binding keeps pointing at the views found when it was bound.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class LayoutPermissionBinding implements ViewBinding {
  /**
   * The CardView this binding was built from. getRoot returns it, and it is the same object as the
   * public parent field, because bind casts the same rootView for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Row containers, one for each of the five permission rows. Each group of fields below repeats
   * the same five row names.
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
   * Leading icon of each row. The imvIconForward fields below are a second icon in the same five
   * rows.
   */
  @NonNull
  public final ImageView imvIconAccessibility;

  @NonNull
  public final ImageView imvIconCameraPermission;

  @NonNull
  public final ImageView imvIconDrawOtherApp;

  @NonNull
  public final ImageView imvIconForwardAccessibility;

  @NonNull
  public final ImageView imvIconForwardCameraPermission;

  @NonNull
  public final ImageView imvIconForwardDrawOtherApp;

  @NonNull
  public final ImageView imvIconForwardListenNotification;

  @NonNull
  public final ImageView imvIconForwardWriteSetting;

  @NonNull
  public final ImageView imvIconListenNotification;

  @NonNull
  public final ImageView imvIconWriteSetting;

  /**
   * Same object as rootView, exposed publicly under the root's own id. bind fills it by casting
   * the root, not by a lookup.
   */
  @NonNull
  public final CardView parent;

  /**
   * Label text of each row, one for each of the five row names.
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
   * Divider views for four of the rows. The accessibility row has no matching line field, so bind
   * looks up only four of these.
   */
  @NonNull
  public final View viewLineCameraPermission;

  @NonNull
  public final View viewLineDrawOtherApp;

  @NonNull
  public final View viewLineListenNotification;

  @NonNull
  public final View viewLineWriteSetting;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null. The
   * order of the parameters must match the order in which bind passes the views.
   */
  private LayoutPermissionBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clAccessibility, @NonNull ConstraintLayout clCameraPermission,
      @NonNull ConstraintLayout clDrawOtherApp, @NonNull ConstraintLayout clListenNotification,
      @NonNull ConstraintLayout clWriteSetting, @NonNull ImageView imvIconAccessibility,
      @NonNull ImageView imvIconCameraPermission, @NonNull ImageView imvIconDrawOtherApp,
      @NonNull ImageView imvIconForwardAccessibility,
      @NonNull ImageView imvIconForwardCameraPermission,
      @NonNull ImageView imvIconForwardDrawOtherApp,
      @NonNull ImageView imvIconForwardListenNotification,
      @NonNull ImageView imvIconForwardWriteSetting, @NonNull ImageView imvIconListenNotification,
      @NonNull ImageView imvIconWriteSetting, @NonNull CardView parent,
      @NonNull TextView tvAccessibility, @NonNull TextView tvCameraPermission,
      @NonNull TextView tvDrawOtherApp, @NonNull TextView tvListenNotification,
      @NonNull TextView tvWriteSetting, @NonNull View viewLineCameraPermission,
      @NonNull View viewLineDrawOtherApp, @NonNull View viewLineListenNotification,
      @NonNull View viewLineWriteSetting) {
    this.rootView = rootView;
    this.clAccessibility = clAccessibility;
    this.clCameraPermission = clCameraPermission;
    this.clDrawOtherApp = clDrawOtherApp;
    this.clListenNotification = clListenNotification;
    this.clWriteSetting = clWriteSetting;
    this.imvIconAccessibility = imvIconAccessibility;
    this.imvIconCameraPermission = imvIconCameraPermission;
    this.imvIconDrawOtherApp = imvIconDrawOtherApp;
    this.imvIconForwardAccessibility = imvIconForwardAccessibility;
    this.imvIconForwardCameraPermission = imvIconForwardCameraPermission;
    this.imvIconForwardDrawOtherApp = imvIconForwardDrawOtherApp;
    this.imvIconForwardListenNotification = imvIconForwardListenNotification;
    this.imvIconForwardWriteSetting = imvIconForwardWriteSetting;
    this.imvIconListenNotification = imvIconListenNotification;
    this.imvIconWriteSetting = imvIconWriteSetting;
    this.parent = parent;
    this.tvAccessibility = tvAccessibility;
    this.tvCameraPermission = tvCameraPermission;
    this.tvDrawOtherApp = tvDrawOtherApp;
    this.tvListenNotification = tvListenNotification;
    this.tvWriteSetting = tvWriteSetting;
    this.viewLineCameraPermission = viewLineCameraPermission;
    this.viewLineDrawOtherApp = viewLineDrawOtherApp;
    this.viewLineListenNotification = viewLineListenNotification;
    this.viewLineWriteSetting = viewLineWriteSetting;
  }

  /**
   * Returns the CardView passed to bind. This is the view a caller adds to a hierarchy or sets as
   * content.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates layout_permission and binds it. The inflater is always told not to attach, so parent
   * only supplies layout params. Attaching happens afterwards through addView when attachToParent
   * is true, so parent must be non-null in that case or the addView call throws.
   */
  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout that lacks an id throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an inflated layout_permission root by looking up each required child
   * in a fixed order. A root that is not a CardView fails with a ClassCastException at the cast. A
   * missing child ends the lookups early with a NullPointerException that names the first id not
   * found.
   */
  @NonNull
  public static LayoutPermissionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message below needs.
    int id;
    // Each failed lookup breaks out of this block to the throw after it, and full success returns
    // from inside. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.clAccessibility;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. A null result is the only failure this block checks for.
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

      id = R.id.imvIconAccessibility;
      ImageView imvIconAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (imvIconAccessibility == null) {
        break missingId;
      }

      id = R.id.imvIconCameraPermission;
      ImageView imvIconCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (imvIconCameraPermission == null) {
        break missingId;
      }

      id = R.id.imvIconDrawOtherApp;
      ImageView imvIconDrawOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (imvIconDrawOtherApp == null) {
        break missingId;
      }

      id = R.id.imvIconForwardAccessibility;
      ImageView imvIconForwardAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardAccessibility == null) {
        break missingId;
      }

      id = R.id.imvIconForwardCameraPermission;
      ImageView imvIconForwardCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardCameraPermission == null) {
        break missingId;
      }

      id = R.id.imvIconForwardDrawOtherApp;
      ImageView imvIconForwardDrawOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardDrawOtherApp == null) {
        break missingId;
      }

      id = R.id.imvIconForwardListenNotification;
      ImageView imvIconForwardListenNotification = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardListenNotification == null) {
        break missingId;
      }

      id = R.id.imvIconForwardWriteSetting;
      ImageView imvIconForwardWriteSetting = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardWriteSetting == null) {
        break missingId;
      }

      id = R.id.imvIconListenNotification;
      ImageView imvIconListenNotification = ViewBindings.findChildViewById(rootView, id);
      if (imvIconListenNotification == null) {
        break missingId;
      }

      id = R.id.imvIconWriteSetting;
      ImageView imvIconWriteSetting = ViewBindings.findChildViewById(rootView, id);
      if (imvIconWriteSetting == null) {
        break missingId;
      }

      // The root itself serves as the parent view, so it needs no lookup and cannot be missing.
      CardView parent = (CardView) rootView;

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

      id = R.id.viewLineCameraPermission;
      View viewLineCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCameraPermission == null) {
        break missingId;
      }

      id = R.id.viewLineDrawOtherApp;
      View viewLineDrawOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDrawOtherApp == null) {
        break missingId;
      }

      id = R.id.viewLineListenNotification;
      View viewLineListenNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewLineListenNotification == null) {
        break missingId;
      }

      id = R.id.viewLineWriteSetting;
      View viewLineWriteSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewLineWriteSetting == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have found a view. The root is cast again here as the
      // binding's own root.
      return new LayoutPermissionBinding((CardView) rootView, clAccessibility, clCameraPermission,
          clDrawOtherApp, clListenNotification, clWriteSetting, imvIconAccessibility,
          imvIconCameraPermission, imvIconDrawOtherApp, imvIconForwardAccessibility,
          imvIconForwardCameraPermission, imvIconForwardDrawOtherApp,
          imvIconForwardListenNotification, imvIconForwardWriteSetting,
          imvIconListenNotification, imvIconWriteSetting, parent, tvAccessibility, tvCameraPermission,
          tvDrawOtherApp, tvListenNotification, tvWriteSetting, viewLineCameraPermission,
          viewLineDrawOtherApp, viewLineListenNotification, viewLineWriteSetting);
    }
    // Converts the failing id into its full resource name, in the form package:id/name, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so a binding never exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
