/*
 * Builds MarketingAgreementViewModel instances. The constructor stores providers for the MVI
 * configuration and the use case that sends the marketing agreement. get() draws one value from
 * each provider and passes both to newInstance, which calls the view model constructor. create
 * wraps given providers in a new factory, and newInstance builds a view model directly from
 * dependencies the caller already holds.
 */
package pl.valraren.feature.marketingagreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.marketingagreement.SendMarketingAgreementUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketingAgreementViewModel_Factory implements Factory<MarketingAgreementViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<SendMarketingAgreementUseCase> sendMarketingAgreementUseCaseProvider;

  public MarketingAgreementViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SendMarketingAgreementUseCase> sendMarketingAgreementUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.sendMarketingAgreementUseCaseProvider = sendMarketingAgreementUseCaseProvider;
  }

  @Override
  public MarketingAgreementViewModel get() {
    // Each call fetches values from both providers, config first, and constructs a new view model.
    // If either provider throws, no view model is created.
    return newInstance(mviConfigProvider.get(), sendMarketingAgreementUseCaseProvider.get());
  }

  public static MarketingAgreementViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<SendMarketingAgreementUseCase> sendMarketingAgreementUseCaseProvider) {
    return new MarketingAgreementViewModel_Factory(mviConfigProvider, sendMarketingAgreementUseCaseProvider);
  }

  // The argument order matches the view model constructor, and the values pass through unchanged.
  public static MarketingAgreementViewModel newInstance(MviConfig mviConfig,
      SendMarketingAgreementUseCase sendMarketingAgreementUseCase) {
    return new MarketingAgreementViewModel(mviConfig, sendMarketingAgreementUseCase);
  }
}
