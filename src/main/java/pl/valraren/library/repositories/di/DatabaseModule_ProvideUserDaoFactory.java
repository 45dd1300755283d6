/*
 * Dagger factory for UserDao. It resolves the AppDatabase and asks DatabaseModule's object
 * instance for the DAO, rejecting a null result with NullPointerException.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.database.AppDatabase;
import pl.valraren.library.repositories.data.database.UserDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  // The sole dependency, stored as a Provider and resolved only inside get(), so the database is
  // fetched on each call, not at construction.
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(databaseProvider.get());
  }

  // Creates a fresh factory on each call; the factory holds nothing but the given provider.
  public static DatabaseModule_ProvideUserDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(databaseProvider);
  }

  public static UserDao provideUserDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserDao(database));
  }
}
