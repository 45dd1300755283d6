/*
 * Holds typed references to the views of the add_choose_seat_upsell layout and a bindable
 * view-model slot. Every inflate overload ends in inflateInternal with that layout id, and the
 * bind overloads wrap a view that is already inflated. The shorter forms of both only add the
 * default binding component before delegating. setViewModel is abstract and left to a subclass,
 * while getViewModel just reads mViewModel back.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.seatmap.StaticDrawerView;

import pl.valraren.app.ui.addchooseseatupsell.AddChooseSeatUpsellViewModel;
import pl.valraren.library.design.progress.ProgressView;

/**
 * The Class AddChooseSeatUpsellBinding.
 *
 * Data Binder for Add choose seat upsell layout
 */
public abstract class AddChooseSeatUpsellBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * A nested binding object rather than a plain view, so the views inside it are reached through
   * this reference.
   */
  @NonNull
  public final ToolbarSubtitleBinding infoView;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final StaticDrawerView drawer;

  @NonNull
  public final View spashBackground;

  @NonNull
  public final View bottomSplashView;

  /**
   * Read by getViewModel and null until a subclass assigns it, so callers must handle a missing
   * model.
   */
  @Bindable
  protected AddChooseSeatUpsellViewModel mViewModel;

  /**
   * A subclass passes in views it has already resolved from the inflated layout, and each is
   * stored as a final reference; _localFieldCount sizes the base class's table of observed fields.
   */
  protected AddChooseSeatUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ToolbarSubtitleBinding infoView, ProgressView progress,
      LinearLayout content, StaticDrawerView drawer, View spashBackground,
      View bottomSplashView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.infoView = infoView;
    this.progress = progress;
    this.content = content;
    this.drawer = drawer;
    this.spashBackground = spashBackground;
    this.bottomSplashView = bottomSplashView;
  }

  public abstract void setViewModel(@Nullable AddChooseSeatUpsellViewModel viewModel);

  @Nullable
  public AddChooseSeatUpsellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddChooseSeatUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddChooseSeatUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddChooseSeatUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, and the layout id fixes which layout the returned binding
    // matches.
    return ViewDataBinding.<AddChooseSeatUpsellBinding>inflateInternal(inflater, R.layout.add_choose_seat_upsell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddChooseSeatUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddChooseSeatUpsellBinding>inflateInternal(inflater, R.layout.add_choose_seat_upsell, null, false, component);
  }

  public static AddChooseSeatUpsellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddChooseSeatUpsellBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through ViewDataBinding's static bind for this layout id; the cast assumes the view
    // was inflated from add_choose_seat_upsell.
    return (AddChooseSeatUpsellBinding)bind(component, view, R.layout.add_choose_seat_upsell);
  }
}
