/*
 * Abstract data binding for fragment_reservation_manage exposing a LinearLayout container and an
 * ArrowButton, both supplied by the subclass constructor. All inflate and bind overloads delegate
 * to ViewDataBinding with that layout id. The ones without a component fill in DataBindingUtil's
 * default one, and the runtime picks the concrete subclass that maps both views.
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

import pl.valraren.library.design.button.ArrowButton;

/**
 * Data binding for the manage reservation screen: the time line rows and the special baggage button.
 */
public abstract class FragmentReservationManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout timeLinesContainer;

  @NonNull
  public final ArrowButton specialBaggageButton;

  /**
   * Takes the mapped views in the order the subclass passes them: container first, then the
   * button.
   */
  protected FragmentReservationManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout timeLinesContainer,
      ArrowButton specialBaggageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeLinesContainer = timeLinesContainer;
    this.specialBaggageButton = specialBaggageButton;
  }

  @NonNull
  public static FragmentReservationManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A true attachToRoot adds the inflated view to root; otherwise the caller must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationManageBinding>inflateInternal(inflater, R.layout.fragment_reservation_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentReservationManageBinding>inflateInternal(inflater, R.layout.fragment_reservation_manage, null, false, component);
  }

  public static FragmentReservationManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by layout id and casts it, so the view must be this layout's root.
    return (FragmentReservationManageBinding)bind(component, view, R.layout.fragment_reservation_manage);
  }
}
