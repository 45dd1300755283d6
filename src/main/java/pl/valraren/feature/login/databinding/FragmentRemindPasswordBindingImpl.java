/*
 * Binds the remind-password screen to a RemindPasswordViewModel in both directions. The view
 * model's viewState StateFlow supplies the email text and the send button's progress state. Edits
 * in the email input are written back into the current view state object through an inverse
 * binding listener. Send-button clicks and the navbar's navigation icon go through two id-tagged
 * callbacks to onSendButtonClicked and navigateUp. setViewModel, flow changes and invalidateAll
 * set bits in mDirtyFlags, and executeBindings applies what those bits mark.
 */
package pl.valraren.feature.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.login.BR;
import pl.valraren.feature.login.R;

public class FragmentRemindPasswordBindingImpl extends FragmentRemindPasswordBinding implements pl.valraren.feature.login.generated.callback.OnClickListener.Listener, pl.valraren.feature.login.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 are found by resource id. Slots 0 to 3 are the root, navbar, email input
        // and send button, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.remind_password_subheader, 5);
        sViewsWithIds.put(R.id.snackbar_container, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener remindPasswordEmailInputinputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the input reports a text change. It reads the input's text and passes it to
        // setEmail on the view state object the flow currently holds. Nothing happens if the view
        // model, its flow or the flow's value is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.getValue().email
            java.lang.String remindPasswordEmailInputinputText = pl.valraren.library.design.input.inputview.InputViewBinding.inverseInput(remindPasswordEmailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;
            // viewModel.viewState.getValue() != null
            boolean viewModelViewStateGetValueJavaLangObjectNull = false;
            // viewModel.viewState
            kotlinx.coroutines.flow.StateFlow viewModelViewState = null;
            // viewModel.viewState.getValue()
            pl.valraren.feature.login.remindpassword.RemindPasswordViewState viewModelViewStateGetValue = null;
            // viewModel
            pl.valraren.feature.login.remindpassword.RemindPasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewState = viewModel.getViewState();
                viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                if (viewModelViewStateJavaLangObjectNull) {


                    viewModelViewStateGetValue = (pl.valraren.feature.login.remindpassword.RemindPasswordViewState) viewModelViewState.getValue();
                    viewModelViewStateGetValueJavaLangObjectNull = (viewModelViewStateGetValue) != (null);
                    if (viewModelViewStateGetValueJavaLangObjectNull) {




                        viewModelViewStateGetValue.setEmail(remindPasswordEmailInputinputText);
                    }
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRemindPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching every index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRemindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the viewState flow registered as local field 0.
        super(bindingComponent, root, 1
            , (pl.valraren.library.design.input.inputview.InputView) bindings[2]
            , (pl.valraren.library.design.button.ProgressFilledButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remindPasswordEmailInput.setTag(null);
        this.remindPasswordSendButton.setTag(null);
        this.remindPasswordTopNavbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new pl.valraren.feature.login.generated.callback.OnClickListener(this, 2);
        mCallback9 = new pl.valraren.feature.login.generated.callback.Function0(this, 1);
        // Leaves only 0x4 set, so the first pass both reads state and attaches the input listener
        // and both callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the flow changed, 0x2 the view model was replaced, and 0x4 full
                // invalidation. Assigning 0x4 replaces pending bits, which loses nothing because
                // 0x4 alone re-reads everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is recognised; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.login.remindpassword.RemindPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.login.remindpassword.RemindPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model re-reads state and re-registers the flow, but leaves listeners
            // attached as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.login.remindpassword.RemindPasswordViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.login.remindpassword.RemindPasswordViewState> ViewModelViewState, int fieldId) {
        // Only whole-object changes of field 0 set the 0x1 bit.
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
            // Taking and clearing the flags under the lock means bits set during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewStateGetValueEmail = null;
        // When the view model, flow or value is null, the input gets a null email and
        // bindsShowProgress gets false.
        boolean viewModelOn = false;
        kotlinx.coroutines.flow.StateFlow viewModelViewState = null;
        pl.valraren.feature.login.remindpassword.RemindPasswordViewState viewModelViewStateGetValue = null;
        pl.valraren.feature.login.remindpassword.RemindPasswordViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            // Runs on every state pass, with null when no view model is set, so field 0 follows
            // the current view model's flow.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


            if (viewModelViewState != null) {
                // read viewModel.viewState.getValue()
                viewModelViewStateGetValue = (pl.valraren.feature.login.remindpassword.RemindPasswordViewState) viewModelViewState.getValue();
            }

            if (viewModelViewStateGetValue != null) {
                // read viewModel.viewState.getValue().getEmail()
                viewModelViewStateGetValueEmail = viewModelViewStateGetValue.getEmail();
                // read viewModel.viewState.getValue().isSendButtonProgressVisible()
                viewModelOn = viewModelViewStateGetValue.isSendButtonProgressVisible();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Email and progress are reapplied for any dirty bit, for example 0x1 after a flow
            // change.
            pl.valraren.library.design.input.inputview.InputViewBinding.bindsInput(this.remindPasswordEmailInput, viewModelViewStateGetValueEmail);
            pl.valraren.library.design.button.ProgressFilledButtonBinding.bindsShowProgress(this.remindPasswordSendButton, viewModelOn);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These run only with 0x4, so the inverse listener and both callbacks are attached
            // once per invalidateAll, not on each state change.
            pl.valraren.library.design.input.inputview.InputViewBinding.bindsInputListener(this.remindPasswordEmailInput, remindPasswordEmailInputinputTextAttrChanged);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.remindPasswordSendButton, mCallback10);
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.remindPasswordTopNavbar, mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.login.remindpassword.RemindPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because the send button is the only click callback. The click is
        // dropped when no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSendButtonClicked();
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.login.remindpassword.RemindPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // navigateUp runs only when a view model is set, and the method returns null whatever
        // happens.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateUp();
        }
        return null;
    }
}
