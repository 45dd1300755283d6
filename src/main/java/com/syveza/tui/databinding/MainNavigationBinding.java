/*
 * Abstract base that exposes the main navigation layout's bottom navigation bar, container,
 * divider and fragment container. The inflate overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those inflate
 * R.layout.main_navigation through ViewDataBinding.inflateInternal. The bind overloads wrap an
 * already-inflated view against the same layout ID and cast the result to this type.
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
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syveza.tui.R;

public abstract class MainNavigationBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable fields a subclass
   * can register.
   */
  protected MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navigationView, FrameLayout container, View divider,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
    this.container = container;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainNavigationBinding>inflateInternal(inflater, R.layout.main_navigation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached.
    return ViewDataBinding.<MainNavigationBinding>inflateInternal(inflater, R.layout.main_navigation, null, false, component);
  }

  public static MainNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the main_navigation layout ID and casts the result to this type.
    return (MainNavigationBinding)bind(component, view, R.layout.main_navigation);
  }
}
