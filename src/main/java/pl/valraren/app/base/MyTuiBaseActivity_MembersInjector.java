/*
 * Injects a MyTuiBaseActivity: the four fields it inherits from BaseActivity, plus an
 * ExpirationTimer chosen by the name MY_TUI_EXPIRATION_LISTENER. The inherited fields are set
 * through BaseActivity_MembersInjector's static setters, not copies of them, so both injectors
 * write those fields in the same way. injectMembers sets the inherited fields first and then the
 * timer.
 */
package pl.valraren.app.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import pl.valraren.app.core.time.ExpirationTimer;
import pl.valraren.app.receiver.NetworkChangeReceiver;
import pl.valraren.app.repositories.NetworkStateRepository;
import pl.valraren.app.security.SecurityOptions;

/**
 * Records that this injector uses the javax.inject.Named qualifier, which is needed for the
 * expiration timer binding.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MyTuiBaseActivity_MembersInjector<T extends ViewDataBinding> implements MembersInjector<MyTuiBaseActivity<T>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkStateRepository> networkStateRepositoryProvider;

  private final Provider<SecurityOptions> settingsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  /**
   * This provider must be bound to the ExpirationTimer qualified by the name
   * MY_TUI_EXPIRATION_LISTENER, not to an unqualified ExpirationTimer.
   */
  private final Provider<ExpirationTimer> expirationTimerProvider;

  public MyTuiBaseActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<ExpirationTimer> expirationTimerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkStateRepositoryProvider = networkStateRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.expirationTimerProvider = expirationTimerProvider;
  }

  public static <T extends ViewDataBinding> MembersInjector<MyTuiBaseActivity<T>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<ExpirationTimer> expirationTimerProvider) {
    // The generic T is only carried through the types, so a single injector shape serves every
    // binding type.
    return new MyTuiBaseActivity_MembersInjector<T>(viewModelFactoryProvider, networkStateRepositoryProvider, settingsProvider, networkChangeReceiverProvider, expirationTimerProvider);
  }

  @Override
  public void injectMembers(MyTuiBaseActivity<T> instance) {
    // The superclass fields are filled first by reusing the BaseActivity setters, and then the
    // subclass field is set.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateRepository(instance, networkStateRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectExpirationTimer(instance, expirationTimerProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.app.base.MyTuiBaseActivity.expirationTimer")
  @Named("MY_TUI_EXPIRATION_LISTENER")
  public static <T extends ViewDataBinding> void injectExpirationTimer(
      MyTuiBaseActivity<T> instance, ExpirationTimer expirationTimer) {
    instance.expirationTimer = expirationTimer;
  }
}
