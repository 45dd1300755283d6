/*
 * Data-binding class for the payment screen that wires the views found by
 * ViewDataBinding.mapBindings into the base binding and reflects network state from the view
 * model. onFieldChange sends each change to a handler that sets a bit in mDirtyFlags, and
 * setViewModel and invalidateAll also set bits and request a rebind. executeBindings then takes
 * and clears the flags under the lock and reads the view model's network LiveData. It applies
 * enabled and visible state to the two contained bindings before running their own bindings.
 * Locking on this guards mDirtyFlags, which is shared between the setters and the binding pass.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syveza.tui.ui.KeyboardListenerRelativeLayout;
import com.syveza.tui.ui.payment.PaymentTabIndicator;
import com.syveza.tui.utils.LockableViewPager;

import pl.valraren.app.ui.payment.PaymentViewModel;
import pl.valraren.app.ui.payment.view.PriceSummaryDetailsView;
import pl.valraren.app.ui.payment.view.PriceSummaryView;
import pl.valraren.library.design.progress.ProgressView;

public class PaymentFragmentBinding extends PaymentBinding2 {

    /**
     * The bindings array has 17 slots. Slots 0 and 1 each host one included layout, placed in
     * slots 2 and 3, and the constructor casts those two slots to the included binding types.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Maps view ids without binding expressions to their slots in the bindings array. Slots 4 to
     * 16 match the indexes that the private constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 1 and 2 for the contained status bindings, 4 for the network
     * LiveData, 8 for the view model and 16 for a full invalidate. executeBindings adds bits 32 to
     * 256 to record which branch its null check took.
     */
    private long mDirtyFlags;

    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(17);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"disconnected_status_view"}, new int[]{2}, new int[]{com.syveza.tui.R.layout.disconnected_status_view});
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"connected_status_view"}, new int[]{3}, new int[]{com.syveza.tui.R.layout.connected_status_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syveza.tui.R.id.toolbar, 4);
        sViewsWithIds.put(com.syveza.tui.R.id.toolbar_title, 5);
        sViewsWithIds.put(com.syveza.tui.R.id.tab_indicator_container, 6);
        sViewsWithIds.put(com.syveza.tui.R.id.payment_tab_indicator, 7);
        sViewsWithIds.put(com.syveza.tui.R.id.view_pager, 8);
        sViewsWithIds.put(com.syveza.tui.R.id.divider, 9);
        sViewsWithIds.put(com.syveza.tui.R.id.scroll_view, 10);
        sViewsWithIds.put(com.syveza.tui.R.id.price_summary_details, 11);
        sViewsWithIds.put(com.syveza.tui.R.id.price_summary, 12);
        sViewsWithIds.put(com.syveza.tui.R.id.summary_divider, 13);
        sViewsWithIds.put(com.syveza.tui.R.id.summary_container, 14);
        sViewsWithIds.put(com.syveza.tui.R.id.progress_view, 15);
        sViewsWithIds.put(com.syveza.tui.R.id.bottom_shadow, 16);
    }

    public PaymentFragmentBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
        this(
                component, root, ViewDataBinding.mapBindings(
                component, root, 17, PaymentFragmentBinding.INCLUDED_LAYOUTS, PaymentFragmentBinding.sViewsWithIds
        )
        );
    }

    /**
     * Local field 2 is the LiveData registered in executeBindings. Only a change with field id 0
     * marks bit 4, so that the next pass rereads the value; other ids return false and schedule
     * nothing.
     */
    private boolean onChangeNetworkConnectedChange(final MutableLiveData<Boolean> liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
            return true;
        }
    }

    private boolean onChangeConnectedStatusView(final AutoHideTextBinding binding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeDisconnectedStatusView(final DisconnectedStatusBinding binding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long processing = 0;
        LiveData<Boolean> data = null;
        long flags;
        Boolean value = null;
        boolean hasValue = false;
        boolean disconnectedVisible = false;
        // Copying and clearing the flags in one locked step means that a change arriving during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentViewModel viewModel = this.viewModel;
        // 28 = live data (4) | view model (8) | invalidate all (16)
        processing = flags & 28L;
        if (processing != 0L) {
            if (viewModel != null) {
                data = viewModel.getNetworkConnectedChange();
            }
            // Registering under local field 2 replaces the observed LiveData, even with null when
            // there is no view model, so later changes reach onChangeNetworkConnectedChange.
            updateLiveDataRegistration(2, data);
            if (data != null) {
                value = data.getValue();
            }
            hasValue = value != null;
            if (processing != 0L) {
                // A non-null value adds bits 64 and 256, and a null value adds 32 and 128. Only
                // bit 256 is read below, where it guards unboxing the value.
                if (hasValue) {
                    flags |= 320L;
                } else {
                    flags |= 160L;
                }
            }
        }
        boolean notConnected = false;
        if ((flags & 256L) != 0L) {
            notConnected = !ViewDataBinding.safeUnbox(value);
        }
        // Worked cases: a value of true gives connectedVisible true and disconnectedVisible false,
        // a value of false gives false and true, and a null value or missing view model gives
        // false for both.
        boolean connectedVisible = false;
        if ((flags & 28L) != 0L) {
            connectedVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(hasValue ? value.booleanValue() : false));
            if (hasValue) {
                disconnectedVisible = notConnected;
            }
            disconnectedVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(disconnectedVisible));
        }
        if ((flags & 28L) != 0L) {
            this.bottomBar.setEnabled(connectedVisible);
            this.summaryContainer.setVisible(disconnectedVisible);
        }
        // Bit 16 is set by invalidateAll, so the last-updated value is cleared only on a full
        // rebind.
        if ((flags & 0x10L) != 0L) {
            this.summaryContainer.setLastUpdated(null);
        }
        // The contained bindings run after this binding has set their state, so they show the new
        // values in the same pass.
        ViewDataBinding.executeBindingsOn(this.summaryContainer);
        ViewDataBinding.executeBindingsOn(this.bottomBar);
    }

    /**
     * Reports pending work if this binding has dirty bits or if either contained binding has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.summaryContainer.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns bit 16 instead of merging it with the current flags. This makes executeBindings
     * enter every branch guarded by mask 28.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        this.summaryContainer.invalidateAll();
        this.bottomBar.invalidateAll();
        requestRebind();
    }

    /**
     * Passing the owner on to the contained bindings lets their LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.summaryContainer.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable final PaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // 40 is the binding variable id of the view model
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Any variable id other than the view model's is rejected by returning false, and the view
     * model stays unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean set = true;
        if (40 == variableId) {
            setViewModel((PaymentViewModel) variable);
            set = true;
        } else {
            set = false;
        }
        return set;
    }

    /**
     * The indexes into the bindings array come from INCLUDED_LAYOUTS and sViewsWithIds. The 3
     * passed to the base class is the number of local fields that onFieldChange handles.
     */
    private PaymentFragmentBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        super(bindingComponent, root, 3, (NestedScrollView) bindings[10], (CoordinatorLayout) bindings[1], (AutoHideTextBinding) bindings[3], (View) bindings[9], (DisconnectedStatusBinding) bindings[2], (LinearLayout) bindings[6], (KeyboardListenerRelativeLayout) bindings[0], (ProgressView) bindings[15], (PriceSummaryView) bindings[12], (PriceSummaryDetailsView) bindings[11], (PaymentTabIndicator) bindings[7], (Toolbar) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[14], (View) bindings[13], (View) bindings[16], (LockableViewPager) bindings[8]);
        mDirtyFlags = -1;
        coordinatorLayout.setTag(null);
        this.setContainedBinding(bottomBar);
        setContainedBinding(summaryContainer);
        keyboardLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial all-ones flags with bit 16 and schedules the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Local ids 0 to 2 match the three change handlers, and ids outside that range return false. A
     * true result tells the framework that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeConnectedStatusView((AutoHideTextBinding) object, fieldId);
            }
            case 1: {
                return onChangeDisconnectedStatusView((DisconnectedStatusBinding) object, fieldId);
            }
            case 2: {
                return onChangeNetworkConnectedChange((MutableLiveData<Boolean>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
}
