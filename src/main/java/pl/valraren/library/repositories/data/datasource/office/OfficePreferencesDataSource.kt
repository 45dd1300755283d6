/*
 * Stores one favourite office code per user in preferences, wrapping each read, write and removal
 * in an Rx type, so the preference access runs only when the returned Single or Completable is
 * subscribed to.
 */
package pl.valraren.library.repositories.data.datasource.office

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.preferences.Preferences

@Singleton
class OfficePreferencesDataSource @Inject constructor(
    private val preferences: Preferences
) {

    /**
     * Every method builds the same key, the fixed prefix followed directly by the user id, so each
     * user gets a separate entry.
     */
    fun getFavouriteOfficeId(userId: String) =
        Single.fromCallable {
            // Emits an empty string when this user has no stored favourite.
            preferences.getString(PrefKeys.FavouriteOfficeId.key + userId, "")
        }

    fun removeFavourite(userId: String) =
        Completable.fromCallable {
            preferences.remove(PrefKeys.FavouriteOfficeId.key + userId)
        }

    fun setFavourite(userId: String, officeCode: String) =
        Completable.fromCallable {
            preferences.setString(PrefKeys.FavouriteOfficeId.key + userId, officeCode)
        }

    private sealed class PrefKeys(val key: String) {
        object FavouriteOfficeId : PrefKeys("HAWK_FAVOURITE_OFFICE_ID")
    }
}
