/*
 * Sets the injected fields of a ReservationSummaryFragment from four providers. injectMembers
 * first sets the three base-fragment fields through BaseFragment_MembersInjector and then sets the
 * fragment's own analytics field. Each provider is queried once per call, so the fragment receives
 * whatever each provider returns at that moment.
 */
package pl.valraren.app.ui.reservationsummary;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.app.base.BaseFragment_MembersInjector;
import pl.valraren.app.receiver.NetworkChangeReceiver;
import pl.valraren.app.security.SecurityOptions;

@QualifierMetadata
@DaggerGenerated
public final class ReservationSummaryFragment_MembersInjector implements MembersInjector<ReservationSummaryFragment> {
  /**
   * No value is taken from this provider or the three below until injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SecurityOptions> settingsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<ReservationSummaryAnalytics> analyticsProvider;

  public ReservationSummaryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<ReservationSummaryAnalytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only stores the providers; it resolves none of them, so a failing binding shows up later, in
   * injectMembers.
   */
  public static MembersInjector<ReservationSummaryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<ReservationSummaryAnalytics> analyticsProvider) {
    return new ReservationSummaryFragment_MembersInjector(viewModelFactoryProvider, settingsProvider, networkChangeReceiverProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ReservationSummaryFragment instance) {
    // Inherited fields are set before the subclass field, in this fixed order; if any provider
    // throws, the assignments after it never run and those fields stay unset.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    BaseFragment_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    // Analytics is written last, after all three base-fragment fields are in place.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The signature string names the target field, ReservationSummaryFragment.analytics, and must
   * match it.
   */
  @InjectedFieldSignature("pl.valraren.app.ui.reservationsummary.ReservationSummaryFragment.analytics")
  public static void injectAnalytics(ReservationSummaryFragment instance,
      ReservationSummaryAnalytics analytics) {
    // A plain field write, so analytics cannot be private. The method is public static, so it can
    // be called without an injector instance.
    instance.analytics = analytics;
  }
}
