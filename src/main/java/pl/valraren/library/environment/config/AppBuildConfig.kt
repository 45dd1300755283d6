package pl.valraren.library.environment.config

/**
 * Version of the installed build, as the store knows it.
 */
data class AppBuildConfig(
    val versionCode: Int,
    val versionName: String,
)
