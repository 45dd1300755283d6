/*
 * Builds ClearSavedPasswordUseCase objects for Dagger from one LoginPasswordFeatureCache
 * dependency. The constructor and the static create both just keep the provider, and get() asks it
 * for a cache and passes that to newInstance. newInstance calls the use case constructor directly,
 * so code that already holds a cache can use it without any provider.
 */
package pl.valraren.library.repositories.domain.usecase.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.featurecache.LoginPasswordFeatureCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearSavedPasswordUseCase_Factory implements Factory<ClearSavedPasswordUseCase> {
  private final Provider<LoginPasswordFeatureCache> passwordFeatureCacheProvider;

  public ClearSavedPasswordUseCase_Factory(
      Provider<LoginPasswordFeatureCache> passwordFeatureCacheProvider) {
    this.passwordFeatureCacheProvider = passwordFeatureCacheProvider;
  }

  @Override
  public ClearSavedPasswordUseCase get() {
    // The provider is asked on every call rather than once in the constructor, so each use case
    // gets whatever cache the provider returns at that moment.
    return newInstance(passwordFeatureCacheProvider.get());
  }

  public static ClearSavedPasswordUseCase_Factory create(
      Provider<LoginPasswordFeatureCache> passwordFeatureCacheProvider) {
    return new ClearSavedPasswordUseCase_Factory(passwordFeatureCacheProvider);
  }

  public static ClearSavedPasswordUseCase newInstance(
      LoginPasswordFeatureCache passwordFeatureCache) {
    return new ClearSavedPasswordUseCase(passwordFeatureCache);
  }
}
