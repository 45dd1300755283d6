/*
 * Produces FillDocumentsMapper instances by pulling a StringResourceResolver from the stored
 * Provider on each get and passing it to the mapper constructor through newInstance.
 */
package pl.valraren.app.ui.documents.data.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FillDocumentsMapper_Factory implements Factory<FillDocumentsMapper> {
  private final Provider<StringResourceResolver> resolverProvider;

  public FillDocumentsMapper_Factory(Provider<StringResourceResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public FillDocumentsMapper get() {
    return newInstance(resolverProvider.get());
  }

  public static FillDocumentsMapper_Factory create(
      Provider<StringResourceResolver> resolverProvider) {
    return new FillDocumentsMapper_Factory(resolverProvider);
  }

  /**
   * Static constructor wrapper, usable without a factory instance when a resolver is already
   * available.
   */
  public static FillDocumentsMapper newInstance(StringResourceResolver resolver) {
    return new FillDocumentsMapper(resolver);
  }
}
