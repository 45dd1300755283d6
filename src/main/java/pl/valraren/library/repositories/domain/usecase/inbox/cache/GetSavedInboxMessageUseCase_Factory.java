/*
 * Builds GetSavedInboxMessageUseCase instances for Dagger from two injected providers, one for
 * InboxRepository and one for RxSchedulers. The constructor or create() stores the providers. Each
 * get() call draws one value from each provider and hands them to newInstance, so the factory
 * keeps no use case between calls.
 */
package pl.valraren.library.repositories.domain.usecase.inbox.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.rx.RxSchedulers;
import pl.valraren.library.repositories.InboxRepository;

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
public final class GetSavedInboxMessageUseCase_Factory implements Factory<GetSavedInboxMessageUseCase> {
  private final Provider<InboxRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public GetSavedInboxMessageUseCase_Factory(Provider<InboxRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  // Java evaluates the arguments left to right, so the repository is requested before the
  // schedulers, and every call returns a new use case.
  @Override
  public GetSavedInboxMessageUseCase get() {
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static GetSavedInboxMessageUseCase_Factory create(Provider<InboxRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new GetSavedInboxMessageUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  public static GetSavedInboxMessageUseCase newInstance(InboxRepository repository,
      RxSchedulers schedulers) {
    return new GetSavedInboxMessageUseCase(repository, schedulers);
  }
}
