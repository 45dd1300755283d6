/*
 * Supplies MessagesListViewModel instances to Dagger from five providers: a list-item mapper, a
 * string resolver, Rx schedulers, a logged-in check use case and the messages repository. create
 * only stores the providers. Each get call resolves all five anew and hands them to newInstance.
 * Because of that, the fields, the create parameters and the constructor arguments must stay in
 * the same order when a dependency is added or removed.
 */
package pl.valraren.app.ui.messages.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.rx.RxSchedulers;
import pl.valraren.app.ui.messages.list.model.MessageToListItemMapper;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.repositories.MessagesRepository;
import pl.valraren.library.repositories.domain.usecase.user.IsUserLoggedInUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessagesListViewModel_Factory implements Factory<MessagesListViewModel> {
  private final Provider<MessageToListItemMapper> mapperProvider;

  private final Provider<StringResourceResolver> resolverProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public MessagesListViewModel_Factory(Provider<MessageToListItemMapper> mapperProvider,
      Provider<StringResourceResolver> resolverProvider,
      Provider<RxSchedulers> schedulersProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.resolverProvider = resolverProvider;
    this.schedulersProvider = schedulersProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public MessagesListViewModel get() {
    // All five providers are resolved on every call, in the order of the constructor parameters. A
    // provider that throws stops get before any view model is built.
    return newInstance(mapperProvider.get(), resolverProvider.get(), schedulersProvider.get(), isUserLoggedInUseCaseProvider.get(), messagesRepositoryProvider.get());
  }

  public static MessagesListViewModel_Factory create(
      Provider<MessageToListItemMapper> mapperProvider,
      Provider<StringResourceResolver> resolverProvider,
      Provider<RxSchedulers> schedulersProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new MessagesListViewModel_Factory(mapperProvider, resolverProvider, schedulersProvider, isUserLoggedInUseCaseProvider, messagesRepositoryProvider);
  }

  // Calls the constructor directly without providers, so callers that already hold the
  // dependencies build a view model exactly as get does.
  public static MessagesListViewModel newInstance(MessageToListItemMapper mapper,
      StringResourceResolver resolver, RxSchedulers schedulers,
      IsUserLoggedInUseCase isUserLoggedInUseCase, MessagesRepository messagesRepository) {
    return new MessagesListViewModel(mapper, resolver, schedulers, isUserLoggedInUseCase, messagesRepository);
  }
}
