/*
 * Hands out LegacyAuthPreferencesDataSource objects backed by Preferences. The stored provider is
 * queried inside get, and newInstance does the actual construction, so code that already holds a
 * Preferences can call newInstance directly and skip the provider.
 */
package pl.valraren.library.repositories.data.datasource.login;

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
public final class LegacyAuthPreferencesDataSource_Factory implements Factory<LegacyAuthPreferencesDataSource> {
  private final Provider<Preferences> preferencesProvider;

  // Only stores the provider and does not call it; nothing is resolved until get, so building the
  // factory never touches Preferences.
  public LegacyAuthPreferencesDataSource_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LegacyAuthPreferencesDataSource get() {
    return newInstance(preferencesProvider.get());
  }

  public static LegacyAuthPreferencesDataSource_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new LegacyAuthPreferencesDataSource_Factory(preferencesProvider);
  }

  public static LegacyAuthPreferencesDataSource newInstance(Preferences preferences) {
    return new LegacyAuthPreferencesDataSource(preferences);
  }
}
