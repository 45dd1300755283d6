/*
 * Builds SetMessagesAsReadUseCase instances for Dagger from two providers, one for RxSchedulers
 * and one for MessagesRepository. create only stores the providers. Each get call resolves both
 * and passes them to newInstance, which calls the constructor, so every get returns a new use case
 * built from whatever the providers hand out at that moment.
 */
package pl.valraren.app.ui.messages.domain;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetMessagesAsReadUseCase_Factory implements Factory<SetMessagesAsReadUseCase> {
  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public SetMessagesAsReadUseCase_Factory(Provider<RxSchedulers> schedulersProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public SetMessagesAsReadUseCase get() {
    // Providers are resolved in constructor-argument order: schedulers first, then the repository.
    return newInstance(schedulersProvider.get(), messagesRepositoryProvider.get());
  }

  public static SetMessagesAsReadUseCase_Factory create(
      Provider<RxSchedulers> schedulersProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new SetMessagesAsReadUseCase_Factory(schedulersProvider, messagesRepositoryProvider);
  }

  public static SetMessagesAsReadUseCase newInstance(RxSchedulers schedulers,
      MessagesRepository messagesRepository) {
    return new SetMessagesAsReadUseCase(schedulers, messagesRepository);
  }
}
