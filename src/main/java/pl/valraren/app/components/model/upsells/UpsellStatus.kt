/*
 * Converts three upsell models (UpsellGroupResource, UpsellGroup and ReservationUpsell) into one
 * serializable UpsellStatus. Each `from` overload copies the name, group and room fields, leaves
 * price null, and passes the source's status and type to a private mapper for that source's enums.
 * Every status mapper gives the same result for matching source values: available, unknown or null
 * become NOT_ADDED, sold becomes ADDED, ordered becomes PENDING, and sold-and-available becomes
 * ADDED_AND_AVAILABLE. Type mappers return null for source values that have no matching Type, such
 * as ORDER_OPTION.
 */
package pl.valraren.app.components.model.upsells

import java.io.Serializable
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsell
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsellStatus
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsellType
import pl.valraren.library.repositories.data.model.upsell.UpsellGroupResource
import pl.valraren.library.repositories.data.model.upsell.UpsellTypeResource
import pl.valraren.library.repositories.domain.model.upsell.UpsellGroup
import pl.valraren.library.repositories.domain.model.upsell.UpsellType

/**
 * Implements java.io.Serializable, so every property type must also be serializable, as the nested
 * enums and Kotlin primitives are. None of the companion factories sets price, and a null
 * roomIndex means the source gave no usable room.
 */
