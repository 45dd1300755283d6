/*
 * Supplies AndroidRxSchedulers instances to Dagger. Each get goes through newInstance and builds a
 * fresh object, while create always hands back one shared, stateless factory.
 */
package pl.valraren.app.core.rx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidRxSchedulers_Factory implements Factory<AndroidRxSchedulers> {
  @Override
  public AndroidRxSchedulers get() {
    return newInstance();
  }

  public static AndroidRxSchedulers_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidRxSchedulers newInstance() {
    return new AndroidRxSchedulers();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, so the JVM builds the
   * shared factory lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final AndroidRxSchedulers_Factory INSTANCE = new AndroidRxSchedulers_Factory();
  }
}
