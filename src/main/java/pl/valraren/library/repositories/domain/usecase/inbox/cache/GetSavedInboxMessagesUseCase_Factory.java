/*
 * Supplies GetSavedInboxMessagesUseCase objects to the injection graph, built from an
 * InboxRepository and an RxSchedulers taken from stored providers. Its get() has the same shape as
 * GetSavedInboxMessageUseCase_Factory and differs only in the type it builds. That type is what
 * SendMessageWithCacheUpdateUseCase_Factory and UpdateCacheWithSendingStatusUseCase_Factory ask
 * their providers for.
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
public final class GetSavedInboxMessagesUseCase_Factory implements Factory<GetSavedInboxMessagesUseCase> {
  private final Provider<InboxRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public GetSavedInboxMessagesUseCase_Factory(Provider<InboxRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetSavedInboxMessagesUseCase get() {
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  // Static alternative to the constructor that only wraps the two providers and calls neither, so
  // nothing is built until get() runs.
  public static GetSavedInboxMessagesUseCase_Factory create(
      Provider<InboxRepository> repositoryProvider, Provider<RxSchedulers> schedulersProvider) {
    return new GetSavedInboxMessagesUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  public static GetSavedInboxMessagesUseCase newInstance(InboxRepository repository,
      RxSchedulers schedulers) {
    return new GetSavedInboxMessagesUseCase(repository, schedulers);
  }
}
