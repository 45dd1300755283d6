/*
 * Abstract data binding for the fragment_faq_category layout. It holds the layout's recycler view,
 * loading animation, error screen and top navbar, plus the FaqCategoryViewModel variable. The
 * static inflate and bind methods all route to ViewDataBinding with
 * R.layout.fragment_faq_category, and DataBinderMapperImpl then supplies
 * FragmentFaqCategoryBindingImpl as the concrete class.
 */
package pl.valraren.feature.faq.databinding;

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

import pl.valraren.feature.faq.R;
import pl.valraren.feature.faq.category.FaqCategoryViewModel;
import pl.valraren.library.design.navbar.TopNavbar;
import pl.valraren.library.design.screenstate.ScreenState;

public abstract class FragmentFaqCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ScreenState screenStateError;

  @NonNull
  public final TopNavbar topNavbar;

  /**
   * Null until setViewModel is called. The subclass writes this field, and getViewModel only reads
   * it back.
   */
  @Bindable
  protected FaqCategoryViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the binding tracks.
   * FragmentFaqCategoryBindingImpl passes 1, for the view model's viewState flow.
   */
  protected FragmentFaqCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRecyclerView, LottieAnimationView loading, ScreenState screenStateError,
      TopNavbar topNavbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.loading = loading;
    this.screenStateError = screenStateError;
    this.topNavbar = topNavbar;
  }

  public abstract void setViewModel(@Nullable FaqCategoryViewModel viewModel);

  @Nullable
  public FaqCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate, and the binding is created on the
    // views that were inflated.
    return ViewDataBinding.<FragmentFaqCategoryBinding>inflateInternal(inflater, R.layout.fragment_faq_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentFaqCategoryBinding>inflateInternal(inflater, R.layout.fragment_faq_category, null, false, component);
  }

  public static FragmentFaqCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is resolved through the layout mapper, which checks the root's layout tag before
    // the result is cast to this type.
    return (FragmentFaqCategoryBinding)bind(component, view, R.layout.fragment_faq_category);
  }
}
