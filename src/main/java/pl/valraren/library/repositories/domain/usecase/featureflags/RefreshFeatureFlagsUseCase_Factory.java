/*
 * Produces RefreshFeatureFlagsUseCase objects wired to a FeatureToggleEditor and a
 * FeatureFlagsRepository. The factory stores the two providers and defers any lookup until get().
 * There it reads one value from each, editor first, and builds the use case through newInstance.
 * Nothing is cached, so repeated get() calls return distinct use cases, and the editor and
 * repository they receive are whatever the providers give back.
 */
package pl.valraren.library.repositories.domain.usecase.featureflags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.featuretoggle.FeatureToggleEditor;
import pl.valraren.library.repositories.FeatureFlagsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshFeatureFlagsUseCase_Factory implements Factory<RefreshFeatureFlagsUseCase> {
  private final Provider<FeatureToggleEditor> featureToggleEditorProvider;

  private final Provider<FeatureFlagsRepository> repositoryProvider;

  public RefreshFeatureFlagsUseCase_Factory(
      Provider<FeatureToggleEditor> featureToggleEditorProvider,
      Provider<FeatureFlagsRepository> repositoryProvider) {
    this.featureToggleEditorProvider = featureToggleEditorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshFeatureFlagsUseCase get() {
    return newInstance(featureToggleEditorProvider.get(), repositoryProvider.get());
  }

  public static RefreshFeatureFlagsUseCase_Factory create(
      Provider<FeatureToggleEditor> featureToggleEditorProvider,
      Provider<FeatureFlagsRepository> repositoryProvider) {
    return new RefreshFeatureFlagsUseCase_Factory(featureToggleEditorProvider, repositoryProvider);
  }

  /**
   * The parameter order, editor then repository, mirrors the use case constructor call below.
   */
  public static RefreshFeatureFlagsUseCase newInstance(FeatureToggleEditor featureToggleEditor,
      FeatureFlagsRepository repository) {
    return new RefreshFeatureFlagsUseCase(featureToggleEditor, repository);
  }
}
