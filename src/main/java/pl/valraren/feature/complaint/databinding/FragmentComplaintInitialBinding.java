/*
 * Declares the typed binding for the initial complaint layout. It exposes only the loading
 * animation view and a bindable ComplaintInitialViewModel. Static inflate and bind methods return
 * an instance for fragment_complaint_initial, and a concrete subclass supplies setViewModel.
 */
package pl.valraren.feature.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import pl.valraren.feature.complaint.R;
import pl.valraren.feature.complaint.initial.ComplaintInitialViewModel;

public abstract class FragmentComplaintInitialBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView loading;
    /**
     * Read through getViewModel and written only by the subclass's setViewModel.
     */
    @Bindable
    protected ComplaintInitialViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass will register with the
     * runtime.
     */
    protected FragmentComplaintInitialBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LottieAnimationView loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
    }

    public abstract void setViewModel(@Nullable ComplaintInitialViewModel ViewModel);

    @Nullable
    public ComplaintInitialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentComplaintInitialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view and the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentComplaintInitialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentComplaintInitialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_complaint_initial and returns the binding for its root. The other
        // inflate overloads delegate here or to the one below.
        return ViewDataBinding.<FragmentComplaintInitialBinding>inflateInternal(inflater, R.layout.fragment_complaint_initial, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentComplaintInitialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentComplaintInitialBinding>inflateInternal(inflater, R.layout.fragment_complaint_initial, null, false, component);
    }

    public static FragmentComplaintInitialBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_complaint_initial; the default binding
        // component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentComplaintInitialBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentComplaintInitialBinding)bind(component, view, R.layout.fragment_complaint_initial);
    }
}
