/*
 * Concrete binding for the rate-app screen that copies fields of the view model's
 * `RateAppDialogViewState` into the views and sends user events back to the view model. Three
 * dirty bits drive it: 0x1 means the view-state `StateFlow` emitted, 0x2 means the view model was
 * replaced, and 0x4 means a full refresh, which the constructor requests. `setViewModel` or a flow
 * emission sets a bit and schedules a rebind. `executeBindings` then takes and clears the bits
 * under the lock, re-registers the flow as observed field 0, reads the current state, and pushes
 * values. Listener wiring is redone only for the bits that can affect it. Email edits flow back
 * through an inverse listener, review text and star selections go through small adapter objects,
 * and the send and navigation-icon clicks go through callback objects that read `mViewModel` at
 * event time.
 */
package pl.valraren.feature.rateapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import pl.valraren.feature.rateapp.BR;
import pl.valraren.feature.rateapp.R;
import pl.valraren.feature.rateapp.RateAppDialogViewState;
import pl.valraren.library.design.button.ProgressFilledButtonBinding;
import pl.valraren.library.design.input.inputview.InputViewBinding;

public class FragmentRateAppBindingImpl extends FragmentRateAppBinding implements pl.valraren.feature.rateapp.generated.callback.OnClickListener.Listener, pl.valraren.feature.rateapp.generated.callback.Function0.Listener {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns binding-array slots 6–9 to views that are found by id. Slots 0–5 are the root
        // and the views driven by expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.content_container, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.snackbar_container, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;
    /**
     * Adapter objects are cached across rebinds and re-pointed with `setValue`, so a new view
     * model does not allocate new listeners.
     */
    private RateValueSelectedListenerImpl mViewModelOnRateValueSelectedPlTuiLibraryDesignStarStarRatingBindingRateValueSelectedListener;
    private TextChangedListenerImpl mViewModelOnReviewInputTextChangedPlTuiLibraryDesignInputInputviewInputViewBindingTextChangedListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailInputinputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the email input back to viewModel.viewState.value.email
            java.lang.String callbackArg_0 = InputViewBinding.inverseInput(emailInput);
            // localize variables for thread safety
            pl.valraren.feature.rateapp.RateAppDialogViewModel viewModel = mViewModel;
            // Any null along viewModel → viewState → value makes the edit silently dropped.
            if (viewModel != null) {
                StateFlow<RateAppDialogViewState> viewModelViewState = viewModel.getViewState();
                if (viewModelViewState != null) {
                    RateAppDialogViewState viewModelViewStateValue = viewModelViewState.getValue();
                    if (viewModelViewStateValue != null) {
                        viewModelViewStateValue.setEmail(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Starts with all bits set so the binding counts as pending until the constructor's
     * `invalidateAll` narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentRateAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 10 slots (indices 0–9), matching the highest index used in `sViewsWithIds` and
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 reserves observed field 0, which holds the view-state flow
        // registered in `executeBindings`.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (pl.valraren.library.design.input.inputview.InputView) bindings[4]
            , (pl.valraren.library.design.input.inputview.InputView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (pl.valraren.library.design.button.ProgressFilledButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (pl.valraren.library.design.star.StarRating) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            );
        // Clears the tags that identified these views during mapping.
        this.emailInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewInput.setTag(null);
        this.sendButton.setTag(null);
        this.starRating.setTag(null);
        this.topNavbar.setTag(null);
        // Associates this binding with the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new pl.valraren.feature.rateapp.generated.callback.OnClickListener(this, 2);
        mCallback1 = new pl.valraren.feature.rateapp.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x4 falls inside both the 0x7 and 0x6 masks, so a
                // full invalidate redoes every step of `executeBindings`.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the `viewModel` variable is known; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.rateapp.RateAppDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.valraren.feature.rateapp.RateAppDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the view values (mask 0x7) and rebuilds the adapters (mask 0x6).
            // It skips the 0x4-only block because those callbacks read `mViewModel` when invoked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so all other ids are ignored.
                return onChangeViewModelViewState((StateFlow<RateAppDialogViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(StateFlow<RateAppDialogViewState> ViewModelViewState, int fieldId) {
        // Only a whole-object change counts. It sets 0x1, which re-reads state values but leaves
        // every listener untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags atomically means a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewStateEmail = null;
        int viewModelViewStateRateValue = 0;
        int viewModelViewStateReviewMaxLength = 0;
        int viewModelViewStateReviewHelperText = 0;
        List<String> reviewInputHelperTextParams = null;
        boolean viewModelViewStateSendButtonEnabled = false;
        boolean viewModelViewStateSendButtonProgressVisible = false;
        pl.valraren.feature.rateapp.RateAppDialogViewModel viewModel = mViewModel;
        TextChangedListenerImpl viewModelOnReviewInputTextChangedPlTuiLibraryDesignInputInputviewInputViewBindingTextChangedListener = null;
        RateValueSelectedListenerImpl viewModelOnRateValueSelectedPlTuiLibraryDesignStarStarRatingBindingRateValueSelectedListener = null;
        StateFlow<RateAppDialogViewState> viewModelViewState = null;
        RateAppDialogViewState viewModelViewStateValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // With a null view model both adapter locals stay null, so the block at 339 binds null
            // listeners and detaches the old ones.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {



                    // read viewModel.onReviewInputTextChanged(reviewInput.text)
                    viewModelOnReviewInputTextChangedPlTuiLibraryDesignInputInputviewInputViewBindingTextChangedListener = (((mViewModelOnReviewInputTextChangedPlTuiLibraryDesignInputInputviewInputViewBindingTextChangedListener == null) ? (mViewModelOnReviewInputTextChangedPlTuiLibraryDesignInputInputviewInputViewBindingTextChangedListener = new TextChangedListenerImpl()) : mViewModelOnReviewInputTextChangedPlTuiLibraryDesignInputInputviewInputViewBindingTextChangedListener).setValue(viewModel));
                    // read viewModel.onRateValueSelected(starRating.rateValue)
                    viewModelOnRateValueSelectedPlTuiLibraryDesignStarStarRatingBindingRateValueSelectedListener = (((mViewModelOnRateValueSelectedPlTuiLibraryDesignStarStarRatingBindingRateValueSelectedListener == null) ? (mViewModelOnRateValueSelectedPlTuiLibraryDesignStarStarRatingBindingRateValueSelectedListener = new RateValueSelectedListenerImpl()) : mViewModelOnRateValueSelectedPlTuiLibraryDesignStarStarRatingBindingRateValueSelectedListener).setValue(viewModel));
            }

            // Runs on every pass so observation follows the current model's flow. With no model,
            // null is registered for field 0.
            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            // observe viewModel.viewState so that emissions trigger a rebind
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);

            if (viewModelViewState != null) {
                // read viewModel.viewState.value
                viewModelViewStateValue = viewModelViewState.getValue();
            }

            // When there is no state, the defaults stand: a null email, 0 for the ints and false
            // for both button flags, so the send button shows disabled with no progress.
            if (viewModelViewStateValue != null)
            {
                // read viewModel.viewState.value.reviewHelperTextParams
                reviewInputHelperTextParams = viewModelViewStateValue.getReviewHelperTextParams();
                // read viewModel.viewState.value.reviewMaxLength
                viewModelViewStateReviewMaxLength = viewModelViewStateValue.getReviewMaxLength();
                // read viewModel.viewState.value.reviewHelperText
                viewModelViewStateReviewHelperText = viewModelViewStateValue.getReviewHelperText();
                // read viewModel.viewState.value.sendButtonProgressVisible
                viewModelViewStateSendButtonProgressVisible = viewModelViewStateValue.getSendButtonProgressVisible();
                // read viewModel.viewState.value.rateValue
                viewModelViewStateRateValue = viewModelViewStateValue.getRateValue();
                // read viewModel.viewState.value.email
                viewModelViewStateEmail = viewModelViewStateValue.getEmail();
                // read viewModel.viewState.value.sendButtonEnabled
                viewModelViewStateSendButtonEnabled = viewModelViewStateValue.getSendButtonEnabled();
            }
        }
        // Every value is pushed on any bit. For example, a flow emission alone (flags 0x1) still
        // rewrites all six view properties.
        if ((dirtyFlags & 0x7L) != 0) {
            InputViewBinding.bindsInput(this.emailInput, viewModelViewStateEmail);
            InputViewBinding.bindEditTextMaxLength(this.reviewInput, viewModelViewStateReviewMaxLength);
            InputViewBinding.bindHelperTextResId(this.reviewInput, viewModelViewStateReviewHelperText, reviewInputHelperTextParams);
            ProgressFilledButtonBinding.bindsEnabled(this.sendButton, viewModelViewStateSendButtonEnabled);
            ProgressFilledButtonBinding.bindsShowProgress(this.sendButton, viewModelViewStateSendButtonProgressVisible);
            pl.valraren.library.design.star.StarRatingBinding.bindRateValue(this.starRating, viewModelViewStateRateValue);
        }
        // Only on full invalidate: `mCallback1`, `mCallback2` and the inverse listener read
        // `mViewModel` when they fire, so a model swap needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {
            InputViewBinding.bindsInputListener(this.emailInput, emailInputinputTextAttrChanged);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.sendButton, mCallback2);
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, mCallback1);
        }
        // These adapters hold a reference to the model itself, so they must be rebound when the
        // model changes (0x2) or on full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {
            InputViewBinding.bindOnTextChangedListener(this.reviewInput, viewModelOnReviewInputTextChangedPlTuiLibraryDesignInputInputviewInputViewBindingTextChangedListener);
            pl.valraren.library.design.star.StarRatingBinding.bindOnRateValueSelectedListener(this.starRating, viewModelOnRateValueSelectedPlTuiLibraryDesignStarStarRatingBindingRateValueSelectedListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.rateapp.RateAppDialogViewModel viewModel = mViewModel;



        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click arriving while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onSendReviewClicked();
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.rateapp.RateAppDialogViewModel viewModel = mViewModel;



        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A navigation-icon tap with no view model set is ignored.
        if (viewModelJavaLangObjectNull) {



            viewModel.navigateUp();
        }
    return null;
    }
    // Listener Impl Methods
    public static class TextChangedListenerImpl implements pl.valraren.library.design.input.inputview.InputViewBinding.TextChangedListener{
        private pl.valraren.feature.rateapp.RateAppDialogViewModel value;
        public TextChangedListenerImpl setValue(pl.valraren.feature.rateapp.RateAppDialogViewModel value) {
            this.value = value;
            // Returns null for a null model so the caller binds no listener rather than one that
            // would fail when called.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.String text) {
            // `value` is non-null here because `executeBindings` calls `setValue` only with a
            // non-null model.
            this.value.onReviewInputTextChanged(text);
        }
    }
    public static class RateValueSelectedListenerImpl implements pl.valraren.library.design.star.StarRatingBinding.RateValueSelectedListener{
        private pl.valraren.feature.rateapp.RateAppDialogViewModel value;
        public RateValueSelectedListenerImpl setValue(pl.valraren.feature.rateapp.RateAppDialogViewModel value) {
            this.value = value;
            // Same null rule as the text adapter: a null model yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onRateValueSelected(int rateValue) {
            this.value.onRateValueSelected(rateValue);
        }
    }
}
