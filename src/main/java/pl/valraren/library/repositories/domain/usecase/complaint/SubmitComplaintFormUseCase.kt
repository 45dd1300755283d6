/*
 * Builds a complaint summary from three pieces held in the complaint feature cache (contact data,
 * all problems data and attachments) and passes it to the repository to submit. The work runs
 * inside the result block, which gives the declared Result<Unit>.
 */
package pl.valraren.library.repositories.domain.usecase.complaint

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ComplaintRepository
import pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.complaint.ComplaintSummary

class SubmitComplaintFormUseCase @Inject constructor(
  private val repository: ComplaintRepository,
  private val featureCache: ComplaintFeatureCache
) : UseCase<Unit, Result<Unit>> {

  override suspend operator fun invoke(input: Unit) = result {
    val summary = ComplaintSummary(
      featureCache.getContactData(),
      featureCache.getAllProblemsData(),
      featureCache.getAttachments()
    )
    // The summary is built in full before this call, so a failure while reading any cache value
    // stops the flow before anything is submitted.
    repository.submitComplaint(summary)
  }
}
