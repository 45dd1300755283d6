/*
 * Builds AppInfoPreferencesDataSource objects for Dagger from two providers, one for Preferences
 * and one for RandomUUID. Both providers are stored at construction and queried only inside get(),
 * where each call yields a new data source.
 */
package pl.valraren.library.repositories.data.datasource.appinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.utils.RandomUUID;
import pl.valraren.library.preferences.Preferences;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppInfoPreferencesDataSource_Factory implements Factory<AppInfoPreferencesDataSource> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<RandomUUID> randomUUIDProvider;

  public AppInfoPreferencesDataSource_Factory(Provider<Preferences> preferencesProvider,
      Provider<RandomUUID> randomUUIDProvider) {
    this.preferencesProvider = preferencesProvider;
    this.randomUUIDProvider = randomUUIDProvider;
  }

  @Override
  public AppInfoPreferencesDataSource get() {
    // Arguments are fetched in constructor order, preferences first and then randomUUID. A null
    // provider given to the constructor only shows up here, as a NullPointerException.
    return newInstance(preferencesProvider.get(), randomUUIDProvider.get());
  }

  public static AppInfoPreferencesDataSource_Factory create(
      Provider<Preferences> preferencesProvider, Provider<RandomUUID> randomUUIDProvider) {
    return new AppInfoPreferencesDataSource_Factory(preferencesProvider, randomUUIDProvider);
  }

  /**
   * Static entry that skips the providers and passes already-built Preferences and RandomUUID
   * objects straight to the constructor.
   */
  public static AppInfoPreferencesDataSource newInstance(Preferences preferences,
      RandomUUID randomUUID) {
    return new AppInfoPreferencesDataSource(preferences, randomUUID);
  }
}
