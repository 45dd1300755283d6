/*
 * Supplies MyTuiRepository instances to Dagger from providers of MyTuiApi and MyTuiSecuredApi. The
 * factory is generic in T but uses T only in its return types, so create and newInstance take T
 * from the caller's context. ScopeMetadata names javax.inject.Singleton, which tells the component
 * to keep one repository. get itself still builds a new one on every call.
 */
package pl.valraren.app.ui.mytui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.MyTuiApi;
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyTuiRepository_Factory<T> implements Factory<MyTuiRepository<T>> {
  private final Provider<MyTuiApi> myTuiApiProvider;

  private final Provider<MyTuiSecuredApi> myTuiSecuredApiProvider;

  public MyTuiRepository_Factory(Provider<MyTuiApi> myTuiApiProvider,
      Provider<MyTuiSecuredApi> myTuiSecuredApiProvider) {
    this.myTuiApiProvider = myTuiApiProvider;
    this.myTuiSecuredApiProvider = myTuiSecuredApiProvider;
  }

  @Override
  public MyTuiRepository<T> get() {
    // Both APIs are resolved in constructor order: the plain API first, then the secured one.
    return newInstance(myTuiApiProvider.get(), myTuiSecuredApiProvider.get());
  }

  public static <T> MyTuiRepository_Factory<T> create(Provider<MyTuiApi> myTuiApiProvider,
      Provider<MyTuiSecuredApi> myTuiSecuredApiProvider) {
    return new MyTuiRepository_Factory<T>(myTuiApiProvider, myTuiSecuredApiProvider);
  }

  public static <T> MyTuiRepository<T> newInstance(MyTuiApi myTuiApi,
      MyTuiSecuredApi myTuiSecuredApi) {
    return new MyTuiRepository<T>(myTuiApi, myTuiSecuredApi);
  }
}
