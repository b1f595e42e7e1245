/*
 * Wraps one inflated item_rcl_wallpapers_add layout, exposing the cvItem CardView under a
 * RelativeLayout root. inflate creates the view and passes it to bind, which finds the card by id
 * or throws naming the cvItem id.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class ItemRclWallpapersAddBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An androidx CardView child of the root, found by the cvItem id.
     */
    @NonNull
    public final CardView cvItem;

    private ItemRclWallpapersAddBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cvItem) {
        this.rootView = rootView;
        this.cvItem = cvItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRclWallpapersAddBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is unattached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRclWallpapersAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens through addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_rcl_wallpapers_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRclWallpapersAddBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A failed lookup breaks out with id still set to cvItem, which the message then
            // reports.
            id = R.id.cvItem;
            CardView cvItem = ViewBindings.findChildViewById(rootView, id);
            if (cvItem == null) {
                break missingId;
            }

            // Requires the layout's root to be a RelativeLayout.
            return new ItemRclWallpapersAddBinding((RelativeLayout) rootView, cvItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
