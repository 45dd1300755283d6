/*
 * Reads complaint documents from ComplaintRepository inside the result block, which gives the call
 * its Result return type.
 */
package pl.valraren.library.repositories.domain.usecase.complaint

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ComplaintRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.complaint.ComplaintDocument

/**
 * Input is the reservation number; returns the complaints filed for it.
 */
class GetComplaintHistoryUseCase @Inject constructor(
    private val repository: ComplaintRepository
) : UseCase<String, Result<List<ComplaintDocument>>> {

    /**
     * Suspends for the repository call with no caching or filtering here, so each call reaches the
     * repository.
     */
    override suspend operator fun invoke(input: String): Result<List<ComplaintDocument>> = result {
        repository.getComplaintHistory(input)
    }
}
