/*
 * Classifies reservation status: from turns a StatusResource.StatusValue into one of these
 * constants, and the is-methods check it against fixed lists for current, historic or updated
 * statuses.
 */
package pl.valraren.library.repositories.data.model

enum class StatusValueResource {
    FINISHED,
    CANCELED,
    UPDATE_IN_PROGRESS,
    LATEST,
    OUTDATED,
    UPDATE_ERROR,
    /**
     * from returns UNKNOWN for a null input.
     */
    UNKNOWN;

    fun isCurrentReservationStatus(): Boolean = CURRENT_RESERVATION_STATUSES.contains(this)
    fun isHistoricReservationStatus(): Boolean = HISTORIC_RESERVATION_STATUSES.contains(this)
    fun isUpdatedReservationStatus(): Boolean = UPDATED_RESERVATION_STATUSES.contains(this)

    companion object {
        @JvmStatic
        fun from(value: StatusResource.StatusValue?) = when (value) {
            null -> UNKNOWN
            StatusResource.StatusValue.FINISHED -> FINISHED
            StatusResource.StatusValue.CANCELED -> CANCELED
            // A cancelation in progress becomes LATEST, so it counts as both current and updated.
            StatusResource.StatusValue.CANCELATION_IN_PROGRESS -> LATEST
            StatusResource.StatusValue.UPDATE_IN_PROGRESS -> UPDATE_IN_PROGRESS
            StatusResource.StatusValue.LATEST -> LATEST
            StatusResource.StatusValue.OUTDATED -> OUTDATED
        }

        // The lists overlap: LATEST is both current and updated, and FINISHED is both updated and
        // historic.
        private val CURRENT_RESERVATION_STATUSES = listOf(
                UPDATE_IN_PROGRESS,
                LATEST,
                OUTDATED
        )

        private val UPDATED_RESERVATION_STATUSES = listOf(
                FINISHED,
                CANCELED,
                LATEST
        )

        private val HISTORIC_RESERVATION_STATUSES = listOf(
                FINISHED
        )
    }
}
