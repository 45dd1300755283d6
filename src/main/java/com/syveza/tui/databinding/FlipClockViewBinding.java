/*
 * Binds the flipClock layout into an existing parent rather than creating a standalone root:
 * inflate inflates the layout directly into parent and then binds parent itself. bind requires a
 * title TextView and a FlipView among the root's descendants. If either is missing it throws with
 * the first missing id.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.flipclockview.flipview.FlipView;

public final class FlipClockViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final FlipView flipView;

    private FlipClockViewBinding(@NonNull View rootView, @NonNull TextView title,
            @NonNull FlipView flipView) {
        this.rootView = rootView;
        this.title = title;
        this.flipView = flipView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FlipClockViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Only this two-argument inflate exists because the layout's views go straight into
        // parent, which then serves as the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent.
        inflater.inflate(R.layout.flipClock, parent);
        return bind(parent);
    }

    @NonNull
    public static FlipClockViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.flipView;
            FlipView flipView = ViewBindings.findChildViewById(rootView, id);
            if (flipView == null) {
                break missingId;
            }

            // rootView is kept uncast, so any View type is accepted as root.
            return new FlipClockViewBinding(rootView, title, flipView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
