/*
 * Builds InformationSummaryViewModel for dependency injection from seven collaborators: an MVI
 * configuration, use cases for saved checkout data and the user's flight class, mappers for the
 * hotel card, offer data, error screen state and session timer. create wraps the seven providers
 * into a factory. get pulls one value from each provider in constructor order, and newInstance
 * hands those values to the view model constructor. The factory holds no state besides the
 * providers.
 */
package pl.valraren.feature.checkout.information;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper;
import pl.valraren.feature.checkout.common.mapper.SummaryHotelCardMapper;
import pl.valraren.feature.checkout.common.mapper.SummaryOfferDataMapper;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetUserFlightClassUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InformationSummaryViewModel_Factory implements Factory<InformationSummaryViewModel> {
  /**
   * Providers are kept unresolved so nothing is built until get runs. Each field is assigned once
   * in the constructor and never changed.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider;

  private final Provider<GetUserFlightClassUseCase> getUserFlightClassUseCaseProvider;

  private final Provider<SummaryHotelCardMapper> summaryHotelCardMapperProvider;

  private final Provider<SummaryOfferDataMapper> summaryOfferDataMapperProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  public InformationSummaryViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<GetUserFlightClassUseCase> getUserFlightClassUseCaseProvider,
      Provider<SummaryHotelCardMapper> summaryHotelCardMapperProvider,
      Provider<SummaryOfferDataMapper> summaryOfferDataMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.getSavedCheckoutDataUseCaseProvider = getSavedCheckoutDataUseCaseProvider;
    this.getUserFlightClassUseCaseProvider = getUserFlightClassUseCaseProvider;
    this.summaryHotelCardMapperProvider = summaryHotelCardMapperProvider;
    this.summaryOfferDataMapperProvider = summaryOfferDataMapperProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
  }

  @Override
  public InformationSummaryViewModel get() {
    // Resolves all seven providers in declared order on each call. A provider that throws stops
    // construction before the view model exists. The parameter order here and in newInstance must
    // stay in step with the view model constructor.
    return newInstance(mviConfigProvider.get(), getSavedCheckoutDataUseCaseProvider.get(), getUserFlightClassUseCaseProvider.get(), summaryHotelCardMapperProvider.get(), summaryOfferDataMapperProvider.get(), errorScreenStateMapperProvider.get(), sessionTimerMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor that lets callers obtain a factory without using new
   * directly. It adds no checks or caching.
   */
  public static InformationSummaryViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<GetUserFlightClassUseCase> getUserFlightClassUseCaseProvider,
      Provider<SummaryHotelCardMapper> summaryHotelCardMapperProvider,
      Provider<SummaryOfferDataMapper> summaryOfferDataMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider) {
    return new InformationSummaryViewModel_Factory(mviConfigProvider, getSavedCheckoutDataUseCaseProvider, getUserFlightClassUseCaseProvider, summaryHotelCardMapperProvider, summaryOfferDataMapperProvider, errorScreenStateMapperProvider, sessionTimerMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold instances. get also passes through
   * here, so a new dependency must be added to this signature, to get and to the constructor
   * together.
   */
  public static InformationSummaryViewModel newInstance(MviConfig mviConfig,
      GetSavedCheckoutDataUseCase getSavedCheckoutDataUseCase,
      GetUserFlightClassUseCase getUserFlightClassUseCase,
      SummaryHotelCardMapper summaryHotelCardMapper, SummaryOfferDataMapper summaryOfferDataMapper,
      ErrorScreenStateMapper errorScreenStateMapper, SessionTimerMapper sessionTimerMapper) {
    return new InformationSummaryViewModel(mviConfig, getSavedCheckoutDataUseCase, getUserFlightClassUseCase, summaryHotelCardMapper, summaryOfferDataMapper, errorScreenStateMapper, sessionTimerMapper);
  }
}
