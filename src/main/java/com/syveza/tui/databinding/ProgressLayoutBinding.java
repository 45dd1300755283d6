/*
 * Abstract data binding base for the progress layout, exposing its toolbar, scroll and content
 * containers, three LinearLayout containers, a ProgressView and a message TextView as public
 * fields. Every factory goes through ViewDataBinding with R.layout.progress_layout, which maps the
 * layout id to its binding class. The overloads without a component fill in DataBindingUtil's
 * default component. A concrete subclass supplies the views to the protected constructor.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

import pl.valraren.library.design.progress.ProgressView;

/**
 * Fields are final and assigned once in the constructor, so the view references never change after
 * binding.
 */
public abstract class ProgressLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout centerContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final RelativeLayout contentContainer;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView messageText;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its
     * observed-field slots.
     */
    protected ProgressLayoutBinding(Object _bindingComponent,
                                    View _root,
                                    int _localFieldCount,
                                    LinearLayout leftContainer,
                                    LinearLayout centerContainer,
                                    LinearLayout rightContainer,
                                    ProgressView progressView,
                                    RelativeLayout contentContainer,
                                    ScrollView scrollContainer,
                                    Toolbar toolbar,
                                    TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.leftContainer = leftContainer;
        this.centerContainer = centerContainer;
        this.rightContainer = rightContainer;
        this.progressView = progressView;
        this.contentContainer = contentContainer;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;
        this.messageText = messageText;
    }

    /**
     * Uses DataBindingUtil's default component, which stays null unless one has been set.
     */
    public static ProgressLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast from the general binding type that ViewDataBinding.bind returns for
        // this layout id.
        return (ProgressLayoutBinding) ViewDataBinding.bind(component, view, R.layout.progress_layout);
    }

    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep LayoutInflater's meaning: when attachToRoot is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, R.layout.progress_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false inflates a detached tree whose root layout params are not
        // resolved against any container.
        return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, R.layout.progress_layout, null, false, component);
    }
}
