/*
 * Turns a list of supported countries into spinner entries and maps between spinner positions,
 * country codes and country objects. The display strings are built once, from the chosen
 * DisplayMode, and handed to FormSpinnerAdapter; the original list is kept for lookups. With
 * withFirstHintValue set, spinner positions run one ahead of list indexes: getPosition applies
 * that shift, while getDefaultPosition and getCountry use plain list indexes.
 */
package com.syveza.tui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syveza.tui.utils.TextFormatUtils;

import java.util.ArrayList;
import java.util.List;

import pl.valraren.library.design.R;
import pl.valraren.library.design.form.spinneradapters.FormSpinnerAdapter;
import pl.valraren.library.repositories.domain.model.mytui.SupportedCountry;

public class CountrySpinnerAdapter extends FormSpinnerAdapter {

	private final List<SupportedCountry> countries;
	private final LayoutInflater inflater;

	public enum DisplayMode {
		PHONE,
		COUNTRY,
		PHONE_AND_COUNTRY
	}

	public CountrySpinnerAdapter(Context context, int resource, List<SupportedCountry> countries, boolean withFirstHintValue, DisplayMode displayMode) {
		// toDisplayStrings is static because it runs before super; later changes to the countries
		// list do not change the strings already given to the superclass.
		super(context, resource, toDisplayStrings(countries, displayMode), withFirstHintValue);
		this.countries = countries;
		inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * One string per country, in list order; prefix "+1" and name "Canada" give "+1 Canada" in
	 * PHONE_AND_COUNTRY mode. A null mode matches no branch and yields an empty list.
	 */
	private static List<String> toDisplayStrings(List<SupportedCountry> countries, DisplayMode mode) {
		List<String> result = new ArrayList<>();
		for (SupportedCountry country : countries) {
			if (mode == DisplayMode.PHONE) {
				result.add(country.getPhonePrefix());
			} else if (mode == DisplayMode.COUNTRY) {
				result.add(country.getName());
			} else if (mode == DisplayMode.PHONE_AND_COUNTRY) {
				result.add(country.getPhonePrefix() + " " + country.getName());
			}
		}
		return result;
	}

	/**
	 * Returns the first country flagged default, or 0 when none is, including for an empty list.
	 */
	public int getDefaultPosition() {
		for (int i = 0; i < countries.size(); i++) {
			if (countries.get(i).isDefault()) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Case-sensitive match on the code; a null code or no match returns null.
	 */
	public SupportedCountry findCountry(String code) {
		if (code == null) {
			return null;
		}
		for (SupportedCountry country : countries) {
			if (code.equals(country.getCode())) {
				return country;
			}
		}
		return null;
	}

	public SupportedCountry getCountry(int position) {
		return countries.get(position);
	}

	/**
	 * Treats item as a country code: a code at list index 2 gives 3 with a hint row and 2 without
	 * one, and an unknown code gives -1.
	 */
	@Override
	public int getPosition(String item) {
		SupportedCountry country = findCountry(item);
		if (country != null) {
			return isWithFirstHintValue() ? countries.indexOf(country) + 1 : countries.indexOf(country);
		}
		return -1;
	}

	@NonNull
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Empty text falls back to the superclass view; otherwise the recycled row, or a newly
		// inflated simple_spinner_item, shows it.
		String item = TextFormatUtils.extractPhonePrefix(getItem(position));

		if (item.isEmpty()) {
			return super.getView(position, convertView, parent);
		}

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.simple_spinner_item, parent, false);
		}

		TextView textView = convertView.findViewById(android.R.id.text1);
		textView.setText(item);

		return convertView;
	}
}
