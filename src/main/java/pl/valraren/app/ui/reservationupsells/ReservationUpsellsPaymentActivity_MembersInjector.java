/*
 * Sets the injected fields of a ReservationUpsellsPaymentActivity from six providers, working from
 * the top of the class hierarchy down. It sets four BaseActivity fields, then MyTuiBaseActivity's
 * expiration timer, then the activity's own preferences field. Each injectMembers call queries
 * every provider once, in that order, and writes the results straight into the instance.
 */
package pl.valraren.app.ui.reservationupsells;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.app.base.BaseActivity_MembersInjector;
import pl.valraren.app.base.MyTuiBaseActivity_MembersInjector;
import pl.valraren.app.core.time.ExpirationTimer;
import pl.valraren.app.receiver.NetworkChangeReceiver;
import pl.valraren.app.repositories.NetworkStateRepository;
import pl.valraren.app.security.SecurityOptions;
import pl.valraren.library.preferences.Preferences;

@QualifierMetadata
@DaggerGenerated
public final class ReservationUpsellsPaymentActivity_MembersInjector implements MembersInjector<ReservationUpsellsPaymentActivity> {
  /**
   * None of these six providers is resolved until injectMembers runs; the constructor only stores
   * them.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkStateRepository> networkStateRepositoryProvider;

  private final Provider<SecurityOptions> settingsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  /**
   * The timer is set through MyTuiBaseActivity_MembersInjector, so the field it fills belongs to
   * that class rather than to this activity.
   */
  private final Provider<ExpirationTimer> expirationTimerProvider;

  private final Provider<Preferences> preferencesProvider;

  public ReservationUpsellsPaymentActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<ExpirationTimer> expirationTimerProvider,
      Provider<Preferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkStateRepositoryProvider = networkStateRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.expirationTimerProvider = expirationTimerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static entry point that only captures the providers; a broken binding fails later, in
   * injectMembers, not here.
   */
  public static MembersInjector<ReservationUpsellsPaymentActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<ExpirationTimer> expirationTimerProvider,
      Provider<Preferences> preferencesProvider) {
    return new ReservationUpsellsPaymentActivity_MembersInjector(viewModelFactoryProvider, networkStateRepositoryProvider, settingsProvider, networkChangeReceiverProvider, expirationTimerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ReservationUpsellsPaymentActivity instance) {
    // Inherited fields go first, in a fixed order. If a provider throws, no assignment after it
    // runs and those fields stay unset.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateRepository(instance, networkStateRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    // Set after every BaseActivity field and before the subclass's own field, following the class
    // hierarchy.
    MyTuiBaseActivity_MembersInjector.injectExpirationTimer(instance, expirationTimerProvider.get());
    // The activity's own field is written last, once every inherited field is already set.
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * The signature string must name ReservationUpsellsPaymentActivity.preferences, the field
   * written below.
   */
  @InjectedFieldSignature("pl.valraren.app.ui.reservationupsells.ReservationUpsellsPaymentActivity.preferences")
  public static void injectPreferences(ReservationUpsellsPaymentActivity instance,
      Preferences preferences) {
    // A direct field write, so preferences cannot be private. The method is public static, so it
    // can be called without an injector instance.
    instance.preferences = preferences;
  }
}
