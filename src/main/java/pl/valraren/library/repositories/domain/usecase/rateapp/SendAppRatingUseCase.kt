/*
 * Sends a user's app rating through the contact repository: the caller's email, numeric rating and
 * review text are repackaged into a rating model and sent, and the outcome comes back as a Result
 * of String.
 */
package pl.valraren.library.repositories.domain.usecase.rateapp

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.di.feature.FeatureScope
import pl.valraren.library.repositories.ContactRepository
import pl.valraren.library.repositories.domain.mapResult
import pl.valraren.library.repositories.domain.model.rateapp.SendRatingModel

@FeatureScope
class SendAppRatingUseCase @Inject constructor(
    private val contactRepository: ContactRepository
) : UseCase<SendAppRatingUseCase.SendAppRatingUseCaseInput, Result<String>> {
    /**
     * runCatching turns any exception thrown while sending into a failed Result, which mapResult
     * then converts to the returned Result.
     */
    override suspend operator fun invoke(input: SendAppRatingUseCaseInput): Result<String> =
        runCatching {
            contactRepository.sendRating(
                SendRatingModel(
                    description = input.review,
                    email = input.email,
                    rating = input.rating
                )
            )
        }.mapResult()

    data class SendAppRatingUseCaseInput(
        val email: String,
        val rating: Int,
        val review: String
    )
}
