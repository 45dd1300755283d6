package pl.valraren.library.repositories.domain.model.mytui

/**
 * Model class for title
 */
data class SupportedTitle(val code: String, val name: String)
