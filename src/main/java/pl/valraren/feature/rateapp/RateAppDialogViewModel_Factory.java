/*
 * Supplies RateAppDialogViewModel instances. The seven providers passed to create or to the
 * constructor are kept as fields. Every get() resolves each provider once, in the view model's
 * constructor order, and forwards the results to newInstance, which calls the constructor. No
 * resolved value is cached here, so each get() yields a new view model and repeats all seven
 * provider lookups. newInstance can also be called directly with dependencies that are already
 * built.
 */
package pl.valraren.feature.rateapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.intent.StoreIntent;
import pl.valraren.core.platform.mobileservices.MobileServicesDetector;
import pl.valraren.library.analytics.Analytics;
import pl.valraren.library.repositories.domain.usecase.rateapp.SendAppRatingUseCase;
import pl.valraren.library.repositories.domain.usecase.rateapp.SetShouldShowRateAppDialogUseCase;
import pl.valraren.library.repositories.domain.usecase.user.GetSavedUserEmailUseCase;

/**
 * Records RateAppFeature as a qualifier used on the view model's injected parameters, so the
 * matching binding must carry that same qualifier.
 */
@ScopeMetadata
@QualifierMetadata("pl.valraren.feature.rateapp.di.RateAppFeature")
@DaggerGenerated
public final class RateAppDialogViewModel_Factory implements Factory<RateAppDialogViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<MobileServicesDetector> mobileServicesDetectorProvider;

  private final Provider<StoreIntent> storeIntentProvider;

  /**
   * Field and parameter names such as sendAppRateUseCase and setCanShowRateAppDialogUseCase differ
   * from their type names. Wiring is decided by type and position, not by these names.
   */
  private final Provider<SendAppRatingUseCase> sendAppRateUseCaseProvider;

  private final Provider<SetShouldShowRateAppDialogUseCase> setCanShowRateAppDialogUseCaseProvider;

  private final Provider<GetSavedUserEmailUseCase> getSavedUserEmailUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers; none is invoked until get() is called.
   */
  public RateAppDialogViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<MobileServicesDetector> mobileServicesDetectorProvider,
      Provider<StoreIntent> storeIntentProvider,
      Provider<SendAppRatingUseCase> sendAppRateUseCaseProvider,
      Provider<SetShouldShowRateAppDialogUseCase> setCanShowRateAppDialogUseCaseProvider,
      Provider<GetSavedUserEmailUseCase> getSavedUserEmailUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.mobileServicesDetectorProvider = mobileServicesDetectorProvider;
    this.storeIntentProvider = storeIntentProvider;
    this.sendAppRateUseCaseProvider = sendAppRateUseCaseProvider;
    this.setCanShowRateAppDialogUseCaseProvider = setCanShowRateAppDialogUseCaseProvider;
    this.getSavedUserEmailUseCaseProvider = getSavedUserEmailUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RateAppDialogViewModel get() {
    // Providers are called left to right, so if one throws, the providers after it are not called
    // and no view model is created.
    return newInstance(mviConfigProvider.get(), mobileServicesDetectorProvider.get(), storeIntentProvider.get(), sendAppRateUseCaseProvider.get(), setCanShowRateAppDialogUseCaseProvider.get(), getSavedUserEmailUseCaseProvider.get(), analyticsProvider.get());
  }

  public static RateAppDialogViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<MobileServicesDetector> mobileServicesDetectorProvider,
      Provider<StoreIntent> storeIntentProvider,
      Provider<SendAppRatingUseCase> sendAppRateUseCaseProvider,
      Provider<SetShouldShowRateAppDialogUseCase> setCanShowRateAppDialogUseCaseProvider,
      Provider<GetSavedUserEmailUseCase> getSavedUserEmailUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new RateAppDialogViewModel_Factory(mviConfigProvider, mobileServicesDetectorProvider, storeIntentProvider, sendAppRateUseCaseProvider, setCanShowRateAppDialogUseCaseProvider, getSavedUserEmailUseCaseProvider, analyticsProvider);
  }

  /**
   * Arguments are passed positionally, so this parameter order must stay aligned with the
   * RateAppDialogViewModel constructor.
   */
  public static RateAppDialogViewModel newInstance(MviConfig mviConfig,
      MobileServicesDetector mobileServicesDetector, StoreIntent storeIntent,
      SendAppRatingUseCase sendAppRateUseCase,
      SetShouldShowRateAppDialogUseCase setCanShowRateAppDialogUseCase,
      GetSavedUserEmailUseCase getSavedUserEmailUseCase, Analytics analytics) {
    return new RateAppDialogViewModel(mviConfig, mobileServicesDetector, storeIntent, sendAppRateUseCase, setCanShowRateAppDialogUseCase, getSavedUserEmailUseCase, analytics);
  }
}
