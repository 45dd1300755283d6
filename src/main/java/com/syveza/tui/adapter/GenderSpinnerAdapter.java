/*
 * Shows supported genders in a form spinner by their value strings and returns the gender behind a
 * list index; rows with text use the simple_spinner_item layout, and empty ones fall back to
 * FormSpinnerAdapter.
 */
package com.syveza.tui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import pl.valraren.library.design.R;
import pl.valraren.library.design.form.spinneradapters.FormSpinnerAdapter;
import pl.valraren.library.repositories.domain.model.mytui.SupportedGender;

public class GenderSpinnerAdapter extends FormSpinnerAdapter {

    private final List<SupportedGender> genders;
    private final LayoutInflater inflater;

    public GenderSpinnerAdapter(Context context, int resource, List<SupportedGender> genders, boolean withFirstHintValue) {
        // The value strings are built once before super, one per gender, in list order.
        super(context, resource, toValueList(genders), withFirstHintValue);
        inflater = LayoutInflater.from(context);
        this.genders = genders;
    }

    private static List<String> toValueList(List<SupportedGender> genders) {
        List<String> valueList = new ArrayList<>();
        for (SupportedGender gender : genders) {
            valueList.add(gender.getValue());
        }
        return valueList;
    }

    /**
     * Indexes the genders list directly, with no shift for a hint row; List.get throws outside the
     * list.
     */
    public SupportedGender getGender(int position) {
        return genders.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null item becomes "", which sends the row to the superclass view below.
        String item = getItem(position) != null ? getItem(position) : "";

		if (item.isEmpty()) {
			return super.getView(position, convertView, parent);
		}

		// Reuses the recycled row when there is one; otherwise it inflates a new row without
		// attaching it to the parent.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.simple_spinner_item, parent, false);
		}

		TextView textView = convertView.findViewById(android.R.id.text1);
		textView.setText(item);

		return convertView;
    }
}
