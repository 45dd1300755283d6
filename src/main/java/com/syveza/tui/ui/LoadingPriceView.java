/*
 * Shows an offer's per-person and total price, switching between loading, price and error states
 * as sticky OfferPriceEvents arrive from the default EventBus. setOfferCode stores which offer to
 * listen for and registers the view. onEvent ignores other offers and then either fills the rows
 * with setPrice and shows them, or shows the error state when the event has no price. A tap on the
 * total row's tooltip opens a summary dialog built from that price, the stored OfferResource and
 * the insurance flag from showTotalPrice. Each price update requests a new layout so onLayout can
 * line up the two old-price views.
 */
package com.syveza.tui.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;
import com.syveza.tui.events.OfferPriceEvent;
import com.syveza.tui.fragment.PriceSummaryDialogFragment;
import com.syveza.tui.model.summarydialog.PriceSummaryDialogModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.valraren.app.App;
import pl.valraren.library.design.progress.ProgressView;
import pl.valraren.library.repositories.data.model.OfferPriceResource;
import pl.valraren.library.repositories.data.model.OfferResource;
import pl.valraren.library.repositories.data.model.PriceInfoData;

public class LoadingPriceView extends FrameLayout {

    public enum PriceLoading {
        PRESENT_PRICE, LOADING, ERROR
    }

    /**
     * Stays null until setPriceLoadingStatus is first called, even though the spinner starts in
     * initView.
     */
    private PriceLoading priceLoadingStatus;
    private OnPriceSetListener onPriceSetListener;
    private String offerCode;
    private OfferResource offerResource;
    /**
     * Set only by showTotalPrice and read only when building the summary dialog. It defaults to
     * false.
     */
    private boolean withInsurance;

    @BindView(R.id.priceContainer)
    LinearLayout priceContainer;
    @BindView(R.id.detailsPriceLoadingError)
    RelativeLayout detailsPriceLoadingError;
    @BindView(R.id.detailsPriceLoading)
    LinearLayout detailsPriceLoading;
    @BindView(R.id.pricePerPerson)
    PriceDetailsRow personPriceView;
    @BindView(R.id.totaPrice)
    PriceDetailsRow totalPriceView;
    @BindView(R.id.progressView)
    ProgressView progressView;

    public LoadingPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void refreshLayout() {
        requestLayout();
    }

    @Nullable
    private Double getPersonPrice(OfferPriceResource offerPriceResource) {
        if (offerPriceResource != null
                && offerPriceResource.getPriceInfoData() != null
                && offerPriceResource.getPriceInfoData().getParticipants() != null
                && !offerPriceResource.getPriceInfoData().getParticipants().isEmpty()) {
            return offerPriceResource.getPriceInfoData().getParticipants().get(0).getDiscountAmount() > 0
                    ? offerPriceResource.getPriceInfoData().getParticipants().get(0).getDiscountAmount()
                    : offerPriceResource.getPriceInfoData().getParticipants().get(0).getAmount();
        }
        return null;
    }

