/*
 * Creates ReservationFlightDetailsMapper objects for Dagger from a string resource resolver and a
 * date-time formatter. Providers for both are stored at construction. get() resolves each one and
 * forwards the values to newInstance, which calls the mapper constructor, so a new mapper is built
 * per call. create and newInstance are static and use no factory state.
 */
package pl.valraren.feature.reservation.details.flight.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.format.date.DateTimeFormatter;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ReservationFlightDetailsMapper_Factory implements Factory<ReservationFlightDetailsMapper> {
    private final Provider<StringResourceResolver> stringResourceResolverProvider;

    private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

    public ReservationFlightDetailsMapper_Factory(
            Provider<StringResourceResolver> stringResourceResolverProvider,
            Provider<DateTimeFormatter> dateTimeFormatterProvider) {
        this.stringResourceResolverProvider = stringResourceResolverProvider;
        this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    }

    @Override
    public ReservationFlightDetailsMapper get() {
        // The resolver is fetched before the formatter, matching the mapper constructor's
        // parameter order. Because the two types differ, swapping them in newInstance would not
        // compile.
        return newInstance(stringResourceResolverProvider.get(), dateTimeFormatterProvider.get());
    }

    public static ReservationFlightDetailsMapper_Factory create(
            Provider<StringResourceResolver> stringResourceResolverProvider,
            Provider<DateTimeFormatter> dateTimeFormatterProvider) {
        return new ReservationFlightDetailsMapper_Factory(stringResourceResolverProvider, dateTimeFormatterProvider);
    }

    public static ReservationFlightDetailsMapper newInstance(
            StringResourceResolver stringResourceResolver, DateTimeFormatter dateTimeFormatter) {
        return new ReservationFlightDetailsMapper(stringResourceResolver, dateTimeFormatter);
    }
}
