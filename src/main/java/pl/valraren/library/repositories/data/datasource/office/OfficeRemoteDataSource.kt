/*
 * Fetches the office list from the remote API and maps each entry to the domain model.
 */
package pl.valraren.library.repositories.data.datasource.office

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.repositories.data.api.OfficesApi
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.domain.model.Office

@Singleton
class OfficeRemoteDataSource @Inject constructor(
    private val officesApi: OfficesApi
) {

    fun getOffices(): Single<List<Office>> = officesApi.getOffices()
        .map {
            // A null list becomes an empty list, and entries that are null or map to null are
            // dropped.
            it.offices?.mapNotNull { resource -> resource?.toDomain() }.orEmpty()
        }
}
