/*
 * Binds a PaymentMethodView to the radio groups, texts, error view and buttons of its layout, and
 * reads four margin sizes from resources into the view. The next button is stored on the target
 * and also given a listener that passes the clicked view into validateAndGoNext. The finish-later
 * button is only stored, with no listener attached here. unbind nulls every view field, detaches
 * the next-button listener and may run only once; the pixel margins are plain ints and stay as
 * they are.
 */
package pl.valraren.app.ui.paymentdata.view;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;

import pl.valraren.library.design.form.error.FormErrorView;

public class PaymentMethodView_ViewBinding implements Unbinder {

    private PaymentMethodView target;

    /**
     * Held here so unbind can still reach the button to remove its listener after the target's
     * buttonNext field is nulled.
     */
    private View buttonNextView;

    @UiThread
    public PaymentMethodView_ViewBinding(PaymentMethodView pPaymentMethodView) {
        this(pPaymentMethodView, pPaymentMethodView);
    }

    @UiThread
    public PaymentMethodView_ViewBinding(final PaymentMethodView pTarget, View pView) {
        target = pTarget;

        pTarget.rgPaymentVariant = Utils.findRequiredViewAsType(pView, R.id.rgPaymentOptions, "field 'rgPaymentVariant'",
                RadioGroup.class);
        pTarget.allCostRb = Utils.findRequiredViewAsType(pView, R.id.rbAllCost, "field 'allCostRb'", RadioButton.class);
        pTarget.advancePaymentRb = Utils.findRequiredViewAsType(pView, R.id.rbAdvancePayment, "field 'advancePaymentRb'",
                RadioButton.class);
        pTarget.rgPaymentMethod = Utils.findRequiredViewAsType(pView, R.id.rgPaymentMethod, "field 'rgPaymentMethod'",
                RadioGroup.class);
        pTarget.advancedPaymentNotice = Utils.findRequiredViewAsType(pView, R.id.tvAdvPaymentNotice,
                "field 'advancedPaymentNotice'", TextView.class);
        pTarget.errorView = Utils.findRequiredViewAsType(pView, R.id.evPaymentMethodChoiceError, "field 'errorView'",
                FormErrorView.class);
        pTarget.paymentMethodTitle = Utils.findRequiredViewAsType(pView, R.id.tvPaymentMethodTitle,
                "field 'paymentMethodTitle'", TextView.class);
        pTarget.notifyText = Utils.findRequiredViewAsType(pView, R.id.notifyText, "field 'notifyText'", TextView.class);

        // The message names both the field and the method, since a missing id breaks both.
        View _buttonNext = Utils.findRequiredView(pView, R.id.btnNext, "field 'buttonNext' and method 'validateAndGoNext'");
        pTarget.buttonNext = _buttonNext;
        buttonNextView = _buttonNext;
        buttonNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View pView) {
                // The listener passes on its own parameter, the clicked button, not the root view
                // that was searched.
                pTarget.validateAndGoNext(pView);
            }
        });

        // Only looked up; this binding sets up no click handling for it.
        pTarget.buttonFinishLater = Utils.findRequiredView(pView, R.id.abFinishLater, "field 'buttonFinishLater'");
        pTarget.paymentOptionsContainer = Utils.findRequiredViewAsType(pView, R.id.paymentOptionsContainer,
                "field 'paymentOptionsContainer'", ViewGroup.class);

        // Resources come from the root view's context, so that context's configuration decides
        // which dimension values are read.
        Resources res = pView.getContext().getResources();

        // getDimensionPixelSize rounds the scaled size to whole pixels and returns at least 1 for
        // any non-zero size.
        pTarget.radioTopMargin = res.getDimensionPixelSize(R.dimen.mt_payment_radio);
        pTarget.descTopMargin = res.getDimensionPixelSize(R.dimen.mt_payment_radio_desc);
        pTarget.formLeftMargin = res.getDimensionPixelSize(R.dimen.m_l_form_tip);
        pTarget.formTopMargin = res.getDimensionPixelSize(R.dimen.margin_form_top);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentMethodView target = this.target;
        if (target == null) {
            // A second unbind throws rather than clearing again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rgPaymentVariant = null;
        target.allCostRb = null;
        target.advancePaymentRb = null;
        target.rgPaymentMethod = null;
        target.advancedPaymentNotice = null;
        target.errorView = null;
        target.paymentMethodTitle = null;
        target.notifyText = null;
        target.buttonNext = null;
        target.buttonFinishLater = null;
        target.paymentOptionsContainer = null;

        buttonNextView.setOnClickListener(null);
        buttonNextView = null;
    }
}
