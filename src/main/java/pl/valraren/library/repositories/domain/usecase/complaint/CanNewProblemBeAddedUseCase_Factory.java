/*
 * Assembles CanNewProblemBeAddedUseCase objects from FetchComplaintFormStructureUseCase and
 * ComplaintFeatureCache. Each comes from its own Provider. get resolves the form structure use
 * case first and then the feature cache, and newInstance passes both to the constructor.
 */
package pl.valraren.library.repositories.domain.usecase.complaint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class CanNewProblemBeAddedUseCase_Factory implements Factory<CanNewProblemBeAddedUseCase> {
  // A FetchComplaintFormStructureUseCase_Factory fits this provider type. In that case each get
  // here also builds a new form structure use case with its own repository and cache resolution.
  private final Provider<FetchComplaintFormStructureUseCase> fetchComplaintFormStructureUseCaseProvider;

  // The form structure use case also receives a ComplaintFeatureCache. Whether it and this use
  // case see the same cache instance depends on the cache binding's scope, not on this factory.
  private final Provider<ComplaintFeatureCache> featureCacheProvider;

  public CanNewProblemBeAddedUseCase_Factory(
      Provider<FetchComplaintFormStructureUseCase> fetchComplaintFormStructureUseCaseProvider,
      Provider<ComplaintFeatureCache> featureCacheProvider) {
    this.fetchComplaintFormStructureUseCaseProvider = fetchComplaintFormStructureUseCaseProvider;
    this.featureCacheProvider = featureCacheProvider;
  }

  @Override
  public CanNewProblemBeAddedUseCase get() {
    // One new CanNewProblemBeAddedUseCase per call. An exception from the first provider stops the
    // call before the cache provider is asked.
    return newInstance(fetchComplaintFormStructureUseCaseProvider.get(), featureCacheProvider.get());
  }

  public static CanNewProblemBeAddedUseCase_Factory create(
      Provider<FetchComplaintFormStructureUseCase> fetchComplaintFormStructureUseCaseProvider,
      Provider<ComplaintFeatureCache> featureCacheProvider) {
    return new CanNewProblemBeAddedUseCase_Factory(fetchComplaintFormStructureUseCaseProvider, featureCacheProvider);
  }

  // Builds the use case directly from ready objects with no providers involved.
  public static CanNewProblemBeAddedUseCase newInstance(
      FetchComplaintFormStructureUseCase fetchComplaintFormStructureUseCase,
      ComplaintFeatureCache featureCache) {
    return new CanNewProblemBeAddedUseCase(fetchComplaintFormStructureUseCase, featureCache);
  }
}
