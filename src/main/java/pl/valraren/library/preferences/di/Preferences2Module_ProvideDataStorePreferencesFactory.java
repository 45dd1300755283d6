/*
 * Wraps Preferences2Module's provideDataStorePreferences so Dagger can obtain Preferences2 from a
 * DataStorePreferencesFactory. get resolves that factory and passes it, with the stored module, to
 * the static helper, which calls the module and checks the result. Although Singleton scope is
 * recorded, nothing here caches, so each get invokes the module method again.
 */
package pl.valraren.library.preferences.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.preferences.Preferences2;
import pl.valraren.library.preferences.datastore.DataStorePreferencesFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Preferences2Module_ProvideDataStorePreferencesFactory implements Factory<Preferences2> {
  private final Preferences2Module module;

  private final Provider<DataStorePreferencesFactory> factoryProvider;

  public Preferences2Module_ProvideDataStorePreferencesFactory(Preferences2Module module,
      Provider<DataStorePreferencesFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Preferences2 get() {
    return provideDataStorePreferences(module, factoryProvider.get());
  }

  public static Preferences2Module_ProvideDataStorePreferencesFactory create(
      Preferences2Module module, Provider<DataStorePreferencesFactory> factoryProvider) {
    return new Preferences2Module_ProvideDataStorePreferencesFactory(module, factoryProvider);
  }

  public static Preferences2 provideDataStorePreferences(Preferences2Module instance,
      DataStorePreferencesFactory factory) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so callers
    // of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStorePreferences(factory));
  }
}
