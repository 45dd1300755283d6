/*
 * Connects the reservation summary screen's views to its view model. The constructor maps 13 slots
 * of views and nested bindings, marks everything dirty and asks for a rebind. setViewModel and
 * StateFlow change notices set bits in mDirtyFlags. executeBindings later takes and clears those
 * bits, reads the current view state and pushes its visibility flags, error texts and nine section
 * models to the views. Invalidation, pending checks, lifecycle owner and execution all cascade
 * from this binding to the nine nested section bindings. After construction, mDirtyFlags is only
 * read or written inside synchronized(this).
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;

import pl.valraren.feature.reservation.BR;
import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.details.summary.ReservationSummaryViewModel;
import pl.valraren.feature.reservation.details.summary.ReservationSummaryViewState;
import pl.valraren.feature.reservation.details.summary.model.ReservationBasicInfoUiModel;
import pl.valraren.feature.reservation.details.summary.model.ReservationBookingCardUiModel;
import pl.valraren.feature.reservation.details.summary.model.ReservationComplaintUiModel;
import pl.valraren.feature.reservation.details.summary.model.ReservationDocumentsUiModel;
import pl.valraren.feature.reservation.details.summary.model.ReservationFlightsUiModel;
import pl.valraren.feature.reservation.details.summary.model.ReservationHotelsUiModel;
import pl.valraren.feature.reservation.details.summary.model.ReservationParticipantsUiModel;
import pl.valraren.feature.reservation.details.summary.model.ReservationTransferUiModel;
import pl.valraren.feature.reservation.details.summary.model.ReservationTuiServiceCenterUiModel;

/**
 * Binds the reservation summary layout: a root ConstraintLayout that holds a container of nine
 * included section layouts, a loading animation and an error ScreenState. Everything is driven by
 * one StateFlow of ReservationSummaryViewState taken from the view model.
 */
public class FragmentReservationSummaryBindingImpl extends FragmentReservationSummaryBinding  {

