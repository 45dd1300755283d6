/*
 * Factory that builds IsoDateParser, which needs no dependencies. get returns a new parser on each
 * call, and create returns one shared factory.
 */
package pl.valraren.library.format.iso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsoDateParser_Factory implements Factory<IsoDateParser> {
  @Override
  public IsoDateParser get() {
    return newInstance();
  }

  public static IsoDateParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsoDateParser newInstance() {
    return new IsoDateParser();
  }

  /**
   * The holder class creates that shared factory only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final IsoDateParser_Factory INSTANCE = new IsoDateParser_Factory();
  }
}
