/*
 * Abstract data-binding base for the flip_clock layout. It keeps the layout's seven views as
 * public final fields and provides static inflate and bind factories. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin. The twin calls ViewDataBinding's inflateInternal or bind with the flip_clock layout id,
 * and the result is typed as this class.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.flipclockview.FlipClockView;

import pl.valraren.library.design.button.ArrowButton;

public abstract class FlipClockBinding extends ViewDataBinding {
  @NonNull
  public final ArrowButton backButton;

  @NonNull
  public final ArrowButton nextButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FlipClockView flipClock;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  /**
   * Subclasses pass in the views they resolved. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected FlipClockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ArrowButton backButton, @NonNull ArrowButton nextButton,
      @NonNull LinearLayout contentLayout, @NonNull FlipClockView flipClock,
      @NonNull TextView titleView, @NonNull LinearLayout footerLayout,
      @NonNull TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.contentLayout = contentLayout;
    this.flipClock = flipClock;
    this.titleView = titleView;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  @NonNull
  public static FlipClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlipClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the layout is inflated without a parent and
    // is not attached anywhere.
    return ViewDataBinding.<FlipClockBinding>inflateInternal(inflater, R.layout.flip_clock, null, false, component);
  }

  @NonNull
  public static FlipClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlipClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so when it is true the inflated view is added to
    // root during inflation.
    return ViewDataBinding.<FlipClockBinding>inflateInternal(inflater, R.layout.flip_clock, root, attachToRoot, component);
  }

  public static FlipClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlipClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, and unlike inflate it is not marked @NonNull.
    return (FlipClockBinding)bind(component, view, R.layout.flip_clock);
  }
}
