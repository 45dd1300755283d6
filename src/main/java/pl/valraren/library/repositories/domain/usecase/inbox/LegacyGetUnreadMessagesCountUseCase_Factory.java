/*
 * Produces LegacyGetUnreadMessagesCountUseCase objects for Dagger, wired to an InboxRepository and
 * RxSchedulers supplied through providers. create and the constructor do the same thing, which is
 * to store the two providers. get() resolves them and delegates to newInstance, the only place
 * where the use case constructor is called.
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
public final class LegacyGetUnreadMessagesCountUseCase_Factory implements Factory<LegacyGetUnreadMessagesCountUseCase> {
  private final Provider<InboxRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public LegacyGetUnreadMessagesCountUseCase_Factory(Provider<InboxRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * The providers are resolved on every call, so any sharing of the repository or schedulers is
   * decided by those providers and not here. The use case object itself is new each time.
   */
  @Override
  public LegacyGetUnreadMessagesCountUseCase get() {
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static LegacyGetUnreadMessagesCountUseCase_Factory create(
      Provider<InboxRepository> repositoryProvider, Provider<RxSchedulers> schedulersProvider) {
    return new LegacyGetUnreadMessagesCountUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  public static LegacyGetUnreadMessagesCountUseCase newInstance(InboxRepository repository,
      RxSchedulers schedulers) {
    return new LegacyGetUnreadMessagesCountUseCase(repository, schedulers);
  }
}
