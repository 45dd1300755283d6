/*
 * Supplies LegacyChatViewModel objects from a single provider of
 * LegacyGetChatMessagesCountUseCase. The constructor or create() stores the provider, and get()
 * resolves the use case and passes it to newInstance(), which calls the view model constructor.
 * Every get() call yields a new view model, because the factory caches nothing.
 */
package pl.valraren.app.ui.reservationdetails.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.domain.usecase.LegacyGetChatMessagesCountUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LegacyChatViewModel_Factory implements Factory<LegacyChatViewModel> {
  private final Provider<LegacyGetChatMessagesCountUseCase> legacyGetChatMessagesCountUseCaseProvider;

  public LegacyChatViewModel_Factory(
      Provider<LegacyGetChatMessagesCountUseCase> legacyGetChatMessagesCountUseCaseProvider) {
    this.legacyGetChatMessagesCountUseCaseProvider = legacyGetChatMessagesCountUseCaseProvider;
  }

  @Override
  public LegacyChatViewModel get() {
    // The use case is fetched again on each call, so whether view models share one use case
    // instance is decided by that provider's binding.
    return newInstance(legacyGetChatMessagesCountUseCaseProvider.get());
  }

  public static LegacyChatViewModel_Factory create(
      Provider<LegacyGetChatMessagesCountUseCase> legacyGetChatMessagesCountUseCaseProvider) {
    return new LegacyChatViewModel_Factory(legacyGetChatMessagesCountUseCaseProvider);
  }

  public static LegacyChatViewModel newInstance(
      LegacyGetChatMessagesCountUseCase legacyGetChatMessagesCountUseCase) {
    return new LegacyChatViewModel(legacyGetChatMessagesCountUseCase);
  }
}
