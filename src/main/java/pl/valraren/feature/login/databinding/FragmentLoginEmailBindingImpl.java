/*
 * Binds the email step of login to a login email view model and sends view events back to it. The
 * constructor finds the views once through mapBindings. Three things set bits in mDirtyFlags:
 * changes to the view model's StateFlow, calls to setViewModel and calls to invalidateAll.
 * executeBindings reads and clears those bits, then redraws. Text typed into emailInput goes back
 * through an inverse listener that writes into the current state object. The navbar icon goes
 * through one callback object to _internalCallbackInvoke, and the next-step button through another
 * to _internalCallbackOnClick. Every access to mDirtyFlags after its initializer happens inside
 * synchronized(this).
 */
package pl.valraren.feature.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import pl.valraren.feature.login.BR;
import pl.valraren.feature.login.R;

public class FragmentLoginEmailBindingImpl extends FragmentLoginEmailBinding implements pl.valraren.feature.login.generated.callback.OnClickListener.Listener, pl.valraren.feature.login.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only scroll_view and snackbar_container are found by id, in binding slots 4 and 5.
        // mapBindings fills slots 0 to 3 without an id entry, so the array needs 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.snackbar_container, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback15;
    /**
     * Inverse binding for the email field. When emailInput reports a change, its text is read back
     * and stored with setEmail on the state object the flow holds at that moment; no new flow
     * value is emitted. If the view model, its flow or the flow's value is null, the typed text is
     * dropped.
     */
    private InverseBindingListener emailInputinputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.email
            //         is viewModel.viewState.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = pl.valraren.library.design.input.inputview.InputViewBinding.inverseInput(emailInput);
            // localize variables for thread safety
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;
            // viewModel.viewState
            kotlinx.coroutines.flow.StateFlow viewModelViewState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            pl.valraren.architecture.mvi.MviViewModel viewModel = mViewModel;
            // viewModel.viewState.setEmail(callbackArg_0)
            pl.valraren.feature.login.email.LoginEmailViewState viewModelViewStateSetEmailCallbackArg0 = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {



                // viewModel.viewState
                viewModelViewState = viewModel.getViewState();

                // viewModel.viewState != null
                viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                // viewModel.viewState != null
                if (viewModelViewStateJavaLangObjectNull) {


                    viewModelViewStateSetEmailCallbackArg0 = (pl.valraren.feature.login.email.LoginEmailViewState) viewModelViewState.getValue();

                    if (viewModelViewStateSetEmailCallbackArg0 != null) {
                        viewModelViewStateSetEmailCallbackArg0.setEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Integer representation of all states.
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: it maps 6 views out of root and passes the array to the private
     * constructor.
     */
    public FragmentLoginEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Slot 0 holds the view model's StateFlow, which
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (pl.valraren.library.design.input.inputview.InputView) bindings[2]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            , (pl.valraren.library.design.button.ProgressFilledButton) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            );
        // Each bound view's tag is reset to null once mapping has found it.
        this.emailInput.setTag(null);
        this.emailTopNavbar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextStepButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new pl.valraren.feature.login.generated.callback.OnClickListener(this, 2);
        mCallback15 = new pl.valraren.feature.login.generated.callback.Function0(this, 1);
        // invalidateAll replaces the all-ones initial flags with 0x4. The first executeBindings
        // then both reads the state and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "attach listeners" and is set only here. Listeners are therefore
                // re-attached only after invalidateAll, never after a state change or
                // setViewModel.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x4 the constructor leaves before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * the wrong class makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.login.email.LoginEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. A rebind with a null view model writes a null email and false for the
     * progress flag into the views. Bit 0x2 reruns the value block but not the listener block.
     */
    public void setViewModel(@Nullable pl.valraren.feature.login.email.LoginEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; it is the slot that executeBindings registers.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow viewModelViewState, int fieldId) {
        // Only a whole-object notification (BR._all) marks the state dirty with 0x1. Returning
        // true lets the base class schedule a rebind.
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pl.valraren.architecture.mvi.MviViewModel viewModel = mViewModel;
        // viewModel.viewState.email
        java.lang.String viewModelViewStateEmail = null;
        // viewModel.viewState.nextStepButtonProgressVisible
        boolean viewModelViewStateNextStepButtonProgressVisible = false;
        // viewModel.viewState
        pl.valraren.feature.login.email.LoginEmailViewState viewModelViewState = null;
        // viewModel.viewState
        kotlinx.coroutines.flow.StateFlow viewModelViewState1 = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Mask 0x7 covers all three bits. Example: after a state emission the flags are 0x1. 0x1 &
        // 0x7 = 1, so the values are read again. 0x1 & 0x4 = 0, so the listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModelJavaLangObjectNull) {




                    viewModelViewState1 = viewModel.getViewState();
                }
            // Registration runs on every value pass, so slot 0 follows the flow of whichever view
            // model is current. A null view model passes a null flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState1);


                if (viewModelViewState1 != null) {
                    // read viewModel.viewState
                    viewModelViewState = (pl.valraren.feature.login.email.LoginEmailViewState) viewModelViewState1.getValue();
                }
                // Without a state object, the email stays null and the progress flag stays false.
                // Those defaults are still written into the views below.
                if (viewModelViewState != null) {
                    // read viewModel.viewState.nextStepButtonProgressVisible
                    viewModelViewStateNextStepButtonProgressVisible = viewModelViewState.isNextStepButtonProgressVisible();
                    // read viewModel.viewState.email
                    viewModelViewStateEmail = viewModelViewState.getEmail();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            pl.valraren.library.design.input.inputview.InputViewBinding.bindsInput(this.emailInput, viewModelViewStateEmail);
            pl.valraren.library.design.button.ProgressFilledButtonBinding.bindsShowProgress(this.nextStepButton, viewModelViewStateNextStepButtonProgressVisible);
        }
        // This block runs only on passes that carry 0x4. It re-attaches the listener objects that
        // the constructor created once.
        if ((dirtyFlags & 0x4L) != 0) {

            pl.valraren.library.design.input.inputview.InputViewBinding.bindsInputListener(this.emailInput, (androidx.databinding.InverseBindingListener)emailInputinputTextAttrChanged);
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.emailTopNavbar, mCallback15);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.nextStepButton, mCallback16);
        }
    }

    /**
     * Reached through mCallback15, the function given to the navigation-icon adapter of
     * emailTopNavbar. sourceId is not read. Nothing happens while no view model is set.
     */
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel.navigateUp()
        // viewModel
        pl.valraren.feature.login.email.LoginEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateUp();
        }
        return null;
    }
    /**
     * Reached through mCallback16, the click listener on nextStepButton. Neither sourceId nor the
     * clicked view is read. The click is ignored while mViewModel is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.onNextStepClicked()
        // viewModel
        pl.valraren.feature.login.email.LoginEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {


            viewModel.onNextStepClicked();
        }
    }
}
