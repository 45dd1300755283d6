/*
 * Supplies SetShouldShowRateAppDialogUseCase objects, each built from the RateAppRepository that
 * the stored provider returns at the moment get() is called.
 */
package pl.valraren.library.repositories.domain.usecase.rateapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.RateAppRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetShouldShowRateAppDialogUseCase_Factory implements Factory<SetShouldShowRateAppDialogUseCase> {
  /**
   * Kept unresolved so the repository is looked up on each get() rather than once when the factory
   * is built.
   */
  private final Provider<RateAppRepository> rateAppRepositoryProvider;

  public SetShouldShowRateAppDialogUseCase_Factory(
      Provider<RateAppRepository> rateAppRepositoryProvider) {
    this.rateAppRepositoryProvider = rateAppRepositoryProvider;
  }

  @Override
  public SetShouldShowRateAppDialogUseCase get() {
    return newInstance(rateAppRepositoryProvider.get());
  }

  public static SetShouldShowRateAppDialogUseCase_Factory create(
      Provider<RateAppRepository> rateAppRepositoryProvider) {
    return new SetShouldShowRateAppDialogUseCase_Factory(rateAppRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository; it does no provider
   * lookup and adds no checks on its argument.
   */
  public static SetShouldShowRateAppDialogUseCase newInstance(
      RateAppRepository rateAppRepository) {
    return new SetShouldShowRateAppDialogUseCase(rateAppRepository);
  }
}
