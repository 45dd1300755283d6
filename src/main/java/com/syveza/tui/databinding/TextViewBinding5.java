/*
 * View binding for a layout whose only view is a TextView root: bind just wraps the view, and
 * inflate creates it from single_text_view.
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

public final class TextViewBinding5 implements ViewBinding {

    @NonNull
    private final TextView root;

    private TextViewBinding5(@NonNull TextView root) {
        this.root = root;
    }

    @NonNull
    public static TextViewBinding5 bind(@NonNull View view) {
        // There are no children to find, so the only checks are this null guard and the TextView
        // cast below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        return new TextViewBinding5((TextView) view);
    }

    @NonNull
    public static TextViewBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextViewBinding5 inflate(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup parent,
                                   boolean attachToParent) {
        // Inflating detached and adding by hand gives parent's layout params without forcing
        // attachment; passing true for attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.single_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return root;
    }
}
