/*
 * Builds LoginStartViewModel instances for Dagger. The constructor only stores seven providers.
 * Each get() call draws one value from every provider and hands all seven to newInstance, which
 * calls the view model constructor with the same arguments in the same order. create wraps a set
 * of providers in a new factory, while newInstance lets a caller that already holds the
 * dependencies build a view model without any providers. The factory keeps no state between calls,
 * so each get() constructs a new view model; whether the dependencies are shared depends on what
 * each provider returns.
 */
package pl.valraren.feature.login.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.mobileservices.MobileServicesDetector;
import pl.valraren.facebookauth.FacebookCallback;
import pl.valraren.library.repositories.domain.usecase.googleoauth.GetGoogleSingInIntentUseCase;
import pl.valraren.library.repositories.domain.usecase.login.LoginViaFacebookUseCase;
import pl.valraren.library.repositories.domain.usecase.login.PerformGoogleLoginUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase;

/**
 * The scope metadata carries no scope name, unlike the fragment-scoped navigation factory, so
 * nothing here marks the binding as scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginStartViewModel_Factory implements Factory<LoginStartViewModel> {
  // There is one provider per view model constructor argument. The fields are final, set once in
  // the constructor and only read in get().
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<MobileServicesDetector> mobileServicesDetectorProvider;

  private final Provider<GetGoogleSingInIntentUseCase> getGoogleSingInIntentUseCaseProvider;

  private final Provider<PerformGoogleLoginUseCase> performGoogleLoginUseCaseProvider;

  private final Provider<LoginViaFacebookUseCase> loginViaFacebookUseCaseProvider;

  private final Provider<FacebookCallback> facebookCallbackProvider;

  private final Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider;

  // Only stores the providers and calls none of them, so no dependency is created until get()
  // runs.
  public LoginStartViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<MobileServicesDetector> mobileServicesDetectorProvider,
      Provider<GetGoogleSingInIntentUseCase> getGoogleSingInIntentUseCaseProvider,
      Provider<PerformGoogleLoginUseCase> performGoogleLoginUseCaseProvider,
      Provider<LoginViaFacebookUseCase> loginViaFacebookUseCaseProvider,
      Provider<FacebookCallback> facebookCallbackProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.mobileServicesDetectorProvider = mobileServicesDetectorProvider;
    this.getGoogleSingInIntentUseCaseProvider = getGoogleSingInIntentUseCaseProvider;
    this.performGoogleLoginUseCaseProvider = performGoogleLoginUseCaseProvider;
    this.loginViaFacebookUseCaseProvider = loginViaFacebookUseCaseProvider;
    this.facebookCallbackProvider = facebookCallbackProvider;
    this.getSelectedMarketTypeUseCaseProvider = getSelectedMarketTypeUseCaseProvider;
  }

  @Override
  public LoginStartViewModel get() {
    // Providers are called left to right in the view model's parameter order. If any provider
    // throws, creation stops before the view model constructor runs, and the values already
    // fetched are dropped.
    return newInstance(mviConfigProvider.get(), mobileServicesDetectorProvider.get(), getGoogleSingInIntentUseCaseProvider.get(), performGoogleLoginUseCaseProvider.get(), loginViaFacebookUseCaseProvider.get(), facebookCallbackProvider.get(), getSelectedMarketTypeUseCaseProvider.get());
  }

  // Returns a fresh factory on every call with the given providers; nothing is cached here.
  public static LoginStartViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<MobileServicesDetector> mobileServicesDetectorProvider,
      Provider<GetGoogleSingInIntentUseCase> getGoogleSingInIntentUseCaseProvider,
      Provider<PerformGoogleLoginUseCase> performGoogleLoginUseCaseProvider,
      Provider<LoginViaFacebookUseCase> loginViaFacebookUseCaseProvider,
      Provider<FacebookCallback> facebookCallbackProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider) {
    return new LoginStartViewModel_Factory(mviConfigProvider, mobileServicesDetectorProvider, getGoogleSingInIntentUseCaseProvider, performGoogleLoginUseCaseProvider, loginViaFacebookUseCaseProvider, facebookCallbackProvider, getSelectedMarketTypeUseCaseProvider);
  }

  // A plain constructor call with the same parameter order as get(). Arguments pass through
  // unchanged, so any null checking is left to the view model.
  public static LoginStartViewModel newInstance(MviConfig mviConfig,
      MobileServicesDetector mobileServicesDetector,
      GetGoogleSingInIntentUseCase getGoogleSingInIntentUseCase,
      PerformGoogleLoginUseCase performGoogleLoginUseCase,
      LoginViaFacebookUseCase loginViaFacebookUseCase, FacebookCallback facebookCallback,
      GetSelectedMarketTypeUseCase getSelectedMarketTypeUseCase) {
    return new LoginStartViewModel(mviConfig, mobileServicesDetector, getGoogleSingInIntentUseCase, performGoogleLoginUseCase, loginViaFacebookUseCase, facebookCallback, getSelectedMarketTypeUseCase);
  }
}
