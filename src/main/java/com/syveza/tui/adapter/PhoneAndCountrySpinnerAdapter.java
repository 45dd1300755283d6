/*
 * Builds spinner labels from a list of supported countries and keeps that list, so spinner
 * selections map back to country objects. The labels are chosen by SpinnerType and go to the
 * StringArraySpinnerAdapter base along with the empty-element flag. They keep the order of
 * countries, so a spinner position equals a country index, plus one when an empty element is
 * present. Lookups by country code drive getPosition, and getView renders non-empty labels with a
 * simple spinner item layout.
 */
package com.syveza.tui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syveza.tui.R;
import com.syveza.tui.model.userprofile.SupportedCountry;
import pl.valraren.app.core.utils.Elvis;

import java.util.ArrayList;
import java.util.List;

public class PhoneAndCountrySpinnerAdapter extends StringArraySpinnerAdapter {

    public enum SpinnerType {
        PHONE, COUNTRY, PHONE_AND_COUNTRY
    }
    private List<SupportedCountry> countries;
    private LayoutInflater inflater;

    public PhoneAndCountrySpinnerAdapter(Context context, int textViewResourceId, List<SupportedCountry> countries, boolean addEmptyElement, SpinnerType spinnerType) {
        super(context, textViewResourceId, extractLabels(countries, spinnerType), addEmptyElement);
        this.countries = countries;
        inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Static because it must run before the super constructor call; a null spinnerType adds no
     * labels.
     */
    private static List<String> extractLabels(List<SupportedCountry> countries, SpinnerType spinnerType) {
        List<String> labels = new ArrayList<>();
        for (SupportedCountry country : countries) {
            if (spinnerType == SpinnerType.PHONE) {
                labels.add(country.getPhonePrefix());
            } else if (spinnerType == SpinnerType.COUNTRY) {
                labels.add(country.getName());
            } else if (spinnerType == SpinnerType.PHONE_AND_COUNTRY) {
                labels.add(country.getPhonePrefix() + " " + country.getName());
            }
        }
        return labels;
    }

    /**
     * Returns the index in countries of the first country marked default, or 0 when none is; this
     * index is not shifted for an empty element.
     */
    public int getDefaultPosition() {
        for (int i = 0; i < countries.size(); i++) {
            SupportedCountry country = countries.get(i);
            if (country.isDefault()) {
                return i;
            }
        }
        return 0;
    }

    public SupportedCountry findCountryByCode(String code) {
        if (code == null) {
            return null;
        }
        for (SupportedCountry country : countries) {
            // First match wins, so duplicate codes resolve to the earliest country in the list.
            if (code.equals(country.getCode())) {
                return country;
            }
        }
        return null;
    }

    public SupportedCountry getCountryAt(int pos) {
        return countries.get(pos);
    }

    @Override
    public int getPosition(String item) {
        // The argument is treated as a country code, not a label; an unknown or null code gives
        // -1.
        SupportedCountry country = findCountryByCode(item);
        if (country != null) {
            // Shift by one when the list starts with an empty element
            return hasEmptyElement() ? countries.indexOf(country) + 1 : countries.indexOf(country);
        }
        return -1;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String item = Elvis.get(getItem(position), "");
        // Empty items, such as the empty element, are rendered by the base class instead.
        if (item.isEmpty()) {
            return super.getView(position, convertView, parent);
        }
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.simple_spinner_item, parent, false);
        }
        TextView view = (TextView) convertView.findViewById(android.R.id.text1);
        view.setText(item);
        return convertView;
    }
}
