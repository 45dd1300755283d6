/*
 * Connects the authentication code screen's views to AuthenticationCodeViewModel. executeBindings
 * reads the view model's viewState StateFlow, pushes its fields into the input, buttons, loading
 * animation and subheader, and installs callbacks that route clicks back to the view model. The
 * bit mask dirtyFlags records what changed; setViewModel, the observed flow and invalidateAll set
 * it, and executeBindings takes and clears it under the instance lock. Text typed in the input
 * flows the other way, through an inverse listener that writes into the current view state's
 * authCode.
 */
package pl.valraren.feature.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

import pl.valraren.feature.login.BR;
import pl.valraren.feature.login.R;
import pl.valraren.feature.login.authcode.AuthenticationCodeViewModel;
import pl.valraren.feature.login.authcode.AuthenticationCodeViewState;
import pl.valraren.feature.login.generated.callback.Function0;
import pl.valraren.feature.login.generated.callback.OnClickListener;
import pl.valraren.library.design.input.inputview.InputViewBinding;

public class FragmentAuthenticationCodeBindingImpl extends FragmentAuthenticationCodeBinding implements OnClickListener.Listener, Function0.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are found by id into slots 8 and 9 of the
        // bindings array; views bound by expressions are located through layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.snackbar_container, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener carries a source id, with mCallback8 as 4, mCallback6 as 2, mCallback7 as 3
     * and mCallback5 as 1; the callback methods below switch on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback5;
    // Inverse Binding Event Handlers

    // Listener for InputView
    private InverseBindingListener authCodeInputinputTextAttrChanged = new InverseBindingListener() {
        // Runs when the input's text changes and hands the text to setAuthCode on the flow's
        // current state object; if the view model, its flow or the flow's current value is null,
        // the text is dropped. It calls a setter on the existing state object and does not assign
        // a new value to the flow.
        @Override
        public void onChange() {
            // Inverse of viewState.authCode
            //         is viewState.setAuthCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = InputViewBinding.inverseInput(authCodeInput);
            // localize variables for thread safety
            // viewModel
            AuthenticationCodeViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.viewState
                StateFlow<AuthenticationCodeViewState> viewModelViewState = viewModel.getViewState();

                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    AuthenticationCodeViewState viewState = viewModelViewState.getValue();

                    if (viewState != null) {
                        // read viewState.setAuthCode(callbackArg_0)
                        viewState.setAuthCode(callbackArg_0);
                    }
                }
            }
        }
    };


    public FragmentAuthenticationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-slot array: tagged views go to indices 0
        // to 7, and the two id-mapped views go to 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the viewState flow
        // registered in executeBindings. Array indices pick the views, for example 3 is the input,
        // 1 the navbar and 8 the scroll view.
        super(bindingComponent, root, 1
            , (pl.valraren.library.design.input.inputview.InputView) bindings[3]
            , (pl.valraren.library.design.button.ProgressFilledButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to locate views during mapping, so they are cleared once the
        // references are held; the id-mapped scroll view and snackbar container need no clearing.
        this.authCodeInput.setTag(null);
        this.authCodeLogInButton.setTag(null);
        this.authCodeResendCodeButton.setTag(null);
        this.authCodeTopNavbar.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startChatButton.setTag(null);
        this.subheader.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new Function0(this, 1);
        // Must come after the callbacks are created, because the first executeBindings pass
        // installs them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks the first full pass. It lies inside both the value mask 0x7 and
                // the listener mask 0x4, so setting only this bit still rebinds everything.
                dirtyFlags = 0x4L;
        }
        // Asks the base class to run executeBindings on its next rebind pass instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, and that includes the starting
            // value of all ones.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.login.authcode.AuthenticationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.valraren.feature.login.authcode.AuthenticationCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced; executeBindings then re-reads its
            // viewState and moves the flow subscription over to it.
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed, then queues a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the viewState flow registered by updateStateFlowRegistration and is the
        // only slot, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((StateFlow<AuthenticationCodeViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(StateFlow<AuthenticationCodeViewState> ViewModelViewState, int fieldId) {
        // Only the whole-object id BR._all marks the flow as changed with bit 0x1; any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a change flagged while this
            // pass runs stays in place for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        AuthenticationCodeViewModel viewModel = mViewModel;
        // viewModel.viewState
        StateFlow<AuthenticationCodeViewState> viewModelViewState = null;
        // viewState.isResendCodeButtonEnabled()
        boolean viewStateIsResendCodeButtonEnabled = false;
        // viewState.getSendCodeInAnotherWayButtonLabel()
        java.lang.String viewStateGetSendCodeInAnotherWayButtonLabel = null;
        // viewState.getSubHeader()
        java.lang.String viewStateGetSubHeader = null;
        // viewState.isSendCodeInAnotherWayButtonVisible()
        boolean viewStateIsSendCodeInAnotherWayButtonVisible = false;
        // viewState.getAuthCode()
        java.lang.String viewStateGetAuthCode = null;
        // viewState.isLoadingVisible()
        boolean viewStateIsLoadingVisible = false;
        // viewState.isLogInButtonProgressVisible()
        boolean viewStateIsLogInButtonProgressVisible = false;
        // viewState
        AuthenticationCodeViewState viewState = null;

        // 0x7 covers all three flags, so a new state value (0x1), a new view model (0x2) or the
        // first pass (0x4) each re-read the whole state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
            // Runs even when viewModelViewState is null, which unregisters whatever flow slot 0
            // watched before, so a replaced or cleared view model no longer drives this binding.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


            if (viewModelViewState != null) {
                // read viewModel.viewState.getValue()
                viewState = viewModelViewState.getValue();
            }


            // Without a state, the locals keep their defaults of null strings and false booleans,
            // and the block below still applies them to the views.
            if (viewState != null) {
                // read viewState.isResendCodeButtonEnabled()
                viewStateIsResendCodeButtonEnabled = viewState.isResendCodeButtonEnabled();
                // read viewState.getSendCodeInAnotherWayButtonLabel()
                viewStateGetSendCodeInAnotherWayButtonLabel = viewState.getSendCodeInAnotherWayButtonLabel();
                // read viewState.getSubHeader()
                viewStateGetSubHeader = viewState.getSubHeader();
                // read viewState.isSendCodeInAnotherWayButtonVisible()
                viewStateIsSendCodeInAnotherWayButtonVisible = viewState.isSendCodeInAnotherWayButtonVisible();
                // read viewState.getAuthCode()
                viewStateGetAuthCode = viewState.getAuthCode();
                // read viewState.isLoadingVisible()
                viewStateIsLoadingVisible = viewState.isLoadingVisible();
                // read viewState.isLogInButtonProgressVisible()
                viewStateIsLogInButtonProgressVisible = viewState.isLogInButtonProgressVisible();
            }
        }
        // Values are pushed under the same mask they were read under, so every view receives the
        // same snapshot together.
        if ((dirtyFlags & 0x7L) != 0) {

            InputViewBinding.bindsInput(this.authCodeInput, viewStateGetAuthCode);
            pl.valraren.library.design.button.ProgressFilledButtonBinding.bindsShowProgress(this.authCodeLogInButton, viewStateIsLogInButtonProgressVisible);
            this.authCodeResendCodeButton.setEnabled(viewStateIsResendCodeButtonEnabled);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loading, viewStateIsLoadingVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.startChatButton, viewStateIsSendCodeInAnotherWayButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startChatButton, viewStateGetSendCodeInAnotherWayButtonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subheader, viewStateGetSubHeader);
        }
        // Listeners are attached only on the first pass (0x4). They read mViewModel at click time,
        // so a later setViewModel needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            InputViewBinding.bindsInputListener(this.authCodeInput, authCodeInputinputTextAttrChanged);
            // The log-in button uses source id 3, the resend button 4, the navbar navigation icon
            // 1 and the start-chat button 2.
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.authCodeLogInButton, this.mCallback7);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.authCodeResendCodeButton, this.mCallback8);
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.authCodeTopNavbar, this.mCallback5);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.startChatButton, this.mCallback6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final Unit _internalCallbackInvoke(int sourceId  ) {
        // localize variables for thread safety
        // viewModel
        AuthenticationCodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The navbar callback is the only Function0, so sourceId is not checked; with no view
        // model the click does nothing, and null is returned where a Unit is expected.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateUp();
        }
        return null;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The cases match the ids given to the OnClickListener objects in the constructor, and any
        // other id does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AuthenticationCodeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onResendCodeClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AuthenticationCodeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSendCodeInAnotherWayClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AuthenticationCodeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLogInButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
