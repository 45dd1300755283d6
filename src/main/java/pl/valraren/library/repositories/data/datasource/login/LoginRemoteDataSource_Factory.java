/*
 * Assembles LoginRemoteDataSource from three API clients: one for Facebook login, one for Google
 * login and one for MyTui authorization. The factory holds one provider per client, and get
 * resolves all three and passes them to newInstance, which calls the three-argument constructor.
 * Both the static create and newInstance keep the constructor's parameter order.
 */
package pl.valraren.library.repositories.data.datasource.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.FacebookLoginApi;
import pl.valraren.library.repositories.data.api.GoogleLoginApi;
import pl.valraren.library.repositories.data.api.MyTuiAuthorizationApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRemoteDataSource_Factory implements Factory<LoginRemoteDataSource> {
  private final Provider<FacebookLoginApi> facebookLoginApiProvider;

  private final Provider<GoogleLoginApi> googleLoginApiProvider;

  private final Provider<MyTuiAuthorizationApi> myTuiAuthorizationApiProvider;

  public LoginRemoteDataSource_Factory(Provider<FacebookLoginApi> facebookLoginApiProvider,
      Provider<GoogleLoginApi> googleLoginApiProvider,
      Provider<MyTuiAuthorizationApi> myTuiAuthorizationApiProvider) {
    this.facebookLoginApiProvider = facebookLoginApiProvider;
    this.googleLoginApiProvider = googleLoginApiProvider;
    this.myTuiAuthorizationApiProvider = myTuiAuthorizationApiProvider;
  }

  @Override
  public LoginRemoteDataSource get() {
    // Java evaluates arguments left to right, so the Facebook provider is asked first, then
    // Google, then MyTui. If one provider throws, the later ones are not called and no data source
    // is built.
    return newInstance(facebookLoginApiProvider.get(), googleLoginApiProvider.get(), myTuiAuthorizationApiProvider.get());
  }

  public static LoginRemoteDataSource_Factory create(
      Provider<FacebookLoginApi> facebookLoginApiProvider,
      Provider<GoogleLoginApi> googleLoginApiProvider,
      Provider<MyTuiAuthorizationApi> myTuiAuthorizationApiProvider) {
    return new LoginRemoteDataSource_Factory(facebookLoginApiProvider, googleLoginApiProvider, myTuiAuthorizationApiProvider);
  }

  public static LoginRemoteDataSource newInstance(FacebookLoginApi facebookLoginApi,
      GoogleLoginApi googleLoginApi, MyTuiAuthorizationApi myTuiAuthorizationApi) {
    return new LoginRemoteDataSource(facebookLoginApi, googleLoginApi, myTuiAuthorizationApi);
  }
}
