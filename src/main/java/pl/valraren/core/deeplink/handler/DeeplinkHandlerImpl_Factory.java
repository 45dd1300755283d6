/*
 * Dagger factory that builds a DeeplinkHandlerImpl from an intent provider and two deep-link
 * conversion use cases. The component calls create once with the three providers and then calls
 * get whenever it needs a handler. Each get resolves all three providers and passes the results to
 * newInstance, which runs the constructor. No scope is recorded, so every get returns a new
 * handler.
 */
package pl.valraren.core.deeplink.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.deeplink.intentprovider.DeeplinkIntentProvider;
import pl.valraren.library.repositories.domain.usecase.deeplink.GetConvertedDeepLinkRxUrlUseCase;
import pl.valraren.library.repositories.domain.usecase.deeplink.GetConvertedDeepLinkUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkHandlerImpl_Factory implements Factory<DeeplinkHandlerImpl> {
  /**
   * The providers are stored rather than resolved objects, so each dependency is looked up again
   * on every get instead of once when the factory is made.
   */
  private final Provider<DeeplinkIntentProvider> deeplinkIntentProvider;

  private final Provider<GetConvertedDeepLinkRxUrlUseCase> getConvertedDeepLinkRxUrlUseCaseProvider;

  private final Provider<GetConvertedDeepLinkUseCase> getConvertedDeepLinkUseCaseProvider;

  public DeeplinkHandlerImpl_Factory(Provider<DeeplinkIntentProvider> deeplinkIntentProvider,
      Provider<GetConvertedDeepLinkRxUrlUseCase> getConvertedDeepLinkRxUrlUseCaseProvider,
      Provider<GetConvertedDeepLinkUseCase> getConvertedDeepLinkUseCaseProvider) {
    this.deeplinkIntentProvider = deeplinkIntentProvider;
    this.getConvertedDeepLinkRxUrlUseCaseProvider = getConvertedDeepLinkRxUrlUseCaseProvider;
    this.getConvertedDeepLinkUseCaseProvider = getConvertedDeepLinkUseCaseProvider;
  }

  /**
   * Each call asks all three providers again, so the handler receives whatever each provider
   * returns at that moment.
   */
  @Override
  public DeeplinkHandlerImpl get() {
    return newInstance(deeplinkIntentProvider.get(), getConvertedDeepLinkRxUrlUseCaseProvider.get(), getConvertedDeepLinkUseCaseProvider.get());
  }

  public static DeeplinkHandlerImpl_Factory create(
      Provider<DeeplinkIntentProvider> deeplinkIntentProvider,
      Provider<GetConvertedDeepLinkRxUrlUseCase> getConvertedDeepLinkRxUrlUseCaseProvider,
      Provider<GetConvertedDeepLinkUseCase> getConvertedDeepLinkUseCaseProvider) {
    return new DeeplinkHandlerImpl_Factory(deeplinkIntentProvider, getConvertedDeepLinkRxUrlUseCaseProvider, getConvertedDeepLinkUseCaseProvider);
  }

  /**
   * Static, so a handler can be built from already-resolved objects without going through
   * providers; the argument order mirrors the constructor.
   */
  public static DeeplinkHandlerImpl newInstance(DeeplinkIntentProvider deeplinkIntentProvider,
      GetConvertedDeepLinkRxUrlUseCase getConvertedDeepLinkRxUrlUseCase,
      GetConvertedDeepLinkUseCase getConvertedDeepLinkUseCase) {
    return new DeeplinkHandlerImpl(deeplinkIntentProvider, getConvertedDeepLinkRxUrlUseCase, getConvertedDeepLinkUseCase);
  }
}
