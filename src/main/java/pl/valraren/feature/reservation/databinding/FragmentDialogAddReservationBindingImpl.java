/*
 * Binds the add-reservation dialog layout to an AddReservationViewModel. It pushes the view
 * state's reservation number and add-button progress flag into the input and the button. It also
 * writes text typed into the input back onto the current view state, and sends the navbar icon and
 * add-button clicks to navigateUp and onAddClicked. A dirty-flag mask records what changed: 0x1 is
 * the state flow, 0x2 the view model and 0x4 a full invalidation. Setters and change callbacks set
 * bits and request a rebind, and executeBindings clears the mask and applies the work those bits
 * select.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import pl.valraren.architecture.mvi.MviViewModel;
import pl.valraren.feature.reservation.BR;
import pl.valraren.feature.reservation.R;

public class FragmentDialogAddReservationBindingImpl extends FragmentDialogAddReservationBinding implements pl.valraren.feature.reservation.generated.callback.Function0.Listener, pl.valraren.feature.reservation.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so the null value tells mapBindings there is no include handling to do.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expressions to fixed slots in the bindings array
        // (scroll view 4, content container 5, snackbar 6), so mapBindings can place them next to
        // the bound views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.content_container, 5);
        sViewsWithIds.put(R.id.snackbar_container, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;
    /**
     * Function0 wrapper with source id 1 that calls back into _internalCallbackInvoke; it is
     * handed to the navbar on the full-invalidation pass.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 navigateUpCallback;
    /**
     * Click wrapper with source id 2 that calls back into _internalCallbackOnClick; it is attached
     * to the add button.
     */
    @Nullable
    private final android.view.View.OnClickListener addClickCallback;
    // listeners
    private androidx.databinding.InverseBindingListener reservationAddInputinputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the input's text changes. It reads the text with inverseInput and stores it on
        // the state object currently held by the flow. It walks view model, flow and value in
        // turn, so nothing is written if any of them is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.reservationNumber
            java.lang.String reservationNumberInputViewGetInput = pl.valraren.library.design.input.inputview.InputViewBinding.inverseInput(reservationAddInput);

            MviViewModel vmViewState = mViewModel;
            if (vmViewState != null) {
                kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.add.AddReservationViewState> vmViewStateGetValue = vmViewState.getViewState();
                if (vmViewStateGetValue != null) {

                    pl.valraren.feature.reservation.add.AddReservationViewState viewModelViewState = vmViewStateGetValue.getValue();
                    if (viewModelViewState != null) {
                        viewModelViewState.setReservationNumber(reservationNumberInputViewGetInput);
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor overwrites it
     * with 0x4; both checks in executeBindings include 0x4, so the first pass still binds
     * everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogAddReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array with tagged views plus the ids
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogAddReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view-state flow, registered as
        // local field 0. The casts rely on the slot order: 5 content, 3 button, 2 input, 4 scroll,
        // 6 snackbar, 1 navbar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (pl.valraren.library.design.button.ProgressFilledButton) bindings[3]
            , (pl.valraren.library.design.input.inputview.InputView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.reservationAddButton.setTag(null);
        this.reservationAddInput.setTag(null);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.topNavbar.setTag(null);
        setRootTag(root);
        // listeners
        navigateUpCallback = new pl.valraren.feature.reservation.generated.callback.Function0(this, 1);
        addClickCallback = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 2);
        // Called last, after both callback wrappers exist, because the first pass hands them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it resets the mask to the full-invalidation bit, which
                // triggers both listener attachment and the state read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one from a change that arrived mid-pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // untouched. A value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.reservation.add.AddReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.reservation.add.AddReservationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the new model's flow and re-register it at local
            // field 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view-state flow registered in executeBindings; changes on any other
        // id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.add.AddReservationViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.add.AddReservationViewState> ViewModelViewState, int fieldId) {
        // Only a whole-object change (BR._all) marks the state dirty; returning true signals that
        // a rebind is needed.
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
        // Copying and clearing under the lock means a change that lands during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewStateReservationNumber = null;
        boolean viewModelViewStateIsAddButtonProgressVisible = false;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.add.AddReservationViewState> vmViewStateGetValue = null;
        pl.valraren.feature.reservation.add.AddReservationViewState viewModelViewState = null;
        pl.valraren.feature.reservation.add.AddReservationViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change re-reads the state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    vmViewStateGetValue = viewModel.getViewState();
                }
                // Runs even when the flow is null, so slot 0 always tracks the current view
                // model's flow rather than a previous one.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmViewStateGetValue);


                if (vmViewStateGetValue != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewState = vmViewStateGetValue.getValue();
                }


                // With no state, the defaults false and null are what get bound below.
                if (viewModelViewState != null) {
                    // read viewModel.viewState.isAddButtonProgressVisible
                    viewModelViewStateIsAddButtonProgressVisible = viewModelViewState.isAddButtonProgressVisible();
                    // read viewModel.viewState.reservationNumber
                    viewModelViewStateReservationNumber = viewModelViewState.getReservationNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full invalidation; the callbacks read mViewModel
            // when clicked, so swapping the view model needs no re-attachment.
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.reservationAddButton, addClickCallback);
            pl.valraren.library.design.input.inputview.InputViewBinding.bindsInputListener(this.reservationAddInput, reservationAddInputinputTextAttrChanged);
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, navigateUpCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, so progress and input text follow every state or view-model
            // change.
            pl.valraren.library.design.button.ProgressFilledButtonBinding.bindsShowProgress(this.reservationAddButton, viewModelViewStateIsAddButtonProgressVisible);
            pl.valraren.library.design.input.inputview.InputViewBinding.bindsInput(this.reservationAddInput, viewModelViewStateReservationNumber);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId  ) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.reservation.add.AddReservationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the icon click does nothing. sourceId is not checked because
        // only one Function0 wrapper exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateUp();
        }
        // Returns null rather than a Unit instance to the Function0 caller.
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.reservation.add.AddReservationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only the add-button wrapper (id 2) routes here; with no
        // view model the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAddClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
