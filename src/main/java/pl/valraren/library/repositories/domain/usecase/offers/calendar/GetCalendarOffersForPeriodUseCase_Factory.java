/*
 * Supplies GetCalendarOffersForPeriodUseCase instances to Dagger, built from the same pair of
 * repository types as the per-day factory in this package. The providers are stored once. Each get
 * then resolves the search repository first and the offers repository second and passes them to
 * newInstance.
 */
package pl.valraren.library.repositories.domain.usecase.offers.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.GlobalSearchRepository;
import pl.valraren.library.repositories.OffersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCalendarOffersForPeriodUseCase_Factory implements Factory<GetCalendarOffersForPeriodUseCase> {
  // Not null-checked here, so a null provider only surfaces as a NullPointerException on the first
  // get call.
  private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  public GetCalendarOffersForPeriodUseCase_Factory(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider) {
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
  }

  @Override
  public GetCalendarOffersForPeriodUseCase get() {
    return newInstance(globalSearchRepositoryProvider.get(), offersRepositoryProvider.get());
  }

  // Static route to the same object the constructor gives, with no checks or caching, so each call
  // yields a separate factory.
  public static GetCalendarOffersForPeriodUseCase_Factory create(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider) {
    return new GetCalendarOffersForPeriodUseCase_Factory(globalSearchRepositoryProvider, offersRepositoryProvider);
  }

  public static GetCalendarOffersForPeriodUseCase newInstance(
      GlobalSearchRepository globalSearchRepository, OffersRepository offersRepository) {
    return new GetCalendarOffersForPeriodUseCase(globalSearchRepository, offersRepository);
  }
}
