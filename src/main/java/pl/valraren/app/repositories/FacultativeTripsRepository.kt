/*
 * Loads optional trip data from two remote APIs, using checkoutApi for offer-based lookups and
 * myTuiSecuredApi for reservation-based ones, and exposes each result as LiveData of Resource.
 * Every public loader builds an anonymous NetworkBoundResource whose getFromApi supplies the
 * mapped Single, then calls get() to obtain the LiveData. Most loaders get fresh LiveData per
 * call. The two list loaders instead pass the shared facultativeTrips holder and
 * facultativeDisposable, so their output goes into the same holder that getFacultativeTrips()
 * returns and reset() clears.
 */
package pl.valraren.app.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import org.joda.time.DateTime
import pl.valraren.app.components.model.facultativetrips.FacultativeTrip
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.app.core.Constants
import pl.valraren.app.core.utils.MutableWeakReference
import pl.valraren.app.model.Resource
import pl.valraren.app.networking.NetworkBoundResource
import pl.valraren.library.repositories.data.api.CheckoutApi
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi

@Singleton
class FacultativeTripsRepository @Inject constructor(
    private val checkoutApi: CheckoutApi,
    private val myTuiSecuredApi: MyTuiSecuredApi,
    @Named("IMAGE_FORMAT_DEFAULT")
    private val imageFormat: String,
) {

    /**
     * Handed to NetworkBoundResource only by the two list loaders, together with facultativeTrips;
     * the other loaders leave it untouched.
     */
    private val facultativeDisposable = MutableWeakReference<Disposable>()

    /**
     * One holder for both list loaders, so a caller observing getFacultativeTrips() sees results
     * from either the reservation or the offer-code request.
     */
    private val facultativeTrips =
        MutableLiveData<Resource<List<FacultativeTrip>>>()

    fun getFacultativeTripDates(tripUuid: String, dateFrom: DateTime, dateTo: DateTime, pickupId: String): LiveData<Resource<FacultativeTrip>> =
        object : NetworkBoundResource<FacultativeTrip>() {
            // Both bounds are sent as strings built with Constants.DEFAULT_DATE_FORMATTER, and the
            // response is wrapped into a single FacultativeTrip.
            override fun getFromApi(): Single<FacultativeTrip> {
                return checkoutApi.getFacultativeTripsDates(
                    tripUuid,
                    dateFrom.toString(Constants.DEFAULT_DATE_FORMATTER),
                    dateTo.toString(Constants.DEFAULT_DATE_FORMATTER),
                    pickupId,
                    imageFormat
                ).map(::FacultativeTrip)
            }
        }.get()

    fun getFacultativeTripDatesForReservation(reservationNumber: String, tripUuid: String, pickupId: String): LiveData<Resource<FacultativeTrip>> =
        object : NetworkBoundResource<FacultativeTrip>() {
            // Secured variant keyed by reservation number; it sends no date range, only the trip,
            // pickup and image format.
            override fun getFromApi(): Single<FacultativeTrip> =
                myTuiSecuredApi.getFacultativeTripsDates(reservationNumber, tripUuid, pickupId, imageFormat)
                    .map(::FacultativeTrip)
        }.get()

    fun getFacultativeTripDay(
        uuid: String,
        pickup: String,
        ticketNumbers: Int,
        adultsNumber: Int,
        childBirthDate: List<String>,
        date: DateTime
    ): LiveData<Resource<List<FacultativeTripDay>>> =
        object : NetworkBoundResource<List<FacultativeTripDay>>() {
            override fun getFromApi(): Single<List<FacultativeTripDay>> {
                return checkoutApi.getFacultativeTripsDay(
                    uuid,
                    pickup,
                    ticketNumbers,
                    adultsNumber,
                    childBirthDate,
                    date.toString(Constants.DEFAULT_DATE_FORMATTER)
                ).map {
                    // Each returned day is paired with the requested uuid, so a response of three
                    // days yields three FacultativeTripDay objects sharing that uuid.
                    it.map { day -> FacultativeTripDay(uuid, day) }
                }
            }
        }.get()

    fun getFacultativeTripDayForReservation(
        reservationNumber: String,
        uuid: String,
        pickup: String,
        ticketNumbers: Int,
        adultsNumber: Int,
        childBirthDate: List<String>,
        date: DateTime
    ): LiveData<Resource<List<FacultativeTripDay>>> =
        object : NetworkBoundResource<List<FacultativeTripDay>>() {
            // Same request as getFacultativeTripDay plus the reservation number, with no image
            // format sent.
            override fun getFromApi(): Single<List<FacultativeTripDay>> =
                myTuiSecuredApi.getFacultativeTripsDay(
                    reservationNumber,
                    uuid,
                    pickup,
                    ticketNumbers,
                    adultsNumber,
                    childBirthDate,
                    date.toString(Constants.DEFAULT_DATE_FORMATTER)
                ).map {
                    it.map { day -> FacultativeTripDay(uuid, day) }
                }
        }.get()

    /**
     * Returns the shared mutable holder itself, not a copy, so anything set on it here is seen by
     * every observer of the list loaders.
     */
    fun getFacultativeTrips(): MutableLiveData<Resource<List<FacultativeTrip>>> = facultativeTrips

    fun getFacultativeTripsForReservation(reservationNumber: String): LiveData<Resource<List<FacultativeTrip>>> =
        object : NetworkBoundResource<List<FacultativeTrip>>(facultativeTrips, facultativeDisposable) {
            override fun getFromApi(): Single<List<FacultativeTrip>> =
                myTuiSecuredApi.getFacultativeTripsForReservation(reservationNumber, imageFormat)
                    .map { resource ->
                        (resource.activities ?: emptyList()).map {
                            // A null activities list gives an empty result, and a null
                            // priceDescription becomes an empty string that is attached to every
                            // trip built from this response.
                            FacultativeTrip(
                                it,
                                resource.priceDescription ?: ""
                            )
                        }
                    }
        }.get()

    fun reset() {
        // Observers of the shared holder receive null until a list loader gives it a new value.
        facultativeTrips.value = null
    }

    /**
     * Overload of the getter name that takes an offer code; it loads from the legacy checkout
     * endpoint into the same shared holder as the reservation loader.
     */
    fun getFacultativeTrips(offerCode: String): LiveData<Resource<List<FacultativeTrip>>> =
        object : NetworkBoundResource<List<FacultativeTrip>>(facultativeTrips, facultativeDisposable) {
            override fun getFromApi(): Single<List<FacultativeTrip>> =
                checkoutApi.getLegacyFacultativeTrips(offerCode, imageFormat)
                    .map { resource ->
                        (resource.activities ?: emptyList()).map {
                            // Mapped the same way as the reservation list, with the shared price
                            // description copied to every trip.
                            FacultativeTrip(
                                it,
                                resource.priceDescription ?: ""
                            )
                        }
                    }
        }.get()

}
