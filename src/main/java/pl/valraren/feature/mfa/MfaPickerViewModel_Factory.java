/*
 * Builds MfaPickerViewModel for dependency injection from five providers: MVI configuration, saved
 * state, a use case for supported auth code types, a mapper and a string resolver. Each call to
 * get asks every provider once and passes the values, in constructor order, to newInstance, which
 * only calls the constructor. create and the public constructor are two equivalent ways to build
 * the factory.
 */
package pl.valraren.feature.mfa;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.repositories.domain.usecase.user.GetSupportedAuthCodeTypesUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaPickerViewModel_Factory implements Factory<MfaPickerViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetSupportedAuthCodeTypesUseCase> getSupportedAuthCodeTypesUseCaseProvider;

  private final Provider<MfaPickerMapper> mfaPickerMapperProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public MfaPickerViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSupportedAuthCodeTypesUseCase> getSupportedAuthCodeTypesUseCaseProvider,
      Provider<MfaPickerMapper> mfaPickerMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSupportedAuthCodeTypesUseCaseProvider = getSupportedAuthCodeTypesUseCaseProvider;
    this.mfaPickerMapperProvider = mfaPickerMapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public MfaPickerViewModel get() {
    // Providers are queried on every call to get, and nothing is cached here. Whether the view
    // model receives shared or new dependencies therefore depends on how each provider is scoped.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), getSupportedAuthCodeTypesUseCaseProvider.get(), mfaPickerMapperProvider.get(), stringResourceResolverProvider.get());
  }

  public static MfaPickerViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSupportedAuthCodeTypesUseCase> getSupportedAuthCodeTypesUseCaseProvider,
      Provider<MfaPickerMapper> mfaPickerMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    // create adds nothing beyond the constructor; it is a static entry point that takes the same
    // providers in the same order.
    return new MfaPickerViewModel_Factory(mviConfigProvider, savedStateHandleProvider, getSupportedAuthCodeTypesUseCaseProvider, mfaPickerMapperProvider, stringResourceResolverProvider);
  }

  public static MfaPickerViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle,
      GetSupportedAuthCodeTypesUseCase getSupportedAuthCodeTypesUseCase,
      MfaPickerMapper mfaPickerMapper, StringResourceResolver stringResourceResolver) {
    // newInstance lets callers that already hold the dependencies build the view model without
    // providers; the argument order must match the constructor exactly.
    return new MfaPickerViewModel(mviConfig, savedStateHandle, getSupportedAuthCodeTypesUseCase, mfaPickerMapper, stringResourceResolver);
  }
}
