/*
 * Wires the flight-details layout to the view model's StateFlow view state. The layout has 11 view
 * slots, and slot 10 holds the binding of an included banner layout. Setting the view model,
 * invalidating, or a state emission sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags, reads the current state value once, and pushes
 * its fields into the list items, the heading visibilities, both RecyclerViews and the banner
 * binding. Invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * the banner binding, so it never falls out of step. Every read and write of the flags happens
 * under the instance lock.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.reservation.BR;

public class FragmentFlightDetailsBindingImpl extends FragmentFlightDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 11 binding slots. The include sits inside slot 0, the root
        // LinearLayout, and its child binding is stored in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"reservation_details_flight_details_banner_view"},
            new int[] {10},
            new int[] {pl.valraren.feature.reservation.R.layout.reservation_details_flight_details_banner_view});
        // Null means no view is looked up by id alone, so every view here is reached through its
        // slot index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final pl.valraren.library.design.list.ListItem flightClassItem;
    @NonNull
    private final pl.valraren.library.design.list.ListItem airlinesItem;
    @NonNull
    private final pl.valraren.library.design.list.ListItem flightDurationItem;
    @NonNull
    private final android.view.View travellersHeading;
    @NonNull
    private final android.widget.TextView travellersHeadingText;
    @NonNull
    private final android.view.View baggagesHeading;
    @NonNull
    private final android.widget.TextView baggagesHeadingText;
    @Nullable
    private final pl.valraren.feature.reservation.databinding.ReservationDetailsFlightDetailsBannerViewBinding detailsBannerBinding;

    public FragmentFlightDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-element array. The private constructor
        // then reads it by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFlightDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: the view-state StateFlow, which is registered at
        // local field 0. Slot 9 becomes baggagesRecyclerView and slot 6 becomes
        // travellersRecyclerView.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the tag that mapBindings used to find this view, so the tag is free again once
        // the binding holds a direct reference.
        this.baggagesRecyclerView.setTag(null);
        this.detailsBannerBinding = (pl.valraren.feature.reservation.databinding.ReservationDetailsFlightDetailsBannerViewBinding) bindings[10];
        // Registers the banner binding as a child of this one, so the base class treats it as part
        // of this binding.
        setContainedBinding(this.detailsBannerBinding);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.flightClassItem = (pl.valraren.library.design.list.ListItem) bindings[1];
        this.flightClassItem.setTag(null);
        this.airlinesItem = (pl.valraren.library.design.list.ListItem) bindings[2];
        this.airlinesItem.setTag(null);
        this.flightDurationItem = (pl.valraren.library.design.list.ListItem) bindings[3];
        this.flightDurationItem.setTag(null);
        this.travellersHeading = (android.view.View) bindings[4];
        this.travellersHeading.setTag(null);
        this.travellersHeadingText = (android.widget.TextView) bindings[5];
        this.travellersHeadingText.setTag(null);
        this.baggagesHeading = (android.view.View) bindings[7];
        this.baggagesHeading.setTag(null);
        this.baggagesHeadingText = (android.widget.TextView) bindings[8];
        this.baggagesHeadingText.setTag(null);
        this.travellersRecyclerView.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings sees all flags
        // set and pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the starting all-ones value instead of OR-ing into it. Any bit
                // within 0x7 already causes a full rebind, so one bit is enough.
                mDirtyFlags = 0x4L;
        }
        // The banner has its own dirty state, so it must be invalidated separately or it would
        // keep stale values.
        detailsBannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any flag set or the banner still has unapplied
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailsBannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.reservation.details.flight.details.ReservationFlightDetailsViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.reservation.details.flight.details.ReservationFlightDetailsViewModel ViewModel) {
        // The field is assigned before the flag is set, so the next executeBindings reads the new
        // instance. A null view model is allowed and leads to default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the @Bindable viewModel property that it changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner to the banner as well, so observers inside the included
        // layout follow the same lifecycle as this one.
        detailsBannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.flight.details.ReservationFlightDetailsViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.flight.details.ReservationFlightDetailsViewState> ViewModelViewState, int fieldId) {
        // Only a whole-object change marks flag 0x1 and returns true. Any other field id is
        // ignored and returns false.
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
        // The flags are copied and cleared under the lock. A change that arrives while bindings
        // run sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null or false. These defaults are what the views receive when the
        // view model, its flow or the flow's value is null.
        java.lang.String viewModelViewStateFlightClass = null;
        java.lang.String viewModelViewStateAirlines = null;
        pl.valraren.feature.reservation.details.flight.details.model.DetailsBannerUiModel viewModelViewStateDetailsBanner = null;
        boolean viewModelViewStateIsTravellersHeadingVisible = false;
        java.lang.String viewModelViewStateFlightDuration = null;
        java.util.List<pl.valraren.core.platform.recyclerview.RecyclerItem<pl.valraren.feature.reservation.details.flight.details.model.BaggageUiModel>> viewModelViewStateBaggages = null;
        pl.valraren.feature.reservation.details.flight.details.ReservationFlightDetailsViewModel viewModel = mViewModel;
        java.util.List<pl.valraren.core.platform.recyclerview.RecyclerItem<pl.valraren.feature.reservation.details.flight.details.model.TravellerUiModel>> viewModelViewStateTravellers = null;
        boolean viewModelViewStateIsBaggagesHeadingVisible = false;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.flight.details.ReservationFlightDetailsViewState> viewModelViewState = null;
        pl.valraren.feature.reservation.details.flight.details.ReservationFlightDetailsViewState viewModelViewStateGetValue = null;

        // The mask covers all three flags, and any one of them triggers the same full read. For
        // example, after only setViewModel, dirtyFlags is 0x2, 0x2 & 0x7 is not 0, and every state
        // field is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Runs even when the flow is null, pointing slot 0 at the current flow. A replaced
                // view model's old flow therefore stops driving this binding's rebinds.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


                // Only the flow's current value is read here. Later emissions arrive through
                // onFieldChange as flag 0x1.
                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }

                // If the state is null, nothing is read: the strings and lists stay null and both
                // heading flags stay false.
                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().flightClass
                    viewModelViewStateFlightClass = viewModelViewStateGetValue.getFlightClass();
                    // read viewModel.viewState.getValue().airlines
                    viewModelViewStateAirlines = viewModelViewStateGetValue.getAirlines();
                    // read viewModel.viewState.getValue().detailsBanner
                    viewModelViewStateDetailsBanner = viewModelViewStateGetValue.getDetailsBanner();
                    // read viewModel.viewState.getValue().isTravellersHeadingVisible
                    viewModelViewStateIsTravellersHeadingVisible = viewModelViewStateGetValue.isTravellersHeadingVisible();
                    // read viewModel.viewState.getValue().flightDuration
                    viewModelViewStateFlightDuration = viewModelViewStateGetValue.getFlightDuration();
                    // read viewModel.viewState.getValue().baggages
                    viewModelViewStateBaggages = viewModelViewStateGetValue.getBaggages();
                    // read viewModel.viewState.getValue().travellers
                    viewModelViewStateTravellers = viewModelViewStateGetValue.getTravellers();
                    // read viewModel.viewState.getValue().isBaggagesHeadingVisible
                    viewModelViewStateIsBaggagesHeadingVisible = viewModelViewStateGetValue.isBaggagesHeadingVisible();
                }
        }
        // The binders are always called within this mask, including with the defaults, so a
        // cleared state resets the views instead of leaving old content.
        if ((dirtyFlags & 0x7L) != 0) {
            pl.valraren.core.platform.recyclerview.RecyclerViewBinding.bindRecyclerViewItems(this.baggagesRecyclerView, viewModelViewStateBaggages, false);
            // Only stores the banner model on the child binding. The child applies it when it
            // executes at the end of this method.
            this.detailsBannerBinding.setDetailsBannerUiModel(viewModelViewStateDetailsBanner);
            pl.valraren.library.design.list.ListItemBinding.bindLabel(this.flightClassItem, viewModelViewStateFlightClass, null, 0);
            pl.valraren.library.design.list.ListItemBinding.bindLabel(this.airlinesItem, viewModelViewStateAirlines, null, 0);
            pl.valraren.library.design.list.ListItemBinding.bindLabel(this.flightDurationItem, viewModelViewStateFlightDuration, null, 0);
            // The heading view and its text share one flag, so they are always shown or hidden
            // together. The baggages pair below works the same way.
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.travellersHeading, viewModelViewStateIsTravellersHeadingVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.travellersHeadingText, viewModelViewStateIsTravellersHeadingVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.baggagesHeading, viewModelViewStateIsBaggagesHeadingVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.baggagesHeadingText, viewModelViewStateIsBaggagesHeadingVisible);
            pl.valraren.core.platform.recyclerview.RecyclerViewBinding.bindRecyclerViewItems(this.travellersRecyclerView, viewModelViewStateTravellers, false);
        }
        // Runs outside the mask check, so any pending banner bindings, including the model set
        // just above, are applied on every pass.
        executeBindingsOn(detailsBannerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
