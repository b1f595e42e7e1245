/*
 * Holds the one ImageView, item_avatarLaucher, of an inflated item_rcl_laucher_avatar layout,
 * together with its RelativeLayout root. inflate creates the view and calls bind, which either
 * finds the image child or throws a NullPointerException naming its id.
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

public final class ItemRclLaucherAvatarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemAvatarLaucher;

    private ItemRclLaucherAvatarBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView itemAvatarLaucher) {
        this.rootView = rootView;
        this.itemAvatarLaucher = itemAvatarLaucher;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRclLaucherAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRclLaucherAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true adds the view through
        // addView and so needs a non-null parent.
        View root = inflater.inflate(R.layout.item_rcl_laucher_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRclLaucherAvatarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is a single lookup, so on failure the message can only name
            // item_avatarLaucher.
            id = R.id.item_avatarLaucher;
            ImageView itemAvatarLaucher = ViewBindings.findChildViewById(rootView, id);
            if (itemAvatarLaucher == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new ItemRclLaucherAvatarBinding((RelativeLayout) rootView, itemAvatarLaucher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
