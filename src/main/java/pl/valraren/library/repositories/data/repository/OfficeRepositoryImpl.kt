/*
 * Manages the user's favourite office by keeping its code in preferences under the signed-in
 * user's email, or under the guest key when there is no email. Office lists come from the remote
 * source, and the office whose code matches the stored favourite is flagged. The blocking variants
 * wrap the Rx methods with blockingGet.
 */
package pl.valraren.library.repositories.data.repository

import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.library.repositories.OfficeRepository
import pl.valraren.library.repositories.data.datasource.office.OfficePreferencesDataSource
import pl.valraren.library.repositories.data.datasource.office.OfficeRemoteDataSource
import pl.valraren.library.repositories.data.datasource.user.UserProfilePreferencesDataSource
import pl.valraren.library.repositories.domain.model.Office

class OfficeRepositoryImpl @Inject constructor(
    private val officeRemoteDataSource: OfficeRemoteDataSource,
    private val officePreferencesDataSource: OfficePreferencesDataSource,
    private val userDataSource: UserProfilePreferencesDataSource,
) : OfficeRepository {

    /**
     * A failed favourite lookup is replaced with a fallback value instead of failing, so the
     * office list still loads. Example: with favourite "A1", the office coded "A1" is copied with
     * isFavourite = true and the rest stay as they are.
     */
    override fun getOffices(): Single<List<Office>> =
        getFavouriteOfficeId()
            .onErrorReturnItem(emptyString())
            .flatMap { fetchAndMapOfficesWithUserFavouriteOffice(it) }

    private fun fetchAndMapOfficesWithUserFavouriteOffice(userFavouriteOffice: String) =
        officeRemoteDataSource.getOffices().map { offices ->
            offices.map { if (it.code == userFavouriteOffice) it.copy(isFavourite = true) else it }
        }

    private fun getFavouriteOfficeId() = officePreferencesDataSource.getFavouriteOfficeId(getUserEmailOrGuest())

    /**
     * Blocks the calling thread until the preferences read finishes, and it throws if the read
     * fails.
     */
    @Deprecated("Migrate to Rx")
    @SuppressLint("CheckResult")
    override fun getFavouriteOfficeIdSync(): String =
        getFavouriteOfficeId().blockingGet()

    override fun setFavourite(officeCode: String) =
        officePreferencesDataSource.setFavourite(getUserEmailOrGuest(), officeCode)

    @Deprecated("Migrate to Rx")
    @SuppressLint("CheckResult")
    override fun setFavouriteSync(officeCode: String) {
        setFavourite(officeCode).blockingGet()
    }

    override fun removeFavourite() =
        officePreferencesDataSource.removeFavourite(getUserEmailOrGuest())

    @Deprecated("Migrate to Rx")
    @SuppressLint("CheckResult")
    override fun removeFavouriteSync() {
        removeFavourite().blockingGet()
    }

    /**
     * Reads the favourite stored under the guest key and saves it under the current key. An error
     * from that read ends the Completable with an error.
     */
    override fun migrateGuestToUser(): Completable =
        officePreferencesDataSource.getFavouriteOfficeId(userDataSource.guestUser).flatMapCompletable {
            officePreferencesDataSource.setFavourite(getUserEmailOrGuest(), it)
        }

    /**
     * An empty email counts as signed out, so every preferences key falls back to guestUser.
     */
    private fun getUserEmailOrGuest() =
        userDataSource.userEmail.takeIf(String::isNotEmpty) ?: userDataSource.guestUser
}
