/*
 * Supplies TransferInfoMapper objects that need both a DateTimeFormatter and a
 * StringResourceResolver. get() resolves the formatter first and the resolver second, which
 * matches the parameter order of newInstance and of the mapper constructor.
 */
package pl.valraren.feature.reservation.details.transfer.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.format.date.DateTimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferInfoMapper_Factory implements Factory<TransferInfoMapper> {
  private final Provider<DateTimeFormatter> formatterProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public TransferInfoMapper_Factory(Provider<DateTimeFormatter> formatterProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.formatterProvider = formatterProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public TransferInfoMapper get() {
    // Both providers are read on every call and no result is kept, so each call builds a fresh
    // mapper. A provider that throws stops construction before the constructor runs.
    return newInstance(formatterProvider.get(), stringResourceResolverProvider.get());
  }

  public static TransferInfoMapper_Factory create(Provider<DateTimeFormatter> formatterProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new TransferInfoMapper_Factory(formatterProvider, stringResourceResolverProvider);
  }

  // The static path for callers that already hold both dependencies. It skips the providers and
  // calls the mapper constructor directly.
  public static TransferInfoMapper newInstance(DateTimeFormatter formatter,
      StringResourceResolver stringResourceResolver) {
    return new TransferInfoMapper(formatter, stringResourceResolver);
  }
}
