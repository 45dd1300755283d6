/*
 * A ButterKnife binding for DrawerPriceRowView. It finds the label and price views by id in the
 * source view and reads the row's vertical padding as a pixel size. findRequiredViewAsType fails
 * immediately if an id is absent or has the wrong type. unbind nulls the two view fields; the
 * padding value is left in place.
 */
package com.syveza.tui.ui.payment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

import pl.valraren.library.design.price.PriceView;

public class DrawerPriceRowView_ViewBinding implements Unbinder {
    private DrawerPriceRowView target;

    @UiThread
    public DrawerPriceRowView_ViewBinding( DrawerPriceRowView target ) {
        // The row itself serves as the hierarchy that is searched.
        this(target, target);
    }

    @UiThread
    public DrawerPriceRowView_ViewBinding( DrawerPriceRowView target, View source ) {
        this.target = target;

        target.label = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'label'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'price'", PriceView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize converts the dimension resource to a whole number of pixels for
        // the target density.
        target.verticalPadding = res.getDimensionPixelSize(R.dimen.drawer_price_vertical_padding);
    }

    @Override
    @CallSuper
    public void unbind() {
        DrawerPriceRowView target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.label = null;
        target.price = null;
    }
}
