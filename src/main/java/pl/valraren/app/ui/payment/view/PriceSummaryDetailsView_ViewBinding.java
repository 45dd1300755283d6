/*
 * Connects a PriceSummaryDetailsView to the child views of its layout and disconnects it again.
 * The two-argument constructor looks up each required child in the given root and stores it in the
 * target's fields. It also makes a click on the info button call onPriceSummaryInfoClick, and
 * reads the drawer button size in pixels. unbind may then be called once; it nulls the same view
 * fields and removes the click listener, so the view stops holding its children after teardown.
 */
package pl.valraren.app.ui.payment.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;

import pl.valraren.library.design.price.PriceView;

public class PriceSummaryDetailsView_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; a null here means the bindings were already
     * released.
     */
    private PriceSummaryDetailsView target;

    /**
     * Kept only so unbind can detach the click listener, because the target has no field for this
     * button.
     */
    private View priceSummaryInfoButton;

    @UiThread
    public PriceSummaryDetailsView_ViewBinding(PriceSummaryDetailsView pPriceSummaryDetailsView) {
        // Uses the view itself as the root to search for children, so its layout must already be
        // inflated when this runs.
        this(pPriceSummaryDetailsView, pPriceSummaryDetailsView);
    }

    @UiThread
    public PriceSummaryDetailsView_ViewBinding(final PriceSummaryDetailsView pTarget, View pView) {
        target = pTarget;

        // Each lookup throws if the id is absent or the view has another type. A layout change
        // that drops one of these ids therefore fails here at bind time rather than later with a
        // null.
        pTarget.fullPrice = Utils.findRequiredViewAsType(pView, R.id.fullPrice, "field 'fullPrice'", PriceView.class);
        pTarget.priceRowsContainer = Utils.findRequiredViewAsType(pView, R.id.llPriceRowContainer,
                "field 'priceRowsContainer'", LinearLayout.class);
        pTarget.drawerArrow = Utils.findRequiredViewAsType(pView, R.id.ivDrawerArrow, "field 'drawerArrow'",
                ImageView.class);
        pTarget.arrowButtonContainer = Utils.findRequiredViewAsType(pView, R.id.frArrowButtonContainer,
                "field 'arrowButtonContainer'", FrameLayout.class);
        pTarget.infoAdvancePayment = Utils.findRequiredViewAsType(pView, R.id.tvInfoAdvancePayment,
                "field 'infoAdvancePayment'", TextView.class);
        pTarget.advancePaymentAmount = Utils.findRequiredViewAsType(pView, R.id.advancePaymentAmount,
                "field 'advancePaymentAmount'", PriceView.class);
        pTarget.advancePaymentContainer = Utils.findRequiredViewAsType(pView, R.id.rlAdvancePaymentContainer,
                "field 'advancePaymentContainer'", RelativeLayout.class);
        pTarget.guaranteeFundContainer = Utils.findRequiredViewAsType(pView, R.id.llGuaranteeFundContainer,
                "field 'guaranteeFundContainer'", LinearLayout.class);

        priceSummaryInfoButton = Utils.findRequiredView(pView, R.id.ibPriceSummaryInfo,
                "method 'onPriceSummaryInfoClick'");
        // The debouncing listener drops a click that arrives right after the previous one, so a
        // double tap does not run onPriceSummaryInfoClick twice.
        priceSummaryInfoButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View pView) {
                pTarget.onPriceSummaryInfoClick();
            }
        });
        // The dimension is converted to whole pixels here. It is left set after unbind because it
        // is a plain int and holds no view.
        pTarget.dDrawerButtonSize = pView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.wh_drawer_button);
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceSummaryDetailsView target = this.target;
        // Unbinding is one-shot; a second call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.fullPrice = null;
        target.priceRowsContainer = null;
        target.drawerArrow = null;
        target.arrowButtonContainer = null;
        target.infoAdvancePayment = null;
        target.advancePaymentAmount = null;
        target.advancePaymentContainer = null;
        target.guaranteeFundContainer = null;

        // The anonymous listener captures pTarget, so it must be removed or the button keeps the
        // target reachable.
        priceSummaryInfoButton.setOnClickListener(null);
        priceSummaryInfoButton = null;
    }
}
