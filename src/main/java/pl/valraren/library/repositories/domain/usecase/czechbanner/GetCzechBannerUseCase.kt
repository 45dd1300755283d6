/*
 * Fetches the Czech banner configuration from the repository and returns it as a Result; the use
 * case needs no input, so callers pass Unit.
 */
package pl.valraren.library.repositories.domain.usecase.czechbanner

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CzechBannerRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.czechbanner.CzechBanner

class GetCzechBannerUseCase @Inject constructor(private val repository: CzechBannerRepository) :
    UseCase<Unit, Result<CzechBanner>> {

    /**
     * The repository call runs inside the result builder, so callers receive a Result instead of
     * the raw configuration.
     */
    override suspend fun invoke(input: Unit): Result<CzechBanner> = result {
        repository.getCzechBannerConfiguration()
    }
}
