package pl.valraren.feature.checkout.upsell.facultativetrip.details

// Content type used for every item when none is given.
internal object InformationSectionDefaultKey : (Any?) -> Nothing? {
    /**
     * Returns null for any item, so all items share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
