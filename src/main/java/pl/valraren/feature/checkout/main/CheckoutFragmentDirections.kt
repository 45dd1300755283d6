/*
 * Builds the navigation actions that leave the checkout screen. Each companion function returns a
 * NavDirections that pairs an action id from R.id with a Bundle of arguments stored under fixed
 * string keys. Actions that carry data use private data classes, whose arguments getter builds a
 * new Bundle on every read. Actions without data use ActionOnlyNavDirections, which carries an
 * empty argument bundle. The private constructor means the companion functions are the only way to
 * get these objects.
 */
package pl.valraren.feature.checkout.main

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.checkout.R
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerArg
import pl.valraren.feature.common.travel.model.TravelRouteType

@StabilityInferred(parameters = 1)
class CheckoutFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same uuid and pickupId are equal.
     */
    private data class ToFacultativeTripDetails(val uuid: String, val pickupId: String? = null) :
            NavDirections {
        override val actionId: Int = R.id.to_facultative_trip_details

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uuid", this.uuid)
                // A null pickupId is still written, so the bundle holds the "pickupId" key with a
                // null value.
                result.putString("pickupId", this.pickupId)
                return result
            }
    }

    private data class ToSingleChoicePicker(val singleChoicePickerArg: SingleChoicePickerArg) :
            NavDirections {
        override val actionId: Int = R.id.to_single_choice_picker

        /**
         * The casts below are chosen by a runtime class check. Parcelable is tested first and wins
         * if the type is both Parcelable and Serializable. If the type is neither, the exception
         * is thrown when arguments is read, not when the object is built.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if
            (Parcelable::class.java.isAssignableFrom(SingleChoicePickerArg::class.java)) {
                    result.putParcelable("singleChoicePickerArg",
                        this.singleChoicePickerArg as Parcelable)
                } else if
            (Serializable::class.java.isAssignableFrom(SingleChoicePickerArg::class.java)) {
                    result.putSerializable("singleChoicePickerArg",
                        this.singleChoicePickerArg as Serializable)
                } else {
                    // This branch is reached only if SingleChoicePickerArg implements neither
                    // interface, and it fails every time arguments is read.
                    throw UnsupportedOperationException(SingleChoicePickerArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToCheckoutPaymentConfirmation(val confirmationName: String) : NavDirections {
        override val actionId: Int = R.id.to_checkout_payment_confirmation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("confirmationName", this.confirmationName)
                return result
            }
    }

    /**
     * flightIndex is stored as given with no range check, so a value such as -1 reaches the
     * destination unchanged.
     */
    private data class ToPlaneSeatMap(val flightIndex: Int) : NavDirections {
        override val actionId: Int = R.id.to_plane_seat_map

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("flightIndex", this.flightIndex)
                return result
            }
    }

    private data class ToCheckoutTravelCard(val travelRouteType: TravelRouteType) : NavDirections {
        override val actionId: Int = R.id.to_checkout_travel_card

        /**
         * The branching matches the picker argument but uses the "travelRouteType" key. Any enum
         * type passes the Serializable check, because every Java enum implements Serializable.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if
            (Parcelable::class.java.isAssignableFrom(TravelRouteType::class.java)) {
                    result.putParcelable("travelRouteType",
                        this.travelRouteType as Parcelable)
                } else if
            (Serializable::class.java.isAssignableFrom(TravelRouteType::class.java)) {
                    result.putSerializable("travelRouteType",
                        this.travelRouteType as Serializable)
                } else {
                    throw UnsupportedOperationException(TravelRouteType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Calling toFacultativeTripDetails("a") leaves pickupId as null, so the bundle holds uuid
         * "a" and a null pickupId.
         */
        fun toFacultativeTripDetails(uuid: String, pickupId: String? = null): NavDirections =
                ToFacultativeTripDetails(uuid, pickupId)

        fun toSingleChoicePicker(singleChoicePickerArg: SingleChoicePickerArg): NavDirections =
                ToSingleChoicePicker(singleChoicePickerArg)

        /**
         * Destinations that need no input share ActionOnlyNavDirections, which differ only by
         * action id.
         */
        fun toPersonalDataProcessingDetails(): NavDirections =
                ActionOnlyNavDirections(R.id.to_personal_data_processing_details)

        fun toCheckoutError(): NavDirections = ActionOnlyNavDirections(R.id.to_checkout_error)

        fun toCheckoutPriceSummary(): NavDirections =
                ActionOnlyNavDirections(R.id.to_checkout_price_summary)

        fun toCheckoutPaymentTransaction(): NavDirections =
                ActionOnlyNavDirections(R.id.to_checkout_payment_transaction)

        /**
         * confirmationName is passed through unchanged under the "confirmationName" key.
         */
        fun toCheckoutPaymentConfirmation(confirmationName: String): NavDirections =
                ToCheckoutPaymentConfirmation(confirmationName)

        fun toPlaneSeatMap(flightIndex: Int): NavDirections = ToPlaneSeatMap(flightIndex)

        fun toCheckoutTravelCard(travelRouteType: TravelRouteType): NavDirections =
                ToCheckoutTravelCard(travelRouteType)
    }
}
