/*
 * Binds a LinearLayout row holding an icon and a title text. bind checks the icon, then the title,
 * and throws naming whichever is missing first. The inflate methods build the row from the
 * image_title_item layout and hand it to bind.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class ImageTitleItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout mRootView;

    /**
     * Refers to the same object as the root, because bind casts the bound view itself to
     * LinearLayout for this field rather than looking up a child.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    private ImageTitleItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView iconView,
        @NonNull LinearLayout contentLayout,
        @NonNull TextView titleView
    ) {
        this.mRootView = rootView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return mRootView;
    }

    @NonNull
    public static ImageTitleItemBinding bind(@NonNull View view) {
        int id;
        missingId: {

            id = R.id.imageTitleIcon;

            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);

            if (iconView != null) {

                // The cast runs before the title lookup, so a root that is not a LinearLayout
                // fails with ClassCastException before the title id is checked.
                LinearLayout contentLayout = (LinearLayout) view;

                id = R.id.imageTitleText;

                TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);

                if (titleView != null) {

                    return new ImageTitleItemBinding(
                        (LinearLayout) view,
                        iconView,
                        contentLayout,
                        titleView
                    );
                }

                // Reached only when the icon exists but the title is missing, so id holds the
                // title id here.
                break missingId;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ImageTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static ImageTitleItemBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attached) {
        // attachToRoot is false, so parent only supplies layout params, and the view is added
        // below only when attached is set.
        View view = inflater.inflate(R.layout.image_title_item, parent, false);

        if (attached) {
            // A true attached flag with a null parent makes this call throw.
            parent.addView(view);
        }

        return bind(view);
    }
}
