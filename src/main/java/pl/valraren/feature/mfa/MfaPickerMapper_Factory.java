/*
 * Builds MfaPickerMapper for Dagger: get() takes a StringResourceResolver from its provider and
 * passes it to the mapper's constructor through newInstance.
 */
package pl.valraren.feature.mfa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;

/**
 * The empty scope marks the binding unscoped, so every get() makes a new mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MfaPickerMapper_Factory implements Factory<MfaPickerMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public MfaPickerMapper_Factory(Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public MfaPickerMapper get() {
    return newInstance(stringResourceResolverProvider.get());
  }

  public static MfaPickerMapper_Factory create(Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new MfaPickerMapper_Factory(stringResourceResolverProvider);
  }

  // Builds a mapper from a resolver the caller already holds, with no provider involved; get()
  // also goes through it.
  public static MfaPickerMapper newInstance(StringResourceResolver stringResourceResolver) {
    return new MfaPickerMapper(stringResourceResolver);
  }
}
