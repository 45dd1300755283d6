/*
 * Injects the fields of an existing LegacyReservationDetailsActivity. injectMembers pulls one
 * value from each of seven providers and applies them base class first, through the BaseActivity
 * and MyTuiBaseActivity helpers, then through this class's own static setters for featureToggle
 * and analytics. LegacyReservationDetailsActivity_Factory calls the same static setters, so both
 * paths assign these two fields in the same way.
 */
package pl.valraren.app.ui.reservationdetails;

import androidx.lifecycle.ViewModelProvider;

import com.syveza.tui.fragment.ReservationAnalytics;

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
import pl.valraren.library.featuretoggle.FeatureToggle;

@QualifierMetadata
@DaggerGenerated
public final class LegacyReservationDetailsActivity_MembersInjector implements MembersInjector<LegacyReservationDetailsActivity> {
  /**
   * Providers are stored as given and asked for a value only inside injectMembers, so each
   * injection gets whatever the binding yields at that moment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkStateRepository> networkStateRepositoryProvider;

  private final Provider<SecurityOptions> settingsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<ExpirationTimer> expirationTimerProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ReservationAnalytics> analyticsProvider;

  public LegacyReservationDetailsActivity_MembersInjector(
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

  /**
   * Returns the injector typed as MembersInjector; the argument order mirrors the constructor, and
   * nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<LegacyReservationDetailsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<ExpirationTimer> expirationTimerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ReservationAnalytics> analyticsProvider) {
    return new LegacyReservationDetailsActivity_MembersInjector(viewModelFactoryProvider, networkStateRepositoryProvider, settingsProvider, networkChangeReceiverProvider, expirationTimerProvider, featureToggleProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LegacyReservationDetailsActivity instance) {
    // Base-class fields go first, so by the time the activity's own fields are set, its
    // BaseActivity and MyTuiBaseActivity dependencies are already in place.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateRepository(instance, networkStateRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    MyTuiBaseActivity_MembersInjector.injectExpirationTimer(instance, expirationTimerProvider.get());
    // Uses the static setters below rather than assigning inline, which keeps one assignment path
    // shared with LegacyReservationDetailsActivity_Factory.
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The signature annotation records which activity field this setter fills; the direct assignment
   * requires that field to be visible from this package.
   */
  @InjectedFieldSignature("pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity.featureToggle")
  public static void injectFeatureToggle(LegacyReservationDetailsActivity instance,
      FeatureToggle featureToggle) {
    // Plain assignment with no null check; whatever the provider returned is stored as it is.
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity.analytics")
  public static void injectAnalytics(LegacyReservationDetailsActivity instance,
      ReservationAnalytics analytics) {
    // Same direct-assignment pattern, applied to the ReservationAnalytics field.
    instance.analytics = analytics;
  }
}
