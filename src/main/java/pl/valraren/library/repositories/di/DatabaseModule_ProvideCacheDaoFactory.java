/*
 * Dagger factory that gets a CacheDao out of the AppDatabase. get() resolves the database from
 * databaseProvider, then DatabaseModule's provideCacheDao derives the DAO from it.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.database.AppDatabase;
import pl.valraren.library.repositories.data.database.CacheDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCacheDaoFactory implements Factory<CacheDao> {
  // Resolved on every get(), so the DAO comes from whichever AppDatabase the provider yields at
  // that moment. If the database is kept as a Singleton, that is the same instance each time.
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideCacheDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CacheDao get() {
    return provideCacheDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideCacheDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCacheDaoFactory(databaseProvider);
  }

  public static CacheDao provideCacheDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCacheDao(database));
  }
}
