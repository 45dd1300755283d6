/*
 * Fills a FlightRouteFragment's injectable fields from four providers: three fields declared on
 * its base fragment and its own flight route helper. The constructor only stores the providers.
 * Each injectMembers call draws one value from every provider and writes it into the given
 * fragment, so the fragment must already exist.
 */
package pl.valraren.app.ui.flightroute;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.app.base.BaseFragment_MembersInjector;
import pl.valraren.app.model.map.FlightRouteHelper;
import pl.valraren.app.receiver.NetworkChangeReceiver;
import pl.valraren.app.security.SecurityOptions;

@QualifierMetadata
@DaggerGenerated
public final class FlightRouteFragment_MembersInjector implements MembersInjector<FlightRouteFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call, not once at construction.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SecurityOptions> settingsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<FlightRouteHelper> flightRouteHelperProvider;

  public FlightRouteFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<FlightRouteHelper> flightRouteHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.flightRouteHelperProvider = flightRouteHelperProvider;
  }

  /**
   * Equivalent to the constructor; the argument order must match the constructor's.
   */
  public static MembersInjector<FlightRouteFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<FlightRouteHelper> flightRouteHelperProvider) {
    return new FlightRouteFragment_MembersInjector(viewModelFactoryProvider, settingsProvider, networkChangeReceiverProvider, flightRouteHelperProvider);
  }

  @Override
  public void injectMembers(FlightRouteFragment instance) {
    // Base-class fields are set through the base fragment's injector before the subclass field, so
    // the fragment receives its fields in superclass-first order.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    BaseFragment_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectFlightRouteHelper(instance, flightRouteHelperProvider.get());
  }

  /**
   * The annotation records the target field's full name. The method writes the package-visible
   * field directly and can be called alone to set just that field.
   */
  @InjectedFieldSignature("pl.valraren.app.ui.flightroute.FlightRouteFragment.flightRouteHelper")
  public static void injectFlightRouteHelper(FlightRouteFragment instance,
      FlightRouteHelper flightRouteHelper) {
    instance.flightRouteHelper = flightRouteHelper;
  }
}
