/*
 * Holds typed references to the special-request selection layout's app bar, toolbar and
 * suggestions RecyclerView, along with the view model set on them. Each static inflate or bind
 * overload that takes no component fills in DataBindingUtil.getDefaultComponent(). It then funnels
 * into ViewDataBinding.inflateInternal or the base bind with the selection layout id.
 * FragmentSpecialRequestsSelectionBindingImpl implements setViewModel and turns the model's state
 * into list items.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.details.specialrequest.selection.SpecialRequestsSelectionViewModel;
import pl.valraren.library.design.toolbar.CustomToolbar;

public abstract class FragmentSpecialRequestsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CustomToolbar specialRequestSelectionToolbar;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  /**
   * Stays null until setViewModel runs; getViewModel returns whatever was last set, null included.
   */
  @Bindable
  protected SpecialRequestsSelectionViewModel mViewModel;

  /**
   * Only a subclass can call this, passing the three views it has already located.
   * _localFieldCount is forwarded unchanged to the base class.
   */
  protected FragmentSpecialRequestsSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CustomToolbar specialRequestSelectionToolbar,
      RecyclerView suggestionsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.specialRequestSelectionToolbar = specialRequestSelectionToolbar;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
  }

  public abstract void setViewModel(@Nullable SpecialRequestsSelectionViewModel viewModel);

  @Nullable
  public SpecialRequestsSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the selection layout under root, attaching only when attachToRoot is true, and uses
   * the default binding component.
   */
  @NonNull
  public static FragmentSpecialRequestsSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpecialRequestsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialRequestsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialRequestsSelectionBinding>inflateInternal(inflater, R.layout.fragment_special_requests_selection, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSpecialRequestsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialRequestsSelectionBinding>inflateInternal(inflater, R.layout.fragment_special_requests_selection, null, false, component);
  }

  public static FragmentSpecialRequestsSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view was inflated from the selection layout, because the base bind
   * builds its binding from the layout id given.
   */
  @Deprecated
  public static FragmentSpecialRequestsSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSpecialRequestsSelectionBinding)bind(component, view, R.layout.fragment_special_requests_selection);
  }
}
