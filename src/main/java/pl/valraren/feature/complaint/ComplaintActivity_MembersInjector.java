/*
 * Fills ComplaintActivity's featureComponentManager field from a Provider: injectMembers takes a
 * value from the provider and passes it to a static setter, which assigns the field directly. That
 * direct assignment needs the field to be reachable from this package, so it cannot be private.
 */
package pl.valraren.feature.complaint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;

@QualifierMetadata
@DaggerGenerated
public final class ComplaintActivity_MembersInjector implements MembersInjector<ComplaintActivity> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public ComplaintActivity_MembersInjector(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  public static MembersInjector<ComplaintActivity> create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new ComplaintActivity_MembersInjector(featureComponentManagerProvider);
  }

  @Override
  public void injectMembers(ComplaintActivity instance) {
    // get() runs on every injection; whether it yields a shared or a new instance depends on how
    // the provider's binding is scoped.
    injectFeatureComponentManager(instance, featureComponentManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes. The method is
   * static so it can run without an instance of this class.
   */
  @InjectedFieldSignature("pl.valraren.feature.complaint.ComplaintActivity.featureComponentManager")
  public static void injectFeatureComponentManager(ComplaintActivity instance,
      FeatureComponentManager featureComponentManager) {
    instance.featureComponentManager = featureComponentManager;
  }
}
