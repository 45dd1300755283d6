/*
 * View binding for the checkbox_row layout, whose root is a LinearLayout holding a CheckBox and a
 * divider. inflate always inflates detached, adds the root to the parent only on request, then
 * hands it to bind. bind looks up each required child by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class CheckboxRowBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    /**
     * Same object as the root view: bind assigns the cast root to this field rather than looking
     * up a separate child.
     */
    @NonNull
    public final LinearLayout contentLayout;

    private CheckboxRowBinding(@NonNull LinearLayout rootView,
                                @NonNull CheckBox checkBox,
                                @NonNull View divider,
                                @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.divider = divider;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckboxRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckboxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the row's own LinearLayout instead of parent.
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.checkbox_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckboxRowBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being searched, so when a lookup fails the message
        // names exactly that view. For example, a missing divider yields the resource name of
        // R.id.row_divider.
        missingId:
        {
            id = R.id.row_checkbox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = R.id.row_divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    LinearLayout contentLayout = (LinearLayout) rootView;
                    return new CheckboxRowBinding((LinearLayout) rootView, checkBox, divider, contentLayout);
                }
            }
            // Reached only after a lookup returned null, because the success path returns from
            // inside the nested ifs.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
