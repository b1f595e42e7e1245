/*
 * Gives typed access to one inflated item_rcl_laucher_font layout: its RelativeLayout root and the
 * item_rcl_font TextView. inflate builds the view tree and calls bind, which looks up the text
 * child and throws a NullPointerException naming the id if it is absent, so the field is never
 * null in a built holder.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class ItemRclLaucherFontBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemRclFont;

    private ItemRclLaucherFontBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemRclFont) {
        this.rootView = rootView;
        this.itemRclFont = itemRclFont;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRclLaucherFontBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attach false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRclLaucherFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach off and adds the root afterwards only on request, which
        // dereferences parent.
        View root = inflater.inflate(R.layout.item_rcl_laucher_font, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRclLaucherFontBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only id looked up, so it is the id any failure message reports.
            id = R.id.item_rcl_font;
            TextView itemRclFont = ViewBindings.findChildViewById(rootView, id);
            if (itemRclFont == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws.
            return new ItemRclLaucherFontBinding((RelativeLayout) rootView, itemRclFont);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
