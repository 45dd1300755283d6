/*
 * Builds FirstLoginPreferencesDataSource objects from a Preferences instance for Dagger. create or
 * the constructor stores a Preferences provider, and get reads it once per call and hands the
 * result to newInstance, which runs the constructor.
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
public final class FirstLoginPreferencesDataSource_Factory implements Factory<FirstLoginPreferencesDataSource> {
  private final Provider<Preferences> preferencesProvider;

  public FirstLoginPreferencesDataSource_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FirstLoginPreferencesDataSource get() {
    // Each call asks the provider again, so whether two data sources share one Preferences depends
    // on how that provider is bound.
    return newInstance(preferencesProvider.get());
  }

  public static FirstLoginPreferencesDataSource_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new FirstLoginPreferencesDataSource_Factory(preferencesProvider);
  }

  public static FirstLoginPreferencesDataSource newInstance(Preferences preferences) {
    return new FirstLoginPreferencesDataSource(preferences);
  }
}
