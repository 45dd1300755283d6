/*
 * One clickable row for a travel condition, made of label text and a bottom border that the last
 * row hides. The constructors inflate the layout and look up both views by id. setCondition then
 * fills the label and makes a click anywhere on the row open the condition's address through
 * LinkOpener.
 */
package com.syveza.tui.ui.offer.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syveza.tui.R;
import com.syveza.tui.utils.LinkOpener;

import pl.valraren.library.repositories.data.model.sections.LegacyTravelCondition;

public class OfferTravelConditionView extends LinearLayout {

    private TextView labelTextView;
    private View borderView;

    public OfferTravelConditionView(Context context) {
        super(context);
        initView();
    }

    public OfferTravelConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OfferTravelConditionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_offer_travel_condition, this);
        setOrientation(VERTICAL);

        labelTextView = findViewById(R.id.tvTravelCondition);
        borderView = findViewById(R.id.border);
    }

    /**
     * The listener is set on the whole row and captures this condition, so a later call replaces
     * it with one for the new condition.
     */
    public void setCondition(final LegacyTravelCondition condition, boolean isLast) {
        setOnClickListener(view -> onConditionClicked(condition, view));
        labelTextView.setText(condition.getLabel());
        if (isLast) {
            borderView.setVisibility(GONE);
        }
    }

    /**
     * The address is read from the condition when the click happens, not when the row was filled.
     */
    private void onConditionClicked(LegacyTravelCondition condition, View view) {
        LinkOpener.openUrl(getContext(), condition.getUrl());
    }
}
