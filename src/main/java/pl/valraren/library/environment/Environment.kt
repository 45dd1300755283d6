package pl.valraren.library.environment

import pl.valraren.library.environment.config.AppBuildConfig
import pl.valraren.library.environment.config.PushConfig
import pl.valraren.library.environment.config.RestServiceConfig
import pl.valraren.library.environment.config.TuiApiInfo

/**
 * Everything that differs between the environments the app can run against: the servers it talks
 * to, the build it is, the API version it speaks and its push settings.
 */
data class Environment(
    val restServiceConfig: RestServiceConfig,
    val appBuildConfig: AppBuildConfig,
    val tuiApiInfo: TuiApiInfo,
    val pushConfig: PushConfig,
)
