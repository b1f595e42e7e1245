/*
 * Binds the dialog_launcher layout, a ConstraintLayout root holding five RelativeLayout rows, a
 * LinearLayoutCompat container and a plain View named lineRemoveApp. Both inflate methods inflate
 * the layout and then call bind, and bind can also be used on a root inflated elsewhere. bind
 * checks the seven IDs in a fixed order and stops at the first one that is missing. It either
 * returns a holder with all seven views set or throws, so callers never see a holder with a
 * missing view.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class DialogLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnEditHomeScreen;

  @NonNull
  public final RelativeLayout btnHiddenApp;

  @NonNull
  public final RelativeLayout btnRemoveApp;

  @NonNull
  public final RelativeLayout btnShareApp;

  @NonNull
  public final RelativeLayout btnShowInfoApp;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Declared as a plain View, so the layout may use any widget type under this ID.
   */
  @NonNull
  public final View lineRemoveApp;

  private DialogLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnEditHomeScreen, @NonNull RelativeLayout btnHiddenApp,
      @NonNull RelativeLayout btnRemoveApp, @NonNull RelativeLayout btnShareApp,
      @NonNull RelativeLayout btnShowInfoApp, @NonNull LinearLayoutCompat container,
      @NonNull View lineRemoveApp) {
    this.rootView = rootView;
    this.btnEditHomeScreen = btnEditHomeScreen;
    this.btnHiddenApp = btnHiddenApp;
    this.btnRemoveApp = btnRemoveApp;
    this.btnShareApp = btnShareApp;
    this.btnShowInfoApp = btnShowInfoApp;
    this.container = container;
    this.lineRemoveApp = lineRemoveApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here and calling addView below gives the same result as attaching during
    // inflation. The parent is still needed when attachToParent is true, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.dialog_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLauncherBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so the code after the block knows which
    // view was missing. If btnEditHomeScreen through btnShareApp are found but btnShowInfoApp is
    // not, the message names btnShowInfoApp and none of the later IDs are checked.
    missingId: {
      id = R.id.btnEditHomeScreen;
      RelativeLayout btnEditHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnEditHomeScreen == null) {
        break missingId;
      }

      id = R.id.btnHiddenApp;
      RelativeLayout btnHiddenApp = ViewBindings.findChildViewById(rootView, id);
      if (btnHiddenApp == null) {
        break missingId;
      }

      id = R.id.btnRemoveApp;
      RelativeLayout btnRemoveApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveApp == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      RelativeLayout btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.btnShowInfoApp;
      RelativeLayout btnShowInfoApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShowInfoApp == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lineRemoveApp;
      // Because the variable is typed View, this lookup cannot fail on a type mismatch; only an
      // absent ID stops it.
      View lineRemoveApp = ViewBindings.findChildViewById(rootView, id);
      if (lineRemoveApp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all seven children exist.
      return new DialogLauncherBinding((ConstraintLayout) rootView, btnEditHomeScreen, btnHiddenApp,
          btnRemoveApp, btnShareApp, btnShowInfoApp, container, lineRemoveApp);
    }
    // getResourceName converts the int ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