data class UpsellStatus(
    val label: String,
    val groupType: String,
    val price: Double?,
    val status: Status,
    val type: Type?,
    val visibleOnReservationDetails: Boolean = false,
    val roomIndex: Int? = null
) : Serializable {

    /**
     * ADDED_AND_AVAILABLE is kept apart from ADDED so that a sold-and-available source keeps its
     * distinct status.
     */
    enum class Status {
        NOT_ADDED,
        PENDING,
        IN_PRICE,
        ADDED,
        ADDED_AND_AVAILABLE
    }

    /**
     * Each mapper below turns one source enum into these constants, so a new constant here needs a
     * new branch in each mapper that should produce it.
     */
    enum class Type {
        INSURANCE,
        ALL_INCLUSIVE_INSURANCE,
        FLIGHT_CLASS,
        PLANE_SEATS_RESERVATION,
        FACULTATIVE_TRIPS,
        BAGGAGE,
        BAGGAGE_SKI,
        PRICE_GUARANTEE,
        FLEXIBLE_GUARANTEE,
        GTZW,
        FIRST_MINUTE,
        TRANSFER,
        DIGITAL_CARE
    }

    companion object {
        /**
         * A missing status is treated like AVAILABLE and becomes NOT_ADDED. Because the `when` is
         * an exhaustive expression over the enum, adding a constant to UpsellGroupResource.Status
         * stops compilation until a branch is added.
         */
        private fun getStatus(reservation: UpsellGroupResource): Status {
            return when (reservation.status) {
                UpsellGroupResource.Status.AVAILABLE -> Status.NOT_ADDED
                UpsellGroupResource.Status.SOLD -> Status.ADDED
                UpsellGroupResource.Status.ORDERED -> Status.PENDING
                UpsellGroupResource.Status.SOLD_AND_AVAILABLE -> Status.ADDED_AND_AVAILABLE
                null -> Status.NOT_ADDED
            }
        }

        /**
         * A null type and ORDER_OPTION both return null. The trailing comma after ORDER_OPTION is
         * legal Kotlin and lets more conditions be added to that null branch.
         */
        private fun getType(reservation: UpsellGroupResource): Type? {
            return when (reservation.type) {
                null -> null
                UpsellTypeResource.INSURANCE -> Type.INSURANCE
                UpsellTypeResource.ALL_INCLUSIVE_INSURANCE -> Type.ALL_INCLUSIVE_INSURANCE
                UpsellTypeResource.FLIGHT_CLASS -> Type.FLIGHT_CLASS
                UpsellTypeResource.PLANE_SEATS_RESERVATION -> Type.PLANE_SEATS_RESERVATION
                UpsellTypeResource.FACULTATIVE_TRIPS -> Type.FACULTATIVE_TRIPS
                UpsellTypeResource.BAGGAGE -> Type.BAGGAGE
                UpsellTypeResource.PRICE_GUARANTEE -> Type.PRICE_GUARANTEE
                UpsellTypeResource.FLEXIBLE_GUARANTEE -> Type.FLEXIBLE_GUARANTEE
                UpsellTypeResource.GTZW -> Type.GTZW
                UpsellTypeResource.FIRST_MINUTE -> Type.FIRST_MINUTE
                UpsellTypeResource.BAGGAGE_SKI -> Type.BAGGAGE_SKI
                UpsellTypeResource.TRANSFER -> Type.TRANSFER
                UpsellTypeResource.DIGITAL_CARE -> Type.DIGITAL_CARE
                UpsellTypeResource.ORDER_OPTION,
                -> null
            }
        }

        /**
         * Keeps input order and size, so an empty list gives an empty list.
         */
        fun from(reservations: List<UpsellGroupResource>): List<UpsellStatus> {
            return reservations.map {
                from(it)
            }
        }

        /**
         * A missing name or group type becomes an empty string, and groupType holds the enum
         * constant's name. For example, a group type BAGGAGE gives "BAGGAGE".
         */
        fun from(upsell: UpsellGroupResource): UpsellStatus {
            return UpsellStatus(
                label = upsell.name ?: "",
                groupType = upsell.groupType?.name ?: "",
                price = null,
                status = getStatus(upsell),
                type = getType(upsell),
                visibleOnReservationDetails = upsell.showIcon.orFalse(),
                roomIndex = upsell.roomIndex
            )
        }

        /**
         * Builds the same fields as the resource overload, but from the domain UpsellGroup, using
         * the overloaded map functions below in place of getStatus and getType.
         */
        fun from(upsell: UpsellGroup): UpsellStatus {
            return UpsellStatus(
                label = upsell.name ?: "",
                groupType = upsell.groupType?.name ?: "",
                price = null,
                status = map(upsell.status),
                type = map(upsell.upsellType),
                visibleOnReservationDetails = upsell.showIcon.orFalse(),
                roomIndex = upsell.roomIndex
            )
        }

        /**
         * Kotlin picks this overload by the argument's type. As in getStatus, null is treated like
         * AVAILABLE.
         */
        private fun map(status: UpsellGroup.Status?): Status {
            return when (status) {
                UpsellGroup.Status.AVAILABLE -> Status.NOT_ADDED
                UpsellGroup.Status.SOLD -> Status.ADDED
                UpsellGroup.Status.ORDERED -> Status.PENDING
                UpsellGroup.Status.SOLD_AND_AVAILABLE -> Status.ADDED_AND_AVAILABLE
                null -> Status.NOT_ADDED
            }
        }

        /**
         * Has no ORDER_OPTION branch, so here null is the only input that returns null.
         */
        private fun map(type: UpsellType?): Type? {
            return when (type) {
                null -> null
                UpsellType.INSURANCE -> Type.INSURANCE
                UpsellType.ALL_INCLUSIVE_INSURANCE -> Type.ALL_INCLUSIVE_INSURANCE
                UpsellType.FLIGHT_CLASS -> Type.FLIGHT_CLASS
                UpsellType.PLANE_SEATS_RESERVATION -> Type.PLANE_SEATS_RESERVATION
                UpsellType.FACULTATIVE_TRIPS -> Type.FACULTATIVE_TRIPS
                UpsellType.BAGGAGE -> Type.BAGGAGE
                UpsellType.PRICE_GUARANTEE -> Type.PRICE_GUARANTEE
                UpsellType.FLEXIBLE_GUARANTEE -> Type.FLEXIBLE_GUARANTEE
                UpsellType.GTZW -> Type.GTZW
                UpsellType.FIRST_MINUTE -> Type.FIRST_MINUTE
                UpsellType.BAGGAGE_SKI -> Type.BAGGAGE_SKI
                UpsellType.TRANSFER -> Type.TRANSFER
                UpsellType.DIGITAL_CARE -> Type.DIGITAL_CARE
            }
        }

        /**
         * name and type are read without null checks, and groupType comes from the reservation
         * type's name. roomIndex is kept only when it is -1 or more… correction: only when it is
         * greater than -1, so -1 becomes null and 0 stays 0.
         */
        fun from(upsell: ReservationUpsell): UpsellStatus {
            return UpsellStatus(
                label = upsell.name,
                groupType = upsell.type.name,
                price = null,
                status = map(upsell.status),
                type = map(upsell.type),
                visibleOnReservationDetails = upsell.show.orFalse(),
                roomIndex = upsell.roomIndex.takeIf { it > -1 }
            )
        }

        /**
         * The parameter is non-null, so only ORDER_OPTION and UNKNOWN give a null Type. Branch
         * order does not matter, because each constant matches exactly one branch.
         */
        private fun map(type: ReservationUpsellType): Type? {
            return when (type) {
                ReservationUpsellType.INSURANCE -> Type.INSURANCE
                ReservationUpsellType.ALL_INCLUSIVE_INSURANCE -> Type.ALL_INCLUSIVE_INSURANCE
                ReservationUpsellType.FLIGHT_CLASS -> Type.FLIGHT_CLASS
                ReservationUpsellType.PLANE_SEATS_RESERVATION -> Type.PLANE_SEATS_RESERVATION
                ReservationUpsellType.FACULTATIVE_TRIPS -> Type.FACULTATIVE_TRIPS
                ReservationUpsellType.BAGGAGE -> Type.BAGGAGE
                ReservationUpsellType.BAGGAGE_SKI -> Type.BAGGAGE_SKI
                ReservationUpsellType.PRICE_GUARANTEE -> Type.PRICE_GUARANTEE
                ReservationUpsellType.FLEXIBLE_GUARANTEE -> Type.FLEXIBLE_GUARANTEE
                ReservationUpsellType.GTZW -> Type.GTZW
                ReservationUpsellType.FIRST_MINUTE -> Type.FIRST_MINUTE
                ReservationUpsellType.TRANSFER -> Type.TRANSFER
                ReservationUpsellType.ORDER_OPTION,
                ReservationUpsellType.UNKNOWN,
                -> null
                ReservationUpsellType.DIGITAL_CARE -> Type.DIGITAL_CARE
            }
        }

        /**
         * UNKNOWN is treated like AVAILABLE, so an unrecognised reservation status shows as
         * NOT_ADDED.
         */
        private fun map(status: ReservationUpsellStatus): Status {
            return when (status) {
                ReservationUpsellStatus.SOLD_AND_AVAILABLE -> Status.ADDED_AND_AVAILABLE
                ReservationUpsellStatus.AVAILABLE -> Status.NOT_ADDED
                ReservationUpsellStatus.SOLD -> Status.ADDED
                ReservationUpsellStatus.ORDERED -> Status.PENDING
                ReservationUpsellStatus.UNKNOWN -> Status.NOT_ADDED
            }
        }
    }
}
