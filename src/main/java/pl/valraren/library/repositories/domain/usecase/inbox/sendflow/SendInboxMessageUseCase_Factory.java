/*
 * Creates SendInboxMessageUseCase instances from an InboxRepository provider and an RxSchedulers
 * provider kept since construction. Each get() call pulls one value from each provider, repository
 * first, and builds a fresh use case through newInstance. This type is one of the five that
 * SendMessageWithCacheUpdateUseCase_Factory requests.
 */
package pl.valraren.library.repositories.domain.usecase.inbox.sendflow;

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
public final class SendInboxMessageUseCase_Factory implements Factory<SendInboxMessageUseCase> {
  private final Provider<InboxRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public SendInboxMessageUseCase_Factory(Provider<InboxRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SendInboxMessageUseCase get() {
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static SendInboxMessageUseCase_Factory create(
      Provider<InboxRepository> repositoryProvider, Provider<RxSchedulers> schedulersProvider) {
    return new SendInboxMessageUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  // Passes repository and schedulers to the constructor in that order, and because the two types
  // differ, a swapped call does not compile.
  public static SendInboxMessageUseCase newInstance(InboxRepository repository,
      RxSchedulers schedulers) {
    return new SendInboxMessageUseCase(repository, schedulers);
  }
}
