/*
 * Connects a StatusListViewModel to a status screen made of a root FrameLayout and an inner
 * LinearLayout, each holding one included status binding. Changes are recorded as bits in
 * mDirtyFlags: setViewModel, invalidateAll and the LiveData callbacks routed through onFieldChange
 * set bits and ask for a rebind. executeBindings later takes and clears those bits, re-reads only
 * the LiveData whose bits are set, and registers observers on them under local ids 0 to 2. It then
 * pushes the values into the two included bindings and runs their bindings after its own.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.syveza.tui.R;
import com.syveza.tui.ui.dashboard.BankTransferDetailsView;
import com.syveza.tui.ui.reservationlist.MainReservationButtonsListViewModel;

import org.joda.time.DateTime;

import pl.valraren.app.base.StatusListViewModel;
import pl.valraren.app.model.Cache;
import pl.valraren.app.model.Resource;

public class BankTransferStatusBindingImpl extends BankTransferStatusBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so that every bit reads as dirty until the constructor's invalidateAll replaces
     * it with 0x10; the bit meanings are listed in the mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final AutoHideTextBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final DisconnectedStatusBinding mboundView2;

    static {
        // Nine binding slots: 0 is the root, 1 the inner LinearLayout, 2 and 3 the included
        // layouts, and 4 to 8 the views found by id. The include for slot 3 sits inside view 0,
        // and the include for slot 2 sits inside view 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"connected_status_view"}, new int[]{3},
                new int[]{R.layout.connected_status_view});
        sIncludes.setIncludes(1, new String[]{"disconnected_status_view"}, new int[]{2},
                new int[]{R.layout.disconnected_status_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_layout, 4);
        sViewsWithIds.put(R.id.list_layout, 5);
        sViewsWithIds.put(R.id.bank_transfer_details, 6);
        sViewsWithIds.put(R.id.status_text, 7);
        sViewsWithIds.put(R.id.message_layout, 8);
    }

    public BankTransferStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array laid out by sIncludes and sViewsWithIds, and the
        // private constructor reads views back from it by those same indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BankTransferStatusBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // 3 is the number of local observable fields, matching the registration ids 0, 1 and 2
        // used in executeBindings.
        super(bindingComponent, root, 3
                , (BankTransferDetailsView) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[5]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (AutoHideTextBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (DisconnectedStatusBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Ends construction fully invalidated, so the first executeBindings enters every branch;
        // 0x10 is part of each mask used there (0x1f, 0x19, 0x1a and 0x1c).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; dropping any other pending bits does no harm, because 0x10
            // alone selects every branch.
            mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // to redraw completely.
        mboundView2.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding or in either included binding counts, because
            // executeBindings always runs both included bindings too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 40 is the id of the viewModel variable, the same id passed to notifyPropertyChanged. Any
        // other id returns false, telling the caller that this layout has no such variable.
        if (40 == variableId) {
            setViewModel((StatusListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StatusListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 appears in masks 0x19, 0x1a and 0x1c, so a new view model causes all three
            // LiveData to be re-read and re-registered from the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that LiveData observed inside the included layouts follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 for the
        // connected flag, 1 for the model, 2 for the disconnected flag. A true result means a
        // dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeShouldShowConnected((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeData((MediatorLiveData<Resource<Cache<MainReservationButtonsListViewModel>>>) object, fieldId);
            case 2:
                return onChangeShouldShowDisconnected((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShouldShowConnected(LiveData<Boolean> ViewModelShouldShowConnectedStatus, int fieldId) {
        // fieldId 0 means the observed value itself changed; only that case marks bit 0x1, and any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(MediatorLiveData<Resource<Cache<MainReservationButtonsListViewModel>>> ViewModelData, int fieldId) {
        // Same rule for the model LiveData, marking bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShouldShowDisconnected(LiveData<Boolean> ViewModelShouldShowDisconnectedStatus, int fieldId) {
        // Same rule for the disconnected flag, marking bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock. A change that arrives while binding is
        // under way then sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShouldShowConnectedStatus = false;
        boolean viewModelShouldShowDisconnectedStatus = false;
        DateTime viewModelModelDateTime = null;
        StatusListViewModel ViewModel = mViewModel;
        LiveData<Boolean> viewModelShouldShowConnectedStatus2 = null;
        LiveData<Resource<Cache<MainReservationButtonsListViewModel>>> viewModelModel = null;
        Boolean viewModelShouldShowDisconnectedStatusGetValue = null;
        Boolean viewModelShouldShowConnectedStatusGetValue = null;
        LiveData<Boolean> viewModelShouldShowDisconnectedStatus2 = null;
        Cache<MainReservationButtonsListViewModel> viewModelModelGetValue = null;
        Resource<Cache<MainReservationButtonsListViewModel>> viewModelModelGetValue1 = null;

        // 0x1f covers all five bits; when none is set, nothing is read or written below apart from
        // running the included bindings.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1, 0x8 and 0x10 combined. For example, a change to the model alone gives
            // 0x2 & 0x19 = 0, so the connected flag is neither read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.shouldShowConnectedStatus
                        viewModelShouldShowConnectedStatus2 = ViewModel.getShouldShowConnectedStatus();
                    }
                    // Runs even when ViewModel is null, passing null. Registering under id 0 is
                    // what sends later changes of this LiveData to onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelShouldShowConnectedStatus2);


                    if (viewModelShouldShowConnectedStatus2 != null) {
                        // read ViewModel.shouldShowConnectedStatus.getValue()
                        viewModelShouldShowConnectedStatusGetValue = viewModelShouldShowConnectedStatus2.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.shouldShowConnectedStatus.getValue())
                    viewModelShouldShowConnectedStatus = ViewDataBinding.safeUnbox(viewModelShouldShowConnectedStatusGetValue);
                }
            // 0x1a is 0x2, 0x8 and 0x10 combined: a change to the model, a new view model, or a
            // full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.model
                        viewModelModel = ViewModel.getModel();
                    }
                    updateLiveDataRegistration(1, viewModelModel);


                    if (viewModelModel != null) {
                        // read ViewModel.model.getValue()
                        viewModelModelGetValue1 = viewModelModel.getValue();
                    }


                    // Each level is null-checked, so a missing resource, a resource without data,
                    // or a cache without a date all end with a null DateTime.
                    if (viewModelModelGetValue1 != null) {
                        // read ViewModel.model.getValue().getData()
                        viewModelModelGetValue = viewModelModelGetValue1.getData();
                    }


                    if (viewModelModelGetValue != null) {
                        // read ViewModel.model.getValue().getData().getDateTime()
                        viewModelModelDateTime = viewModelModelGetValue.getDateTime();
                    }
                }
            // 0x1c is 0x4, 0x8 and 0x10 combined: a change to the disconnected flag, a new view
            // model, or a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.shouldShowDisconnectedStatus
                        viewModelShouldShowDisconnectedStatus2 = ViewModel.getShouldShowDisconnectedStatus();
                    }
                    updateLiveDataRegistration(2, viewModelShouldShowDisconnectedStatus2);


                    if (viewModelShouldShowDisconnectedStatus2 != null) {
                        // read ViewModel.shouldShowDisconnectedStatus.getValue()
                        viewModelShouldShowDisconnectedStatusGetValue = viewModelShouldShowDisconnectedStatus2.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.shouldShowDisconnectedStatus.getValue())
                    viewModelShouldShowDisconnectedStatus = ViewDataBinding.safeUnbox(viewModelShouldShowDisconnectedStatusGetValue);
                }
            }
        // The view updates reuse the read masks, so a value is pushed only when it was just
        // re-read; otherwise the local still holds its default and must not be applied.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView01.setEnabled(viewModelShouldShowConnectedStatus);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setLastUpdated(viewModelModelDateTime);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisible(viewModelShouldShowDisconnectedStatus);
        }
        // The included bindings run after their variables are set above, so they bind the values
        // from this pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): shouldShowConnectedStatus
        flag 1 (0x2L): data
        flag 2 (0x4L): shouldShowDisconnectedStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
