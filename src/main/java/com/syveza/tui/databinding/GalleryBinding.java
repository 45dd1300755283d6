/*
 * Wraps the gallery layout in a data-binding object that holds nine views: the full-screen pager,
 * the touch-intercepting frame, the caption and counter texts, the close, previous and next
 * buttons, and the root and controls layouts. Instances come only from the inflate and bind
 * factories, which route to inflateInternal or the base bind with the gallery layout id. When no
 * component is given, they use the default component. The class declares no bindable variables of
 * its own.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.images.FullScreenImageGalleryViewPager;

import pl.valraren.app.components.common.InterceptableTouchFrameLayout;

public abstract class GalleryBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout controlsLayout;

  @NonNull
  public final TextView counterView;

  @NonNull
  public final FullScreenImageGalleryViewPager galleryPager;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final InterceptableTouchFrameLayout touchLayout;

  /**
   * The parameter order differs from the field order. Each argument goes to the field of the same
   * name, so callers must pass the views in this positional order.
   */
  protected GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout controlsLayout, ImageView closeButton, ImageView nextButton,
      ImageView previousButton, TextView captionView, TextView counterView,
      RelativeLayout rootLayout, FullScreenImageGalleryViewPager galleryPager,
      InterceptableTouchFrameLayout touchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionView = captionView;
    this.closeButton = closeButton;
    this.controlsLayout = controlsLayout;
    this.counterView = counterView;
    this.galleryPager = galleryPager;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.rootLayout = rootLayout;
    this.touchLayout = touchLayout;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The two component-taking overloads are marked deprecated. The other overloads forward here
    // with the default component.
    return ViewDataBinding.<GalleryBinding>inflateInternal(inflater, R.layout.gallery, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the root gets no layout parameters from a container
    // and must be added by the caller.
    return ViewDataBinding.<GalleryBinding>inflateInternal(inflater, R.layout.gallery, null, false, component);
  }

  public static GalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view came from the gallery layout, since the lookup is keyed on that
    // layout id.
    return (GalleryBinding)bind(component, view, R.layout.gallery);
  }
}
