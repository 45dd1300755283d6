/*
 * Factory that builds ColorParserImpl, which has no dependencies. get returns a new parser on each
 * call, while create always returns the one shared factory.
 */
package pl.valraren.library.format.color;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ColorParserImpl_Factory implements Factory<ColorParserImpl> {
  @Override
  public ColorParserImpl get() {
    return newInstance();
  }

  public static ColorParserImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColorParserImpl newInstance() {
    return new ColorParserImpl();
  }

  /**
   * The holder class creates that shared factory the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final ColorParserImpl_Factory INSTANCE = new ColorParserImpl_Factory();
  }
}
