/*
 * Declares the checkout operations: adding and removing facultative trips and upsells, seats,
 * payment options, banks, summaries and placing the order. Most members suspend; five return
 * RxJava Singles instead, among them a second placeOrder that takes a PlaceOrder and yields an
 * Order. Four reads take a forceRefresh flag.
 */
package pl.valraren.library.repositories

import io.reactivex.Single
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

interface CheckoutRepository {

    /**
     * Returns only the status type nested in FacultativeTripAddedToCart, not the updated cart;
     * removal at removeFacultativeTripFromCart mirrors this.
     */
    suspend fun addFacultativeTripToCart(tripUuid: String, addFacultativeTripToCartData: AddFacultativeTripToCartData ): FacultativeTripAddedToCart.Status

    /**
     * Returns a list of CartUpsellVariant, the same type removeUpsellFromCart returns for the
     * reverse edit.
     */
    suspend fun addUpsellToCart(upsellId: String): List<CartUpsellVariant>

    suspend fun clearCheckoutSummaryCache()

    suspend fun getAvailableBanks(paymentCarrier: String): List<AvailableBanks>

    fun getCartDetailsUrl(): Single<String>

    /**
     * insuranceUpsellCode is nullable, so checkout data can be asked for without any insurance
     * upsell; restoreCheckoutData takes no arguments at all.
     */
    suspend fun getCheckoutData(offerCode: String, insuranceUpsellCode: String?): CheckoutData

    suspend fun getCheckoutSummary(forceRefresh: Boolean): CheckoutSummary

    /**
     * Dates travel as plain strings, and pickupId may be null, unlike the non-null pickup that
     * getFacultativeTripConfigurator requires.
     */
    suspend fun getFacultativeTrip(forceRefresh: Boolean, uuid: String, dateFrom: String, dateTo: String, pickupId: String? ): FacultativeTrip

    suspend fun getFacultativeTripConfigurator(tripUuid: String, date: String, pickup: String): List<FacultativeTripSchedule>

    suspend fun getFacultativeTrips(offerCode: String, forceRefresh: Boolean ): List<FacultativeTrip>

    suspend fun getFacultativeTripsRequiredInfo(forceRefresh: Boolean): FacultativeTripsRequiredInfo

    /**
     * Unlike the Single getSeatReservationAvailability, returns the upsell model
     * UpsellFlightClassAvailability rather than the offers-package FlightClassAvailability.
     */
    suspend fun getFlightClassAvailability(): List<UpsellFlightClassAvailability>

    /**
     * Single-based read of CheckoutViewData for an offer; as in getCheckoutData, the upsell code
     * is nullable.
     */
    fun getLegacyCheckoutViewData(offerCode: String, upsellCode: String?): Single<CheckoutViewData>

    fun getSeatReservationAvailability(): Single<List<FlightClassAvailability>>

    suspend fun getSeatsMap(): List<SeatsMap>

    /**
     * Takes no arguments and yields the LegacyCheckoutSummary type, distinct from the
     * CheckoutSummary of getCheckoutSummary.
     */
    fun getSummary(): Single<LegacyCheckoutSummary>

    suspend fun getUpsellPrices(): List<UpsellPrice>

    /**
     * Overloads the Single placeOrder below; Kotlin picks by argument type, PlaceOrderData here,
     * PlaceOrder there.
     */
    suspend fun placeOrder(placeOrderData: PlaceOrderData): PlaceOrderSummary

    suspend fun removeFacultativeTripFromCart(tripUuid: String): FacultativeTripRemovedFromCart.Status

    suspend fun removeUpsellFromCart(upsellId: String): List<CartUpsellVariant>

    suspend fun restoreCheckoutData(): CheckoutData

    /**
     * The payment option is chosen by its code string and answered with a PaymentOptionStatus.
     */
    suspend fun setPaymentOption(paymentOptionCode: String): PaymentOptionStatus

    suspend fun setSeatsReservation(selectedFlightSeats: SelectedFlightSeats): UpdateSeatsStatus

    fun placeOrder(placeOrder: PlaceOrder): Single<Order>
}
