/*
 * A home-screen card for a reservation that was started but not finished. The constructor inflates
 * and binds the layout, then routes clicks on the card body and on the dispose icon to onClick.
 * setModel stores the offer and fills the name, region, image, ribbons, hotel rating and price.
 * Offers without a price are shown as inactive, with a grey ribbon, a hidden price and a faded
 * image.
 */
package com.syveza.tui.ui.offer.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;
import com.syveza.tui.adapter.BestOffersAdapter;
import com.syveza.tui.listener.UncompletedReservationRemovedListener;
import com.syveza.tui.ui.RatingBarView;
import com.syveza.tui.ui.images.ProgressImageViewLayout;
import com.syveza.tui.utils.ImageLoader;

import java.util.List;

import pl.valraren.library.design.decoration.RibbonView;
import pl.valraren.library.design.price.PriceView;
import pl.valraren.library.repositories.data.model.OfferPromotion;
import pl.valraren.library.repositories.data.model.OfferResource;

public class UncompletedReservationOfferView extends RelativeLayout implements View.OnClickListener {

    /**
     * Upper limit on ribbons from promotions. The allotment ribbon is added only while fewer than
     * this many are present.
     */
    private static final int MAX_LABELS = 3;

    @BindView(R.id.nameOfferTv)
    TextView mName;
    @BindView(R.id.tuiRatingBarHotel)
    RatingBarView mHotelRating;
    @BindView(R.id.offerItemContainer)
    LinearLayout mOfferItemContainer;
    @BindView(R.id.tvCountryRegion)
    TextView tvCountryRegion;
    @BindView(R.id.priceView)
    PriceView priceView;
    @BindView(R.id.labelsContainer)
    LinearLayout labelsContainer;

    @BindView(R.id.imgDetailOffer)
    ProgressImageViewLayout imageLayout;
    @BindView(R.id.offer_dispose)
    ImageView disposeView;

    private OfferResource offer;
    private BestOffersAdapter.OnUncompletedReservationListener clickedListener;
    private UncompletedReservationRemovedListener removedListener;

    public UncompletedReservationOfferView(Context context) {
        super(context);
        inflate(getContext(), R.layout.view_uncompleted_reservation_offer, this);
        ButterKnife.bind(this);
        imageLayout.setupViews();
        // This view is the listener for both views, and onClick tells them apart by id.
        disposeView.setOnClickListener(this);
        mOfferItemContainer.setOnClickListener(this);
    }

    /**
     * Adds promotion ribbons in list order up to MAX_LABELS, so five promotions give three
     * ribbons, two give two, and a null list gives none. Color.parseColor throws
     * IllegalArgumentException on color text it cannot parse.
     */
    private void showPromotionLabels() {
        List<OfferPromotion> promotions = offer.getPromotions();
        for (int i = 0; i < MAX_LABELS; i++) {
            if (promotions != null && promotions.size() > i) {
                RibbonView labelView = new RibbonView(getContext());
                OfferPromotion promotion = promotions.get(i);
                labelView.setIndicatorVisible(false);
                labelView.setColor(Color.parseColor(promotion.getColor()));
                labelView.setText(promotion.getLabel());
                labelsContainer.addView(labelView);
            }
        }
        // Runs after the promotions so it can count them; with three promotion ribbons there is no
        // room left for it.
        addAllotmentLabel();
    }

    /**
     * Shown instead of every promotion and allotment ribbon when the offer has no price.
     */
    private void showInactiveLabel() {
        RibbonView labelView = new RibbonView(getContext());
        labelView.setColor(ContextCompat.getColor(getContext(), R.color.bluish_grey));
        labelView.setText(R.string.offer_inactive_button_text);
        labelView.setIndicatorVisible(false);
        labelsContainer.addView(labelView);
    }

    /**
     * Nothing happens if no removal listener has been set.
     */
    private void notifyDisposeClicked() {
        if (removedListener != null) {
            removedListener.onRemoved();
        }
    }

    /**
     * The count both selects the plural form and fills its format argument. Unboxing would throw
     * on null, but addAllotmentLabel only calls this with a non-null value.
     */
    private String allotmentText(Integer allotment) {
        return getContext().getResources()
            .getQuantityString(R.plurals.allotment, allotment, allotment);
    }

    private boolean hasNoPrice() {
        return offer.getPrice() == null;
    }

    /**
     * For example, two promotions and an allotment of 3 give a third ribbon, while an allotment of
     * 6 or a null allotment adds nothing.
     */
    private void addAllotmentLabel() {
        Integer allotment = offer.getAllotment();
        // only a low number of remaining places gets its own label
        if (labelsContainer.getChildCount() < MAX_LABELS
            && allotment != null && allotment <= 5) {
            RibbonView allotmentRibbon = new RibbonView(getContext());
            allotmentRibbon.setColor(ContextCompat.getColor(getContext(), R.color.allotment_ribbon));
            allotmentRibbon.setText(allotmentText(allotment));
            allotmentRibbon.setIndicatorVisible(false);
            labelsContainer.addView(allotmentRibbon);
        }
    }

    private void updateHotelRating() {
        Double rating = offer.getHotelStandard();
        if (rating != null) {
            mHotelRating.setRating(rating);
        } else {
            mHotelRating.setVisibility(GONE);
        }
    }

    /**
     * Clears earlier ribbons first, so calling setModel again on a reused view does not stack
     * them.
     */
    private void updateLabels() {
        labelsContainer.removeAllViews();
        if (!hasNoPrice()) {
            showPromotionLabels();
        } else {
            showInactiveLabel();
        }
    }

    /**
     * Priced offers show getFullPrice as a double over a fully opaque image. Unpriced ones keep
     * the price's space (INVISIBLE, not GONE) and draw the image at a quarter of its opacity.
     */
    private void updatePrice() {
        if (!hasNoPrice()) {
            priceView.setPrice(offer.getFullPrice().doubleValue());
            priceView.setVisibility(VISIBLE);
            imageLayout.setAlpha(1.0F);
        } else {
            priceView.setVisibility(INVISIBLE);
            imageLayout.setAlpha(0.25F);
        }
    }

    /**
     * A card click reports the offer code and a dispose click reports removal; a click is dropped
     * when the matching listener is unset.
     */
    @Override
    public void onClick(View view) {
        final int itemId = view.getId();
        switch (itemId) {
            case R.id.offerItemContainer:
                if (clickedListener != null) {
                    clickedListener.onReservationSelected(offer.getOfferCode());
                }
                break;
            case R.id.offer_dispose:
                notifyDisposeClicked();
                break;
        }
    }

    /**
     * The offer must be stored first, because every update helper reads the field rather than the
     * argument.
     */
    public void setModel(OfferResource model) {
        this.offer = model;
        tvCountryRegion.setText(model.getBreadcrumb());
        mName.setText(model.getLocation().getLabel());
        ImageLoader.Companion.loadImage(offer.getImageEndpointUrl(), imageLayout);
        updateLabels();
        updateHotelRating();
        updatePrice();
    }

    /**
     * Optional; it receives the offer code when the card body is clicked.
     */
    public void setOnUncompletedReservationClickedListener(BestOffersAdapter.OnUncompletedReservationListener listener) {
        clickedListener = listener;
    }

    /**
     * Optional; it is notified when the dispose icon is clicked.
     */
    public void setOnUncompletedReservationRemovedListener(UncompletedReservationRemovedListener listener) {
        removedListener = listener;
    }
}
