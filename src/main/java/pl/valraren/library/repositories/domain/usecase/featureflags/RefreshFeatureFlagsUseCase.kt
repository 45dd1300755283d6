package pl.valraren.library.repositories.domain.usecase.featureflags

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.featuretoggle.Feature
import pl.valraren.library.featuretoggle.FeatureToggleEditor
import pl.valraren.library.repositories.FeatureFlagsRepository
import pl.valraren.library.repositories.domain.extension.result

/**
 * Fetches the server's feature flags and switches the app's toggles to match; on a failure the
 * toggles keep their previous state.
 */
class RefreshFeatureFlagsUseCase @Inject constructor(
    private val featureToggleEditor: FeatureToggleEditor,
    private val repository: FeatureFlagsRepository,
) : UseCase<Unit, Result<Unit>> {

    override suspend operator fun invoke(input: Unit): Result<Unit> = result {
        val featureFlags = repository.getFeatureFlags()
        featureToggleEditor.setEnabled(Feature.INBOX, featureFlags.inbox)
    }
}
