/*
 * Fetches contact info from the remote contact API and sends app ratings to it, mapping the
 * response to domain types and the rating model to a request.
 */
package pl.valraren.library.repositories.data.datasource.contact

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.ContactApi
import pl.valraren.library.repositories.data.mapper.toRequest
import pl.valraren.library.repositories.data.mapper.contact.toDomain
import pl.valraren.library.repositories.domain.model.contact.ContactInfo
import pl.valraren.library.repositories.domain.model.rateapp.SendRatingModel

@Singleton
class ContactRemoteDataSource @Inject constructor(
    private val contactApi: ContactApi
) {
    suspend fun getContactInfo(): ContactInfo {
        return contactApi.getContactInfo().toDomain()
    }

    suspend fun sendRating(model: SendRatingModel): String {
        // A null message in the response becomes an empty string, so callers always get a non-null
        // String.
        return contactApi.sendAppRating(model.toRequest()).message ?: ""
    }
}
