/*
 * Abstract binding for the item_category layout: it holds one CategoryUiModel and provides the
 * ways to create or attach a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_category, using the default
 * DataBindingComponent when none is given, and bind casts the library result for an existing view.
 * Subclasses implement setCategoryUiModel to store the model and schedule a rebind.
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

import pl.valraren.feature.faq.R;
import pl.valraren.feature.faq.category.model.CategoryUiModel;

public abstract class ItemCategoryBinding extends ViewDataBinding {

  /**
   * Written by the subclass setter; the getter returns the last model set, or null before any is
   * set.
   */
  @Bindable
  protected CategoryUiModel mCategoryUiModel;

  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategoryUiModel(@Nullable CategoryUiModel categoryUiModel);

  @Nullable
  public CategoryUiModel getCategoryUiModel() {
    return mCategoryUiModel;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that passes a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_category, because that layout id is passed for the lookup and
    // the result is cast to ItemCategoryBinding.
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
