/*
 * Binds the currency converter screen's views to a CurrencyConverterViewModel and keeps them in
 * step with its viewState StateFlow. The constructor maps the inflated layout into an array of
 * views, hands them to the superclass and marks everything dirty. Replacing the view model or an
 * emission on viewState sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and pushes state values, formatted strings and listeners
 * into the views, with bits 0x1, 0x2 and 0x4 deciding which groups are refreshed. Click,
 * navigation, amount and selection events are forwarded to whichever view model is current.
 */
package pl.valraren.feature.currencyconverter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.currencyconverter.BR;

/**
 * Implements both callback Listener interfaces so that mCallback2 (source id 1) reaches
 * _internalCallbackInvoke and mCallback3 (source id 2) reaches _internalCallbackOnClick; each path
 * has a single source, so sourceId is never inspected.
 */
public class FragmentCurrencyConverterBindingImpl extends FragmentCurrencyConverterBinding implements pl.valraren.feature.currencyconverter.generated.callback.Function0.Listener, pl.valraren.feature.currencyconverter.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; they take slots 11 to 13, after the expression-bearing views in slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a resource id with its slot, and that slot is where the constructor reads
        // the view, so these numbers must match the casts passed to the superclass.
        sViewsWithIds.put(pl.valraren.feature.currencyconverter.R.id.scroll_view, 11);
        sViewsWithIds.put(pl.valraren.feature.currencyconverter.R.id.scrollable_container, 12);
        sViewsWithIds.put(pl.valraren.feature.currencyconverter.R.id.info_image, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // cached listener instances bound to the view model
    private pl.valraren.feature.currencyconverter.databinding.FragmentCurrencyConverterBindingImpl.Function0Impl1 mFromCurrencySelectionListener;
    /**
     * Cached listener holders are created lazily in executeBindings and reused on every later
     * rebind, with setValue pointing them at the current view model.
     */
    private pl.valraren.feature.currencyconverter.databinding.FragmentCurrencyConverterBindingImpl.Function0Impl mToCurrencySelectionListener;
    private pl.valraren.feature.currencyconverter.databinding.FragmentCurrencyConverterBindingImpl.AmountChangedListenerImpl1 mFromAmountChangedListener;
    private pl.valraren.feature.currencyconverter.databinding.FragmentCurrencyConverterBindingImpl.AmountChangedListenerImpl mToAmountChangedListener;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentCurrencyConverterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-slot array, one slot for each index from 0 to
        // 13 used by this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCurrencyConverterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single viewState StateFlow
        // tracked as field 0 in onFieldChange; the cast order must follow the parameter order of
        // the superclass constructor.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (pl.valraren.feature.currencyconverter.main.view.CurrencyExchangeCardView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (pl.valraren.library.design.banner.Banner) bindings[2]
            , (pl.valraren.library.design.screenstate.ScreenState) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (pl.valraren.feature.currencyconverter.main.view.CurrencyExchangeCardView) bindings[7]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            );
        // Clears the tag mapBindings used to find each bound view, leaving the tag slot free once
        // the view is held in a field.
        this.contentContainer.setTag(null);
        this.currencyRateInfoLabel.setTag(null);
        this.exchangeRateOnInfoLabel.setTag(null);
        this.fromCurrencyCardView.setTag(null);
        this.loading.setTag(null);
        // Slot 0 is the layout root, kept privately because no public field exposes it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outdatedDataBanner.setTag(null);
        this.screenStateError.setTag(null);
        this.switchCurrencyConversionButton.setTag(null);
        this.toCurrencyCardView.setTag(null);
        this.topNavbar.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it
        // instead of mapping again.
        setRootTag(root);
        // listeners
        mCallback2 = new pl.valraren.feature.currencyconverter.generated.callback.Function0(this, 1);
        mCallback3 = new pl.valraren.feature.currencyconverter.generated.callback.OnClickListener(this, 2);
        // Runs after the field initialiser has set mDirtyFlags to all ones, and replaces that
        // value with 0x4.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in; 0x4 passes every mask checked in executeBindings (0x7,
     * 0x7, 0x6 and 0x4), so the next pass refreshes every view and reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since the layout has no included child
        // bindings whose pending work would also count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows this layout
     * has no such variable, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.currencyconverter.main.CurrencyConverterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set, so a rebind triggered by the flag always sees
     * the new view model. Bit 0x2 passes the 0x7 and 0x6 masks but not 0x4, so the switch and
     * navigation callbacks are not reattached; they read mViewModel when invoked anyway.
     */
    @Override
    public void setViewModel(@Nullable pl.valraren.feature.currencyconverter.main.CurrencyConverterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the binding's own viewModel property, which is separate from
        // requesting a view rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Invoked when the observed field with local id 0, the viewState StateFlow registered in
     * executeBindings, reports a change; returning true lets the caller schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.currencyconverter.main.CurrencyConverterViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.currencyconverter.main.CurrencyConverterViewState> ViewModelViewState, int fieldId) {
        // Any field id other than BR._all is ignored and returns false, leaving the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 passes only the 0x7 masks, so a state emission refreshes the
                    // state-driven views but leaves every listener as it is.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId  ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read once into a local so the null check and the call use the same
        // instance even if setViewModel runs in between.
        pl.valraren.feature.currencyconverter.main.CurrencyConverterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the navigation click does nothing and the callback returns null
        // for its Unit result.
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateUp();
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Same single read of mViewModel as the navigation callback, so a click with no view model
        // is ignored.
        pl.valraren.feature.currencyconverter.main.CurrencyConverterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.switchCurrencyConversion();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change arriving while views are
        // being bound sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // These defaults, 0, null and false, are what the views receive when there is no view
        // model or its StateFlow has no value.
        int viewModelViewStateErrorScreenStateHeadingTextResId = 0;
        int viewModelViewStateErrorScreenStateSubheadingTextResId = 0;
        java.lang.String viewModelViewStateFromCurrencyLabel = null;
        java.lang.String viewModelViewStateToCurrencyLabel = null;
        pl.valraren.feature.currencyconverter.main.CurrencyConverterViewState viewModelViewState = null;
        // exchangeRateOnInfoLabel.getResources().getString(pl.valraren.core.localization.R.string.currencyConverter_text_exchangeRateOn, viewModelViewStateToExchangeRateSource, viewModelViewStateExchangeRateDate)
        java.lang.String exchangeRateOnInfoLabelResourcesGetStringPlTuiCoreLocalizationRStringCurrencyConverterTextExchangeRateOnViewModelViewStateToExchangeRateSourceViewModelViewStateExchangeRateDate = null;
        // viewModelViewState.isLoadingVisible()
        boolean viewModelViewStateIsLoadingVisible = false;
        java.lang.String viewModelViewStateExchangeRateDate = null;
        // viewModel.getViewState()
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.currencyconverter.main.CurrencyConverterViewState> viewModelViewState1 = null;
        boolean viewModelViewStateOfflineModeBannerVisible = false;
        java.lang.String viewModelViewStateToExchangeRateSource = null;
        // The view model is read into a local once, so every step below binds against the same
        // instance.
        pl.valraren.feature.currencyconverter.main.CurrencyConverterViewModel viewModel = mViewModel;
        // currencyRateInfoLabel.getResources().getString(pl.valraren.core.localization.R.string.currencyConverter_text_rateInfo, viewModelViewStateFromCurrencyLabel, viewModelViewStateExchangeRate, viewModelViewStateToCurrencyLabel)
        java.lang.String currencyRateInfoLabelResourcesGetStringPlTuiCoreLocalizationRStringCurrencyConverterTextRateInfoViewModelViewStateFromCurrencyLabelViewModelViewStateExchangeRateViewModelViewStateToCurrencyLabel = null;
        boolean viewModelViewStateContentContainerVisible = false;
        java.lang.String viewModelViewStateExchangeRate = null;
        boolean viewModelViewStateErrorScreenVisible = false;
        java.lang.String viewModelViewStateOfflineModeBannerText = null;
        java.lang.String viewModelViewStateToCurrencyAmount = null;
        java.lang.String viewModelViewStateFromCurrencyAmount = null;
        // viewModel::onToAmountChanged
        pl.valraren.feature.currencyconverter.databinding.FragmentCurrencyConverterBindingImpl.AmountChangedListenerImpl viewModelOnToAmountChangedViewModelViewStateToCurrencyAmount = null;
        // viewModel::onFromAmountChanged
        pl.valraren.feature.currencyconverter.databinding.FragmentCurrencyConverterBindingImpl.AmountChangedListenerImpl1 viewModelOnFromAmountChangedViewModelViewStateFromCurrencyAmount = null;
        // viewModel::toCurrencySelectionButtonClicked
        pl.valraren.feature.currencyconverter.databinding.FragmentCurrencyConverterBindingImpl.Function0Impl viewModelToCurrencySelectionButtonClicked = null;
        // viewModel::fromCurrencySelectionButtonClicked
        pl.valraren.feature.currencyconverter.databinding.FragmentCurrencyConverterBindingImpl.Function0Impl1 viewModelFromCurrencySelectionButtonClicked = null;

        // Any of the three bits enters this block; with only bit 0x1 set, the same flow is re-read
        // and re-registered.
        if ((dirtyFlags & 0x7L) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // The listener holders are refreshed only when the view model changed or everything
            // was invalidated. With a null view model the listener locals stay null, so the
            // listener block below hands null to both card views.
            if ((dirtyFlags & 0x6L) != 0 && viewModelJavaLangObjectNull) {
                // read viewModel::onToAmountChanged
                viewModelOnToAmountChangedViewModelViewStateToCurrencyAmount = (((mToAmountChangedListener == null) ? (mToAmountChangedListener = new pl.valraren.feature.currencyconverter.databinding.FragmentCurrencyConverterBindingImpl.AmountChangedListenerImpl()) : mToAmountChangedListener).setValue(viewModel));
                // read viewModel::onFromAmountChanged
                viewModelOnFromAmountChangedViewModelViewStateFromCurrencyAmount = (((mFromAmountChangedListener == null) ? (mFromAmountChangedListener = new pl.valraren.feature.currencyconverter.databinding.FragmentCurrencyConverterBindingImpl.AmountChangedListenerImpl1()) : mFromAmountChangedListener).setValue(viewModel));
                // read viewModel::toCurrencySelectionButtonClicked
                viewModelToCurrencySelectionButtonClicked = (((mToCurrencySelectionListener == null) ? (mToCurrencySelectionListener = new pl.valraren.feature.currencyconverter.databinding.FragmentCurrencyConverterBindingImpl.Function0Impl()) : mToCurrencySelectionListener).setValue(viewModel));
                // read viewModel::fromCurrencySelectionButtonClicked
                viewModelFromCurrencySelectionButtonClicked = (((mFromCurrencySelectionListener == null) ? (mFromCurrencySelectionListener = new pl.valraren.feature.currencyconverter.databinding.FragmentCurrencyConverterBindingImpl.Function0Impl1()) : mFromCurrencySelectionListener).setValue(viewModel));
            }
            if (viewModel != null) {
                // read viewModel.getViewState()
                viewModelViewState1 = viewModel.getViewState();
            }
            // Points local field 0 at the current flow, or drops the observation when it is null,
            // so later emissions reach onFieldChange with id 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState1);


            // Only the flow's current value is read, so several emissions between two rebinds
            // collapse into binding the latest one.
            if (viewModelViewState1 != null) {
                // read viewModel.getViewState().getValue()
                viewModelViewState = viewModelViewState1.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null state every field keeps its default, and the two getString calls
                // below still run with null arguments.
                if (viewModelViewState != null) {
                    // read viewModelViewState.getErrorScreenStateHeadingTextResId()
                    viewModelViewStateErrorScreenStateHeadingTextResId = viewModelViewState.getErrorScreenStateHeadingTextResId();
                    // read viewModelViewState.getErrorScreenStateSubheadingTextResId()
                    viewModelViewStateErrorScreenStateSubheadingTextResId = viewModelViewState.getErrorScreenStateSubheadingTextResId();
                    // read viewModelViewState.getFromCurrencyLabel()
                    viewModelViewStateFromCurrencyLabel = viewModelViewState.getFromCurrencyLabel();
                    // read viewModelViewState.getToCurrencyLabel()
                    viewModelViewStateToCurrencyLabel = viewModelViewState.getToCurrencyLabel();
                    // read viewModelViewState.isLoadingVisible()
                    viewModelViewStateIsLoadingVisible = viewModelViewState.isLoadingVisible();
                    // read viewModelViewState.getExchangeRateDate()
                    viewModelViewStateExchangeRateDate = viewModelViewState.getExchangeRateDate();
                    // read viewModelViewState.isOfflineModeBannerVisible()
                    viewModelViewStateOfflineModeBannerVisible = viewModelViewState.isOfflineModeBannerVisible();
                    // read viewModelViewState.getToExchangeRateSource()
                    viewModelViewStateToExchangeRateSource = viewModelViewState.getToExchangeRateSource();
                    // read viewModelViewState.getExchangeRate()
                    viewModelViewStateExchangeRate = viewModelViewState.getExchangeRate();
                    // read viewModelViewState.isErrorScreenVisible()
                    viewModelViewStateErrorScreenVisible = viewModelViewState.isErrorScreenVisible();
                    // read viewModelViewState.getOfflineModeBannerText()
                    viewModelViewStateOfflineModeBannerText = viewModelViewState.getOfflineModeBannerText();
                    // read viewModelViewState.getToCurrencyAmount()
                    viewModelViewStateToCurrencyAmount = viewModelViewState.getToCurrencyAmount();
                    // read viewModelViewState.getFromCurrencyAmount()
                    viewModelViewStateFromCurrencyAmount = viewModelViewState.getFromCurrencyAmount();
                    // read viewModelViewState.isContentContainerVisible()
                    viewModelViewStateContentContainerVisible = viewModelViewState.isContentContainerVisible();
                }
            // read exchangeRateOnInfoLabel.getResources().getString(pl.valraren.core.localization.R.string.currencyConverter_text_exchangeRateOn, viewModelViewStateToExchangeRateSource, viewModelViewStateExchangeRateDate)
            exchangeRateOnInfoLabelResourcesGetStringPlTuiCoreLocalizationRStringCurrencyConverterTextExchangeRateOnViewModelViewStateToExchangeRateSourceViewModelViewStateExchangeRateDate = exchangeRateOnInfoLabel.getResources().getString(pl.valraren.core.localization.R.string.currencyConverter_text_exchangeRateOn, viewModelViewStateToExchangeRateSource, viewModelViewStateExchangeRateDate);
            // read currencyRateInfoLabel.getResources().getString(pl.valraren.core.localization.R.string.currencyConverter_text_rateInfo, viewModelViewStateFromCurrencyLabel, viewModelViewStateExchangeRate, viewModelViewStateToCurrencyLabel)
            currencyRateInfoLabelResourcesGetStringPlTuiCoreLocalizationRStringCurrencyConverterTextRateInfoViewModelViewStateFromCurrencyLabelViewModelViewStateExchangeRateViewModelViewStateToCurrencyLabel = currencyRateInfoLabel.getResources().getString(pl.valraren.core.localization.R.string.currencyConverter_text_rateInfo, viewModelViewStateFromCurrencyLabel, viewModelViewStateExchangeRate, viewModelViewStateToCurrencyLabel);
        }
        // Every state-driven view is written on any dirty bit, not only on the bits tied to the
        // state.
        if ((dirtyFlags & 0x7L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.contentContainer, viewModelViewStateContentContainerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyRateInfoLabel, currencyRateInfoLabelResourcesGetStringPlTuiCoreLocalizationRStringCurrencyConverterTextRateInfoViewModelViewStateFromCurrencyLabelViewModelViewStateExchangeRateViewModelViewStateToCurrencyLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeRateOnInfoLabel, exchangeRateOnInfoLabelResourcesGetStringPlTuiCoreLocalizationRStringCurrencyConverterTextExchangeRateOnViewModelViewStateToExchangeRateSourceViewModelViewStateExchangeRateDate);
            pl.valraren.feature.currencyconverter.main.view.CurrencyExchangeCardViewBinding.bindsAmount(this.fromCurrencyCardView, viewModelViewStateFromCurrencyAmount);
            pl.valraren.feature.currencyconverter.main.view.CurrencyExchangeCardViewBinding.bindsSelectionButtonLabel(this.fromCurrencyCardView, viewModelViewStateFromCurrencyLabel);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loading, viewModelViewStateIsLoadingVisible);
            pl.valraren.library.design.banner.BannerBinding.bindsVisibility(this.outdatedDataBanner, viewModelViewStateOfflineModeBannerVisible);
            // The body text is passed with two null trailing arguments to the banner adapter.
            pl.valraren.library.design.banner.BannerBinding.bindsBody(this.outdatedDataBanner, viewModelViewStateOfflineModeBannerText, null, null);

            // Without a state, both heading and subheading resource ids stay 0.
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.screenStateError, viewModelViewStateErrorScreenStateHeadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.screenStateError, viewModelViewStateErrorScreenVisible);
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.screenStateError, null, viewModelViewStateErrorScreenStateSubheadingTextResId);
            pl.valraren.feature.currencyconverter.main.view.CurrencyExchangeCardViewBinding.bindsAmount(this.toCurrencyCardView, viewModelViewStateToCurrencyAmount);
            pl.valraren.feature.currencyconverter.main.view.CurrencyExchangeCardViewBinding.bindsSelectionButtonLabel(this.toCurrencyCardView, viewModelViewStateToCurrencyLabel);
        }
        // Listeners capture the view model rather than the state, so a state emission (bit 0x1
        // alone) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            // The from card receives the holders that forward to onFromAmountChanged and
            // fromCurrencySelectionButtonClicked, and the to card receives the matching "to" pair.
            pl.valraren.feature.currencyconverter.main.view.CurrencyExchangeCardViewBinding.bindOnAmountChangedListener(this.fromCurrencyCardView, viewModelOnFromAmountChangedViewModelViewStateFromCurrencyAmount);
            pl.valraren.feature.currencyconverter.main.view.CurrencyExchangeCardViewBinding.bindsOnSelectionButtonClick(this.fromCurrencyCardView, viewModelFromCurrencySelectionButtonClicked);
            pl.valraren.feature.currencyconverter.main.view.CurrencyExchangeCardViewBinding.bindOnAmountChangedListener(this.toCurrencyCardView, viewModelOnToAmountChangedViewModelViewStateToCurrencyAmount);
            pl.valraren.feature.currencyconverter.main.view.CurrencyExchangeCardViewBinding.bindsOnSelectionButtonClick(this.toCurrencyCardView, viewModelToCurrencySelectionButtonClicked);
        }
        // Only a full invalidation reattaches these two callbacks; since they are fixed for the
        // binding's lifetime, attaching them once after invalidateAll is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.switchCurrencyConversionButton, mCallback3);
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static class AmountChangedListenerImpl implements pl.valraren.feature.currencyconverter.main.view.CurrencyExchangeCardViewBinding.AmountChangedListener {
        /**
         * Holds the view model that events are forwarded to; it is replaced on each rebind that
         * passes the 0x6 mask.
         */
        private pl.valraren.feature.currencyconverter.main.CurrencyConverterViewModel value;
        /**
         * Returns null for a null view model so the card receives no listener; otherwise it
         * returns this same reused instance.
         */
        public pl.valraren.feature.currencyconverter.databinding.FragmentCurrencyConverterBindingImpl.AmountChangedListenerImpl setValue(pl.valraren.feature.currencyconverter.main.CurrencyConverterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onAmountChanged(java.lang.String amount) {
            // Kept in mToAmountChangedListener and attached to toCurrencyCardView, so edits in the
            // "to" card reach onToAmountChanged.
            this.value.onToAmountChanged(amount);
        }
    }
    /**
     * Kept in mFromCurrencySelectionListener and attached to fromCurrencyCardView's selection
     * button; the numeric suffix does not follow from or to.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit>  {
        private pl.valraren.feature.currencyconverter.main.CurrencyConverterViewModel value;
        public pl.valraren.feature.currencyconverter.databinding.FragmentCurrencyConverterBindingImpl.Function0Impl1 setValue(pl.valraren.feature.currencyconverter.main.CurrencyConverterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Returns null as its Unit result after forwarding the click to the captured view
            // model.
            this.value.fromCurrencySelectionButtonClicked();
            return null;
        }
    }
    /**
     * Kept in mFromAmountChangedListener and attached to fromCurrencyCardView, so edits in the
     * "from" card reach onFromAmountChanged.
     */
    public static class AmountChangedListenerImpl1 implements pl.valraren.feature.currencyconverter.main.view.CurrencyExchangeCardViewBinding.AmountChangedListener {
        private pl.valraren.feature.currencyconverter.main.CurrencyConverterViewModel value;
        /**
         * Same contract as the other holders: null for a null view model, otherwise this instance.
         */
        public pl.valraren.feature.currencyconverter.databinding.FragmentCurrencyConverterBindingImpl.AmountChangedListenerImpl1 setValue(pl.valraren.feature.currencyconverter.main.CurrencyConverterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onAmountChanged(java.lang.String amount) {
            this.value.onFromAmountChanged(amount);
        }
    }
    /**
     * Kept in mToCurrencySelectionListener and attached to toCurrencyCardView's selection button.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>  {
        private pl.valraren.feature.currencyconverter.main.CurrencyConverterViewModel value;
        public pl.valraren.feature.currencyconverter.databinding.FragmentCurrencyConverterBindingImpl.Function0Impl setValue(pl.valraren.feature.currencyconverter.main.CurrencyConverterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards to the view model captured by the last setValue, not to the binding's
            // current field.
            this.value.toCurrencySelectionButtonClicked();
            return null;
        }
    }
}
