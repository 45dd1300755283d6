/*
 * Declares the typed binding for the complaint history layout. It exposes six views as public
 * fields and holds a bindable ComplaintHistoryViewModel. Static inflate and bind methods return an
 * instance for fragment_complaint_history, and a concrete subclass supplies setViewModel.
 */
package pl.valraren.feature.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import pl.valraren.feature.complaint.R;
import pl.valraren.feature.complaint.history.ComplaintHistoryViewModel;
import pl.valraren.library.design.navbar.TopNavbar;
import pl.valraren.library.design.screenstate.ScreenState;

public abstract class FragmentComplaintHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView loading;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScreenState screenState;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout scrollableContainer;
    @NonNull
    public final TopNavbar topNavbar;
    /**
     * Set only through setViewModel, which in the implementing class also marks its dirty flags
     * and schedules a rebind.
     */
    @Bindable
    protected ComplaintHistoryViewModel mViewModel;

    /**
     * _localFieldCount tells the runtime how many observable fields the subclass will register.
     */
    protected FragmentComplaintHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView loading, RecyclerView recyclerView, ScreenState screenState,
        NestedScrollView scrollView, ConstraintLayout scrollableContainer, TopNavbar topNavbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.screenState = screenState;
        this.scrollView = scrollView;
        this.scrollableContainer = scrollableContainer;
        this.topNavbar = topNavbar;
    }

    public abstract void setViewModel(@Nullable ComplaintHistoryViewModel ViewModel);

    @Nullable
    public ComplaintHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent view, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate overloads end here or in the one below. inflateInternal inflates
        // fragment_complaint_history and returns the binding for its root.
        return ViewDataBinding.<FragmentComplaintHistoryBinding>inflateInternal(inflater, R.layout.fragment_complaint_history, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentComplaintHistoryBinding>inflateInternal(inflater, R.layout.fragment_complaint_history, null, false, component);
    }

    public static FragmentComplaintHistoryBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_complaint_history; the default binding
        // component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentComplaintHistoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentComplaintHistoryBinding)bind(component, view, R.layout.fragment_complaint_history);
    }
}
