/*
 * Concrete binding for the app-info screen. It captures the seven views of the inflated layout,
 * connects the list item clicks and the navbar icon to the view model, and shows version text
 * taken from the view model's state flow. Changes are recorded as bits in mDirtyFlags: 0x1 for a
 * new state value, 0x2 for a new view model and 0x4 for a full rebind. setViewModel and state flow
 * updates set these bits and request a rebind, and executeBindings later clears the mask and
 * redoes only the work the bits call for. Callbacks are routed back by a numeric source id and do
 * nothing while no view model is set.
 */
package pl.valraren.feature.appsettings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlin.Unit;

import pl.valraren.core.localization.R;
import pl.valraren.feature.appsettings.BR;
import pl.valraren.feature.appsettings.generated.callback.Function0;
import pl.valraren.feature.appsettings.generated.callback.OnClickListener;

/**
 * Implementing both listener interfaces lets every callback object created with this report back
 * to _internalCallbackOnClick or _internalCallbackInvoke.
 */
public class FragmentAppInfoBindingImpl extends FragmentAppInfoBinding implements OnClickListener.Listener, Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id table, mapBindings finds views only through the
        // binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The digit in each callback name is its source id: 1 navbar up, 2 privacy policy, 3 cookies
     * policy, 4 regulations, 5 licences. The dispatch methods switch on these ids, so renumbering
     * one means changing its switch branch as well.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAppInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: 0 root ConstraintLayout, 1 navbar, 2 privacy, 3
        // cookies, 4 regulations, 5 licences, 6 version text, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which holds the view state flow used by
        // updateStateFlowRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (pl.valraren.library.design.list.ListItem) bindings[3]
            , (pl.valraren.library.design.list.ListItem) bindings[5]
            , (pl.valraren.library.design.list.ListItem) bindings[2]
            , (pl.valraren.library.design.list.ListItem) bindings[4]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            );
        // The tags held the markers mapBindings used to find these views; once the views are
        // captured they are cleared, and setRootTag then marks the root so the binding can be
        // looked up from it.
        this.appInfoVersionsTextView.setTag(null);
        this.cookiesPolicyItem.setTag(null);
        this.licencesItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyPolicyItem.setTag(null);
        this.regulationsItem.setTag(null);
        this.topNavbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new pl.valraren.feature.appsettings.generated.callback.OnClickListener(this, 5);
        mCallback3 = new pl.valraren.feature.appsettings.generated.callback.OnClickListener(this, 3);
        mCallback4 = new pl.valraren.feature.appsettings.generated.callback.OnClickListener(this, 4);
        mCallback1 = new pl.valraren.feature.appsettings.generated.callback.Function0(this, 1);
        mCallback2 = new pl.valraren.feature.appsettings.generated.callback.OnClickListener(this, 2);
        // Called last, after every field and callback exists, so that the first executeBindings
        // binds both the text and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the full-rebind bit; since 0x4 lies
                // inside the 0x7 mask, one pass refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means work is pending; there are no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; other ids return false so the caller knows the variable
        // does not belong to this layout, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.appsettings.appinfo.AppInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.appsettings.appinfo.AppInfoViewModel ViewModel) {
        // The field is set before the flag is raised, so the rebind that follows reads the new
        // model; notifyPropertyChanged also informs anyone observing the bindable viewModel
        // property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state flow registered in executeBindings; any other id is reported
        // as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.appsettings.appinfo.AppInfoViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.appsettings.appinfo.AppInfoViewState> ViewModelViewState, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0x1; returning true lets the base class
        // schedule a rebind.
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
        // The mask is copied and reset under the lock, so a change that arrives while binding runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXResourcesGetStringAppSettingsInfoTextVersionInfoAppInfoVersionsTextViewGetResourcesGetStringAppSettingsInfoTextVersionInfoAppVersionAppVersionString = null;
        pl.valraren.feature.appsettings.appinfo.AppInfoViewState viewModelViewStateGetValue = null;
        pl.valraren.feature.appsettings.appinfo.AppInfoViewModel viewModel = mViewModel;
        java.lang.String appVersion = null;
        java.lang.String androidXResourcesGetStringAppSettingsInfoTextVersionInfoAppInfoVersionsTextViewGetResourcesGetStringAppSettingsInfoTextVersionInfoAppVersionAppVersionString1 = null;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.appsettings.appinfo.AppInfoViewState> viewModelViewState = null;

        // Any of the three bits refreshes the text: a new model, a new state value or a full
        // rebind.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Registration also runs when the flow is null, so replacing or clearing the model
                // stops observation of the previous flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);

                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }

                // If the model, the flow or its current state is null, appVersion stays null and
                // is still formatted below.
                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().getVersion()
                    appVersion = viewModelViewStateGetValue.getVersion();
                }

                // read appInfoVersionsTextView.getResources().getString(pl.valraren.core.localization.R.string.appSettings_info_text_versionInfo, appVersion, appVersion)
                androidXResourcesGetStringAppSettingsInfoTextVersionInfoAppInfoVersionsTextViewGetResourcesGetStringAppSettingsInfoTextVersionInfoAppVersionAppVersionString1 = this.appInfoVersionsTextView.getResources().getString(R.string.appSettings_info_text_versionInfo, appVersion, appVersion);
                // read appInfoVersionsTextView.getResources().getString(pl.valraren.core.localization.R.string.appSettings_info_text_versionInfo, appVersion, appVersion)
                androidXResourcesGetStringAppSettingsInfoTextVersionInfoAppInfoVersionsTextViewGetResourcesGetStringAppSettingsInfoTextVersionInfoAppVersionAppVersionString = this.appInfoVersionsTextView.getResources().getString(R.string.appSettings_info_text_versionInfo, appVersion, appVersion);

                // The format string receives appVersion for both arguments; for a version "1.2.0",
                // both placeholders get "1.2.0". The result then replaces appVersion, which is the
                // text that setText shows.
                appVersion = androidXResourcesGetStringAppSettingsInfoTextVersionInfoAppInfoVersionsTextViewGetResourcesGetStringAppSettingsInfoTextVersionInfoAppVersionAppVersionString;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text view adapter skips the update when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appInfoVersionsTextView, appVersion);
        }
        // Listeners are attached only on a full rebind, because the callback objects never change
        // and read the current model when clicked; cookies gets 3, licences 5, privacy 2,
        // regulations 4, and the navbar gets 1.
        if ((dirtyFlags & 0x4L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.cookiesPolicyItem, mCallback3);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.licencesItem, mCallback5);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.privacyPolicyItem, mCallback2);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.regulationsItem, mCallback4);
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.appsettings.appinfo.AppInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click is ignored when no model is set, and ids outside 2 to 5 fall through without
        // doing anything.
        switch (sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrivacyPolicyClicked();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCookiesPolicyClicked();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRegulationsClicked();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLicencesClicked();
                }
                break;
            }
        }
    }
    @Override
    public final Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.appsettings.appinfo.AppInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The only Function0 callback has id 1, so sourceId is not checked; navigateUp runs only
        // while a model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.navigateUp();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
