/*
 * Supplies GetMoreMenuUseCase instances to Dagger from two providers, one for a MoreMenuRepository
 * and one for GetSelectedMarketTypeUseCase, so one use case is injected into another. Each get()
 * resolves both providers again and forwards the results to newInstance. Nothing is cached here,
 * so repeated calls build separate objects.
 */
package pl.valraren.library.repositories.domain.usecase.moremenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.MoreMenuRepository;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMoreMenuUseCase_Factory implements Factory<GetMoreMenuUseCase> {
  private final Provider<MoreMenuRepository> moreMenuRepositoryProvider;

  /**
   * The field holds a provider rather than the use case itself, so the market-type use case is
   * only resolved when get() runs, not when this factory is built.
   */
  private final Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider;

  public GetMoreMenuUseCase_Factory(Provider<MoreMenuRepository> moreMenuRepositoryProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider) {
    this.moreMenuRepositoryProvider = moreMenuRepositoryProvider;
    this.getSelectedMarketTypeUseCaseProvider = getSelectedMarketTypeUseCaseProvider;
  }

  @Override
  public GetMoreMenuUseCase get() {
    return newInstance(moreMenuRepositoryProvider.get(), getSelectedMarketTypeUseCaseProvider.get());
  }

  public static GetMoreMenuUseCase_Factory create(
      Provider<MoreMenuRepository> moreMenuRepositoryProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider) {
    return new GetMoreMenuUseCase_Factory(moreMenuRepositoryProvider, getSelectedMarketTypeUseCaseProvider);
  }

  /**
   * Positional arguments follow the constructor's order: the repository first, then the
   * market-type use case. Any null reaches the constructor unchecked.
   */
  public static GetMoreMenuUseCase newInstance(MoreMenuRepository moreMenuRepository,
      GetSelectedMarketTypeUseCase getSelectedMarketTypeUseCase) {
    return new GetMoreMenuUseCase(moreMenuRepository, getSelectedMarketTypeUseCase);
  }
}
