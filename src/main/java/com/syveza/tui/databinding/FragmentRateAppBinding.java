/*
 * Abstract data binding for fragment_rate_app with no bindable variables and no view fields. Its
 * inflate and bind overloads all hand the layout id to ViewDataBinding's inflateInternal or bind.
 * The forms without a component pass DataBindingUtil's default one, and the runtime returns the
 * matching concrete subclass.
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

/**
 * Data binding for the rate app screen; the fragment finds its views itself.
 */
public abstract class FragmentRateAppBinding extends ViewDataBinding {
  protected FragmentRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentRateAppBinding>inflateInternal(inflater, R.layout.fragment_rate_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Never attaches: the parent is null and attachToRoot is false, so the caller adds the
    // returned root.
    return ViewDataBinding.<FragmentRateAppBinding>inflateInternal(inflater, R.layout.fragment_rate_app, null, false, component);
  }

  public static FragmentRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and narrows it; the view must be the root of
    // fragment_rate_app.
    return (FragmentRateAppBinding)bind(component, view, R.layout.fragment_rate_app);
  }
}
