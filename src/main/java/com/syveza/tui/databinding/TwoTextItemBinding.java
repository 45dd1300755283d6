/*
 * Exposes two text views, found by id under a given view, as firstTextView and secondTextView.
 * inflate adds the two_text_item layout directly into the parent and binds against that parent,
 * which becomes the root. bind throws a NullPointerException naming the first of the two ids that
 * is missing.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class TwoTextItemBinding implements ViewBinding {

    @NonNull
    private final View mRootView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    private TwoTextItemBinding(
        @NonNull View rootView,
        @NonNull TextView firstTextView,
        @NonNull TextView secondTextView
    ) {
        this.mRootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return mRootView;
    }

    @NonNull
    public static TwoTextItemBinding bind(@NonNull View view) {
        int id;
        // id tracks the lookup in progress, so a missing first text reports R.id.firstText and a
        // missing second text reports R.id.secondText.
        missingId: {

            id = R.id.firstText;

            TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, id);

            if (firstTextView != null) {

                id = R.id.secondText;

                TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, id);

                if (secondTextView != null) {

                    return new TwoTextItemBinding(
                        view,
                        firstTextView,
                        secondTextView
                    );
                }

                // Reached when the first text exists and the second does not.
                break missingId;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TwoTextItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is inflated into parent, so a null parent is rejected before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Attaches the inflated views to parent, so bind searches the parent for both texts.
        inflater.inflate(R.layout.two_text_item, parent);

        return bind(parent);
    }
}
