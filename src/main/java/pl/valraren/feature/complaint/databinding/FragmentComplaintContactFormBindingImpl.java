/*
 * Binds the complaint contact form layout to a ComplaintContactFormViewModel. It finds the
 * layout's views once, observes the model's viewState StateFlow, and on each rebind copies the
 * current state's email, phone, visibility flags, error texts and send-button flags onto those
 * views. Text typed into the email or phone InputView flows the other way, through two inverse
 * listeners that write into the current state object. Dirty flags, guarded by synchronizing on
 * this binding, record what changed: a flow emission, a new view model or a full invalidation.
 * executeBindings uses them to pick which groups of view updates to run. The navigation icon and
 * the send button reach navigateUp and onSendFormClicked through two callback wrappers.
 */
package pl.valraren.feature.complaint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import pl.valraren.feature.complaint.BR;
import pl.valraren.feature.complaint.R;

public class FragmentComplaintContactFormBindingImpl extends FragmentComplaintContactFormBinding implements pl.valraren.feature.complaint.generated.callback.Function0.Listener, pl.valraren.feature.complaint.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, with the array slot each one takes.
     * mapBindings uses it to place the header, sub header and snackbar container in slots 10 to
     * 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_header, 10);
        sViewsWithIds.put(R.id.contact_sub_header, 11);
        sViewsWithIds.put(R.id.snackbar_container, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Wraps this binding as the Function0 given to the navbar's navigation icon. Invoking it comes
     * back to _internalCallbackInvoke with source id 1.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback8;
    /**
     * Wraps this binding as the send button's click listener with source id 2. A click ends in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers

    private InverseBindingListener emailInputinputTextAttrChanged = new InverseBindingListener() {
        // Runs when the email input's text changes: it reads the text and stores it on the current
        // view state. If the view model, its flow or the flow's value is null at any step, the
        // text is dropped. The setter changes the existing state object and emits no new flow
        // value, so this write alone schedules no rebind.
        @Override
        public void onChange() {
            // Inverse of InputViewBinding.bindsInput(emailInput, viewModel.viewState.value.email)
            //         is InputViewBinding.inverseInput(emailInput)
            java.lang.String emailInputInput = pl.valraren.library.design.input.inputview.InputViewBinding.inverseInput(emailInput);
            // viewModel.viewState
            kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.complaint.contactform.ComplaintContactFormViewState> viewModelViewState = null;
            // viewModel.viewState.value
            pl.valraren.feature.complaint.contactform.ComplaintContactFormViewState viewModelViewStateGetValue = null;
            // viewModel
            pl.valraren.feature.complaint.contactform.ComplaintContactFormViewModel viewModel = mViewModel;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;
            // viewModel.viewState.value != null
            boolean viewModelViewStateValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewState = viewModel.getViewState();

                viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                if (viewModelViewStateJavaLangObjectNull) {




                    viewModelViewStateGetValue = viewModelViewState.getValue();

                    viewModelViewStateValueJavaLangObjectNull = (viewModelViewStateGetValue) != (null);
                    if (viewModelViewStateValueJavaLangObjectNull) {




                        viewModelViewStateGetValue.setEmail(emailInputInput);
                    }
                }
            }
        }
    };
    /**
     * Works like the email listener, with the same three null checks, but copies the phone input's
     * text into the state's phone field.
     */
    private InverseBindingListener phoneInputinputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of InputViewBinding.bindsInput(phoneInput, viewModel.viewState.value.phone)
            //         is InputViewBinding.inverseInput(phoneInput)
            java.lang.String phoneInputInput = pl.valraren.library.design.input.inputview.InputViewBinding.inverseInput(phoneInput);
            // viewModel.viewState.value
            pl.valraren.feature.complaint.contactform.ComplaintContactFormViewState viewModelViewStateGetValue = null;
            // viewModel
            pl.valraren.feature.complaint.contactform.ComplaintContactFormViewModel viewModel = mViewModel;
            // viewModel.viewState
            kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.complaint.contactform.ComplaintContactFormViewState> viewModelViewState1 = null;
            // viewModel.viewState.value != null
            boolean viewModelViewStateValueJavaLangObjectNull = false;



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewState != null
            boolean viewModelViewStateJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewState1 = viewModel.getViewState();

                viewModelViewStateJavaLangObjectNull = (viewModelViewState1) != (null);
                if (viewModelViewStateJavaLangObjectNull) {




                    viewModelViewStateGetValue = viewModelViewState1.getValue();

                    viewModelViewStateValueJavaLangObjectNull = (viewModelViewStateGetValue) != (null);
                    if (viewModelViewStateValueJavaLangObjectNull) {




                        viewModelViewStateGetValue.setPhone(phoneInputInput);
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentComplaintContactFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 13 slots. Slot 0 is the root, the tagged views fill slots 1 to 9,
        // and the three id-only views from sViewsWithIds fill slots 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentComplaintContactFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the single viewState flow, which
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (pl.valraren.library.design.input.inputview.InputView) bindings[4]
            , (android.view.View) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (pl.valraren.library.design.input.inputview.InputView) bindings[5]
            , (pl.valraren.library.design.screenstate.ScreenState) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (pl.valraren.library.design.button.ProgressFilledButton) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            );
        // Clears the tags the layout used to mark bound views, now that each view is held in a
        // field. The three id-only views are not touched, since they were found by id.
        this.emailInput.setTag(null);
        this.interactionBlocker.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneInput.setTag(null);
        this.screenStateError.setTag(null);
        this.scrollView.setTag(null);
        this.scrollableContainer.setTag(null);
        this.sendButton.setTag(null);
        this.topNavbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new pl.valraren.feature.complaint.generated.callback.Function0(this, 1);
        mCallback9 = new pl.valraren.feature.complaint.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. Both callbacks must exist before this point, because the
        // 0x4 pass hands them to the views.
        invalidateAll();
    }

    /**
     * Replaces every flag with 0x4, the full-invalidation flag; in the constructor this also
     * overwrites the all-ones starting value. Because 0x4 falls within the 0x7 mask, the next
     * executeBindings reruns every value binding and also attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, that is, between a change and the executeBindings pass
     * that clears the flags.
     */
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
     * Accepts only BR.viewModel and passes the value to setViewModel, where a value of another
     * type fails the cast. Any other id returns false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.complaint.contactform.ComplaintContactFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks flag 0x2, tells observers of this binding that viewModel changed,
     * and schedules a rebind. That rebind reads the new model's flow and moves the flow
     * registration to it. The listeners are not attached again, but they read mViewModel when
     * fired, so they reach the new model.
     */
    @Override
    public void setViewModel(@Nullable pl.valraren.feature.complaint.contactform.ComplaintContactFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the viewState flow registered in executeBindings; changes reported for any
        // other id are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.complaint.contactform.ComplaintContactFormViewState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets flag 0x1 and returns true, which leads the runtime
     * to schedule a rebind. Any other field id leaves the flags unchanged.
     */
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.complaint.contactform.ComplaintContactFormViewState> ViewModelViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.complaint.contactform.ComplaintContactFormViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Handles taps on the navbar's navigation icon. sourceId is not checked because this is
        // the only Function0 callback in this binding. With no view model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.navigateUp();
        }
        // Returns null in place of the Kotlin Unit result.
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.complaint.contactform.ComplaintContactFormViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Handles send button clicks. sourceId and the clicked view are unused, and a null view
        // model turns the click into a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.onSendFormClicked();
        }
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A change that arrives during this pass
        // then sets fresh flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.complaint.contactform.ComplaintContactFormViewModel viewModel = mViewModel;
        // viewModel.viewState.value.email
        java.lang.String viewModelViewStateEmail = null;
        // viewModel.viewState
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.complaint.contactform.ComplaintContactFormViewState> viewModelViewState = null;
        // viewModel.viewState.value.errorScreenStateSubheadingTextResId
        int viewModelViewStateErrorScreenStateSubheadingTextResId = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.viewState.value.nextButtonProgressVisible
        boolean viewModelViewStateNextButtonProgressVisible = false;
        // viewModel.viewState.value != null
        boolean viewModelViewStateValueJavaLangObjectNull = false;
        // viewModel.viewState.value.errorScreenStateHeadingTextResId
        int viewModelViewStateErrorScreenStateHeadingTextResId = 0;
        // viewModel.viewState.value.isLoadingVisible
        boolean viewModelViewStateIsLoadingVisible = false;
        // viewModel.viewState.value.nextButtonEnabled
        boolean viewModelViewStateNextButtonEnabled = false;
        // viewModel.viewState.value.isScrollableContainerVisible
        boolean viewModelViewStateIsScrollableContainerVisible = false;
        // !viewModel.viewState.value.isLoadingVisible
        boolean viewModelViewStateIsLoadingVisible1 = false;
        // viewModel.viewState.value.phone
        java.lang.String viewModelViewStatePhone = null;
        // viewModel.viewState.value.isErrorScreenVisible
        boolean viewModelViewStateIsErrorScreenVisible = false;
        // viewModel.viewState.value
        pl.valraren.feature.complaint.contactform.ComplaintContactFormViewState viewModelViewState2 = null;

        // Any of the three flags re-reads the state. Each local keeps its default (null text, 0
        // resource id, false) when the view model, its flow or the flow's value is null.
        if ((dirtyFlags & 0x7L) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }

                // Registers the current flow as observed field 0. Passing null when there is no
                // view model drops the observation of any earlier flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


                // read viewModel.viewState.value
                viewModelViewState2 = viewModelViewState != null ? viewModelViewState.getValue() : null;
                // read viewModel.viewState.value != null
                viewModelViewStateValueJavaLangObjectNull = (viewModelViewState2) != (null);
                if (viewModelViewStateValueJavaLangObjectNull) {


                    // read viewModel.viewState.value.errorScreenStateSubheadingTextResId
                    viewModelViewStateErrorScreenStateSubheadingTextResId = viewModelViewState2.getErrorScreenStateSubheadingTextResId();
                    // read viewModel.viewState.value.nextButtonProgressVisible
                    viewModelViewStateNextButtonProgressVisible = viewModelViewState2.isNextButtonProgressVisible();
                    // read viewModel.viewState.value.errorScreenStateHeadingTextResId
                    viewModelViewStateErrorScreenStateHeadingTextResId = viewModelViewState2.getErrorScreenStateHeadingTextResId();
                    // read viewModel.viewState.value.isLoadingVisible
                    viewModelViewStateIsLoadingVisible = viewModelViewState2.isLoadingVisible();
                    // read viewModel.viewState.value.nextButtonEnabled
                    viewModelViewStateNextButtonEnabled = viewModelViewState2.isNextButtonEnabled();
                    // read viewModel.viewState.value.isScrollableContainerVisible
                    viewModelViewStateIsScrollableContainerVisible = viewModelViewState2.isScrollableContainerVisible();
                    // read viewModel.viewState.value.phone
                    viewModelViewStatePhone = viewModelViewState2.getPhone();
                    // read viewModel.viewState.value.isErrorScreenVisible
                    viewModelViewStateIsErrorScreenVisible = viewModelViewState2.isErrorScreenVisible();
                    // read viewModel.viewState.value.email
                    viewModelViewStateEmail = viewModelViewState2.getEmail();
                }

                // read !viewModel.viewState.value.isLoadingVisible
                viewModelViewStateIsLoadingVisible1 = !viewModelViewStateIsLoadingVisible;
        }

        // With isLoadingVisible true, loading is shown and scrollView is hidden. With no state at
        // all both flags are false, so loading is gone and scrollView is visible.
        if ((0x7L & dirtyFlags) != 0) {

                // read InputViewBinding.bindsInput(emailInput, viewModel.viewState.value.email)
                pl.valraren.library.design.input.inputview.InputViewBinding.bindsInput(this.emailInput, viewModelViewStateEmail);
                // interactionBlocker follows nextButtonProgressVisible, the same flag that shows
                // the send button's progress at the end of this block.
                pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.interactionBlocker, viewModelViewStateNextButtonProgressVisible);
                pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loading, viewModelViewStateIsLoadingVisible);
                pl.valraren.library.design.input.inputview.InputViewBinding.bindsInput(this.phoneInput, viewModelViewStatePhone);
                pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.screenStateError, viewModelViewStateErrorScreenStateHeadingTextResId);
                pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.screenStateError, viewModelViewStateIsErrorScreenVisible);
                // Passes null text so the subheading comes from the resource id. That id stays 0
                // when there is no state.
                pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.screenStateError, null, viewModelViewStateErrorScreenStateSubheadingTextResId);
                pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.scrollView, viewModelViewStateIsLoadingVisible1);
                pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.scrollableContainer, viewModelViewStateIsScrollableContainerVisible);
                // read ProgressFilledButtonBinding.bindsEnabled(sendButton, viewModel.viewState.value.nextButtonEnabled)
                pl.valraren.library.design.button.ProgressFilledButtonBinding.bindsEnabled(this.sendButton, viewModelViewStateNextButtonEnabled);
                pl.valraren.library.design.button.ProgressFilledButtonBinding.bindsShowProgress(this.sendButton, viewModelViewStateNextButtonProgressVisible);
        }
        // Runs only after a full invalidation, such as the first bind. It hands the inverse
        // listeners to both inputs and the two callbacks to the send button and the navbar icon.
        if ((dirtyFlags & 0x4L) != 0) {


                pl.valraren.library.design.input.inputview.InputViewBinding.bindsInputListener(emailInput, emailInputinputTextAttrChanged);
                pl.valraren.library.design.input.inputview.InputViewBinding.bindsInputListener(phoneInput, phoneInputinputTextAttrChanged);
                pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.sendButton, mCallback9);
                pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, mCallback8);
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
