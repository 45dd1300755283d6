/*
 * Binds the single_text_view layout, whose root is its only view. inflate creates that view and
 * optionally adds it to a parent, and bind wraps the given view without looking up any children.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syveza.tui.R;

/**
 * Binding for a layout whose root is a single text view
 */
public final class SingleTextViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private SingleTextViewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the text view gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view; the parent's layout params
        // still apply, and the view is added below only when attachToParent is true.
        View root = inflater.inflate(R.layout.single_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextViewBinding bind(@NonNull View rootView) {
        // Explicit check so that a null view fails with the name "rootView" instead of at the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The view must be a TextView; any other type makes this cast throw ClassCastException.
        return new SingleTextViewBinding((TextView) rootView);
    }
}
