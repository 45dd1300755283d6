/*
 * Builds FillDocumentsDataViewModel objects for Dagger. get draws one GetDocumentsDataUseCase, one
 * FillDocumentsMapper and one StringResourceResolver from their Providers and hands them, in that
 * order, to the view model constructor through newInstance. Because the Providers are read on each
 * get, every call yields a new view model holding whatever those Providers return at that moment.
 */
package pl.valraren.app.ui.documents.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.ui.documents.data.adapter.FillDocumentsMapper;
import pl.valraren.app.ui.documents.domain.GetDocumentsDataUseCase;
import pl.valraren.core.platform.resources.StringResourceResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FillDocumentsDataViewModel_Factory implements Factory<FillDocumentsDataViewModel> {
  /**
   * The three Providers are stored as given and not read until get runs.
   */
  private final Provider<GetDocumentsDataUseCase> getDocumentsDataUseCaseProvider;

  private final Provider<FillDocumentsMapper> mapperProvider;

  private final Provider<StringResourceResolver> resolverProvider;

  public FillDocumentsDataViewModel_Factory(
      Provider<GetDocumentsDataUseCase> getDocumentsDataUseCaseProvider,
      Provider<FillDocumentsMapper> mapperProvider,
      Provider<StringResourceResolver> resolverProvider) {
    this.getDocumentsDataUseCaseProvider = getDocumentsDataUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public FillDocumentsDataViewModel get() {
    // Argument order must match newInstance's parameters: use case, then mapper, then resolver.
    return newInstance(getDocumentsDataUseCaseProvider.get(), mapperProvider.get(), resolverProvider.get());
  }

  public static FillDocumentsDataViewModel_Factory create(
      Provider<GetDocumentsDataUseCase> getDocumentsDataUseCaseProvider,
      Provider<FillDocumentsMapper> mapperProvider,
      Provider<StringResourceResolver> resolverProvider) {
    return new FillDocumentsDataViewModel_Factory(getDocumentsDataUseCaseProvider, mapperProvider, resolverProvider);
  }

  /**
   * Shared construction point used by get; it also lets a caller with ready dependencies build the
   * view model without any Providers.
   */
  public static FillDocumentsDataViewModel newInstance(
      GetDocumentsDataUseCase getDocumentsDataUseCase, FillDocumentsMapper mapper,
      StringResourceResolver resolver) {
    return new FillDocumentsDataViewModel(getDocumentsDataUseCase, mapper, resolver);
  }
}
