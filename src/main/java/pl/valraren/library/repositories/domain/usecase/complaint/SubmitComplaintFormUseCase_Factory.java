/*
 * Builds SubmitComplaintFormUseCase objects that combine a ComplaintRepository with a
 * ComplaintFeatureCache. Providers for both are kept and resolved on each get call, and
 * newInstance forwards the results to the constructor.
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
public final class SubmitComplaintFormUseCase_Factory implements Factory<SubmitComplaintFormUseCase> {
  private final Provider<ComplaintRepository> repositoryProvider;

  // The cache comes from its own provider. Sharing it with other complaint use cases depends
  // entirely on how that provider is bound.
  private final Provider<ComplaintFeatureCache> featureCacheProvider;

  public SubmitComplaintFormUseCase_Factory(Provider<ComplaintRepository> repositoryProvider,
      Provider<ComplaintFeatureCache> featureCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureCacheProvider = featureCacheProvider;
  }

  @Override
  public SubmitComplaintFormUseCase get() {
    // The repository is resolved before the cache, and a new SubmitComplaintFormUseCase is
    // returned every time.
    return newInstance(repositoryProvider.get(), featureCacheProvider.get());
  }

  // This static helper mirrors the constructor and performs no resolution.
  public static SubmitComplaintFormUseCase_Factory create(
      Provider<ComplaintRepository> repositoryProvider,
      Provider<ComplaintFeatureCache> featureCacheProvider) {
    return new SubmitComplaintFormUseCase_Factory(repositoryProvider, featureCacheProvider);
  }

  // Accepts the repository and cache as given, with no null checks before calling the constructor.
  public static SubmitComplaintFormUseCase newInstance(ComplaintRepository repository,
      ComplaintFeatureCache featureCache) {
    return new SubmitComplaintFormUseCase(repository, featureCache);
  }
}
