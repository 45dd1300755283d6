/*
 * Builds GetReleaseNotesUseCase objects for Dagger from four providers: environment, preferences,
 * the selected-market-type use case and a resource-to-model converter. get() resolves all four in
 * the order the constructor lists them and hands them to newInstance, which calls the constructor.
 * create() and the constructor only store the providers, so no dependency is resolved until get()
 * runs.
 */
package pl.valraren.library.repositories.domain.usecase.versions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.ResourceToModelConverter;
import pl.valraren.library.environment.Environment;
import pl.valraren.library.preferences.Preferences;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReleaseNotesUseCase_Factory implements Factory<GetReleaseNotesUseCase> {
  /**
   * Providers are kept unresolved and each one is read once per get() call.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider;

  private final Provider<ResourceToModelConverter> resourceToModelConverterProvider;

  public GetReleaseNotesUseCase_Factory(Provider<Environment> environmentProvider,
      Provider<Preferences> preferencesProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider,
      Provider<ResourceToModelConverter> resourceToModelConverterProvider) {
    this.environmentProvider = environmentProvider;
    this.preferencesProvider = preferencesProvider;
    this.getSelectedMarketTypeUseCaseProvider = getSelectedMarketTypeUseCaseProvider;
    this.resourceToModelConverterProvider = resourceToModelConverterProvider;
  }

  @Override
  public GetReleaseNotesUseCase get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // never asked. Each successful call yields a new use case.
    return newInstance(environmentProvider.get(), preferencesProvider.get(), getSelectedMarketTypeUseCaseProvider.get(), resourceToModelConverterProvider.get());
  }

  public static GetReleaseNotesUseCase_Factory create(
      Provider<Environment> environmentProvider,
      Provider<Preferences> preferencesProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider,
      Provider<ResourceToModelConverter> resourceToModelConverterProvider) {
    return new GetReleaseNotesUseCase_Factory(environmentProvider, preferencesProvider, getSelectedMarketTypeUseCaseProvider, resourceToModelConverterProvider);
  }

  /**
   * Static entry point for building the use case from dependencies that are already resolved,
   * without touching any provider.
   */
  public static GetReleaseNotesUseCase newInstance(Environment environment,
      Preferences preferences, GetSelectedMarketTypeUseCase getSelectedMarketTypeUseCase,
      ResourceToModelConverter resourceToModelConverter) {
    return new GetReleaseNotesUseCase(environment, preferences, getSelectedMarketTypeUseCase, resourceToModelConverter);
  }
}
