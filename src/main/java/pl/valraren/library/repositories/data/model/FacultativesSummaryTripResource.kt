/*
 * Holds a trip order's summary fields and can be passed between Android components as a
 * Parcelable; uuid and isCancelled derive their answers from activityResource and status.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacultativesSummaryTripResource(
    val activityResource: FacultativeTripsActivityResource?,
    val date: String?,
    val language: String?,
    val name: String?,
    val orderCode: String?,
    val price: Double?,
    val time: String?,
    val status: Status,
    val voucherUrls: List<String>?
) : Parcelable {
    /**
     * Null when activityResource is null.
     */
    val uuid: String?
        get() = activityResource?.uuid

    fun isCancelled(): Boolean {
        return status == Status.CANCELLED
    }

    enum class Status {
        OK, CANCELLED, OTHER
    }

}
