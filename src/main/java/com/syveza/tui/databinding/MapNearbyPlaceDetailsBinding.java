/*
 * Abstract data binding for `R.layout.map_nearby_place_details` that exposes ten views as public
 * fields: a `MapNearbyPlaceDetailsView`, two floating action buttons, three frame layouts, a check
 * box, a toolbar, a title text and a divider. All `inflate` and `bind` overloads reach
 * `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with this layout id. A missing
 * component is filled with `DataBindingUtil`'s default. The result is cast to this type, so the
 * library must map the layout to a subclass of it.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syveza.tui.R;

import pl.valraren.app.components.offer.MapNearbyPlaceDetailsView;

public abstract class MapNearbyPlaceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MapNearbyPlaceDetailsView nearbyPlaceDetails;

  @NonNull
  public final FloatingActionButton primaryButton;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final CheckBox selectionCheckBox;

  @NonNull
  public final FloatingActionButton secondaryButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses pass the views in this parameter order: the three frames, the primary button, the
   * details view, the check box, the secondary button, the toolbar, the title and the divider.
   * Several parameters share a type, so swapping two frames or the two buttons would still compile
   * but bind the wrong view to a field.
   */
  protected MapNearbyPlaceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree,
      FloatingActionButton primaryButton, MapNearbyPlaceDetailsView nearbyPlaceDetails,
      CheckBox selectionCheckBox, FloatingActionButton secondaryButton, Toolbar toolbar,
      TextView titleText, View dividerView) {
    // `_localFieldCount` is the number of observed field slots that `ViewDataBinding` sets up for
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.nearbyPlaceDetails = nearbyPlaceDetails;
    this.primaryButton = primaryButton;
    this.frameOne = frameOne;
    this.frameThree = frameThree;
    this.frameTwo = frameTwo;
    this.selectionCheckBox = selectionCheckBox;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
    this.dividerView = dividerView;
    this.titleText = titleText;
  }

  @NonNull
  public static MapNearbyPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component so this overload can delegate to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapNearbyPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component for the detached, no-parent form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapNearbyPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // True `attachToRoot` adds the inflated root to `root`. False with a non-null `root` still
    // uses it for layout params.
    return ViewDataBinding.<MapNearbyPlaceDetailsBinding>inflateInternal(inflater, R.layout.map_nearby_place_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MapNearbyPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached root with no parent layout params.
    return ViewDataBinding.<MapNearbyPlaceDetailsBinding>inflateInternal(inflater, R.layout.map_nearby_place_details, null, false, component);
  }

  public static MapNearbyPlaceDetailsBinding bind(@NonNull View view) {
    // Binds an existing view through the two-argument form using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapNearbyPlaceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from `map_nearby_place_details`, the layout id passed
    // with it.
    return (MapNearbyPlaceDetailsBinding)bind(component, view, R.layout.map_nearby_place_details);
  }
}
