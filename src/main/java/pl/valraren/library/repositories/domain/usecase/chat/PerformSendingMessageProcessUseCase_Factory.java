/*
 * Builds PerformSendingMessageProcessUseCase objects for Dagger from four providers, each yielding
 * another chat use case that the built object depends on. create and the constructor only store
 * the providers, so no dependency is looked up before get runs. get then resolves all four and
 * passes them to newInstance in constructor order. newInstance also serves callers that already
 * hold the four use cases and want to skip the providers.
 */
package pl.valraren.library.repositories.domain.usecase.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These metadata annotations carry no values, so no scope or qualifier is recorded for this
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformSendingMessageProcessUseCase_Factory implements Factory<PerformSendingMessageProcessUseCase> {
  private final Provider<InsertOrUpdateUserChatMessageInCacheUseCase> insertOrUpdateUserChatMessageInCacheUseCaseProvider;

  private final Provider<GetSavedUserChatMessagesUseCase> getSavedUserChatMessagesUseCaseProvider;

  private final Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider;

  private final Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider;

  /**
   * Keeps the four providers in the order that the use case constructor expects its arguments. The
   * four types all differ, so passing them in a different order fails at compile time rather than
   * at run time.
   */
  public PerformSendingMessageProcessUseCase_Factory(
      Provider<InsertOrUpdateUserChatMessageInCacheUseCase> insertOrUpdateUserChatMessageInCacheUseCaseProvider,
      Provider<GetSavedUserChatMessagesUseCase> getSavedUserChatMessagesUseCaseProvider,
      Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider) {
    this.insertOrUpdateUserChatMessageInCacheUseCaseProvider = insertOrUpdateUserChatMessageInCacheUseCaseProvider;
    this.getSavedUserChatMessagesUseCaseProvider = getSavedUserChatMessagesUseCaseProvider;
    this.getChatMessagesUseCaseProvider = getChatMessagesUseCaseProvider;
    this.sendChatMessageUseCaseProvider = sendChatMessageUseCaseProvider;
  }

  @Override
  public PerformSendingMessageProcessUseCase get() {
    // Resolves the providers left to right, from the insertOrUpdate provider to the
    // sendChatMessage provider, and wraps the results in a new use case on each call. An exception
    // thrown by any provider propagates out of get unchanged, and the providers after it are not
    // asked.
    return newInstance(insertOrUpdateUserChatMessageInCacheUseCaseProvider.get(), getSavedUserChatMessagesUseCaseProvider.get(), getChatMessagesUseCaseProvider.get(), sendChatMessageUseCaseProvider.get());
  }

  public static PerformSendingMessageProcessUseCase_Factory create(
      Provider<InsertOrUpdateUserChatMessageInCacheUseCase> insertOrUpdateUserChatMessageInCacheUseCaseProvider,
      Provider<GetSavedUserChatMessagesUseCase> getSavedUserChatMessagesUseCaseProvider,
      Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider) {
    return new PerformSendingMessageProcessUseCase_Factory(insertOrUpdateUserChatMessageInCacheUseCaseProvider, getSavedUserChatMessagesUseCaseProvider, getChatMessagesUseCaseProvider, sendChatMessageUseCaseProvider);
  }

  public static PerformSendingMessageProcessUseCase newInstance(
      InsertOrUpdateUserChatMessageInCacheUseCase insertOrUpdateUserChatMessageInCacheUseCase,
      GetSavedUserChatMessagesUseCase getSavedUserChatMessagesUseCase,
      GetChatMessagesUseCase getChatMessagesUseCase, SendChatMessageUseCase sendChatMessageUseCase) {
    return new PerformSendingMessageProcessUseCase(insertOrUpdateUserChatMessageInCacheUseCase, getSavedUserChatMessagesUseCase, getChatMessagesUseCase, sendChatMessageUseCase);
  }
}
