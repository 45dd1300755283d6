/*
 * Converts a URL into a deep link through the repository's suspending call and returns the outcome
 * as a Result of the converted string.
 */
package pl.valraren.library.repositories.domain.usecase.deeplink

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.DeeplinkRepository
import pl.valraren.library.repositories.domain.extension.result

class GetConvertedDeepLinkUseCase @Inject constructor(
    private val deepLinkRepository: DeeplinkRepository
) : UseCase<String, Result<String>> {

    /**
     * No check for an empty link is made here; the repository's value goes straight into the
     * result builder.
     */
    override suspend fun invoke(input: String): Result<String> = result {
        deepLinkRepository.convertDeeplink(input)
    }
}
