/*
 * Builds an HTTP Basic Authorization header map from the encoder's output and wraps the map in a
 * Result through the result helper.
 */
package pl.valraren.library.repositories.domain.usecase

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.domain.encoder.BasicAuthEncoder
import pl.valraren.library.repositories.domain.extension.result

class GetBasicAuthHeaderUseCase @Inject constructor(
    private val basicAuthEncoder: BasicAuthEncoder
) : UseCase<Unit, Result<Map<String, String>>> {
    override suspend fun invoke(input: Unit): Result<Map<String, String>> =
        result {
            // A null encoding gives an empty map, not a failure, so callers then send no header.
            basicAuthEncoder.encode()?.let { encoded ->
                mapOf("Authorization" to "Basic $encoded")
            } ?: emptyMap()
        }
}
