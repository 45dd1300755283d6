/*
 * Builds GetFacultativeTripConfiguratorUseCase objects for Dagger from a single CheckoutRepository
 * provider. create stores the provider, get resolves it, and newInstance passes the repository to
 * the use case constructor.
 */
package pl.valraren.library.repositories.domain.usecase.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.CheckoutRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFacultativeTripConfiguratorUseCase_Factory implements Factory<GetFacultativeTripConfiguratorUseCase> {
  private final Provider<CheckoutRepository> repositoryProvider;

  public GetFacultativeTripConfiguratorUseCase_Factory(Provider<CheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFacultativeTripConfiguratorUseCase get() {
    // Each call constructs a new use case around whatever repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetFacultativeTripConfiguratorUseCase_Factory create(
      Provider<CheckoutRepository> repositoryProvider) {
    return new GetFacultativeTripConfiguratorUseCase_Factory(repositoryProvider);
  }

  /**
   * Accepts a repository that is already resolved, so a caller can build the use case without a
   * provider.
   */
  public static GetFacultativeTripConfiguratorUseCase newInstance(CheckoutRepository repository) {
    return new GetFacultativeTripConfiguratorUseCase(repository);
  }
}
