/*
 * Declares loading contact info, with a forceRefresh flag, and sending an app rating, which
 * returns a String.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.contact.ContactInfo
import pl.valraren.library.repositories.domain.model.rateapp.SendRatingModel

interface ContactRepository {

    suspend fun getContactInfo(forceRefresh: Boolean): ContactInfo

    suspend fun sendRating(model: SendRatingModel): String
}
