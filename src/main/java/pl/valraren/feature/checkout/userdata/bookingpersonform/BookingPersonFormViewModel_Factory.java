/*
 * Constructs BookingPersonFormViewModel from thirteen collaborators. They cover configuration and
 * string lookup, reading saved checkout data, saving and reading the booking person, and loading
 * the checkout summary and the selected market currency. The rest handle analytics, form and error
 * mapping, the session timer, a clock and an ISO date parser. Providers are stored at construction
 * and resolved only when get runs, after which newInstance makes the single constructor call.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.datetime.Clock;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.format.iso.IsoDateParser;
import pl.valraren.library.repositories.domain.usecase.checkout.GetCheckoutSummaryUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedBookingPersonUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.SaveBookingPersonUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookingPersonFormViewModel_Factory implements Factory<BookingPersonFormViewModel> {
  /**
   * All thirteen fields are final and set once, and the factory keeps no other state, so one
   * instance can serve any number of get calls.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider;

  private final Provider<SaveBookingPersonUseCase> saveBookingPersonUseCaseProvider;

  private final Provider<GetSavedBookingPersonUseCase> getSavedBookingPersonUseCaseProvider;

  private final Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  /**
   * Resolving this provider may in turn build the analytics object and its own dependencies, which
   * adds to the work done inside get.
   */
  private final Provider<BookingPersonFormAnalytics> bookingPersonFormAnalyticsProvider;

  private final Provider<BookingPersonFormMapper> bookingPersonFormMapperProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  /**
   * Clock and IsoDateParser are passed in rather than created inside the view model, so the time
   * source and the date parsing can be swapped out by calling newInstance directly.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<IsoDateParser> isoDateParserProvider;

  /**
   * Only stores providers and resolves nothing, so constructing the factory does no dependency
   * work and cannot fail because of a broken binding.
   */
  public BookingPersonFormViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<SaveBookingPersonUseCase> saveBookingPersonUseCaseProvider,
      Provider<GetSavedBookingPersonUseCase> getSavedBookingPersonUseCaseProvider,
      Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<BookingPersonFormAnalytics> bookingPersonFormAnalyticsProvider,
      Provider<BookingPersonFormMapper> bookingPersonFormMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider, Provider<Clock> clockProvider,
      Provider<IsoDateParser> isoDateParserProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.getSavedCheckoutDataUseCaseProvider = getSavedCheckoutDataUseCaseProvider;
    this.saveBookingPersonUseCaseProvider = saveBookingPersonUseCaseProvider;
    this.getSavedBookingPersonUseCaseProvider = getSavedBookingPersonUseCaseProvider;
    this.getCheckoutSummaryUseCaseProvider = getCheckoutSummaryUseCaseProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.bookingPersonFormAnalyticsProvider = bookingPersonFormAnalyticsProvider;
    this.bookingPersonFormMapperProvider = bookingPersonFormMapperProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.clockProvider = clockProvider;
    this.isoDateParserProvider = isoDateParserProvider;
  }

  @Override
  public BookingPersonFormViewModel get() {
    // Providers are called left to right as Java evaluates arguments, from mviConfigProvider first
    // to isoDateParserProvider last. An exception from any of them aborts the call before the view
    // model constructor runs, and the providers after it are never called.
    return newInstance(mviConfigProvider.get(), stringResourceResolverProvider.get(), getSavedCheckoutDataUseCaseProvider.get(), saveBookingPersonUseCaseProvider.get(), getSavedBookingPersonUseCaseProvider.get(), getCheckoutSummaryUseCaseProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), bookingPersonFormAnalyticsProvider.get(), bookingPersonFormMapperProvider.get(), errorScreenStateMapperProvider.get(), sessionTimerMapperProvider.get(), clockProvider.get(), isoDateParserProvider.get());
  }

  /**
   * Static counterpart to the constructor, with the same thirteen parameters in the same order. It
   * adds no validation, so a null provider is stored as given and fails only when get calls it.
   */
  public static BookingPersonFormViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<SaveBookingPersonUseCase> saveBookingPersonUseCaseProvider,
      Provider<GetSavedBookingPersonUseCase> getSavedBookingPersonUseCaseProvider,
      Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<BookingPersonFormAnalytics> bookingPersonFormAnalyticsProvider,
      Provider<BookingPersonFormMapper> bookingPersonFormMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider, Provider<Clock> clockProvider,
      Provider<IsoDateParser> isoDateParserProvider) {
    return new BookingPersonFormViewModel_Factory(mviConfigProvider, stringResourceResolverProvider, getSavedCheckoutDataUseCaseProvider, saveBookingPersonUseCaseProvider, getSavedBookingPersonUseCaseProvider, getCheckoutSummaryUseCaseProvider, getSelectedMarketCurrencyUseCaseProvider, bookingPersonFormAnalyticsProvider, bookingPersonFormMapperProvider, errorScreenStateMapperProvider, sessionTimerMapperProvider, clockProvider, isoDateParserProvider);
  }

  /**
   * Accepts resolved objects directly. The parameter types all differ, so passing two of them in
   * the wrong order fails to compile instead of silently swapping dependencies.
   */
  public static BookingPersonFormViewModel newInstance(MviConfig mviConfig,
      StringResourceResolver stringResourceResolver,
      GetSavedCheckoutDataUseCase getSavedCheckoutDataUseCase,
      SaveBookingPersonUseCase saveBookingPersonUseCase,
      GetSavedBookingPersonUseCase getSavedBookingPersonUseCase,
      GetCheckoutSummaryUseCase getCheckoutSummaryUseCase,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      BookingPersonFormAnalytics bookingPersonFormAnalytics,
      BookingPersonFormMapper bookingPersonFormMapper,
      ErrorScreenStateMapper errorScreenStateMapper, SessionTimerMapper sessionTimerMapper,
      Clock clock, IsoDateParser isoDateParser) {
    return new BookingPersonFormViewModel(mviConfig, stringResourceResolver, getSavedCheckoutDataUseCase, saveBookingPersonUseCase, getSavedBookingPersonUseCase, getCheckoutSummaryUseCase, getSelectedMarketCurrencyUseCase, bookingPersonFormAnalytics, bookingPersonFormMapper, errorScreenStateMapper, sessionTimerMapper, clock, isoDateParser);
  }
}
