/*
 * View binding for a ConstraintLayout with two required TextViews: inflate builds the view tree,
 * and bind looks up both children by id and fails at once if either is absent.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class ConstraintTextViewsBinding implements ViewBinding {

    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;

    @NonNull
    private final ConstraintLayout rootLayout;

    private ConstraintTextViewsBinding(@NonNull ConstraintLayout root, @NonNull TextView textFirst, @NonNull TextView textSecond) {
        this.rootLayout = root;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @NonNull
    public static ConstraintTextViewsBinding bind(@NonNull View view) {
        int id;
        // id holds the last id looked up, so when a lookup returns null the exception below names
        // that missing view.
        id = R.id.text_first;
        TextView textFirst = (TextView) ViewBindings.findChildViewById(view, id);
        if (textFirst != null) {
            id = R.id.text_second;
            TextView textSecond = (TextView) ViewBindings.findChildViewById(view, id);
            if (textSecond != null) {
                // Casting the root assumes the layout's top view is a ConstraintLayout; any other
                // type throws ClassCastException.
                return new ConstraintTextViewsBinding((ConstraintLayout) view, textFirst, textSecond);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ConstraintTextViewsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintTextViewsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Always inflates detached and then adds the view by hand, so parent still supplies layout
        // params while attaching stays optional; passing true for attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.constraint_text_views, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
