package pl.valraren.library.design.topsnackbar

/**
 * Kind of a top snackbar; picks its background colour.
 */
enum class TopSnackbarType {
    INFO,
    PROMO,
    ERROR,
    CRITICAL,
}
