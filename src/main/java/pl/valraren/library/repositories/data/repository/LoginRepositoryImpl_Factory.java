/*
 * Supplies LoginRepositoryImpl objects wired to six login sources: session preferences,
 * first-login preferences, a remote login source, legacy auth preferences, a refresh token remote
 * source and a chat cache. The constructor or create stores one provider per source. get reads all
 * six and passes the results to newInstance, which calls the repository constructor with them in a
 * fixed order. The factory keeps no repository, so every get builds a new one, and only the
 * providers decide whether the sources are shared across repositories.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.login.FirstLoginPreferencesDataSource;
import pl.valraren.library.repositories.data.datasource.login.LegacyAuthPreferencesDataSource;
import pl.valraren.library.repositories.data.datasource.login.LoginChatCacheDataSource;
import pl.valraren.library.repositories.data.datasource.login.LoginRefreshTokenRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.login.LoginRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.login.LoginSessionPreferencesDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<LoginSessionPreferencesDataSource> loginSessionPreferencesDataSourceProvider;

  private final Provider<FirstLoginPreferencesDataSource> firstLoginPreferencesDataSourceProvider;

  // Holds the LoginRemoteDataSource provider, whose value is the repository's third argument.
  private final Provider<LoginRemoteDataSource> loginDataSourceProvider;

  private final Provider<LegacyAuthPreferencesDataSource> legacyAuthPreferencesDataSourceProvider;

  // Supplies the LoginRefreshTokenRemoteDataSource, passed fifth to the repository.
  private final Provider<LoginRefreshTokenRemoteDataSource> refreshTokenRemoteDataSourceProvider;

  // Supplies the chat cache source, which is passed last.
  private final Provider<LoginChatCacheDataSource> loginChatCacheDataSourceProvider;

  // No provider is checked or called here, so a null one fails only when get reaches it.
  public LoginRepositoryImpl_Factory(
      Provider<LoginSessionPreferencesDataSource> loginSessionPreferencesDataSourceProvider,
      Provider<FirstLoginPreferencesDataSource> firstLoginPreferencesDataSourceProvider,
      Provider<LoginRemoteDataSource> loginDataSourceProvider,
      Provider<LegacyAuthPreferencesDataSource> legacyAuthPreferencesDataSourceProvider,
      Provider<LoginRefreshTokenRemoteDataSource> refreshTokenRemoteDataSourceProvider,
      Provider<LoginChatCacheDataSource> loginChatCacheDataSourceProvider) {
    this.loginSessionPreferencesDataSourceProvider = loginSessionPreferencesDataSourceProvider;
    this.firstLoginPreferencesDataSourceProvider = firstLoginPreferencesDataSourceProvider;
    this.loginDataSourceProvider = loginDataSourceProvider;
    this.legacyAuthPreferencesDataSourceProvider = legacyAuthPreferencesDataSourceProvider;
    this.refreshTokenRemoteDataSourceProvider = refreshTokenRemoteDataSourceProvider;
    this.loginChatCacheDataSourceProvider = loginChatCacheDataSourceProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // All six providers are called on every get, in this order: session, first login, remote
    // login, legacy auth, refresh token, chat cache. If one throws, the later ones are never
    // called and no repository is created.
    return newInstance(loginSessionPreferencesDataSourceProvider.get(), firstLoginPreferencesDataSourceProvider.get(), loginDataSourceProvider.get(), legacyAuthPreferencesDataSourceProvider.get(), refreshTokenRemoteDataSourceProvider.get(), loginChatCacheDataSourceProvider.get());
  }

  // Returns a new factory holding the same six providers, without calling any of them.
  public static LoginRepositoryImpl_Factory create(
      Provider<LoginSessionPreferencesDataSource> loginSessionPreferencesDataSourceProvider,
      Provider<FirstLoginPreferencesDataSource> firstLoginPreferencesDataSourceProvider,
      Provider<LoginRemoteDataSource> loginDataSourceProvider,
      Provider<LegacyAuthPreferencesDataSource> legacyAuthPreferencesDataSourceProvider,
      Provider<LoginRefreshTokenRemoteDataSource> refreshTokenRemoteDataSourceProvider,
      Provider<LoginChatCacheDataSource> loginChatCacheDataSourceProvider) {
    return new LoginRepositoryImpl_Factory(loginSessionPreferencesDataSourceProvider, firstLoginPreferencesDataSourceProvider, loginDataSourceProvider, legacyAuthPreferencesDataSourceProvider, refreshTokenRemoteDataSourceProvider, loginChatCacheDataSourceProvider);
  }

  // Every parameter has a distinct type, so swapping two arguments fails to compile rather than
  // silently miswiring the repository.
  public static LoginRepositoryImpl newInstance(
      LoginSessionPreferencesDataSource loginSessionPreferencesDataSource,
      FirstLoginPreferencesDataSource firstLoginPreferencesDataSource,
      LoginRemoteDataSource loginDataSource,
      LegacyAuthPreferencesDataSource legacyAuthPreferencesDataSource,
      LoginRefreshTokenRemoteDataSource refreshTokenRemoteDataSource,
      LoginChatCacheDataSource loginChatCacheDataSource) {
    return new LoginRepositoryImpl(loginSessionPreferencesDataSource, firstLoginPreferencesDataSource, loginDataSource, legacyAuthPreferencesDataSource, refreshTokenRemoteDataSource, loginChatCacheDataSource);
  }
}
