/*
 * Serves checkout operations by forwarding nearly every call to one remote data source and keeping
 * five separate cache data sources for checkout data, the checkout summary, trip lists per offer,
 * single trips per uuid and trip required info. Coroutine methods and RxJava Single methods sit
 * side by side; the Single ones are only forwarded and never touch a cache. The cached reads share
 * one pattern: a non-forced call goes through the cache's cacheOrGet with the remote call as its
 * loader, while a forced call hits the remote source and then writes the result into the cache.
 * restoreCheckoutData reads only what an earlier getCheckoutData stored, so that call must come
 * first.
 */
package pl.valraren.library.repositories.data.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.data.datasource.checkout.CheckoutDataCacheDataSource
import pl.valraren.library.repositories.data.datasource.checkout.CheckoutRemoteDataSource
import pl.valraren.library.repositories.data.datasource.checkout.CheckoutSummaryCacheDataSource
import pl.valraren.library.repositories.data.datasource.checkout.FacultativeTripCacheDataSource
import pl.valraren.library.repositories.data.datasource.checkout.FacultativeTripsCacheDataSource
import pl.valraren.library.repositories.data.datasource.checkout.FacultativeTripsRequiredInfoCacheDataSource
import pl.valraren.library.repositories.domain.model.checkout.AddFacultativeTripToCartData
import pl.valraren.library.repositories.domain.model.checkout.AvailableBanks
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.model.checkout.CheckoutSummary
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTrip
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripAddedToCart
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripRemovedFromCart
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripSchedule
import pl.valraren.library.repositories.domain.model.checkout.SeatsMap
import pl.valraren.library.repositories.domain.model.checkout.SelectedFlightSeats
import pl.valraren.library.repositories.domain.model.checkout.UpdateSeatsStatus
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.FacultativeTripsRequiredInfo
import pl.valraren.library.repositories.domain.model.checkout.order.PlaceOrderData
import pl.valraren.library.repositories.domain.model.checkout.order.PlaceOrderSummary
import pl.valraren.library.repositories.domain.model.checkout.payment.PaymentOptionStatus
import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant
import pl.valraren.library.repositories.domain.model.checkout.upsell.UpsellFlightClassAvailability
import pl.valraren.library.repositories.domain.model.checkout.upsell.UpsellPrice
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData
import pl.valraren.library.repositories.domain.model.offers.FlightClassAvailability
import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary
import pl.valraren.library.repositories.domain.model.payment.Order
import pl.valraren.library.repositories.domain.model.payment.PlaceOrder

/**
 * All six dependencies come through constructor injection; the caches are held only by this
 * instance, so two instances would share cached values only if the injector supplies the same data
 * source objects.
 */
