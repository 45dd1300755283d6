/*
 * Wraps an inflated arrow_button layout whose root view is itself an ArrowButton, so the binding
 * has no child fields and getRoot returns that button. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and then hand it to bind, which casts the root.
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

public final class ArrowButtonBinding3 implements ViewBinding {
    @NonNull
    private final ArrowButton rootView;

    private ArrowButtonBinding3(@NonNull ArrowButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ArrowButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ArrowButtonBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArrowButtonBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps root as the
        // ArrowButton itself, because an attached inflate returns the parent instead. If
        // attachToParent is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.arrow_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArrowButtonBinding3 bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the view passed in is not an ArrowButton.
        return new ArrowButtonBinding3((ArrowButton) rootView);
    }
}
