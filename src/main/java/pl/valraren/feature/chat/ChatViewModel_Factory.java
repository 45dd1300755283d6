/*
 * Dagger factory for ChatViewModel that holds providers for its six constructor dependencies: an
 * MviConfig, four chat use cases and a ChatMessagesMapper. get() resolves every provider and
 * passes the values, in constructor order, to newInstance, which builds a new view model on each
 * call. create wraps the component's providers, and newInstance builds from dependencies that are
 * already resolved.
 */
package pl.valraren.feature.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.chat.GetChatConfigurationUseCase;
import pl.valraren.library.repositories.domain.usecase.chat.GetChatMessagesUseCase;
import pl.valraren.library.repositories.domain.usecase.chat.PerformSendingMessageProcessUseCase;
import pl.valraren.library.repositories.domain.usecase.chat.RunChatMessagesIntervalUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * Fields stay in constructor order; get(), create and newInstance all rely on that same order.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetChatConfigurationUseCase> getChatConfigurationUseCaseProvider;

  private final Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider;

  private final Provider<RunChatMessagesIntervalUseCase> runChatMessagesIntervalUseCaseProvider;

  private final Provider<ChatMessagesMapper> chatMessagesMapperProvider;

  /**
   * Providers are read only inside get(), so each dependency is resolved when a view model is
   * created and not when the factory is built.
   */
  private final Provider<PerformSendingMessageProcessUseCase> performSendingMessageProcessUseCaseProvider;

  public ChatViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<GetChatConfigurationUseCase> getChatConfigurationUseCaseProvider,
      Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider,
      Provider<RunChatMessagesIntervalUseCase> runChatMessagesIntervalUseCaseProvider,
      Provider<ChatMessagesMapper> chatMessagesMapperProvider,
      Provider<PerformSendingMessageProcessUseCase> performSendingMessageProcessUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.getChatConfigurationUseCaseProvider = getChatConfigurationUseCaseProvider;
    this.getChatMessagesUseCaseProvider = getChatMessagesUseCaseProvider;
    this.runChatMessagesIntervalUseCaseProvider = runChatMessagesIntervalUseCaseProvider;
    this.chatMessagesMapperProvider = chatMessagesMapperProvider;
    this.performSendingMessageProcessUseCaseProvider = performSendingMessageProcessUseCaseProvider;
  }

  /**
   * Calls all six providers in order and returns a distinct ChatViewModel each time; whether
   * dependency instances are shared depends on how each provider is scoped.
   */
  @Override
  public ChatViewModel get() {
    return newInstance(mviConfigProvider.get(), getChatConfigurationUseCaseProvider.get(), getChatMessagesUseCaseProvider.get(), runChatMessagesIntervalUseCaseProvider.get(), chatMessagesMapperProvider.get(), performSendingMessageProcessUseCaseProvider.get());
  }

  /**
   * Same as the public constructor, kept for callers that wire the factory without naming the
   * constructor.
   */
  public static ChatViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<GetChatConfigurationUseCase> getChatConfigurationUseCaseProvider,
      Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider,
      Provider<RunChatMessagesIntervalUseCase> runChatMessagesIntervalUseCaseProvider,
      Provider<ChatMessagesMapper> chatMessagesMapperProvider,
      Provider<PerformSendingMessageProcessUseCase> performSendingMessageProcessUseCaseProvider) {
    return new ChatViewModel_Factory(mviConfigProvider, getChatConfigurationUseCaseProvider, getChatMessagesUseCaseProvider, runChatMessagesIntervalUseCaseProvider, chatMessagesMapperProvider, performSendingMessageProcessUseCaseProvider);
  }

  /**
   * Builds directly from resolved dependencies, with no providers involved.
   */
  public static ChatViewModel newInstance(MviConfig mviConfig,
      GetChatConfigurationUseCase getChatConfigurationUseCase,
      GetChatMessagesUseCase getChatMessagesUseCase,
      RunChatMessagesIntervalUseCase runChatMessagesIntervalUseCase,
      ChatMessagesMapper chatMessagesMapper,
      PerformSendingMessageProcessUseCase performSendingMessageProcessUseCase) {
    return new ChatViewModel(mviConfig, getChatConfigurationUseCase, getChatMessagesUseCase, runChatMessagesIntervalUseCase, chatMessagesMapper, performSendingMessageProcessUseCase);
  }
}
