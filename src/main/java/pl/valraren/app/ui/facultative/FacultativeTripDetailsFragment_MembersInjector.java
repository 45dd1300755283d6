/*
 * Fills the injectable fields of a FacultativeTripDetailsFragment from six Providers.
 * injectMembers hands the view model factory, settings and network change receiver to
 * BaseFragment_MembersInjector for the fields the base fragment declares. It then sets
 * preferences, myTuiSecuredApi and deviceManager on the fragment itself through the static inject
 * methods below. Each Provider is asked for a value once per injectMembers call, and each static
 * method can also be called alone to set just its one field.
 */
package pl.valraren.app.ui.facultative;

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

@DaggerGenerated
@QualifierMetadata
public final class FacultativeTripDetailsFragment_MembersInjector implements MembersInjector<FacultativeTripDetailsFragment> {
  /**
   * The first three Providers serve fields inherited from the base fragment; the last three serve
   * fields declared on FacultativeTripDetailsFragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SecurityOptions> settingsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyTuiSecuredApi> myTuiSecuredApiProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public FacultativeTripDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<Preferences> preferencesProvider, Provider<MyTuiSecuredApi> myTuiSecuredApiProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.preferencesProvider = preferencesProvider;
    this.myTuiSecuredApiProvider = myTuiSecuredApiProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  /**
   * Static creation path that exposes the injector only as MembersInjector, taking the six
   * Providers in the same order as the constructor.
   */
  public static MembersInjector<FacultativeTripDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<Preferences> preferencesProvider, Provider<MyTuiSecuredApi> myTuiSecuredApiProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new FacultativeTripDetailsFragment_MembersInjector(viewModelFactoryProvider, settingsProvider, networkChangeReceiverProvider, preferencesProvider, myTuiSecuredApiProvider, deviceManagerProvider);
  }

  @Override
  public void injectMembers(FacultativeTripDetailsFragment instance) {
    // The three base-fragment fields go through BaseFragment_MembersInjector first; the subclass's
    // own three fields are assigned afterwards, in declaration order.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    BaseFragment_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectMyTuiSecuredApi(instance, myTuiSecuredApiProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  /**
   * Each static inject method writes one package-visible field directly and overwrites any value
   * already there; the annotation records which field the method targets.
   */
  @InjectedFieldSignature("pl.valraren.app.ui.facultative.FacultativeTripDetailsFragment.preferences")
  public static void injectPreferences(FacultativeTripDetailsFragment instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Same single-field pattern, for the myTuiSecuredApi field.
   */
  @InjectedFieldSignature("pl.valraren.app.ui.facultative.FacultativeTripDetailsFragment.myTuiSecuredApi")
  public static void injectMyTuiSecuredApi(FacultativeTripDetailsFragment instance,
      MyTuiSecuredApi myTuiSecuredApi) {
    instance.myTuiSecuredApi = myTuiSecuredApi;
  }

  /**
   * Same single-field pattern, for the deviceManager field.
   */
  @InjectedFieldSignature("pl.valraren.app.ui.facultative.FacultativeTripDetailsFragment.deviceManager")
  public static void injectDeviceManager(FacultativeTripDetailsFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
