/*
 * Binds the toolbar_frame layout, which has a RelativeLayout root, to its FrameLayout, Toolbar and
 * title text. inflate creates the tree, optionally adds it to a parent, and hands it to bind. bind
 * checks the three children in order and throws with the first missing id's resource name.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class ToolbarFrameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * Called only by bind, after all three children have been found.
     */
    private ToolbarFrameBinding(@NonNull RelativeLayout rootLayout, @NonNull FrameLayout frame,
            @NonNull Toolbar toolbar, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.frame = frame;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ToolbarFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false separates inflation from attachment; the view is added to parent below
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarFrameBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the first missing one is reported
        int id;
        // Lookup order is frame, toolbar, then toolbarTitleText for the titleText field. A success
        // returns from inside the block, so the code after it runs only on a miss.
        missingId: {
            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; any other root type makes this cast throw
            // ClassCastException even after all lookups pass.
            return new ToolbarFrameBinding((RelativeLayout) rootView, frame, toolbar, titleText);
        }
        // For example, if the toolbar is absent, id is R.id.toolbar here, and its
        // package:type/name form goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
