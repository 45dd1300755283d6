/*
 * Builds ComplaintInitialViewModel from a single MviConfig provider. get resolves the provider and
 * passes the result to newInstance, which calls the constructor, and create is a static alias for
 * the constructor.
 */
package pl.valraren.feature.complaint.initial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComplaintInitialViewModel_Factory implements Factory<ComplaintInitialViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  public ComplaintInitialViewModel_Factory(Provider<MviConfig> mviConfigProvider) {
    this.mviConfigProvider = mviConfigProvider;
  }

  @Override
  public ComplaintInitialViewModel get() {
    // Nothing is cached here, so each call returns a new view model with a freshly resolved
    // config.
    return newInstance(mviConfigProvider.get());
  }

  public static ComplaintInitialViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider) {
    return new ComplaintInitialViewModel_Factory(mviConfigProvider);
  }

  public static ComplaintInitialViewModel newInstance(MviConfig mviConfig) {
    return new ComplaintInitialViewModel(mviConfig);
  }
}
