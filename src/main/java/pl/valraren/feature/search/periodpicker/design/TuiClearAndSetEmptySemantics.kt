/*
 * Empty semantics lambda; applying it adds no semantics properties at all.
 */
package pl.valraren.feature.search.periodpicker.design

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal val TuiClearAndSetEmptySemantics: SemanticsPropertyReceiver.() -> Unit = {}
