/*
 * Assembles a ThreadMessagesUseCases bundle for Dagger from seven use-case providers. Four are for
 * use cases in this package, and three are for ones from the file, cache and send-flow packages.
 * The factory only stores providers. get() resolves all seven in one fixed order and passes them
 * to newInstance, which calls the bundle's constructor.
 */
package pl.valraren.library.repositories.domain.usecase.inbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.domain.usecase.file.SaveFileUseCase;
import pl.valraren.library.repositories.domain.usecase.inbox.cache.GetSavedInboxMessageUseCase;
import pl.valraren.library.repositories.domain.usecase.inbox.sendflow.LaunchSendInboxMessageFlowUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreadMessagesUseCases_Factory implements Factory<ThreadMessagesUseCases> {
  /**
   * Provider for the thread-message use case, whose type is GetInboxThreadMessagesUseCase though
   * the field is named getThreadMessages. Its value fills the first constructor slot.
   */
  private final Provider<GetInboxThreadMessagesUseCase> getThreadMessagesUseCaseProvider;

  private final Provider<GetSavedInboxMessageUseCase> getSavedInboxMessageUseCaseProvider;

  private final Provider<GetMessageAttachmentUseCase> getMessageAttachmentUseCaseProvider;

  private final Provider<MarkThreadAsReadUseCase> markThreadAsReadUseCaseProvider;

  private final Provider<LaunchSendInboxMessageFlowUseCase> launchSendInboxMessageFlowUseCaseProvider;

  private final Provider<MarkCachedSendingMessagesAsNotSentUseCase> markCachedSendingMessagesAsNotSentUseCaseProvider;

  /**
   * The only dependency taken from the file package. Its value goes to the last constructor
   * parameter.
   */
  private final Provider<SaveFileUseCase> saveFileUseCaseProvider;

  /**
   * Keeps the seven providers in parameter order without resolving any of them, so constructing
   * this factory creates no dependencies. The static create does exactly the same.
   */
  public ThreadMessagesUseCases_Factory(
      Provider<GetInboxThreadMessagesUseCase> getThreadMessagesUseCaseProvider,
      Provider<GetSavedInboxMessageUseCase> getSavedInboxMessageUseCaseProvider,
      Provider<GetMessageAttachmentUseCase> getMessageAttachmentUseCaseProvider,
      Provider<MarkThreadAsReadUseCase> markThreadAsReadUseCaseProvider,
      Provider<LaunchSendInboxMessageFlowUseCase> launchSendInboxMessageFlowUseCaseProvider,
      Provider<MarkCachedSendingMessagesAsNotSentUseCase> markCachedSendingMessagesAsNotSentUseCaseProvider,
      Provider<SaveFileUseCase> saveFileUseCaseProvider) {
    this.getThreadMessagesUseCaseProvider = getThreadMessagesUseCaseProvider;
    this.getSavedInboxMessageUseCaseProvider = getSavedInboxMessageUseCaseProvider;
    this.getMessageAttachmentUseCaseProvider = getMessageAttachmentUseCaseProvider;
    this.markThreadAsReadUseCaseProvider = markThreadAsReadUseCaseProvider;
    this.launchSendInboxMessageFlowUseCaseProvider = launchSendInboxMessageFlowUseCaseProvider;
    this.markCachedSendingMessagesAsNotSentUseCaseProvider = markCachedSendingMessagesAsNotSentUseCaseProvider;
    this.saveFileUseCaseProvider = saveFileUseCaseProvider;
  }

  @Override
  public ThreadMessagesUseCases get() {
    // Resolves the providers left to right in field order, from the thread-message provider to the
    // file-saving one, and builds a new bundle on each call. If any provider throws, the providers
    // after it are never asked and no bundle is returned.
    return newInstance(getThreadMessagesUseCaseProvider.get(), getSavedInboxMessageUseCaseProvider.get(), getMessageAttachmentUseCaseProvider.get(), markThreadAsReadUseCaseProvider.get(), launchSendInboxMessageFlowUseCaseProvider.get(), markCachedSendingMessagesAsNotSentUseCaseProvider.get(), saveFileUseCaseProvider.get());
  }

  public static ThreadMessagesUseCases_Factory create(
      Provider<GetInboxThreadMessagesUseCase> getThreadMessagesUseCaseProvider,
      Provider<GetSavedInboxMessageUseCase> getSavedInboxMessageUseCaseProvider,
      Provider<GetMessageAttachmentUseCase> getMessageAttachmentUseCaseProvider,
      Provider<MarkThreadAsReadUseCase> markThreadAsReadUseCaseProvider,
      Provider<LaunchSendInboxMessageFlowUseCase> launchSendInboxMessageFlowUseCaseProvider,
      Provider<MarkCachedSendingMessagesAsNotSentUseCase> markCachedSendingMessagesAsNotSentUseCaseProvider,
      Provider<SaveFileUseCase> saveFileUseCaseProvider) {
    return new ThreadMessagesUseCases_Factory(getThreadMessagesUseCaseProvider, getSavedInboxMessageUseCaseProvider, getMessageAttachmentUseCaseProvider, markThreadAsReadUseCaseProvider, launchSendInboxMessageFlowUseCaseProvider, markCachedSendingMessagesAsNotSentUseCaseProvider, saveFileUseCaseProvider);
  }

  /**
   * All seven parameter types are distinct, so the compiler rejects any swapped argument between
   * get(), this method and the bundle's constructor.
   */
  public static ThreadMessagesUseCases newInstance(
      GetInboxThreadMessagesUseCase getThreadMessagesUseCase,
      GetSavedInboxMessageUseCase getSavedInboxMessageUseCase,
      GetMessageAttachmentUseCase getMessageAttachmentUseCase,
      MarkThreadAsReadUseCase markThreadAsReadUseCase,
      LaunchSendInboxMessageFlowUseCase launchSendInboxMessageFlowUseCase,
      MarkCachedSendingMessagesAsNotSentUseCase markCachedSendingMessagesAsNotSentUseCase,
      SaveFileUseCase saveFileUseCase) {
    // The single point where the bundle is constructed, whether reached through get() or called
    // directly with use cases that are already built.
    return new ThreadMessagesUseCases(getThreadMessagesUseCase, getSavedInboxMessageUseCase, getMessageAttachmentUseCase, markThreadAsReadUseCase, launchSendInboxMessageFlowUseCase, markCachedSendingMessagesAsNotSentUseCase, saveFileUseCase);
  }
}
