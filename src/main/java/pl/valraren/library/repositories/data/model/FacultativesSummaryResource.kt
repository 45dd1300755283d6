/*
 * Summary model pairing button labels and headline text with a list of trips and a result status.
 */
package pl.valraren.library.repositories.data.model

data class FacultativesSummaryResource(val addBtnLabel: String,
                                       val addTripText: String,
                                       val detailsBtnLabel: String,
                                       val detachBtnLabel: String,
                                       val headline: String,
                                       val refreshBtnLabel: String,
                                       val status: Status,
                                       val trips: List<FacultativesSummaryTripResource>
) {

    /**
     * Result status; besides SUCCESS it distinguishes a missing reservation, an invalid session id
     * and a generic error.
     */
    enum class Status {
        SUCCESS,
        RESERVATION_NOT_FOUND,
        INVALID_SESSION_ID,
        ERROR

    }
}
