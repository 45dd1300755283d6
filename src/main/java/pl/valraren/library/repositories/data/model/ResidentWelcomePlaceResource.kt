/*
 * Holds an optional label, links and resident schedule entries for welcome places, all defaulting
 * to null.
 */
package pl.valraren.library.repositories.data.model

data class ResidentWelcomePlaceResource constructor(
    val label: String? = null,
    val links: Array<LinkResource>? = null,
    val welcomePlaces: Array<ResidentScheduleResource>? = null
)
