/*
 * Builds GetUserUnreadMessagesCountUseCase objects for Dagger from a MessagesRepository provider
 * and an RxSchedulers provider. Callers obtain the factory through create, and each get() asks
 * both providers for a value and passes the two to newInstance, which calls the constructor. The
 * factory keeps no instance of its own, so every get() returns a new use case.
 */
package pl.valraren.library.repositories.domain.usecase.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.rx.RxSchedulers;
import pl.valraren.library.repositories.MessagesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserUnreadMessagesCountUseCase_Factory implements Factory<GetUserUnreadMessagesCountUseCase> {
  private final Provider<MessagesRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  public GetUserUnreadMessagesCountUseCase_Factory(Provider<MessagesRepository> repositoryProvider,
      Provider<RxSchedulers> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetUserUnreadMessagesCountUseCase get() {
    // Java evaluates arguments left to right, so the repository is requested before the
    // schedulers. The argument order must match the use case constructor.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static GetUserUnreadMessagesCountUseCase_Factory create(
      Provider<MessagesRepository> repositoryProvider, Provider<RxSchedulers> schedulerProvider) {
    return new GetUserUnreadMessagesCountUseCase_Factory(repositoryProvider, schedulerProvider);
  }

  public static GetUserUnreadMessagesCountUseCase newInstance(MessagesRepository repository,
      RxSchedulers scheduler) {
    return new GetUserUnreadMessagesCountUseCase(repository, scheduler);
  }
}
