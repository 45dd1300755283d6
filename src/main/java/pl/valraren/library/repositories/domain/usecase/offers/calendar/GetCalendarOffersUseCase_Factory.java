/*
 * Supplies GetCalendarOffersUseCase, which is built from three other calendar use cases rather
 * than from repositories. Each get pulls the period, day and from-to use cases from their
 * providers in that order and passes them to newInstance. Judging by the newInstance signatures of
 * those three factories, the full chain needs a Clock, a GlobalSearchRepository and an
 * OffersRepository.
 */
package pl.valraren.library.repositories.domain.usecase.offers.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCalendarOffersUseCase_Factory implements Factory<GetCalendarOffersUseCase> {
  // Held as a Provider rather than as the use case itself, so nothing is built until get runs.
  private final Provider<GetCalendarOffersForPeriodUseCase> getCalendarOffersForPeriodUseCaseProvider;

  private final Provider<GetCalendarOffersForDayUseCase> getCalendarOffersForDayUseCaseProvider;

  private final Provider<GetCalendarFromToDatesUseCase> getCalendarFromToDatesUseCaseProvider;

  public GetCalendarOffersUseCase_Factory(
      Provider<GetCalendarOffersForPeriodUseCase> getCalendarOffersForPeriodUseCaseProvider,
      Provider<GetCalendarOffersForDayUseCase> getCalendarOffersForDayUseCaseProvider,
      Provider<GetCalendarFromToDatesUseCase> getCalendarFromToDatesUseCaseProvider) {
    this.getCalendarOffersForPeriodUseCaseProvider = getCalendarOffersForPeriodUseCaseProvider;
    this.getCalendarOffersForDayUseCaseProvider = getCalendarOffersForDayUseCaseProvider;
    this.getCalendarFromToDatesUseCaseProvider = getCalendarFromToDatesUseCaseProvider;
  }

  @Override
  public GetCalendarOffersUseCase get() {
    // Three provider calls happen per get, so each returned GetCalendarOffersUseCase holds its own
    // sub use cases unless those providers hand back shared objects.
    return newInstance(getCalendarOffersForPeriodUseCaseProvider.get(), getCalendarOffersForDayUseCaseProvider.get(), getCalendarFromToDatesUseCaseProvider.get());
  }

  public static GetCalendarOffersUseCase_Factory create(
      Provider<GetCalendarOffersForPeriodUseCase> getCalendarOffersForPeriodUseCaseProvider,
      Provider<GetCalendarOffersForDayUseCase> getCalendarOffersForDayUseCaseProvider,
      Provider<GetCalendarFromToDatesUseCase> getCalendarFromToDatesUseCaseProvider) {
    return new GetCalendarOffersUseCase_Factory(getCalendarOffersForPeriodUseCaseProvider, getCalendarOffersForDayUseCaseProvider, getCalendarFromToDatesUseCaseProvider);
  }

  // Passes the three parts straight to the constructor in period, day, from-to order, with no
  // checks.
  public static GetCalendarOffersUseCase newInstance(
      GetCalendarOffersForPeriodUseCase getCalendarOffersForPeriodUseCase,
      GetCalendarOffersForDayUseCase getCalendarOffersForDayUseCase,
      GetCalendarFromToDatesUseCase getCalendarFromToDatesUseCase) {
    return new GetCalendarOffersUseCase(getCalendarOffersForPeriodUseCase, getCalendarOffersForDayUseCase, getCalendarFromToDatesUseCase);
  }
}
