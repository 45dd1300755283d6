/*
 * View binding for the text_only layout, whose root is itself the only view: bind casts the given
 * view to TextView and exposes it both as the root and as textView.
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

public final class TextOnlyBinding3 implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    private TextOnlyBinding3(@NonNull TextView rootView,
                             @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TextOnlyBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextOnlyBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the TextView itself is returned. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.text_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextOnlyBinding3 bind(@NonNull View rootView) {
        // There is no id lookup here, so null fails with the parameter name, and a root that is
        // not a TextView fails in the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // textView and the root end up as the same object.
        TextView textView = (TextView) rootView;

        return new TextOnlyBinding3((TextView) rootView, textView);
    }
}
