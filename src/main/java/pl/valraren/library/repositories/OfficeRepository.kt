package pl.valraren.library.repositories

import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.Single
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.library.repositories.data.datasource.office.OfficePreferencesDataSource
import pl.valraren.library.repositories.data.datasource.office.OfficeRemoteDataSource
import pl.valraren.library.repositories.data.datasource.user.UserProfilePreferencesDataSource
import pl.valraren.library.repositories.domain.model.Office

interface OfficeRepository {

    fun getOffices(): Single<List<Office>>

    fun getFavouriteOfficeIdSync(): String

    fun setFavourite(officeCode: String): Nothing // TODO_RETURN

    fun setFavouriteSync(officeCode: String)

    fun removeFavourite(): Nothing // TODO_RETURN

    fun removeFavouriteSync()

    fun migrateGuestToUser(): Completable
}
