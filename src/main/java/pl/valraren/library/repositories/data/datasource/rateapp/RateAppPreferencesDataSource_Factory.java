/*
 * Builds RateAppPreferencesDataSource objects for Dagger. The stored Preferences provider feeds
 * get(), which delegates to newInstance, so both paths use the same single-argument constructor.
 */
package pl.valraren.library.repositories.data.datasource.rateapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.preferences.Preferences;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateAppPreferencesDataSource_Factory implements Factory<RateAppPreferencesDataSource> {
  private final Provider<Preferences> preferencesProvider;

  public RateAppPreferencesDataSource_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RateAppPreferencesDataSource get() {
    // One Preferences value is requested per call and no result is cached, so repeated calls yield
    // separate instances.
    return newInstance(preferencesProvider.get());
  }

  public static RateAppPreferencesDataSource_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new RateAppPreferencesDataSource_Factory(preferencesProvider);
  }

  // Useful where a Preferences value is already at hand and no provider exists.
  public static RateAppPreferencesDataSource newInstance(Preferences preferences) {
    return new RateAppPreferencesDataSource(preferences);
  }
}
