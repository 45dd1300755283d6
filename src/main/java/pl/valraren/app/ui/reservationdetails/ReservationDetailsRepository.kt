/*
 * Loads reservation details, the reservation guide and a share image for a reservation number
 * through network-bound resources. The two deprecated reservation loaders share one private
 * helper. That helper wraps a caller-supplied API call in a cached resource fed with the inherited
 * dataInternal, and both loaders return the same inherited data LiveData. When a fetched
 * reservation reports an unfinished status, the helper checks the update status once and
 * refetches, or fails with UnsuccessfulStatusException. The guide response is always cached, while
 * the share image resource is given no DAO, Gson or user at all.
 */
package pl.valraren.app.ui.reservationdetails

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.syveza.tui.model.reservationdetails.GetTravelDocumentsAnalyticsModelMapper
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Flowable
import io.reactivex.Flowable.defer
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.app.core.extensions.replaceArgument
import pl.valraren.app.model.Cache
import pl.valraren.app.model.Resource
import pl.valraren.app.model.error
import pl.valraren.app.model.success
import pl.valraren.app.networking.NetworkBoundResource
import pl.valraren.app.networking.SimpleCacheNetworkBoundResource
import pl.valraren.app.networking.UserNameProvider
import pl.valraren.app.ui.mytui.MyTuiRepository
import pl.valraren.library.di.qualifier.HotelImageFormat
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.data.api.MyTuiApi
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import pl.valraren.library.repositories.data.database.CacheDao
import pl.valraren.library.repositories.data.database.UserDao
import pl.valraren.library.repositories.data.exception.UnsuccessfulStatusException
import pl.valraren.library.repositories.data.model.ReservationResource
import pl.valraren.library.repositories.data.model.ShareImageResource
import pl.valraren.library.repositories.data.model.StatusValueResource
import pl.valraren.library.repositories.data.model.StatusValueResource.Companion.from
import pl.valraren.library.repositories.data.model.TuiPediaResource

@Singleton
@Deprecated(
    message = "New ReservationDetailsRepository will be moved to Repositories Module",
    replaceWith = ReplaceWith(
        expression = "ReservationRepository",
        "pl.valraren.library.repositories.ReservationRepository"
    )
)
/**
 * myTuiApi is only handed to the superclass; valid, data and dataInternal used below are inherited
 * from MyTuiRepository.
 */
