/*
 * Hands out ExchangeRatesDao instances. get() fetches the AppDatabase, then the static
 * provideExchangeRatesDao asks DatabaseModule for the DAO and rejects a null result.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.database.AppDatabase;
import pl.valraren.library.repositories.data.database.currency.dao.ExchangeRatesDao;

/**
 * Singleton is recorded here, not enforced. The component must wrap this factory to get one shared
 * DAO; otherwise each get() asks the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideExchangeRatesDaoFactory implements Factory<ExchangeRatesDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideExchangeRatesDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ExchangeRatesDao get() {
    return provideExchangeRatesDao(databaseProvider.get());
  }

  // Static creation entry that takes only the database provider, matching the single dependency of
  // the provides method.
  public static DatabaseModule_ProvideExchangeRatesDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideExchangeRatesDaoFactory(databaseProvider);
  }

  public static ExchangeRatesDao provideExchangeRatesDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideExchangeRatesDao(database));
  }
}
