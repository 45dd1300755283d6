/*
 * Fills the injectable fields of a MainActivity from seven stored providers. injectMembers
 * resolves each provider once per call and assigns the value: the four fields declared for the
 * base activity go through BaseActivity_MembersInjector, then the activity's own three fields go
 * through the static inject methods here. The static methods write fields directly, so those
 * fields must stay non-private and keep the names recorded in their InjectedFieldSignature
 * annotations. Nothing is checked for null, so a provider that yields null leaves the field null.
 */
package pl.valraren.app.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.app.base.BaseActivity_MembersInjector;
import pl.valraren.app.receiver.NetworkChangeReceiver;
import pl.valraren.app.repositories.NetworkStateRepository;
import pl.valraren.app.security.SecurityOptions;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.common.legacy.LegacyReservationDetailsBridge;
import pl.valraren.library.di.feature.FeatureComponentManager;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider maps to one field of MainActivity or its base class, and that mapping is fixed
   * in injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkStateRepository> networkStateRepositoryProvider;

  /**
   * Supplies SecurityOptions; injectSettings on the base injector receives it, so the field name
   * follows that target rather than the type.
   */
  private final Provider<SecurityOptions> settingsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  private final Provider<LegacyReservationDetailsBridge> legacyReservationDetailsBridgeProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public MainActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<FeatureComponentManager> featureComponentManagerProvider,
      Provider<LegacyReservationDetailsBridge> legacyReservationDetailsBridgeProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkStateRepositoryProvider = networkStateRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.featureComponentManagerProvider = featureComponentManagerProvider;
    this.legacyReservationDetailsBridgeProvider = legacyReservationDetailsBridgeProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, hiding the concrete class; it only stores the
   * providers, and none is resolved until injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<FeatureComponentManager> featureComponentManagerProvider,
      Provider<LegacyReservationDetailsBridge> legacyReservationDetailsBridgeProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, networkStateRepositoryProvider, settingsProvider, networkChangeReceiverProvider, featureComponentManagerProvider, legacyReservationDetailsBridgeProvider, stringResourceResolverProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set first, so by the time the subclass fields below are assigned the
    // inherited dependencies are already in place.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateRepository(instance, networkStateRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    // Each call resolves its provider anew, so injecting the same activity twice replaces every
    // field with whatever the providers return at that moment.
    injectFeatureComponentManager(instance, featureComponentManagerProvider.get());
    injectLegacyReservationDetailsBridge(instance, legacyReservationDetailsBridgeProvider.get());
    injectStringResourceResolver(instance, stringResourceResolverProvider.get());
  }

  /**
   * Usable alone to set one field, for example in a test; it overwrites any earlier value without
   * checks.
   */
  @InjectedFieldSignature("pl.valraren.app.main.MainActivity.featureComponentManager")
  public static void injectFeatureComponentManager(MainActivity instance,
      FeatureComponentManager featureComponentManager) {
    instance.featureComponentManager = featureComponentManager;
  }

  @InjectedFieldSignature("pl.valraren.app.main.MainActivity.legacyReservationDetailsBridge")
  public static void injectLegacyReservationDetailsBridge(MainActivity instance,
      LegacyReservationDetailsBridge legacyReservationDetailsBridge) {
    instance.legacyReservationDetailsBridge = legacyReservationDetailsBridge;
  }

  /**
   * Same pattern as the two methods above: a plain field assignment that works because the
   * injector sits in the activity's package.
   */
  @InjectedFieldSignature("pl.valraren.app.main.MainActivity.stringResourceResolver")
  public static void injectStringResourceResolver(MainActivity instance,
      StringResourceResolver stringResourceResolver) {
    instance.stringResourceResolver = stringResourceResolver;
  }
}
