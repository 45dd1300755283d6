/*
 * Lambda returning zero, used as the minimum vertical scroll axis value.
 */
package pl.valraren.feature.search.periodpicker.design

internal val TuiScrollAxisMinZero: () -> Float = { 0f }
