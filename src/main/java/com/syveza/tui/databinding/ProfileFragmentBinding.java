/*
 * Data binding for the fragment_user_profile layout, carrying one bindable UserProfileViewModel.
 * Each inflate overload resolves to ViewDataBinding.inflateInternal, and each bind overload to
 * ViewDataBinding.bind, with that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ProfileFragmentBindingImpl implements setViewModel and
 * the rebind logic.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

import pl.valraren.app.ui.userprofile.UserProfileViewModel;

/**
 * Data binding for the user profile screen; the layout reads the profile view model.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can assign it; getViewModel returns null until a view
   * model is set.
   */
  @Bindable
  protected UserProfileViewModel mViewModel;

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view fields are declared, so nothing beyond the base class arguments is stored.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the library inflate, so attaching happens there
    // rather than in this class.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached for the caller to add.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileFragmentBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
