/*
 * Read-only search response where every section is nullable and defaults to null, so any part a
 * reply lacks simply stays null.
 */
package pl.valraren.library.repositories.data.model

data class SearchResponseData(
    val adults: AdultsResponse? = null,
    val airports: AirportsResponse? = null,
    val calendar: CalendarResponse? = null,
    val children: ChildrenResponse? = null,
    val destinationsCodes: List<DestinationResponse>? = null,
    val durations: DurationsResponse? = null,
    val filterTypes: List<String>? = null,
    val multiroom: MultiRoomResponse? = null,
    val validations: List<ValidationResponse>? = null
)
