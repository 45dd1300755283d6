/*
 * Binds the disconnected_status_view layout, exposing its root LinearLayout and two bindable
 * values: a last-updated time and a visibility flag. Values are pushed in through the abstract
 * setters, and the getters only read mLastUpdated and mVisible back. Instances come from the
 * inflate overloads, which inflate the layout, or from bind, which wraps an existing view.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

import org.joda.time.DateTime;

/**
 * The Class DisconnectedStatusBinding.
 *
 * Data binder for disconnected status
 */
public abstract class DisconnectedStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * StatusListBindingImpl passes null here whenever any link of its model, data and date-time
   * chain is null.
   */
  @Bindable
  protected DateTime mLastUpdated;

  /**
   * Primitive, so it reads as false before the first setVisible call.
   */
  @Bindable
  protected boolean mVisible;

  protected DisconnectedStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * Abstract, so how the value reaches the views is decided by the implementing subclass.
   */
  public abstract void setLastUpdated(@Nullable DateTime lastUpdated);

  @Nullable
  public DateTime getLastUpdated() {
    return mLastUpdated;
  }

  public abstract void setVisible(boolean visible);

  public boolean isVisible() {
    return mVisible;
  }

  @NonNull
  public static DisconnectedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisconnectedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisconnectedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DisconnectedStatusBinding>inflateInternal(inflater, R.layout.disconnected_status_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DisconnectedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DisconnectedStatusBinding>inflateInternal(inflater, R.layout.disconnected_status_view, null, false, component);
  }

  public static DisconnectedStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisconnectedStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is disconnected_status_view.
    return (DisconnectedStatusBinding)bind(component, view, R.layout.disconnected_status_view);
  }
}
