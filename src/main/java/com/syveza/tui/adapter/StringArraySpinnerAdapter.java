package com.syveza.tui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner adapter over plain labels; with addEmptyElement the list starts with an empty entry, so
 * nothing is chosen until the user picks a label.
 */
public class StringArraySpinnerAdapter extends ArrayAdapter<String> {

    private final boolean emptyElement;

    public StringArraySpinnerAdapter(Context context, int textViewResourceId, List<String> labels, boolean addEmptyElement) {
        super(context, textViewResourceId, withEmptyElement(labels, addEmptyElement));
        this.emptyElement = addEmptyElement;
    }

    private static List<String> withEmptyElement(List<String> labels, boolean addEmptyElement) {
        List<String> items = new ArrayList<>();
        if (addEmptyElement) {
            items.add("");
        }
        items.addAll(labels);
        return items;
    }

    public boolean hasEmptyElement() {
        return emptyElement;
    }
}
