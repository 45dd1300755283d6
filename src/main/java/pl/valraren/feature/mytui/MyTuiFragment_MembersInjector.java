/*
 * Sets the navigation field of MyTuiFragment from a provider: create or the constructor keeps the
 * provider, and each injectMembers call takes a value from it and assigns it through the static
 * injectNavigation.
 */
package pl.valraren.feature.mytui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.mytui.navigation.MyTuiNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class MyTuiFragment_MembersInjector implements MembersInjector<MyTuiFragment> {
  private final Provider<MyTuiNavigation> navigationProvider;

  public MyTuiFragment_MembersInjector(Provider<MyTuiNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<MyTuiFragment> create(Provider<MyTuiNavigation> navigationProvider) {
    return new MyTuiFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(MyTuiFragment instance) {
    // Calls get on every injection, so whether fragments share one navigation object depends on
    // the provider's scope.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.mytui.MyTuiFragment.navigation")
  public static void injectNavigation(MyTuiFragment instance, MyTuiNavigation navigation) {
    // Writes the field directly, so navigation must not be private in MyTuiFragment.
    instance.navigation = navigation;
  }
}
