/*
 * Gives the library's DestinationSpec a local name for destinations typed by T.
 */
package pl.valraren.feature.checkout.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

interface TypedDestination<T> : DestinationSpec<T>
