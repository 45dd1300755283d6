/*
 * Declares the remind-password screen's binding: public handles to the views it exposes, a
 * bindable view model reference, and static factories that inflate or bind the
 * fragment_remind_password layout. Setting the view model is left to the subclass that implements
 * setViewModel.
 */
package pl.valraren.feature.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRemindPasswordBinding extends ViewDataBinding {
    @NonNull
    public final pl.valraren.library.design.input.inputview.InputView remindPasswordEmailInput;
    @NonNull
    public final pl.valraren.library.design.button.ProgressFilledButton remindPasswordSendButton;
    @NonNull
    public final android.widget.TextView remindPasswordSubheader;
    @NonNull
    public final pl.valraren.library.design.navbar.TopNavbar remindPasswordTopNavbar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout snackbarContainer;
    @Bindable
    protected pl.valraren.feature.login.remindpassword.RemindPasswordViewModel mViewModel;
    protected FragmentRemindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , pl.valraren.library.design.input.inputview.InputView remindPasswordEmailInput
        , pl.valraren.library.design.button.ProgressFilledButton remindPasswordSendButton
        , android.widget.TextView remindPasswordSubheader
        , pl.valraren.library.design.navbar.TopNavbar remindPasswordTopNavbar
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.coordinatorlayout.widget.CoordinatorLayout snackbarContainer
    ) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks; the view references are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.remindPasswordEmailInput = remindPasswordEmailInput;
        this.remindPasswordSendButton = remindPasswordSendButton;
        this.remindPasswordSubheader = remindPasswordSubheader;
        this.remindPasswordTopNavbar = remindPasswordTopNavbar;
        this.scrollView = scrollView;
        this.snackbarContainer = snackbarContainer;
    }
    public abstract void setViewModel(@Nullable pl.valraren.feature.login.remindpassword.RemindPasswordViewModel viewModel);
    @Nullable
    public pl.valraren.feature.login.remindpassword.RemindPasswordViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentRemindPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Each non-deprecated overload supplies DataBindingUtil's default component and delegates
        // to an overload that takes an explicit component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRemindPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRemindPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. The cast relies on this
        // layout resolving to this binding type.
        return ((FragmentRemindPasswordBinding)androidx.databinding.ViewDataBinding.<FragmentRemindPasswordBinding>inflateInternal(inflater, pl.valraren.feature.login.R.layout.fragment_remind_password, root, attachToRoot, component));
    }
    public static FragmentRemindPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRemindPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated hierarchy is attached nowhere.
        return ((FragmentRemindPasswordBinding)androidx.databinding.ViewDataBinding.<FragmentRemindPasswordBinding>inflateInternal(inflater, pl.valraren.feature.login.R.layout.fragment_remind_password, null, false, component));
    }
    @Deprecated
    public static FragmentRemindPasswordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating one, using the same layout id as the
        // inflate overloads.
        return (FragmentRemindPasswordBinding)bind(component, view, pl.valraren.feature.login.R.layout.fragment_remind_password);
    }
}
