/*
 * Supplies SearchStateDao. On each get() the AppDatabase comes from databaseProvider, and
 * DatabaseModule's provideSearchStateDao turns it into the DAO, which is checked for null.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.database.AppDatabase;
import pl.valraren.library.repositories.data.database.globalsearch.dao.SearchStateDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideSearchStateDaoFactory implements Factory<SearchStateDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideSearchStateDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchStateDao get() {
    // No instance is kept between calls. Repeated get() calls lead to repeated module calls unless
    // the component applies the Singleton scope recorded for this binding.
    return provideSearchStateDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideSearchStateDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSearchStateDaoFactory(databaseProvider);
  }

  // Static path for callers that already hold an AppDatabase and need no Provider.
  public static SearchStateDao provideSearchStateDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSearchStateDao(database));
  }
}
