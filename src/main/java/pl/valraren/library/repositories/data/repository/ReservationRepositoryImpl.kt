/*
 * Reservation lists come from a per-user database copy, keyed by the email in profile preferences,
 * and from the remote source. By default the stored list is served, and the remote source is used
 * only when nothing is stored. A forced refresh downloads and saves the list, falling back to the
 * stored copy if that fails. Single reservations are read through an in-memory cache, which is
 * filled only when a remote Single succeeds. Every other call is passed straight to the remote
 * source.
 */
package pl.valraren.library.repositories.data.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.data.datasource.reservation.ReservationCacheDataSource
import pl.valraren.library.repositories.data.datasource.reservation.ReservationDbDataSource
import pl.valraren.library.repositories.data.datasource.reservation.ReservationRemoteDataSource
import pl.valraren.library.repositories.data.datasource.user.UserProfilePreferencesDataSource
import pl.valraren.library.repositories.data.model.ReservationResource
import pl.valraren.library.repositories.domain.model.reservation.ReservationList

/**
 * Repository implementation for user's reservations.
 *
 * Contains data source suppliers, coordinates remote and local data source and provides unified data read API.
 *
 */
@Suppress("TooManyFunctions")
class ReservationRepositoryImpl @Inject constructor(
    private val userProfilePreferencesDataSource: UserProfilePreferencesDataSource,
    private val reservationDbDataSource: ReservationDbDataSource,
    private val reservationRemoteDataSource: ReservationRemoteDataSource,
    private val reservationCacheDataSource: ReservationCacheDataSource
) : ReservationRepository {
    /**
     * Returns user's reservation momentary stored in DB.
     */
    private suspend fun getDbReservationsList(): ReservationList {
        // The profile email is the database key, so lists saved for one user are not returned for
        // another.
        val userEmail = userProfilePreferencesDataSource.userEmail
        val dbSearchlist = reservationDbDataSource.getReservationList(userEmail)

        // An updateTime of 0L is treated as "nothing stored". For example, a fresh install reads
        // updateTime 0 and takes the remote branch, while any non-zero value returns the stored
        // list marked isCached = false.
        return if (dbSearchlist.updateTime != 0L) {
            dbSearchlist.copy(isCached = false)
        } else {
            // download from remote if DB is empty
            val reservationList = reservationRemoteDataSource.getReservationList()
            // The list is saved under the current email so that a later non-forced call can read
            // it from the database instead of downloading again.
            reservationDbDataSource.saveReservationList(
                reservationList,
                userProfilePreferencesDataSource.userEmail
            )
            // The freshly downloaded list is returned as fetched, without the isCached copy used
            // for the stored list.
            reservationList
        }
    }

    /**
     * Returns user's reservation from remote resource.
     */
    private suspend fun getRemoteReservationsList(): ReservationList {
        // The try covers both the download and the save, so a failing save also leads to the
        // database fallback below.
        try {
            val reservationList = reservationRemoteDataSource.getReservationList()
            reservationDbDataSource.saveReservationList(reservationList, userProfilePreferencesDataSource.userEmail)
            return reservationList
        } catch (th: Throwable) {
            // In case of some error while downloading from remote resource
            // check if DB is accessible and return data from DB if so
            val dbSearchlist = reservationDbDataSource.getReservationList(userProfilePreferencesDataSource.userEmail)
            // The fallback returns the stored list unchanged, without resetting isCached. If
            // nothing is stored, the original remote error is rethrown.
            if (dbSearchlist.updateTime != 0L) {
                return dbSearchlist
            } else {
                // If there is no DB or remote service is not accessible -> throw exception with remote error
                throw th
            }
        }
    }

    override suspend fun getReservationList(forceDataRefresh: Boolean): ReservationList {
        // true reads remote first with a database fallback; false reads the database first and
        // uses remote only when it is empty.
        return if (forceDataRefresh) {
            getRemoteReservationsList()
        } else {
            getDbReservationsList()
        }
    }

    override fun getReservation(reservationNumber: String): Single<ReservationResource> {
        return if (reservationCacheDataSource.hasReservation(reservationNumber)) {
            Single.just(reservationCacheDataSource.getReservation(reservationNumber))
        } else {
            // On a cache miss, refreshReservation both fetches the reservation and caches it.
            refreshReservation(reservationNumber)
        }
    }

    override suspend fun addReservation(reservationNumber: String) {
        reservationRemoteDataSource.addReservation(reservationNumber)
    }

    override fun refreshReservation(reservationNumber: String): Single<ReservationResource> {
        // doOnSuccess caches only on success and only once the Single is subscribed, so errors
        // leave the cache untouched.
        return reservationRemoteDataSource.getReservation(reservationNumber)
            .doOnSuccess { reservationResource ->
                reservationCacheDataSource.cacheReservation(reservationNumber, reservationResource)
            }
    }

    override fun forceUpdateReservation(reservationNumber: String): Single<ReservationResource> {
        return reservationRemoteDataSource.forceUpdateReservation(reservationNumber)
            .doOnSuccess { reservationResource ->
                reservationCacheDataSource.cacheReservation(reservationNumber, reservationResource)
            }
    }

    /**
     * This clears only the single-reservation cache; database lists stay in place.
     */
    override fun clearReservationCacheData() {
        reservationCacheDataSource.clearData()
    }

    override suspend fun getReservationToken(reservationNumber: String): String {
        return reservationRemoteDataSource.getReservationToken(reservationNumber)
    }

    override suspend fun authenticateInvoiceUrl(invoiceUrl: String): String {
        return reservationRemoteDataSource.authenticateInvoiceUrl(invoiceUrl)
    }
}
