/*
 * Describes one cached reservation as a single Room row in the reservation_details table, keyed by
 * reservationNumber. Nested classes marked @Embedded are flattened into columns of that same row.
 * Each List field fills one column, which Room can read and write only through a registered type
 * converter. The nested classes are also the shapes those converters handle, so changing their
 * fields changes how existing rows are read back.
 */
package pl.valraren.library.repositories.data.database.reservations.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The defaultValue of "0" on adultCount and childCount is a SQL column default, which fills rows
 * that existed before those columns were added. By contrast, the Kotlin default of timeToStartMs
 * applies only when this constructor is called. A nullable embedded object is read back as null
 * only when all of its columns are null.
 */
@Entity(tableName = "reservation_details")
data class ReservationDetailsEntity(
    @PrimaryKey val reservationNumber: String,
    val updateTime: Long,
    val accommodations: List<Accommodation>,
    @ColumnInfo(defaultValue = "0") val adultCount: Int,
    @ColumnInfo(defaultValue = "0") val childCount: Int,
    val departureFlights: List<Flight>,
    @Embedded val documents: Documents?,
    val endDate: String,
    val imageUrl: String,
    val infoBanners: List<InfoBanner>,
    val insuranceNames: List<String>,
    @Embedded val owner: Owner?,
    val participants: List<Participant>,
    @Embedded val payment: Payment?,
    val pnrCode: String,
    val returnFlights: List<Flight>,
    @Embedded val serviceCenterContact: ServiceCenterContact?,
    val startDate: String,
    @Embedded val status: Status,
    val timeToStartMs: Long = 0,
    @Embedded val travelHubData: TravelHubData?,
    @Embedded val travelDocumentsStatements: TravelDocumentsStatements?,
    val upsells: List<Upsell>,
) {
    data class Accommodation(
        val destination: String,
        val duration: Int?,
        val hotelCode: String,
        val hotelName: String,
        val startDate: String,
    )

    /**
     * This class is embedded without a prefix, so its property names become column names directly
     * and must stay distinct from every other unprefixed embedded property in the row.
     */
    data class Documents(
        val areTravelDocumentsAvailable: Boolean,
        val invoiceUrl: String,
        val isInvoiceAvailable: Boolean,
        val travelDocumentsUrl: String,
    )

    /**
     * The participants list here belongs to the flight and is stored separately from the
     * reservation-wide participants list.
     */
    data class Flight(
        val segments: List<FlightSegment>,
        val totalDurationInMinutes: Int,
        val baggageLimit: BaggageLimit?,
        val participants: List<Participant>,
        val unconfirmedFlightHours: String,
    ) {
        /**
         * Nothing here derives the enclosing totalDurationInMinutes from the per-segment
         * flightDurationInMinutes values; both values are stored as given.
         */
        data class FlightSegment(
            val departureAirport: String,
            val departureDate: String,
            val flightClass: String,
            val carrierName: String,
            val arrivalAirportCode: String,
            val departureAirportCode: String,
            val arrivalAirport: String,
            val arrivalDate: String,
            val flightNumber: String,
            val interStationMessage: String,
            val midTransferMessage: String,
            val flightDurationInMinutes: Int,
        )

        data class BaggageLimit(
            val main: String,
            val carryOn: String,
            val infant: String,
        )
    }

    data class InfoBanner(
        val content: String,
        val backgroundColor: String,
        val url: String,
    )

    data class Owner(
        val firstName: String,
        val lastName: String,
        val email: String,
        val phone: String,
    )

    data class Participant(
        val firstName: String,
        val lastName: String,
        val seatCode: String,
    )

    data class Payment(
        val currency: String,
        val totalPrice: Double,
    )

    data class ServiceCenterContact(
        val chatValue: String,
        val description: String,
        val phoneAvailable: Boolean,
        val phoneValue: String,
        val smsAvailable: Boolean,
        val smsValue: String,
    )

    /**
     * The three StatusItem fields would all map to label and priority columns, so each gets a
     * prefix. Room prepends the prefix without a separator, giving columns such as documentslabel
     * and returnTransferpriority.
     */
    data class Status(
        val value: StatusValue,
        @Embedded(prefix = "documents") val documents: StatusItem?,
        @Embedded val paymentInfo: PaymentInfo?,
        @Embedded(prefix = "returnTransfer") val returnTransfer: StatusItem?,
        @Embedded(prefix = "arrivalTransfer") val arrivalTransfer: StatusItem?,
    ) {
        data class StatusItem(
            val label: String,
            val priority: Priority,
        ) {
            enum class Priority {
                NORMAL, ATTENTION, CRITICAL;
            }
        }

        /**
         * This class is embedded without a prefix inside a Status that is itself unprefixed, so
         * its label column is named plain label.
         */
        data class PaymentInfo(
            val label: String,
            val paymentStatus: PaymentStatus,
        )

        enum class PaymentStatus {
            PAID, PARTLY_PAID, DURING_PROCESSING, UNPAID;
        }

        enum class StatusValue {
            UPDATE_IN_PROGRESS, LATEST, OUTDATED, CANCELED, FINISHED, CANCELATION_IN_PROGRESS;
        }
    }

    data class TravelDocumentsStatements(
        val explanatoryText: String,
        val completeDataText: String,
    )

    data class TravelHubData(
        val transferToHotelMessage: String,
        val transferToAirportMessage: String,
        val available: Boolean,
        val transferToHotelCompleted: Boolean,
    )

    /**
     * Upsells are stored only inside the upsells list column, so they need no embedding prefixes.
     */
    data class Upsell(
        val name: String,
        val shortName: String,
        val show: Boolean,
        val type: UpsellType,
        val status: UpsellStatus,
        val roomIndex: Int,
    )
}
