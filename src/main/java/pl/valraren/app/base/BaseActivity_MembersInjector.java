/*
 * Assigns four dependencies to a BaseActivity after the activity object already exists: a
 * ViewModelProvider.Factory, a NetworkStateRepository, SecurityOptions and a
 * NetworkChangeReceiver. Each dependency is held as a Provider, and injectMembers asks each
 * provider for a value and passes it to a static setter for that field. The setters are public and
 * static so that subclass injectors can reuse them, as MyTuiBaseActivity_MembersInjector does.
 */
package pl.valraren.app.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.app.receiver.NetworkChangeReceiver;
import pl.valraren.app.repositories.NetworkStateRepository;
import pl.valraren.app.security.SecurityOptions;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkStateRepository> networkStateRepositoryProvider;

  /**
   * The name follows the target field BaseActivity.settings, but the value it supplies is a
   * SecurityOptions.
   */
  private final Provider<SecurityOptions> settingsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public BaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkStateRepositoryProvider = networkStateRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    // Builds the same injector as the constructor does, with the providers in the same order.
    return new BaseActivity_MembersInjector(viewModelFactoryProvider, networkStateRepositoryProvider, settingsProvider, networkChangeReceiverProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Every call asks each provider again, so an unscoped binding hands each activity its own
    // object. The four assignments do not read one another, so their order has no effect.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkStateRepository(instance, networkStateRepositoryProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
  }

  /**
   * The setter writes the field directly instead of calling a method, so BaseActivity must keep
   * these fields visible to this package.
   */
  @InjectedFieldSignature("pl.valraren.app.base.BaseActivity.viewModelFactory")
  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("pl.valraren.app.base.BaseActivity.networkStateRepository")
  public static void injectNetworkStateRepository(BaseActivity instance,
      NetworkStateRepository networkStateRepository) {
    instance.networkStateRepository = networkStateRepository;
  }

  @InjectedFieldSignature("pl.valraren.app.base.BaseActivity.settings")
  public static void injectSettings(BaseActivity instance, SecurityOptions settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("pl.valraren.app.base.BaseActivity.networkChangeReceiver")
  public static void injectNetworkChangeReceiver(BaseActivity instance,
      NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }
}
