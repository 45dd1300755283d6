/*
 * Exposes a single content child, found by id under a given view. inflate adds the
 * included_content layout straight into the given parent and binds against it, so the parent
 * becomes the root. bind throws a NullPointerException naming the id when the child is absent.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class IncludedContentBinding implements ViewBinding {

    @NonNull
    private final View mRootView;

    @NonNull
    public final View contentView;

    private IncludedContentBinding(
        @NonNull View rootView,
        @NonNull View contentView
    ) {
        this.mRootView = rootView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return mRootView;
    }

    @NonNull
    public static IncludedContentBinding bind(@NonNull View view) {
        int id;
        missingId: {

            id = R.id.includedContent;

            View contentView = ViewBindings.findChildViewById(view, id);

            if (contentView != null) {

                return new IncludedContentBinding(
                    view,
                    contentView
                );
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static IncludedContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is inflated into parent, so a null parent is rejected before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Attaches the inflated views to parent, which is why bind is then called on parent rather
        // than on the inflated result.
        inflater.inflate(R.layout.included_content, parent);

        return bind(parent);
    }
}
