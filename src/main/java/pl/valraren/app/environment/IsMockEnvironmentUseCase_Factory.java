/*
 * Builds an IsMockEnvironmentUseCase from a Preferences object supplied by the injected provider;
 * get() resolves the provider and hands the value to newInstance, which calls the constructor.
 */
package pl.valraren.app.environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.preferences.Preferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsMockEnvironmentUseCase_Factory implements Factory<IsMockEnvironmentUseCase> {
  private final Provider<Preferences> preferencesProvider;

  public IsMockEnvironmentUseCase_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IsMockEnvironmentUseCase get() {
    // The provider is read on every call, so each get() yields a new use case even if the
    // Preferences value itself is shared.
    return newInstance(preferencesProvider.get());
  }

  public static IsMockEnvironmentUseCase_Factory create(Provider<Preferences> preferencesProvider) {
    return new IsMockEnvironmentUseCase_Factory(preferencesProvider);
  }

  public static IsMockEnvironmentUseCase newInstance(Preferences preferences) {
    return new IsMockEnvironmentUseCase(preferences);
  }
}
