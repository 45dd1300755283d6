/*
 * Shows a payment page in a WebView and, when the page flow reports success or failure, opens a
 * result screen. newInstance packs checkout data and a departure date into a Bundle. loadPayment
 * must be called after onCreateView has bound the views; it stores the booking reference, installs
 * a PaymentWebViewClient and loads the URL. That client calls back into onSuccess, onFailure and
 * updateProgress, and the first two pass the stored reference and the bundled values to
 * PaymentResultActivity.newIntent.
 */
package com.syveza.tui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;
import com.syveza.tui.activity.PaymentResultActivity;

import kotlin.Unit;

import pl.valraren.app.base.BaseFragment;
import pl.valraren.app.ui.payment.PaymentActivity;
import pl.valraren.app.webview.PaymentWebViewClient;
import pl.valraren.library.repositories.data.model.CheckoutViewDataResponse;

public class PayUFragment extends BaseFragment {

    @BindView(R.id.wbWebView)
    WebView webView;
    @BindView(R.id.pbProgress)
    ProgressBar progressBar;

    private String bookingReference;

    public static PayUFragment newInstance(CheckoutViewDataResponse checkoutData, long departureDate) {
        PayUFragment fragment = new PayUFragment();

        Bundle args = new Bundle();
        args.putLong("KEY_DEPARTURE_DATE", departureDate);
        args.putParcelable("KEY_CHECKOUT_DATA", checkoutData);
        fragment.O2(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_payu, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // The method references return Unit.INSTANCE so they fit the Kotlin function types the
        // client takes; loadPayment runs this on every call, replacing any earlier client.
        webView.setWebViewClient(new PaymentWebViewClient(this::onSuccess, this::onFailure, this::updateProgress));
    }

    private Unit onSuccess() {
        openPaymentResult(true);
        return Unit.INSTANCE;
    }

    private Unit onFailure() {
        openPaymentResult(false);
        return Unit.INSTANCE;
    }

    /**
     * Shows the bar while loading and hides it with GONE otherwise; both branches skip the call
     * when progressBar is null.
     */
    private Unit updateProgress(Boolean isInProgress) {
        if (isInProgress && progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        } else if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }

    public void loadPayment(String payUUrl, String bookingReference) {
        this.bookingReference = bookingReference;
        setupWebView();
        webView.loadUrl(payUUrl);
    }

    private void openPaymentResult(boolean isSuccess) {
        // Nothing happens when f0() yields null; any non-null result is cast to PaymentActivity,
        // and that cast throws for any other type.
        if (f0() ==  null) return;

        ((PaymentActivity)f0()).onPaymentCompleted();

        // Reads back the two keys newInstance wrote, and passes the bookingReference saved by
        // loadPayment, which is still null if loadPayment never ran.
        CheckoutViewDataResponse checkoutData =
                k0().getParcelable("KEY_CHECKOUT_DATA");
        long departureDate = k0().getLong("KEY_DEPARTURE_DATE");

        l3(PaymentResultActivity.newIntent(m0().getApplicationContext(), isSuccess, checkoutData, departureDate, bookingReference));
    }
}
