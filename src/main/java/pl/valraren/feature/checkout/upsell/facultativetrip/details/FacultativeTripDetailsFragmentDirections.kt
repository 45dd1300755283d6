/*
 * Builds the NavDirections for leaving the trip details screen, either to the configurator or to
 * the description screen. The class cannot be instantiated, so callers use the companion
 * factories. Those factories return the private direction types typed only as NavDirections. Each
 * direction pairs an action id from R with an argument Bundle that the navigation component hands
 * to the destination.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details

import android.os.Bundle
import androidx.navigation.NavDirections
import java.util.Arrays
import pl.valraren.feature.checkout.R

class FacultativeTripDetailsFragmentDirections private constructor() {
    private data class ToFacultativeTripConfigurator(
        val uuid: String,
        val dates: Array<String>,
        val pickupId: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.to_facultative_trip_configurator

        /**
         * Builds a new Bundle on every read, keyed "uuid", "pickupId" and "dates"; pickupId is
         * stored even when it is null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uuid", this.uuid)
                result.putString("pickupId", this.pickupId)
                result.putStringArray("dates", this.dates)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToFacultativeTripConfigurator) return false
            if (uuid != other.uuid) return false
            // dates are compared by array reference
            if (dates != other.dates) return false
            if (pickupId != other.pickupId) return false
            return true
        }

        /**
         * Combines the fields with the usual 31 multiplier and hashes dates by element content.
         * For example, when pickupId is null, the last step adds 0.
         */
        override fun hashCode(): Int {
            var result = uuid.hashCode()
            result = 31 * result + dates.contentHashCode()
            result = 31 * result + (pickupId?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints dates by their contents rather than by the array's identity string.
         */
        override fun toString(): String =
            "ToFacultativeTripConfigurator(uuid=$uuid, dates=${dates.contentToString()}, pickupId=$pickupId)"
    }

    private data class ToFacultativeTripDescription(
        val description: String,
    ) : NavDirections {
        override val actionId: Int = R.id.to_facultative_trip_description

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("description", this.description)
                return result
            }
    }

    companion object {
        /**
         * pickupId defaults to null, so callers may pass only uuid and dates.
         */
        fun toFacultativeTripConfigurator(
            uuid: String,
            dates: Array<String>,
            pickupId: String? = null,
        ): NavDirections = ToFacultativeTripConfigurator(uuid, dates, pickupId)

        fun toFacultativeTripDescription(description: String): NavDirections =
                ToFacultativeTripDescription(description)
    }
}
