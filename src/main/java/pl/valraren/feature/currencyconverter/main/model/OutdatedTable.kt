/*
 * Pairs a mutable table string with a mutable date string.
 */
package pl.valraren.feature.currencyconverter.main.model

data class OutdatedTable(var table: String, var date: String)
