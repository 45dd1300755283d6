/*
 * Binds the five child views a PriceSummaryView needs from its layout into the view's fields, and
 * clears them again in unbind. No listeners or resources are involved here, so binding is only
 * lookups and unbinding is only nulling.
 */
package pl.valraren.app.ui.payment.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.PayButton;

import pl.valraren.library.design.price.PriceView;

public class PriceSummaryView_ViewBinding implements Unbinder {

    private PriceSummaryView target;

    @UiThread
    public PriceSummaryView_ViewBinding(PriceSummaryView pTarget) {
        // Searches the target's own hierarchy, which must be inflated before this runs.
        this(pTarget, pTarget);
    }

    @UiThread
    public PriceSummaryView_ViewBinding(PriceSummaryView pTarget, View pView) {
        target = pTarget;

        pTarget.price = Utils.findRequiredViewAsType(pView, R.id.priceView, "field 'price'", PriceView.class);
        // topBorder is fetched as a plain View, so a view of any type under that id is accepted.
        pTarget.topBorder = Utils.findRequiredView(pView, R.id.vTopBorder, "field 'topBorder'");
        pTarget.summaryNext = Utils.findRequiredViewAsType(pView, R.id.btnSummaryNext, "field 'summaryNext'",
                PayButton.class);
        pTarget.infoAdvancePayment = Utils.findRequiredViewAsType(pView, R.id.tvAdvancePayment,
                "field 'infoAdvancePayment'", TextView.class);
        pTarget.lawPaymentInfo = Utils.findRequiredViewAsType(pView, R.id.tvLawPaymentInfo, "field 'lawPaymentInfo'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceSummaryView target = this.target;
        // unbind is one-shot; calling it a second time throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.price = null;
        target.topBorder = null;
        target.summaryNext = null;
        target.infoAdvancePayment = null;
        target.lawPaymentInfo = null;
    }
}
