/*
 * Fills the injectable fields of a FillDocumentsDataFragment from four Providers. injectMembers
 * passes the view model factory, settings and network change receiver to
 * BaseFragment_MembersInjector, which sets the fields declared on the base fragment. It then
 * assigns deviceManager itself through injectDeviceManager. Each Provider is asked for a value
 * once per injectMembers call, so whether fragments share these objects depends on how the
 * Providers are bound.
 */
package pl.valraren.app.ui.documents.data;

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

@DaggerGenerated
@QualifierMetadata
public final class FillDocumentsDataFragment_MembersInjector implements MembersInjector<FillDocumentsDataFragment> {
  /**
   * The first three Providers serve fields inherited from the base fragment; only
   * deviceManagerProvider serves a field declared on FillDocumentsDataFragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SecurityOptions> settingsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public FillDocumentsDataFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  /**
   * Static creation path that exposes the injector only through the MembersInjector interface,
   * taking the Providers in the constructor's order.
   */
  public static MembersInjector<FillDocumentsDataFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new FillDocumentsDataFragment_MembersInjector(viewModelFactoryProvider, settingsProvider, networkChangeReceiverProvider, deviceManagerProvider);
  }

  @Override
  public void injectMembers(FillDocumentsDataFragment instance) {
    // Base-fragment fields are handed to BaseFragment_MembersInjector before the subclass's own
    // field is assigned.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    BaseFragment_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  /**
   * Writes the package-visible deviceManager field directly, overwriting any earlier value; the
   * annotation names the field this method targets, and being static it needs no injector
   * instance.
   */
  @InjectedFieldSignature("pl.valraren.app.ui.documents.data.FillDocumentsDataFragment.deviceManager")
  public static void injectDeviceManager(FillDocumentsDataFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
