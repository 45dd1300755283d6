package pl.valraren.app.environment

import javax.inject.Inject
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.preferences.Preferences

/**
 * Whether the app talks to the mock environment, as the switch in the preferences says.
 */
class IsMockEnvironmentUseCase @Inject constructor(
    private val preferences: Preferences
) : LegacyUseCase<Unit, Boolean> {

    override fun run(input: Unit): Boolean = preferences.getBoolean(KEY_MOCK_ENVIRONMENT, false)

    companion object {
        const val KEY_MOCK_ENVIRONMENT = "KEY_MOCK_ENVIRONMENT"
    }
}
