/*
 * Drives the status_list layout from a StatusListViewModel by observing three of its LiveData
 * values and pushing them into two included bindings, connectedStatus and disconnectedStatus.
 * Setting the view model, or any change in an observed LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the bits, re-reads only the values
 * whose bits are set, refreshes the LiveData registrations and writes the results into the
 * included bindings before running their own bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on both included bindings.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syveza.tui.R;

import pl.valraren.app.base.StatusListViewModel;
import pl.valraren.library.design.button.ArrowButton;

public class StatusListBindingImpl extends StatusListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven binding slots in all: slot 0 is the root, 1 the inner LinearLayout, 2 and 3 the
    // included status layouts, and 4 to 6 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The root (slot 0) includes connected_status_view, whose binding lands in slot 3; the next
    // call places disconnected_status_view inside slot 1, with its binding in slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"connected_status_view"},
        new int[] {3},
        new int[] {R.layout.connected_status_view});
    sIncludes.setIncludes(1, 
        new String[] {"disconnected_status_view"},
        new int[] {2},
        new int[] {R.layout.disconnected_status_view});
    // Maps view ids to slots 4, 5 and 6, which the constructor passes to the superclass as
    // container, button and content.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_list_content, 4);
    sViewsWithIds.put(R.id.status_list_button, 5);
    sViewsWithIds.put(R.id.status_list_container, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  @Nullable
  private final com.syveza.tui.databinding.DisconnectedStatusBinding disconnectedStatus;

  @Nullable
  private final com.syveza.tui.databinding.AutoHideTextBinding connectedStatus;

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public StatusListBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // mapBindings walks the inflated tree and fills the 7-slot array that the private constructor
    // unpacks.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
  }

  private StatusListBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // The 3 is the count of observed local fields, matching the registration indices 0, 1 and 2
    // used in executeBindings.
    super(_bindingComponent, _root, 3
        , (android.widget.LinearLayout) bindings[6]
        , (ArrowButton) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.connectedStatus = (com.syveza.tui.databinding.AutoHideTextBinding) bindings[3];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.connectedStatus);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.disconnectedStatus = (com.syveza.tui.databinding.DisconnectedStatusBinding) bindings[2];
    setContainedBinding(this.disconnectedStatus);
    setRootTag(_root);
    // Marks all values dirty so the first binding pass writes every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-invalidation bit, and the 0x19, 0x1a and 0x1c masks in executeBindings
        // all include it, so the next pass recomputes all three values. The included bindings are
        // invalidated too, because they render those values.
        mDirtyFlags = 0x10L;
    }
    disconnectedStatus.invalidateAll();
    connectedStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means work is pending here; otherwise the included bindings are asked, so
        // pending work in either one also counts.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (disconnectedStatus.hasPendingBindings()) {
        return true;
    }
    if (connectedStatus.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 40 is handled; any other id returns false, telling the caller the variable
    // does not belong to this layout.
    if (40 == variableId) {
      setStatusListViewModel((StatusListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatusListViewModel(@Nullable StatusListViewModel StatusListViewModel) {
    // The field is written before the flag, so the rebind reads the new model; 0x8 marks a model
    // swap, and all three masks in executeBindings include it.
    this.statusListViewModel = StatusListViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included bindings observe their LiveData under the same
    // lifecycle.
    disconnectedStatus.setLifecycleOwner(lifecycleOwner);
    connectedStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the registration index used in executeBindings: 0 for the connected
    // flag, 1 for the model and 2 for the disconnected flag. The return value reports whether a
    // rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onConnectedStatusChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onModelChanged((androidx.lifecycle.MediatorLiveData<pl.valraren.app.model.Resource<pl.valraren.app.model.Cache<com.syveza.tui.ui.reservationlist.MainReservationButtonsListViewModel>>>) object, fieldId);
      case 2 :
        return onDisconnectedStatusChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onConnectedStatusChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
    // Only field id 0, a whole-value change, sets bit 0x1; other ids are ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onModelChanged(androidx.lifecycle.MediatorLiveData<pl.valraren.app.model.Resource<pl.valraren.app.model.Cache<com.syveza.tui.ui.reservationlist.MainReservationButtonsListViewModel>>> MediatorLiveData, int fieldId) {
    // Bit 0x2 is read only by the last-updated branch of executeBindings.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onDisconnectedStatusChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
    // Bit 0x4 is read only by the visibility branch of executeBindings.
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
    // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and is
    // handled by the next pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean connectedStatusGetValue = false;
    boolean connectedStatusGetValueUnboxStatusListViewModelShouldShowConnectedStatusGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> statusListViewModelShouldShowConnectedStatus = null;
    pl.valraren.app.base.StatusListViewModel statusListViewModel = this.statusListViewModel;
    pl.valraren.app.model.Resource<pl.valraren.app.model.Cache<com.syveza.tui.ui.reservationlist.MainReservationButtonsListViewModel>> modelGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> statusListViewModelShouldShowDisconnectedStatus = null;
    java.lang.Boolean statusListViewModelShouldShowDisconnectedStatusGetValue = false;
    org.joda.time.DateTime statusListViewModelModelGetDataDateTime = null;
    boolean statusListViewModelShouldShowDisconnectedStatusGetValueUnboxStatusListViewModelShouldShowDisconnectedStatusGetValue = false;
    androidx.lifecycle.LiveData<pl.valraren.app.model.Resource<pl.valraren.app.model.Cache<com.syveza.tui.ui.reservationlist.MainReservationButtonsListViewModel>>> statusListViewModelModel = null;
    pl.valraren.app.model.Cache<com.syveza.tui.ui.reservationlist.MainReservationButtonsListViewModel> modelGetData = null;

    // 0x1f covers all five bits; if none is set, nothing is read or written, and only the included
    // bindings' own pending work runs.
    if ((dirtyFlags & 0x1fL) != 0) {



        // 0x19 means full invalidation, a model swap or a connected-flag change; for example,
        // dirtyFlags 0x1 alone enters here but skips the 0x1a and 0x1c branches.
        if ((dirtyFlags & 0x19L) != 0) {

                if (statusListViewModel != null) {
                    // read statusListViewModel.shouldShowConnectedStatus
                    statusListViewModelShouldShowConnectedStatus = statusListViewModel.getShouldShowConnectedStatus();
                }
                // Re-registering on each pass moves the observer to the current LiveData; with a
                // null view model, null is registered and the earlier observer is dropped.
                updateLiveDataRegistration(0, statusListViewModelShouldShowConnectedStatus);


                // A null LiveData leaves connectedStatusGetValue false, and safeUnbox turns a null
                // Boolean value into false as well.
                if (statusListViewModelShouldShowConnectedStatus != null) {
                    // read statusListViewModel.shouldShowConnectedStatus.getValue()
                    connectedStatusGetValue = statusListViewModelShouldShowConnectedStatus.getValue();
                }
                // read safeUnbox(statusListViewModel.shouldShowConnectedStatus.getValue())
                connectedStatusGetValueUnboxStatusListViewModelShouldShowConnectedStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(connectedStatusGetValue);
        }
        // 0x1a means full invalidation, a model swap or a model change.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (statusListViewModel != null) {
                    // read statusListViewModel.model
                    statusListViewModelModel = statusListViewModel.getModel();
                }
                updateLiveDataRegistration(1, statusListViewModelModel);


                if (statusListViewModelModel != null) {
                    // read statusListViewModel.model.getValue()
                    modelGetValue = statusListViewModelModel.getValue();
                }


                // Each link of model value, cached data and date time is checked for null, so any
                // missing link leaves the last-updated time null.
                if (modelGetValue != null) {
                    // read statusListViewModel.model.getValue().getData()
                    modelGetData = modelGetValue.getData();
                }


                if (modelGetData != null) {
                    // read statusListViewModel.model.getValue().getData().getDateTime()
                    statusListViewModelModelGetDataDateTime = modelGetData.getDateTime();
                }
        }
        // 0x1c means full invalidation, a model swap or a disconnected-flag change.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (statusListViewModel != null) {
                    // read statusListViewModel.shouldShowDisconnectedStatus
                    statusListViewModelShouldShowDisconnectedStatus = statusListViewModel.getShouldShowDisconnectedStatus();
                }
                updateLiveDataRegistration(2, statusListViewModelShouldShowDisconnectedStatus);


                // As with the connected flag, a missing LiveData or value unboxes to false, which
                // is then passed to setVisible.
                if (statusListViewModelShouldShowDisconnectedStatus != null) {
                    // read statusListViewModel.shouldShowDisconnectedStatus.getValue()
                    statusListViewModelShouldShowDisconnectedStatusGetValue = statusListViewModelShouldShowDisconnectedStatus.getValue();
                }
                // read safeUnbox(statusListViewModel.shouldShowDisconnectedStatus.getValue())
                statusListViewModelShouldShowDisconnectedStatusGetValueUnboxStatusListViewModelShouldShowDisconnectedStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(statusListViewModelShouldShowDisconnectedStatusGetValue);
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Each write sits under the same mask as its read, so an unrelated change never overwrites
        // this value with the default false.
        this.connectedStatus.setEnabled(connectedStatusGetValueUnboxStatusListViewModelShouldShowConnectedStatusGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // Null is passed through unchanged when the data chain had a gap.
        this.disconnectedStatus.setLastUpdated(statusListViewModelModelGetDataDateTime);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        this.disconnectedStatus.setVisible(statusListViewModelShouldShowDisconnectedStatusGetValueUnboxStatusListViewModelShouldShowDisconnectedStatusGetValue);
    }
    // The included bindings run their own bindings after receiving the new values, so the same
    // pass shows them.
    executeBindingsOn(disconnectedStatus);
    executeBindingsOn(connectedStatus);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
