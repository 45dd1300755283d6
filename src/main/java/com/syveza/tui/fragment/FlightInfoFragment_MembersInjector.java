/*
 * Members injector for FlightInfoFragment built from six providers. create and the constructor
 * only keep them, and injectMembers takes one value from each. It sets the three BaseFragment
 * fields through BaseFragment_MembersInjector and the three own fields through the static helpers
 * here, writing each field directly.
 */
package com.syveza.tui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.app.base.BaseFragment_MembersInjector;
import pl.valraren.app.model.map.FlightRouteHelper;
import pl.valraren.app.receiver.NetworkChangeReceiver;
import pl.valraren.app.security.SecurityOptions;
import pl.valraren.library.repositories.data.api.CheckoutApi;

import com.syveza.tui.utils.MobileServicesChecker;

/**
 * Fills the fields of FlightInfoFragment, inherited base fields first, then its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class FlightInfoFragment_MembersInjector implements MembersInjector<FlightInfoFragment> {
  /**
   * Held as providers, so a new get() happens on every injectMembers call and sharing depends on
   * the binding's scope.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SecurityOptions> settingsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<CheckoutApi> apiProvider;

  private final Provider<MobileServicesChecker> servicesUtilsProvider;

  private final Provider<FlightRouteHelper> flightRouteHelperProvider;

  /**
   * Providers are stored, not resolved; each get() happens only in injectMembers.
   */
  public FlightInfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<CheckoutApi> apiProvider, Provider<MobileServicesChecker> servicesUtilsProvider,
      Provider<FlightRouteHelper> flightRouteHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.apiProvider = apiProvider;
    this.servicesUtilsProvider = servicesUtilsProvider;
    this.flightRouteHelperProvider = flightRouteHelperProvider;
  }

  /**
   * Static entry point taking the same providers, in the same order, as the constructor.
   */
  public static MembersInjector<FlightInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<CheckoutApi> apiProvider, Provider<MobileServicesChecker> servicesUtilsProvider,
      Provider<FlightRouteHelper> flightRouteHelperProvider) {
    return new FlightInfoFragment_MembersInjector(viewModelFactoryProvider, settingsProvider, networkChangeReceiverProvider, apiProvider, servicesUtilsProvider, flightRouteHelperProvider);
  }

  /**
   * The signature names CharterFlightInfoFragment while the parameter is FlightInfoFragment; the
   * field is set as given.
   */
  @InjectedFieldSignature("com.syveza.tui.fragment.CharterFlightInfoFragment.api")
  public static void injectApi(FlightInfoFragment instance, CheckoutApi api) {
    // Assigns directly, so the field must stay non-private and visible from this package.
    instance.api = api;
  }

  /**
   * Like injectApi, the signature names CharterFlightInfoFragment while the field written is
   * FlightInfoFragment's.
   */
  @InjectedFieldSignature("com.syveza.tui.fragment.CharterFlightInfoFragment.flightRouteHelper")
  public static void injectFlightRouteHelper(FlightInfoFragment instance,
      FlightRouteHelper flightRouteHelper) {
    instance.flightRouteHelper = flightRouteHelper;
  }

  /**
   * Writes the servicesUtils field directly, and the value is not checked here.
   */
  @InjectedFieldSignature("com.syveza.tui.fragment.CharterFlightInfoFragment.servicesUtils")
  public static void injectServicesUtils(FlightInfoFragment instance,
      MobileServicesChecker servicesUtils) {
    instance.servicesUtils = servicesUtils;
  }

  /**
   * Order: the three base fields, then api, servicesUtils and flightRouteHelper, which differs
   * from the order the providers are declared in; a throwing provider leaves the fields before it
   * set and those after it unset.
   */
  @Override
  public void injectMembers(FlightInfoFragment instance) {
    // These three fields are declared in BaseFragment, so their helpers live in its injector.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    BaseFragment_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectApi(instance, apiProvider.get());
    injectServicesUtils(instance, servicesUtilsProvider.get());
    injectFlightRouteHelper(instance, flightRouteHelperProvider.get());
  }
}
