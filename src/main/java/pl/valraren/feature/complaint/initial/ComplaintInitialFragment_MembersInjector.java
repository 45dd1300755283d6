/*
 * Fills the navigation field of ComplaintInitialFragment from a provider kept since construction.
 * injectMembers fetches one value from the provider per call and delegates to injectNavigation,
 * which writes the field directly.
 */
package pl.valraren.feature.complaint.initial;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.complaint.initial.navigation.ComplaintInitialNavigation;

@QualifierMetadata
@DaggerGenerated
public final class ComplaintInitialFragment_MembersInjector implements MembersInjector<ComplaintInitialFragment> {
  private final Provider<ComplaintInitialNavigation> navigationProvider;

  public ComplaintInitialFragment_MembersInjector(
      Provider<ComplaintInitialNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ComplaintInitialFragment> create(
      Provider<ComplaintInitialNavigation> navigationProvider) {
    return new ComplaintInitialFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(ComplaintInitialFragment instance) {
    // Looks up the provider on each injection. Because the navigation binding is fragment-scoped,
    // one fragment component hands back the same instance.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.complaint.initial.ComplaintInitialFragment.navigation")
  public static void injectNavigation(ComplaintInitialFragment instance,
      ComplaintInitialNavigation navigation) {
    // This is a direct field write, so the field must be visible from this package. Any value
    // already set is replaced.
    instance.navigation = navigation;
  }
}
