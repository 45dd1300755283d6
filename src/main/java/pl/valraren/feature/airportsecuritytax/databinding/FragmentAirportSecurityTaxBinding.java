/*
 * Abstract data-binding type for the fragment layout. It holds one final reference per named view,
 * and the generated subclass fills those references from its mapped bindings array. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's ID, and the no-component
 * overloads pass DataBindingUtil's default component. Bind does the same through
 * ViewDataBinding.bind. The view model is the layout's only variable: the subclass stores it, and
 * getViewModel reads it back.
 */
package pl.valraren.feature.airportsecuritytax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import pl.valraren.feature.airportsecuritytax.AirportSecurityTaxFormViewModel;
import pl.valraren.feature.airportsecuritytax.R;
import pl.valraren.feature.airportsecuritytax.view.AirportSecurityTaxReservationDetailsView;
import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.toolbar.CustomToolbar;
import pl.valraren.library.design.topsnackbar.TopSnackbarsView;

public abstract class FragmentAirportSecurityTaxBinding extends ViewDataBinding {
  @NonNull
  public final ArrowButton actionArrowButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout participantFormsContainer;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final AirportSecurityTaxReservationDetailsView reservationDetails;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TopSnackbarsView topSnackbarsView;

  /**
   * Null until setViewModel is called; the field is written only by the subclass's setter.
   */
  @Bindable
  protected AirportSecurityTaxFormViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the shown subclass
   * passes 0.
   */
  protected FragmentAirportSecurityTaxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArrowButton actionArrowButton, AppBarLayout appBarLayout,
      CustomToolbar customToolbar, TextView descriptionTextView,
      LinearLayout participantFormsContainer, LottieAnimationView progressAnimation,
      AirportSecurityTaxReservationDetailsView reservationDetails, NestedScrollView scrollView,
      TextView titleTextView, TopSnackbarsView topSnackbarsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionArrowButton = actionArrowButton;
    this.appBarLayout = appBarLayout;
    this.customToolbar = customToolbar;
    this.descriptionTextView = descriptionTextView;
    this.participantFormsContainer = participantFormsContainer;
    this.progressAnimation = progressAnimation;
    this.reservationDetails = reservationDetails;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.topSnackbarsView = topSnackbarsView;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable AirportSecurityTaxFormViewModel viewModel);

  @Nullable
  public AirportSecurityTaxFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAirportSecurityTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component; attachToRoot is
    // handled by the library, not here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAirportSecurityTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAirportSecurityTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, cast to the
    // requested type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_airport_security_tax, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAirportSecurityTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_airport_security_tax, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_airport_security_tax layout, because bind
   * looks the binding up by that layout ID.
   */
  public static FragmentAirportSecurityTaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAirportSecurityTaxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this layout's type.
    return (FragmentAirportSecurityTaxBinding)bind(component, view, R.layout.fragment_airport_security_tax);
  }
}
