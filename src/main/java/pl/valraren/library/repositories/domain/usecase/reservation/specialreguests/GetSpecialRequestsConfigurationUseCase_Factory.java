/*
 * Supplies GetSpecialRequestsConfigurationUseCase objects from a Provider of
 * SpecialRequestsRepository. create wraps the provider, and get resolves the repository and passes
 * it to newInstance. The request-groups and request-by-id factories in this package take a
 * Provider of this use case as their input.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.specialreguests;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.SpecialRequestsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSpecialRequestsConfigurationUseCase_Factory implements Factory<GetSpecialRequestsConfigurationUseCase> {
  /**
   * Stored without a null check; only get dereferences it.
   */
  private final Provider<SpecialRequestsRepository> specialRequestsRepositoryProvider;

  public GetSpecialRequestsConfigurationUseCase_Factory(
      Provider<SpecialRequestsRepository> specialRequestsRepositoryProvider) {
    this.specialRequestsRepositoryProvider = specialRequestsRepositoryProvider;
  }

  @Override
  public GetSpecialRequestsConfigurationUseCase get() {
    // Each call constructs a fresh configuration use case; any sharing comes from the Provider
    // passed in.
    return newInstance(specialRequestsRepositoryProvider.get());
  }

  public static GetSpecialRequestsConfigurationUseCase_Factory create(
      Provider<SpecialRequestsRepository> specialRequestsRepositoryProvider) {
    return new GetSpecialRequestsConfigurationUseCase_Factory(specialRequestsRepositoryProvider);
  }

  public static GetSpecialRequestsConfigurationUseCase newInstance(
      SpecialRequestsRepository specialRequestsRepository) {
    return new GetSpecialRequestsConfigurationUseCase(specialRequestsRepository);
  }
}
