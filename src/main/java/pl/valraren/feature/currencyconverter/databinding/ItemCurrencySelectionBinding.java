/*
 * Declares the bindable currencyUiModel variable for the item_currency_selection layout and offers
 * static inflate and bind factories typed to this binding. The overloads without a component pass
 * DataBindingUtil's default component. Every path ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.item_currency_selection, and the concrete binding built there supplies
 * setCurrencyUiModel.
 */
package pl.valraren.feature.currencyconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.currencyconverter.R;
import pl.valraren.feature.currencyconverter.currencyselection.model.CurrencyUiModel;

public abstract class ItemCurrencySelectionBinding extends ViewDataBinding {

  /**
   * Written by the subclass setter, then read by its executeBindings and by its click callback.
   */
  @Bindable
  protected CurrencyUiModel mCurrencyUiModel;

  protected ItemCurrencySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCurrencyUiModel(@Nullable CurrencyUiModel currencyUiModel);

  @Nullable
  public CurrencyUiModel getCurrencyUiModel() {
    return mCurrencyUiModel;
  }

  @NonNull
  public static ItemCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout id passed here selects which concrete binding class the base class builds for the
    // inflated view.
    return (ItemCurrencySelectionBinding)ViewDataBinding.<ItemCurrencySelectionBinding>inflateInternal(inflater, R.layout.item_currency_selection, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemCurrencySelectionBinding)ViewDataBinding.<ItemCurrencySelectionBinding>inflateInternal(inflater, R.layout.item_currency_selection, root, attachToRoot, component);
  }

  public static ItemCurrencySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemCurrencySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result, which is built from the layout id given for the existing view.
    return (ItemCurrencySelectionBinding)bind(component, view, R.layout.item_currency_selection);
  }
}
