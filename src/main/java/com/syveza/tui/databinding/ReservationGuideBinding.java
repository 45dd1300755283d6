/*
 * Data-binding class for the reservation guide layout, holding its ReservationGuideListView. The
 * plain inflate and bind overloads fetch DataBindingUtil's default component and forward to the
 * deprecated overloads that take a component. Those overloads let ViewDataBinding inflate or bind
 * R.layout.reservationGuide. Because this class is abstract, every instance they return is a
 * concrete subclass.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

import pl.valraren.app.ui.guide.ReservationGuideListView;

public abstract class ReservationGuideBinding extends ViewDataBinding {
    @NonNull
    public final ReservationGuideListView reservationGuideList;

    protected ReservationGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ReservationGuideListView reservationGuideList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reservationGuideList = reservationGuideList;
    }

    @NonNull
    public static ReservationGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReservationGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and unattached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReservationGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for it, typed to this class
        // by the explicit type argument.
        return ViewDataBinding.<ReservationGuideBinding>inflateInternal(inflater, R.layout.reservationGuide, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReservationGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ReservationGuideBinding>inflateInternal(inflater, R.layout.reservationGuide, null, false, component);
    }

    public static ReservationGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReservationGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID is passed so ViewDataBinding can pick the matching binding. The cast
        // relies on the view having been produced from R.layout.reservationGuide.
        return (ReservationGuideBinding)ViewDataBinding.bind(component, view, R.layout.reservationGuide);
    }
}
