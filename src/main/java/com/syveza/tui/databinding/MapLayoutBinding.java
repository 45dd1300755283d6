/*
 * Declares the data-binding class for a map layout holding a container FrameLayout, a MapView and
 * a placeholder view. Every static factory ends in ViewDataBinding: inflateInternal for new trees
 * and bind for existing views, each time with the mapLayout resource id. The overloads without a
 * component pass DataBindingUtil's default component. The class is abstract, so the returned
 * object comes from the data-binding runtime and not from a constructor here.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.syveza.tui.R;

public abstract class MapLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View placeholderView;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding before storing the
   * three views.
   */
  protected MapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, MapView mapView, View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.mapView = mapView;
    this.placeholderView = placeholderView;
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MapLayoutBinding>inflateInternal(inflater, R.layout.mapLayout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    return ViewDataBinding.<MapLayoutBinding>inflateInternal(inflater, R.layout.mapLayout, null, false, component);
  }

  public static MapLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind returns a general ViewDataBinding for mapLayout, hence the cast to this
    // class.
    return (MapLayoutBinding)bind(component, view, R.layout.mapLayout);
  }
}
