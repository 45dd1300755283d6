/*
 * Constructs RateAppNavigation for Dagger from a NavigationWrapper and a Fragment. get() pulls
 * both from their providers and passes them to newInstance, which calls the constructor. create()
 * builds a factory from the two providers. The metadata marks the binding FragmentScoped, so it
 * belongs to a fragment's component.
 */
package pl.valraren.feature.rateapp.navigation;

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
public final class RateAppNavigation_Factory implements Factory<RateAppNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<Fragment> fragmentProvider;

  public RateAppNavigation_Factory(Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RateAppNavigation get() {
    // The wrapper is resolved before the fragment, and both are requested on each get(); keeping
    // one instance per fragment is left to the component holding this factory.
    return newInstance(navControllerWrapperProvider.get(), fragmentProvider.get());
  }

  public static RateAppNavigation_Factory create(Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    return new RateAppNavigation_Factory(navControllerWrapperProvider, fragmentProvider);
  }

  public static RateAppNavigation newInstance(NavigationWrapper navControllerWrapper,
      Fragment fragment) {
    return new RateAppNavigation(navControllerWrapper, fragment);
  }
}
