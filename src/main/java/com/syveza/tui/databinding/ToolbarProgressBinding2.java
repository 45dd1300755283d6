/*
 * Abstract data binding for the toolbarProgress layout, exposing its app bar, progress view,
 * content layout, toolbar and title text. The static bind and inflate overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads ask ViewDataBinding to produce the concrete binding for R.layout.toolbarProgress
 * and cast it to this type.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.syveza.tui.R;

import pl.valraren.library.design.progress.ProgressView;

public abstract class ToolbarProgressBinding2 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProgressView progressView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    protected ToolbarProgressBinding2(
            Object obj,
            View view,
            int i4,
            AppBarLayout appBarLayout,
            ProgressView progressView,
            LinearLayout linearLayout,
            Toolbar toolbar,
            TextView textView) {
        // i4 is forwarded unchanged to ViewDataBinding as its count of locally observed fields,
        // before the five view references are stored.
        super(obj, view, i4);
        this.appBar = appBarLayout;
        this.progressView = progressView;
        this.contentLayout = linearLayout;
        this.toolbar = toolbar;
        this.titleText = textView;
    }

    public static ToolbarProgressBinding2 bind(@NonNull View view) {
        // The default component may be null if none was set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarProgressBinding2 bind(@NonNull View view, @Nullable Object obj) {
        // The view must have been inflated from R.layout.toolbarProgress for the binding to be
        // produced for this layout and for the cast to hold.
        return (ToolbarProgressBinding2) ViewDataBinding.bind(obj, view, R.layout.toolbarProgress);
    }

    @NonNull
    public static ToolbarProgressBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarProgressBinding2 inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z3) {
        // z3 decides whether the inflated root is attached to viewGroup; viewGroup may be null
        // only when z3 is false.
        return inflate(layoutInflater, viewGroup, z3, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarProgressBinding2 inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z3,
            @Nullable Object obj) {
        return (ToolbarProgressBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.toolbarProgress, viewGroup, z3, obj);
    }

    @Deprecated
    @NonNull
    public static ToolbarProgressBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // This overload always inflates without a parent and without attaching, so the caller must
        // add the returned root to a hierarchy.
        return (ToolbarProgressBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.toolbarProgress, null, false, obj);
    }
}
