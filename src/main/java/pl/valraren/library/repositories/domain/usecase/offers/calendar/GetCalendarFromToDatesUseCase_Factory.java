/*
 * Builds GetCalendarFromToDatesUseCase objects for Dagger from a Clock and a
 * GlobalSearchRepository, each pulled from its own Provider. The constructor or create stores the
 * two providers, and get asks each for a value and hands both to newInstance, which calls the use
 * case constructor.
 */
package pl.valraren.library.repositories.domain.usecase.offers.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.datetime.Clock;
import pl.valraren.library.repositories.GlobalSearchRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCalendarFromToDatesUseCase_Factory implements Factory<GetCalendarFromToDatesUseCase> {
  // Read on every get call and never cached here, so the Clock each use case receives depends on
  // how this provider is bound.
  private final Provider<Clock> clockProvider;

  private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  public GetCalendarFromToDatesUseCase_Factory(Provider<Clock> clockProvider,
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider) {
    this.clockProvider = clockProvider;
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
  }

  @Override
  public GetCalendarFromToDatesUseCase get() {
    // Java evaluates arguments left to right, so the clock is fetched before the repository; a new
    // use case is built on each call.
    return newInstance(clockProvider.get(), globalSearchRepositoryProvider.get());
  }

  public static GetCalendarFromToDatesUseCase_Factory create(Provider<Clock> clockProvider,
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider) {
    return new GetCalendarFromToDatesUseCase_Factory(clockProvider, globalSearchRepositoryProvider);
  }

  public static GetCalendarFromToDatesUseCase newInstance(Clock clock,
      GlobalSearchRepository globalSearchRepository) {
    return new GetCalendarFromToDatesUseCase(clock, globalSearchRepository);
  }
}
