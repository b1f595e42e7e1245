/*
 * Wraps the layout_size_change view tree so callers reach its image view, three seek bars, four
 * text views and two plain views through typed final fields instead of repeated id lookups. Both
 * inflate overloads lead to bind, and bind can also be handed a root that was inflated elsewhere.
 * bind looks up every child once and builds the instance through the private constructor. The
 * fields are set only there, so a binding stays tied to the views found at bind time.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class LayoutSizeChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvPickColor;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final SeekBar sbHeight;

  @NonNull
  public final SeekBar sbWidth;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private LayoutSizeChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvPickColor, @NonNull SeekBar sbAlpha, @NonNull SeekBar sbHeight,
      @NonNull SeekBar sbWidth, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView tvDone, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.imvPickColor = imvPickColor;
    this.sbAlpha = sbAlpha;
    this.sbHeight = sbHeight;
    this.sbWidth = sbWidth;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvDone = tvDone;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSizeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSizeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given, so the parent only supplies layout
    // params for the root. Attachment happens below through addView, and only when asked, so a
    // caller must pass a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_size_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSizeChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. The first null breaks out of the block with
    // id still naming that view, and later lookups never run. With all ten found, the return
    // inside the block is reached and the code after the block is skipped.
    missingId: {
      id = R.id.imvPickColor;
      ImageView imvPickColor = ViewBindings.findChildViewById(rootView, id);
      if (imvPickColor == null) {
        break missingId;
      }

      id = R.id.sbAlpha;
      SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.sbHeight;
      SeekBar sbHeight = ViewBindings.findChildViewById(rootView, id);
      if (sbHeight == null) {
        break missingId;
      }

      id = R.id.sbWidth;
      SeekBar sbWidth = ViewBindings.findChildViewById(rootView, id);
      if (sbWidth == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new LayoutSizeChangeBinding((ConstraintLayout) rootView, imvPickColor, sbAlpha,
          sbHeight, sbWidth, textView3, textView4, textView5, tvDone, view, view2);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so a missing
    // sbHeight yields a message ending in id/sbHeight. Only the first missing view in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
