/*
 * View binding for the payment offer details layout, holding the marketing banners, the offer
 * details view and a footer text under a LinearLayout root. bind resolves the children by id. The
 * inflate overloads inflate the layout without attaching it, add the root to the parent when
 * asked, and then pass it to bind.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.app.ui.paymentdata.view.PaymentOfferDetailsView;
import pl.valraren.feature.marketingbanner.MarketingBannersView;

public final class PaymentOfferDetailsBinding implements ViewBinding {
    @NonNull
    public final MarketingBannersView bannersView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final PaymentOfferDetailsView offerDetailsView;
    @NonNull
    private final LinearLayout rootLayout;

    private PaymentOfferDetailsBinding(
            @NonNull final LinearLayout root,
            @NonNull final MarketingBannersView banners,
            @NonNull final PaymentOfferDetailsView offerView,
            @NonNull final TextView footerTextView
    ) {
        rootLayout = root;
        bannersView = banners;
        offerDetailsView = offerView;
        footerText = footerTextView;
    }

    @NonNull
    public static PaymentOfferDetailsBinding bind(@NonNull final View root) {
        int viewId = R.id.banners_view;
        MarketingBannersView banners = ViewBindings.findChildViewById(root, viewId);
        if (banners != null) {
            viewId = R.id.offer_details_view;
            PaymentOfferDetailsView offerView = ViewBindings.findChildViewById(root, viewId);
            if (offerView != null) {
                viewId = R.id.footer_text;
                TextView footerTextView = ViewBindings.findChildViewById(root, viewId);
                if (footerTextView != null) {
                    return new PaymentOfferDetailsBinding((LinearLayout) root, banners, offerView, footerTextView);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(viewId)
        );
    }

    @NonNull
    public static PaymentOfferDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Delegates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PaymentOfferDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                                     @Nullable final ViewGroup parent, final boolean isAttachToParent) {
        // The parent only supplies layout params here. Attaching is done by addView when
        // isAttachToParent is true, and that requires a non-null parent.
        final View root = layoutInflater.inflate(R.layout.payment_offer_details, parent, false);
        if (isAttachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind, cast to LinearLayout.
        return rootLayout;
    }
}
