/*
 * Builds ProductItemEventsProvider for dependency injection. It takes no inputs, so get and
 * newInstance each just construct a fresh object.
 */
package pl.valraren.feature.checkout.common.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductItemEventsProvider_Factory implements Factory<ProductItemEventsProvider> {
  @Override
  public ProductItemEventsProvider get() {
    return newInstance();
  }

  public static ProductItemEventsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductItemEventsProvider newInstance() {
    return new ProductItemEventsProvider();
  }

  /**
   * The holder class sets up INSTANCE only when create first uses it, and the JVM makes that
   * one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final ProductItemEventsProvider_Factory INSTANCE = new ProductItemEventsProvider_Factory();
  }
}
