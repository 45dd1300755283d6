/*
 * Connects the upcoming-reservations list layout to its view model: it holds the FrameLayout root,
 * a ScreenState view and the RecyclerView, and copies the error fields of the view model's current
 * view state onto the ScreenState. setViewModel and emissions of the observed StateFlow set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and applies only the work they mark. The constructor ends with invalidateAll, so the
 * first pass sets every view, including the one-time RecyclerView setup.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import pl.valraren.feature.reservation.BR;
import pl.valraren.feature.reservation.list.upcoming.UpcomingReservationListViewState;

public class FragmentUpcomingReservationListBindingImpl extends FragmentUpcomingReservationListBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final pl.valraren.library.design.screenstate.ScreenState mboundView2;

    public FragmentUpcomingReservationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are mapped: index 0 is the FrameLayout root, 1 is the RecyclerView
        // handed to the superclass, and 2 is the ScreenState.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUpcomingReservationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view state StateFlow handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag used to locate this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (pl.valraren.library.design.screenstate.ScreenState) bindings[2];
        this.mboundView2.setTag(null);
        this.upcomingReservationsRecyclerView.setTag(null);
        // Links this binding to the root view so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 still falls inside the 0x7 mask, so a full
                // invalidation reloads the view state and also clears the RecyclerView item
                // animator.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting; after setViewModel, for example, the field holds
            // at least 0x2 until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.reservation.list.upcoming.UpcomingReservationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.valraren.feature.reservation.list.upcoming.UpcomingReservationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself as replaced; the field is written before the lock,
            // which guards only the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered in executeBindings through updateStateFlowRegistration, so
                // changes from that flow land here; unknown slots return false and cause no
                // rebind.
                return onChangeViewModelViewState((StateFlow<UpcomingReservationListViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(StateFlow<UpcomingReservationListViewState> ViewModelViewState, int fieldId) {
        // Only the whole-object id counts as a change of the flow's value: it sets 0x1 and returns
        // true so a rebind follows, while other ids return false.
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
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set by a change during binding start a
            // new pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valraren.feature.reservation.list.upcoming.UpcomingReservationListViewModel viewModel = mViewModel;
        // These defaults stay when the view model or its state is null: resource ids are 0 and the
        // error screen is hidden.
        int viewModelViewStateErrorScreenStateSubheadingTextResId = 0;
        int viewModelViewStateErrorScreenStateHeadingTextResId = 0;
        boolean viewModelViewStateErrorScreenStateVisible = false;
        pl.valraren.feature.reservation.list.upcoming.UpcomingReservationListViewState viewModelViewStateValue = null;
        StateFlow<UpcomingReservationListViewState> viewModelViewState = null;
        int viewModelViewStateErrorScreenStateImageResId = 0;

        // 0x7 covers all three flags, so a new view model, a new state value or a full
        // invalidation each reload all four error fields.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Re-registers slot 0 against the current flow on every pass, or with null when
                // there is no view model, so the binding follows the flow of the view model now
                // set.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateValue = viewModelViewState.getValue();
                }


                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.getValue().errorScreenStateSubheadingTextResId
                    viewModelViewStateErrorScreenStateSubheadingTextResId = viewModelViewStateValue.getErrorScreenStateSubheadingTextResId();
                    // read viewModel.viewState.getValue().errorScreenStateHeadingTextResId
                    viewModelViewStateErrorScreenStateHeadingTextResId = viewModelViewStateValue.getErrorScreenStateHeadingTextResId();
                    // read viewModel.viewState.getValue().errorScreenStateVisible
                    viewModelViewStateErrorScreenStateVisible = viewModelViewStateValue.isErrorScreenStateVisible();
                    // read viewModel.viewState.getValue().errorScreenStateImageResId
                    viewModelViewStateErrorScreenStateImageResId = viewModelViewStateValue.getErrorScreenStateImageResId();
                }
        }
        // The four ScreenState setters always run together under the same mask, so heading, image,
        // visibility and subheading come from one state value.
        if ((dirtyFlags & 0x7L) != 0) {

            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.mboundView2, viewModelViewStateErrorScreenStateHeadingTextResId);
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsImage(this.mboundView2, viewModelViewStateErrorScreenStateImageResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView2, viewModelViewStateErrorScreenStateVisible);
            // The subheading string is passed as null, so the text comes only from the resource
            // id.
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.mboundView2, (java.lang.String) null, viewModelViewStateErrorScreenStateSubheadingTextResId);
        }
        // After construction only invalidateAll sets 0x4, so the item animator is cleared on full
        // invalidations and not on each state emission.
        if ((dirtyFlags & 0x4L) != 0) {

            this.upcomingReservationsRecyclerView.setItemAnimator(null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
