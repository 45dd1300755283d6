/*
 * Defines the binding type for the fragment_currency_converter layout. It holds final references
 * to the layout's 13 views, which the constructor receives already found, plus the
 * CurrencyConverterViewModel the layout binds to. A subclass supplies setViewModel. Every inflate
 * and bind overload ends in ViewDataBinding with this layout's resource id, using the default
 * component when none is given. The mapper then checks the root tag and builds the concrete
 * binding.
 */
package pl.valraren.feature.currencyconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import pl.valraren.feature.currencyconverter.R;
import pl.valraren.feature.currencyconverter.main.CurrencyConverterViewModel;
import pl.valraren.feature.currencyconverter.main.view.CurrencyExchangeCardView;
import pl.valraren.library.design.banner.Banner;
import pl.valraren.library.design.navbar.TopNavbar;
import pl.valraren.library.design.screenstate.ScreenState;

public abstract class FragmentCurrencyConverterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView currencyRateInfoLabel;

  @NonNull
  public final TextView exchangeRateOnInfoLabel;

  /**
   * fromCurrencyCardView and toCurrencyCardView share a type and are told apart only by which
   * field holds them.
   */
  @NonNull
  public final CurrencyExchangeCardView fromCurrencyCardView;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final Banner outdatedDataBanner;

  @NonNull
  public final ScreenState screenStateError;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrollableContainer;

  @NonNull
  public final MaterialButton switchCurrencyConversionButton;

  @NonNull
  public final CurrencyExchangeCardView toCurrencyCardView;

  @NonNull
  public final TopNavbar topNavbar;

  @Bindable
  protected CurrencyConverterViewModel mViewModel;

  /**
   * Every view argument is stored unchanged. _localFieldCount tells the base class how many
   * observable fields this binding tracks.
   */
  protected FragmentCurrencyConverterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentContainer, TextView currencyRateInfoLabel,
      TextView exchangeRateOnInfoLabel, CurrencyExchangeCardView fromCurrencyCardView,
      ImageView infoImage, LottieAnimationView loading, Banner outdatedDataBanner,
      ScreenState screenStateError, NestedScrollView scrollView, LinearLayout scrollableContainer,
      MaterialButton switchCurrencyConversionButton, CurrencyExchangeCardView toCurrencyCardView,
      TopNavbar topNavbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.currencyRateInfoLabel = currencyRateInfoLabel;
    this.exchangeRateOnInfoLabel = exchangeRateOnInfoLabel;
    this.fromCurrencyCardView = fromCurrencyCardView;
    this.infoImage = infoImage;
    this.loading = loading;
    this.outdatedDataBanner = outdatedDataBanner;
    this.screenStateError = screenStateError;
    this.scrollView = scrollView;
    this.scrollableContainer = scrollableContainer;
    this.switchCurrencyConversionButton = switchCurrencyConversionButton;
    this.toCurrencyCardView = toCurrencyCardView;
    this.topNavbar = topNavbar;
  }

  /**
   * Each concrete binding must store the model and update the bound views. null is allowed.
   */
  public abstract void setViewModel(@Nullable CurrencyConverterViewModel viewModel);

  @Nullable
  public CurrencyConverterViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_currency_converter. Through the mapper, a missing tag
   * throws RuntimeException and a tag other than "layout/fragment_currency_converter_0" throws
   * IllegalArgumentException.
   */
  public static FragmentCurrencyConverterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this module's layout id into root. The view is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentCurrencyConverterBinding>inflateInternal(inflater, R.layout.fragment_currency_converter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is in no ViewGroup yet.
    return ViewDataBinding.<FragmentCurrencyConverterBinding>inflateInternal(inflater, R.layout.fragment_currency_converter, null, false, component);
  }

  @Deprecated
  public static FragmentCurrencyConverterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper builds FragmentCurrencyConverterBindingImpl for this
    // layout id, and that class is named after this abstract type.
    return (FragmentCurrencyConverterBinding)bind(component, view, R.layout.fragment_currency_converter);
  }
}
