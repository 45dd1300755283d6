/*
 * Builds SetUncompletedReservationOfferCodeUseCase objects for Dagger, with Preferences as the
 * only dependency, obtained through a provider. The provider is stored once, by the constructor or
 * by create. get resolves it only when called and hands it to newInstance, which invokes the use
 * case constructor.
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
public final class SetUncompletedReservationOfferCodeUseCase_Factory implements Factory<SetUncompletedReservationOfferCodeUseCase> {
  private final Provider<Preferences> preferencesProvider;

  public SetUncompletedReservationOfferCodeUseCase_Factory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SetUncompletedReservationOfferCodeUseCase get() {
    // Nothing is cached here, so every get call produces a separate use case instance.
    return newInstance(preferencesProvider.get());
  }

  public static SetUncompletedReservationOfferCodeUseCase_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new SetUncompletedReservationOfferCodeUseCase_Factory(preferencesProvider);
  }

  public static SetUncompletedReservationOfferCodeUseCase newInstance(Preferences preferences) {
    return new SetUncompletedReservationOfferCodeUseCase(preferences);
  }
}
