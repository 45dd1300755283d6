/*
 * View binding for the status list container layout, holding the empty-state text, a progress view
 * and a RecyclerView under a ConstraintLayout root. bind resolves the three children by id. The
 * inflate overloads inflate the layout without attaching it, add the root to the parent when
 * asked, and then call bind.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.progress.ProgressView;

public final class StatusListContainerBinding implements ViewBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final ConstraintLayout rootLayout;

    private StatusListContainerBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final TextView emptyTextView,
            @NonNull final ProgressView loadingProgressView,
            @NonNull final RecyclerView recycler
    ) {
        rootLayout = root;
        emptyText = emptyTextView;
        progressView = loadingProgressView;
        recyclerView = recycler;
    }

    @NonNull
    public static StatusListContainerBinding bind(@NonNull final View root) {
        int viewId = R.id.empty_text;
        TextView emptyTextView = ViewBindings.findChildViewById(root, viewId);
        if (emptyTextView != null) {
            viewId = R.id.progress_view;
            ProgressView loadingProgressView = ViewBindings.findChildViewById(root, viewId);
            if (loadingProgressView != null) {
                viewId = R.id.recycler_view;
                RecyclerView recycler = ViewBindings.findChildViewById(root, viewId);
                if (recycler != null) {
                    return new StatusListContainerBinding((ConstraintLayout) root, emptyTextView, loadingProgressView, recycler);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(viewId)
        );
    }

    @NonNull
    public static StatusListContainerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Delegates with no parent and no attachment, so the root ignores parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static StatusListContainerBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                                     @Nullable final ViewGroup parent, final boolean isAttachToParent) {
        // The parent is used only to supply layout params. When isAttachToParent is true, addView
        // attaches the root, and that requires a non-null parent.
        final View root = layoutInflater.inflate(R.layout.status_list_container, parent, false);
        if (isAttachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, already cast to ConstraintLayout.
        return rootLayout;
    }
}
