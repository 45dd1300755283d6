/*
 * Drives the registration success screen from AccountRegistrationSuccessViewModel in one direction
 * only. executeBindings reads the viewState StateFlow and passes the resend-link progress flag to
 * the screen state's outline button. setViewModel sets a dirty bit, viewState emissions arrive
 * through onFieldChange under local field 0, and invalidateAll from the constructor forces the
 * first pass. The dirty-flag handling matches the registration form binding, but there are no
 * click callbacks or inverse listeners.
 */
package pl.valraren.feature.accountregistration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.accountregistration.R;

public class FragmentAccountRegistrationSuccessBindingImpl extends FragmentAccountRegistrationSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The top navbar is found by id into slot 2 of the 3-slot bindings array; no value is
        // bound to it.
        sViewsWithIds.put(R.id.account_registration_success_top_navbar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // General
    private long mDirtyFlags = -1L;

    public FragmentAccountRegistrationSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAccountRegistrationSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (pl.valraren.library.design.screenstate.ScreenState) bindings[1]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[2]
            );
        // Only tag-mapped views, the screen state and the root layout, have their tags cleared;
        // the navbar was found by id.
        this.accountRegistrationSuccessScreenState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 so the first pass runs once the fields exist.
        invalidateAll();
    }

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false and changes nothing.
        if (pl.valraren.feature.accountregistration.BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.accountregistration.success.AccountRegistrationSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.accountregistration.success.AccountRegistrationSuccessViewModel ViewModel) {
        // Bit 0x2 makes the next pass re-read viewState from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(pl.valraren.feature.accountregistration.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.accountregistration.success.AccountRegistrationSuccessViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.accountregistration.success.AccountRegistrationSuccessViewState> ViewModelViewState, int fieldId) {
        // Only BR._all counts as a flow change; it sets bit 0x1, and returning true asks for a
        // rebind.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        pl.valraren.feature.accountregistration.success.AccountRegistrationSuccessViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.accountregistration.success.AccountRegistrationSuccessViewState> viewModelViewState = null;
        // Stays false whenever the model, flow or state is null, and that false is what the screen
        // state then receives.
        boolean viewModelViewStateIsResendLinkButtonProgressVisible = false;
        pl.valraren.feature.accountregistration.success.AccountRegistrationSuccessViewState viewModelViewStateValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
            // Re-registered on every pass under local field 0, with null when there is no view
            // model.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


            if (viewModelViewState != null) {
                // read viewModel.viewState.getValue()
                viewModelViewStateValue = viewModelViewState.getValue();
            }


            if (viewModelViewStateValue != null) {
                // read viewModel.viewState.resendLinkButtonProgressVisible
                viewModelViewStateIsResendLinkButtonProgressVisible = viewModelViewStateValue.isResendLinkButtonProgressVisible();
            }
        }
        // Both blocks use the 0x7 mask, so any single bit, 0x4 included, runs the read and the
        // write.
        if ((dirtyFlags & 0x7L) != 0) {

            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsShowOutlineButtonProgress(this.accountRegistrationSuccessScreenState, viewModelViewStateIsResendLinkButtonProgressVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
