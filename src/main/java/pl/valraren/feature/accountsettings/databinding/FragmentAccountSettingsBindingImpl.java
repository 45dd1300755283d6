/*
 * Binds AccountSettingsViewModel's state to the account settings views and sends their clicks back
 * to the view model. The constructor collects the views from the inflated layout, creates four
 * callback objects and marks everything dirty. setViewModel and emissions of the view model's
 * viewState StateFlow set dirty bits and request a rebind. executeBindings then reads the current
 * view state once and pushes its visibility, clickability, text and resource ids into the list
 * items, loading view and error screen, and it attaches the navbar listener. Clicks arrive in the
 * two callback methods, which forward them to the view model if one is set.
 */
package pl.valraren.feature.accountsettings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

import pl.valraren.feature.accountsettings.BR;
import pl.valraren.feature.accountsettings.R;
import pl.valraren.feature.accountsettings.generated.callback.Function0;
import pl.valraren.feature.accountsettings.generated.callback.OnClickListener;
import pl.valraren.feature.accountsettings.main.AccountSettingsViewModel;
import pl.valraren.feature.accountsettings.main.AccountSettingsViewState;
import pl.valraren.library.design.binding.ViewBinding;
import pl.valraren.library.design.list.ListItem;
import pl.valraren.library.design.list.ListItemBinding;
import pl.valraren.library.design.navbar.TopNavBarBinding;
import pl.valraren.library.design.navbar.TopNavbar;
import pl.valraren.library.design.screenstate.ScreenState;
import pl.valraren.library.design.screenstate.ScreenStateBinding;

