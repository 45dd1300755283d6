package com.syveza.tui.activity;

import android.content.Intent;

import com.syveza.tui.events.OfferPriceEvent;

import org.greenrobot.eventbus.Subscribe;

import pl.valraren.app.base.BaseActivity;
import pl.valraren.app.ui.payment.PaymentActivity;

/**
 * Base for screens that show an offer price and reload it when a sticky OfferPriceEvent for the
 * same offer id arrives. Subclasses supply the offer id and the refresh and expiry handling.
 */
public abstract class PriceLoadActivity extends BaseActivity {

    protected abstract void refreshPrices(boolean z);

    protected abstract void setOfferExpired(boolean z);

    protected abstract String getOfferId();

    /**
     * Result code PaymentActivity.RESULT_FIND_OTHER tells the caller that the user chose to find
     * another offer. The caller must check for this same value.
     */
    public void finishForFindOtherResult() {
        setResult(PaymentActivity.RESULT_FIND_OTHER);
        finish();
    }

    protected void reopenCheckout() {
        // Request code PaymentActivity.REQUEST_CODE_CHECKOUT is the one onActivityResult passes on
        // to PaymentActivity.ResultHandler. Changing it here without changing it there breaks the
        // reopen and find-other flows.
        startActivityForResult(PaymentActivity.getIntent(this, getOfferId(), null, ""), PaymentActivity.REQUEST_CODE_CHECKOUT);
    }

    /**
     * An offer opened as expired has its expired state cleared before prices refresh, since a
     * price has now loaded.
     */
    public void handlePriceLoad(boolean z) {
        if (getIntent().getBooleanExtra("KEY_IS_OFFER_EXPIRED", false)) {
            setOfferExpired(false);
        }
        refreshPrices(z);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // A new handler is built on every result. The handler decides from the request and result
        // codes whether to finish this screen or reopen checkout.
        PaymentActivity.ResultHandler resultHandler = new PaymentActivity.ResultHandler();
        resultHandler.setOnFindOtherResultListener(this::finishForFindOtherResult);
        resultHandler.setOnReopenCheckoutListener(this::reopenCheckout);
        resultHandler.onActivityResult(i, i2);
    }

    /**
     * This subscriber is sticky, so an event posted before it registered is still delivered.
     */
    @Subscribe(sticky = true)
    public void onEvent(OfferPriceEvent offerPriceEvent) {
        // Events for other offers are ignored. An event with a null price never triggers a
        // refresh. getOfferId() on the event must not be null, or equals throws.
        if (offerPriceEvent.getOfferId().equals(getOfferId()) && offerPriceEvent.getOfferPrice() != null) {
            handlePriceLoad(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
