package pl.valraren.core.platform.extension

/**
 * Paddings of a view's sides; a null side keeps the padding it has.
 */
internal class PaddingValues(
    var left: Int? = null,
    var top: Int? = null,
    var right: Int? = null,
    var bottom: Int? = null,
)
