/*
 * Creates LegacyGetChatMessagesCountUseCase objects for Dagger from a ChatRepository provider and
 * an RxSchedulers provider. create wraps the two providers, get resolves both, and newInstance
 * invokes the use case constructor with the repository first.
 */
package pl.valraren.library.repositories.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.rx.RxSchedulers;
import pl.valraren.library.repositories.ChatRepository;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LegacyGetChatMessagesCountUseCase_Factory implements Factory<LegacyGetChatMessagesCountUseCase> {
  private final Provider<ChatRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public LegacyGetChatMessagesCountUseCase_Factory(Provider<ChatRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LegacyGetChatMessagesCountUseCase get() {
    // Both providers are resolved on each call, so if either provider throws, the exception
    // escapes from this get call before the use case is built.
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static LegacyGetChatMessagesCountUseCase_Factory create(
      Provider<ChatRepository> repositoryProvider, Provider<RxSchedulers> schedulersProvider) {
    return new LegacyGetChatMessagesCountUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  public static LegacyGetChatMessagesCountUseCase newInstance(ChatRepository repository,
      RxSchedulers schedulers) {
    return new LegacyGetChatMessagesCountUseCase(repository, schedulers);
  }
}
