/*
 * Creates MainViewModel instances from six dependencies held as providers. get() resolves all six
 * on every call and forwards them to newInstance, which calls the constructor directly, while
 * create only stores providers. The parameter order of this constructor, create, newInstance and
 * the MainViewModel constructor is the same, and a change to the view model's constructor requires
 * changing all of them together.
 */
package pl.valraren.app.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.deeplink.DeeplinkProcessor;
import pl.valraren.core.deeplink.handler.DeeplinkHandler;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.repositories.domain.sessionchangeflow.SessionChangeFlow;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase;

/**
 * No scope is recorded, so the factory itself keeps no instance between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * None of the providers is resolved at construction time, so building the factory has no side
   * effects on the dependencies.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<SessionChangeFlow> sessionChangeFlowProvider;

  private final Provider<DeeplinkProcessor> deeplinkProcessorProvider;

  private final Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider;

  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public MainViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<SessionChangeFlow> sessionChangeFlowProvider,
      Provider<DeeplinkProcessor> deeplinkProcessorProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.sessionChangeFlowProvider = sessionChangeFlowProvider;
    this.deeplinkProcessorProvider = deeplinkProcessorProvider;
    this.getSelectedMarketTypeUseCaseProvider = getSelectedMarketTypeUseCaseProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments are resolved left to right in constructor order; a fresh MainViewModel comes back
    // from each call, while whether its dependencies are shared depends on each provider.
    return newInstance(mviConfigProvider.get(), stringResourceResolverProvider.get(), sessionChangeFlowProvider.get(), deeplinkProcessorProvider.get(), getSelectedMarketTypeUseCaseProvider.get(), deeplinkHandlerProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static MainViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<SessionChangeFlow> sessionChangeFlowProvider,
      Provider<DeeplinkProcessor> deeplinkProcessorProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    return new MainViewModel_Factory(mviConfigProvider, stringResourceResolverProvider, sessionChangeFlowProvider, deeplinkProcessorProvider, getSelectedMarketTypeUseCaseProvider, deeplinkHandlerProvider);
  }

  /**
   * Builds the view model without providers, for callers that already hold every dependency;
   * nothing here checks arguments for null.
   */
  public static MainViewModel newInstance(MviConfig mviConfig,
      StringResourceResolver stringResourceResolver, SessionChangeFlow sessionChangeFlow,
      DeeplinkProcessor deeplinkProcessor,
      GetSelectedMarketTypeUseCase getSelectedMarketTypeUseCase,
      DeeplinkHandler deeplinkHandler) {
    return new MainViewModel(mviConfig, stringResourceResolver, sessionChangeFlow, deeplinkProcessor, getSelectedMarketTypeUseCase, deeplinkHandler);
  }
}
