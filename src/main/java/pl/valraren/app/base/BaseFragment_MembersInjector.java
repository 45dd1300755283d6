/*
 * Assigns three dependencies to a BaseFragment: a ViewModelProvider.Factory, SecurityOptions and a
 * NetworkChangeReceiver. Unlike BaseActivity, it gets no NetworkStateRepository. injectMembers
 * asks each provider for a value in turn and passes it to a static setter that writes the matching
 * field. The setters are public static so that other injectors can call them without making an
 * instance of this one.
 */
package pl.valraren.app.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.app.receiver.NetworkChangeReceiver;
import pl.valraren.app.security.SecurityOptions;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SecurityOptions> settingsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  /**
   * The three providers are stored for later; none is called until injectMembers runs.
   */
  public BaseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    return new BaseFragment_MembersInjector(viewModelFactoryProvider, settingsProvider, networkChangeReceiverProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The view model factory is set first, but the three assignments are independent and any order
    // would give the same result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.app.base.BaseFragment.viewModelFactory")
  public static void injectViewModelFactory(
      BaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The setter is named for the field settings, but it receives a SecurityOptions.
   */
  @InjectedFieldSignature("pl.valraren.app.base.BaseFragment.settings")
  public static void injectSettings(BaseFragment instance, SecurityOptions settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("pl.valraren.app.base.BaseFragment.networkChangeReceiver")
  public static void injectNetworkChangeReceiver(
      BaseFragment instance, NetworkChangeReceiver networkChangeReceiver) {
    // A null coming from the provider is stored as it is, because the setter does no check.
    instance.networkChangeReceiver = networkChangeReceiver;
  }
}
