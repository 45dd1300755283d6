/*
 * Creates WebViewViewModel instances from an MviConfig, a SavedStateHandle, a
 * GetBasicAuthHeaderUseCase and a StringResourceResolver, each taken from a provider. They are
 * handed in that order to the view model's constructor. A factory is obtained through create or
 * the constructor. Each get call then reads every provider again and returns a new view model
 * through newInstance.
 */
package pl.valraren.feature.webview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.repositories.domain.usecase.GetBasicAuthHeaderUseCase;

/**
 * Empty scope metadata marks the binding as unscoped, so nothing here keeps a view model between
 * get calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  // A SavedStateHandle belongs to a single view model's saved state. This provider must therefore
  // yield the handle for the view model being built, or state would be read from and written to
  // the wrong place.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetBasicAuthHeaderUseCase> getBasicAuthHeaderUseCaseProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public WebViewViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBasicAuthHeaderUseCase> getBasicAuthHeaderUseCaseProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getBasicAuthHeaderUseCaseProvider = getBasicAuthHeaderUseCaseProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Each call reads all four providers anew, so two calls yield two separate view models.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), getBasicAuthHeaderUseCaseProvider.get(), stringResourceResolverProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBasicAuthHeaderUseCase> getBasicAuthHeaderUseCaseProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new WebViewViewModel_Factory(mviConfigProvider, savedStateHandleProvider, getBasicAuthHeaderUseCaseProvider, stringResourceResolverProvider);
  }

  // Builds the view model from values already in hand, the same way get does after reading its
  // providers.
  public static WebViewViewModel newInstance(MviConfig mviConfig, SavedStateHandle savedStateHandle,
      GetBasicAuthHeaderUseCase getBasicAuthHeaderUseCase,
      StringResourceResolver stringResourceResolver) {
    return new WebViewViewModel(mviConfig, savedStateHandle, getBasicAuthHeaderUseCase, stringResourceResolver);
  }
}
