/*
 * Dagger factory that builds a MyTuiNavigation from a NavigationWrapper and the hosting Fragment.
 * get resolves one instance from each of the two providers per call and hands them to newInstance,
 * which calls the constructor directly. create only wraps the two providers. The ScopeMetadata
 * records the binding as fragment-scoped under Hilt.
 */
package pl.valraren.feature.mytui.navigation;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyTuiNavigation_Factory implements Factory<MyTuiNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<Fragment> fragmentProvider;

  public MyTuiNavigation_Factory(Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MyTuiNavigation get() {
    // The factory keeps no built instance, so every call performs new provider lookups and returns
    // a new MyTuiNavigation.
    return newInstance(navControllerWrapperProvider.get(), fragmentProvider.get());
  }

  public static MyTuiNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    // Equivalent to the public constructor; it only stores the providers.
    return new MyTuiNavigation_Factory(navControllerWrapperProvider, fragmentProvider);
  }

  public static MyTuiNavigation newInstance(NavigationWrapper navControllerWrapper,
      Fragment fragment) {
    return new MyTuiNavigation(navControllerWrapper, fragment);
  }
}
