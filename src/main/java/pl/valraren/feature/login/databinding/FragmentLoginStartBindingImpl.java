/*
 * Binds the login start screen's views to a LoginStartViewModel. The view model's viewState
 * StateFlow decides which login buttons, dividers and loading container are visible, and four
 * button clicks are sent back to view model methods. Setting the view model, a change on the
 * observed flow, or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and applies only the work they mark. Each
 * click listener carries a numeric id and calls _internalCallbackOnClick, which picks the view
 * model method by that id.
 */
package pl.valraren.feature.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.login.BR;
import pl.valraren.feature.login.R;

public class FragmentLoginStartBindingImpl extends FragmentLoginStartBinding implements pl.valraren.feature.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by resource id get fixed slots 9 to 14 in the bindings array. Slots 0 to
        // 8 hold the root and the views that bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_navbar, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.subheader, 12);
        sViewsWithIds.put(R.id.social_login_buttons_container, 13);
        sViewsWithIds.put(R.id.loading, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * The number in each callback field name is not its callback id. For example, mCallback11
     * carries id 1 and mCallback13 carries id 3, as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The bindings array has 15 slots, indices 0 to 14, which matches every index cast in the
     * private constructor.
     */
    public FragmentLoginStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLoginStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the viewState flow, registered as
        // field 0 in executeBindings. Each cast assumes the layout's view type at that slot, and a
        // mismatch fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[9]
            );
        // Slots 0 to 8 are the views this binding writes to, and each has its tag reset to null
        // once mapped.
        this.continueWithFacebookButton.setTag(null);
        this.continueWithGoogleButton.setTag(null);
        this.dividerHelper.setTag(null);
        this.dividerLeft.setTag(null);
        this.dividerRight.setTag(null);
        this.loadingContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigateToAccountRegistrationButton.setTag(null);
        this.navigateToLoginButton.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback13 = new pl.valraren.feature.login.generated.callback.OnClickListener(this, 3);
        // Ids map to actions in _internalCallbackOnClick: 1 email login, 2 account registration, 3
        // Google, 4 Facebook.
        mCallback11 = new pl.valraren.feature.login.generated.callback.OnClickListener(this, 1);
        mCallback14 = new pl.valraren.feature.login.generated.callback.OnClickListener(this, 4);
        mCallback12 = new pl.valraren.feature.login.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags: 0x1 means the observed flow changed, 0x2 a new view model was set, and
     * 0x4 full invalidation. Assigning 0x4 instead of OR-ing drops other pending bits, which loses
     * nothing because 0x4 is inside the 0x7 mask and re-reads all state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work, including the all-ones
            // starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable exists here; any other id returns false with no side effect.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.login.start.LoginStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.login.start.LoginStartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read viewState from the new view model and
            // re-register the flow. Listeners are not reattached because 0x4 stays clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the viewState flow, is the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.login.start.LoginStartViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.login.start.LoginStartViewState> ViewModelViewState, int fieldId) {
        // Only a whole-object change counts, and the 0x1 bit makes the next pass read the flow's
        // current value.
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
        // Flags are copied and cleared under the lock, so bits set while this pass runs start
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These false defaults reach the views when the view model, its flow or the flow's value
        // is null, so every view bound below is then passed false.
        boolean viewModelViewStateGetValueLoadingVisible = false;
        boolean viewModelViewStateGetValueDividerVisible = false;
        boolean viewModelViewStateGetValueFacebookLoginButtonVisible = false;
        boolean viewModelViewStateGetValueGoogleLoginButtonVisible = false;
        pl.valraren.feature.login.start.LoginStartViewState viewModelViewStateGetValue = null;
        kotlinx.coroutines.flow.StateFlow viewModelViewState = null;
        pl.valraren.feature.login.start.LoginStartViewModel viewModel = mViewModel;

        // Any of the three bits re-reads state. For example, flags 0x1 after a flow change enter
        // here but skip the listener block.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            // This runs on every state pass, with null when no view model is set, so field 0
            // follows the flow of the current view model.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


            if (viewModelViewState != null) {
                // read viewModel.viewState.getValue()
                viewModelViewStateGetValue = (pl.valraren.feature.login.start.LoginStartViewState) viewModelViewState.getValue();
            }

            if (viewModelViewStateGetValue != null) {
                // read viewModel.viewState.getValue().isLoadingVisible()
                viewModelViewStateGetValueLoadingVisible = viewModelViewStateGetValue.isLoadingVisible();
                // read viewModel.viewState.getValue().isDividerVisible()
                viewModelViewStateGetValueDividerVisible = viewModelViewStateGetValue.isDividerVisible();
                // read viewModel.viewState.getValue().isFacebookLoginButtonVisible()
                viewModelViewStateGetValueFacebookLoginButtonVisible = viewModelViewStateGetValue.isFacebookLoginButtonVisible();
                // read viewModel.viewState.getValue().isGoogleLoginButtonVisible()
                viewModelViewStateGetValueGoogleLoginButtonVisible = viewModelViewStateGetValue.isGoogleLoginButtonVisible();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only when 0x4 is set, that is after invalidateAll; the
            // callback objects are final, so they never need rebinding on state changes.
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.continueWithFacebookButton, mCallback14);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.continueWithGoogleButton, mCallback13);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.navigateToAccountRegistrationButton, mCallback12);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.navigateToLoginButton, mCallback11);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The three divider views share one flag, so they show or hide together.
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.continueWithFacebookButton, viewModelViewStateGetValueFacebookLoginButtonVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.continueWithGoogleButton, viewModelViewStateGetValueGoogleLoginButtonVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.dividerHelper, viewModelViewStateGetValueDividerVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.dividerLeft, viewModelViewStateGetValueDividerVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.dividerRight, viewModelViewStateGetValueDividerVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loadingContainer, viewModelViewStateGetValueLoadingVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pl.valraren.feature.login.start.LoginStartViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call see the same
        // object. With no view model set, every click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Ids come from the constructor; an unknown id matches no case and does nothing.
            switch(sourceId) {
                case 3: {
                    // localize variables for thread safety
                    // viewModel
                    pl.valraren.feature.login.start.LoginStartViewModel viewModel_1 = mViewModel;
                    // viewModel != null
                    boolean viewModel1JavaLangObjectNull = false;



                    viewModel1JavaLangObjectNull = (viewModel_1) != (null);
                    if (viewModel1JavaLangObjectNull) {


                        viewModel.onGoogleLogInButtonClicked();
                    }
                    break;
                }
                case 1: {
                    // localize variables for thread safety
                    // viewModel
                    pl.valraren.feature.login.start.LoginStartViewModel viewModel_1 = mViewModel;
                    // viewModel != null
                    boolean viewModel1JavaLangObjectNull = false;




                    viewModel1JavaLangObjectNull = (viewModel_1) != (null);
                    if (viewModel1JavaLangObjectNull) {


                        viewModel.toLoginEmail();
                    }
                    break;
                }
                case 4: {
                    // localize variables for thread safety
                    // viewModel
                    pl.valraren.feature.login.start.LoginStartViewModel viewModel_1 = mViewModel;
                    // viewModel != null
                    boolean viewModel1JavaLangObjectNull = false;



                    viewModel1JavaLangObjectNull = (viewModel_1) != (null);
                    if (viewModel1JavaLangObjectNull) {


                        viewModel.onFacebookLogInButtonClicked();
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    // viewModel
                    pl.valraren.feature.login.start.LoginStartViewModel viewModel_1 = mViewModel;
                    // viewModel != null
                    boolean viewModel1JavaLangObjectNull = false;


                    viewModel1JavaLangObjectNull = (viewModel_1) != (null);
                    if (viewModel1JavaLangObjectNull) {


                        viewModel.toAccountRegistration();
                    }
                    break;
                }
            }
        }
    }
}
