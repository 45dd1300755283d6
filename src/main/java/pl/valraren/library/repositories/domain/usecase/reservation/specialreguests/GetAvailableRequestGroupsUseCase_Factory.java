/*
 * Supplies GetAvailableRequestGroupsUseCase objects from a Provider of
 * GetSpecialRequestsConfigurationUseCase, another use case in this package, rather than from a
 * repository. create wraps that provider. get resolves the configuration use case at call time and
 * passes it to newInstance, which constructs the result.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.specialreguests;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAvailableRequestGroupsUseCase_Factory implements Factory<GetAvailableRequestGroupsUseCase> {
  /**
   * The input here is the factory-made configuration use case, so in practice the repository is
   * reached through GetSpecialRequestsConfigurationUseCase_Factory.
   */
  private final Provider<GetSpecialRequestsConfigurationUseCase> getSpecialRequestsConfigurationUseCaseProvider;

  public GetAvailableRequestGroupsUseCase_Factory(
      Provider<GetSpecialRequestsConfigurationUseCase> getSpecialRequestsConfigurationUseCaseProvider) {
    this.getSpecialRequestsConfigurationUseCaseProvider = getSpecialRequestsConfigurationUseCaseProvider;
  }

  @Override
  public GetAvailableRequestGroupsUseCase get() {
    // A new GetAvailableRequestGroupsUseCase is built on every call; no instance is kept here.
    return newInstance(getSpecialRequestsConfigurationUseCaseProvider.get());
  }

  public static GetAvailableRequestGroupsUseCase_Factory create(
      Provider<GetSpecialRequestsConfigurationUseCase> getSpecialRequestsConfigurationUseCaseProvider) {
    return new GetAvailableRequestGroupsUseCase_Factory(getSpecialRequestsConfigurationUseCaseProvider);
  }

  public static GetAvailableRequestGroupsUseCase newInstance(
      GetSpecialRequestsConfigurationUseCase getSpecialRequestsConfigurationUseCase) {
    return new GetAvailableRequestGroupsUseCase(getSpecialRequestsConfigurationUseCase);
  }
}
