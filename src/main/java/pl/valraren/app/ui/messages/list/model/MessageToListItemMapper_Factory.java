/*
 * Supplies MessageToListItemMapper instances to Dagger from a LocaleProvider provider. get
 * resolves the provider and calls newInstance, which builds a new mapper each time.
 */
package pl.valraren.app.ui.messages.list.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.LocaleProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageToListItemMapper_Factory implements Factory<MessageToListItemMapper> {
  private final Provider<LocaleProvider> localeProvider;

  public MessageToListItemMapper_Factory(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public MessageToListItemMapper get() {
    // The provider is consulted once for each mapper built, at construction time.
    return newInstance(localeProvider.get());
  }

  public static MessageToListItemMapper_Factory create(Provider<LocaleProvider> localeProvider) {
    return new MessageToListItemMapper_Factory(localeProvider);
  }

  // Static path for callers that already hold a LocaleProvider; get goes through it too.
  public static MessageToListItemMapper newInstance(LocaleProvider localeProvider) {
    return new MessageToListItemMapper(localeProvider);
  }
}
