/*
 * Collects the seven views of the get-started guide screen into one object whose fields are never
 * null. Either inflate overload creates the layout and calls bind, or bind can wrap a root that is
 * already inflated. bind checks each id in turn and stops at the first one that is absent. The
 * constructor runs only when every view is present, so an instance never holds a partial set of
 * views. Nothing is cached or shared beyond the final fields.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

/**
 * Binds activity_get_started, the how-to guide: titles, guide image, description and the Prev/Next
 * cards inside llParent.
 */
public final class ActivityGetStartedBinding implements ViewBinding {
  /**
   * The root is private, and getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are public final and assigned only by the private constructor. bind throws before
   * construction if any view is absent, so every field is non-null once a caller holds the
   * binding.
   */
  @NonNull
  public final CardView cvNext;

  @NonNull
  public final CardView cvPrev;

  @NonNull
  public final ImageView imvGuild;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ActivityGetStartedBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvNext,
      @NonNull CardView cvPrev, @NonNull ImageView imvGuild, @NonNull LinearLayout llParent,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.cvNext = cvNext;
    this.cvPrev = cvPrev;
    this.imvGuild = imvGuild;
    this.llParent = llParent;
    this.tvDescription = tvDescription;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from returning the parent instead of the layout root.
    // When attachToParent is true, the root is added to parent afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first absent view is the one reported.
    missingId: {
      id = R.id.cvNext;
      // The cast to CardView happens on assignment. A view with this id but a different class
      // fails with ClassCastException before any later id is checked.
      CardView cvNext = ViewBindings.findChildViewById(rootView, id);
      if (cvNext == null) {
        break missingId;
      }

      id = R.id.cvPrev;
      CardView cvPrev = ViewBindings.findChildViewById(rootView, id);
      if (cvPrev == null) {
        break missingId;
      }

      id = R.id.imvGuild;
      ImageView imvGuild = ViewBindings.findChildViewById(rootView, id);
      if (imvGuild == null) {
        break missingId;
      }

      // llParent is found by searching the whole tree under the root, so it is found no matter how
      // deeply it is nested.
      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityGetStartedBinding((ConstraintLayout) rootView, cvNext, cvPrev, imvGuild,
          llParent, tvDescription, tvTitle1, tvTitle2);
    }
    // Only a break lands here, and it leaves id as the id that was not found. If cvNext and cvPrev
    // exist but imvGuild does not, the message names imvGuild and the remaining ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
