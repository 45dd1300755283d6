/*
 * Abstract base binding for the payment screen layout. It holds the toolbar, tabs, pager, price
 * summary views, nested bindings for the bottom bar and summary container, and the bound
 * PaymentViewModel, all handed in through the constructor by a subclass. The static bindView and
 * inflateView overloads all funnel into ViewDataBinding.bind or inflateInternal with the payment
 * layout and cast the result. When no component is given, they use the default component from
 * DataBindingUtil.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.KeyboardListenerRelativeLayout;
import com.syveza.tui.ui.payment.PaymentTabIndicator;
import com.syveza.tui.utils.LockableViewPager;

import pl.valraren.app.ui.payment.PaymentViewModel;
import pl.valraren.app.ui.payment.view.PriceSummaryDetailsView;
import pl.valraren.app.ui.payment.view.PriceSummaryView;
import pl.valraren.library.design.progress.ProgressView;

public abstract class PaymentBinding2 extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * A nested binding for an included layout rather than a plain view, so that layout's views are
     * reached through it. summaryContainer works the same way.
     */
    @NonNull
    public final AutoHideTextBinding bottomBar;

    @NonNull
    public final View dividerView;

    @NonNull
    public final DisconnectedStatusBinding summaryContainer;

    @NonNull
    public final LinearLayout totalsLayout;

    @NonNull
    public final KeyboardListenerRelativeLayout keyboardLayout;

    @NonNull
    public final ProgressView progressView;

    @NonNull
    public final PriceSummaryView summaryView;

    @NonNull
    public final PriceSummaryDetailsView summaryDetailsView;

    @NonNull
    public final PaymentTabIndicator tabIndicator;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final LockableViewPager viewPager;

    /**
     * Read through getViewModel, while assignment is left to the subclass's setViewModel.
     */
    @Bindable
    protected PaymentViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding. The view arguments are stored as given, so
     * they must be the instances found in the inflated payment layout.
     */
    protected PaymentBinding2(
        Object bindingComponent,
        View root,
        int localFieldCount,
        NestedScrollView scrollView,
        CoordinatorLayout coordinatorLayout,
        AutoHideTextBinding bottomBar,
        View dividerView,
        DisconnectedStatusBinding summaryContainer,
        LinearLayout totalsLayout,
        KeyboardListenerRelativeLayout keyboardLayout,
        ProgressView progressView,
        PriceSummaryView summaryView,
        PriceSummaryDetailsView summaryDetailsView,
        PaymentTabIndicator tabIndicator,
        Toolbar toolbar,
        TextView titleView,
        LinearLayout buttonsLayout,
        View topDivider, View bottomDivider,
        LockableViewPager viewPager

        ) {
        super(bindingComponent, root, localFieldCount);

        this.scrollView = scrollView;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomBar = bottomBar;
        this.dividerView = dividerView;
        this.summaryContainer = summaryContainer;
        this.totalsLayout = totalsLayout;
        this.keyboardLayout = keyboardLayout;
        this.progressView = progressView;
        this.summaryView = summaryView;
        this.summaryDetailsView = summaryDetailsView;
        this.tabIndicator = tabIndicator;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.buttonsLayout = buttonsLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so each subclass decides how the model is stored and applied to the views.
     */
    public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

    @Nullable public PaymentViewModel getViewModel() {
        return viewModel;
    }

    public static PaymentBinding2 bindView(@NonNull View view) {
        // Binds an already inflated payment view with the default binding component, which is null
        // when none has been set.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @param bindingComponent The DataBindingComponent that holds the BindingAdapters
     */
    @Deprecated
    public static PaymentBinding2 bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // bind resolves the binding class for the payment layout. The cast throws
        // ClassCastException if that class does not extend PaymentBinding2.
        return (PaymentBinding2)bind(bindingComponent, view, R.layout.payment);
    }

    @NonNull
    public static PaymentBinding2 inflateView(@NonNull LayoutInflater inflater) {
        // Resolves to the (inflater, Object) overload, so the view is inflated with no parent and
        // left detached.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentBinding2 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument overload, with the default binding component filled in.
        return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @param bindingComponent The DataBindingComponent that holds the BindingAdapters
     */
    @Deprecated
    @NonNull
    public static PaymentBinding2 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true, the inflated root is added to parent, which then must be
        // non-null.
        return (PaymentBinding2) inflateInternal(inflater, R.layout.payment, parent, attachToParent, bindingComponent);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @param bindingComponent The DataBindingComponent that holds the BindingAdapters
     */
    @Deprecated
    @NonNull
    public static PaymentBinding2 inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root gets no layout params from a container and is returned
        // detached.
        return (PaymentBinding2) inflateInternal(inflater, R.layout.payment, null, false, bindingComponent);
    }

}
