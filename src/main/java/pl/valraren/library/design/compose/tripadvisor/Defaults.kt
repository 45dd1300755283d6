package pl.valraren.library.design.compose.tripadvisor

/**
 * Holds the fixed star count that every rating row is padded to.
 */
internal object Defaults {

    /**
     * An expected maximum number of ratings in Trip Adviser
     */
    const val MaxNumberOf = 5
}
