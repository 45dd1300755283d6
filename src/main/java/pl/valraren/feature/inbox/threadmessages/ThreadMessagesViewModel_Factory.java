/*
 * Supplies ThreadMessagesViewModel instances to Dagger. The constructor keeps one Provider per
 * dependency, and each get() pulls a value from all five providers and passes them to newInstance,
 * which calls the view model constructor in the same argument order. create is a static shorthand
 * for the constructor. Since get() always goes through new, every call returns a distinct view
 * model.
 */
package pl.valraren.feature.inbox.threadmessages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.deeplink.handler.DeeplinkHandler;
import pl.valraren.core.platform.file.FileMimeTypeResolver;
import pl.valraren.core.platform.network.NetworkInfo;
import pl.valraren.feature.inbox.threadmessages.list.mapper.ThreadMessagesMapper;
import pl.valraren.library.repositories.domain.usecase.inbox.ThreadMessagesUseCases;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThreadMessagesViewModel_Factory implements Factory<ThreadMessagesViewModel> {
  // Providers are held instead of values, so dependencies are resolved at each get() call and not
  // when the factory is built.
  private final Provider<ThreadMessagesMapper> mapperProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<FileMimeTypeResolver> fileMimeTypeResolverProvider;

  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  private final Provider<ThreadMessagesUseCases> threadMessagesUseCaseProvider;

  public ThreadMessagesViewModel_Factory(Provider<ThreadMessagesMapper> mapperProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<FileMimeTypeResolver> fileMimeTypeResolverProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<ThreadMessagesUseCases> threadMessagesUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.fileMimeTypeResolverProvider = fileMimeTypeResolverProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.threadMessagesUseCaseProvider = threadMessagesUseCaseProvider;
  }

  @Override
  public ThreadMessagesViewModel get() {
    // The provider values are passed in the same order as the newInstance parameters; the five
    // types all differ, so any mismatch would fail to compile.
    return newInstance(mapperProvider.get(), networkInfoProvider.get(), fileMimeTypeResolverProvider.get(), deeplinkHandlerProvider.get(), threadMessagesUseCaseProvider.get());
  }

  // Only wraps the five providers; nothing is resolved until get() is called.
  public static ThreadMessagesViewModel_Factory create(
      Provider<ThreadMessagesMapper> mapperProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<FileMimeTypeResolver> fileMimeTypeResolverProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<ThreadMessagesUseCases> threadMessagesUseCaseProvider) {
    return new ThreadMessagesViewModel_Factory(mapperProvider, networkInfoProvider, fileMimeTypeResolverProvider, deeplinkHandlerProvider, threadMessagesUseCaseProvider);
  }

  // Lets a caller that already holds all five dependencies build the view model without any
  // providers.
  public static ThreadMessagesViewModel newInstance(ThreadMessagesMapper mapper,
      NetworkInfo networkInfo, FileMimeTypeResolver fileMimeTypeResolver,
      DeeplinkHandler deeplinkHandler, ThreadMessagesUseCases threadMessagesUseCase) {
    return new ThreadMessagesViewModel(mapper, networkInfo, fileMimeTypeResolver, deeplinkHandler, threadMessagesUseCase);
  }
}
