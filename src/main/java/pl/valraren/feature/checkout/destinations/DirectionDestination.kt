package pl.valraren.feature.checkout.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * Handy typealias of [TypedDestination] when you don't care about the generic type.
 */
typealias Destination = TypedDestination<*>

/**
 * DirectionDestination is the [TypedDestination] version of [DirectionDestinationSpec]: a
 * destination without navigation arguments, which is itself a Direction.
 */
interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
