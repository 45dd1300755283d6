/*
 * Creates SelectedFacultativeTripsCacheDataSource objects for Dagger. The data source takes no
 * dependencies, so the factory has no state and one shared factory serves every caller.
 */
package pl.valraren.library.repositories.data.datasource.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SelectedFacultativeTripsCacheDataSource_Factory implements Factory<SelectedFacultativeTripsCacheDataSource> {
  @Override
  public SelectedFacultativeTripsCacheDataSource get() {
    return newInstance();
  }

  public static SelectedFacultativeTripsCacheDataSource_Factory create() {
    // Returns the shared holder instance instead of allocating a new factory, which works because
    // the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static SelectedFacultativeTripsCacheDataSource newInstance() {
    return new SelectedFacultativeTripsCacheDataSource();
  }

  /**
   * The JVM initializes this nested holder only on its first access from create(), so exactly one
   * factory is made without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SelectedFacultativeTripsCacheDataSource_Factory INSTANCE = new SelectedFacultativeTripsCacheDataSource_Factory();
  }
}
