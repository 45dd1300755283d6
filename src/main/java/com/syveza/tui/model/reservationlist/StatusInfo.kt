/*
 * Wraps a status label and a PriorityValue so it can be passed between screens as Parcelable or
 * Serializable, built from a StatusItemResource or from a raw priority string.
 */
package com.syveza.tui.model.reservationlist

import android.os.Parcelable
import com.syveza.tui.model.mytuidashboard.PriorityValue
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.data.model.StatusItemResource

@Parcelize
data class StatusInfo(
    val label: String? = null,
    val priority: PriorityValue
):Serializable, Parcelable {

    companion object{
        fun from(statusItemResource: StatusItemResource?): StatusInfo? {
            // A null resource gives null, not a default StatusInfo.
            return statusItemResource?.let {
                StatusInfo(
                    label = it.label,
                    priority = it.priority
                )
            }
        }
    }
    constructor(label: String, priority: String) : this(label, PriorityValue.from(priority))

}
