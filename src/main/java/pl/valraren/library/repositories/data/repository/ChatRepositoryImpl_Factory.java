/*
 * Supplies ChatRepositoryImpl objects under Dagger's Factory contract from three providers: a
 * remote data source, a database data source and a user-messages cache data source. The
 * constructor or create() stores the providers. get() then resolves each one and passes the values
 * to newInstance, which invokes the repository constructor. The factory caches nothing itself, so
 * each get() returns a new repository, although the data sources inside it may be shared if their
 * providers share them.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.chat.ChatDbDataSource;
import pl.valraren.library.repositories.data.datasource.chat.ChatRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.chat.ChatUserMessagesCacheDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  /**
   * Each field is a provider, not a resolved value. Constructing the factory therefore creates no
   * data source, and a null provider surfaces only when get() calls it.
   */
  private final Provider<ChatRemoteDataSource> chatRemoteDataSourceProvider;

  private final Provider<ChatDbDataSource> chatDbDataSourceProvider;

  private final Provider<ChatUserMessagesCacheDataSource> chatUserMessagesCacheDataSourceProvider;

  public ChatRepositoryImpl_Factory(Provider<ChatRemoteDataSource> chatRemoteDataSourceProvider,
      Provider<ChatDbDataSource> chatDbDataSourceProvider,
      Provider<ChatUserMessagesCacheDataSource> chatUserMessagesCacheDataSourceProvider) {
    this.chatRemoteDataSourceProvider = chatRemoteDataSourceProvider;
    this.chatDbDataSourceProvider = chatDbDataSourceProvider;
    this.chatUserMessagesCacheDataSourceProvider = chatUserMessagesCacheDataSourceProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // The three providers are called once per get(), in the order remote, database, cache. That
    // order is fixed by Java's left-to-right argument evaluation.
    return newInstance(chatRemoteDataSourceProvider.get(), chatDbDataSourceProvider.get(), chatUserMessagesCacheDataSourceProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order. It only wraps the
   * providers and resolves nothing.
   */
  public static ChatRepositoryImpl_Factory create(
      Provider<ChatRemoteDataSource> chatRemoteDataSourceProvider,
      Provider<ChatDbDataSource> chatDbDataSourceProvider,
      Provider<ChatUserMessagesCacheDataSource> chatUserMessagesCacheDataSourceProvider) {
    return new ChatRepositoryImpl_Factory(chatRemoteDataSourceProvider, chatDbDataSourceProvider, chatUserMessagesCacheDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved data sources. It adds no
   * checks beyond what the repository constructor does.
   */
  public static ChatRepositoryImpl newInstance(ChatRemoteDataSource chatRemoteDataSource,
      ChatDbDataSource chatDbDataSource, ChatUserMessagesCacheDataSource chatUserMessagesCacheDataSource) {
    return new ChatRepositoryImpl(chatRemoteDataSource, chatDbDataSource, chatUserMessagesCacheDataSource);
  }
}
