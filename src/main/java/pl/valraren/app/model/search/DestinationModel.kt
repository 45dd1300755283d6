/*
 * Destination search option whose options list nests further destinations.
 */
package pl.valraren.app.model.search

data class DestinationModel(
        val code: String,
        val displayCode: String,
        val enabled: Boolean,
        val label: String,
        val options: List<DestinationModel>,
        val value: String,
        val assignedTags: List<String>)
