package pl.valraren.library.design.compose.button

/**
 * Look of a [TuiButton]: filled background, outline only, or text only.
 */
enum class ButtonType {
    Filled,
    Outline,
    Text,
}
