/*
 * Builds SendMessageWithCacheUpdateUseCase, the type in this group with the most dependencies:
 * GetInboxThreadMessagesUseCase, GetSavedInboxMessagesUseCase, SendInboxMessageUseCase,
 * SaveInboxMessageUseCase and ClearSavedInboxMessageUseCase. Five providers are held from
 * construction, and get() draws one value from each in declaration order before handing all five
 * to newInstance. Nothing is cached here, so every get() builds a new use case and makes five new
 * provider requests.
 */
package pl.valraren.library.repositories.domain.usecase.inbox.sendflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.domain.usecase.inbox.GetInboxThreadMessagesUseCase;
import pl.valraren.library.repositories.domain.usecase.inbox.cache.ClearSavedInboxMessageUseCase;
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
public final class SendMessageWithCacheUpdateUseCase_Factory implements Factory<SendMessageWithCacheUpdateUseCase> {
  private final Provider<GetInboxThreadMessagesUseCase> getInboxThreadMessagesUseCaseProvider;

  private final Provider<GetSavedInboxMessagesUseCase> getSavedInboxMessagesUseCaseProvider;

  private final Provider<SendInboxMessageUseCase> sendInboxMessageUseCaseProvider;

  private final Provider<SaveInboxMessageUseCase> saveInboxMessageUseCaseProvider;

  private final Provider<ClearSavedInboxMessageUseCase> clearSavedInboxMessageUseCaseProvider;

  public SendMessageWithCacheUpdateUseCase_Factory(
      Provider<GetInboxThreadMessagesUseCase> getInboxThreadMessagesUseCaseProvider,
      Provider<GetSavedInboxMessagesUseCase> getSavedInboxMessagesUseCaseProvider,
      Provider<SendInboxMessageUseCase> sendInboxMessageUseCaseProvider,
      Provider<SaveInboxMessageUseCase> saveInboxMessageUseCaseProvider,
      Provider<ClearSavedInboxMessageUseCase> clearSavedInboxMessageUseCaseProvider) {
    this.getInboxThreadMessagesUseCaseProvider = getInboxThreadMessagesUseCaseProvider;
    this.getSavedInboxMessagesUseCaseProvider = getSavedInboxMessagesUseCaseProvider;
    this.sendInboxMessageUseCaseProvider = sendInboxMessageUseCaseProvider;
    this.saveInboxMessageUseCaseProvider = saveInboxMessageUseCaseProvider;
    this.clearSavedInboxMessageUseCaseProvider = clearSavedInboxMessageUseCaseProvider;
  }

  // Worked example: if the saved-messages and send providers are backed by
  // GetSavedInboxMessagesUseCase_Factory and SendInboxMessageUseCase_Factory, one call here leads
  // to two InboxRepository requests and two RxSchedulers requests, besides whatever the other
  // three providers need.
  @Override
  public SendMessageWithCacheUpdateUseCase get() {
    return newInstance(getInboxThreadMessagesUseCaseProvider.get(), getSavedInboxMessagesUseCaseProvider.get(), sendInboxMessageUseCaseProvider.get(), saveInboxMessageUseCaseProvider.get(), clearSavedInboxMessageUseCaseProvider.get());
  }

  // Only stores the five providers, so a provider that throws does so later, when get() calls it,
  // not here.
  public static SendMessageWithCacheUpdateUseCase_Factory create(
      Provider<GetInboxThreadMessagesUseCase> getInboxThreadMessagesUseCaseProvider,
      Provider<GetSavedInboxMessagesUseCase> getSavedInboxMessagesUseCaseProvider,
      Provider<SendInboxMessageUseCase> sendInboxMessageUseCaseProvider,
      Provider<SaveInboxMessageUseCase> saveInboxMessageUseCaseProvider,
      Provider<ClearSavedInboxMessageUseCase> clearSavedInboxMessageUseCaseProvider) {
    return new SendMessageWithCacheUpdateUseCase_Factory(getInboxThreadMessagesUseCaseProvider, getSavedInboxMessagesUseCaseProvider, sendInboxMessageUseCaseProvider, saveInboxMessageUseCaseProvider, clearSavedInboxMessageUseCaseProvider);
  }

  // All five parameter types are distinct, so the argument order must match the constructor and a
  // swap becomes a compile error rather than a silent mix-up. Callers that already hold instances
  // can use this to skip the providers.
  public static SendMessageWithCacheUpdateUseCase newInstance(
      GetInboxThreadMessagesUseCase getInboxThreadMessagesUseCase,
      GetSavedInboxMessagesUseCase getSavedInboxMessagesUseCase,
      SendInboxMessageUseCase sendInboxMessageUseCase, SaveInboxMessageUseCase saveInboxMessageUseCase,
      ClearSavedInboxMessageUseCase clearSavedInboxMessageUseCase) {
    return new SendMessageWithCacheUpdateUseCase(getInboxThreadMessagesUseCase, getSavedInboxMessagesUseCase, sendInboxMessageUseCase, saveInboxMessageUseCase, clearSavedInboxMessageUseCase);
  }
}
