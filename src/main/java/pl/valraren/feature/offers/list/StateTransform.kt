package pl.valraren.feature.offers.list

/**
 * One change of the offers list's view state, handed to the view model's transform.
 */
internal interface StateTransform : (OffersListViewState) -> OffersListViewState
