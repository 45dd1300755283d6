/*
 * Serves the complaint flow by passing each call straight to the remote data source: fetching the
 * form structure, validating contact data, submitting a complaint and reading a reservation's
 * complaint history. Nothing is cached or caught here, so remote failures reach the caller.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.ComplaintRepository
import pl.valraren.library.repositories.data.datasource.complaint.ComplaintRemoteDataSource
import pl.valraren.library.repositories.domain.model.complaint.ComplaintContactData
import pl.valraren.library.repositories.domain.model.complaint.ComplaintDocument
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormStructure
import pl.valraren.library.repositories.domain.model.complaint.ComplaintSummary

internal class ComplaintRepositoryImpl @Inject constructor(
    private val remoteDataSource: ComplaintRemoteDataSource
) : ComplaintRepository {

    override suspend fun getFormStructure(): ComplaintFormStructure =
        remoteDataSource.getFormStructure()

    override suspend fun validate(contactData: ComplaintContactData): Boolean =
        remoteDataSource.validateContactData(contactData)

    /**
     * The block body drops whatever the data source's submit returns, so callers get either Unit
     * or the thrown exception.
     */
    override suspend fun submitComplaint(complaint: ComplaintSummary) {
        remoteDataSource.submitComplaint(complaint)
    }

    override suspend fun getComplaintHistory(reservationNumber: String): List<ComplaintDocument> =
        remoteDataSource.getComplaintHistory(reservationNumber)
}
