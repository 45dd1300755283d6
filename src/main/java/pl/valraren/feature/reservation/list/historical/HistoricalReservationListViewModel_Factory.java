/*
 * Supplies HistoricalReservationListViewModel instances to Dagger. The factory keeps five
 * providers: the MVI configuration, the historical list use case, the list mapper, the invoice URL
 * authentication use case and the selected market type use case. Each get call resolves all five
 * in that order and passes them to newInstance, which calls the view model's constructor with the
 * same argument order. create is a static shortcut for the constructor.
 */
package pl.valraren.feature.reservation.list.historical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.AuthenticateInvoiceUrlUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetHistoricalReservationListUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HistoricalReservationListViewModel_Factory implements Factory<HistoricalReservationListViewModel> {
  // All five provider fields are final and set once in the constructor. None is checked for null
  // here, so a null provider fails only when get calls it.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetHistoricalReservationListUseCase> getHistoricalReservationListUseCaseProvider;

  private final Provider<HistoricalReservationListMapper> listMapperProvider;

  private final Provider<AuthenticateInvoiceUrlUseCase> authenticateInvoiceUrlUseCaseProvider;

  private final Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider;

  public HistoricalReservationListViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<GetHistoricalReservationListUseCase> getHistoricalReservationListUseCaseProvider,
      Provider<HistoricalReservationListMapper> listMapperProvider,
      Provider<AuthenticateInvoiceUrlUseCase> authenticateInvoiceUrlUseCaseProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.getHistoricalReservationListUseCaseProvider = getHistoricalReservationListUseCaseProvider;
    this.listMapperProvider = listMapperProvider;
    this.authenticateInvoiceUrlUseCaseProvider = authenticateInvoiceUrlUseCaseProvider;
    this.getSelectedMarketTypeUseCaseProvider = getSelectedMarketTypeUseCaseProvider;
  }

  @Override
  public HistoricalReservationListViewModel get() {
    // Providers are read in field order, and if any of them throws, no view model is built. Each
    // call returns a new view model, since nothing is stored between calls.
    return newInstance(mviConfigProvider.get(), getHistoricalReservationListUseCaseProvider.get(), listMapperProvider.get(), authenticateInvoiceUrlUseCaseProvider.get(), getSelectedMarketTypeUseCaseProvider.get());
  }

  // Works the same as the constructor. The providers are stored, not queried, so none of them is
  // resolved until get runs.
  public static HistoricalReservationListViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<GetHistoricalReservationListUseCase> getHistoricalReservationListUseCaseProvider,
      Provider<HistoricalReservationListMapper> listMapperProvider,
      Provider<AuthenticateInvoiceUrlUseCase> authenticateInvoiceUrlUseCaseProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider) {
    return new HistoricalReservationListViewModel_Factory(mviConfigProvider, getHistoricalReservationListUseCaseProvider, listMapperProvider, authenticateInvoiceUrlUseCaseProvider, getSelectedMarketTypeUseCaseProvider);
  }

  // Bypasses the providers: the caller passes ready objects, and they reach the constructor
  // unchanged and in the same order.
  public static HistoricalReservationListViewModel newInstance(MviConfig mviConfig,
      GetHistoricalReservationListUseCase getHistoricalReservationListUseCase,
      HistoricalReservationListMapper listMapper,
      AuthenticateInvoiceUrlUseCase authenticateInvoiceUrlUseCase,
      GetSelectedMarketTypeUseCase getSelectedMarketTypeUseCase) {
    return new HistoricalReservationListViewModel(mviConfig, getHistoricalReservationListUseCase, listMapper, authenticateInvoiceUrlUseCase, getSelectedMarketTypeUseCase);
  }
}
