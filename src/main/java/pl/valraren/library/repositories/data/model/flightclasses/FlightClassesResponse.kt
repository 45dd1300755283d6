/*
 * Holds a list of documents, each with an optional name and description and a required type that
 * names either a class or a seat state.
 */
package pl.valraren.library.repositories.data.model.flightclasses

data class FlightClassesResponse(val docs: List<DocResponse>) {

    data class DocResponse(val description: String?, val name: String?, val type: ClassType)

    enum class ClassType {
        ECONOMY, BUSINESS, PREMIUM,
        TAKEN, NOT_AVAILABLE,
        SELECTED, COMFORT, PREMIUM_COMFORT
    }

}
