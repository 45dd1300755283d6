/*
 * View binding for the dialog header layout. bind finds the header view and the title and subtitle
 * text views under a LinearLayout root. The inflate overloads inflate the layout without attaching
 * it, add the root to the parent when asked, and then bind it.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.dialog.DialogHeader;

public final class DialogHeaderBinding implements ViewBinding {
    @NonNull
    public final DialogHeader dialogHeader;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    private final LinearLayout rootLayout;

    private DialogHeaderBinding(
            @NonNull final LinearLayout root,
            @NonNull final DialogHeader header,
            @NonNull final TextView titleTextView,
            @NonNull final TextView subtitleTextView
    ) {
        rootLayout = root;
        dialogHeader = header;
        titleText = titleTextView;
        subtitleText = subtitleTextView;
    }

    @NonNull
    public static DialogHeaderBinding bind(@NonNull final View root) {
        int viewId = R.id.header;
        DialogHeader header = ViewBindings.findChildViewById(root, viewId);
        TextView titleTextView = null;
        if (header != null) {
            viewId = R.id.title_text;
            titleTextView = ViewBindings.findChildViewById(root, viewId);
            if (titleTextView != null) {
                viewId = R.id.subtitle_text;
                final TextView subtitleTextView = ViewBindings.findChildViewById(root, viewId);
                if (subtitleTextView != null) {
                    return new DialogHeaderBinding((LinearLayout) root, header, titleTextView, subtitleTextView);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(viewId)
        );
    }

    @NonNull
    public static DialogHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Delegates with no parent and no attachment, so the inflated root ignores parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                              @Nullable final ViewGroup parent, final boolean isAttachToParent) {
        // The parent is used here only to supply layout params. A true isAttachToParent relies on
        // a non-null parent for addView.
        final View root = layoutInflater.inflate(R.layout.dialog_header, parent, false);
        if (isAttachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
