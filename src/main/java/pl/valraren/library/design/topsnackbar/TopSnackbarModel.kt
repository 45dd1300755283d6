/*
 * Holds the title text and the type that one top snackbar is built from.
 */
package pl.valraren.library.design.topsnackbar

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class TopSnackbarModel(
    val title: String,
    val type: TopSnackbarType
)
