package pl.valraren.feature.checkout.upsell.planeseats.map

/**
 * A change of the view state [S], given to MviViewModel.transform.
 */
internal interface StateTransform<S> : (S) -> S
