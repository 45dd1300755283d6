/*
 * Wraps the single-view arrowButtonItem layout, whose root is itself the ArrowButton, so getRoot
 * and button refer to the same view. The inflate overloads inflate the layout, optionally attach
 * it, then hand the view to bind, which checks for null and casts.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public final class ArrowButtonItemBinding implements ViewBinding {
    @NonNull
    private final ArrowButton rootView;

    @NonNull
    public final ArrowButton button;

    private ArrowButtonItemBinding(@NonNull ArrowButton rootView, @NonNull ArrowButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public ArrowButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ArrowButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArrowButtonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params, and
        // attaching is done separately below. So when attachToParent is true the parent must not
        // be null.
        View root = inflater.inflate(R.layout.arrowButtonItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArrowButtonItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the button itself, so no child lookup is needed; a view of another type
        // fails here with ClassCastException.
        ArrowButton button = (ArrowButton) rootView;

        return new ArrowButtonItemBinding((ArrowButton) rootView, button);
    }
}
