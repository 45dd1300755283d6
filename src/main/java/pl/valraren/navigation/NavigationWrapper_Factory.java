/*
 * Creates NavigationWrapper instances that pair a feature component manager with the Fragment they
 * serve. get() pulls both values from their providers and forwards them to newInstance. The
 * constructor and create() only store the providers.
 */
package pl.valraren.navigation;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;

/**
 * The FragmentScoped metadata marks this binding as one per fragment component. That scoping is
 * applied by the component that wraps this factory, not by get(), which builds a new wrapper on
 * every call.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@DaggerGenerated
@QualifierMetadata
public final class NavigationWrapper_Factory implements Factory<NavigationWrapper> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  private final Provider<Fragment> fragmentProvider;

  public NavigationWrapper_Factory(Provider<FeatureComponentManager> featureComponentManagerProvider,
      Provider<Fragment> fragmentProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavigationWrapper get() {
    return newInstance(featureComponentManagerProvider.get(), fragmentProvider.get());
  }

  public static NavigationWrapper_Factory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider,
      Provider<Fragment> fragmentProvider) {
    return new NavigationWrapper_Factory(featureComponentManagerProvider, fragmentProvider);
  }

  public static NavigationWrapper newInstance(FeatureComponentManager featureComponentManager,
      Fragment fragment) {
    return new NavigationWrapper(featureComponentManager, fragment);
  }
}
