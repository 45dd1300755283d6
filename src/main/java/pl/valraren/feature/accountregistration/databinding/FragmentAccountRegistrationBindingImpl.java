/*
 * Keeps the account registration form's views in step with AccountRegistrationViewModel in both
 * directions. executeBindings reads the view model's viewState StateFlow and pushes email,
 * passwords, confirmations, progress, visibility and error texts into the views. Four
 * InverseBindingListener fields carry user edits back by calling setters on the state object the
 * flow currently holds. All rebinding is driven by the mDirtyFlags bitmask: setViewModel, a
 * viewState emission and invalidateAll each set a bit and request a rebind, and executeBindings
 * consumes the bits. Clicks and the navbar icon reach the view model through callback objects that
 * route by source id into _internalCallbackOnClick and _internalCallbackInvoke.
 */
package pl.valraren.feature.accountregistration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.accountregistration.R;

/**
 * Implements both listener interfaces so one instance is the target of every click and navbar
 * callback it creates; the source id given to each callback object decides which view model method
 * runs.
 */
public class FragmentAccountRegistrationBindingImpl extends FragmentAccountRegistrationBinding implements pl.valraren.feature.accountregistration.generated.callback.OnClickListener.Listener, pl.valraren.feature.accountregistration.generated.callback.Function0.Listener {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are located by id instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The snackbar container is the only view found by id; it lands in slot 11 of the 12-slot
        // bindings array, which the constructor casts to CoordinatorLayout.
        sViewsWithIds.put(R.id.snackbar_container, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Created once in the constructor with id 3 and attached to the FAQ button only when bit 0x4
     * is set; id 2 is the register button's counterpart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Function0 callback with id 1 for the top navbar's navigation icon; its calls arrive in
     * _internalCallbackInvoke.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxRowRegulationscheckboxRowCheckboxUiModelsAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the checkbox models back out of the regulations row and stores them as the
        // confirmations of the current view state.
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.confirmations
            //         is viewModel.getViewState().getValue().setConfirmations((java.util.List<pl.valraren.library.design.checkboxrow.model.CheckboxUiModel>) callbackArg_0)
            java.util.List<pl.valraren.library.design.checkboxrow.model.CheckboxUiModel> callbackArg_0 = pl.valraren.library.design.checkboxrow.CheckboxRowBinding.inverseCheckboxRow(checkboxRowRegulations);
            // localize variables for thread safety
            // viewModel.viewState
            kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.accountregistration.main.AccountRegistrationViewState> viewModelViewState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;
            // viewModel.viewState.getValue()
            pl.valraren.feature.accountregistration.main.AccountRegistrationViewState viewModelViewStateValue = null;
            // viewModel
            pl.valraren.feature.accountregistration.main.AccountRegistrationViewModel viewModel = mViewModel;



            // Each link of viewModel, viewState and its current value is checked in turn; if any
            // is null the value read from the view is dropped and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewState = viewModel.getViewState();

                viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                if (viewModelViewStateJavaLangObjectNull) {
                    viewModelViewStateValue = viewModelViewState.getValue();
                    if (viewModelViewStateValue != null) {
                        // The list is handed to the setter of the state object the flow holds at
                        // this moment, not emitted through the flow.
                        viewModelViewStateValue.setConfirmations(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path as the checkbox listener, carrying the email text from inputEmail
     * into setEmail.
     */
    private androidx.databinding.InverseBindingListener inputEmailinputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.email
            //         is viewModel.getViewState().getValue().setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = pl.valraren.library.design.input.inputview.InputViewBinding.inverseInput(inputEmail);
            // localize variables for thread safety
            // viewModel.viewState
            kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.accountregistration.main.AccountRegistrationViewState> viewModelViewState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;
            // viewModel.viewState.getValue()
            pl.valraren.feature.accountregistration.main.AccountRegistrationViewState viewModelViewStateValue = null;
            // viewModel
            pl.valraren.feature.accountregistration.main.AccountRegistrationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewState = viewModel.getViewState();

                viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                if (viewModelViewStateJavaLangObjectNull) {
                    viewModelViewStateValue = viewModelViewState.getValue();
                    if (viewModelViewStateValue != null) {
                        viewModelViewStateValue.setEmail(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Carries the multi-condition password field's text into setPassword, guarded the same way.
     */
    private androidx.databinding.InverseBindingListener inputPasswordinputMultiConditionPasswordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.password
            //         is viewModel.getViewState().getValue().setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = pl.valraren.library.design.input.multiconditionpassword.InputMultiConditionPasswordViewBinding.inverseInput(inputPassword);
            // localize variables for thread safety
            // viewModel.viewState
            kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.accountregistration.main.AccountRegistrationViewState> viewModelViewState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;
            // viewModel.viewState.getValue()
            pl.valraren.feature.accountregistration.main.AccountRegistrationViewState viewModelViewStateValue = null;
            // viewModel
            pl.valraren.feature.accountregistration.main.AccountRegistrationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewState = viewModel.getViewState();

                viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                if (viewModelViewStateJavaLangObjectNull) {
                    viewModelViewStateValue = viewModelViewState.getValue();
                    if (viewModelViewStateValue != null) {
                        viewModelViewStateValue.setPassword(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Carries the repeated-password field's text into setRepeatedPassword, guarded the same way.
     */
    private androidx.databinding.InverseBindingListener inputRepeatedPasswordinputPasswordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.repeatedPassword
            //         is viewModel.getViewState().getValue().setRepeatedPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = pl.valraren.library.design.input.password.InputPasswordViewBinding.inverseInput(inputRepeatedPassword);
            // localize variables for thread safety
            // viewModel.viewState
            kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.accountregistration.main.AccountRegistrationViewState> viewModelViewState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;
            // viewModel.viewState.getValue()
            pl.valraren.feature.accountregistration.main.AccountRegistrationViewState viewModelViewStateValue = null;
            // viewModel
            pl.valraren.feature.accountregistration.main.AccountRegistrationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewState = viewModel.getViewState();

                viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                if (viewModelViewStateJavaLangObjectNull) {
                    viewModelViewStateValue = viewModelViewState.getValue();
                    if (viewModelViewStateValue != null) {
                        viewModelViewStateValue.setRepeatedPassword(callbackArg_0);
                    }
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 12-slot array: slots 0 to 10 hold the views whose tags
     * are cleared below, and slot 11 comes from the id table.
     */
    public FragmentAccountRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAccountRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the viewState StateFlow that executeBindings
        // registers and onFieldChange receives.
        super(bindingComponent, root, 1
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (pl.valraren.library.design.button.ProgressFilledButton) bindings[7]
            , (pl.valraren.library.design.checkboxrow.CheckboxRow) bindings[6]
            , (pl.valraren.library.design.input.inputview.InputView) bindings[3]
            , (pl.valraren.library.design.input.multiconditionpassword.InputMultiConditionPasswordView) bindings[4]
            , (pl.valraren.library.design.input.password.InputPasswordView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (pl.valraren.library.design.screenstate.ScreenState) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            );
        // Tags are cleared on each view once it is resolved into a field; the snackbar container
        // in slot 11 is left alone since it was found by id.
        this.accountRegistrationTopNavbar.setTag(null);
        this.buttonFaq.setTag(null);
        this.buttonRegisterAccount.setTag(null);
        this.checkboxRowRegulations.setTag(null);
        this.inputEmail.setTag(null);
        this.inputPassword.setTag(null);
        this.inputRepeatedPassword.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.screenLoading.setTag(null);
        this.screenStateError.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new pl.valraren.feature.accountregistration.generated.callback.OnClickListener(this, 2);
        mCallback3 = new pl.valraren.feature.accountregistration.generated.callback.OnClickListener(this, 3);
        mCallback1 = new pl.valraren.feature.accountregistration.generated.callback.Function0(this, 1);
        // Runs after all fields and callbacks exist, replacing the initial -1L flags with 0x4 so
        // the first pass both wires listeners and binds values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags; 0x4 alone is enough for both blocks of
        // executeBindings, since 0x4 & 0x7 is non-zero.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is between a change and the executeBindings pass that
        // clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (pl.valraren.feature.accountregistration.BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.accountregistration.main.AccountRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.accountregistration.main.AccountRegistrationViewModel ViewModel) {
        // Bit 0x2 makes the next pass re-read viewState from the new model; a null model makes
        // that pass push null texts, false flags and 0 resource ids to the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the viewModel variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(pl.valraren.feature.accountregistration.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the viewState flow registered in executeBindings; any other id is not
        // observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.accountregistration.main.AccountRegistrationViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.accountregistration.main.AccountRegistrationViewState> ViewModelViewState, int fieldId) {
        // Only BR._all counts as a change, since the flow reports its value as a whole; it sets
        // bit 0x1 and returning true asks for a rebind.
        if (fieldId == pl.valraren.feature.accountregistration.BR._all) {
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
        // Flags are copied and cleared under the lock, so a change arriving while the views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.accountregistration.main.AccountRegistrationViewState> viewModelViewState = null;
        // These defaults reach the views whenever the model, flow or state is null: null texts and
        // list, false for every visibility and progress flag, 0 for both resource ids.
        java.lang.String viewModelViewStateEmail = null;
        boolean viewModelViewStateScreenLoadingVisible = false;
        boolean viewModelViewStateIsFormVisible = false;
        boolean viewModelViewStateIsErrorScreenStateVisible = false;
        int viewModelViewStateErrorScreenStateHeadingTextResId = 0;
        int viewModelViewStateErrorScreenStateSubheadingTextResId = 0;
        boolean viewModelViewStateRegisterAccountButtonProgressVisible = false;
        pl.valraren.feature.accountregistration.main.AccountRegistrationViewModel viewModel = mViewModel;
        java.lang.String viewModelViewStatePassword = null;
        java.util.List<pl.valraren.library.design.checkboxrow.model.CheckboxUiModel> viewModelViewStateConfirmations = null;
        pl.valraren.feature.accountregistration.main.AccountRegistrationViewState viewModelViewStateValue = null;
        java.lang.String viewModelViewStateRepeatedPassword = null;

        // Any of the three bits re-reads the state. Example: after setViewModel the flags are 0x2;
        // 0x2 & 0x7 is 2, so this block runs, while 0x2 & 0x4 is 0, so listeners are not rewired.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
            // Called on every pass, with null when there is no view model, so the registration
            // under local field 0 always follows the current model's flow and its emissions return
            // through onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


            if (viewModelViewState != null) {
                // read viewModel.viewState.getValue()
                viewModelViewStateValue = viewModelViewState.getValue();
            }


            if (viewModelViewStateValue != null) {
                // read viewModel.viewState.email
                viewModelViewStateEmail = viewModelViewStateValue.getEmail();
                // read viewModel.viewState.screenLoadingVisible
                viewModelViewStateScreenLoadingVisible = viewModelViewStateValue.isScreenLoadingVisible();
                // read viewModel.viewState.isFormVisible
                viewModelViewStateIsFormVisible = viewModelViewStateValue.isFormVisible();
                // read viewModel.viewState.isErrorScreenStateVisible
                viewModelViewStateIsErrorScreenStateVisible = viewModelViewStateValue.isErrorScreenStateVisible();
                // read viewModel.viewState.errorScreenStateHeadingTextResId
                viewModelViewStateErrorScreenStateHeadingTextResId = viewModelViewStateValue.getErrorScreenStateHeadingTextResId();
                // read viewModel.viewState.errorScreenStateSubheadingTextResId
                viewModelViewStateErrorScreenStateSubheadingTextResId = viewModelViewStateValue.getErrorScreenStateSubheadingTextResId();
                // read viewModel.viewState.registerAccountButtonProgressVisible
                viewModelViewStateRegisterAccountButtonProgressVisible = viewModelViewStateValue.isRegisterAccountButtonProgressVisible();
                // read viewModel.viewState.password
                viewModelViewStatePassword = viewModelViewStateValue.getPassword();
                // read viewModel.viewState.confirmations
                viewModelViewStateConfirmations = viewModelViewStateValue.getConfirmations();
                // read viewModel.viewState.repeatedPassword
                viewModelViewStateRepeatedPassword = viewModelViewStateValue.getRepeatedPassword();
            }
        }
        // Bit 0x4 comes only from invalidateAll, so click callbacks and inverse listeners are
        // attached on the first pass and after an explicit invalidation, not on each state change.
        if ((dirtyFlags & 0x4L) != 0) {

            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.accountRegistrationTopNavbar, (kotlin.jvm.functions.Function0)mCallback1);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.buttonFaq, (android.view.View.OnClickListener)mCallback3);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.buttonRegisterAccount, (android.view.View.OnClickListener)mCallback2);
            pl.valraren.library.design.checkboxrow.CheckboxRowBinding.bindsCheckboxRowListener(this.checkboxRowRegulations, checkboxRowRegulationscheckboxRowCheckboxUiModelsAttrChanged);
            pl.valraren.library.design.input.inputview.InputViewBinding.bindsInputListener(this.inputEmail, inputEmailinputTextAttrChanged);
            pl.valraren.library.design.input.multiconditionpassword.InputMultiConditionPasswordViewBinding.bindsInputListener(this.inputPassword, inputPasswordinputMultiConditionPasswordTextAttrChanged);
            pl.valraren.library.design.input.password.InputPasswordViewBinding.bindsInputListener(this.inputRepeatedPassword, inputRepeatedPasswordinputPasswordTextAttrChanged);
        }
        // Same mask as the read block, so every pass that read the state writes all values, even
        // when only one of them changed.
        if ((dirtyFlags & 0x7L) != 0) {

            pl.valraren.library.design.button.ProgressFilledButtonBinding.bindsShowProgress(this.buttonRegisterAccount, viewModelViewStateRegisterAccountButtonProgressVisible);
            pl.valraren.library.design.checkboxrow.CheckboxRowBinding.bindCheckboxUiModels(this.checkboxRowRegulations, viewModelViewStateConfirmations);
            pl.valraren.library.design.input.inputview.InputViewBinding.bindsInput(this.inputEmail, viewModelViewStateEmail);
            pl.valraren.library.design.input.multiconditionpassword.InputMultiConditionPasswordViewBinding.bindsInput(this.inputPassword, viewModelViewStatePassword);
            pl.valraren.library.design.input.password.InputPasswordViewBinding.bindsInput(this.inputRepeatedPassword, viewModelViewStateRepeatedPassword);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.screenLoading, viewModelViewStateScreenLoadingVisible);
            // The error screen's heading comes from a resource id alone.
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.screenStateError, viewModelViewStateErrorScreenStateHeadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.screenStateError, viewModelViewStateIsErrorScreenStateVisible);
            // The subheading is given no text, only the resource id.
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.screenStateError, null, viewModelViewStateErrorScreenStateSubheadingTextResId);
            // The form, loading screen and error screen each take their own visibility flag from
            // the state.
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.scrollView, viewModelViewStateIsFormVisible);
        }
    }
    /**
     * Serves mCallback1, the only Function0 callback created here, so sourceId is not checked;
     * with a null view model the tap is ignored, and null is returned either way.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.accountregistration.main.AccountRegistrationViewModel viewModel = mViewModel;
        // viewModel.navigateUp();
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel.navigateUp();
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match the callbacks built in the constructor: 2 is the register button, 3 the FAQ
        // button; any other id does nothing, and a null view model ignores the click.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                pl.valraren.feature.accountregistration.main.AccountRegistrationViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onRegisterAccountClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                pl.valraren.feature.accountregistration.main.AccountRegistrationViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onFaqClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
