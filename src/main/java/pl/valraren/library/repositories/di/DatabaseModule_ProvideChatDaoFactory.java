/*
 * Supplies ChatMessagesDao by resolving the AppDatabase and asking DatabaseModule's provideChatDao
 * for the DAO. get() delegates to the static method, which callers that already hold a database
 * can also use.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.database.AppDatabase;
import pl.valraren.library.repositories.data.database.chat.dao.ChatMessagesDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideChatDaoFactory implements Factory<ChatMessagesDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideChatDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  // Each call goes through databaseProvider again and caches nothing itself. A single DAO per app
  // relies on the component applying the Singleton scope recorded above.
  @Override
  public ChatMessagesDao get() {
    return provideChatDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideChatDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideChatDaoFactory(databaseProvider);
  }

  public static ChatMessagesDao provideChatDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideChatDao(database));
  }
}
