/*
 * Binds one inflated item_rcl_laucher_color layout, exposing its img_itemcolor ImageView beside
 * the RelativeLayout root. The inflate overloads create the view and hand it to bind, which
 * returns the holder when the image is found and otherwise throws with that id's resource name.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class ItemRclLaucherColorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgItemcolor;

    private ItemRclLaucherColorBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgItemcolor) {
        this.rootView = rootView;
        this.imgItemcolor = imgItemcolor;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRclLaucherColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Makes a detached view that has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRclLaucherColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_rcl_laucher_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRclLaucherColorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Storing the id before searching lets the error path below report it as a
            // package:id/name string.
            id = R.id.img_itemcolor;
            ImageView imgItemcolor = ViewBindings.findChildViewById(rootView, id);
            if (imgItemcolor == null) {
                break missingId;
            }

            // Requires a RelativeLayout root; another type throws ClassCastException.
            return new ItemRclLaucherColorBinding((RelativeLayout) rootView, imgItemcolor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
