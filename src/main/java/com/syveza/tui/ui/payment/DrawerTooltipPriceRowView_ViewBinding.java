/*
 * A ButterKnife binding for DrawerTooltipPriceRowView. It first lets the parent binding fill the
 * label, price and padding, then binds the tooltip button and the tooltip margin. A single lookup
 * of the button serves both the field and the click handler; the view is kept so unbind can detach
 * the listener. unbind clears this class's state before calling the parent's unbind.
 */
package com.syveza.tui.ui.payment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class DrawerTooltipPriceRowView_ViewBinding extends DrawerPriceRowView_ViewBinding {
    private DrawerTooltipPriceRowView target;

    private View tooltipIconView;

    @UiThread
    public DrawerTooltipPriceRowView_ViewBinding( DrawerTooltipPriceRowView target ) {
        this(target, target);
    }

    @UiThread
    public DrawerTooltipPriceRowView_ViewBinding( final DrawerTooltipPriceRowView target, View source ) {
        super(target, source);

        this.target = target;

        View view;
        // The button is found once as a plain View and then cast, so the same reference can carry
        // the click listener.
        view = Utils.findRequiredView(source, R.id.ibTooltipIcon, "field 'ibTooltipIcon' and method 'onTooltipClick'");
        target.ibTooltipIcon = Utils.castView(view, R.id.ibTooltipIcon, "field 'ibTooltipIcon'", ImageButton.class);
        tooltipIconView = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before forwarding them to
        // onTooltipClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onTooltipClick(clickedView);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.tooltipHorizontalMargin = res.getDimensionPixelSize(R.dimen.drawer_tooltip_horizontal_margin);
    }

    @Override
    public void unbind() {
        DrawerTooltipPriceRowView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibTooltipIcon = null;

        // Detaching the listener drops its reference to the target, so the row is not kept
        // reachable through the button.
        tooltipIconView.setOnClickListener(null);
        tooltipIconView = null;

        super.unbind();
    }
}
