/*
 * Creates GetMarketingAgreementUseCase objects from a single MarketingAgreementRepository
 * provider. get reads the provider once per call and passes the repository to newInstance, which
 * calls the constructor. Each call therefore yields a new use case wrapping whatever repository
 * the provider returns at that moment.
 */
package pl.valraren.library.repositories.domain.usecase.marketingagreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.MarketingAgreementRepository;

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
public final class GetMarketingAgreementUseCase_Factory implements Factory<GetMarketingAgreementUseCase> {
  // Set once and not null-checked. A null provider surfaces as a NullPointerException in get.
  private final Provider<MarketingAgreementRepository> repositoryProvider;

  public GetMarketingAgreementUseCase_Factory(
      Provider<MarketingAgreementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMarketingAgreementUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Interchangeable with the constructor, and a new factory is returned on each call.
  public static GetMarketingAgreementUseCase_Factory create(
      Provider<MarketingAgreementRepository> repositoryProvider) {
    return new GetMarketingAgreementUseCase_Factory(repositoryProvider);
  }

  // Builds the use case straight from a repository without going through a provider.
  public static GetMarketingAgreementUseCase newInstance(MarketingAgreementRepository repository) {
    return new GetMarketingAgreementUseCase(repository);
  }
}
