/*
 * Binds the layout_password resource: a ConstraintLayout root and twenty-one descendants found by
 * id, made up of ten CardViews, two LinearLayouts, six ImageViews and three TextViews. The inflate
 * overloads inflate the layout and pass its root to bind, the only caller of the private
 * constructor. bind checks all twenty-one ids in declaration order and throws NullPointerException
 * naming the first one not found. A returned binding therefore has every field set and none null.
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

public final class LayoutPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cvBtn0 through cvBtn9 are ten separate fields, not an array, so code that treats them alike
   * must name each one.
   */
  @NonNull
  public final CardView cvBtn0;

  @NonNull
  public final CardView cvBtn1;

  @NonNull
  public final CardView cvBtn2;

  @NonNull
  public final CardView cvBtn3;

  @NonNull
  public final CardView cvBtn4;

  @NonNull
  public final CardView cvBtn5;

  @NonNull
  public final CardView cvBtn6;

  @NonNull
  public final CardView cvBtn7;

  @NonNull
  public final CardView cvBtn8;

  @NonNull
  public final CardView cvBtn9;

  /**
   * Declared as a LinearLayout; the lookup in bind casts to that type, so the view under this id
   * must be one.
   */
  @NonNull
  public final LinearLayout gridLayout;

  /**
   * imvDot1 through imvDot6 are six separate references. bind requires all six, so a layout with
   * fewer of these ids cannot be bound.
   */
  @NonNull
  public final ImageView imvDot1;

  @NonNull
  public final ImageView imvDot2;

  @NonNull
  public final ImageView imvDot3;

  @NonNull
  public final ImageView imvDot4;

  @NonNull
  public final ImageView imvDot5;

  @NonNull
  public final ImageView imvDot6;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeNumCode;

  @NonNull
  public final TextView tvPassAction;

  /**
   * Parameter order matches the field order and the lookup order in bind, which passes arguments
   * by position. Because the ten CardView parameters share one type, a mismatched order would
   * still compile and silently swap fields.
   */
  private LayoutPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBtn0,
      @NonNull CardView cvBtn1, @NonNull CardView cvBtn2, @NonNull CardView cvBtn3,
      @NonNull CardView cvBtn4, @NonNull CardView cvBtn5, @NonNull CardView cvBtn6,
      @NonNull CardView cvBtn7, @NonNull CardView cvBtn8, @NonNull CardView cvBtn9,
      @NonNull LinearLayout gridLayout, @NonNull ImageView imvDot1, @NonNull ImageView imvDot2,
      @NonNull ImageView imvDot3, @NonNull ImageView imvDot4, @NonNull ImageView imvDot5,
      @NonNull ImageView imvDot6, @NonNull LinearLayout llDot, @NonNull TextView tvCancel,
      @NonNull TextView tvChangeNumCode, @NonNull TextView tvPassAction) {
    this.rootView = rootView;
    this.cvBtn0 = cvBtn0;
    this.cvBtn1 = cvBtn1;
    this.cvBtn2 = cvBtn2;
    this.cvBtn3 = cvBtn3;
    this.cvBtn4 = cvBtn4;
    this.cvBtn5 = cvBtn5;
    this.cvBtn6 = cvBtn6;
    this.cvBtn7 = cvBtn7;
    this.cvBtn8 = cvBtn8;
    this.cvBtn9 = cvBtn9;
    this.gridLayout = gridLayout;
    this.imvDot1 = imvDot1;
    this.imvDot2 = imvDot2;
    this.imvDot3 = imvDot3;
    this.imvDot4 = imvDot4;
    this.imvDot5 = imvDot5;
    this.imvDot6 = imvDot6;
    this.llDot = llDot;
    this.tvCancel = tvCancel;
    this.tvChangeNumCode = tvChangeNumCode;
    this.tvPassAction = tvPassAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent for layout params and no attaching.
   */
  @NonNull
  public static LayoutPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent passed to the inflater only resolves the root's layout params. Attaching happens
   * afterwards through addView, which throws NullPointerException if attachToParent is true and
   * parent is null.
   */
  @NonNull
  public static LayoutPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The twenty-one lookups run in a fixed order, so the first missing id is the one reported. For
   * example, with cvBtn5 and imvDot2 both absent, the sixth check fails first and the message
   * names cvBtn5.
   */
  @NonNull
  public static LayoutPasswordBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.cvBtn0;
      // findChildViewById returns null when rootView is not a ViewGroup, so such a root fails on
      // this first check and cvBtn0 is reported.
      CardView cvBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn0 == null) {
        break missingId;
      }

      id = R.id.cvBtn1;
      CardView cvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn1 == null) {
        break missingId;
      }

      id = R.id.cvBtn2;
      CardView cvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn2 == null) {
        break missingId;
      }

      id = R.id.cvBtn3;
      CardView cvBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn3 == null) {
        break missingId;
      }

      id = R.id.cvBtn4;
      CardView cvBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn4 == null) {
        break missingId;
      }

      id = R.id.cvBtn5;
      CardView cvBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn5 == null) {
        break missingId;
      }

      id = R.id.cvBtn6;
      CardView cvBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn6 == null) {
        break missingId;
      }

      id = R.id.cvBtn7;
      CardView cvBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn7 == null) {
        break missingId;
      }

      id = R.id.cvBtn8;
      CardView cvBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn8 == null) {
        break missingId;
      }

      id = R.id.cvBtn9;
      CardView cvBtn9 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn9 == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      // gridLayout is looked up as a LinearLayout; a view of another class with this id makes the
      // assignment throw ClassCastException rather than leave the block.
      LinearLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.imvDot1;
      ImageView imvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (imvDot1 == null) {
        break missingId;
      }

      id = R.id.imvDot2;
      ImageView imvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (imvDot2 == null) {
        break missingId;
      }

      id = R.id.imvDot3;
      ImageView imvDot3 = ViewBindings.findChildViewById(rootView, id);
      if (imvDot3 == null) {
        break missingId;
      }

      id = R.id.imvDot4;
      ImageView imvDot4 = ViewBindings.findChildViewById(rootView, id);
      if (imvDot4 == null) {
        break missingId;
      }

      id = R.id.imvDot5;
      ImageView imvDot5 = ViewBindings.findChildViewById(rootView, id);
      if (imvDot5 == null) {
        break missingId;
      }

      id = R.id.imvDot6;
      ImageView imvDot6 = ViewBindings.findChildViewById(rootView, id);
      if (imvDot6 == null) {
        break missingId;
      }

      id = R.id.llDot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChangeNumCode;
      TextView tvChangeNumCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNumCode == null) {
        break missingId;
      }

      id = R.id.tvPassAction;
      TextView tvPassAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPassAction == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. The root cast here throws ClassCastException if
      // the root is not a ConstraintLayout, and only after every lookup has succeeded.
      return new LayoutPasswordBinding((ConstraintLayout) rootView, cvBtn0, cvBtn1, cvBtn2, cvBtn3,
          cvBtn4, cvBtn5, cvBtn6, cvBtn7, cvBtn8, cvBtn9, gridLayout, imvDot1, imvDot2, imvDot3,
          imvDot4, imvDot5, imvDot6, llDot, tvCancel, tvChangeNumCode, tvPassAction);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
