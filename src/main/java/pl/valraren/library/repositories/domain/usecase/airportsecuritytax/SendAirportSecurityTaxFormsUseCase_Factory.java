/*
 * Supplies SendAirportSecurityTaxFormsUseCase objects to Dagger from an
 * AirportSecurityTaxRepository provider and an RxSchedulers provider. create and the constructor
 * keep the providers unresolved. get resolves them and hands the results to newInstance, which
 * passes them to the use case constructor in the same order.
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
public final class SendAirportSecurityTaxFormsUseCase_Factory implements Factory<SendAirportSecurityTaxFormsUseCase> {
  private final Provider<AirportSecurityTaxRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  /**
   * The providers are stored without checks, so a null one fails with a NullPointerException only
   * when get runs.
   */
  public SendAirportSecurityTaxFormsUseCase_Factory(
      Provider<AirportSecurityTaxRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SendAirportSecurityTaxFormsUseCase get() {
    // Resolves the repository first and the schedulers second, and returns a fresh use case on
    // every call.
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static SendAirportSecurityTaxFormsUseCase_Factory create(
      Provider<AirportSecurityTaxRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new SendAirportSecurityTaxFormsUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  public static SendAirportSecurityTaxFormsUseCase newInstance(AirportSecurityTaxRepository repository,
      RxSchedulers schedulers) {
    return new SendAirportSecurityTaxFormsUseCase(repository, schedulers);
  }
}
