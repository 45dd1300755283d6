/*
 * Abstract data-binding base for the toolbarFragment layout, exposing its FragmentContainerView,
 * Toolbar and title TextView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.toolbarFragment, and both bind overloads end in ViewDataBinding.bind with that layout
 * id. The overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syveza.tui.R;

public abstract class ToolbarFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * Subclasses supply the three views already found in the layout; _localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected ToolbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull FragmentContainerView fragmentContainer, @NonNull Toolbar toolbar,
            @NonNull TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload with the default component, which inflates with a
        // null root and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaching is left to inflateInternal, so root and attachToRoot are passed through
        // unchanged.
        return (ToolbarFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbarFragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ToolbarFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbarFragment, null, false, component);
    }

    public static ToolbarFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is given this layout id so it can pick the binding class for it.
        return (ToolbarFragmentBinding)ViewDataBinding.bind(component, view, R.layout.toolbarFragment);
    }
}
