/*
 * Connects a `LegacyReservationDetailsViewModel` to the reservation details screen. The view
 * model's three `LiveData` values (disconnected status, reservation details and related
 * reservations) are observed in local field slots 0 to 2. Each change sets one bit in
 * `mDirtyFlags` and asks for a rebind. `executeBindings` then reads current values only for the
 * dirty groups and pushes them into two included bindings and the switch reservation view. The
 * included bindings are invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this one.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syveza.tui.R;
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel;
import com.syveza.tui.ui.LockableCoordinatorLayout;
import com.syveza.tui.ui.reservationlist.PhotoTimerView;

import org.joda.time.DateTime;

import pl.valraren.app.components.reservation.SwitchReservationView;
import pl.valraren.app.model.Cache;
import pl.valraren.app.model.Resource;
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsViewModel;
import pl.valraren.library.design.progress.ProgressView;

public class ReservationDetailsFragmentBinding extends ReservationDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both included layouts sit inside the root at index 0. Their bindings land in slots 2 and
        // 3, which the constructor casts to `DisconnectedStatusBinding` and `AutoHideTextBinding`.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"disconnected_status_view", "connected_status_view"},
            new int[] {2, 3},
            new int[] { R.layout.disconnected_status_view,
                R.layout.connected_status_view});
        // Ids map to slots 4 to 14. Slot 1, `switchReservation`, has no entry here and is reached
        // through the tag that the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.photo_timer, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.pager, 11);
        sViewsWithIds.put(R.id.photo_wrapper, 12);
        sViewsWithIds.put(R.id.error_layout, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final DisconnectedStatusBinding mboundView2;
    @Nullable
    private final AutoHideTextBinding mboundView3;

    public ReservationDetailsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, the switch view, two includes and eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReservationDetailsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each observed `LiveData`, matching the cases in
        // `onFieldChange`.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[5]
            , (LinearLayout) bindings[13]
            , (CollapsingToolbarLayout) bindings[6]
            , (LinearLayout) bindings[12]
            , (PhotoTimerView) bindings[7]
            , (ProgressView) bindings[14]
            , (LockableCoordinatorLayout) bindings[4]
            , (SwitchReservationView) bindings[1]
            , (TabLayout) bindings[10]
            , (Toolbar) bindings[8]
            , (TextView) bindings[9]
            , (ViewPager) bindings[11]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (DisconnectedStatusBinding) bindings[2];
        // Registers each include as a child binding of this one; the same is done for slot 3
        // below.
        setContainedBinding(this.mboundView2);

        this.mboundView3 = (AutoHideTextBinding) bindings[3];
        setContainedBinding(this.mboundView3);

        this.switchReservation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // `0x10` is flag 4, the full-invalidation bit. It lies inside every group mask
                // (`0x19`, `0x1a` and `0x1c`), so the next pass recomputes all three groups.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so a full refresh also redraws their own bound values.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending include counts as pending work for this binding as well.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // variable id of the view model
            case 40 :
                setViewModel((LegacyReservationDetailsViewModel) variable);
                break;
            default:
                // Any other variable id returns false to signal that this binding has no such
                // variable.
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LegacyReservationDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // `0x8` is flag 3 and is contained in all three group masks. A new view model
            // therefore re-reads and re-registers all three `LiveData` on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // 40 is the view model's variable id, the same one handled in `setVariable`.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` matches the slot given to `updateLiveDataRegistration`: 0 is the
        // disconnected status, 1 the reservation details and 2 the related reservations.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShowDisconnectedStatus((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelReservationDetails((LiveData<Resource<Cache<ReservationDetailsModel>>>) object, fieldId);
            case 2 :
                return onChangeViewModelHasRelatedReservations((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowDisconnectedStatus(LiveData<Boolean> ViewModelShouldShowDisconnectedStatus, int fieldId) {
        // Only `fieldId` 0, a whole-value change, marks the binding dirty; other ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit `0x1` falls only in mask `0x19`, so only the disconnected-status group is
                // recomputed; `0x2` and `0x4` below likewise hit only `0x1a` and `0x1c`.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationDetails(LiveData<Resource<Cache<ReservationDetailsModel>>> ViewModelReservationDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasRelatedReservations(LiveData<Boolean> ViewModelHasRelatedReservations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelShouldShowDisconnectedStatusGetValue = false;
        LiveData<Boolean> viewModelShouldShowDisconnectedStatus = null;
        Boolean viewModelHasRelatedReservationsGetValue1 = false;
        DateTime viewModelReservationDetailsGetValueDataDateTime = null;
        Boolean viewModelShouldShowDisconnectedStatusGetValue1 = false;
        LiveData<Boolean> viewModelHasRelatedReservations = null;
        int viewModelHasRelatedReservationsViewVISIBLEViewGONE = 0;
        Boolean viewModelHasRelatedReservationsGetValue = false;
        LiveData<Resource<Cache<ReservationDetailsModel>>> viewModelReservationDetails = null;
        Resource<Cache<ReservationDetailsModel>> viewModelReservationDetailsGetValue = null;
        Cache<ReservationDetailsModel> viewModelReservationDetailsGetValueData = null;
        LegacyReservationDetailsViewModel viewModel = this.viewModel;

        // `0x1f` covers flags 0 to 4.
        if ((dirtyFlags & 0x1fL) != 0) {


            // This group runs when its own bit `0x1`, the view model bit `0x8` or the full bit
            // `0x10` is set (`0x19`).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowDisconnectedStatus
                        viewModelShouldShowDisconnectedStatus = viewModel.getShouldShowDisconnectedStatus();
                    }
                    // Moves the slot 0 observer to the current `LiveData`, or drops it when that
                    // is null, so the `LiveData` of a replaced view model no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelShouldShowDisconnectedStatus);


                    // With no view model, or a `LiveData` holding null, `safeUnbox` yields false.
                    // The disconnected view then gets `setVisible(false)` and the auto-hide text
                    // gets `setEnabled(true)`, because the first variable is reused to hold the
                    // negation.
                    if (viewModelShouldShowDisconnectedStatus != null) {
                        // read viewModel.shouldShowDisconnectedStatus.getValue()
                        viewModelShouldShowDisconnectedStatusGetValue = viewModelShouldShowDisconnectedStatus.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowDisconnectedStatus.getValue())
                    viewModelShouldShowDisconnectedStatusGetValue1 = ViewDataBinding.safeUnbox(viewModelShouldShowDisconnectedStatusGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowDisconnectedStatus.getValue()))
                    viewModelShouldShowDisconnectedStatusGetValue = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelShouldShowDisconnectedStatusGetValue1));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reservationDetails
                        viewModelReservationDetails = viewModel.getReservationDetails();
                    }
                    // Slot 1 observes the reservation details `LiveData`.
                    updateLiveDataRegistration(1, viewModelReservationDetails);


                    // Each link of the view model, `LiveData`, value, data and date chain is
                    // null-checked. Any null link leaves the date null, and that null is passed to
                    // `setLastUpdated`.
                    if (viewModelReservationDetails != null) {
                        // read viewModel.reservationDetails.getValue()
                        viewModelReservationDetailsGetValue = viewModelReservationDetails.getValue();
                    }


                    if (viewModelReservationDetailsGetValue != null) {
                        // read viewModel.reservationDetails.getValue().getData()
                        viewModelReservationDetailsGetValueData = viewModelReservationDetailsGetValue.getData();
                    }


                    if (viewModelReservationDetailsGetValueData != null) {
                        // read viewModel.reservationDetails.getValue().getData().getDateTime()
                        viewModelReservationDetailsGetValueDataDateTime = viewModelReservationDetailsGetValueData.getDateTime();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasRelatedReservations
                        viewModelHasRelatedReservations = viewModel.getHasRelatedReservations();
                    }
                    // Slot 2 observes the related-reservations `LiveData`.
                    updateLiveDataRegistration(2, viewModelHasRelatedReservations);


                    if (viewModelHasRelatedReservations != null) {
                        // read viewModel.hasRelatedReservations.getValue()
                        viewModelHasRelatedReservationsGetValue = viewModelHasRelatedReservations.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasRelatedReservations.getValue())
                    viewModelHasRelatedReservationsGetValue1 = ViewDataBinding.safeUnbox(viewModelHasRelatedReservationsGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(ViewDataBinding.safeUnbox(viewModelHasRelatedReservationsGetValue)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasRelatedReservations.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHasRelatedReservationsViewVISIBLEViewGONE = (viewModelHasRelatedReservationsGetValue1) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // View updates use the same masks as the reads above, so views whose inputs did not change
        // are not set again.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setLastUpdated(viewModelReservationDetailsGetValueDataDateTime);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisible(viewModelShouldShowDisconnectedStatusGetValue1);
            // The auto-hide text always receives the opposite of the disconnected view's
            // visibility flag.
            this.mboundView3.setEnabled(viewModelShouldShowDisconnectedStatusGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.switchReservation.setVisibility(viewModelHasRelatedReservationsViewVISIBLEViewGONE);
        }
        // The includes run after their variables were set above, so they render the new values in
        // this same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so their own `LiveData` observation follows this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.shouldShowDisconnectedStatus
        flag 1 (0x2L): viewModel.reservationDetails
        flag 2 (0x4L): viewModel.hasRelatedReservations
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.hasRelatedReservations.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.hasRelatedReservations.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
