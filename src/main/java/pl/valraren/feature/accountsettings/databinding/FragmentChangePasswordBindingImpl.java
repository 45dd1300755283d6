/*
 * Keeps the change-password screen in step with a ChangePasswordViewModel whose viewState is a
 * StateFlow, covering the three password inputs, the confirm button's progress state and two click
 * callbacks. Replacing the view model or a StateFlow emission sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later consumes those bits, re-registers the StateFlow as
 * observed field 0 and pushes the current state's passwords and progress flag into the views.
 * Typed text travels back through three InverseBindingListeners that write into the current state
 * object, and clicks route through two callback stubs to the view model. Every method that reads
 * or changes mDirtyFlags does so under the instance lock.
 */
package pl.valraren.feature.accountsettings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import pl.valraren.feature.accountsettings.BR;
import pl.valraren.feature.accountsettings.R;
import pl.valraren.feature.accountsettings.changepassword.ChangePasswordViewModel;
import pl.valraren.library.design.input.multiconditionpassword.InputMultiConditionPasswordViewBinding;
import pl.valraren.library.design.input.password.InputPasswordViewBinding;

/**
 * Implements both callback listener interfaces so the two callback objects built in the
 * constructor can hand their source ids back to this binding.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements pl.valraren.feature.accountsettings.generated.callback.Function0.Listener, pl.valraren.feature.accountsettings.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go to fixed slots 6 to 8 of the bindings
        // array, after slots 0 to 5 used for the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.content_container, 7);
        sViewsWithIds.put(R.id.snackbar_container, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Click listener with source id 2 for the confirm button; created once in the constructor and
     * attached during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Navigation-icon callback with source id 1; invoking it lands in _internalCallbackInvoke.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback5;
    // listeners
    private InverseBindingListener inputNewPasswordinputMultiConditionPasswordTextAttrChanged = new InverseBindingListener() {
        // Reads the new-password view's text and writes it into the state object the StateFlow
        // currently holds, through setNewPassword on that object rather than by emitting a new
        // value; if the view model, its viewState or the value is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.value.newPassword
            //         is viewModel.viewState.value.setNewPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = InputMultiConditionPasswordViewBinding.inverseInput(inputNewPassword);
            // localize variables for thread safety
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewState.value
            pl.valraren.feature.accountsettings.changepassword.ChangePasswordViewState viewModelViewStateValue = null;
            // viewModel.viewState
            kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.accountsettings.changepassword.ChangePasswordViewState> viewModelViewState = null;
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;
            // viewModel.viewState.value != null
            boolean viewModelViewStateValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Reads the flow from the view model at the moment of typing, not the one
                // registered at the last rebind.
                viewModelViewState = viewModel.getViewState();
                viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                if (viewModelViewStateJavaLangObjectNull) {


                    viewModelViewStateValue = (viewModelViewState).getValue();
                    viewModelViewStateValueJavaLangObjectNull = (viewModelViewStateValue) != (null);
                    if (viewModelViewStateValueJavaLangObjectNull) {


                        viewModelViewStateValue.setNewPassword(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener inputOldPasswordinputPasswordTextAttrChanged = new InverseBindingListener() {
        // Same path as the new-password listener, reading the old-password view and writing
        // through setOldPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.value.oldPassword
            //         is viewModel.viewState.value.setOldPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = InputPasswordViewBinding.inverseInput(inputOldPassword);
            // localize variables for thread safety
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewState.value
            pl.valraren.feature.accountsettings.changepassword.ChangePasswordViewState viewModelViewStateValue = null;
            // viewModel.viewState
            kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.accountsettings.changepassword.ChangePasswordViewState> viewModelViewState = null;
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;
            // viewModel.viewState.value != null
            boolean viewModelViewStateValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelViewState = viewModel.getViewState();
                viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                if (viewModelViewStateJavaLangObjectNull) {


                    viewModelViewStateValue = (viewModelViewState).getValue();
                    viewModelViewStateValueJavaLangObjectNull = (viewModelViewStateValue) != (null);
                    if (viewModelViewStateValueJavaLangObjectNull) {


                        viewModelViewStateValue.setOldPassword(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener inputRepeatedNewPasswordinputPasswordTextAttrChanged = new InverseBindingListener() {
        // Same path again for the repeat field, writing through setRepeatedNewPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.value.repeatedNewPassword
            //         is viewModel.viewState.value.setRepeatedNewPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = InputPasswordViewBinding.inverseInput(inputRepeatedNewPassword);
            // localize variables for thread safety
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewState.value
            pl.valraren.feature.accountsettings.changepassword.ChangePasswordViewState viewModelViewStateValue = null;
            // viewModel.viewState
            kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.accountsettings.changepassword.ChangePasswordViewState> viewModelViewState = null;
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;
            // viewModel.viewState.value != null
            boolean viewModelViewStateValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelViewState = viewModel.getViewState();
                viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                if (viewModelViewStateJavaLangObjectNull) {


                    viewModelViewStateValue = (viewModelViewState).getValue();
                    viewModelViewStateValueJavaLangObjectNull = (viewModelViewStateValue) != (null);
                    if (viewModelViewStateValueJavaLangObjectNull) {


                        viewModelViewStateValue.setRepeatedNewPassword(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Bit 0x1 means viewState emitted, 0x2 means the view model was replaced, 0x4 means a full
     * rebind with listener wiring; starting at -1 marks everything pending until the constructor's
     * invalidateAll sets it to 0x4, which still drives every block of executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 9 is the size of the bindings array, slots 0 to 8, that mapBindings fills from view tags
     * and from sViewsWithIds.
     */
    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        // The 1 is the count of observed local fields, used for the viewState StateFlow at id 0;
        // each cast takes a view from a fixed slot, so slot order must match the layout.
        super(bindingComponent, root, 1
            , (pl.valraren.library.design.button.ProgressFilledButton) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (pl.valraren.library.design.input.multiconditionpassword.InputMultiConditionPasswordView) bindings[3]
            , (pl.valraren.library.design.input.password.InputPasswordView) bindings[2]
            , (pl.valraren.library.design.input.password.InputPasswordView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            );
        // Clears the tags mapBindings read to locate each bound view.
        this.confirmButton.setTag(null);
        this.inputNewPassword.setTag(null);
        this.inputOldPassword.setTag(null);
        this.inputRepeatedNewPassword.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topNavbar.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback5 = new pl.valraren.feature.accountsettings.generated.callback.Function0(this, 1);
        mCallback6 = new pl.valraren.feature.accountsettings.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to attach listeners and push initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags; 0x4 lies inside the 0x7 mask, so a full rebind also
        // refreshes every value.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left; no child bindings are checked
            // because sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.accountsettings.changepassword.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.accountsettings.changepassword.ChangePasswordViewModel ViewModel) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the value mask but not the 0x4 listener block, so replacing the
            // view model re-reads the state without re-attaching listeners.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the viewState StateFlow registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.accountsettings.changepassword.ChangePasswordViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.accountsettings.changepassword.ChangePasswordViewState> ViewModelViewState, int fieldId) {
        // Only a whole-object change sets bit 0x1; returning true tells the base class to request
        // a rebind.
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
        // Taking and clearing the flags in one locked step means a change during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String viewModelViewStateValueRepeatedNewPassword = null;
        java.lang.String viewModelViewStateValueOldPassword = null;
        java.lang.String viewModelViewStateValueNewPassword = null;
        boolean viewModelViewStateValueIsConfirmButtonProgressVisible = false;

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pl.valraren.feature.accountsettings.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel.viewState
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.accountsettings.changepassword.ChangePasswordViewState> viewModelViewState = null;
        // viewModel.viewState.value != null
        boolean viewModelViewStateValueJavaLangObjectNull = false;
        // viewModel.viewState.value
        pl.valraren.feature.accountsettings.changepassword.ChangePasswordViewState viewModelViewStateValue_1 = null;


        // Any of the three bits re-reads the state. Example: after setViewModel the flags are 0x2,
        // 0x2 & 0x7 is 2, so this block runs, while 0x2 & 0x4 is 0 and the listener block is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {












                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }

            // Points observed field 0 at whatever StateFlow the current view model exposes; when
            // the view model is null the argument is null and the previous observation is dropped.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);
            // read viewModel.viewState.value
            viewModelViewStateValue_1 = viewModelViewState != null ? viewModelViewState.getValue() : null;

                // With no state value the strings stay null and the progress flag stays false, so
                // the inputs receive null and no progress is shown.
                viewModelViewStateValueJavaLangObjectNull = (viewModelViewStateValue_1) != (null);
                if (viewModelViewStateValueJavaLangObjectNull) {




                    viewModelViewStateValueRepeatedNewPassword = viewModelViewStateValue_1.getRepeatedNewPassword();
                    viewModelViewStateValueOldPassword = viewModelViewStateValue_1.getOldPassword();
                    viewModelViewStateValueNewPassword = viewModelViewStateValue_1.getNewPassword();
                    viewModelViewStateValueIsConfirmButtonProgressVisible = viewModelViewStateValue_1.isConfirmButtonProgressVisible();
                }
        }
        // Listeners are wired only on a full rebind, which invalidateAll requests, including its
        // call from the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.confirmButton, mCallback6);
            InputMultiConditionPasswordViewBinding.bindsInputListener(this.inputNewPassword, (androidx.databinding.InverseBindingListener)inputNewPasswordinputMultiConditionPasswordTextAttrChanged);
            InputPasswordViewBinding.bindsInputListener(this.inputOldPassword, (androidx.databinding.InverseBindingListener)inputOldPasswordinputPasswordTextAttrChanged);
            InputPasswordViewBinding.bindsInputListener(this.inputRepeatedNewPassword, (androidx.databinding.InverseBindingListener)inputRepeatedNewPasswordinputPasswordTextAttrChanged);
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, mCallback5);
        }
        // Runs after the listener block, so on the first pass the inverse listeners are already
        // attached when the initial text is set.
        if ((dirtyFlags & 0x7L) != 0) {

            pl.valraren.library.design.button.ProgressFilledButtonBinding.bindsShowProgress(this.confirmButton, viewModelViewStateValueIsConfirmButtonProgressVisible);
            InputMultiConditionPasswordViewBinding.bindsInput(this.inputNewPassword, viewModelViewStateValueNewPassword);
            InputPasswordViewBinding.bindsInput(this.inputOldPassword, viewModelViewStateValueOldPassword);
            InputPasswordViewBinding.bindsInput(this.inputRepeatedNewPassword, viewModelViewStateValueRepeatedNewPassword);
        }
    }
    // Listener Stub Implementations
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pl.valraren.feature.accountsettings.changepassword.ChangePasswordViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback5 is the only Function0 here; navigateUp runs
        // only when a view model is set, and null is returned either way.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateUp();
            return null;
        }
        return null;
    }
    /**
     * Reached from the confirm button through mCallback6; the clicked view and sourceId go unused,
     * and with no view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pl.valraren.feature.accountsettings.changepassword.ChangePasswordViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onConfirmButtonClick();
        }
    }

}
