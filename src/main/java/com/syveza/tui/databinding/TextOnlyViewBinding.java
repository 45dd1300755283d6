/*
 * Binds a layout whose root is a single TextView, so bind needs no child lookups. It checks for
 * null, casts the root, and stores it as both the root and textView.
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

public final class TextOnlyViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as the root view.
     */
    @NonNull
    public final TextView textView;

    private TextOnlyViewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TextOnlyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextOnlyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.textOnly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextOnlyViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // Fails early with a message naming the argument; otherwise the cast below would pass
            // null into both fields.
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView makes this cast throw ClassCastException.
        TextView textView = (TextView) rootView;

        return new TextOnlyViewBinding((TextView) rootView, textView);
    }
}
