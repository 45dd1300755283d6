/*
 * Abstract data-binding base for the facultativeTripDetails layout, holding twenty public view
 * references set once in the constructor and a bindable viewModel. Each static inflate or bind
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to a deprecated overload. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The subclass passes the view instances into the
 * constructor and decides how viewModel is stored and observed.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.home.CustomSpinnerView;
import com.syveza.tui.ui.offer.gallery.SlideGallery;
import com.syveza.tui.ui.payment.NoScrollTextView;
import com.syveza.tui.ui.reservationdetails.ReservationTravelLinksView;

import pl.valraren.app.components.common.WarningTextView;
import pl.valraren.app.components.common.upsells.UpsellSelectionButton;
import pl.valraren.app.ui.facultative.FacultativeTripDetailsViewModel;
import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.price.DiscountPriceView;
import pl.valraren.library.design.progress.ProgressView;

/**
 * Abstract base for the data-binding layout; the concrete subclass supplied by the data binding
 * library implements setViewModel and the binding logic.
 */
public abstract class FacultativeTripDetailsViewBinding extends ViewDataBinding {
    /**
     * Four fields share the CustomSpinnerView type, so only the constructor's argument order
     * decides which view ends up in which field.
     */
    @NonNull
    public final CustomSpinnerView customSpinner;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final CustomSpinnerView dateSpinner;

    @NonNull
    public final ArrowButton arrowButton;

    @NonNull
    public final NoScrollTextView descriptionText;

    @NonNull
    public final LinearLayout detailsContainer;

    @NonNull
    public final LinearLayout summaryContainer;

    @NonNull
    public final CustomSpinnerView travelerSpinner;

    @NonNull
    public final CustomSpinnerView roomSpinner;

    @NonNull
    public final WarningTextView warningText;

    @NonNull
    public final DiscountPriceView discountPrice;

    /**
     * Declared here so a subclass can drive this view from viewModel state.
     */
    @NonNull
    public final ProgressView progressView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ReservationTravelLinksView travelLinks;

    @NonNull
    public final LinearLayout footerContainer;

    /**
     * Typed as plain View, so any view class at that spot in the layout fits.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final SlideGallery slideGallery;

    @NonNull
    public final UpsellSelectionButton upsellButton;

    @NonNull
    public final FrameLayout overlayLayout;

    /**
     * Marked bindable so layout expressions re-evaluate when the view model changes; stays null
     * until setViewModel is called.
     */
    @Bindable
    protected FacultativeTripDetailsViewModel viewModel;

    protected FacultativeTripDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomSpinnerView customSpinner, LinearLayout leftContainer,
            LinearLayout rightContainer, CustomSpinnerView dateSpinner, ArrowButton arrowButton,
            NoScrollTextView descriptionText, LinearLayout detailsContainer,
            LinearLayout summaryContainer, CustomSpinnerView travelerSpinner,
            CustomSpinnerView roomSpinner, WarningTextView warningText,
            DiscountPriceView discountPrice, ProgressView progressView, TextView titleText,
            ReservationTravelLinksView travelLinks, LinearLayout footerContainer, View divider,
            SlideGallery slideGallery, UpsellSelectionButton upsellButton,
            FrameLayout overlayLayout) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.customSpinner = customSpinner;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.dateSpinner = dateSpinner;
        this.arrowButton = arrowButton;
        this.descriptionText = descriptionText;
        this.detailsContainer = detailsContainer;
        this.summaryContainer = summaryContainer;
        this.travelerSpinner = travelerSpinner;
        this.roomSpinner = roomSpinner;
        this.warningText = warningText;
        this.discountPrice = discountPrice;
        this.progressView = progressView;
        this.titleText = titleText;
        this.travelLinks = travelLinks;
        this.footerContainer = footerContainer;
        this.divider = divider;
        this.slideGallery = slideGallery;
        this.upsellButton = upsellButton;
        // Every view field is final and set only here, so it keeps the same view for the binding's
        // lifetime.
        this.overlayLayout = overlayLayout;
    }

    /**
     * Passing null clears the view model, so layout expressions must tolerate a null model.
     */
    public abstract void setViewModel(@Nullable FacultativeTripDetailsViewModel viewModel);

    /**
     * Returns the model last stored by the subclass, or null before any setViewModel call.
     */
    @Nullable
    public FacultativeTripDetailsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FacultativeTripDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FacultativeTripDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach, so the returned root is
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers passing an explicit component; the shorter overloads delegate here with the
     * default component.
     */
    @Deprecated
    @NonNull
    public static FacultativeTripDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true and root is non-null;
        // otherwise root at most supplies layout params.
        return ViewDataBinding.<FacultativeTripDetailsViewBinding>inflateInternal(inflater, R.layout.facultativeTripDetails, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FacultativeTripDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false attach, so the caller adds getRoot() to a hierarchy itself.
        return ViewDataBinding.<FacultativeTripDetailsViewBinding>inflateInternal(inflater, R.layout.facultativeTripDetails, null, false, component);
    }

    /**
     * Throws if the view was not inflated from the facultativeTripDetails layout, since
     * ViewDataBinding.bind checks the layout id.
     */
    public static FacultativeTripDetailsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FacultativeTripDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding type created for this layout id; any other binding type
        // would throw ClassCastException.
        return (FacultativeTripDetailsViewBinding)ViewDataBinding.bind(component, view, R.layout.facultativeTripDetails);
    }
}
