/*
 * Holds an optional duration range with a name and a selection flag.
 */
package pl.valraren.library.repositories.data.model

data class SearchDurationData(val from: Int? = null, val to: Int? = null,
                              val name: String? = null, val selected: Boolean? = null)
