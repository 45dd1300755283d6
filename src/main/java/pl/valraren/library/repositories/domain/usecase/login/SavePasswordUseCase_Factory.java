/*
 * Builds SavePasswordUseCase objects for Dagger from one LoginPasswordFeatureCache. The
 * constructor or create stores the provider. get() resolves a cache and passes it to newInstance,
 * which calls the use case constructor. ClearSavedPasswordUseCase_Factory depends on the same
 * cache type, so one binding for that cache serves both the save and the clear use cases.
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
public final class SavePasswordUseCase_Factory implements Factory<SavePasswordUseCase> {
  private final Provider<LoginPasswordFeatureCache> passwordFeatureCacheProvider;

  public SavePasswordUseCase_Factory(
      Provider<LoginPasswordFeatureCache> passwordFeatureCacheProvider) {
    this.passwordFeatureCacheProvider = passwordFeatureCacheProvider;
  }

  @Override
  public SavePasswordUseCase get() {
    // The provider is asked on every call, so this factory keeps no cache instance of its own.
    return newInstance(passwordFeatureCacheProvider.get());
  }

  public static SavePasswordUseCase_Factory create(
      Provider<LoginPasswordFeatureCache> passwordFeatureCacheProvider) {
    return new SavePasswordUseCase_Factory(passwordFeatureCacheProvider);
  }

  public static SavePasswordUseCase newInstance(LoginPasswordFeatureCache passwordFeatureCache) {
    return new SavePasswordUseCase(passwordFeatureCache);
  }
}
