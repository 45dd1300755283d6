/*
 * Dagger factory for AdjustResizer, which takes no dependencies, so one shared factory serves
 * every caller and get builds a new resizer each time.
 */
package pl.valraren.core.platform.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdjustResizer_Factory implements Factory<AdjustResizer> {
  @Override
  public AdjustResizer get() {
    return newInstance();
  }

  public static AdjustResizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustResizer newInstance() {
    return new AdjustResizer();
  }

  /**
   * This holder class is initialized on first use, so the single factory is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final AdjustResizer_Factory INSTANCE = new AdjustResizer_Factory();
  }
}
