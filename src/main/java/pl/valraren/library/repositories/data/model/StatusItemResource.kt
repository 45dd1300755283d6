package pl.valraren.library.repositories.data.model

/**
 * One status line of a reservation; priority is the raw NORMAL / ATTENTION / CRITICAL name.
 */
data class StatusItemResource(
    val label: String = "",
    val priority: String = ""
)
