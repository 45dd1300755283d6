/*
 * Turns an error from adding an offer to favourites into a localized snackbar message. The
 * limit-exceeded error gets its own text, and every other throwable falls back to one general
 * message.
 */
package pl.valraren.feature.offers.list.mapper

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.repositories.domain.error.AddToFavouritesLimitExceeded

internal class FavouritesErrorMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver
) {
    /**
     * Matching uses an `is` check, so subclasses of AddToFavouritesLimitExceeded also get the
     * limit text. No throwable leaves this method without a message.
     */
    fun mapAddToFavouritesError(error: Throwable): String {
        return when (error) {
            is AddToFavouritesLimitExceeded -> {
                stringResourceResolver.getString(R.string.favourites_offer_snackbar_addToFavouritesLimitExceeded_label)
            }

            else -> {
                stringResourceResolver.getString(R.string.favourites_offer_snackbar_addToFavouritesGeneralError_label)
            }
        }
    }

}
