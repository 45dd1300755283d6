/*
 * Fetches the supported versions from VersionsRepository on each invocation, taking no input, and
 * returns them as a Result built by the shared result helper around the single repository call.
 */
package pl.valraren.library.repositories.domain.usecase.versions

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.VersionsRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.versions.SupportedVersions

class FetchSupportedVersionsUseCase @Inject constructor(
    private val versionsRepository: VersionsRepository
) : UseCase<Unit, Result<SupportedVersions>> {

    override suspend operator fun invoke(input: Unit): Result<SupportedVersions> = result {
        versionsRepository.getSupportedVersions()
    }
}
