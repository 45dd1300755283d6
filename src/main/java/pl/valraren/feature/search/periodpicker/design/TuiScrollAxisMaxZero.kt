/*
 * Lambda returning zero, used as the maximum vertical scroll axis value.
 */
package pl.valraren.feature.search.periodpicker.design

internal val TuiScrollAxisMaxZero: () -> Float = { 0f }
