/*
 * Binds a price row made of a description text, a PriceView and a remove ImageButton. inflate
 * merges R.layout.priceItem directly into the given parent and then binds the parent itself. The
 * binding's root is therefore the parent, and the three views are looked up among its children.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.WrapWidthTextView;

import pl.valraren.library.design.price.PriceView;

public final class PriceItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final WrapWidthTextView descriptionText;

    @NonNull
    public final PriceView priceView;

    @NonNull
    public final ImageButton removeButton;

    private PriceItemBinding(@NonNull View rootView, @NonNull WrapWidthTextView descriptionText,
        @NonNull PriceView priceView, @NonNull ImageButton removeButton) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.priceView = priceView;
        this.removeButton = removeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceItemBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Rejects a null parent up front, because the layout's views must end up inside parent for
        // bind(parent) to find them.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, this two-argument inflate attaches the inflated views to it.
        // Its return value is not needed, since bind works on parent directly.
        inflater.inflate(R.layout.priceItem, parent);
        return bind(parent);
    }

    @NonNull
    public static PriceItemBinding bind(@NonNull View rootView) {
        int id;
        // On the first missing view the block is left with id set to that view's ID, which the
        // code after the block converts into a resource name for the exception message.
        missingId: {
            id = R.id.priceItemDescription;
            WrapWidthTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.priceItemPrice;
            PriceView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.priceItemRemoveButton;
            ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
            if (removeButton == null) {
                break missingId;
            }

            return new PriceItemBinding(rootView, descriptionText, priceView, removeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
