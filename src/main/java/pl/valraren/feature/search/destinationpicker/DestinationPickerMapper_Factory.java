/*
 * Supplies DestinationPickerMapper objects to Dagger. The mapper has no dependencies, so a single
 * shared factory, created lazily through a holder class, builds a new mapper on every get() call.
 */
package pl.valraren.feature.search.destinationpicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DestinationPickerMapper_Factory implements Factory<DestinationPickerMapper> {
  @Override
  public DestinationPickerMapper get() {
    return newInstance();
  }

  public static DestinationPickerMapper_Factory create() {
    // Every caller gets the same factory object; the JVM initializes InstanceHolder once, on this
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static DestinationPickerMapper newInstance() {
    return new DestinationPickerMapper();
  }

  private static final class InstanceHolder {
    private static final DestinationPickerMapper_Factory INSTANCE = new DestinationPickerMapper_Factory();
  }
}
