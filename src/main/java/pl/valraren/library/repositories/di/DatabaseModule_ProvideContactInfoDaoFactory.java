/*
 * Dagger factory for ContactInfoDao, obtained through DatabaseModule's object instance from the
 * AppDatabase that databaseProvider yields.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.database.AppDatabase;
import pl.valraren.library.repositories.data.database.contact.dao.ContactInfoDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideContactInfoDaoFactory implements Factory<ContactInfoDao> {
  // The only dependency. It is a Provider rather than the database itself, so no AppDatabase is
  // resolved until get() runs.
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideContactInfoDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContactInfoDao get() {
    return provideContactInfoDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideContactInfoDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideContactInfoDaoFactory(databaseProvider);
  }

  public static ContactInfoDao provideContactInfoDao(AppDatabase database) {
    // The DAO returned by the module is null-checked. A null surfaces as a NullPointerException at
    // injection time instead of later in callers.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideContactInfoDao(database));
  }
}
