/*
 * Builds OfficePreferencesDataSource objects for Dagger from a Preferences provider: create wraps
 * a provider in a factory, get() pulls a value from it, and newInstance calls the constructor.
 */
package pl.valraren.library.repositories.data.datasource.office;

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
public final class OfficePreferencesDataSource_Factory implements Factory<OfficePreferencesDataSource> {
  private final Provider<Preferences> preferencesProvider;

  public OfficePreferencesDataSource_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OfficePreferencesDataSource get() {
    // The provider is queried on every call and nothing is cached here, so two get() calls produce
    // two distinct data sources.
    return newInstance(preferencesProvider.get());
  }

  public static OfficePreferencesDataSource_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new OfficePreferencesDataSource_Factory(preferencesProvider);
  }

  // Takes a ready Preferences value, so callers can construct the data source without any
  // provider.
  public static OfficePreferencesDataSource newInstance(Preferences preferences) {
    return new OfficePreferencesDataSource(preferences);
  }
}
