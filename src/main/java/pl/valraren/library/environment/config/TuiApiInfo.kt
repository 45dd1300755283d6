package pl.valraren.library.environment.config

/**
 * Version of the REST API this build speaks; the server lists the versions it still supports.
 */
data class TuiApiInfo(
    val apiVersion: String,
)
