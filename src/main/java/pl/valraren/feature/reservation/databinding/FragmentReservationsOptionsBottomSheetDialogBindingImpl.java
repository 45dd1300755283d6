/*
 * Drives the reservation options bottom sheet: it shows or hides the details, invoice and survey
 * items from a StateFlow of view state, and sends their clicks to the view model. State flows the
 * same way as in the summary binding: setViewModel or a new flow value sets dirty bits, and
 * executeBindings reads the state and applies visibility. Each of the three click listeners
 * carries a source id and calls back into _internalCallbackOnClick, which picks the view-model
 * method by that id. Listeners are attached only on a full invalidation, while visibility is
 * reapplied on every pass.
 */
package pl.valraren.feature.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import pl.valraren.feature.reservation.BR;
import pl.valraren.feature.reservation.list.options.ReservationOptionsBottomSheetDialogViewState;

public class FragmentReservationsOptionsBottomSheetDialogBindingImpl extends FragmentReservationsOptionsBottomSheetDialogBinding implements pl.valraren.feature.reservation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts, and every bound view is found through
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * A callback's number is not its source id: mCallback4 has id 1 (details), mCallback5 has id 2
     * (survey) and mCallback6 has id 3 (invoice), as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentReservationsOptionsBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Four slots: 0 is the root LinearLayout, 1 details, 2 survey and 3 invoice.
     */
    private FragmentReservationsOptionsBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects details, invoice, survey, so slots are passed as 1, 3, 2. Passing
        // them in slot order would swap the invoice and survey items.
        super(bindingComponent, root, 1
            , (pl.valraren.library.design.list.ListItem) bindings[1]
            , (pl.valraren.library.design.list.ListItem) bindings[3]
            , (pl.valraren.library.design.list.ListItem) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reservationOptionDetailsItem.setTag(null);
        this.reservationOptionInvoiceItem.setTag(null);
        this.reservationOptionSurveyItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 2);
        // Source ids 2 and 3 here, and 1 below, must match the switch cases in
        // _internalCallbackOnClick, or a click would call the wrong view-model method.
        mCallback6 = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 3);
        mCallback4 = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 1);
        // Called after the listeners exist, so the first pass, seeing bit 0x4, attaches them.
        invalidateAll();
    }

    /**
     * Has no nested bindings, so only this binding's own flags are reset.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone, which passes both the 0x4 and the 0x7 checks
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.reservation.list.options.ReservationOptionsBottomSheetDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Clicks read mViewModel at click time, so a new model receives clicks at once. Visibility
     * waits for the rebind requested here.
     */
    @Override
    public void setViewModel(@Nullable pl.valraren.feature.reservation.list.options.ReservationOptionsBottomSheetDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local id 0 is the view-state flow registered in executeBindings; other ids are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((StateFlow<ReservationOptionsBottomSheetDialogViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(StateFlow<ReservationOptionsBottomSheetDialogViewState> ViewModelViewState, int fieldId) {
        // A new flow value arrives as BR._all and sets bit 0x1; any other fieldId is ignored and
        // returns false.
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
        // Flags are taken and cleared under the lock, so bits set during this pass stay for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valraren.feature.reservation.list.options.ReservationOptionsBottomSheetDialogViewModel viewModel = mViewModel;
        // These defaults hide all three items when there is no view model, no flow or no value.
        boolean detailsOptionVisible = false;
        boolean invoiceOptionVisible = false;
        boolean surveyOptionVisible = false;
        if ((dirtyFlags & 0x7L) != 0) {
                StateFlow<?> viewModelViewState = null;
                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Points local id 0 at the current model's flow on each pass, so a replaced view
                // model is observed instead of the old one.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);

                ReservationOptionsBottomSheetDialogViewState viewState = null;
                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewState = (ReservationOptionsBottomSheetDialogViewState) viewModelViewState.getValue();
                }

                if (viewState != null) {
                    surveyOptionVisible = viewState.isSurveyOptionVisible();
                    detailsOptionVisible = viewState.isDetailsOptionVisible();
                    invoiceOptionVisible = viewState.isInvoiceOptionVisible();
                }
        }
        // Only bit 0x4 attaches listeners, because they read the view model when clicked rather
        // than when bound. For example, after setViewModel the flags are 0x2, and 0x2 & 0x4 = 0,
        // so the listeners are left as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            // Details gets source id 1, invoice id 3 and survey id 2.
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.reservationOptionDetailsItem, this.mCallback4);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.reservationOptionInvoiceItem, this.mCallback6);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.reservationOptionSurveyItem, this.mCallback5);
        }
        // Runs for any of the three bits, so each state change or model change reapplies all three
        // visibilities.
        if ((dirtyFlags & 0x7L) != 0) {
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.reservationOptionDetailsItem, detailsOptionVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.reservationOptionInvoiceItem, invoiceOptionVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.reservationOptionSurveyItem, surveyOptionVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.reservation.list.options.ReservationOptionsBottomSheetDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The source id picks the method: 1 is details, 2 is survey and 3 is invoice. Any
            // other id is ignored.
            switch(sourceId) {
                case 2: {
                    // viewModel.onSurveyItemClicked()
                    viewModel.onSurveyItemClicked();
                    break;
                }
                case 3: {
                    // viewModel.onInvoiceItemClicked()
                    viewModel.onInvoiceItemClicked();
                    break;
                }
                case 1: {
                    // viewModel.onDetailsItemClicked()
                    viewModel.onDetailsItemClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
