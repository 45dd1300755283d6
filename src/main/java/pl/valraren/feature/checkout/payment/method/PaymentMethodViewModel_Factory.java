/*
 * Assembles PaymentMethodViewModel objects, the largest wiring in this package, with eleven
 * dependencies: an MviConfig, a string resolver, a PaymentMethodMapper, a SessionTimerMapper and
 * seven use cases. The constructor and create store the providers; get() pulls one value from
 * each, in declaration order, and forwards them to newInstance, which calls the view model
 * constructor in that same order. Nothing is cached, so every get() returns a new view model.
 */
package pl.valraren.feature.checkout.payment.method;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper;
import pl.valraren.library.repositories.domain.usecase.checkout.GetAvailableBanksUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetCheckoutSummaryUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSelectedPaymentMethodUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.SaveSelectedPaymentMethodUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.SetPaymentOptionUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase;

/**
 * No scope is recorded here, matching the other view model factory in this set, and each get()
 * produces a separate view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  /**
   * The eleven provider fields are final and set only in the constructor, so one factory always
   * draws from the same set of providers.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  /**
   * Holds a provider rather than a mapper, so each view model gets whatever PaymentMethodMapper
   * the provider returns at the moment get() runs.
   */
  private final Provider<PaymentMethodMapper> paymentMethodMapperProvider;

  /**
   * GetSavedCheckoutDataUseCase and SessionTimerMapper are also dependencies of
   * PaymentConfirmationViewModel_Factory. Both view models are built from the same types, though
   * which instances they receive depends on the providers passed in.
   */
  private final Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider;

  private final Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  private final Provider<GetAvailableBanksUseCase> getAvailableBanksUseCaseProvider;

  private final Provider<SetPaymentOptionUseCase> setPaymentOptionUseCaseProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  /**
   * These last two providers, for the Get and Save selected payment method use cases, sit at the
   * end of every parameter list. Adding a dependency means extending the constructor, create, get
   * and newInstance in step.
   */
  private final Provider<GetSelectedPaymentMethodUseCase> getSelectedPaymentMethodUseCaseProvider;

  private final Provider<SaveSelectedPaymentMethodUseCase> saveSelectedPaymentMethodUseCaseProvider;

  public PaymentMethodViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PaymentMethodMapper> paymentMethodMapperProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetAvailableBanksUseCase> getAvailableBanksUseCaseProvider,
      Provider<SetPaymentOptionUseCase> setPaymentOptionUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<GetSelectedPaymentMethodUseCase> getSelectedPaymentMethodUseCaseProvider,
      Provider<SaveSelectedPaymentMethodUseCase> saveSelectedPaymentMethodUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.paymentMethodMapperProvider = paymentMethodMapperProvider;
    this.getSavedCheckoutDataUseCaseProvider = getSavedCheckoutDataUseCaseProvider;
    this.getCheckoutSummaryUseCaseProvider = getCheckoutSummaryUseCaseProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.getAvailableBanksUseCaseProvider = getAvailableBanksUseCaseProvider;
    this.setPaymentOptionUseCaseProvider = setPaymentOptionUseCaseProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.getSelectedPaymentMethodUseCaseProvider = getSelectedPaymentMethodUseCaseProvider;
    this.saveSelectedPaymentMethodUseCaseProvider = saveSelectedPaymentMethodUseCaseProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are called in the listed order. If any
   * provider throws, the later ones are not called and no view model is built. Nulls are not
   * checked and go straight to the constructor.
   */
  @Override
  public PaymentMethodViewModel get() {
    return newInstance(mviConfigProvider.get(), stringResourceResolverProvider.get(), paymentMethodMapperProvider.get(), getSavedCheckoutDataUseCaseProvider.get(), getCheckoutSummaryUseCaseProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), getAvailableBanksUseCaseProvider.get(), setPaymentOptionUseCaseProvider.get(), sessionTimerMapperProvider.get(), getSelectedPaymentMethodUseCaseProvider.get(), saveSelectedPaymentMethodUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, adding no checks or caching.
   */
  public static PaymentMethodViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PaymentMethodMapper> paymentMethodMapperProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetAvailableBanksUseCase> getAvailableBanksUseCaseProvider,
      Provider<SetPaymentOptionUseCase> setPaymentOptionUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<GetSelectedPaymentMethodUseCase> getSelectedPaymentMethodUseCaseProvider,
      Provider<SaveSelectedPaymentMethodUseCase> saveSelectedPaymentMethodUseCaseProvider) {
    return new PaymentMethodViewModel_Factory(mviConfigProvider, stringResourceResolverProvider, paymentMethodMapperProvider, getSavedCheckoutDataUseCaseProvider, getCheckoutSummaryUseCaseProvider, getSelectedMarketCurrencyUseCaseProvider, getAvailableBanksUseCaseProvider, setPaymentOptionUseCaseProvider, sessionTimerMapperProvider, getSelectedPaymentMethodUseCaseProvider, saveSelectedPaymentMethodUseCaseProvider);
  }

  /**
   * Builds the view model from ready objects, with no providers involved. Every one of the eleven
   * parameter types is distinct, so a mismatch with the order of the view model constructor shows
   * up as a compile error rather than as a wrong wiring.
   */
  public static PaymentMethodViewModel newInstance(MviConfig mviConfig,
      StringResourceResolver stringResourceResolver, PaymentMethodMapper paymentMethodMapper,
      GetSavedCheckoutDataUseCase getSavedCheckoutDataUseCase,
      GetCheckoutSummaryUseCase getCheckoutSummaryUseCase,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      GetAvailableBanksUseCase getAvailableBanksUseCase,
      SetPaymentOptionUseCase setPaymentOptionUseCase, SessionTimerMapper sessionTimerMapper,
      GetSelectedPaymentMethodUseCase getSelectedPaymentMethodUseCase,
      SaveSelectedPaymentMethodUseCase saveSelectedPaymentMethodUseCase) {
    return new PaymentMethodViewModel(mviConfig, stringResourceResolver, paymentMethodMapper, getSavedCheckoutDataUseCase, getCheckoutSummaryUseCase, getSelectedMarketCurrencyUseCase, getAvailableBanksUseCase, setPaymentOptionUseCase, sessionTimerMapper, getSelectedPaymentMethodUseCase, saveSelectedPaymentMethodUseCase);
  }
}
