/*
 * Supplies UpdateComplaintContactDataUseCase objects from a ComplaintRepository and a
 * ComplaintFeatureCache. Both are obtained through Providers held by the factory. get resolves
 * them in order and hands them to newInstance, which calls the constructor.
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
public final class UpdateComplaintContactDataUseCase_Factory implements Factory<UpdateComplaintContactDataUseCase> {
  // Resolution is deferred to get, so a repository binding that fails does so only when the use
  // case is requested.
  private final Provider<ComplaintRepository> repositoryProvider;

  private final Provider<ComplaintFeatureCache> featureCacheProvider;

  public UpdateComplaintContactDataUseCase_Factory(
      Provider<ComplaintRepository> repositoryProvider,
      Provider<ComplaintFeatureCache> featureCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureCacheProvider = featureCacheProvider;
  }

  @Override
  public UpdateComplaintContactDataUseCase get() {
    // The two arguments are evaluated left to right. Each call returns a new use case object.
    return newInstance(repositoryProvider.get(), featureCacheProvider.get());
  }

  public static UpdateComplaintContactDataUseCase_Factory create(
      Provider<ComplaintRepository> repositoryProvider,
      Provider<ComplaintFeatureCache> featureCacheProvider) {
    // Creating the factory this way leaves both providers untouched until get runs.
    return new UpdateComplaintContactDataUseCase_Factory(repositoryProvider, featureCacheProvider);
  }

  public static UpdateComplaintContactDataUseCase newInstance(ComplaintRepository repository,
      ComplaintFeatureCache featureCache) {
    // The constructor receives the repository and cache exactly as passed, in that order.
    return new UpdateComplaintContactDataUseCase(repository, featureCache);
  }
}
