/*
 * Decides whether the app must be force-updated by checking server-supplied version data against
 * the local environment. The app's API version has to appear in the allowed list, and its build
 * version code has to reach the given minimum.
 */
package pl.valraren.library.repositories.domain.usecase.versions

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.library.environment.Environment
import pl.valraren.library.repositories.domain.extension.result

class CheckIsForceUpdateRequiredUseCase @Inject constructor(
    private val environment: Environment
) : UseCase<CheckIsForceUpdateRequiredUseCase.Input, Result<Boolean>> {

    override suspend operator fun invoke(input: Input): Result<Boolean> = result {
        // Either failed check is enough. For example, versionCode 40 with minAndroidAppVersion 42
        // gives true even when the API version is listed.
        !isApiVersionValid(input.apiVersionList) || !isMinAppVersionValid(input.minAndroidAppVersion)
    }

    private fun isApiVersionValid(apiVersionList: List<String>): Boolean =
        apiVersionList.contains(environment.tuiApiInfo.apiVersion).orFalse()

    private fun isMinAppVersionValid(minAppVersion: Int): Boolean =
        environment.appBuildConfig.versionCode >= minAppVersion

    data class Input(
        val apiVersionList: List<String>,
        val minAndroidAppVersion: Int
    )
}
