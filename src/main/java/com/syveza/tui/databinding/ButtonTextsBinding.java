/*
 * Binds the button_texts layout to typed fields. inflate builds the view tree and can add it to a
 * parent, then hands the root to bind. bind looks up four required children under a
 * ConstraintLayout root and throws with the resource name of the first one it cannot find, so a
 * binding is returned only when every field can be set.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class ButtonTextsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView secondText;

    /**
     * Called only from bind, after all four lookups have returned non-null views, so the public
     * fields are never null.
     */
    private ButtonTextsBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull TextView firstText, @NonNull View divider, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.button = button;
        this.firstText = firstText;
        this.divider = divider;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonTextsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonTextsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflation separate from attachment: the parent still supplies layout
        // params, and the view is added to it below only when attachToParent is true.
        View root = inflater.inflate(R.layout.button_texts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonTextsBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the first missing one is reported
        int id;
        // Lookups run in this order: button, firstText, divider, then the infoText id for
        // secondText. A success returns from inside the block, so the code after it runs only on a
        // miss.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.firstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // secondText is read from R.id.infoText, so a layout that lacks infoText makes bind
            // throw here.
            id = R.id.infoText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException
            // even when all four children exist.
            return new ButtonTextsBinding((ConstraintLayout) rootView, button, firstText, divider,
                    secondText);
        }
        // getResourceName turns the int id into a package:type/name string, for example the full
        // name of R.id.divider when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
