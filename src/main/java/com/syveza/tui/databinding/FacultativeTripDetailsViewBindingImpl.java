/*
 * Connects a trip details screen's views to a FacultativeTripDetailsViewModel. setViewModel, or a
 * change in one of five observed LiveData values, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, rereads only the affected LiveData,
 * re-registers them as observed slots 0–4, and pushes the results into the views. It sets the
 * participants spinner text, the enabled state of three spinners, the visibility of the summary,
 * footer and divider, and the upsell button's enabled and selected state. A click on the upsell
 * button calls confirmTripSelection on the current view model, if one is set. All flag reads and
 * writes happen under the instance lock.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.syveza.tui.R;
import com.syveza.tui.ui.home.CustomSpinnerView;
import com.syveza.tui.ui.offer.gallery.SlideGallery;
import com.syveza.tui.ui.payment.NoScrollTextView;
import com.syveza.tui.ui.reservationdetails.ReservationTravelLinksView;

import pl.valraren.app.binding.BindingAdapters;
import pl.valraren.app.components.common.WarningTextView;
import pl.valraren.app.components.common.upsells.UpsellSelectionButton;
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay;
import pl.valraren.app.ui.facultative.FacultativeTripDetailsViewModel;
import pl.valraren.app.ui.facultative.model.FacultativeTripDetailsFormState;
import pl.valraren.library.design.binding.ViewBinding;
import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.price.DiscountPriceView;
import pl.valraren.library.design.progress.ProgressView;

public class FacultativeTripDetailsViewBindingImpl extends FacultativeTripDetailsViewBinding implements com.syveza.tui.generated.callback.ViewClickListener.ClickHandler {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 9–20 of the array that mapBindings fills. Slots 0–8 come from the
     * layout's tagged views, whose tags the constructor clears, and every cast in the constructor
     * relies on these slot numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.slide_gallery, 10);
        sViewsWithIds.put(R.id.details_layout, 11);
        sViewsWithIds.put(R.id.description_text, 12);
        sViewsWithIds.put(R.id.description_button, 13);
        sViewsWithIds.put(R.id.options_layout, 14);
        sViewsWithIds.put(R.id.warning_text, 15);
        sViewsWithIds.put(R.id.price_view, 16);
        sViewsWithIds.put(R.id.price_label, 17);
        sViewsWithIds.put(R.id.footer_frame, 18);
        sViewsWithIds.put(R.id.travel_links, 19);
        sViewsWithIds.put(R.id.progress_view, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback48;

    public FacultativeTripDetailsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the number of view slots, one per bound view, indices 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FacultativeTripDetailsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable fields, matching registrations 0–4 in executeBindings
        // and the cases in onFieldChange. Each bindings index must match its slot, or the cast
        // fails.
        super(bindingComponent, root, 5
            , (CustomSpinnerView) bindings[6]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (CustomSpinnerView) bindings[3]
            , (ArrowButton) bindings[13]
            , (NoScrollTextView) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[8]
            , (CustomSpinnerView) bindings[5]
            , (CustomSpinnerView) bindings[4]
            , (WarningTextView) bindings[15]
            , (DiscountPriceView) bindings[16]
            , (ProgressView) bindings[20]
            , (TextView) bindings[17]
            , (ReservationTravelLinksView) bindings[19]
            , (LinearLayout) bindings[2]
            , (View) bindings[1]
            , (SlideGallery) bindings[10]
            , (UpsellSelectionButton) bindings[7]
            , (FrameLayout) bindings[18]
            );
        // Clears the marker tags that mapBindings used to find these views.
        this.customSpinner.setTag(null);
        this.dateSpinner.setTag(null);
        this.summaryContainer.setTag(null);
        this.travelerSpinner.setTag(null);
        this.roomSpinner.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.footerContainer.setTag(null);
        this.divider.setTag(null);
        this.upsellButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.syveza.tui.generated.callback.ViewClickListener(this, 1);
        // Makes the first executeBindings pass update every view, including the one-time click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x40, so this one bit already forces every update.
                mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 40, the view model, is accepted. Any other id returns false, telling
        // the caller the value was not applied.
        boolean variableSet = true;
        // 40 is the id of the viewModel variable
        if (40 == variableId) {
            setViewModel((FacultativeTripDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FacultativeTripDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 belongs to every LiveData mask, so the next pass fetches and re-registers
            // all five LiveData from the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 isReadOnly, 1
        // participants, 2 formState, 3 isBoughtTripAvailable, 4 selectedTrip. Unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsReadOnly((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelParticipants((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelFormState((MediatorLiveData<FacultativeTripDetailsFormState>) object, fieldId);
            case 3 :
                return onChangeViewModelIsBoughtTripAvailable((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedTrip((MutableLiveData<FacultativeTripDay>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsReadOnly(LiveData<Boolean> ViewModelIsReadOnly, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 refreshes the spinners'
        // enabled state and, through mask 0x71, the upsell selected state. Returning true
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParticipants(MutableLiveData<String> ViewModelParticipants, int fieldId) {
        // Bit 0x2 drives only the customSpinner text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormState(MediatorLiveData<FacultativeTripDetailsFormState> ViewModelFormState, int fieldId) {
        // Bit 0x4 drives the upsell button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBoughtTripAvailable(LiveData<Boolean> ViewModelIsBoughtTripAvailable, int fieldId) {
        // Bit 0x8 drives the visibility of the summary, footer and divider.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTrip(MutableLiveData<FacultativeTripDay> ViewModelSelectedTrip, int fieldId) {
        // Bit 0x10 drives the upsell button's selected state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets under the lock, so a change that arrives during the pass sets fresh
        // bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelParticipantsGetValue = null;
        LiveData<String> viewModelParticipants = null;
        LiveData<Boolean> viewModelIsReadOnly = null;
        boolean viewModelIsReadOnlySafeUnboxViewModelIsReadOnlyBooleanBoxGet = false;
        Boolean viewModelIsReadOnlyGetValue = null;
        LiveData<FacultativeTripDetailsFormState> viewModelFormState = null;
        FacultativeTripDetailsFormState viewModelFormStateGetValue = null;
        LiveData<Boolean> viewModelIsBoughtTripAvailable = null;
        boolean viewModelIsBoughtTripAvailableSafeUnboxViewModelIsBoughtTripAvailableBooleanBoxGet = false;
        Boolean viewModelIsBoughtTripAvailableGetValue = null;
        boolean viewModelIsBoughtTripAvailableBooleanBoxNot = false;
        LiveData<FacultativeTripDay> viewModelSelectedTrip = null;
        FacultativeTripDay viewModelSelectedTripGetValue = null;
        boolean viewModelSelectedTripNotNull = false;
        boolean viewModelIsReadOnlySafeUnboxViewModelIsReadOnlyBooleanBoxGetNot = false;
        boolean viewModelFormStateAllDataSelected = false;
        boolean viewModelIsDetailsOnly = false;
        boolean formStateNotDetailsOnly = false;
        boolean verifyEnabledButton = false;
        boolean upsellButtonSelected = false;
        FacultativeTripDetailsViewModel viewModel = this.viewModel;

        // 0x7f covers bits 0x1 through 0x40, which are every bit that needs the view model to be
        // read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is isReadOnly changed (0x1), view model replaced (0x20) or full invalidate
            // (0x40); the other masks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReadOnly()
                        viewModelIsReadOnly = viewModel.isReadOnly();
                    }
                    // Re-points slot 0 at the current LiveData, or clears it when that is null, so
                    // later changes reach onChangeViewModelIsReadOnly.
                    updateLiveDataRegistration(0, viewModelIsReadOnly);


                    // safeUnbox maps a null Boolean to false. For example, getValue() null gives
                    // false, the negation gives true, and the spinners stay enabled.
                    if (viewModelIsReadOnly != null) {
                        // read viewModel.isReadOnly().getValue()
                        viewModelIsReadOnlyGetValue = viewModelIsReadOnly.getValue();
                    }

                    // read safeUnbox(viewModel.isReadOnly().getValue())
                    viewModelIsReadOnlySafeUnboxViewModelIsReadOnlyBooleanBoxGet = ViewDataBinding.safeUnbox(viewModelIsReadOnlyGetValue);

                    // read !safeUnbox(viewModel.isReadOnly().getValue())
                    viewModelIsReadOnlySafeUnboxViewModelIsReadOnlyBooleanBoxGetNot = ViewDataBinding.safeUnbox(!viewModelIsReadOnlySafeUnboxViewModelIsReadOnlyBooleanBoxGet);
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getParticipants()
                        viewModelParticipants = viewModel.getParticipants();
                    }
                    updateLiveDataRegistration(1, viewModelParticipants);


                    if (viewModelParticipants != null) {
                        // read viewModel.getParticipants().getValue()
                        viewModelParticipantsGetValue = viewModelParticipants.getValue();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFormState()
                        viewModelFormState = viewModel.getFormState();
                    }
                    updateLiveDataRegistration(2, viewModelFormState);


                    if (viewModelFormState != null) {
                        // read viewModel.getFormState().getValue()
                        viewModelFormStateGetValue = viewModelFormState.getValue();
                    }


                    if (viewModelFormStateGetValue != null) {
                        // read viewModel.getFormState().getValue().allDataSelected()
                        viewModelFormStateAllDataSelected = viewModelFormStateGetValue.allDataSelected();
                    }
                // Records the allDataSelected result in the local flags: 0x400 for true, 0x200 for
                // false. Only 0x400 leads to reading isDetailsOnly below.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelFormStateAllDataSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBoughtTripAvailable()
                        viewModelIsBoughtTripAvailable = viewModel.isBoughtTripAvailable();
                    }
                    updateLiveDataRegistration(3, viewModelIsBoughtTripAvailable);


                    if (viewModelIsBoughtTripAvailable != null) {
                        // read viewModel.isBoughtTripAvailable().getValue()
                        viewModelIsBoughtTripAvailableGetValue = viewModelIsBoughtTripAvailable.getValue();
                    }

                    // read safeUnbox(viewModel.isBoughtTripAvailable().getValue())
                    viewModelIsBoughtTripAvailableSafeUnboxViewModelIsBoughtTripAvailableBooleanBoxGet = ViewDataBinding.safeUnbox(viewModelIsBoughtTripAvailableGetValue);

                    // read !safeUnbox(viewModel.isBoughtTripAvailable().getValue())
                    viewModelIsBoughtTripAvailableBooleanBoxNot = ViewDataBinding.safeUnbox(!viewModelIsBoughtTripAvailableSafeUnboxViewModelIsBoughtTripAvailableBooleanBoxGet);
            }

            if ((dirtyFlags & 0x71L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedTrip()
                        viewModelSelectedTrip = viewModel.getSelectedTrip();
                    }
                    updateLiveDataRegistration(4, viewModelSelectedTrip);


                    if (viewModelSelectedTrip != null) {
                        // read viewModel.getSelectedTrip().getValue()
                        viewModelSelectedTripGetValue = viewModelSelectedTrip.getValue();
                    }


                    // read (viewModel.getSelectedTrip().getValue()) != (null)
                    viewModelSelectedTripNotNull = (viewModelSelectedTripGetValue) != (null);
                // Records whether a trip is selected: 0x100 when one is, 0x80 when none is.
                if((dirtyFlags & 0x71L) != 0) {
                    if(viewModelSelectedTripNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // When only 0x10 changed, the 0x61 block was skipped, so isReadOnly is read here
                // because the selected state needs it.
                if (viewModel != null) {
                    // read viewModel.isReadOnly()
                    viewModelIsReadOnly = viewModel.isReadOnly();
                }
                updateLiveDataRegistration(0, viewModelIsReadOnly);


                if (viewModelIsReadOnly != null) {
                    // read viewModel.isReadOnly().getValue()
                    viewModelIsReadOnlyGetValue = viewModelIsReadOnly.getValue();
                }

                // read safeUnbox(viewModel.isReadOnly().getValue())
                viewModelIsReadOnlySafeUnboxViewModelIsReadOnlyBooleanBoxGet = ViewDataBinding.safeUnbox(viewModelIsReadOnlyGetValue);
        }
        // isDetailsOnly is a plain getter, not LiveData. It is reread only when formState is dirty
        // and allDataSelected is true, and a change to it alone triggers no rebind.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDetailsOnly()
                    viewModelIsDetailsOnly = viewModel.isDetailsOnly();
                }

                // read !viewModel.isDetailsOnly()
                formStateNotDetailsOnly = !viewModelIsDetailsOnly;
        }

        if ((dirtyFlags & 0x71L) != 0) {

                // read ((viewModel.getSelectedTrip().getValue()) != (null)) ? (safeUnbox(viewModel.isReadOnly().getValue())) : (false)
                upsellButtonSelected = ((viewModelSelectedTripNotNull) ? (viewModelIsReadOnlySafeUnboxViewModelIsReadOnlyBooleanBoxGet) : (false));
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // read (viewModel.getFormState().getValue().allDataSelected()) ? (!viewModel.isDetailsOnly()) : (false)
                verifyEnabledButton = ((viewModelFormStateAllDataSelected) ? (formStateNotDetailsOnly) : (false));
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // The participants value is passed as read, which includes null when the view
                // model or its value is absent.
                bindings.CustomSpinnerBindingAdapter.bindCustomSpinnerText(this.customSpinner, viewModelParticipantsGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The spinners are enabled exactly when isReadOnly is not true.
            this.dateSpinner.setEnabled(viewModelIsReadOnlySafeUnboxViewModelIsReadOnlyBooleanBoxGetNot);
            this.travelerSpinner.setEnabled(viewModelIsReadOnlySafeUnboxViewModelIsReadOnlyBooleanBoxGetNot);
            this.roomSpinner.setEnabled(viewModelIsReadOnlySafeUnboxViewModelIsReadOnlyBooleanBoxGetNot);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The summary shows when no bought trip is available; the footer and divider show when
            // one is. A null value counts as not available.
            BindingAdapters.bindsVisibleOrGone(this.summaryContainer, viewModelIsBoughtTripAvailableBooleanBoxNot);
            BindingAdapters.bindsVisibleOrGone(this.footerContainer, viewModelIsBoughtTripAvailableSafeUnboxViewModelIsBoughtTripAvailableBooleanBoxGet);
            BindingAdapters.bindsVisibleOrGone(this.divider, viewModelIsBoughtTripAvailableSafeUnboxViewModelIsBoughtTripAvailableBooleanBoxGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full invalidate, because the listener instance never changes.
            ViewBinding.bindsOnClickListener(this.upsellButton, mCallback48);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.upsellButton.setEnabled(verifyEnabledButton);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            BindingAdapters.setSelected(this.upsellButton, upsellButtonSelected);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        FacultativeTripDetailsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.confirmTripSelection();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
