/*
 * Builds MoreMenuItemsMapper, which needs no dependencies, so the factory has no fields and get()
 * always makes a new mapper.
 */
package pl.valraren.feature.moremenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreMenuItemsMapper_Factory implements Factory<MoreMenuItemsMapper> {
  @Override
  public MoreMenuItemsMapper get() {
    return newInstance();
  }

  // Every caller gets the one shared factory, which is possible because the factory has no state.
  public static MoreMenuItemsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoreMenuItemsMapper newInstance() {
    return new MoreMenuItemsMapper();
  }

  // The JVM loads this holder on the first create() call, so the shared factory is built lazily
  // and exactly once.
  private static final class InstanceHolder {
    private static final MoreMenuItemsMapper_Factory INSTANCE = new MoreMenuItemsMapper_Factory();
  }
}
