/*
 * Creates SpecialRequestFormMapper objects, which need no dependencies. The factory is stateless,
 * so create hands out one shared instance from a lazily initialized holder class, while get builds
 * a new mapper on every call.
 */
package pl.valraren.feature.reservation.details.specialrequest.form.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialRequestFormMapper_Factory implements Factory<SpecialRequestFormMapper> {
  @Override
  public SpecialRequestFormMapper get() {
    return newInstance();
  }

  public static SpecialRequestFormMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpecialRequestFormMapper newInstance() {
    return new SpecialRequestFormMapper();
  }

  private static final class InstanceHolder {
    static final SpecialRequestFormMapper_Factory INSTANCE = new SpecialRequestFormMapper_Factory();
  }
}
