/*
 * Binds one inflated item_laucher_search_contract layout, giving typed fields for its two
 * ImageViews, the ShapeableImageView and the name TextView under a ConstraintLayout root. inflate
 * builds the view tree and calls bind, which looks up the four children in a fixed order and stops
 * at the first one it cannot find. The holder is only created once every lookup has succeeded,
 * which is how each field stays non-null.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.ioslaucher.R;

public final class ItemLaucherSearchContractBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView contractCall;

    @NonNull
    public final ImageView contractMess;

    /**
     * A Material ShapeableImageView; the lookup below returns it with this type, so the layout
     * must declare that class or a subclass.
     */
    @NonNull
    public final ShapeableImageView laucherContract;

    @NonNull
    public final TextView nameContract;

    private ItemLaucherSearchContractBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView contractCall, @NonNull ImageView contractMess,
            @NonNull ShapeableImageView laucherContract, @NonNull TextView nameContract) {
        this.rootView = rootView;
        this.contractCall = contractCall;
        this.contractMess = contractMess;
        this.laucherContract = laucherContract;
        this.nameContract = nameContract;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLaucherSearchContractBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the view comes back unattached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLaucherSearchContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false and done by hand below, so a null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.item_laucher_search_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLaucherSearchContractBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup so that, after a break, it holds the failing id;
        // with contract_mess and nameContract both missing the message names contract_mess, since
        // it is checked first.
        missingId: {
            id = R.id.contract_call;
            ImageView contractCall = ViewBindings.findChildViewById(rootView, id);
            if (contractCall == null) {
                break missingId;
            }

            id = R.id.contract_mess;
            ImageView contractMess = ViewBindings.findChildViewById(rootView, id);
            if (contractMess == null) {
                break missingId;
            }

            id = R.id.laucherContract;
            ShapeableImageView laucherContract = ViewBindings.findChildViewById(rootView, id);
            if (laucherContract == null) {
                break missingId;
            }

            id = R.id.nameContract;
            TextView nameContract = ViewBindings.findChildViewById(rootView, id);
            if (nameContract == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout at the top of the layout; any other type
            // throws ClassCastException.
            return new ItemLaucherSearchContractBinding((ConstraintLayout) rootView, contractCall,
                    contractMess, laucherContract, nameContract);
        }
        // getResourceName turns the int id into a package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
