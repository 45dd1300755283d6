/*
 * Supplies GetCachedAirportSecurityTaxFormModelUseCase objects to Dagger from two providers, one
 * for the AirportSecurityTaxRepository and one for RxSchedulers. The constructor and create only
 * store the providers, so nothing is looked up until get runs. get then resolves both providers
 * and passes the results to newInstance, which calls the use case constructor.
 */
package pl.valraren.library.repositories.domain.usecase.airportsecuritytax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.rx.RxSchedulers;
import pl.valraren.library.repositories.AirportSecurityTaxRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCachedAirportSecurityTaxFormModelUseCase_Factory implements Factory<GetCachedAirportSecurityTaxFormModelUseCase> {
  private final Provider<AirportSecurityTaxRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public GetCachedAirportSecurityTaxFormModelUseCase_Factory(Provider<AirportSecurityTaxRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetCachedAirportSecurityTaxFormModelUseCase get() {
    // Each call builds a new use case. Java evaluates arguments left to right, so the repository
    // provider is asked before the schedulers provider.
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static GetCachedAirportSecurityTaxFormModelUseCase_Factory create(
      Provider<AirportSecurityTaxRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new GetCachedAirportSecurityTaxFormModelUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, without going through the
   * providers.
   */
  public static GetCachedAirportSecurityTaxFormModelUseCase newInstance(
      AirportSecurityTaxRepository repository, RxSchedulers schedulers) {
    return new GetCachedAirportSecurityTaxFormModelUseCase(repository, schedulers);
  }
}
