/*
 * Binds a button block made of an ArrowButton, a label TextView and a ProgressView. inflate merges
 * R.layout.progressButton into the given parent and binds the parent, so getRoot() returns that
 * parent and the three views are located among its children. bind can also be called directly on
 * any view that already contains them.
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

import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.progress.ProgressView;

public final class ProgressButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ArrowButton actionButton;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ProgressView progressView;

    private ProgressButtonBinding(@NonNull View rootView, @NonNull ArrowButton actionButton,
        @NonNull TextView labelText, @NonNull ProgressView progressView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Rejects null explicitly, because the views must be added into parent for bind(parent) to
        // locate them.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this inflate overload attaches the layout's views to it. The
        // returned view is not used, because binding works on parent.
        inflater.inflate(R.layout.progressButton, parent);
        return bind(parent);
    }

    @NonNull
    public static ProgressButtonBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out here with id left at that view's ID, so the exception below
        // names the first absent view. For example, if only progressIndicator is missing, the
        // message names progressIndicator.
        missingId: {
            id = R.id.progressActionButton;
            ArrowButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.progressLabelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            return new ProgressButtonBinding(rootView, actionButton, labelText, progressView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
