/*
 * A drawer price row with a tooltip button. It always shows the currency, because it passes
 * styleTotal as true. It overrides initView, which the parent constructor calls, so its own layout
 * is inflated instead of the plain row's. Clicks on the icon go through onTooltipClick to whatever
 * listener setOnTooltipClickListener last stored.
 */
package com.syveza.tui.ui.payment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syveza.tui.R;

public class DrawerTooltipPriceRowView extends DrawerPriceRowView {
    @BindDimen(R.dimen.drawer_tooltip_horizontal_margin)
    int tooltipHorizontalMargin;
    @BindView(R.id.ibTooltipIcon)
    protected ImageButton ibTooltipIcon;
    View.OnClickListener tooltipClickListener;

    public DrawerTooltipPriceRowView( Context context, String label, double priceAmount ) {
        // The primitive double is boxed to Double to match the parent's constructor.
        super(context, label, priceAmount, true);
    }

    @Override
    protected void initView() {
        // The tooltip layout must still provide tvDesc and priceView, because this class's binding
        // extends the parent binding, which requires both.
        inflate(getContext(), R.layout.view_drawer_tooltip_price_row, this);
        ButterKnife.bind(this);
        setPadding(0, this.verticalPadding, 0, this.verticalPadding);
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
    }

    @OnClick(R.id.ibTooltipIcon)
    void onTooltipClick( View v ) {
        if (tooltipClickListener != null) {
            tooltipClickListener.onClick(v);
        }
    }

    public void setOnTooltipClickListener( View.OnClickListener listener ) {
        tooltipClickListener = listener;
    }

    /**
     * Takes View visibility constants such as VISIBLE, INVISIBLE or GONE.
     */
    public void setTooltipVisibility( int visibility ) {
        ibTooltipIcon.setVisibility(visibility);
    }
}
