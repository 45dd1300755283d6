/*
 * Fills the injectable fields of a ReservationDocumentsFragment from seven providers that the
 * constructor or create() stores. Each injectMembers call reads every provider once and passes the
 * value to a static inject method. The three fields of the base fragment go through
 * BaseFragment_MembersInjector, and the four fields the fragment declares itself go through the
 * inject methods here. Those static methods can also be called on their own to set a single field
 * without an injector instance.
 */
package com.syveza.tui.fragment.reservations;

import androidx.lifecycle.ViewModelProvider;

import com.syveza.tui.fragment.ReservationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.app.base.BaseFragment_MembersInjector;
import pl.valraren.app.device.DeviceManager;
import pl.valraren.app.receiver.NetworkChangeReceiver;
import pl.valraren.app.security.SecurityOptions;
import pl.valraren.library.preferences.Preferences;
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi;

/**
 * Keeps no state tied to one fragment, so a single instance can inject any number of fragments,
 * calling the providers again each time.
 */
@DaggerGenerated
@QualifierMetadata
public final class ReservationDocumentsFragment_MembersInjector implements MembersInjector<ReservationDocumentsFragment> {
  /**
   * Each provider is read once per injectMembers call, so scoping decides whether instances are
   * shared.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the value that injectMembers passes to BaseFragment_MembersInjector.injectSettings.
   */
  private final Provider<SecurityOptions> securityOptionsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  /**
   * First of the four providers for fields declared in ReservationDocumentsFragment itself; the
   * three above feed the base fragment.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyTuiSecuredApi> myTuiSecuredApiProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<ReservationAnalytics> analyticsProvider;

  /**
   * Parameter order must match create() and the order the component passes providers.
   */
  public ReservationDocumentsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> securityOptionsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MyTuiSecuredApi> myTuiSecuredApiProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<ReservationAnalytics> analyticsProvider) {
    // The providers are stored without checks, so a null provider only fails when injectMembers
    // calls get() on it.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.securityOptionsProvider = securityOptionsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.preferencesProvider = preferencesProvider;
    this.myTuiSecuredApiProvider = myTuiSecuredApiProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Factory used by the component; it only stores providers and resolves none of them yet.
   */
  public static MembersInjector<ReservationDocumentsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> securityOptionsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<Preferences> preferencesProvider, Provider<MyTuiSecuredApi> myTuiSecuredApiProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<ReservationAnalytics> analyticsProvider) {
    // The arguments are passed in the same order as the parameters, so each provider lands in the
    // field of its own type.
    return new ReservationDocumentsFragment_MembersInjector(viewModelFactoryProvider, securityOptionsProvider, networkChangeReceiverProvider, preferencesProvider, myTuiSecuredApiProvider, deviceManagerProvider, analyticsProvider);
  }

  /**
   * The string names the target field; the field must stay non-private and keep this name for the
   * assignment to compile.
   */
  @InjectedFieldSignature("com.syveza.tui.fragment.reservations.ReservationDocumentsFragment.analytics")
  public static void injectAnalytics(ReservationDocumentsFragment instance,
      ReservationAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * A plain assignment with no null check, so a second call replaces whatever the fragment already
   * held.
   */
  @InjectedFieldSignature("com.syveza.tui.fragment.reservations.ReservationDocumentsFragment.deviceManager")
  public static void injectDeviceManager(ReservationDocumentsFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  @InjectedFieldSignature("com.syveza.tui.fragment.reservations.ReservationDocumentsFragment.myTuiSecuredApi")
  public static void injectMyTuiSecuredApi(ReservationDocumentsFragment instance,
      MyTuiSecuredApi myTuiSecuredApi) {
    instance.myTuiSecuredApi = myTuiSecuredApi;
  }

  @InjectedFieldSignature("com.syveza.tui.fragment.reservations.ReservationDocumentsFragment.preferences")
  public static void injectPreferences(ReservationDocumentsFragment instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Can run again on the same fragment; each run replaces all seven fields with fresh provider
   * results.
   */
  @Override
  public void injectMembers(ReservationDocumentsFragment instance) {
    // Base class fields come first, then the subclass fields, in the order the fragment's
    // hierarchy declares them.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectSettings(instance, securityOptionsProvider.get());
    BaseFragment_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    // Each get() may create an object or fail; any field after a failing provider stays unset.
    injectPreferences(instance, preferencesProvider.get());
    injectMyTuiSecuredApi(instance, myTuiSecuredApiProvider.get());
    // The last two fields are set after the API, so a failing API provider leaves both of them
    // null.
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }
}