internal class CheckoutRepositoryImpl @Inject constructor(
    private val checkoutRemoteDataSource: CheckoutRemoteDataSource,
    private val checkoutDataCacheDataSource: CheckoutDataCacheDataSource,
    private val facultativeTripsCacheDataSource: FacultativeTripsCacheDataSource,
    private val facultativeTripCacheDataSource: FacultativeTripCacheDataSource,
    private val facultativeTripsRequiredInfoCacheDataSource: FacultativeTripsRequiredInfoCacheDataSource,
    private val checkoutSummaryCacheDataSource: CheckoutSummaryCacheDataSource
) : CheckoutRepository {

    override suspend fun addFacultativeTripToCart(
        tripUuid: String,
        addFacultativeTripToCartData: AddFacultativeTripToCartData
    ): FacultativeTripAddedToCart.Status {
        return checkoutRemoteDataSource.addFacultativeTripToCart(tripUuid, addFacultativeTripToCartData)
    }

    override suspend fun addUpsellToCart(upsellId: String): List<CartUpsellVariant> {
        return checkoutRemoteDataSource.addUpsellToCart(upsellId)
    }

    /**
     * Only the summary cache is cleared; the checkout data, trip, trip list and required info
     * caches keep their values, and getSummary never reads this cache.
     */
    override suspend fun clearCheckoutSummaryCache() {
        checkoutSummaryCacheDataSource.clearCache()
    }

    override suspend fun getAvailableBanks(paymentCarrier: String): List<AvailableBanks> = checkoutRemoteDataSource.getAvailableBanks(paymentCarrier)

    /**
     * The Single from the remote source is handed back as is, with no subscription, caching or
     * mapping here.
     */
    override fun getCartDetailsUrl(): Single<String> {
        return checkoutRemoteDataSource.getCartDetailsUrl()
    }

    override suspend fun getCheckoutData(offerCode: String, insuranceUpsellCode: String?): CheckoutData {
        // Always fetched fresh; the cached copy is only kept for restoreCheckoutData().
        return checkoutRemoteDataSource.getCheckoutData(offerCode, insuranceUpsellCode).also {
            // If the remote call throws, this block never runs, so the copy cached by an earlier
            // successful call stays in place for restoreCheckoutData.
            checkoutDataCacheDataSource.cache(it)
        }
    }

    /**
     * With forceRefresh false, what to return and whether to store it is left to cacheOrGet and
     * its loader; with true, the remote summary is fetched and then written by the also block,
     * replacing any cached summary.
     */
    override suspend fun getCheckoutSummary(forceRefresh: Boolean): CheckoutSummary {
        return when (forceRefresh) {
            false -> checkoutSummaryCacheDataSource.cacheOrGet {
                checkoutRemoteDataSource.getCheckoutSummary()
            }
            else -> checkoutRemoteDataSource.getCheckoutSummary()
        }.also {
            // The guard keeps a value that came from cacheOrGet from being written back a second
            // time.
            if (forceRefresh) checkoutSummaryCacheDataSource.cache(it)
        }
    }

    override suspend fun getFacultativeTrip(
        forceRefresh: Boolean,
        uuid: String,
        dateFrom: String,
        dateTo: String,
        pickupId: String?
    ): FacultativeTrip {
        return when (forceRefresh) {
            // The cache key is uuid alone; dateFrom, dateTo and pickupId reach only the loader, so
            // two calls for the same uuid with different dates share one cache entry when not
            // forced.
            false -> facultativeTripCacheDataSource.cacheOrGet(
                uuid
            ) {
                checkoutRemoteDataSource.getFacultativeTrip(
                    uuid,
                    dateFrom,
                    dateTo,
                    pickupId
                )
            }
            else -> checkoutRemoteDataSource.getFacultativeTrip(
                uuid,
                dateFrom,
                dateTo,
                pickupId
            )
        }.also { if (forceRefresh) facultativeTripCacheDataSource.cache(uuid, it) }
    }

    /**
     * Configurator schedules depend on date and pickup and are fetched on every call without
     * caching.
     */
    override suspend fun getFacultativeTripConfigurator(tripUuid: String, date: String, pickup: String): List<FacultativeTripSchedule> {
        return checkoutRemoteDataSource.getFacultativeTripConfigurator(tripUuid, date, pickup)
    }

    override suspend fun getFacultativeTrips(
        offerCode: String,
        forceRefresh: Boolean
    ): List<FacultativeTrip> {
        return when (forceRefresh) {
            // Trip lists are cached per offerCode, so a forced refresh for one offer leaves the
            // lists of other offers untouched.
            false -> facultativeTripsCacheDataSource.cacheOrGet(
                offerCode
            ) {
                checkoutRemoteDataSource.getFacultativeTrips(offerCode)
            }
            else -> checkoutRemoteDataSource.getFacultativeTrips(offerCode)
        }.also { if (forceRefresh) facultativeTripsCacheDataSource.cache(offerCode, it) }
    }

    override suspend fun getFacultativeTripsRequiredInfo(forceRefresh: Boolean): FacultativeTripsRequiredInfo {
        return when (forceRefresh) {
            // Like the summary, required info has a single unkeyed cache slot and follows the same
            // forced and non-forced split.
            false -> facultativeTripsRequiredInfoCacheDataSource.cacheOrGet {
                checkoutRemoteDataSource.getFacultativeTripsRequiredInfo()
            }
            else -> checkoutRemoteDataSource.getFacultativeTripsRequiredInfo()
        }.also { if (forceRefresh) facultativeTripsRequiredInfoCacheDataSource.cache(it) }
    }

    override suspend fun getFlightClassAvailability(): List<UpsellFlightClassAvailability> = checkoutRemoteDataSource.getFlightClassAvailability()

    /**
     * Legacy Rx counterpart of getCheckoutData; its result is not written to
     * checkoutDataCacheDataSource, so restoreCheckoutData cannot return it.
     */
    override fun getLegacyCheckoutViewData(offerCode: String, upsellCode: String?): Single<CheckoutViewData> {
        return checkoutRemoteDataSource.getLegacyCheckoutViewData(offerCode, upsellCode)
    }

    override fun getSeatReservationAvailability(): Single<List<FlightClassAvailability>> = checkoutRemoteDataSource.getSeatReservationAvailability()

    override suspend fun getSeatsMap(): List<SeatsMap> {
        return checkoutRemoteDataSource.getSeatsMap()
    }

    /**
     * Legacy summary read that goes straight to the remote source, apart from the cached
     * getCheckoutSummary path.
     */
    override fun getSummary(): Single<LegacyCheckoutSummary> {
        return checkoutRemoteDataSource.getSummary()
    }

    override suspend fun getUpsellPrices(): List<UpsellPrice> {
        return checkoutRemoteDataSource.getUpsellPrices()
    }

    /**
     * This suspend placeOrder and the Single placeOrder below are overloads picked by argument
     * type; neither clears or refreshes any cache, so cached summaries stay until cleared or force
     * refreshed.
     */
    override suspend fun placeOrder(placeOrderData: PlaceOrderData): PlaceOrderSummary {
        return checkoutRemoteDataSource.placeOrder(placeOrderData)
    }

    override suspend fun removeFacultativeTripFromCart(tripUuid: String): FacultativeTripRemovedFromCart.Status {
        return checkoutRemoteDataSource.removeFacultativeTripFromCart(tripUuid)
    }

    /**
     * Like addUpsellToCart, it returns the cart's upsell variants from the remote source and
     * leaves every cache unchanged.
     */
    override suspend fun removeUpsellFromCart(upsellId: String): List<CartUpsellVariant> {
        return checkoutRemoteDataSource.removeUpsellFromCart(upsellId)
    }

    /**
     * Returns what the last successful getCheckoutData stored; what happens when nothing was
     * stored is up to the cache data source.
     */
    override suspend fun restoreCheckoutData(): CheckoutData {
        return checkoutDataCacheDataSource.restore()
    }

    override suspend fun setPaymentOption(paymentOptionCode: String): PaymentOptionStatus {
        return checkoutRemoteDataSource.setPaymentOption(paymentOptionCode)
    }

    /**
     * Seat reservation, like the seats map and payment option calls, is a direct remote call whose
     * status is returned unchanged.
     */
    override suspend fun setSeatsReservation(selectedFlightSeats: SelectedFlightSeats): UpdateSeatsStatus {
        return checkoutRemoteDataSource.setSeatsReservation(selectedFlightSeats)
    }

    /**
     * Rx overload taking the legacy PlaceOrder model and returning a Single of Order from the
     * remote source.
     */
    override fun placeOrder(placeOrder: PlaceOrder): Single<Order> {
        return checkoutRemoteDataSource.placeOrder(placeOrder)
    }
}
