/*
 * Binds one inflated item_rcl_wallpapers layout: a cvItem CardView, two check ImageViews and the
 * wallpaper ImageView under a RelativeLayout root. The inflate overloads build the tree and
 * delegate to bind, which looks up the four children one after another. The first lookup that
 * returns null ends the search, and a NullPointerException with that id's resource name is thrown,
 * so a holder exists only when all four views are present.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class ItemRclWallpapersBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvItem;

    /**
     * Found by ic_check; a separate view from icCheckPremium, which is found by ic_checkPremium.
     */
    @NonNull
    public final ImageView icCheck;

    @NonNull
    public final ImageView icCheckPremium;

    @NonNull
    public final ImageView imgItemwallpapers;

    private ItemRclWallpapersBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvItem,
            @NonNull ImageView icCheck, @NonNull ImageView icCheckPremium,
            @NonNull ImageView imgItemwallpapers) {
        this.rootView = rootView;
        this.cvItem = cvItem;
        this.icCheck = icCheck;
        this.icCheckPremium = icCheckPremium;
        this.imgItemwallpapers = imgItemwallpapers;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRclWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRclWallpapersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed at false in this call; the addView below attaches on request and needs a
        // non-null parent to do so.
        View root = inflater.inflate(R.layout.item_rcl_wallpapers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRclWallpapersBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run cvItem, ic_check, ic_checkPremium, img_itemwallpapers; if ic_check and
        // img_itemwallpapers are both missing, only ic_check is reported, because the search stops
        // there.
        missingId: {
            id = R.id.cvItem;
            CardView cvItem = ViewBindings.findChildViewById(rootView, id);
            if (cvItem == null) {
                break missingId;
            }

            id = R.id.ic_check;
            ImageView icCheck = ViewBindings.findChildViewById(rootView, id);
            if (icCheck == null) {
                break missingId;
            }

            id = R.id.ic_checkPremium;
            ImageView icCheckPremium = ViewBindings.findChildViewById(rootView, id);
            if (icCheckPremium == null) {
                break missingId;
            }

            id = R.id.img_itemwallpapers;
            ImageView imgItemwallpapers = ViewBindings.findChildViewById(rootView, id);
            if (imgItemwallpapers == null) {
                break missingId;
            }

            // The RelativeLayout cast fails with ClassCastException if the layout uses a different
            // root type.
            return new ItemRclWallpapersBinding((RelativeLayout) rootView, cvItem, icCheck,
                    icCheckPremium, imgItemwallpapers);
        }
        // Converts the failing int id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
