/*
 * Dagger factory behind the ComplaintFeatureCache binding. get takes a FeatureComponentManager
 * from its provider and passes it to ComplaintModule's provider method through the object's
 * INSTANCE.
 */
package pl.valraren.feature.complaint.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache;

/**
 * Dagger factory of the ComplaintFeatureCache of ComplaintModule, delegating to the module singleton.
 */
@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
public final class ComplaintModule_ProvideComplaintFeatureCacheFactory implements Factory<ComplaintFeatureCache> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public ComplaintModule_ProvideComplaintFeatureCacheFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public ComplaintFeatureCache get() {
    // A manager is requested from the provider on every get, and no result is cached.
    return provideComplaintFeatureCache(featureComponentManagerProvider.get());
  }

  /**
   * The static create and provide methods let the component build this factory or call the
   * provider method directly.
   */
  public static ComplaintModule_ProvideComplaintFeatureCacheFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new ComplaintModule_ProvideComplaintFeatureCacheFactory(featureComponentManagerProvider);
  }

  public static ComplaintFeatureCache provideComplaintFeatureCache(FeatureComponentManager featureComponentManager) {
    // checkNotNullFromProvides throws if the module returns null, since the binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(ComplaintModule.INSTANCE.provideComplaintFeatureCache(featureComponentManager));
  }
}
