package pl.valraren.library.format.date.model

/**
 * Text put after the formatted date.
 */
enum class AppendixType {
    NONE,
}
