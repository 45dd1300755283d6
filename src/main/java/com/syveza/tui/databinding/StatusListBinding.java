/*
 * Abstract data binding for the status list layout. It exposes the arrow button, the content
 * layout and the root layout, plus a bindable StatusListViewModel that is stored through the
 * abstract setStatusListViewModel. Each factory method goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the status_list layout and casts
 * the result. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

import pl.valraren.app.base.StatusListViewModel;
import pl.valraren.library.design.button.ArrowButton;

public abstract class StatusListBinding extends ViewDataBinding {
    @NonNull
    public final ArrowButton arrowButton;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Set only through the abstract setter, and null until that setter runs, which is what
     * getStatusListViewModel then returns.
     */
    @Bindable
    protected StatusListViewModel statusListViewModel;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * localFieldCount goes to the base class, which sizes its observed-field slots from it. The
     * three views are stored as given.
     */
    protected StatusListBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final LinearLayout rootLayout,
            final ArrowButton arrowButton,
            final LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.arrowButton = arrowButton;
        this.contentLayout = contentLayout;
    }

    public abstract void setStatusListViewModel(@Nullable final StatusListViewModel statusListViewModel);

    @NonNull
    public static StatusListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, using the default component through the
        // overload that takes a component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StatusListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parentView, final boolean isAttachToParent) {
        return inflate(layoutInflater, parentView, isAttachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StatusListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean isAttachToParent, @Nullable final Object component) {
        // inflateInternal handles attaching to the given root. The cast assumes the binding
        // created for status_list is a StatusListBinding.
        final ViewDataBinding inflate = ViewDataBinding.inflateInternal(
                layoutInflater, R.layout.status_list, root, isAttachToParent, component
        );
        return (StatusListBinding) inflate;
    }

    @Nullable
    public StatusListViewModel getStatusListViewModel() {
        return statusListViewModel;
    }

    @Deprecated
    @NonNull
    public static StatusListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object bindingComponent) {
        final ViewDataBinding inflate = ViewDataBinding.inflateInternal(
                layoutInflater, R.layout.status_list, null, false, bindingComponent
        );
        return (StatusListBinding) inflate;
    }

    public static StatusListBinding bind(@NonNull final View view) {
        // Binds a view that was already inflated from status_list, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StatusListBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // ViewDataBinding.bind creates the binding registered for status_list on an existing view,
        // and the result is cast the same way as in inflate.
        final ViewDataBinding bind = ViewDataBinding.bind(
                bindingComponent, view, R.layout.status_list
        );
        return (StatusListBinding) bind;
    }
}
