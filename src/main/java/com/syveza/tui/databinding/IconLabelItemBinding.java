/*
 * Binds a list item made of a FrameLayout root holding a left icon, a right icon and a text label.
 * bind looks the three children up by id in that order and throws a NullPointerException naming
 * the first one absent. inflate and inflateAttached build the view from the icon_label_item layout
 * and then pass it to bind.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class IconLabelItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout mRootView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final ImageView leftIconView;

    @NonNull
    public final ImageView rightIconView;

    private IconLabelItemBinding(
        @NonNull FrameLayout rootView,
        @NonNull ImageView leftIconView,
        @NonNull ImageView rightIconView,
        @NonNull TextView labelView
    ) {
        this.mRootView = rootView;
        this.labelView = labelView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return mRootView;
    }

    @NonNull
    public static IconLabelItemBinding bind(@NonNull View view) {
        int id;
        // Each failed lookup leaves this block for the throw below, with id still holding the id
        // that was not found. For example, a missing right icon reports R.id.rightIcon.
        missingId: {

            id = R.id.leftIcon;

            ImageView leftIconView = (ImageView) ViewBindings.findChildViewById(view, id);

            if (leftIconView != null) {

                id = R.id.rightIcon;

                ImageView rightIconView = (ImageView) ViewBindings.findChildViewById(view, id);

                if (rightIconView != null) {

                    id = R.id.iconLabel;

                    TextView labelView = (TextView) ViewBindings.findChildViewById(view, id);

                    if (labelView != null) {

                        // The root is cast to FrameLayout, so binding a view of another type
                        // throws ClassCastException after all three lookups succeed.
                        return new IconLabelItemBinding(
                            (FrameLayout) view,
                            leftIconView,
                            rightIconView,
                            labelView
                        );
                    }

                    break missingId;
                }

                break missingId;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static IconLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached item with no parent, so its root gets no layout params from a
        // container.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static IconLabelItemBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attached) {
        // Inflating with attachToRoot false lets parent supply layout params while leaving the
        // view detached. Adding it is left to the attached flag.
        View view = inflater.inflate(R.layout.icon_label_item, parent, false);

        // With attached true, parent must be non-null or addView throws.
        if (attached) {
            parent.addView(view);
        }

        return bind(view);
    }
}
