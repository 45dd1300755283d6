/*
 * Both return a new map without one fixed key, keeping the other entries in order; if the key is
 * absent, all entries remain.
 */
package pl.valraren.feature.offers.common

fun Map<String, List<String>>.getUserFilters(): Map<String, List<String>> =
    this
        .filterNot { it.key == "additionalType" }

fun Map<String, List<String>>.skipPriceSelector(): Map<String, List<String>> =
    this
        .filterNot { it.key == "priceSelector" }
