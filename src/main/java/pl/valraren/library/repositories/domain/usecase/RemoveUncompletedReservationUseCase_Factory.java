/*
 * Creates RemoveUncompletedReservationUseCase objects for Dagger from a single Preferences
 * provider. create wraps the provider in a factory, get resolves it and passes the Preferences to
 * newInstance, and newInstance calls the one-argument constructor.
 */
package pl.valraren.library.repositories.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.preferences.Preferences;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RemoveUncompletedReservationUseCase_Factory implements Factory<RemoveUncompletedReservationUseCase> {
  private final Provider<Preferences> preferencesProvider;

  public RemoveUncompletedReservationUseCase_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RemoveUncompletedReservationUseCase get() {
    // Each call asks the provider again and returns a new use case, and whether two use cases
    // share one Preferences object depends on how that provider is bound.
    return newInstance(preferencesProvider.get());
  }

  public static RemoveUncompletedReservationUseCase_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new RemoveUncompletedReservationUseCase_Factory(preferencesProvider);
  }

  public static RemoveUncompletedReservationUseCase newInstance(Preferences preferences) {
    return new RemoveUncompletedReservationUseCase(preferences);
  }
}