public class FragmentAccountSettingsBindingImpl extends FragmentAccountSettingsBinding implements OnClickListener.Listener, Function0.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The scroll view is the only view looked up by id; its slot 9 matches the cast in the
        // private constructor, while slots 0 to 8 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 9);
    }
    /**
     * Root CoordinatorLayout from slot 0; it takes no values, but its tag is cleared with the
     * others.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * Each callback carries a fixed id from 1 to 4 that picks the branch in
     * _internalCallbackOnClick or _internalCallbackInvoke. mCallback1 is the Function0 for the
     * navbar; the other three are view click listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;

    public FragmentAccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: nine tagged views plus the scroll view at index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observables, the single viewState StateFlow at local
        // field 0. The view arguments follow the superclass parameter order, not slot order: for
        // example, slot 1 is the navbar and slot 2 is the email item.
        super(bindingComponent, root, 1
            , (ListItem) bindings[4]
            , (LottieAnimationView) bindings[7]
            , (ListItem) bindings[5]
            , (ListItem) bindings[6]
            , (ScreenState) bindings[8]
            , (NestedScrollView) bindings[9]
            , (TopNavbar) bindings[1]
            , (ListItem) bindings[3]
            , (ListItem) bindings[2]
            );
        // The lookup tags are cleared once the views are found, and setRootTag ties the root view
        // to this binding instance.
        this.authCodeTypeSettingsListItem.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordSettingsListItem.setTag(null);
        this.removeAccountListItem.setTag(null);
        this.screenStateError.setTag(null);
        this.topNavbar.setTag(null);
        this.userContactPhoneListItem.setTag(null);
        this.userEmailListItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, a bit that no setter sets. Because the state mask
                // 0x7 includes 0x4, the next pass refreshes every view and also the navbar
                // listener, which is gated on 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work. The field starts as all ones, so a new instance
            // reports pending bindings until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, which tells the
        // caller that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((AccountSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountSettingsViewModel ViewModel) {
        // The model is stored before its dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone is enough to refresh every view, because executeBindings tests the
            // combined 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the viewState StateFlow registered in executeBindings; ids that are not
        // watched return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((StateFlow<AccountSettingsViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(StateFlow<AccountSettingsViewState> ViewModelViewState, int fieldId) {
        // Only a whole-object change id marks viewState dirty. Returning true lets the base class
        // schedule a rebind, while any other field id is ignored.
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the view model or its state is null: false for
        // booleans, 0 for resource ids and null for strings.
        boolean viewModelErrorScreenVisible = false;
        boolean viewModelLoadingVisible = false;
        AccountSettingsViewState viewModelViewStateGetValue = null;
        boolean viewModelUserEmailItemVisible = false;
        boolean viewModelUserAuthCodeTypeItemVisible = false;
        boolean viewModelUserAuthCodeTypeItemClickable = false;
        AccountSettingsViewModel viewModel = mViewModel;
        StateFlow<AccountSettingsViewState> viewModelViewState = null;
        boolean viewModelUserEmailItemLastItem = false;
        boolean viewModelDeleteAccountItemVisible = false;
        boolean viewModelRemoveAccountItemClickable = false;
        boolean viewModelUserEmailItemFirstItem = false;
        boolean viewModelEmailItemBottomDividerVisible = false;
        boolean viewModelContactPhoneItemVisible = false;
        boolean viewModelPasswordSettingsItemVisible = false;
        boolean viewModelPasswordSettingsItemClickable = false;
        java.lang.String viewModelUserAuthCodeTypeName = null;
        int viewModelPasswordListItemTextResId = 0;
        int viewModelErrorScreenStateHeadingTextResId = 0;
        int viewModelErrorScreenStateSubheadingTextResId = 0;
        java.lang.String viewModelUserContactPhone = null;
        java.lang.String viewModelUserEmailText = null;

        // Any of bits 0x1, 0x2 or 0x4 causes a full read. For example, after setViewModel the
        // flags are 0x2, and 0x2 & 0x7 = 0x2 is non-zero, so the whole state is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Registers local field 0 on the current flow, or on null when there is no view
                // model. Emissions from a newly set model's flow then reach onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);

                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }

                if (viewModelViewStateGetValue != null) {
                    viewModelUserEmailItemFirstItem = viewModelViewStateGetValue.isEmailItemFirstItem();
                    viewModelUserEmailItemLastItem = viewModelViewStateGetValue.isEmailItemLastItem();
                    viewModelErrorScreenStateSubheadingTextResId = viewModelViewStateGetValue.getErrorScreenStateSubheadingTextResId();
                    viewModelPasswordSettingsItemClickable = viewModelViewStateGetValue.isPasswordSettingsItemClickable();
                    viewModelUserAuthCodeTypeItemVisible = viewModelViewStateGetValue.isUserAuthCodeTypeItemVisible();
                    viewModelDeleteAccountItemVisible = viewModelViewStateGetValue.isDeleteAccountItemVisible();
                    viewModelContactPhoneItemVisible = viewModelViewStateGetValue.isContactPhoneItemVisible();
                    viewModelUserAuthCodeTypeName = viewModelViewStateGetValue.getUserAuthCodeTypeName();
                    viewModelErrorScreenStateHeadingTextResId = viewModelViewStateGetValue.getErrorScreenStateHeadingTextResId();
                    viewModelUserContactPhone = viewModelViewStateGetValue.getUserContactPhone();
                    viewModelLoadingVisible = viewModelViewStateGetValue.isLoadingVisible();
                    viewModelUserEmailItemVisible = viewModelViewStateGetValue.isEmailItemVisible();
                    viewModelUserAuthCodeTypeItemClickable = viewModelViewStateGetValue.isUserAuthCodeTypeItemClickable();
                    viewModelEmailItemBottomDividerVisible = viewModelViewStateGetValue.isEmailItemBottomDividerVisible();
                    viewModelRemoveAccountItemClickable = viewModelViewStateGetValue.isRemoveAccountItemClickable();
                    viewModelUserEmailText = viewModelViewStateGetValue.getUserEmail();
                    viewModelPasswordListItemTextResId = viewModelViewStateGetValue.getPasswordListItemTextResId();
                    viewModelErrorScreenVisible = viewModelViewStateGetValue.isErrorScreenVisible();
                    viewModelPasswordSettingsItemVisible = viewModelViewStateGetValue.isPasswordSettingsItemVisible();
                }
        }
        // The mask matches the read above, so any pass that read the state pushes all of it; no
        // single field is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            ListItemBinding.bindHelperText(this.authCodeTypeSettingsListItem, viewModelUserAuthCodeTypeName);
            ViewBinding.bindsVisibleOrGone(this.authCodeTypeSettingsListItem, viewModelUserAuthCodeTypeItemVisible);
            // setOnClick installs the listener and sets the view's clickable flag from the state.
            // An item whose state says it is not clickable keeps its listener but is marked not
            // clickable.
            ViewBindingAdapter.setOnClick(this.authCodeTypeSettingsListItem, this.mCallback2, viewModelUserAuthCodeTypeItemClickable);
            ViewBinding.bindsVisibleOrGone(this.loading, viewModelLoadingVisible);
            ViewBinding.bindsVisibleOrInvisible(this.passwordSettingsListItem, viewModelPasswordSettingsItemVisible);
            ViewBindingAdapter.setOnClick(this.passwordSettingsListItem, this.mCallback3, viewModelPasswordSettingsItemClickable);
            // The password label comes from a resource id with null text, while the phone and
            // email labels below come from strings with a null id.
            ListItemBinding.bindLabel(this.passwordSettingsListItem, null, viewModelPasswordListItemTextResId, 0);
            ViewBinding.bindsVisibleOrInvisible(this.removeAccountListItem, viewModelDeleteAccountItemVisible);
            ViewBindingAdapter.setOnClick(this.removeAccountListItem, this.mCallback4, viewModelRemoveAccountItemClickable);

            ScreenStateBinding.bindsHeadingResId(this.screenStateError, viewModelErrorScreenStateHeadingTextResId);
            ViewBinding.bindsVisibleOrGone(this.screenStateError, viewModelErrorScreenVisible);
            // The error subheading is given only as a resource id; its text argument is null.
            ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.screenStateError, null, viewModelErrorScreenStateSubheadingTextResId);
            ViewBinding.bindsVisibleOrInvisible(this.userContactPhoneListItem, viewModelContactPhoneItemVisible);
            ListItemBinding.bindLabel(this.userContactPhoneListItem, viewModelUserContactPhone, null, 0);
            ListItemBinding.bindBottomDividerVisibility(this.userEmailListItem, viewModelEmailItemBottomDividerVisible);
            ViewBinding.bindsVisibleOrInvisible(this.userEmailListItem, viewModelUserEmailItemVisible);
            ListItemBinding.bindOrder(this.userEmailListItem, viewModelUserEmailItemFirstItem, viewModelUserEmailItemLastItem);
            ListItemBinding.bindLabel(this.userEmailListItem, viewModelUserEmailText, null, 0);
        }
        // Only bit 0x4 attaches the navbar listener. setViewModel and state changes leave it alone
        // because the callback object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, this.mCallback1);
        }
    }
    // callback impls
    @Override
    public final Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        androidx.lifecycle.ViewModel viewModel = mViewModel;

        // sourceId is not checked because mCallback1 is the only Function0. A tap before
        // setViewModel, or after the model is set to null, does nothing, and the method returns
        // null either way.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            ((AccountSettingsViewModel) viewModel).navigateUp();
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 2 is the auth code
        // item, 3 the password item and 4 the remove-account item. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                androidx.lifecycle.ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        ((AccountSettingsViewModel) viewModel).onAuthCodeTypeClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                androidx.lifecycle.ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        ((AccountSettingsViewModel) viewModel).onPasswordSettingsClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                androidx.lifecycle.ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        ((AccountSettingsViewModel) viewModel).onRemoveAccountClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
