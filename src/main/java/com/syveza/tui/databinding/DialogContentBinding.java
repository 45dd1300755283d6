/*
 * Binds the dialogContent layout, a LinearLayout root holding a DialogHeader and an inner
 * LinearLayout named contentLayout. inflate hands the inflated view to bind, which requires both
 * children, checking contentLayout before header. If either is absent it throws with the id of the
 * first one missing.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.dialog.DialogHeader;

public final class DialogContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final DialogHeader header;

    private DialogContentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout,
            @NonNull DialogHeader header) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.header = header;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand after inflating unattached; passing true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialogContent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // id is set before each lookup so the code after the block can report which view stopped
        // binding; if both are missing, only contentLayout is named.
        missingId: {
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.header;
            DialogHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different root type fails with
            // ClassCastException.
            return new DialogContentBinding((LinearLayout) rootView, contentLayout, header);
        }
        // Reached only through a break; getResourceName converts the id to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
