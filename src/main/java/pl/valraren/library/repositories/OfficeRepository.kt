/*
 * Declares the office list and the favourite office, with an RxJava and a blocking form of set and
 * remove. It also reads the favourite id synchronously and moves a guest favourite to the user.
 */
package pl.valraren.library.repositories

import io.reactivex.Completable
import io.reactivex.Single
import pl.valraren.library.repositories.domain.model.Office

interface OfficeRepository {

    fun getOffices(): Single<List<Office>>

    fun getFavouriteOfficeIdSync(): String

    fun setFavourite(officeCode: String): Completable

    fun setFavouriteSync(officeCode: String)

    fun removeFavourite(): Completable

    fun removeFavouriteSync()

    fun migrateGuestToUser(): Completable
}