    @Nullable
    private Double getPersonAmount(OfferPriceResource offerPriceResource) {
        if (offerPriceResource != null
                && offerPriceResource.getPriceInfoData() != null
                && offerPriceResource.getPriceInfoData().getParticipants() != null
                && !offerPriceResource.getPriceInfoData().getParticipants().isEmpty()) {
            return offerPriceResource.getPriceInfoData().getParticipants().get(0).getAmount();
        }
        return null;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_loading_price, this);
        ButterKnife.bind(this);
        progressView.startLoading();
    }

    private void onPriceDetailsClick(OfferPriceResource offerPriceResource) {
        showPriceSummary(offerPriceResource);
    }

    /**
     * Records the insurance flag for the later dialog and replaces only the total, with the
     * insured or plain price. Without price info only the flag changes.
     */
    public void showTotalPrice(OfferPriceResource offerPriceResource, boolean withInsurance) {
        this.withInsurance = withInsurance;

        PriceInfoData priceInfoData = offerPriceResource.getPriceInfoData();
        if(priceInfoData != null){
            Double price = withInsurance ? priceInfoData.getPriceWithInsurance() : priceInfoData.getPrice();
            totalPriceView.setPrice(price);
        }
    }

    public PriceLoading getPriceLoadingStatus() {
        return priceLoadingStatus;
    }

    public void showPriceSummary(OfferPriceResource offerPriceResource) {
        // Only an AppCompatActivity context gives access to a FragmentManager; with any other
        // context the tap does nothing.
        if(getContext() instanceof AppCompatActivity){
            FragmentManager manager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
            if (manager != null) {
                PriceSummaryDialogModel model = PriceSummaryDialogModel.Companion.from(offerPriceResource, offerResource, withInsurance);
                PriceSummaryDialogFragment.newInstance(model)
                        .show(manager, "PriceSummaryDialogFragment");
                App.getInstance().trackEvent(R.string.category_event_hotel, R.string.action_event_details, R.string.label_event_details);
            }
        }
    }

    public void setPriceLoadingStatus(PriceLoading priceLoadingStatus) {
        this.priceLoadingStatus = priceLoadingStatus;

        // A null status fails here, because a switch on a null enum throws. LOADING hides the
        // price container with INVISIBLE, keeping its size, and ERROR is the default branch.
        switch (priceLoadingStatus) {
            case PRESENT_PRICE:
                progressView.stopLoading();
                priceContainer.setEnabled(true);
                priceContainer.setVisibility(View.VISIBLE);
                detailsPriceLoading.setVisibility(View.GONE);
                detailsPriceLoadingError.setVisibility(View.GONE);
                break;
            case LOADING:
                progressView.startLoading();
                priceContainer.setEnabled(false);
                priceContainer.setVisibility(View.INVISIBLE);
                detailsPriceLoading.setVisibility(View.VISIBLE);
                detailsPriceLoadingError.setVisibility(View.GONE);
                break;
            default:
                progressView.stopLoading();
                priceContainer.setEnabled(false);
                priceContainer.setVisibility(View.INVISIBLE);
                detailsPriceLoading.setVisibility(View.GONE);
                detailsPriceLoadingError.setVisibility(View.VISIBLE);
        }
    }

    public void registerEventBus() {
        // The isRegistered check makes repeated calls harmless.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * As a sticky subscriber, the view receives the last posted event right when it registers, so
     * a price fetched earlier still appears.
     */
    @Subscribe(sticky = true)
    public void onEvent(OfferPriceEvent event) {
        // Before setOfferCode, offerCode is null, so every event is ignored.
        if (event.getOfferId().equals(offerCode)) {
            if (event.getOfferPrice() != null) {
                setPrice(event.getOfferPrice());
                setPriceLoadingStatus(PriceLoading.PRESENT_PRICE);
            }
            else
                setPriceLoadingStatus(PriceLoading.ERROR);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        LinearLayout discountedPriceDetails = totalPriceView.oldPriceView;
        LinearLayout discountedPricePerPerson = personPriceView.oldPriceView;

        // Difference between the right edges of the two old-price views (getX is relative to each
        // view's parent). For example, 300 minus 260 gives 40, which pushes the per-person content
        // 40 px left. The int cast drops any fraction.
        float paddingRight = discountedPricePerPerson.getX() + discountedPricePerPerson.getWidth() -
                (discountedPriceDetails.getX() + discountedPriceDetails.getWidth());

        discountedPricePerPerson.setPadding(discountedPriceDetails.getPaddingLeft(),
                discountedPriceDetails.getPaddingTop(),
                (int) paddingRight,
                discountedPriceDetails.getPaddingBottom());
    }

    public void setOfferCode(String offerCode) {
        // The code is stored before registering, so a sticky event delivered during register is
        // matched against it.
        this.offerCode = offerCode;
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public void setOfferResource(OfferResource offerResource) {
        this.offerResource = offerResource;
    }

    public void setOnPriceSetListener(OnPriceSetListener onPriceSetListener) {
        this.onPriceSetListener = onPriceSetListener;
    }


    public void setPrice(OfferPriceResource model) {
        personPriceView.setGravity(Gravity.BOTTOM);
        totalPriceView.setGravity(Gravity.BOTTOM);

        // Reads participant 0 directly, so model needs price info and at least one participant. A
        // positive discount shows both old prices; otherwise both are cleared.
        if (model.getPriceInfoData().getParticipants().get(0).getDiscount() > 0) {
            personPriceView.setOldPrice(getPersonAmount(model));
            totalPriceView.setOldPrice(model.getPriceInfoData().getOldPrice());
        } else {
            personPriceView.setOldPrice(null);
            totalPriceView.setOldPrice(null);
        }

        personPriceView.setPrice(getPersonPrice(model));
        // The total always uses the plain price here; only showTotalPrice picks the insured one.
        totalPriceView.setPrice(model.getPriceInfoData().getPrice());
        totalPriceView.setPercentageDiscount(model.getPercentageDiscount());

        personPriceView.setOnTooltipClickListener(null);
        // The lambda holds this model, so the dialog shows the price from this call. Only the
        // total row gets a tooltip action.
        totalPriceView.setOnTooltipClickListener(() -> onPriceDetailsClick(model));

        if(onPriceSetListener != null)
            onPriceSetListener.onPriceSet(this, model);

        // The new layout pass runs onLayout, which realigns the old prices for the new values.
        refreshLayout();
    }

    public interface OnPriceSetListener {
        void onPriceSet(LoadingPriceView loadingPriceView, OfferPriceResource model);
    }
}
