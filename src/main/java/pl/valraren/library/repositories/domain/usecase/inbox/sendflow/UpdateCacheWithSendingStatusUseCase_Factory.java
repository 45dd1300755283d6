/*
 * Builds UpdateCacheWithSendingStatusUseCase from a GetSavedInboxMessagesUseCase provider and a
 * SaveInboxMessageUseCase provider, the same two cache types that
 * SendMessageWithCacheUpdateUseCase_Factory also asks for. The providers are kept from
 * construction. get() reads the saved-messages provider first and the save provider second, and
 * newInstance passes both to the constructor in that order. The result type is one of the two
 * inputs of LaunchSendInboxMessageFlowUseCase_Factory.
 */
package pl.valraren.library.repositories.domain.usecase.inbox.sendflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.domain.usecase.inbox.cache.GetSavedInboxMessagesUseCase;
import pl.valraren.library.repositories.domain.usecase.inbox.cache.SaveInboxMessageUseCase;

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
public final class UpdateCacheWithSendingStatusUseCase_Factory implements Factory<UpdateCacheWithSendingStatusUseCase> {
  private final Provider<GetSavedInboxMessagesUseCase> getSavedInboxMessagesUseCaseProvider;

  private final Provider<SaveInboxMessageUseCase> saveInboxMessageUseCaseProvider;

  public UpdateCacheWithSendingStatusUseCase_Factory(
      Provider<GetSavedInboxMessagesUseCase> getSavedInboxMessagesUseCaseProvider,
      Provider<SaveInboxMessageUseCase> saveInboxMessageUseCaseProvider) {
    this.getSavedInboxMessagesUseCaseProvider = getSavedInboxMessagesUseCaseProvider;
    this.saveInboxMessageUseCaseProvider = saveInboxMessageUseCaseProvider;
  }

  // If the saved-messages provider is GetSavedInboxMessagesUseCase_Factory, this call also
  // triggers one InboxRepository request and one RxSchedulers request, and each call yields a new
  // use case.
  @Override
  public UpdateCacheWithSendingStatusUseCase get() {
    return newInstance(getSavedInboxMessagesUseCaseProvider.get(), saveInboxMessageUseCaseProvider.get());
  }

  public static UpdateCacheWithSendingStatusUseCase_Factory create(
      Provider<GetSavedInboxMessagesUseCase> getSavedInboxMessagesUseCaseProvider,
      Provider<SaveInboxMessageUseCase> saveInboxMessageUseCaseProvider) {
    return new UpdateCacheWithSendingStatusUseCase_Factory(getSavedInboxMessagesUseCaseProvider, saveInboxMessageUseCaseProvider);
  }

  public static UpdateCacheWithSendingStatusUseCase newInstance(
      GetSavedInboxMessagesUseCase getSavedInboxMessagesUseCase,
      SaveInboxMessageUseCase saveInboxMessageUseCase) {
    return new UpdateCacheWithSendingStatusUseCase(getSavedInboxMessagesUseCase, saveInboxMessageUseCase);
  }
}
