/*
 * Shows the expired-offer layout inside a RelativeLayout and binds its configurator button into a
 * package-private field. It sets no click listener or text on the button itself.
 */
package com.syveza.tui.ui.offer.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public class OfferExpiredView extends RelativeLayout {

    @BindView(R.id.btnConfigurator)
    ArrowButton btnConfigurator;

    public OfferExpiredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_offer_expired, this);
        // Binding must follow inflation, because the button only exists once the layout has been
        // added to this view.
        ButterKnife.bind(this);
    }
}
