/*
 * Supplies TransferBusRouteMapper objects built around a single DateTimeFormatter, which is taken
 * from its provider each time get() runs.
 */
package pl.valraren.feature.reservation.details.transfer.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.format.date.DateTimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferBusRouteMapper_Factory implements Factory<TransferBusRouteMapper> {
  private final Provider<DateTimeFormatter> formatterProvider;

  public TransferBusRouteMapper_Factory(Provider<DateTimeFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public TransferBusRouteMapper get() {
    // With no scope recorded, repeated calls create distinct mappers. Those mappers may still
    // share one formatter if the formatter's binding is scoped.
    return newInstance(formatterProvider.get());
  }

  public static TransferBusRouteMapper_Factory create(
      Provider<DateTimeFormatter> formatterProvider) {
    return new TransferBusRouteMapper_Factory(formatterProvider);
  }

  public static TransferBusRouteMapper newInstance(DateTimeFormatter formatter) {
    return new TransferBusRouteMapper(formatter);
  }
}
