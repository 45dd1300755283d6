/*
 * Creates GetConvertedDeepLinkRxUrlUseCase objects from two providers, one for DeeplinkRepository
 * and one for RxSchedulers. Both providers are kept unchanged and are only queried inside get().
 * get() fetches one value from each and forwards them to newInstance, so each call gives a fresh
 * use case.
 */
package pl.valraren.library.repositories.domain.usecase.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.rx.RxSchedulers;
import pl.valraren.library.repositories.DeeplinkRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConvertedDeepLinkRxUrlUseCase_Factory implements Factory<GetConvertedDeepLinkRxUrlUseCase> {
  private final Provider<DeeplinkRepository> deepLinkRepositoryProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  public GetConvertedDeepLinkRxUrlUseCase_Factory(
      Provider<DeeplinkRepository> deepLinkRepositoryProvider,
      Provider<RxSchedulers> schedulerProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetConvertedDeepLinkRxUrlUseCase get() {
    // Arguments follow the constructor's order, repository first and schedulers second. Because
    // the two types differ, swapping them here or in newInstance fails to compile rather than
    // misbehaving at run time.
    return newInstance(deepLinkRepositoryProvider.get(), schedulerProvider.get());
  }

  public static GetConvertedDeepLinkRxUrlUseCase_Factory create(
      Provider<DeeplinkRepository> deepLinkRepositoryProvider,
      Provider<RxSchedulers> schedulerProvider) {
    return new GetConvertedDeepLinkRxUrlUseCase_Factory(deepLinkRepositoryProvider, schedulerProvider);
  }

  public static GetConvertedDeepLinkRxUrlUseCase newInstance(
      DeeplinkRepository deepLinkRepository, RxSchedulers scheduler) {
    return new GetConvertedDeepLinkRxUrlUseCase(deepLinkRepository, scheduler);
  }
}
