/*
 * Turns a TransferInfo.Transfer and an optional no-transfer message into a SummaryItem.Transfer.
 * mapTransferInfo is the public entry point, and it relies on private helpers that join the
 * airport name with its code, format the pickup date, and turn route entries into ordered stops.
 */
package pl.valraren.app.ui.reservationsummary.list

import com.syveza.tui.R as AppResources
import java.time.DateTimeException
import java.time.format.FormatStyle
import javax.inject.Inject
import pl.valraren.app.core.TuiLocaleProvider
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.repositories.domain.model.reservation.TransferInfo
import timber.log.Timber

class SummaryItemMapper @Inject constructor(
        private val localeProvider: TuiLocaleProvider,
        private val resourceResolver: StringResourceResolver
) {

    private fun mapAirport(
            name: String?,
            code: String?
    ): String? {
        // Without a code, the name is returned as it is, even when null; with a code, both values
        // are joined through a string resource, and a missing name becomes empty.
        return if (code.isNullOrEmpty()) {
            name
        } else {
            resourceResolver.getString(
                    id = AppResources.string.Q1_ACTIVITIES_DETAILS_LINEAR_LAYOUT_PLACEHOLDER_3,
                    name.orEmpty(), code.orEmpty()
            )
        }
    }

    /**
     * A stop is active when it is a pickup or drop-off stop, and null flags count as false; the
     * pickup description takes priority over the route description.
     */
    private fun mapRoute(model: TransferInfo.Route) =
            SummaryItem.Transfer.Stop(
                    active = model.isDropOffStop == true || model.isPickupStop == true,
                    description = model.pickupDescription ?: model.routeStopDescription.orEmpty()
            )

    /**
     * Returns null instead of throwing, so one bad date leaves the date field empty rather than
     * failing the whole mapping.
     */
    private fun parsePickupDate(date: String): String? {
        return try {
            localeProvider.formatDate(date, formatStyle = FormatStyle.LONG)
        } catch (e: DateTimeException) {
            Timber.e(e, "Could not parse pickup date")
            null
        }
    }

    fun mapTransferInfo(
            title: String,
            noTransferInfo: String?,
            transfer: TransferInfo.Transfer?
    ): SummaryItem.Transfer? {
        // A message with no transfer still yields an item, with isAvailable set to false.
        if (noTransferInfo == null && transfer == null) {
            return null
        }

        return SummaryItem.Transfer(
                isLoading = false,
                title = title,
                isAvailable = transfer != null,
                noTransferInfo = noTransferInfo,
                description = transfer?.pickupDescription,
                hotel = transfer?.hotelDescription,
                airport = mapAirport(
                        name = transfer?.airportDescription,
                        code = transfer?.airportId,
                ),
                date = transfer?.pickupDate?.let(::parsePickupDate),
                time = transfer?.pickupTime,
                bus = transfer?.busSign,
                stops = (transfer?.route ?: emptyList())
                        .sortedBy { it.pickupOrder }
                        .map(::mapRoute)
        )
    }
}
