/*
 * Abstract data-binding holder for the activity_header layout. It exposes the header sub-binding,
 * back button, toolbar, title and divider as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_header, and both bind overloads end in
 * ViewDataBinding.bind with the same layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that do. Concrete subclasses supply
 * the resolved views through the protected constructor.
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

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public abstract class ActivityHeaderBinding extends ViewDataBinding {

    @NonNull
    public final PriceSummaryBinding2 headerLayout;

    @NonNull
    public final ArrowButton backButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View divider;

    /**
     * The views arrive already resolved, and each field is assigned exactly once here.
     * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields with
     * it.
     */
    protected ActivityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PriceSummaryBinding2 headerLayout
            , ArrowButton backButton
            , Toolbar toolbar
            , TextView titleView
            , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.divider = divider;
    }

    @NonNull
    public static ActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return ViewDataBinding.<ActivityHeaderBinding>inflateInternal(inflater, R.layout.activity_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated header comes back detached
        // and the caller must attach it.
        return ViewDataBinding.<ActivityHeaderBinding>inflateInternal(inflater, R.layout.activity_header, null, false, component);
    }

    public static ActivityHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for activity_header, and the cast assumes view
        // was inflated from that layout.
        return (ActivityHeaderBinding) ViewDataBinding.bind(component, view, R.layout.activity_header);
    }
}
