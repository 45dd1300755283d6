/*
 * Builds AirportSecurityTaxFormViewModel objects for Dagger from three providers: a UI mapper, a
 * use case that reads the cached form model, and a use case that sends the forms. get() asks each
 * provider for a value on every call and passes the values to newInstance, which calls the view
 * model constructor. As a result, every call returns a new view model. create() is the static way
 * to build the factory, and newInstance serves callers that already hold the three dependencies.
 */
package pl.valraren.feature.airportsecuritytax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.feature.airportsecuritytax.mapper.AirportSecurityTaxFormUiMapper;
import pl.valraren.library.repositories.domain.usecase.airportsecuritytax.GetCachedAirportSecurityTaxFormModelUseCase;
import pl.valraren.library.repositories.domain.usecase.airportsecuritytax.SendAirportSecurityTaxFormsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirportSecurityTaxFormViewModel_Factory implements Factory<AirportSecurityTaxFormViewModel> {
  /**
   * All three fields hold providers, not values, so nothing is resolved until get() runs.
   */
  private final Provider<AirportSecurityTaxFormUiMapper> mapperProvider;

  private final Provider<GetCachedAirportSecurityTaxFormModelUseCase> getCachedAirportSecurityTaxFormModelProvider;

  private final Provider<SendAirportSecurityTaxFormsUseCase> sendAirportSecurityTaxFormsUseCaseProvider;

  public AirportSecurityTaxFormViewModel_Factory(
      Provider<AirportSecurityTaxFormUiMapper> mapperProvider,
      Provider<GetCachedAirportSecurityTaxFormModelUseCase> getCachedAirportSecurityTaxFormModelProvider,
      Provider<SendAirportSecurityTaxFormsUseCase> sendAirportSecurityTaxFormsUseCaseProvider) {
    // Only stores the references; no provider is called while the factory is built.
    this.mapperProvider = mapperProvider;
    this.getCachedAirportSecurityTaxFormModelProvider = getCachedAirportSecurityTaxFormModelProvider;
    this.sendAirportSecurityTaxFormsUseCaseProvider = sendAirportSecurityTaxFormsUseCaseProvider;
  }

  @Override
  public AirportSecurityTaxFormViewModel get() {
    // Providers are asked in constructor order: the mapper first, then the cached-form use case,
    // then the send use case.
    return newInstance(mapperProvider.get(), getCachedAirportSecurityTaxFormModelProvider.get(), sendAirportSecurityTaxFormsUseCaseProvider.get());
  }

  public static AirportSecurityTaxFormViewModel_Factory create(
      Provider<AirportSecurityTaxFormUiMapper> mapperProvider,
      Provider<GetCachedAirportSecurityTaxFormModelUseCase> getCachedAirportSecurityTaxFormModelProvider,
      Provider<SendAirportSecurityTaxFormsUseCase> sendAirportSecurityTaxFormsUseCaseProvider) {
    return new AirportSecurityTaxFormViewModel_Factory(mapperProvider, getCachedAirportSecurityTaxFormModelProvider, sendAirportSecurityTaxFormsUseCaseProvider);
  }

  public static AirportSecurityTaxFormViewModel newInstance(AirportSecurityTaxFormUiMapper mapper,
      GetCachedAirportSecurityTaxFormModelUseCase getCachedAirportSecurityTaxFormModel,
      SendAirportSecurityTaxFormsUseCase sendAirportSecurityTaxFormsUseCase) {
    // Argument order mirrors the view model constructor, so a change there must be made here too.
    return new AirportSecurityTaxFormViewModel(mapper, getCachedAirportSecurityTaxFormModel, sendAirportSecurityTaxFormsUseCase);
  }
}
