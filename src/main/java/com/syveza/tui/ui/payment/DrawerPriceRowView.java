/*
 * A horizontal row pairing a label with a PriceView, used to list amounts in a drawer. Each
 * constructor resolves the label and then binds it with either a numeric or a text price. Both
 * paths call initView, which inflates the layout, binds the fields with ButterKnife, and sets
 * padding and orientation. styleTotal controls only whether the currency is shown. initView is
 * overridable, so a subclass can swap in its own layout.
 */
package com.syveza.tui.ui.payment;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;

import pl.valraren.library.design.price.PriceView;

public class DrawerPriceRowView extends LinearLayout {
    @BindDimen(R.dimen.drawer_price_vertical_padding)
    int verticalPadding;
    @BindView(R.id.tvDesc)
    TextView label;
    @BindView(R.id.priceView)
    PriceView price;

    /**
     * The label is resolved from a string resource through the supplied context.
     */
    public DrawerPriceRowView( Context context, @StringRes int labelId, Double priceAmount, boolean styleTotal ) {
        super(context);
        bindPrice(context.getString(labelId), priceAmount, styleTotal);
    }

    /**
     * A variant for prices that are already text, passed to the String overload of
     * PriceView.setPrice.
     */
    public DrawerPriceRowView( Context context, @StringRes int labelId, String priceAmount, boolean styleTotal ) {
        super(context);
        bindPriceText(context.getString(labelId), priceAmount, styleTotal);
    }

    public DrawerPriceRowView( Context context, String label, Double priceAmount, boolean styleTotal ) {
        super(context);
        bindPrice(label, priceAmount, styleTotal);
    }

    private void bindPrice( String label, Double priceAmount, boolean styleTotal ) {
        // initView must run first, because label and price stay null until ButterKnife.bind fills
        // them.
        initView();
        this.label.setText(label);
        price.setPrice(priceAmount);
        price.setCurrencyVisibility(styleTotal ? View.VISIBLE : View.GONE);
    }

    private void bindPriceText( String label, String priceAmount, boolean styleTotal ) {
        initView();
        this.label.setText(label);
        price.setPrice(priceAmount);
        price.setCurrencyVisibility(styleTotal ? View.VISIBLE : View.GONE);
    }

    protected void initView() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_drawer_price_row, this);
        ButterKnife.bind(this);
        // verticalPadding is filled only by ButterKnife.bind, so the padding has to be applied
        // after the bind; the same value is used for the top and the bottom.
        setPadding(0, this.verticalPadding, 0, this.verticalPadding);
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
    }
}
