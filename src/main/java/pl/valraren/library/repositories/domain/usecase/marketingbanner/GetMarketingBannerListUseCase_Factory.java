/*
 * Creates GetMarketingBannerListUseCase objects from a MarketingBannersRepository provider and an
 * RxSchedulers provider. Both providers are stored at construction and read only in get. get
 * passes their values to newInstance, which calls the constructor, so every call produces a new
 * use case and the factory keeps none.
 */
package pl.valraren.library.repositories.domain.usecase.marketingbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.rx.RxSchedulers;
import pl.valraren.library.repositories.MarketingBannersRepository;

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
public final class GetMarketingBannerListUseCase_Factory implements Factory<GetMarketingBannerListUseCase> {
  // Both provider fields are final and not null-checked. A null one only fails when get runs.
  private final Provider<MarketingBannersRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public GetMarketingBannerListUseCase_Factory(
      Provider<MarketingBannersRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetMarketingBannerListUseCase get() {
    // The repository provider is queried before the schedulers provider. If the repository lookup
    // throws, the schedulers are never requested.
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  // Equivalent to the constructor, and each call returns a separate factory.
  public static GetMarketingBannerListUseCase_Factory create(
      Provider<MarketingBannersRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new GetMarketingBannerListUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  // The repository and schedulers go positionally into the constructor in that order. Their types
  // differ, so swapping them will not compile.
  public static GetMarketingBannerListUseCase newInstance(
      MarketingBannersRepository repository, RxSchedulers schedulers) {
    return new GetMarketingBannerListUseCase(repository, schedulers);
  }
}
