/*
 * Supplies MessageDetailsViewModel instances to Dagger from a single SetMessagesAsReadUseCase
 * provider. create stores the provider. get resolves it and passes the result to newInstance,
 * which calls the constructor, so each get builds a new view model.
 */
package pl.valraren.app.ui.messages.list.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.ui.messages.domain.SetMessagesAsReadUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageDetailsViewModel_Factory implements Factory<MessageDetailsViewModel> {
  private final Provider<SetMessagesAsReadUseCase> setMessagesAsReadUseCaseProvider;

  public MessageDetailsViewModel_Factory(
      Provider<SetMessagesAsReadUseCase> setMessagesAsReadUseCaseProvider) {
    this.setMessagesAsReadUseCaseProvider = setMessagesAsReadUseCaseProvider;
  }

  @Override
  public MessageDetailsViewModel get() {
    // The use case is taken from the provider on every call. Whether view models share one use
    // case therefore depends on how that provider is bound.
    return newInstance(setMessagesAsReadUseCaseProvider.get());
  }

  public static MessageDetailsViewModel_Factory create(
      Provider<SetMessagesAsReadUseCase> setMessagesAsReadUseCaseProvider) {
    return new MessageDetailsViewModel_Factory(setMessagesAsReadUseCaseProvider);
  }

  public static MessageDetailsViewModel newInstance(
      SetMessagesAsReadUseCase setMessagesAsReadUseCase) {
    return new MessageDetailsViewModel(setMessagesAsReadUseCase);
  }
}
