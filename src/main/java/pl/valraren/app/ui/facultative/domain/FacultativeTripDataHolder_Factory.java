/*
 * Supplies FacultativeTripDataHolder objects to Dagger through a factory that needs no
 * dependencies and is itself shared as one instance.
 */
package pl.valraren.app.ui.facultative.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FacultativeTripDataHolder_Factory implements Factory<FacultativeTripDataHolder> {
  @Override
  public FacultativeTripDataHolder get() {
    return newInstance();
  }

  public static FacultativeTripDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacultativeTripDataHolder newInstance() {
    return new FacultativeTripDataHolder();
  }

  /**
   * Class initialization runs only when create first reads INSTANCE, and the JVM runs it once, so
   * every create call returns the same factory object.
   */
  private static final class InstanceHolder {
    private static final FacultativeTripDataHolder_Factory INSTANCE = new FacultativeTripDataHolder_Factory();
  }
}
