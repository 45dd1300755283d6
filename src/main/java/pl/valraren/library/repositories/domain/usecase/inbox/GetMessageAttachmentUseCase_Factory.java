/*
 * Supplies GetMessageAttachmentUseCase instances through Dagger's Factory contract, holding
 * providers for an InboxRepository and RxSchedulers. The providers stay unresolved until get()
 * reads the repository first and the schedulers second, then hands both to newInstance.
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
public final class GetMessageAttachmentUseCase_Factory implements Factory<GetMessageAttachmentUseCase> {
  private final Provider<InboxRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public GetMessageAttachmentUseCase_Factory(Provider<InboxRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetMessageAttachmentUseCase get() {
    // Java evaluates arguments left to right, so repositoryProvider is always queried before
    // schedulersProvider, and every call yields a fresh use case object.
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static GetMessageAttachmentUseCase_Factory create(
      Provider<InboxRepository> repositoryProvider, Provider<RxSchedulers> schedulersProvider) {
    return new GetMessageAttachmentUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case directly, without going
   * through the providers.
   */
  public static GetMessageAttachmentUseCase newInstance(InboxRepository repository,
      RxSchedulers schedulers) {
    return new GetMessageAttachmentUseCase(repository, schedulers);
  }
}
