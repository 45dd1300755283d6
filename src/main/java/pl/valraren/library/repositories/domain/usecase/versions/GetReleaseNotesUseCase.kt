/*
 * Returns the release notes for the running build at most once per version code. invoke loads the
 * selected market's notes resource, finds the entry matching the build's version code, and
 * compares that code with the last one stored in Preferences. After notes are returned, the code
 * is stored, so later calls for the same build throw.
 */
package pl.valraren.library.repositories.domain.usecase.versions

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.core.platform.resources.ResourceToModelConverter
import pl.valraren.library.environment.Environment
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.R
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.model.versions.ReleaseNotes
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase

class GetReleaseNotesUseCase
@Inject
constructor(
    private val environment: Environment,
    private val preferences: Preferences,
    private val getSelectedMarketTypeUseCase: GetSelectedMarketTypeUseCase,
    private val resourceToModelConverter: ResourceToModelConverter
) : UseCase<Unit, Result<String>> {

    // Null when the selected market cannot be read; each market maps to its own raw notes
    // resource.
    private suspend fun getReleaseNotes(): ReleaseNotes? =
        getSelectedMarketTypeUseCase(Unit).getOrNull()?.let { market ->
            when (market) {
                MarketType.PL -> resourceToModelConverter.convert<ReleaseNotes>(
                    R.raw.release_notes_pl
                )
                MarketType.CZ -> resourceToModelConverter.convert<ReleaseNotes>(
                    R.raw.release_notes_cz
                )
            }
        }

    private fun getReleaseNotesForCurrentVersion(releaseNotes: ReleaseNotes): String =
        releaseNotes.whatsNew
            ?.find { whatsNew -> whatsNew.version == environment.appBuildConfig.versionCode.toString() }
            ?.releaseNotes
            .orEmpty()

    // The default of -1 makes any non-negative version code count as new when nothing is stored;
    // stored 41 with code 42 gives true.
    private fun isNewVersion(): Boolean = environment.appBuildConfig.versionCode > preferences.getInt(
        key = RELEASE_NOTES_SHOWN,
        default = -1
    )

    override suspend operator fun invoke(input: Unit): Result<String> = result {
        getReleaseNotes()
            ?.let(::getReleaseNotesForCurrentVersion)
            .orEmpty()
            .takeIf { it.isNotEmpty() && isNewVersion() }
            ?.also {
                // Storing the code marks this version as shown: a second call with code 42 finds
                // 42 > 42 false and reaches the throw.
                preferences.setInt(
                    key = RELEASE_NOTES_SHOWN,
                    value = environment.appBuildConfig.versionCode
                )
            }
            ?: throw NullPointerException("No release notes to show.")
    }

    companion object {
        const val RELEASE_NOTES_SHOWN = "LAST_VERSION_RELEASE_NOTES_SHOWN"
    }
}
