package pl.valraren.app.components.model.upsells

/**
 * The upsells state as the upsell views show it.
 */
typealias Upsell = UpsellsState
