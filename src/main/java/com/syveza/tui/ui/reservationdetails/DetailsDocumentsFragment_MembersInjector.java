/*
 * Fills the six injected fields of a DetailsDocumentsFragment. Each value is taken from a
 * javax.inject Provider when injectMembers runs, not when the injector is built. The three
 * base-class fields are set through BaseFragment_MembersInjector. The static methods here write
 * preferences, the secured API and the device manager straight into package-visible fields of the
 * fragment.
 */
package com.syveza.tui.ui.reservationdetails;

import androidx.lifecycle.ViewModelProvider;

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

@QualifierMetadata
@DaggerGenerated
public final class DetailsDocumentsFragment_MembersInjector implements MembersInjector<DetailsDocumentsFragment> {
  /**
   * There is one provider per injected field, and none is called before injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SecurityOptions> securityOptionsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyTuiSecuredApi> myTuiSecuredApiProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public DetailsDocumentsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> securityOptionsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<Preferences> preferencesProvider, Provider<MyTuiSecuredApi> myTuiSecuredApiProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.securityOptionsProvider = securityOptionsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.preferencesProvider = preferencesProvider;
    this.myTuiSecuredApiProvider = myTuiSecuredApiProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  /**
   * This static factory is the same as calling the constructor with the same six providers in the
   * same order.
   */
  public static MembersInjector<DetailsDocumentsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> securityOptionsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<Preferences> preferencesProvider, Provider<MyTuiSecuredApi> myTuiSecuredApiProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new DetailsDocumentsFragment_MembersInjector(viewModelFactoryProvider, securityOptionsProvider, networkChangeReceiverProvider, preferencesProvider, myTuiSecuredApiProvider, deviceManagerProvider);
  }

  @Override
  public void injectMembers(DetailsDocumentsFragment instance) {
    // Base-class members are set first: the view model factory, then settings, then the network
    // receiver. The securityOptions provider feeds the base field that injectSettings sets.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectSettings(instance, securityOptionsProvider.get());
    BaseFragment_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    // The fragment's own fields follow. Each provider's get() runs once per injectMembers call, so
    // injecting twice calls every provider again.
    injectPreferences(instance, preferencesProvider.get());
    injectMyTuiSecuredApi(instance, myTuiSecuredApiProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  /**
   * The annotation records the target field by its full name. The static setter lets a caller set
   * this one field without building an injector.
   */
  @InjectedFieldSignature("com.syveza.tui.ui.reservationdetails.DetailsDocumentsFragment.preferences")
  public static void injectPreferences(DetailsDocumentsFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.syveza.tui.ui.reservationdetails.DetailsDocumentsFragment.myTuiSecuredApi")
  public static void injectMyTuiSecuredApi(DetailsDocumentsFragment instance,
      MyTuiSecuredApi myTuiSecuredApi) {
    instance.myTuiSecuredApi = myTuiSecuredApi;
  }

  @InjectedFieldSignature("com.syveza.tui.ui.reservationdetails.DetailsDocumentsFragment.deviceManager")
  public static void injectDeviceManager(DetailsDocumentsFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
