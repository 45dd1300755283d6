/*
 * Builds AppInfoViewModel instances for Dagger. The constructor keeps two providers. Each get()
 * call pulls an MviConfig and an AppBuildConfig from them and passes both to newInstance, which
 * calls the view model constructor. create is a static shortcut for the constructor, and
 * newInstance can be called directly when both dependencies are already at hand.
 */
package pl.valraren.feature.appsettings.appinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.environment.config.AppBuildConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppInfoViewModel_Factory implements Factory<AppInfoViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  public AppInfoViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public AppInfoViewModel get() {
    // The providers are asked again on every call, so whether the config objects are shared
    // depends on how those providers are scoped, not on this factory.
    return newInstance(mviConfigProvider.get(), appBuildConfigProvider.get());
  }

  public static AppInfoViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    return new AppInfoViewModel_Factory(mviConfigProvider, appBuildConfigProvider);
  }

  public static AppInfoViewModel newInstance(MviConfig mviConfig, AppBuildConfig appBuildConfig) {
    return new AppInfoViewModel(mviConfig, appBuildConfig);
  }
}
