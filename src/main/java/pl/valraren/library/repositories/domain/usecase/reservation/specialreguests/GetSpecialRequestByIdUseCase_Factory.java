/*
 * Supplies GetSpecialRequestByIdUseCase objects from a Provider of
 * GetSpecialRequestsConfigurationUseCase. create stores that provider in a new factory. Each get
 * resolves the configuration use case and hands it to newInstance, which calls the constructor.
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
public final class GetSpecialRequestByIdUseCase_Factory implements Factory<GetSpecialRequestByIdUseCase> {
  private final Provider<GetSpecialRequestsConfigurationUseCase> getSpecialRequestsConfigurationUseCaseProvider;

  public GetSpecialRequestByIdUseCase_Factory(
      Provider<GetSpecialRequestsConfigurationUseCase> getSpecialRequestsConfigurationUseCaseProvider) {
    this.getSpecialRequestsConfigurationUseCaseProvider = getSpecialRequestsConfigurationUseCaseProvider;
  }

  @Override
  public GetSpecialRequestByIdUseCase get() {
    // The provider is resolved lazily here and not in the constructor, so creating the factory
    // never requires the configuration use case to be built.
    return newInstance(getSpecialRequestsConfigurationUseCaseProvider.get());
  }

  public static GetSpecialRequestByIdUseCase_Factory create(
      Provider<GetSpecialRequestsConfigurationUseCase> getSpecialRequestsConfigurationUseCaseProvider) {
    return new GetSpecialRequestByIdUseCase_Factory(getSpecialRequestsConfigurationUseCaseProvider);
  }

  /**
   * Lets a caller inject an existing configuration use case directly, without a Provider.
   */
  public static GetSpecialRequestByIdUseCase newInstance(
      GetSpecialRequestsConfigurationUseCase getSpecialRequestsConfigurationUseCase) {
    return new GetSpecialRequestByIdUseCase(getSpecialRequestsConfigurationUseCase);
  }
}
