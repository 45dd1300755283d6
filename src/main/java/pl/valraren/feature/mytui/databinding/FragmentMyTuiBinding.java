/*
 * Binds the fragment_my_tui layout to a MyTuiViewModel through the androidx data binding library.
 * The inflate overloads create a new view tree, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component on
 * to the deprecated variants that take one. A concrete subclass stores the view model in the
 * shared mViewModel field, and getViewModel reads that field back.
 */
package pl.valraren.feature.mytui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.mytui.MyTuiViewModel;
import pl.valraren.feature.mytui.R;

public abstract class FragmentMyTuiBinding extends ViewDataBinding {
  @Bindable
  protected MyTuiViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks;
   * FragmentMyTuiBindingImpl passes 0.
   */
  protected FragmentMyTuiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MyTuiViewModel viewModel);

  @Nullable
  public MyTuiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyTuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyTuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTuiBinding>inflateInternal(inflater, R.layout.fragment_my_tui, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyTuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return ViewDataBinding.<FragmentMyTuiBinding>inflateInternal(inflater, R.layout.fragment_my_tui, null, false, component);
  }

  public static FragmentMyTuiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTuiBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view under the fragment_my_tui layout id and casts it
    // to this type.
    return (FragmentMyTuiBinding)bind(component, view, R.layout.fragment_my_tui);
  }
}
