/*
 * Holds the airports, destinations and group info found by a search, and compares and hashes
 * instances by all three fields.
 */
package pl.valraren.app.model.search

data class Places(
    val airports: List<Airport>,
    val destinations: List<DestinationModel>,
    val sameAirportGroupInfo: String
) {
    override fun equals(other: Any?): Boolean {
        return other is Places &&
                airports == other.airports &&
                destinations == other.destinations &&
                sameAirportGroupInfo == other.sameAirportGroupInfo
    }

    override fun hashCode(): Int {
        var result = airports.hashCode()
        // Each step multiplies the running hash by 31 before adding the next field's hash, so
        // field order affects the result.
        result = 31 * result + destinations.hashCode()
        result = 31 * result + sameAirportGroupInfo.hashCode()
        return result
    }
}
