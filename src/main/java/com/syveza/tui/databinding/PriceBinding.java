/*
 * View binding for a price block made of a title TextView, a PriceView and a subtitle TextView.
 * inflate adds the views into the given parent, and bind then finds all three by id beneath it,
 * using the parent as the root.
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

import pl.valraren.library.design.price.PriceView;

public final class PriceBinding implements ViewBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final PriceView priceView;
    @NonNull
    public final TextView subtitleText;

    @NonNull
    private final View rootView;

    private PriceBinding(@NonNull View root, @NonNull TextView titleText, @NonNull PriceView priceView, @NonNull TextView subtitleText) {
        this.rootView = root;
        this.titleText = titleText;
        this.priceView = priceView;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static PriceBinding bind(@NonNull View view) {
        int id;
        // The title is looked up as price_title_text, not title_text, so a layout that only has
        // title_text fails this first lookup.
        id = R.id.price_title_text;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.price_view;
            // A view with this id that is not a PriceView throws ClassCastException instead of the
            // missing-view exception.
            PriceView priceView = (PriceView) ViewBindings.findChildViewById(view, id);
            if (priceView != null) {
                id = R.id.subtitle_text;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                if (subtitleText != null) {
                    return new PriceBinding(view, titleText, priceView, subtitleText);
                }
            }
        }
        // id names the first of the three lookups that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PriceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A runtime check, so a null parent fails here rather than during inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.price_layout, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
