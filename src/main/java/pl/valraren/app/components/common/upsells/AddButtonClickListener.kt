package pl.valraren.app.components.common.upsells

/**
 * Told when the add button of an upsell is clicked.
 */
fun interface AddButtonClickListener {

    fun onAddClicked(upsellId: String)
}
