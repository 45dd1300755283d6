/*
 * Constructs ReservationPaymentWebViewViewModel from a GetBasicAuthHeaderUseCase and an MviConfig.
 * get draws one value from each provider and passes both to newInstance, which calls the
 * constructor directly. create only wraps the two providers. The scope metadata names no scope,
 * and newInstance always calls new, so every get call yields a separate view model.
 */
package pl.valraren.feature.reservation.details.payment.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.GetBasicAuthHeaderUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationPaymentWebViewViewModel_Factory implements Factory<ReservationPaymentWebViewViewModel> {
  private final Provider<GetBasicAuthHeaderUseCase> getBasicAuthHeaderUseCaseProvider;

  private final Provider<MviConfig> mviConfigProvider;

  public ReservationPaymentWebViewViewModel_Factory(
      Provider<GetBasicAuthHeaderUseCase> getBasicAuthHeaderUseCaseProvider,
      Provider<MviConfig> mviConfigProvider) {
    this.getBasicAuthHeaderUseCaseProvider = getBasicAuthHeaderUseCaseProvider;
    this.mviConfigProvider = mviConfigProvider;
  }

  @Override
  public ReservationPaymentWebViewViewModel get() {
    // The use case provider is called before the config provider, which matches the constructor's
    // argument order; neither value is cached here.
    return newInstance(getBasicAuthHeaderUseCaseProvider.get(), mviConfigProvider.get());
  }

  public static ReservationPaymentWebViewViewModel_Factory create(
      Provider<GetBasicAuthHeaderUseCase> getBasicAuthHeaderUseCaseProvider,
      Provider<MviConfig> mviConfigProvider) {
    return new ReservationPaymentWebViewViewModel_Factory(getBasicAuthHeaderUseCaseProvider, mviConfigProvider);
  }

  public static ReservationPaymentWebViewViewModel newInstance(
      GetBasicAuthHeaderUseCase getBasicAuthHeaderUseCase, MviConfig mviConfig) {
    return new ReservationPaymentWebViewViewModel(getBasicAuthHeaderUseCase, mviConfig);
  }
}
