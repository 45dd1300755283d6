/*
 * Creates SendMarketingAgreementUseCase objects from one MarketingAgreementRepository provider,
 * mirroring the getter factory for the same repository. The provider is stored at construction and
 * asked for a repository on every get. newInstance then wraps that repository in a new
 * SendMarketingAgreementUseCase, and no instance is kept between calls.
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
public final class SendMarketingAgreementUseCase_Factory implements Factory<SendMarketingAgreementUseCase> {
  // Final and set only by the constructor. It is not checked for null, so a missing provider fails
  // later in get.
  private final Provider<MarketingAgreementRepository> repositoryProvider;

  public SendMarketingAgreementUseCase_Factory(
      Provider<MarketingAgreementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendMarketingAgreementUseCase get() {
    // One provider lookup per call. Whether two use cases share a repository depends on the
    // provider, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static SendMarketingAgreementUseCase_Factory create(
      Provider<MarketingAgreementRepository> repositoryProvider) {
    return new SendMarketingAgreementUseCase_Factory(repositoryProvider);
  }

  // Direct construction path for callers that already hold a repository.
  public static SendMarketingAgreementUseCase newInstance(MarketingAgreementRepository repository) {
    return new SendMarketingAgreementUseCase(repository);
  }
}
