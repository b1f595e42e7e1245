/*
 * Wraps an inflated setting_page_2 layout and holds direct references to its child views, so
 * callers can use fields instead of repeated findViewById lookups. inflate builds the view tree,
 * then hands the root to bind. bind resolves every required child by resource id and either builds
 * an instance or throws, naming the first id it could not find. All references are set once in the
 * private constructor and are final, so an instance always matches the one view tree it was bound
 * to.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class SettingPage2Binding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the passed view to CardView, so a
     * layout whose root is another type fails with a ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The five ConstraintLayout fields head five parallel rows (AppLibrary, ChangeIcon,
     * ChangeLabel, HiddenApps, Layout). For each row the binding also holds an imvIcon, an
     * imvIconForward and a tv view.
     */
    @NonNull
    public final ConstraintLayout clAppLibrary;

    @NonNull
    public final ConstraintLayout clChangeIcon;

    @NonNull
    public final ConstraintLayout clChangeLabel;

    @NonNull
    public final ConstraintLayout clHiddenApps;

    @NonNull
    public final ConstraintLayout clLayout;

    /**
     * Leading icon of each row; each has a matching imvIconForward view of the same suffix.
     */
    @NonNull
    public final ImageView imvIconAppLibrary;

    @NonNull
    public final ImageView imvIconChangeIcon;

    @NonNull
    public final ImageView imvIconChangeLabel;

    @NonNull
    public final ImageView imvIconForwardAppLibrary;

    @NonNull
    public final ImageView imvIconForwardChangeIcon;

    @NonNull
    public final ImageView imvIconForwardChangeLabel;

    @NonNull
    public final ImageView imvIconForwardHiddenApps;

    @NonNull
    public final ImageView imvIconForwardLayout;

    @NonNull
    public final ImageView imvIconHiddenApps;

    @NonNull
    public final ImageView imvIconLayout;

    /**
     * Text views, one per row, paired by suffix with the containers above.
     */
    @NonNull
    public final TextView tvAppLibrary;

    @NonNull
    public final TextView tvChangeIcon;

    @NonNull
    public final TextView tvChangeLabel;

    @NonNull
    public final TextView tvHiddenApps;

    @NonNull
    public final TextView tvLayout;

    /**
     * Plain View separators exist for only four rows; HiddenApps has none, so code that loops over
     * rows by suffix must not expect a viewLineHiddenApps.
     */
    @NonNull
    public final View viewLineAppLibrary;

    @NonNull
    public final View viewLineChangeIcon;

    @NonNull
    public final View viewLineChangeLabel;

    @NonNull
    public final View viewLineLayout;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found.
     */
    private SettingPage2Binding(@NonNull CardView rootView, @NonNull ConstraintLayout clAppLibrary,
            @NonNull ConstraintLayout clChangeIcon, @NonNull ConstraintLayout clChangeLabel,
            @NonNull ConstraintLayout clHiddenApps, @NonNull ConstraintLayout clLayout,
            @NonNull ImageView imvIconAppLibrary, @NonNull ImageView imvIconChangeIcon,
            @NonNull ImageView imvIconChangeLabel, @NonNull ImageView imvIconForwardAppLibrary,
            @NonNull ImageView imvIconForwardChangeIcon, @NonNull ImageView imvIconForwardChangeLabel,
            @NonNull ImageView imvIconForwardHiddenApps, @NonNull ImageView imvIconForwardLayout,
            @NonNull ImageView imvIconHiddenApps, @NonNull ImageView imvIconLayout, @NonNull TextView tvAppLibrary,
            @NonNull TextView tvChangeIcon, @NonNull TextView tvChangeLabel, @NonNull TextView tvHiddenApps,
            @NonNull TextView tvLayout, @NonNull View viewLineAppLibrary, @NonNull View viewLineChangeIcon,
            @NonNull View viewLineChangeLabel, @NonNull View viewLineLayout) {
        // Plain field stores with no checks; the non-null guarantee comes from the lookups in
        // bind.
        this.rootView = rootView;
        this.clAppLibrary = clAppLibrary;
        this.clChangeIcon = clChangeIcon;
        this.clChangeLabel = clChangeLabel;
        this.clHiddenApps = clHiddenApps;
        this.clLayout = clLayout;
        this.imvIconAppLibrary = imvIconAppLibrary;
        this.imvIconChangeIcon = imvIconChangeIcon;
        this.imvIconChangeLabel = imvIconChangeLabel;
        this.imvIconForwardAppLibrary = imvIconForwardAppLibrary;
        this.imvIconForwardChangeIcon = imvIconForwardChangeIcon;
        this.imvIconForwardChangeLabel = imvIconForwardChangeLabel;
        this.imvIconForwardHiddenApps = imvIconForwardHiddenApps;
        this.imvIconForwardLayout = imvIconForwardLayout;
        this.imvIconHiddenApps = imvIconHiddenApps;
        this.imvIconLayout = imvIconLayout;
        this.tvAppLibrary = tvAppLibrary;
        this.tvChangeIcon = tvChangeIcon;
        this.tvChangeLabel = tvChangeLabel;
        this.tvHiddenApps = tvHiddenApps;
        this.tvLayout = tvLayout;
        this.viewLineAppLibrary = viewLineAppLibrary;
        this.viewLineChangeIcon = viewLineChangeIcon;
        this.viewLineChangeLabel = viewLineChangeLabel;
        this.viewLineLayout = viewLineLayout;
    }

    /**
     * Satisfies ViewBinding by returning the root with its concrete CardView type, so callers need
     * no cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Convenience form for when no parent is known yet; the returned root is not attached and
     * takes no layout params from a container.
     */
    @NonNull
    public static SettingPage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * on it.
     */
    @NonNull
    public static SettingPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attachToRoot, even when parent is given: parent is
        // used only to build the root's layout params, and attaching is done separately below so
        // the returned view is always the layout root itself.
        View root = inflater.inflate(R.layout.setting_page_2, parent, false);
        // Attaching after inflation means the binding below still works on the root, not on the
        // parent it was added to.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from setting_page_2, for example one made by a framework
     * inflater, and is the only path that calls the constructor.
     */
    @NonNull
    public static SettingPage2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed, so the code after the block can report it. Checks run in field order and stop at
        // the first miss, so if several views are absent only the earliest is named.
        missingId: {
            // Each step writes id before the lookup so that id always names the view being
            // searched for when a break happens. findChildViewById looks among rootView's
            // descendants and returns null when no view carries that id.
            id = R.id.clAppLibrary;
            ConstraintLayout clAppLibrary = ViewBindings.findChildViewById(rootView, id);
            if (clAppLibrary == null) {
                break missingId;
            }

            id = R.id.clChangeIcon;
            ConstraintLayout clChangeIcon = ViewBindings.findChildViewById(rootView, id);
            if (clChangeIcon == null) {
                break missingId;
            }

            id = R.id.clChangeLabel;
            ConstraintLayout clChangeLabel = ViewBindings.findChildViewById(rootView, id);
            if (clChangeLabel == null) {
                break missingId;
            }

            id = R.id.clHiddenApps;
            ConstraintLayout clHiddenApps = ViewBindings.findChildViewById(rootView, id);
            if (clHiddenApps == null) {
                break missingId;
            }

            id = R.id.clLayout;
            ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
            if (clLayout == null) {
                break missingId;
            }

            id = R.id.imvIconAppLibrary;
            ImageView imvIconAppLibrary = ViewBindings.findChildViewById(rootView, id);
            if (imvIconAppLibrary == null) {
                break missingId;
            }

            id = R.id.imvIconChangeIcon;
            ImageView imvIconChangeIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvIconChangeIcon == null) {
                break missingId;
            }

            id = R.id.imvIconChangeLabel;
            ImageView imvIconChangeLabel = ViewBindings.findChildViewById(rootView, id);
            if (imvIconChangeLabel == null) {
                break missingId;
            }

            id = R.id.imvIconForwardAppLibrary;
            ImageView imvIconForwardAppLibrary = ViewBindings.findChildViewById(rootView, id);
            if (imvIconForwardAppLibrary == null) {
                break missingId;
            }

            id = R.id.imvIconForwardChangeIcon;
            ImageView imvIconForwardChangeIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvIconForwardChangeIcon == null) {
                break missingId;
            }

            id = R.id.imvIconForwardChangeLabel;
            ImageView imvIconForwardChangeLabel = ViewBindings.findChildViewById(rootView, id);
            if (imvIconForwardChangeLabel == null) {
                break missingId;
            }

            id = R.id.imvIconForwardHiddenApps;
            ImageView imvIconForwardHiddenApps = ViewBindings.findChildViewById(rootView, id);
            if (imvIconForwardHiddenApps == null) {
                break missingId;
            }

            id = R.id.imvIconForwardLayout;
            ImageView imvIconForwardLayout = ViewBindings.findChildViewById(rootView, id);
            if (imvIconForwardLayout == null) {
                break missingId;
            }

            id = R.id.imvIconHiddenApps;
            ImageView imvIconHiddenApps = ViewBindings.findChildViewById(rootView, id);
            if (imvIconHiddenApps == null) {
                break missingId;
            }

            id = R.id.imvIconLayout;
            ImageView imvIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (imvIconLayout == null) {
                break missingId;
            }

            id = R.id.tvAppLibrary;
            TextView tvAppLibrary = ViewBindings.findChildViewById(rootView, id);
            if (tvAppLibrary == null) {
                break missingId;
            }

            id = R.id.tvChangeIcon;
            TextView tvChangeIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeIcon == null) {
                break missingId;
            }

            id = R.id.tvChangeLabel;
            TextView tvChangeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeLabel == null) {
                break missingId;
            }

            id = R.id.tvHiddenApps;
            TextView tvHiddenApps = ViewBindings.findChildViewById(rootView, id);
            if (tvHiddenApps == null) {
                break missingId;
            }

            id = R.id.tvLayout;
            TextView tvLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvLayout == null) {
                break missingId;
            }

            id = R.id.viewLineAppLibrary;
            View viewLineAppLibrary = ViewBindings.findChildViewById(rootView, id);
            if (viewLineAppLibrary == null) {
                break missingId;
            }

            id = R.id.viewLineChangeIcon;
            View viewLineChangeIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewLineChangeIcon == null) {
                break missingId;
            }

            id = R.id.viewLineChangeLabel;
            View viewLineChangeLabel = ViewBindings.findChildViewById(rootView, id);
            if (viewLineChangeLabel == null) {
                break missingId;
            }

            id = R.id.viewLineLayout;
            View viewLineLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewLineLayout == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded, so every argument is non-null.
            return new SettingPage2Binding((CardView) rootView, clAppLibrary, clChangeIcon, clChangeLabel,
                    clHiddenApps, clLayout, imvIconAppLibrary, imvIconChangeIcon, imvIconChangeLabel,
                    imvIconForwardAppLibrary, imvIconForwardChangeIcon, imvIconForwardChangeLabel,
                    imvIconForwardHiddenApps, imvIconForwardLayout, imvIconHiddenApps, imvIconLayout, tvAppLibrary,
                    tvChangeIcon, tvChangeLabel, tvHiddenApps, tvLayout, viewLineAppLibrary, viewLineChangeIcon,
                    viewLineChangeLabel, viewLineLayout);
        }
        // Turns the numeric id into its resource name, in package:type/entry form. For example, if
        // tvLayout is absent, id equals R.id.tvLayout here and the name ends in id/tvLayout.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so a layout that lacks a required view fails at bind
        // time, with the view named, instead of later at first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
