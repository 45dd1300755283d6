/*
 * Creates MarkCachedSendingMessagesAsNotSentUseCase instances for Dagger from an InboxRepository
 * provider and an RxSchedulers provider. Both providers are held as final fields and are read only
 * inside get(), which forwards the resolved values to newInstance.
 */
package pl.valraren.library.repositories.domain.usecase.inbox;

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
public final class MarkCachedSendingMessagesAsNotSentUseCase_Factory implements Factory<MarkCachedSendingMessagesAsNotSentUseCase> {
  private final Provider<InboxRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  /**
   * Does not touch the providers, so building this factory creates no dependencies, and a provider
   * that throws does so only later, when get() runs.
   */
  public MarkCachedSendingMessagesAsNotSentUseCase_Factory(
      Provider<InboxRepository> repositoryProvider, Provider<RxSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MarkCachedSendingMessagesAsNotSentUseCase get() {
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static MarkCachedSendingMessagesAsNotSentUseCase_Factory create(
      Provider<InboxRepository> repositoryProvider, Provider<RxSchedulers> schedulersProvider) {
    return new MarkCachedSendingMessagesAsNotSentUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  /**
   * A plain constructor call with no extra checks, taking its arguments in the order repository,
   * then schedulers.
   */
  public static MarkCachedSendingMessagesAsNotSentUseCase newInstance(InboxRepository repository,
      RxSchedulers schedulers) {
    return new MarkCachedSendingMessagesAsNotSentUseCase(repository, schedulers);
  }
}
