/*
 * Builds PaymentSummaryViewModel instances for Dagger from twelve dependency providers: the MVI
 * configuration, seven checkout use cases and four mappers. The constructor or the static create
 * method stores the providers once. Each get call then resolves every provider, left to right, and
 * hands the results to newInstance, which invokes the view model constructor. newInstance can also
 * be called directly with ready objects, skipping the providers entirely. Nothing is cached here,
 * so every get call yields a new view model.
 */
package pl.valraren.feature.checkout.payment.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper;
import pl.valraren.feature.checkout.common.mapper.SummaryHotelCardMapper;
import pl.valraren.feature.checkout.common.mapper.SummaryOfferDataMapper;
import pl.valraren.library.repositories.domain.usecase.checkout.GetPaymentModeConfirmationUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedBookingPersonUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedParticipantsUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSelectedConfirmationsUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetUserFlightClassUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.SaveSelectedConfirmationsUseCase;

/**
 * Implementing Dagger's Factory lets an instance be passed wherever a Provider of
 * PaymentSummaryViewModel is expected. The class holds no state beyond the final provider fields,
 * which are set once at construction and only read afterwards.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentSummaryViewModel_Factory implements Factory<PaymentSummaryViewModel> {
  /**
   * Supplies the MviConfig that becomes the first constructor argument; like every provider field
   * here, it is read only inside get.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider;

  private final Provider<GetUserFlightClassUseCase> getUserFlightClassUseCaseProvider;

  private final Provider<GetSavedBookingPersonUseCase> getSavedBookingPersonUseCaseProvider;

  private final Provider<GetSavedParticipantsUseCase> getSavedParticipantsUseCaseProvider;

  private final Provider<GetPaymentModeConfirmationUseCase> getPaymentModeConfirmationUseCaseProvider;

  private final Provider<GetSelectedConfirmationsUseCase> getSelectedConfirmationsUseCaseProvider;

  private final Provider<SaveSelectedConfirmationsUseCase> saveSelectedConfirmationsUseCaseProvider;

  /**
   * The four mapper providers are resolved last, after all the use cases, in the order hotel card,
   * offer data, payment summary and session timer.
   */
  private final Provider<SummaryHotelCardMapper> summaryHotelCardMapperProvider;

  private final Provider<SummaryOfferDataMapper> summaryOfferDataMapperProvider;

  private final Provider<PaymentSummaryMapper> paymentSummaryMapperProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  public PaymentSummaryViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<GetUserFlightClassUseCase> getUserFlightClassUseCaseProvider,
      Provider<GetSavedBookingPersonUseCase> getSavedBookingPersonUseCaseProvider,
      Provider<GetSavedParticipantsUseCase> getSavedParticipantsUseCaseProvider,
      Provider<GetPaymentModeConfirmationUseCase> getPaymentModeConfirmationUseCaseProvider,
      Provider<GetSelectedConfirmationsUseCase> getSelectedConfirmationsUseCaseProvider,
      Provider<SaveSelectedConfirmationsUseCase> saveSelectedConfirmationsUseCaseProvider,
      Provider<SummaryHotelCardMapper> summaryHotelCardMapperProvider,
      Provider<SummaryOfferDataMapper> summaryOfferDataMapperProvider,
      Provider<PaymentSummaryMapper> paymentSummaryMapperProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider) {
    // No argument is checked for null, so a null provider goes unnoticed until the first get call
    // throws a NullPointerException at its position.
    this.mviConfigProvider = mviConfigProvider;
    this.getSavedCheckoutDataUseCaseProvider = getSavedCheckoutDataUseCaseProvider;
    this.getUserFlightClassUseCaseProvider = getUserFlightClassUseCaseProvider;
    this.getSavedBookingPersonUseCaseProvider = getSavedBookingPersonUseCaseProvider;
    this.getSavedParticipantsUseCaseProvider = getSavedParticipantsUseCaseProvider;
    this.getPaymentModeConfirmationUseCaseProvider = getPaymentModeConfirmationUseCaseProvider;
    this.getSelectedConfirmationsUseCaseProvider = getSelectedConfirmationsUseCaseProvider;
    this.saveSelectedConfirmationsUseCaseProvider = saveSelectedConfirmationsUseCaseProvider;
    this.summaryHotelCardMapperProvider = summaryHotelCardMapperProvider;
    this.summaryOfferDataMapperProvider = summaryOfferDataMapperProvider;
    this.paymentSummaryMapperProvider = paymentSummaryMapperProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
  }

  @Override
  public PaymentSummaryViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried from
    // mviConfigProvider through sessionTimerMapperProvider. If one throws, the later ones are
    // never called and no view model is built. Every argument position must line up with the
    // newInstance parameter list; all twelve types differ, so a swap fails to compile rather than
    // miswiring silently.
    return newInstance(mviConfigProvider.get(), getSavedCheckoutDataUseCaseProvider.get(), getUserFlightClassUseCaseProvider.get(), getSavedBookingPersonUseCaseProvider.get(), getSavedParticipantsUseCaseProvider.get(), getPaymentModeConfirmationUseCaseProvider.get(), getSelectedConfirmationsUseCaseProvider.get(), saveSelectedConfirmationsUseCaseProvider.get(), summaryHotelCardMapperProvider.get(), summaryOfferDataMapperProvider.get(), paymentSummaryMapperProvider.get(), sessionTimerMapperProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, taking the providers in the same
   * order and adding no checks, so it and direct construction are interchangeable.
   */
  public static PaymentSummaryViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<GetUserFlightClassUseCase> getUserFlightClassUseCaseProvider,
      Provider<GetSavedBookingPersonUseCase> getSavedBookingPersonUseCaseProvider,
      Provider<GetSavedParticipantsUseCase> getSavedParticipantsUseCaseProvider,
      Provider<GetPaymentModeConfirmationUseCase> getPaymentModeConfirmationUseCaseProvider,
      Provider<GetSelectedConfirmationsUseCase> getSelectedConfirmationsUseCaseProvider,
      Provider<SaveSelectedConfirmationsUseCase> saveSelectedConfirmationsUseCaseProvider,
      Provider<SummaryHotelCardMapper> summaryHotelCardMapperProvider,
      Provider<SummaryOfferDataMapper> summaryOfferDataMapperProvider,
      Provider<PaymentSummaryMapper> paymentSummaryMapperProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider) {
    return new PaymentSummaryViewModel_Factory(mviConfigProvider, getSavedCheckoutDataUseCaseProvider, getUserFlightClassUseCaseProvider, getSavedBookingPersonUseCaseProvider, getSavedParticipantsUseCaseProvider, getPaymentModeConfirmationUseCaseProvider, getSelectedConfirmationsUseCaseProvider, saveSelectedConfirmationsUseCaseProvider, summaryHotelCardMapperProvider, summaryOfferDataMapperProvider, paymentSummaryMapperProvider, sessionTimerMapperProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies, which lets other wiring
   * code or tests bypass the providers. get delegates here as well, so both paths share the single
   * constructor call below.
   */
  public static PaymentSummaryViewModel newInstance(MviConfig mviConfig,
      GetSavedCheckoutDataUseCase getSavedCheckoutDataUseCase,
      GetUserFlightClassUseCase getUserFlightClassUseCase,
      GetSavedBookingPersonUseCase getSavedBookingPersonUseCase,
      GetSavedParticipantsUseCase getSavedParticipantsUseCase,
      GetPaymentModeConfirmationUseCase getPaymentModeConfirmationUseCase,
      GetSelectedConfirmationsUseCase getSelectedConfirmationsUseCase,
      SaveSelectedConfirmationsUseCase saveSelectedConfirmationsUseCase,
      SummaryHotelCardMapper summaryHotelCardMapper, SummaryOfferDataMapper summaryOfferDataMapper,
      PaymentSummaryMapper paymentSummaryMapper, SessionTimerMapper sessionTimerMapper) {
    // The twelve values pass through unchanged and in the order the view model constructor
    // declares them.
    return new PaymentSummaryViewModel(mviConfig, getSavedCheckoutDataUseCase, getUserFlightClassUseCase, getSavedBookingPersonUseCase, getSavedParticipantsUseCase, getPaymentModeConfirmationUseCase, getSelectedConfirmationsUseCase, saveSelectedConfirmationsUseCase, summaryHotelCardMapper, summaryOfferDataMapper, paymentSummaryMapper, sessionTimerMapper);
  }
}
