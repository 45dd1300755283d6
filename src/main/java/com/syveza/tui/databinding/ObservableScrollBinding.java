/*
 * Abstract data-binding base for the observable_scroll layout. It exposes the top and bottom
 * LinearLayouts and the ObservableScrollView as fields. Its static factories pass inflation and
 * binding to the ViewDataBinding machinery, which builds the binding for the layout. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.ObservableScrollView;

public abstract class ObservableScrollBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ObservableScrollView scrollView;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Subclasses pass the views in the order bottomLayout, topLayout, scrollView, which differs
     * from the field order. Because both LinearLayouts share a type, swapping them compiles but
     * binds each field to the other view.
     */
    protected ObservableScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bottomLayout, LinearLayout topLayout, ObservableScrollView scrollView) {
        // The local field count goes to ViewDataBinding, which uses it to size its tracking of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.topLayout = topLayout;
    }

    @NonNull
    public static ObservableScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ObservableScrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ObservableScrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates observable_scroll under root, attaching it when attachToRoot is
        // true, and returns the binding created for that layout, typed as this class.
        return ViewDataBinding.<ObservableScrollBinding>inflateInternal(inflater, R.layout.observable_scroll, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ObservableScrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null root and no attaching, so the new tree gets no layout params from a
        // container.
        return ViewDataBinding.<ObservableScrollBinding>inflateInternal(inflater, R.layout.observable_scroll, null, false, component);
    }

    public static ObservableScrollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ObservableScrollBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind resolves the binding for an already inflated
        // observable_scroll view, and the result is cast down to this type.
        return (ObservableScrollBinding)bind(component, view, R.layout.observable_scroll);
    }
}
