/*
 * Keeps a single uncompleted reservation offer in sync with the server and publishes the result
 * through a LiveData. Its code is saved under preferences keys. Each load builds an OfferLoader
 * that shares the repository's LiveData and disposable slot; it fetches favourite offers for the
 * code, and ReservationOfferMapper checks the first one. An offer without a price counts as
 * expired. A priced offer is checked again against the checkout API only when the stored check
 * time is more than a day old; otherwise it is passed through as is.
 */
package pl.valraren.app.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import pl.valraren.app.core.exception.NoOfferException
import pl.valraren.app.core.exception.OfferExpiredException
import pl.valraren.app.core.extensions.ifNotNull
import pl.valraren.app.core.utils.DisposableSlot
import pl.valraren.app.di.ApplicationScope
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.networking.NetworkResource
import pl.valraren.library.repositories.data.api.CheckoutApi
import pl.valraren.library.repositories.data.api.WishlistApi
import pl.valraren.library.repositories.data.model.CheckoutViewDataResponse
import pl.valraren.library.repositories.data.model.OfferResource
import retrofit2.Response

@ApplicationScope
class UncompletedReservationRepository @Inject constructor(
    private val wishlistApi: WishlistApi,
    private val checkoutApi: CheckoutApi,
    @Named("IMAGE_FORMAT_DEFAULT") private val imageFormat: String,
    private val preferences: k.a.a.e.b

) {

    companion object {
        const val OFFER_EXPIRED_STATUS_CODE = 422
    }

    /**
     * One day is 86,400,000 ms, and the gap must be strictly greater than this, so a check exactly
     * one day old does not call the checkout API.
     */
    private val CHECK_OFFER_THRESHOLD = TimeUnit.DAYS.toMillis(1)
    private val disposable = DisposableSlot<Disposable>()
    private val uncompletedReservationInternal = MutableLiveData<Resource<OfferResource>>()

    val uncompletedReservation: LiveData<Resource<OfferResource>>
        get() = uncompletedReservationInternal

    /**
     * Runs after construction, so a code saved in an earlier session starts loading as soon as the
     * repository is injected.
     */
    @Inject
    fun init() {
        preferences.d("HAWK_UNCOMPLETED_RESERVATION_CODE").ifNotNull { loadUncompletedReservation(it) }
    }

    fun loadUncompletedReservation(offerCode: String): LiveData<Resource<OfferResource>> =
        OfferLoader(offerCode, uncompletedReservationInternal, disposable).asLiveData()

    /**
     * The current subscription in the slot is disposed and cleared first, so a load for an older
     * code cannot finish after the new code is saved or cleared.
     */
    fun saveOfferCode(offerCode: String?) {
        disposable.get()?.dispose()
        disposable.set(null)

        if (offerCode != null) {
            preferences.s("HAWK_UNCOMPLETED_RESERVATION_CODE", offerCode)
            preferences.t("HAWK_UNCOMPLETED_RESERVATION_CHECK_TIMESTAMP", System.currentTimeMillis())
            loadUncompletedReservation(offerCode)
        } else {
            preferences.q("HAWK_UNCOMPLETED_RESERVATION_CODE")
            preferences.q("HAWK_UNCOMPLETED_RESERVATION_CHECK_TIMESTAMP")
            uncompletedReservationInternal.q(Resource.error(NoOfferException()))
        }
    }

    /**
     * The checkout response body is never read; CheckoutResponseMapper only uses its status to
     * confirm or reject the offer already fetched.
     */
    private fun fetchCheckoutOffer(offerCode: String, offerResource: OfferResource): Single<OfferResource> =
        checkoutApi.getCheckoutViewData(
            offerCode,
            imageFormat,
            false
        ).map(CheckoutResponseMapper(offerResource))

    private inner class OfferLoader(
        private val offerCode: String,
        value: MutableLiveData<Resource<OfferResource>>,
        disposable: DisposableSlot<Disposable>
    ) : NetworkResource<OfferResource>(value, disposable) {

        override fun fetchOfferFromApi(): Single<OfferResource> =
            wishlistApi.getFavouriteOffers(offerCode, imageFormat)
                .flatMap(ReservationOfferMapper())

        override fun onSuccess(resource: Success<OfferResource>) {
            preferences.t("HAWK_UNCOMPLETED_RESERVATION_CHECK_TIMESTAMP", System.currentTimeMillis())
        }

        // Only OfferExpiredException affects preferences here; any other error leaves the stored
        // code as it is.
        override fun onError(throwable: Throwable) {
            when (throwable) {
                is OfferExpiredException -> preferences.q("HAWK_UNCOMPLETED_RESERVATION_CODE")
            }
        }

        private inner class ReservationOfferMapper : Function<List<OfferResource>, SingleSource<out OfferResource>> {
            override fun apply(offers: List<OfferResource>): SingleSource<out OfferResource> {
                // Only the first offer is considered, and an empty list falls through to the
                // "Offer not found" exception, which RxJava sends downstream as an error.
                val offer = offers.firstOrNull()

                return when {

                    offer != null -> {
                        when (offer.price) {
                            null -> {
                                preferences.q("HAWK_UNCOMPLETED_RESERVATION_CODE")

                                throw OfferExpiredException()
                            }
                            else -> {
                                // If lastCheck is 0, the gap equals the whole current epoch time,
                                // so the checkout call always runs.
                                val lastCheck = preferences.h("HAWK_UNCOMPLETED_RESERVATION_CHECK_TIMESTAMP", 0L)

                                // Re-validate against the checkout API only once the last check is older than the threshold
                                when {
                                    (System.currentTimeMillis() - lastCheck) > CHECK_OFFER_THRESHOLD ->
                                        fetchCheckoutOffer(offerCode, offer)

                                    else -> Single.just(offer)
                                }
                            }
                        }
                    }

                    else -> throw Exception("Offer not found")
                }
            }
        }
    }

    /**
     * A nested class rather than an inner one, so it can use the companion constant but not the
     * repository's instance state.
     */
    private class CheckoutResponseMapper(
        private val offerResource: OfferResource
    ) : Function<Response<CheckoutViewDataResponse>, OfferResource> {

        override fun apply(it: Response<CheckoutViewDataResponse>): OfferResource {
            if (!it.isSuccessful) {
                // Any unsuccessful status except 422 becomes a generic Exception; for example, a
                // 500 is not treated as expiry and leaves the saved code in place.
                throw when (it.code()) {
                    OFFER_EXPIRED_STATUS_CODE -> OfferExpiredException()
                    else -> Exception("Error has occurred loading checkout view")
                }
            }

            // On success the offer from the wishlist call is returned unchanged.
            return offerResource
        }
    }
}
