/*
 * Supplies GetCalendarOffersForDayUseCase instances from a GlobalSearchRepository provider and an
 * OffersRepository provider. Both providers are fixed at construction in final fields. On each
 * call, get pulls one value from each and passes them, in that order, to newInstance, which calls
 * the constructor.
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
public final class GetCalendarOffersForDayUseCase_Factory implements Factory<GetCalendarOffersForDayUseCase> {
  private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  public GetCalendarOffersForDayUseCase_Factory(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider) {
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
  }

  @Override
  public GetCalendarOffersForDayUseCase get() {
    // Each call builds a fresh use case, and the repositories are whatever the providers return at
    // that moment, shared or new depending on their own bindings.
    return newInstance(globalSearchRepositoryProvider.get(), offersRepositoryProvider.get());
  }

  public static GetCalendarOffersForDayUseCase_Factory create(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider) {
    return new GetCalendarOffersForDayUseCase_Factory(globalSearchRepositoryProvider, offersRepositoryProvider);
  }

  // Lets callers that already hold both repositories build the use case without any Provider,
  // exactly as get does after resolving them.
  public static GetCalendarOffersForDayUseCase newInstance(
      GlobalSearchRepository globalSearchRepository, OffersRepository offersRepository) {
    return new GetCalendarOffersForDayUseCase(globalSearchRepository, offersRepository);
  }
}
