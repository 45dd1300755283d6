/*
 * Gives typed access to the views of the activity_map_offer_list layout through a data binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload ends in ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass such as OffersMapBindingImpl finds the views
 * and hands them to the protected constructor, which keeps them in final fields.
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

import com.syveza.tui.R;

import com.syveza.tui.ui.toolbar.FrozenSearchActivityToolbar;
import pl.valraren.library.design.progress.ProgressView;

/**
 * Data binding for the offers map screen: the frozen search toolbar, a progress view and the map fragment container.
 */
public abstract class OffersMapBinding extends ViewDataBinding {
  @NonNull
  public final FrozenSearchActivityToolbar toolbar;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final FrameLayout fragmentContainer;

  protected OffersMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrozenSearchActivityToolbar toolbar,
      ProgressView progressView,
      FrameLayout fragmentContainer) {
    // The local field count is the number of observable fields the subclass tracks;
    // OffersMapBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.progressView = progressView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static OffersMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffersMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OffersMapBinding>inflateInternal(inflater, R.layout.activity_map_offer_list, root, attachToRoot, component);
  }

  @NonNull
  public static OffersMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffersMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the root gets no layout params from a parent, and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<OffersMapBinding>inflateInternal(inflater, R.layout.activity_map_offer_list, null, false, component);
  }

  public static OffersMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffersMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (OffersMapBinding)bind(component, view, R.layout.activity_map_offer_list);
  }
}
