/*
 * Dagger factory behind the @InboxFeature GetInboxThreadsUseCase binding. Its get() takes a
 * FeatureComponentManager from the provider and passes it to the static helper, which calls the
 * provider method on InboxModule.
 */
package pl.valraren.feature.inbox.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.inbox.GetInboxThreadsUseCase;

/**
 * Dagger factory of the GetInboxThreadsUseCase of InboxModule, delegating to the module singleton.
 */
@ScopeMetadata
@QualifierMetadata("pl.valraren.feature.inbox.di.InboxFeature")
@DaggerGenerated
public final class InboxModule_ProvideGetInboxThreadsUseCaseFactory implements Factory<GetInboxThreadsUseCase> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public InboxModule_ProvideGetInboxThreadsUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public GetInboxThreadsUseCase get() {
    // A manager is requested from the provider on every get(), and nothing is cached in this
    // factory.
    return provideGetInboxThreadsUseCase(featureComponentManagerProvider.get());
  }

  public static InboxModule_ProvideGetInboxThreadsUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new InboxModule_ProvideGetInboxThreadsUseCaseFactory(featureComponentManagerProvider);
  }

  public static GetInboxThreadsUseCase provideGetInboxThreadsUseCase(FeatureComponentManager featureComponentManager) {
    // INSTANCE is the Kotlin object's singleton. A null from the provider method would fail
    // checkNotNullFromProvides instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(InboxModule.INSTANCE.provideGetInboxThreadsUseCase(featureComponentManager));
  }
}
