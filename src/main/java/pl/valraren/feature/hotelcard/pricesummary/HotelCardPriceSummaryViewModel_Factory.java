/*
 * Creates the price summary view model for the dependency-injection graph from nine collaborators:
 * the MVI configuration, the saved state handle, two use cases, and five mappers, formatters and
 * resolvers. The factory holds only providers. get resolves all nine at call time and passes them
 * to newInstance, which does the actual construction. create is a static equivalent of the
 * constructor, so the graph can build the factory without calling new on it.
 */
package pl.valraren.feature.hotelcard.pricesummary;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.common.market.MarketCurrencyMapper;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.format.date.DateTimeFormatter;
import pl.valraren.library.format.price.PriceFormatter;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase;
import pl.valraren.library.repositories.domain.usecase.offers.details.GetOfferPriceDetailsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelCardPriceSummaryViewModel_Factory implements Factory<HotelCardPriceSummaryViewModel> {
  // Each field is a provider rather than a value, so a dependency is looked up only when a view
  // model is built. It can differ between calls if its provider hands out fresh objects.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetOfferPriceDetailsUseCase> getOfferPriceDetailsUseCaseProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  private final Provider<MarketCurrencyMapper> marketCurrencyMapperProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  // Stores the providers without calling or checking them; a null provider only shows up as a
  // NullPointerException when get dereferences it.
  public HotelCardPriceSummaryViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOfferPriceDetailsUseCase> getOfferPriceDetailsUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getOfferPriceDetailsUseCaseProvider = getOfferPriceDetailsUseCaseProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.marketCurrencyMapperProvider = marketCurrencyMapperProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public HotelCardPriceSummaryViewModel get() {
    // Each provider is asked exactly once per call, in parameter order from mviConfigProvider to
    // priceFormatterProvider, because Java evaluates arguments left to right. A provider that
    // throws aborts construction before any view model exists.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), getOfferPriceDetailsUseCaseProvider.get(), errorScreenStateMapperProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), marketCurrencyMapperProvider.get(), dateTimeFormatterProvider.get(), stringResourceResolverProvider.get(), priceFormatterProvider.get());
  }

  // Returns a new factory on every call; two factories built from the same providers share those
  // providers and nothing else.
  public static HotelCardPriceSummaryViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOfferPriceDetailsUseCase> getOfferPriceDetailsUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new HotelCardPriceSummaryViewModel_Factory(mviConfigProvider, savedStateHandleProvider, getOfferPriceDetailsUseCaseProvider, errorScreenStateMapperProvider, getSelectedMarketCurrencyUseCaseProvider, marketCurrencyMapperProvider, dateTimeFormatterProvider, stringResourceResolverProvider, priceFormatterProvider);
  }

  // Builds one view model from ready values with no provider lookup, so code already holding the
  // nine dependencies can skip the graph. Every call constructs a new object.
  public static HotelCardPriceSummaryViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle,
      GetOfferPriceDetailsUseCase getOfferPriceDetailsUseCase,
      ErrorScreenStateMapper errorScreenStateMapper,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      MarketCurrencyMapper marketCurrencyMapper, DateTimeFormatter dateTimeFormatter,
      StringResourceResolver stringResourceResolver, PriceFormatter priceFormatter) {
    // Parameters are passed through unchanged, in the same order the view model constructor
    // declares them.
    return new HotelCardPriceSummaryViewModel(mviConfig, savedStateHandle, getOfferPriceDetailsUseCase, errorScreenStateMapper, getSelectedMarketCurrencyUseCase, marketCurrencyMapper, dateTimeFormatter, stringResourceResolver, priceFormatter);
  }
}
