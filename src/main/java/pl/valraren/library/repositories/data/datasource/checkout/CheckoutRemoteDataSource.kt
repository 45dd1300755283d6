/*
 * Adapts the checkout API to the domain layer. Each method makes one call on the injected
 * CheckoutApi, converting domain input to a request where needed, then mapping the response to a
 * domain model through a mapper extension function. Coroutine methods suspend and return the
 * mapped value. The Rx methods return a Single that maps the value on emission. The only state is
 * the two constructor fields; the image format is added to the calls that take one, so callers
 * never pass it.
 */
package pl.valraren.library.repositories.data.datasource.checkout

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.di.qualifier.DefaultImageFormat
import pl.valraren.library.repositories.data.api.CheckoutApi
import pl.valraren.library.repositories.data.mapper.checkout.toDomain
import pl.valraren.library.repositories.data.mapper.checkout.toRequest
import pl.valraren.library.repositories.data.mapper.checkout.order.toDomain
import pl.valraren.library.repositories.data.mapper.checkout.order.toRequest
import pl.valraren.library.repositories.data.mapper.checkout.payment.toDomain
import pl.valraren.library.repositories.data.mapper.checkout.upsell.toDomain
import pl.valraren.library.repositories.data.mapper.checkout.upsell.toUpsellPrices
import pl.valraren.library.repositories.data.model.checkout.payment.UpdatePaymentOptionRequest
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
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.data.mapper.toData
import pl.valraren.library.repositories.data.mapper.toLegacyDomain

/**
 * Scoped as a singleton, so consumers in one injection component share one instance and its fixed
 * image format.
 */
