/*
 * Dispatches each processed deep link by its type. An AppDeeplink goes to the navigation wrapper.
 * The legacy reservation kinds go to the bridge's section openers with their reservation number.
 * An office link starts an activity built from its office code.
 */
package pl.valraren.app.main.deeplink

import android.content.Context
import javax.inject.Inject
import pl.valraren.core.deeplink.ProcessedDeeplink
import pl.valraren.feature.common.legacy.LegacyReservationDetailsBridge
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

/**
 * Opens what an app deep link was turned into: a destination of the navigation graph, or a
 * section of the legacy reservation details.
 */
class AppDeeplinkNavigation @Inject constructor(
    private val context: Context,
    private val navControllerWrapper: NavigationWrapper,
    private val legacyReservationDetailsBridge: LegacyReservationDetailsBridge,
) : Navigation<ProcessedDeeplink> {

    override fun navigate(event: ProcessedDeeplink) {
        // with() makes the bare open* calls below resolve to the bridge's methods.
        with(legacyReservationDetailsBridge) {
            // Every branch uses the injected context; the office branch starts its activity from
            // it.
            when (event) {
                is AppDeeplink -> navControllerWrapper.handleAppDeeplink(event.intent)
                is NavDeeplinkLegacyReservationDetails -> openReservationsDetails(context, event.reservationNumber)
                is NavDeeplinkLegacyReservationDocuments -> openReservationDetailsDocuments(context, event.reservationNumber)
                is NavDeeplinkLegacyReservationUpsells -> openReservationDetailsUpsells(context, event.reservationNumber)
                is NavDeeplinkLegacyReservationChat -> openReservationDetailsChat(context, event.reservationNumber)
                is NavDeeplinkOffice -> context.startActivity(pl.valraren.app.ui.office.OfficeFragment.newIntent(context, event.officeCode))
            }
        }
    }
}
