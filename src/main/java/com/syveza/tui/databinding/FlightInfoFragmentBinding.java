/*
 * Holds typed references to four views of the flightInfoFragment data-binding layout and supplies
 * the static ways to get an instance. The bind and inflate overloads without a component argument
 * fetch DataBindingUtil's default component and pass it to the deprecated overloads. Those
 * overloads hand the work to ViewDataBinding, which builds the concrete binding for
 * R.layout.flightInfoFragment; the result is cast back to this abstract type.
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
import androidx.fragment.app.FragmentContainerView;

import com.syveza.tui.R;
import com.syveza.tui.ui.reservationdetails.FlightInfoView;

import pl.valraren.library.design.progress.ProgressView;

public abstract class FlightInfoFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final FlightInfoView flightInfoView;

    @NonNull
    public final ProgressView progressView;

    protected FlightInfoFragmentBinding(
            Object obj,
            View view,
            int i4,
            LinearLayout linearLayout,
            FlightInfoView flightInfoView,
            ProgressView progressView,
            FragmentContainerView fragmentContainerView) {
        // i4 goes straight to the ViewDataBinding constructor as its count of locally observed
        // fields; the four view references are then stored once and never reassigned.
        super(obj, view, i4);
        this.containerLayout = linearLayout;
        this.flightInfoView = flightInfoView;
        this.progressView = progressView;
        this.fragmentContainer = fragmentContainerView;
    }

    public static FlightInfoFragmentBinding bind(@NonNull View view) {
        // The default component is whatever DataBindingUtil currently holds, and it may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightInfoFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind resolves the binding for the given layout id, so the view must come
        // from R.layout.flightInfoFragment for the cast to hold.
        return (FlightInfoFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.flightInfoFragment);
    }

    @NonNull
    public static FlightInfoFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlightInfoFragmentBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z3) {
        // When z3 is true, the inflated root is attached to viewGroup; when it is false, viewGroup
        // only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, z3, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlightInfoFragmentBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z3,
            @Nullable Object obj) {
        return (FlightInfoFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.flightInfoFragment, viewGroup, z3, obj);
    }

    @Deprecated
    @NonNull
    public static FlightInfoFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflating with a null parent and no attach means the root's layout_ attributes have no
        // parent to be resolved against.
        return (FlightInfoFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.flightInfoFragment, null, false, obj);
    }
}
