/*
 * Produces LaunchSendInboxMessageFlowUseCase objects from two other use cases of this package,
 * UpdateCacheWithSendingStatusUseCase and SendMessageWithCacheUpdateUseCase, each reached through
 * a stored provider. Nothing is built until get(), which asks the cache-status provider first and
 * the send provider second, then passes both to the constructor through newInstance.
 */
package pl.valraren.library.repositories.domain.usecase.inbox.sendflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class LaunchSendInboxMessageFlowUseCase_Factory implements Factory<LaunchSendInboxMessageFlowUseCase> {
  private final Provider<UpdateCacheWithSendingStatusUseCase> updateCacheWithSendingStatusUseCaseProvider;

  private final Provider<SendMessageWithCacheUpdateUseCase> sendMessageWithCacheUpdateUseCaseProvider;

  public LaunchSendInboxMessageFlowUseCase_Factory(
      Provider<UpdateCacheWithSendingStatusUseCase> updateCacheWithSendingStatusUseCaseProvider,
      Provider<SendMessageWithCacheUpdateUseCase> sendMessageWithCacheUpdateUseCaseProvider) {
    this.updateCacheWithSendingStatusUseCaseProvider = updateCacheWithSendingStatusUseCaseProvider;
    this.sendMessageWithCacheUpdateUseCaseProvider = sendMessageWithCacheUpdateUseCaseProvider;
  }

  // If both providers are backed by the factories of those two types, one call here requests
  // GetSavedInboxMessagesUseCase twice, once for each step, and SaveInboxMessageUseCase twice as
  // well. Whether those requests return shared instances depends on how the providers are bound.
  @Override
  public LaunchSendInboxMessageFlowUseCase get() {
    return newInstance(updateCacheWithSendingStatusUseCaseProvider.get(), sendMessageWithCacheUpdateUseCaseProvider.get());
  }

  public static LaunchSendInboxMessageFlowUseCase_Factory create(
      Provider<UpdateCacheWithSendingStatusUseCase> updateCacheWithSendingStatusUseCaseProvider,
      Provider<SendMessageWithCacheUpdateUseCase> sendMessageWithCacheUpdateUseCaseProvider) {
    return new LaunchSendInboxMessageFlowUseCase_Factory(updateCacheWithSendingStatusUseCaseProvider, sendMessageWithCacheUpdateUseCaseProvider);
  }

  // Takes ready-made instances and skips the providers entirely.
  public static LaunchSendInboxMessageFlowUseCase newInstance(
      UpdateCacheWithSendingStatusUseCase updateCacheWithSendingStatusUseCase,
      SendMessageWithCacheUpdateUseCase sendMessageWithCacheUpdateUseCase) {
    return new LaunchSendInboxMessageFlowUseCase(updateCacheWithSendingStatusUseCase, sendMessageWithCacheUpdateUseCase);
  }
}
