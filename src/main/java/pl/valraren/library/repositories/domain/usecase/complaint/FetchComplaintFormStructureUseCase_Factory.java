/*
 * Produces FetchComplaintFormStructureUseCase objects from a ComplaintRepository and a
 * ComplaintFeatureCache, each obtained from a Provider. create wraps the providers. get resolves
 * the repository and then the cache, passing both to newInstance and so to the constructor.
 */
package pl.valraren.library.repositories.domain.usecase.complaint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.ComplaintRepository;
import pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FetchComplaintFormStructureUseCase_Factory implements Factory<FetchComplaintFormStructureUseCase> {
  // Stored unresolved. The repository is requested from it on each get call, so this factory never
  // caches a repository itself.
  private final Provider<ComplaintRepository> repositoryProvider;

  private final Provider<ComplaintFeatureCache> featureCacheProvider;

  public FetchComplaintFormStructureUseCase_Factory(Provider<ComplaintRepository> repositoryProvider,
      Provider<ComplaintFeatureCache> featureCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureCacheProvider = featureCacheProvider;
  }

  @Override
  public FetchComplaintFormStructureUseCase get() {
    // Three calls produce three use case objects. Each call asks both providers once, repository
    // first.
    return newInstance(repositoryProvider.get(), featureCacheProvider.get());
  }

  // Only wraps the two providers in a new factory and resolves neither of them.
  public static FetchComplaintFormStructureUseCase_Factory create(
      Provider<ComplaintRepository> repositoryProvider,
      Provider<ComplaintFeatureCache> featureCacheProvider) {
    return new FetchComplaintFormStructureUseCase_Factory(repositoryProvider, featureCacheProvider);
  }

  // Direct construction path. Callers supply the repository and cache themselves, in constructor
  // order.
  public static FetchComplaintFormStructureUseCase newInstance(ComplaintRepository repository,
      ComplaintFeatureCache featureCache) {
    return new FetchComplaintFormStructureUseCase(repository, featureCache);
  }
}
