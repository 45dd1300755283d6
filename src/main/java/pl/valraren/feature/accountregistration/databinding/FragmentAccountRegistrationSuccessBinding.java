/*
 * Declares the binding for the registration success layout: two view fields, the viewModel
 * variable and static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those hand
 * the layout id to ViewDataBinding and cast the result to this type. setViewModel is left to the
 * subclass, which stores the model and schedules a rebind.
 */
package pl.valraren.feature.accountregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAccountRegistrationSuccessBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected pl.valraren.feature.accountregistration.success.AccountRegistrationSuccessViewModel mViewModel;
    @NonNull
    public final pl.valraren.library.design.screenstate.ScreenState accountRegistrationSuccessScreenState;
    @NonNull
    public final pl.valraren.library.design.navbar.TopNavbar accountRegistrationSuccessTopNavbar;

    /**
     * The subclass passes views already resolved from the layout along with its count of observed
     * local fields.
     */
    protected FragmentAccountRegistrationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , pl.valraren.library.design.screenstate.ScreenState accountRegistrationSuccessScreenState
        , pl.valraren.library.design.navbar.TopNavbar accountRegistrationSuccessTopNavbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountRegistrationSuccessScreenState = accountRegistrationSuccessScreenState;
        this.accountRegistrationSuccessTopNavbar = accountRegistrationSuccessTopNavbar;
    }

    public abstract void setViewModel(@Nullable pl.valraren.feature.accountregistration.success.AccountRegistrationSuccessViewModel ViewModel);
    @Nullable
    public pl.valraren.feature.accountregistration.success.AccountRegistrationSuccessViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentAccountRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAccountRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the layout id resolves to this binding type; root and
        // attachToRoot are handed on unchanged.
        return (FragmentAccountRegistrationSuccessBinding)ViewDataBinding.inflateInternal(inflater, pl.valraren.feature.accountregistration.R.layout.fragment_account_registration_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAccountRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // container.
        return (FragmentAccountRegistrationSuccessBinding)ViewDataBinding.inflateInternal(inflater, pl.valraren.feature.accountregistration.R.layout.fragment_account_registration_success, null, false, bindingComponent);
    }
    public static FragmentAccountRegistrationSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAccountRegistrationSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (FragmentAccountRegistrationSuccessBinding)ViewDataBinding.bind(bindingComponent, view, pl.valraren.feature.accountregistration.R.layout.fragment_account_registration_success);
    }

}
