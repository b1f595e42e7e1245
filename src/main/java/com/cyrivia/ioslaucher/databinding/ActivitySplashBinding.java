/*
 * Binds the root and four children of the activity_splash layout into typed, non-null references,
 * either from a fresh inflation or from an existing root passed to bind. bind checks adViewMain,
 * adViewMain1, adViewParent and cardView5 in that order. It throws a NullPointerException naming
 * the first one absent.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewMain;

  @NonNull
  public final FrameLayout adViewMain1;

  @NonNull
  public final FrameLayout adViewParent;

  @NonNull
  public final CardView cardView5;

  /**
   * Only stores references; bind is its sole caller and has already null-checked each one.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewMain, @NonNull FrameLayout adViewMain1,
      @NonNull FrameLayout adViewParent, @NonNull CardView cardView5) {
    this.rootView = rootView;
    this.adViewMain = adViewMain;
    this.adViewMain1 = adViewMain1;
    this.adViewParent = adViewParent;
    this.cardView5 = cardView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root itself. The parent, if any, only
    // supplies layout params, and attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adViewMain;
      FrameLayout adViewMain = ViewBindings.findChildViewById(rootView, id);
      if (adViewMain == null) {
        break missingId;
      }

      id = R.id.adViewMain1;
      FrameLayout adViewMain1 = ViewBindings.findChildViewById(rootView, id);
      if (adViewMain1 == null) {
        break missingId;
      }

      id = R.id.adViewParent;
      FrameLayout adViewParent = ViewBindings.findChildViewById(rootView, id);
      if (adViewParent == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adViewMain, adViewMain1,
          adViewParent, cardView5);
    }
    // If adViewMain and adViewMain1 were both missing, only adViewMain is reported, because the
    // first failed check ends the block with its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