@Singleton
class CheckoutRemoteDataSource @Inject constructor(
    private val checkoutApi: CheckoutApi,
    @DefaultImageFormat private val imageFormat: String,
) {

    /**
     * A null insuranceUpsellCode is passed to the API unchanged; any exception from the call
     * propagates to the caller because nothing here catches it.
     */
    suspend fun getCheckoutData(offerCode: String, insuranceUpsellCode: String?): CheckoutData =
        checkoutApi.getCheckoutData(offerCode, imageFormat, insuranceUpsellCode).toDomain()

    /**
     * Nothing happens until the returned Single is subscribed; an API error reaches onError
     * without passing through the mapper.
     */
    @Deprecated("This method will be removed. Use getCheckoutViewData() instead.")
    fun getLegacyCheckoutViewData(offerCode: String, upsellCode: String?): Single<CheckoutViewData> =
        checkoutApi.getCheckoutViewDataRx(offerCode, imageFormat, upsellCode).map { it.toDomain() }

    /**
     * Takes no arguments, so which cart is summarised depends on state behind the API, not on
     * anything held here.
     */
    suspend fun getCheckoutSummary(): CheckoutSummary = checkoutApi.getCheckoutSummary().toDomain()

    /**
     * Unlike getCheckoutSummary, this yields the legacy summary model as an Rx Single.
     */
    @Deprecated("This method will be removed. Use getCheckoutSummary() instead.")
    fun getSummary(): Single<LegacyCheckoutSummary> = checkoutApi.getSummaryRx().map { it.toDomain() }

    /**
     * A null response from the API yields an empty list, so callers get an empty list rather than
     * null, for example when the carrier returns no banks.
     */
    suspend fun getAvailableBanks(paymentCarrier: String): List<AvailableBanks> =
        checkoutApi.getAvailableBanks(paymentCarrier)?.map { it.toDomain() } ?: emptyList()

    /**
     * The whole response is converted in one step by toUpsellPrices rather than element by
     * element.
     */
    suspend fun getUpsellPrices(): List<UpsellPrice> = checkoutApi.getUpsellPrices().toUpsellPrices()

    /**
     * The selected seats are turned into a request body first; the returned status comes from the
     * server's reply, not from the input.
     */
    suspend fun setSeatsReservation(selectedFlightSeats: SelectedFlightSeats): UpdateSeatsStatus =
        checkoutApi.setSeatsReservation(selectedFlightSeats.toRequest()).toDomain()

    /**
     * This overload is picked when the argument is a PlaceOrder. It converts with toData and
     * toLegacyDomain, unlike the suspend overload, which takes PlaceOrderData.
     */
    @Deprecated("This method will be removed. Use placeOrder(placeOrderData: PlaceOrderData) instead.")
    fun placeOrder(placeOrder: PlaceOrder): Single<Order> =
        checkoutApi.placeOrder(placeOrder.toData()).map { it.toLegacyDomain() }

    suspend fun placeOrder(placeOrderData: PlaceOrderData): PlaceOrderSummary =
        checkoutApi.placeOrder(placeOrderData.toRequest()).toDomain()

    /**
     * The trip is named only by its UUID; the server's reply is reduced to a status value.
     */
    suspend fun removeFacultativeTripFromCart(tripUuid: String): FacultativeTripRemovedFromCart.Status =
        checkoutApi.removeFacultativeTripFromCart(tripUuid).toDomain()

    /**
     * Returns the cart's upsell variants as the server reports them after removal, not just the
     * removed item.
     */
    suspend fun removeUpsellFromCart(upsellId: String): List<CartUpsellVariant> =
        checkoutApi.removeUpsellFromCart(upsellId).toDomain()

    /**
     * The outer map runs on the Single's emission and the inner map converts each list element, so
     * an empty list stays empty.
     */
    fun getSeatReservationAvailability(): Single<List<FlightClassAvailability>> =
        checkoutApi.legacyFetchSeatReservationAvailability()
            .map { list -> list.map { it.toDomain() } }

    /**
     * The coroutine counterpart of the seat availability query, returning the upsell availability
     * model instead.
     */
    suspend fun getFlightClassAvailability(): List<UpsellFlightClassAvailability> =
        checkoutApi.getFlightClassAvailability().toDomain()

    suspend fun getSeatsMap(): List<SeatsMap> = checkoutApi.getSeatsMap().toDomain()

    /**
     * The code string is wrapped in UpdatePaymentOptionRequest before sending.
     */
    suspend fun setPaymentOption(paymentOptionCode: String): PaymentOptionStatus =
        checkoutApi.setPaymentOption(UpdatePaymentOptionRequest(paymentOptionCode)).toDomain()

    /**
     * Mirrors removeUpsellFromCart and returns the updated variant list.
     */
    suspend fun addUpsellToCart(upsellId: String): List<CartUpsellVariant> =
        checkoutApi.addUpsellToCart(upsellId).toDomain()

    /**
     * The image format is sent with the offer code here, as in getCheckoutData.
     */
    suspend fun getFacultativeTrips(offerCode: String): List<FacultativeTrip> =
        checkoutApi.getFacultativeTrips(offerCode, imageFormat).toDomain()

    suspend fun getFacultativeTripsRequiredInfo(): FacultativeTripsRequiredInfo =
        checkoutApi.getFacultativeTripsRequiredInfo().toDomain()

    /**
     * A null pickupId is passed through; the two dates are sent as strings exactly as given, with
     * no parsing here.
     */
    suspend fun getFacultativeTrip(
        uuid: String,
        dateFrom: String,
        dateTo: String,
        pickupId: String?
    ): FacultativeTrip =
        checkoutApi.getFacultativeTrip(uuid, dateFrom, dateTo, pickupId).toDomain()

    /**
     * The trip UUID goes as its own argument while the booking details become the request body.
     */
    suspend fun addFacultativeTripToCart(
        tripUuid: String,
        addFacultativeTripToCartData: AddFacultativeTripToCartData
    ): FacultativeTripAddedToCart.Status =
        checkoutApi.addFacultativeTripToCart(tripUuid, addFacultativeTripToCartData.toRequest()).toDomain()

    /**
     * Unlike getFacultativeTrip, pickup is required here.
     */
    suspend fun getFacultativeTripConfigurator(
        tripUuid: String,
        date: String,
        pickup: String,
    ): List<FacultativeTripSchedule> =
        checkoutApi.getFacultativeTripConfigurator(
                tripUuid,
                date,
                pickup
            ).toDomain()

    /**
     * A null url in the cart details becomes an empty string, so the Single never emits null.
     */
    fun getCartDetailsUrl(): Single<String> =
        checkoutApi.fetchCartDetails().map { it.url.orEmpty() }
}
