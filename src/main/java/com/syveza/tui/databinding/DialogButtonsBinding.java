/*
 * Binds the dialogButtons layout: a LinearLayout root holding a DialogHeader, a message TextView
 * and two ArrowButtons. inflate produces the root view and passes it to bind, which looks up each
 * child by id in a fixed order. The binding is built only when every child is found. A missing
 * child ends binding with an exception naming its resource id.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.dialog.DialogHeader;

public final class DialogButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ArrowButton firstButton;

    @NonNull
    public final ArrowButton secondButton;

    @NonNull
    public final DialogHeader header;

    @NonNull
    public final TextView messageText;

    private DialogButtonsBinding(@NonNull LinearLayout rootView, @NonNull ArrowButton firstButton,
            @NonNull ArrowButton secondButton, @NonNull DialogHeader header,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.header = header;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; attaching happens below, and attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialogButtons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogButtonsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each lookup first stores its id in id, so breaking out leaves id naming the absent view.
        // For example, if secondButton is missing the lookups stop there, dialogHeader is never
        // checked, and the message names secondButton.
        missingId: {
            id = R.id.firstButton;
            ArrowButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.secondButton;
            ArrowButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            // The header is looked up under R.id.dialogHeader, an id that does not match the field
            // name.
            id = R.id.dialogHeader;
            DialogHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a LinearLayout; any other type throws
            // ClassCastException.
            return new DialogButtonsBinding((LinearLayout) rootView, firstButton, secondButton,
                    header, messageText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
