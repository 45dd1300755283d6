/*
 * Produces CheckoutUserCartRepositoryImpl objects under Dagger's Factory contract. Every
 * dependency is a cache data source, covering the cart id, available all-inclusive variants, the
 * booking person, participants, selected facultative trips, payment method, confirmations, flight
 * seat info and pending selected seats. The constructor or create() stores the nine providers
 * untouched. Each get() resolves all nine in declaration order and forwards them to newInstance,
 * which passes them in the same order to the repository constructor. The factory itself holds no
 * instance, so separate get() calls give separate repositories; whether those repositories see the
 * same cached data depends on whether the providers hand out shared data sources.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.checkout.AllInclusiveAvailableVariantsCacheDataSource;
import pl.valraren.library.repositories.data.datasource.checkout.BookingPersonCacheDataSource;
import pl.valraren.library.repositories.data.datasource.checkout.CheckoutCartIdCacheDataSource;
import pl.valraren.library.repositories.data.datasource.checkout.FlightSeatInfoCacheDataSource;
import pl.valraren.library.repositories.data.datasource.checkout.ParticipantsCacheDataSource;
import pl.valraren.library.repositories.data.datasource.checkout.PendingSelectedSeatsCacheDataSource;
import pl.valraren.library.repositories.data.datasource.checkout.SelectedConfirmationsCacheDataSource;
import pl.valraren.library.repositories.data.datasource.checkout.SelectedFacultativeTripsCacheDataSource;
import pl.valraren.library.repositories.data.datasource.checkout.SelectedPaymentMethodCacheDataSource;

/**
 * Empty scope and qualifier metadata mark the binding as unscoped and without a qualifier.
 * Consistent with that, get() keeps no result between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutUserCartRepositoryImpl_Factory implements Factory<CheckoutUserCartRepositoryImpl> {
  /**
   * Every field stores a provider, so none of the nine caches is created until get() runs. A null
   * provider is not rejected here and only throws at get().
   */
  private final Provider<CheckoutCartIdCacheDataSource> checkoutCartIdCacheDataSourceProvider;

  private final Provider<AllInclusiveAvailableVariantsCacheDataSource> allInclusiveAvailableVariantsCacheDataSourceProvider;

  private final Provider<BookingPersonCacheDataSource> bookingPersonCacheDataSourceProvider;

  private final Provider<ParticipantsCacheDataSource> participantsCacheDataSourceProvider;

  /**
   * The three "selected" cache providers hold separate types for trips, payment method and
   * confirmations. Each must reach its own constructor parameter, because the calls below rely
   * purely on position.
   */
  private final Provider<SelectedFacultativeTripsCacheDataSource> selectedFacultativeTripsCacheDataSourceProvider;

  private final Provider<SelectedPaymentMethodCacheDataSource> selectedPaymentMethodCacheDataSourceProvider;

  private final Provider<SelectedConfirmationsCacheDataSource> selectedConfirmationsCacheDataSourceProvider;

  /**
   * Seat-related state is split over two providers, one for flight seat info and one for pending
   * selected seats. Both are resolved on every get(), like the rest.
   */
  private final Provider<FlightSeatInfoCacheDataSource> flightSeatInfoCacheDataSourceProvider;

  private final Provider<PendingSelectedSeatsCacheDataSource> pendingSelectedSeatsCacheDataSourceProvider;

  /**
   * The nine parameters appear in the same order here as in create(), newInstance() and the
   * repository constructor. Adding, removing or reordering a dependency means updating all four
   * lists in step.
   */
  public CheckoutUserCartRepositoryImpl_Factory(
      Provider<CheckoutCartIdCacheDataSource> checkoutCartIdCacheDataSourceProvider,
      Provider<AllInclusiveAvailableVariantsCacheDataSource> allInclusiveAvailableVariantsCacheDataSourceProvider,
      Provider<BookingPersonCacheDataSource> bookingPersonCacheDataSourceProvider,
      Provider<ParticipantsCacheDataSource> participantsCacheDataSourceProvider,
      Provider<SelectedFacultativeTripsCacheDataSource> selectedFacultativeTripsCacheDataSourceProvider,
      Provider<SelectedPaymentMethodCacheDataSource> selectedPaymentMethodCacheDataSourceProvider,
      Provider<SelectedConfirmationsCacheDataSource> selectedConfirmationsCacheDataSourceProvider,
      Provider<FlightSeatInfoCacheDataSource> flightSeatInfoCacheDataSourceProvider,
      Provider<PendingSelectedSeatsCacheDataSource> pendingSelectedSeatsCacheDataSourceProvider) {
    // The assignments copy provider references only. No cache data source is requested, so
    // constructing the factory is side-effect free with respect to its dependencies.
    this.checkoutCartIdCacheDataSourceProvider = checkoutCartIdCacheDataSourceProvider;
    this.allInclusiveAvailableVariantsCacheDataSourceProvider = allInclusiveAvailableVariantsCacheDataSourceProvider;
    this.bookingPersonCacheDataSourceProvider = bookingPersonCacheDataSourceProvider;
    this.participantsCacheDataSourceProvider = participantsCacheDataSourceProvider;
    this.selectedFacultativeTripsCacheDataSourceProvider = selectedFacultativeTripsCacheDataSourceProvider;
    this.selectedPaymentMethodCacheDataSourceProvider = selectedPaymentMethodCacheDataSourceProvider;
    this.selectedConfirmationsCacheDataSourceProvider = selectedConfirmationsCacheDataSourceProvider;
    this.flightSeatInfoCacheDataSourceProvider = flightSeatInfoCacheDataSourceProvider;
    this.pendingSelectedSeatsCacheDataSourceProvider = pendingSelectedSeatsCacheDataSourceProvider;
  }

  @Override
  public CheckoutUserCartRepositoryImpl get() {
    // Nine provider calls run left to right on each get(), from the cart id cache to the pending
    // seats cache. If any provider throws, the later providers are not called and no repository is
    // created.
    return newInstance(checkoutCartIdCacheDataSourceProvider.get(), allInclusiveAvailableVariantsCacheDataSourceProvider.get(), bookingPersonCacheDataSourceProvider.get(), participantsCacheDataSourceProvider.get(), selectedFacultativeTripsCacheDataSourceProvider.get(), selectedPaymentMethodCacheDataSourceProvider.get(), selectedConfirmationsCacheDataSourceProvider.get(), flightSeatInfoCacheDataSourceProvider.get(), pendingSelectedSeatsCacheDataSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor with an identical parameter list. It wraps the providers
   * without resolving them.
   */
  public static CheckoutUserCartRepositoryImpl_Factory create(
      Provider<CheckoutCartIdCacheDataSource> checkoutCartIdCacheDataSourceProvider,
      Provider<AllInclusiveAvailableVariantsCacheDataSource> allInclusiveAvailableVariantsCacheDataSourceProvider,
      Provider<BookingPersonCacheDataSource> bookingPersonCacheDataSourceProvider,
      Provider<ParticipantsCacheDataSource> participantsCacheDataSourceProvider,
      Provider<SelectedFacultativeTripsCacheDataSource> selectedFacultativeTripsCacheDataSourceProvider,
      Provider<SelectedPaymentMethodCacheDataSource> selectedPaymentMethodCacheDataSourceProvider,
      Provider<SelectedConfirmationsCacheDataSource> selectedConfirmationsCacheDataSourceProvider,
      Provider<FlightSeatInfoCacheDataSource> flightSeatInfoCacheDataSourceProvider,
      Provider<PendingSelectedSeatsCacheDataSource> pendingSelectedSeatsCacheDataSourceProvider) {
    return new CheckoutUserCartRepositoryImpl_Factory(checkoutCartIdCacheDataSourceProvider, allInclusiveAvailableVariantsCacheDataSourceProvider, bookingPersonCacheDataSourceProvider, participantsCacheDataSourceProvider, selectedFacultativeTripsCacheDataSourceProvider, selectedPaymentMethodCacheDataSourceProvider, selectedConfirmationsCacheDataSourceProvider, flightSeatInfoCacheDataSourceProvider, pendingSelectedSeatsCacheDataSourceProvider);
  }

  /**
   * Entry point for callers that already hold all nine cache data sources and want the repository
   * without going through providers.
   */
  public static CheckoutUserCartRepositoryImpl newInstance(
      CheckoutCartIdCacheDataSource checkoutCartIdCacheDataSource,
      AllInclusiveAvailableVariantsCacheDataSource allInclusiveAvailableVariantsCacheDataSource,
      BookingPersonCacheDataSource bookingPersonCacheDataSource,
      ParticipantsCacheDataSource participantsCacheDataSource,
      SelectedFacultativeTripsCacheDataSource selectedFacultativeTripsCacheDataSource,
      SelectedPaymentMethodCacheDataSource selectedPaymentMethodCacheDataSource,
      SelectedConfirmationsCacheDataSource selectedConfirmationsCacheDataSource,
      FlightSeatInfoCacheDataSource flightSeatInfoCacheDataSource,
      PendingSelectedSeatsCacheDataSource pendingSelectedSeatsCacheDataSource) {
    // Arguments pass through unchanged and in order. Any validation of them is left to the
    // repository constructor.
    return new CheckoutUserCartRepositoryImpl(checkoutCartIdCacheDataSource, allInclusiveAvailableVariantsCacheDataSource, bookingPersonCacheDataSource, participantsCacheDataSource, selectedFacultativeTripsCacheDataSource, selectedPaymentMethodCacheDataSource, selectedConfirmationsCacheDataSource, flightSeatInfoCacheDataSource, pendingSelectedSeatsCacheDataSource);
  }
}
