/*
 * Builds LegacyReservationDetailsActivity objects through Dagger using only field injection.
 * newInstance calls the no-argument constructor, and get then fills seven fields from the stored
 * providers through the members-injector helpers of BaseActivity, MyTuiBaseActivity and the
 * activity itself. The providers are kept unchanged from construction, and each get call asks
 * every provider exactly once.
 */
package pl.valraren.app.ui.reservationdetails;

import androidx.lifecycle.ViewModelProvider;

import com.syveza.tui.fragment.ReservationAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.base.BaseActivity_MembersInjector;
import pl.valraren.app.base.MyTuiBaseActivity_MembersInjector;
import pl.valraren.app.core.time.ExpirationTimer;
import pl.valraren.app.receiver.NetworkChangeReceiver;
import pl.valraren.app.repositories.NetworkStateRepository;
import pl.valraren.app.security.SecurityOptions;
import pl.valraren.library.featuretoggle.FeatureToggle;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyReservationDetailsActivity_Factory implements Factory<LegacyReservationDetailsActivity> {
  /**
   * One provider per injected field; the constructor and create take them in this same order, and
   * get hands each one to the matching injector helper.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkStateRepository> networkStateRepositoryProvider;

  /**
   * Supplies the SecurityOptions that BaseActivity receives through injectSettings.
   */
  private final Provider<SecurityOptions> settingsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<ExpirationTimer> expirationTimerProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ReservationAnalytics> analyticsProvider;

  public LegacyReservationDetailsActivity_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<ExpirationTimer> expirationTimerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ReservationAnalytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkStateRepositoryProvider = networkStateRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.expirationTimerProvider = expirationTimerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LegacyReservationDetailsActivity get() {
    // The constructor takes no arguments, so every dependency arrives after construction; the
    // object from newInstance alone has none of the seven injections applied.
    LegacyReservationDetailsActivity instance = newInstance();
    // Injection runs from the base class down: four BaseActivity fields, then the
    // MyTuiBaseActivity expiration timer, then the two fields declared on this activity.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateRepository(instance, networkStateRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    MyTuiBaseActivity_MembersInjector.injectExpirationTimer(instance, expirationTimerProvider.get());
    // featureToggle and analytics are written straight into the activity's fields by its own
    // members injector, the same setters injectMembers uses.
    LegacyReservationDetailsActivity_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    LegacyReservationDetailsActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static LegacyReservationDetailsActivity_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<ExpirationTimer> expirationTimerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ReservationAnalytics> analyticsProvider) {
    // create only stores the providers; none of them is resolved until get is called.
    return new LegacyReservationDetailsActivity_Factory(viewModelFactoryProvider, networkStateRepositoryProvider, settingsProvider, networkChangeReceiverProvider, expirationTimerProvider, featureToggleProvider, analyticsProvider);
  }

  /**
   * Bypasses all field injection; use get to obtain a fully populated activity.
   */
  public static LegacyReservationDetailsActivity newInstance() {
    return new LegacyReservationDetailsActivity();
  }
}
