/*
 * Builds GetCzechBannerUseCase objects for Dagger from a provided CzechBannerRepository. The
 * constructor only stores the provider. Each get() call pulls a repository from it and passes it
 * through newInstance, so every call yields a new use case.
 */
package pl.valraren.library.repositories.domain.usecase.czechbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.CzechBannerRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCzechBannerUseCase_Factory implements Factory<GetCzechBannerUseCase> {
  private final Provider<CzechBannerRepository> repositoryProvider;

  public GetCzechBannerUseCase_Factory(Provider<CzechBannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCzechBannerUseCase get() {
    // The repository is fetched here at call time rather than in the constructor, so creating the
    // factory never makes the repository be built.
    return newInstance(repositoryProvider.get());
  }

  public static GetCzechBannerUseCase_Factory create(
      Provider<CzechBannerRepository> repositoryProvider) {
    return new GetCzechBannerUseCase_Factory(repositoryProvider);
  }

  public static GetCzechBannerUseCase newInstance(CzechBannerRepository repository) {
    return new GetCzechBannerUseCase(repository);
  }
}
