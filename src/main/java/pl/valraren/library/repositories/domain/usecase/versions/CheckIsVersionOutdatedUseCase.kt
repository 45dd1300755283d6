/*
 * Reports whether the installed build is older than a given version code. It compares that code
 * with the app's versionCode from the environment and returns the answer inside a Result.
 */
package pl.valraren.library.repositories.domain.usecase.versions

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.environment.Environment
import pl.valraren.library.repositories.domain.extension.result

class CheckIsVersionOutdatedUseCase @Inject constructor(
    private val environment: Environment
) : UseCase<Int, Result<Boolean>> {

    override suspend operator fun invoke(input: Int): Result<Boolean> = result {
        // Equal codes count as current: versionCode 42 against input 42 gives false, but against
        // input 43 gives true.
        !isAppVersionValid(input)
    }

    private fun isAppVersionValid(appVersion: Int): Boolean =
        environment.appBuildConfig.versionCode >= appVersion

    data class Input(
        val apiVersionList: List<String>,
        val minAndroidAppVersion: Int
    )
}
