/*
 * Binds the password step of login to a login password view model. The view model's state arrives
 * through one observed StateFlow. The bits in mDirtyFlags mean: 0x1 the state changed, 0x2 the
 * view model was set, 0x4 invalidateAll ran. Together they decide what executeBindings redraws:
 * the password text, the log-in button's progress, the subheader built from a string resource and
 * the email address, and the shared visibility of startChatButton and an unnamed TextView. Typed
 * passwords go back through an inverse listener into the current state object. Four callbacks
 * route the navbar icon and three buttons to view model methods, and the three clicks are told
 * apart by source id.
 */
package pl.valraren.feature.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import pl.valraren.feature.login.BR;
import pl.valraren.feature.login.R;

public class FragmentLoginPasswordBindingImpl extends FragmentLoginPasswordBinding implements pl.valraren.feature.login.generated.callback.OnClickListener.Listener, pl.valraren.feature.login.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 and 9 are filled by id. Slots 0 to 7 come from mapBindings without id entries,
        // so the array holds 10 entries.
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.snackbar_container, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView6 has no public field. It only gets a visibility binding, shared with
     * startChatButton.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Inverse binding for the password field. The text read from passwordInput is stored with
     * setPassword on the state object the flow holds at that moment; no new flow value is emitted.
     * With a null view model, flow or state value, the text is dropped.
     */
    private InverseBindingListener passwordInputinputPasswordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.password
            //         is viewModel.viewState.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = pl.valraren.library.design.input.password.InputPasswordViewBinding.inverseInput(passwordInput);
            // localize variables for thread safety
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;
            // viewModel.viewState
            kotlinx.coroutines.flow.StateFlow viewModelViewState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            pl.valraren.architecture.mvi.MviViewModel viewModel = mViewModel;
            // viewModel.viewState.setPassword(callbackArg_0)
            pl.valraren.feature.login.password.LoginPasswordViewState viewModelViewStateSetPasswordCallbackArg0 = null;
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


                    viewModelViewStateSetPasswordCallbackArg0 = (pl.valraren.feature.login.password.LoginPasswordViewState) viewModelViewState.getValue();

                    if (viewModelViewStateSetPasswordCallbackArg0 != null) {
                        viewModelViewStateSetPasswordCallbackArg0.setPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Integer representation of all states.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 10 views out of root before the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, slot 0. The slots are unpacked by index in the order the
        // base constructor lists its views. Examples: slot 4 becomes logInButton, 3 becomes
        // passwordInput, 7 becomes startChatButton and 2 becomes subheader.
        super(bindingComponent, root, 1
            , (pl.valraren.library.design.button.ProgressFilledButton) bindings[4]
            , (pl.valraren.library.design.input.password.InputPasswordView) bindings[3]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.logInButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordTopNavbar.setTag(null);
        this.remindPasswordButton.setTag(null);
        this.startChatButton.setTag(null);
        this.subheader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new pl.valraren.feature.login.generated.callback.OnClickListener(this, 3);
        mCallback4 = new pl.valraren.feature.login.generated.callback.OnClickListener(this, 4);
        mCallback1 = new pl.valraren.feature.login.generated.callback.Function0(this, 1);
        mCallback2 = new pl.valraren.feature.login.generated.callback.OnClickListener(this, 2);
        // Leaves the flags at 0x4, so the first pass binds both the values and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here, so the five listener attachments run only after
                // invalidateAll.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled; any other id returns false. A value of the wrong type makes
     * the cast throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.login.password.LoginPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is allowed. The next value pass then writes a null password and false
     * flags, and formats the subheader with a null email address. Bit 0x2 reruns the values but
     * not the listeners.
     */
    public void setViewModel(@Nullable pl.valraren.feature.login.password.LoginPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow viewModelViewState, int fieldId) {
        // Only BR._all marks the state dirty with 0x1. Returning true lets the base class schedule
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
        // The flags are copied and cleared under the lock, so bits set during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pl.valraren.architecture.mvi.MviViewModel viewModel = mViewModel;
        // viewModel.viewState.emailAddress
        java.lang.String viewModelViewStateEmailAddress = null;
        // viewModel.viewState
        pl.valraren.feature.login.password.LoginPasswordViewState viewModelViewState = null;
        // viewModel.viewState.password
        java.lang.String viewModelViewStatePassword = null;
        // viewModel.viewState.isLogInButtonProgressVisible()
        boolean viewModelViewStateIsLogInButtonProgressVisible = false;
        // viewModel.viewState.isStartChatVisible()
        boolean viewModelViewStateIsStartChatVisible = false;
        // viewModel.viewState
        kotlinx.coroutines.flow.StateFlow viewModelViewState1 = null;
        // subheader.getResources().getString(pl.valraren.core.localization.R.string.login_loginPassword_text_subheader, viewModelViewStateEmailAddress)
        java.lang.String subheaderResourcesGetStringPlTuiCoreLocalizationRStringLogin_loginPassword_text_subheaderViewModelViewStateEmailAddress = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Any of the three bits triggers a value read. Example: setViewModel alone gives 0x2. 0x2
        // & 0x7 is nonzero, so the values are read; 0x2 & 0x4 is zero, so the listeners are left
        // as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModelJavaLangObjectNull) {




                    viewModelViewState1 = viewModel.getViewState();
                }
            // Re-registered on every value pass, so slot 0 always tracks the current view model's
            // flow. A null view model passes a null flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState1);


                if (viewModelViewState1 != null) {
                    // read viewModel.viewState
                    viewModelViewState = (pl.valraren.feature.login.password.LoginPasswordViewState) viewModelViewState1.getValue();
                }
                // With no state object every value keeps its default, and the subheader string
                // below is still formatted, with a null email address.
                if (viewModelViewState != null) {
                    // read viewModel.viewState.password
                    viewModelViewStatePassword = viewModelViewState.getPassword();
                    // read viewModel.viewState.emailAddress
                    viewModelViewStateEmailAddress = viewModelViewState.getEmailAddress();
                    // read viewModel.viewState.isLogInButtonProgressVisible()
                    viewModelViewStateIsLogInButtonProgressVisible = viewModelViewState.isLogInButtonProgressVisible();
                    // read viewModel.viewState.isStartChatVisible()
                    viewModelViewStateIsStartChatVisible = viewModelViewState.isStartChatVisible();
                }


                    // read subheader.getResources().getString(pl.valraren.core.localization.R.string.login_loginPassword_text_subheader, viewModelViewStateEmailAddress)
                    subheaderResourcesGetStringPlTuiCoreLocalizationRStringLogin_loginPassword_text_subheaderViewModelViewStateEmailAddress = subheader.getResources().getString(pl.valraren.core.localization.R.string.login_loginPassword_text_subheader, viewModelViewStateEmailAddress);
        }
        // Here the listener block runs before the value block. On a pass with 0x4, the inverse
        // listener is already attached when bindsInput writes the password.
        if ((dirtyFlags & 0x4L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.logInButton, mCallback2);
            pl.valraren.library.design.input.password.InputPasswordViewBinding.bindsInputListener(this.passwordInput, (androidx.databinding.InverseBindingListener)passwordInputinputPasswordTextAttrChanged);
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.passwordTopNavbar, mCallback1);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.remindPasswordButton, mCallback3);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.startChatButton, mCallback4);
        }
        // One boolean drives the visibility of both mboundView6 and startChatButton, so the two
        // always show or hide together.
        if ((dirtyFlags & 0x7L) != 0) {

            pl.valraren.library.design.button.ProgressFilledButtonBinding.bindsShowProgress(this.logInButton, viewModelViewStateIsLogInButtonProgressVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView6, viewModelViewStateIsStartChatVisible);
            pl.valraren.library.design.input.password.InputPasswordViewBinding.bindsInput(this.passwordInput, viewModelViewStatePassword);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.startChatButton, viewModelViewStateIsStartChatVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subheader, subheaderResourcesGetStringPlTuiCoreLocalizationRStringLogin_loginPassword_text_subheaderViewModelViewStateEmailAddress);
        }
    }
    // Listener Stub Implementations
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel.navigateUp()
        // viewModel
        pl.valraren.feature.login.password.LoginPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {


            // Reached through mCallback1 on the navbar. sourceId is not read, and nothing happens
            // while no view model is set.
            viewModel.navigateUp();
        }
        return null;
    }
    /**
     * Click dispatcher for the three buttons. Each branch reads mViewModel again and skips the
     * call when it is null. Any id other than 2, 3 or 4 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.onLogInButtonClicked()
        // viewModel
        pl.valraren.feature.login.password.LoginPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onRemindPasswordClicked()
        // viewModel
        pl.valraren.feature.login.password.LoginPasswordViewModel viewModel1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.onStartChatButtonClicked()
        // viewModel
        pl.valraren.feature.login.password.LoginPasswordViewModel viewModel2 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // Example: a tap on remindPasswordButton comes through mCallback3 with id 3. It reaches
        // case 3, which calls onRemindPasswordClicked.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel.onLogInButtonClicked()
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLogInButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel.onRemindPasswordClicked()
                // viewModel
                viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = false;



                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.onRemindPasswordClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel.onStartChatButtonClicked()
                // viewModel
                viewModel2 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull2 = false;



                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull2) {


                    viewModel2.onStartChatButtonClicked();
                }
                break;
            }
        }
    }
}
