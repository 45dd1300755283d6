/*
 * Builds MarkThreadAsReadUseCase objects for Dagger's Factory interface from an InboxRepository
 * and RxSchedulers obtained through providers. The static create mirrors the constructor. get()
 * resolves the providers, and newInstance calls the use case constructor.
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
public final class MarkThreadAsReadUseCase_Factory implements Factory<MarkThreadAsReadUseCase> {
  private final Provider<InboxRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public MarkThreadAsReadUseCase_Factory(Provider<InboxRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MarkThreadAsReadUseCase get() {
    // Pulls one value from each provider per call, repository first, and returns a newly
    // constructed use case rather than a shared one.
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static MarkThreadAsReadUseCase_Factory create(
      Provider<InboxRepository> repositoryProvider, Provider<RxSchedulers> schedulersProvider) {
    return new MarkThreadAsReadUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  public static MarkThreadAsReadUseCase newInstance(InboxRepository repository,
      RxSchedulers schedulers) {
    return new MarkThreadAsReadUseCase(repository, schedulers);
  }
}
