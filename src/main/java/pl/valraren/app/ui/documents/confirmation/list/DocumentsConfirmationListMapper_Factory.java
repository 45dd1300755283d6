/*
 * Supplies DocumentsConfirmationListMapper instances to Dagger: the factory keeps a Provider of
 * StringResourceResolver, and each get call takes a resolver from it and passes it to the mapper
 * constructor through newInstance, so every call builds a new mapper.
 */
package pl.valraren.app.ui.documents.confirmation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentsConfirmationListMapper_Factory implements Factory<DocumentsConfirmationListMapper> {
  /**
   * Queried on every get rather than at construction, so how the resolver is bound decides whether
   * mappers share one resolver.
   */
  private final Provider<StringResourceResolver> resolverProvider;

  public DocumentsConfirmationListMapper_Factory(
      Provider<StringResourceResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public DocumentsConfirmationListMapper get() {
    return newInstance(resolverProvider.get());
  }

  public static DocumentsConfirmationListMapper_Factory create(
      Provider<StringResourceResolver> resolverProvider) {
    return new DocumentsConfirmationListMapper_Factory(resolverProvider);
  }

  /**
   * Static construction point used by get, and callable directly when a resolver is already at
   * hand.
   */
  public static DocumentsConfirmationListMapper newInstance(StringResourceResolver resolver) {
    return new DocumentsConfirmationListMapper(resolver);
  }
}