class ReservationDetailsRepository @Inject constructor(
        @ApplicationContext
        internal val context: Context,
        private val userDao: UserDao,
        private val cacheDao: CacheDao,
        myTuiApi: MyTuiApi,
        internal val myTuiSecuredApi: MyTuiSecuredApi,
        private val reservationRepository: ReservationRepository,
        @HotelImageFormat
        val imageFormat: String,
        private val gson: Gson,
        private val currentUser: UserNameProvider,
        internal val getTravelDocumentsAnalyticsModelMapper: GetTravelDocumentsAnalyticsModelMapper
) : MyTuiRepository<ReservationDetailsModel>(myTuiApi, myTuiSecuredApi) {

    /**
     * Every status except the three listed counts as successful, so whatever from returns for a
     * null or unrecognised value also passes. The result decides both whether to check the update
     * status and whether a fresh result becomes an error.
     */
    internal fun isSuccessfulStatus(status: StatusValueResource) =
        status !in arrayOf(
            StatusValueResource.OUTDATED,
            StatusValueResource.UPDATE_IN_PROGRESS,
            StatusValueResource.UPDATE_ERROR
        )

    /**
     * apiMethod is invoked once, or a second time when the first response has an unfinished status
     * and the follow-up status check passes.
     */
    private fun legacyReservationLoader(
            reservationNo: String,
            force: Boolean = false,
            apiMethod: () -> Single<ReservationResource>
    ): LiveData<Resource<Cache<ReservationDetailsModel>>> {
        // While the held data is valid, it is returned without starting a new load, unless the
        // load is forced.
        if (valid && !force) return data
        object : SimpleCacheNetworkBoundResource<ReservationDetailsModel, ReservationResource>(
                ReservationResource::class.java,
                userDao, cacheDao, gson, currentUser, dataInternal
        ) {

            /**
             * Blocks the calling thread until the updated-reservations call yields exactly one
             * item, since singleOrError fails on none or several. It then reads the status of the
             * first reservation, and a missing value anywhere in the chain reaches from as null.
             */
            private fun getUpdatingReservationStatus() =
                    myTuiSecuredApi.getUpdatedReservationsObRx(reservationNo)
                            .singleOrError().blockingGet()
                            ?.reservations?.get(0)?.status?.value.let { from(it) }

            // While the reservation is still being updated, check its status again and refetch it
            override fun createApiCall() =
                    apiMethod.invoke().toFlowable()
                            .flatMap {
                                // Example: a first response with UPDATE_IN_PROGRESS skips this
                                // line and goes to the deferred check, while any other successful
                                // status is emitted as is.
                                if (isSuccessfulStatus(from(it.status?.value))) return@flatMap Flowable.just(it)

                                // defer postpones the blocking status request until subscription
                                // instead of running it while the chain is built.
                                return@flatMap defer {
                                    if (isSuccessfulStatus(getUpdatingReservationStatus())) {
                                        // The second response is emitted without its own status
                                        // being checked here.
                                        apiMethod.invoke().toFlowable()
                                    } else {
                                        // Thrown inside defer, so it surfaces as an error of the
                                        // Flowable rather than escaping createApiCall.
                                        throw UnsuccessfulStatusException()
                                    }
                                }
                            }

            /**
             * The template is mytui/secured/reservation/reservationNo, and the reservationNo
             * segment is passed to replaceArgument together with the number.
             */
            override fun getEndpoint() = PATH_SECURED_RESERVATION_RES_NO.replaceArgument(SEGMENT_RESERVATION_NO, reservationNo)

            /**
             * Only fresh network results are judged. A cached model with an unfinished status is
             * still delivered as success, while a fresh one becomes
             * error(UnsuccessfulStatusException).
             */
            override fun mapToSuccess(it: Cache<ReservationDetailsModel>) =
                    if (!it.isCache && !isSuccessfulStatus(it.data.status))
                        error(UnsuccessfulStatusException()) else success(it)

            override fun fromApiToResult(data: ReservationResource) =
                    ReservationDetailsModel.from(context, data, getTravelDocumentsAnalyticsModelMapper)

            /**
             * A response is stored only when its parsed status satisfies
             * isUpdatedReservationStatus; other responses still pass through fromApiToResult but
             * are not saved.
             */
            override fun shouldSaveToDb(it: ReservationResource) =
                    from(it.status?.value).isUpdatedReservationStatus()

        }.get()
        // This is the same inherited LiveData as the early return above, so callers keep observing
        // one holder across refreshes.
        return data
    }

    @Deprecated("Use method forceUpdateReservation from ReservationRepository", ReplaceWith(
        "ReservationRepository.forceUpdateReservation(reservationNo)", "pl.valraren.library.repositories.ReservationRepository"
    ))
    /**
     * force = true skips the validity shortcut, so reservationRepository.forceUpdateReservation is
     * invoked on every call.
     */
    fun forceUpdateReservation(reservationNo: String) =
        legacyReservationLoader(reservationNo, force = true) { reservationRepository.forceUpdateReservation(reservationNo) }

    /**
     * Unlike the reservation loader, there is no validity check and no shared holder: each call
     * builds a new resource and returns the result of its get().
     */
    fun getReservationGuide(reservationNumber: String) =
            object : SimpleCacheNetworkBoundResource<TuiPediaResource, TuiPediaResource>(
                    TuiPediaResource::class.java,
                    userDao, cacheDao, gson, currentUser
            ) {
                override fun createApiCall() =
                        myTuiSecuredApi.getReservationGuide(reservationNumber, imageFormat).toFlowable()

                // The API model is passed through unchanged.
                override fun fromApiToResult(data: TuiPediaResource) = data

                override fun getEndpoint() =
                        PATH_SECURED_RESERVATION_TUIPEDIA.replaceArgument(SEGMENT_RESERVATION_NO, reservationNumber)

                // Every guide response is stored, whatever its content.
                override fun shouldSaveToDb(it: TuiPediaResource) = true

            }.get()

    fun getShareImage(reservationNumber: String): LiveData<Resource<ShareImageResource>> {
        // Only the API call is supplied here; no DAO, Gson or user is passed, unlike the cached
        // resources above.
        return object : NetworkBoundResource<ShareImageResource>() {
            override fun getFromApi() =
                myTuiSecuredApi.getReservationShareImage(reservationNumber)
        }.get()
    }

    @Deprecated(
        "Use method refreshReservation from ReservationRepository",
        ReplaceWith("ReservationRepository.refreshReservation(reservationNo)", "pl.valraren.library.repositories.ReservationRepository")
    )
    /**
     * Without force, an already valid held reservation is returned and refreshReservation is not
     * called.
     */
    fun refreshReservation(reservationNo: String) =
        legacyReservationLoader(reservationNo) { reservationRepository.refreshReservation(reservationNo) }

    companion object {
        private const val SEGMENT_MY_TUI = "mytui"
        private const val SEGMENT_SECURED = "secured"
        private const val SEGMENT_RESERVATION = "reservation"
        private const val SEGMENT_RESERVATION_NO = "reservationNo"
        private const val SEGMENT_TUIPEDIA = "tuipedia"
        private const val PATH_MY_TUI_SECURED = "$SEGMENT_MY_TUI/$SEGMENT_SECURED"
        private const val PATH_SECURED_RESERVATION = "$PATH_MY_TUI_SECURED/$SEGMENT_RESERVATION"
        private const val PATH_SECURED_RESERVATION_RES_NO = "$PATH_SECURED_RESERVATION/$SEGMENT_RESERVATION_NO"
        /**
         * Expands to mytui/secured/reservation/reservationNo/tuipedia, and getEndpoint hands its
         * reservationNo segment to replaceArgument.
         */
        private const val PATH_SECURED_RESERVATION_TUIPEDIA = "$PATH_SECURED_RESERVATION_RES_NO/$SEGMENT_TUIPEDIA"
    }
}
