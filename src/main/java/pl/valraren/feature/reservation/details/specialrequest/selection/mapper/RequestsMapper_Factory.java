/*
 * Builds RequestsMapper, which takes no dependencies, so the factory has no fields and create
 * returns one lazily created shared factory.
 */
package pl.valraren.feature.reservation.details.specialrequest.selection.mapper;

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
public final class RequestsMapper_Factory implements Factory<RequestsMapper> {
  @Override
  public RequestsMapper get() {
    // Only the factory is shared; every get still returns a new RequestsMapper.
    return newInstance();
  }

  public static RequestsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestsMapper newInstance() {
    return new RequestsMapper();
  }

  private static final class InstanceHolder {
    private static final RequestsMapper_Factory INSTANCE = new RequestsMapper_Factory();
  }
}
