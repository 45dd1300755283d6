/*
 * Supplies GetAdvertisingBannerListUseCase to Dagger by delegating to the singleton
 * ReservationListModule.INSTANCE. get() resolves a FeatureComponentManager from the stored
 * provider and passes it to the static provide method, which asks the module for the use case and
 * checks the result before returning it.
 */
package pl.valraren.feature.reservation.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetAdvertisingBannerListUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationListModule_ProvideGetAdvertisingBannerListUseCaseFactory implements Factory<GetAdvertisingBannerListUseCase> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public ReservationListModule_ProvideGetAdvertisingBannerListUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public GetAdvertisingBannerListUseCase get() {
    // The manager is fetched on every call rather than at construction, so the use case is
    // obtained only when first requested.
    return provideGetAdvertisingBannerListUseCase(featureComponentManagerProvider.get());
  }

  public static ReservationListModule_ProvideGetAdvertisingBannerListUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new ReservationListModule_ProvideGetAdvertisingBannerListUseCaseFactory(featureComponentManagerProvider);
  }

  public static GetAdvertisingBannerListUseCase provideGetAdvertisingBannerListUseCase(
      FeatureComponentManager featureComponentManager) {
    // checkNotNullFromProvides throws if the module returns null, so a missing use case fails here
    // instead of reaching the consumer; a non-null result passes through unchanged.
    return Preconditions.checkNotNullFromProvides(ReservationListModule.INSTANCE.provideGetAdvertisingBannerListUseCase(featureComponentManager));
  }
}