    /**
     * Built once in the static block and shared by every instance, since the include layout is the
     * same for each inflation.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 binding slots. Slot 0 is the root, 1 is the ScreenState, 2 is the loading
        // animation, 3 is the container of the sections and 4 to 12 are the included sections.
        // This count must match the 13 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The three arrays line up by position: layout tag name, binding slot, and layout
        // resource. All nine includes sit under slot 3. Reordering one array without the others
        // casts the wrong binding type in the constructor.
        sIncludes.setIncludes(3, 
            new String[] {"reservation_summary_booking_card", "reservation_summary_basic_info", "reservation_summary_tui_service_center", "reservation_summary_complaint", "reservation_summary_flights", "reservation_summary_transfer", "reservation_summary_documents", "reservation_summary_participants", "reservation_summary_hotels"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.reservation_summary_booking_card, R.layout.reservation_summary_basic_info, R.layout.reservation_summary_tui_service_center, R.layout.reservation_summary_complaint, R.layout.reservation_summary_flights, R.layout.reservation_summary_transfer, R.layout.reservation_summary_documents, R.layout.reservation_summary_participants, R.layout.reservation_summary_hotels});
        // Null because no view is bound by id alone: every slot comes from a binding tag or from
        // the include arrays above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The nine section bindings come from slots 4 to 12, in the same order as the include arrays.
     * The field suffix 01 to 09 is the position in that list, not the slot number.
     */
    @Nullable
    private final pl.valraren.feature.reservation.databinding.ReservationSummaryBookingCardBinding mboundView01;
    @Nullable
    private final pl.valraren.feature.reservation.databinding.ReservationSummaryBasicInfoBinding mboundView02;
    @Nullable
    private final pl.valraren.feature.reservation.databinding.ReservationSummaryTuiServiceCenterBinding mboundView03;
    @Nullable
    private final pl.valraren.feature.reservation.databinding.ReservationSummaryComplaintBinding mboundView04;
    @Nullable
    private final pl.valraren.feature.reservation.databinding.ReservationSummaryFlightsBinding mboundView05;
    @Nullable
    private final pl.valraren.feature.reservation.databinding.ReservationSummaryTransferBinding mboundView06;
    @Nullable
    private final pl.valraren.feature.reservation.databinding.ReservationSummaryDocumentsBinding mboundView07;
    @Nullable
    private final pl.valraren.feature.reservation.databinding.ReservationSummaryParticipantsBinding mboundView08;
    @Nullable
    private final pl.valraren.feature.reservation.databinding.ReservationSummaryHotelsBinding mboundView09;
    /**
     * The error ScreenState comes from slot 1 and the section container from slot 3; both are cast
     * by fixed index in the private constructor.
     */
    @NonNull
    private final pl.valraren.library.design.screenstate.ScreenState mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Called with the root of an already inflated layout.
     */
    public FragmentReservationSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array from the view tree. The constructor below reads it by
        // fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentReservationSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the single view-state StateFlow,
        // registered under local id 0 in executeBindings. Slot 2 is handed to the base class,
        // which stores it as the loading view used below.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        // Tags placed by the layout to find bound views are cleared once each view is mapped,
        // leaving the tag free for other uses.
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (pl.valraren.feature.reservation.databinding.ReservationSummaryBookingCardBinding) bindings[4];
        // Registers the section binding as a child of this one, so it is tracked with this binding
        // rather than on its own.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (pl.valraren.feature.reservation.databinding.ReservationSummaryBasicInfoBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (pl.valraren.feature.reservation.databinding.ReservationSummaryTuiServiceCenterBinding) bindings[6];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (pl.valraren.feature.reservation.databinding.ReservationSummaryComplaintBinding) bindings[7];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (pl.valraren.feature.reservation.databinding.ReservationSummaryFlightsBinding) bindings[8];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (pl.valraren.feature.reservation.databinding.ReservationSummaryTransferBinding) bindings[9];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (pl.valraren.feature.reservation.databinding.ReservationSummaryDocumentsBinding) bindings[10];
        setContainedBinding(this.mboundView07);
        this.mboundView08 = (pl.valraren.feature.reservation.databinding.ReservationSummaryParticipantsBinding) bindings[11];
        setContainedBinding(this.mboundView08);
        this.mboundView09 = (pl.valraren.feature.reservation.databinding.ReservationSummaryHotelsBinding) bindings[12];
        setContainedBinding(this.mboundView09);
        this.mboundView1 = (pl.valraren.library.design.screenstate.ScreenState) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that looking the binding up from that view
        // returns this instance.
        setRootTag(root);
        // Marking all observable fields as dirty
        // so that all binding expressions are dirty and will be reevaluated.
        invalidateAll();
    }

    /**
     * Resets this binding and every section, then schedules a single rebind for all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than OR-ing them. That is enough,
                // because 0x4 & 0x7 = 0x4 is non-zero, so both blocks in executeBindings run in
                // full.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        mboundView07.invalidateAll();
        mboundView08.invalidateAll();
        mboundView09.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has dirty bits or any section still has work. The sections are
     * checked in order and the check stops at the first pending one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        if (mboundView08.hasPendingBindings()) {
            return true;
        }
        if (mboundView09.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows this layout
     * has no such variable. A null value passes the cast, while an object of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ReservationSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the change and schedules a rebind. The views are updated later in
     * executeBindings, where bit 0x2 makes the view-state block run and re-register the new
     * model's flow.
     */
    @Override
    public void setViewModel(@Nullable ReservationSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each section gets the same owner as this binding, so their observations follow the same
     * lifecycle as the view-state flow registered here.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
        mboundView08.setLifecycleOwner(lifecycleOwner);
        mboundView09.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the view-state StateFlow registered in executeBindings, and any other id is
     * ignored. Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((StateFlow<ReservationSummaryViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(StateFlow<ReservationSummaryViewState> ViewModelViewState, int fieldId) {
        // A new flow value is reported with BR._all. Any other fieldId leaves the flags untouched
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * This method is called by Bindings when it detects a data invalidation event.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // runs then sets bits for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy so the whole pass works with one view-model reference, even if setViewModel
        // runs meanwhile.
        ReservationSummaryViewModel viewModel = mViewModel;
        // These defaults apply when the view model, its flow or its value is null: loading,
        // content and error are all passed false, both text resource ids are 0 and every section
        // gets a null model.
        boolean loadingVisible = false;
        boolean contentVisible = false;
        boolean errorScreenStateVisible = false;
        int errorScreenStateHeadingTextResId = 0;
        int errorScreenStateSubheadingTextResId = 0;
        ReservationBookingCardUiModel bookingCardUiModel = null;
        ReservationBasicInfoUiModel basicInfoUiModel = null;
        ReservationTuiServiceCenterUiModel tuiServiceCenterUiModel = null;
        ReservationComplaintUiModel complaintUiModel = null;
        ReservationFlightsUiModel flightsUiModel = null;
        ReservationTransferUiModel transferUiModel = null;
        ReservationDocumentsUiModel documentsUiModel = null;
        ReservationParticipantsUiModel participantsUiModel = null;
        ReservationHotelsUiModel hotelsUiModel = null;
        // 0x7 covers all three bits, so a new flow value (0x1), a new view model (0x2) or
        // invalidateAll (0x4) each trigger a full read. For example, after setViewModel the flags
        // are 0x2, and 0x2 & 0x7 = 0x2, so this block runs.
        if ((dirtyFlags & 0x7L) != 0) {
                StateFlow<?> viewModelViewState = null;
                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Re-registers local id 0 to whatever flow is current on each pass, so replacing
                // the view model moves observation to the new model's flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);

                ReservationSummaryViewState viewState = null;
                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewState = (ReservationSummaryViewState) viewModelViewState.getValue();
                }

                if (viewState != null) {
                    bookingCardUiModel = viewState.getBookingCardUiModel();
                    documentsUiModel = viewState.getDocumentsUiModel();
                    errorScreenStateSubheadingTextResId = viewState.getErrorScreenStateSubheadingTextResId();
                    participantsUiModel = viewState.getParticipantsUiModel();
                    basicInfoUiModel = viewState.getBasicInfoUiModel();
                    contentVisible = viewState.isContentVisible();
                    hotelsUiModel = viewState.getHotelsUiModel();
                    errorScreenStateVisible = viewState.isErrorScreenStateVisible();
                    loadingVisible = viewState.isLoadingVisible();
                    tuiServiceCenterUiModel = viewState.getTuiServiceCenterUiModel();
                    transferUiModel = viewState.getTransferUiModel();
                    complaintUiModel = viewState.getComplaintUiModel();
                    flightsUiModel = viewState.getFlightsUiModel();
                    errorScreenStateHeadingTextResId = viewState.getErrorScreenStateHeadingTextResId();
                }
        }
        // Same mask as the read above, so the views are written on every pass that read the state.
        // With null state, this pushes the defaults.
        if ((dirtyFlags & 0x7L) != 0) {
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loading, loadingVisible);
            this.mboundView01.setBookingCardUiModel(bookingCardUiModel);
            // Content visibility toggles the container of the included sections, leaving the
            // loading animation and the error ScreenState under the root ConstraintLayout shown.
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView3, contentVisible);
            this.mboundView02.setBasicInfoUiModel(basicInfoUiModel);
            this.mboundView03.setTuiServiceCenterUiModel(tuiServiceCenterUiModel);
            this.mboundView04.setComplaintUiModel(complaintUiModel);
            this.mboundView05.setFlightsUiModel(flightsUiModel);
            this.mboundView06.setTransferUiModel(transferUiModel);
            this.mboundView07.setDocumentsUiModel(documentsUiModel);
            this.mboundView08.setParticipantsUiModel(participantsUiModel);
            this.mboundView09.setHotelsUiModel(hotelsUiModel);
            // The heading takes the resource id from state, which is 0 when there is no state.
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.mboundView1, errorScreenStateHeadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView1, errorScreenStateVisible);
            // The subheading text is passed as null, so it is taken only from the resource id.
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.mboundView1, (java.lang.String)null, errorScreenStateSubheadingTextResId);
        }
        // Runs each section's own pending bindings right away, after their models were set above,
        // so the sections update in the same pass as the outer views.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
        executeBindingsOn(mboundView07);
        executeBindingsOn(mboundView08);
        executeBindingsOn(mboundView09);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
