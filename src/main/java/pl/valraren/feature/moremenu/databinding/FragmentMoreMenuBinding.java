/*
 * Declares the typed binding for the fragment_more_menu layout. It exposes the loading animation,
 * the item RecyclerView and the top navbar as public view fields, plus the viewModel variable
 * whose setter a subclass supplies. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads go through ViewDataBinding.bind, always
 * with R.layout.fragment_more_menu. The overloads that take no component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package pl.valraren.feature.moremenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import pl.valraren.feature.moremenu.MoreMenuViewModel;
import pl.valraren.feature.moremenu.R;
import pl.valraren.library.design.navbar.TopNavbar;

public abstract class FragmentMoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RecyclerView moreMenuItemsRecyclerView;

  @NonNull
  public final TopNavbar topNavbar;

  /**
   * Null until setViewModel stores a view model; getViewModel returns this field as it is.
   */
  @Bindable
  protected MoreMenuViewModel mViewModel;

  protected FragmentMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loading, RecyclerView moreMenuItemsRecyclerView, TopNavbar topNavbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.moreMenuItemsRecyclerView = moreMenuItemsRecyclerView;
    this.topNavbar = topNavbar;
  }

  /**
   * FragmentMoreMenuBindingImpl implements this by storing the value, marking it dirty and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable MoreMenuViewModel viewModel);

  @Nullable
  public MoreMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreMenuBinding>inflateInternal(inflater, R.layout.fragment_more_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root stays detached from any
    // parent.
    return ViewDataBinding.<FragmentMoreMenuBinding>inflateInternal(inflater, R.layout.fragment_more_menu, null, false, component);
  }

  public static FragmentMoreMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl.getDataBinder builds a
    // FragmentMoreMenuBindingImpl for this layout id. It throws instead when the view's tag is
    // null or is not the fragment_more_menu tag.
    return (FragmentMoreMenuBinding)bind(component, view, R.layout.fragment_more_menu);
  }
}
