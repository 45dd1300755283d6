/*
 * Builds GetInboxThreadMessagesUseCase objects for Dagger's Factory interface from two providers,
 * one for an InboxRepository and one for RxSchedulers. The constructor and the static create only
 * store the providers, and nothing is resolved until get() pulls one value from each provider and
 * passes both to newInstance.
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
public final class GetInboxThreadMessagesUseCase_Factory implements Factory<GetInboxThreadMessagesUseCase> {
  private final Provider<InboxRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public GetInboxThreadMessagesUseCase_Factory(Provider<InboxRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetInboxThreadMessagesUseCase get() {
    // Each call asks both providers again and constructs a new use case, so get() never returns an
    // object cached by this factory.
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static GetInboxThreadMessagesUseCase_Factory create(
      Provider<InboxRepository> repositoryProvider, Provider<RxSchedulers> schedulersProvider) {
    return new GetInboxThreadMessagesUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  public static GetInboxThreadMessagesUseCase newInstance(InboxRepository repository,
      RxSchedulers schedulers) {
    return new GetInboxThreadMessagesUseCase(repository, schedulers);
  }
}
