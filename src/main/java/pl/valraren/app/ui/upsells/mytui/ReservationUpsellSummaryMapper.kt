/*
 * Builds UpsellsSummaryListItem.Item rows for a summary list from upsell statuses, facultative
 * trip statuses and a statements resource. Each public map method builds one row and passes the
 * caller's click listener through. Upsell rows take their icon, label, button text and action type
 * from UpsellStatus.status through private when-based helpers. Trip rows only switch on the
 * canceled flag. Texts come either straight from the models or from the injected
 * StringResourceResolver.
 */
package pl.valraren.app.ui.upsells.mytui

import com.syveza.tui.R as AppResources
import javax.inject.Inject
import pl.valraren.app.components.R
import pl.valraren.app.components.model.upsells.FacultativeStatus
import pl.valraren.app.components.model.upsells.UpsellStatus
import pl.valraren.app.ui.upsells.mytui.list.UpsellsSummaryListItem
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.repositories.data.model.StatementsResource

class ReservationUpsellSummaryMapper @Inject constructor(
    val resourceResolver: StringResourceResolver
) {

    /**
     * Trip rows carry no icon, and the action is Cancelled when model.canceled is true and More
     * otherwise.
     */
    fun mapTripsSummaryItem(
        model: FacultativeStatus,
        clickListener: () -> Unit
    ): UpsellsSummaryListItem.Item {
        return UpsellsSummaryListItem.Item(
            text = model.label,
            actionLabel = model.buttonText,
            actionType = getTripActionType(model),
            clickListener = clickListener
        )
    }

    fun mapUpsellsSummaryItem(
        model: UpsellStatus,
        clickListener: () -> Unit
    ): UpsellsSummaryListItem.Item {
        return UpsellsSummaryListItem.Item(
            iconRes = getSummaryRowIcon(model),
            text = getLabel(model).orEmpty(),
            actionLabel = getActionButtonText(model),
            actionType = getUpsellActionType(model),
            clickListener = { clickListener() }
        )
    }

    /**
     * Null statement texts become empty strings, and this row always uses the Refresh action.
     */
    fun mapRefreshItem(
        statement: StatementsResource,
        clickListener: () -> Unit
    ) = UpsellsSummaryListItem.Item(
        text = statement.manualServiceAdditionStatement ?: "",
        actionLabel = statement.manualServiceAdditionRefresh ?: "",
        actionType = UpsellsSummaryListItem.ActionType.Refresh,
        clickListener = { clickListener() }
    )

    /**
     * With a roomIndex, the template gets the one-based room number, so roomIndex 0 and label L
     * fill it with 1 and L. Without one, the plain label is used, and mapUpsellsSummaryItem turns
     * a null result into an empty string.
     */
    private fun getLabel(status: UpsellStatus): String? =
        status.roomIndex?.let {
            @Suppress("SpreadOperator")
            resourceResolver.getString(
                R.string.multiroom_room_number,
                *arrayOf<Any?>(it.toInt() + 1, status.label)
            )
        } ?: status.label

    /**
     * IN_PRICE rows get no icon, and any status not listed here falls through to the success icon.
     */
    private fun getSummaryRowIcon(upsell: UpsellStatus) = when (upsell.status) {
        UpsellStatus.Status.NOT_ADDED     -> R.drawable.ic_summary_not_added
        UpsellStatus.Status.PENDING       -> R.drawable.ic_summary_pending
        UpsellStatus.Status.IN_PRICE      -> null
        else                              -> R.drawable.ic_summary_succes
    }

    /**
     * Only PENDING and IN_PRICE differ from Add; every other status, listed or not, yields Add.
     */
    private fun getUpsellActionType(upsell: UpsellStatus) = when (upsell.status) {
        UpsellStatus.Status.PENDING                -> UpsellsSummaryListItem.ActionType.Processing
        UpsellStatus.Status.ADDED_AND_AVAILABLE,
        UpsellStatus.Status.NOT_ADDED              -> UpsellsSummaryListItem.ActionType.Add
        UpsellStatus.Status.IN_PRICE               -> UpsellsSummaryListItem.ActionType.Included
        else                                       -> UpsellsSummaryListItem.ActionType.Add
    }

    private fun getTripActionType(model: FacultativeStatus) =
        if (model.canceled) UpsellsSummaryListItem.ActionType.Cancelled
        else UpsellsSummaryListItem.ActionType.More

    /**
     * Unlisted statuses return null before anything is resolved; otherwise the chosen resource id
     * is passed to resourceResolver.getString.
     */
    private fun getActionButtonText(upsell: UpsellStatus): String? {
        return when (upsell.status) {
            UpsellStatus.Status.NOT_ADDED,
            UpsellStatus.Status.ADDED_AND_AVAILABLE    -> AppResources.string.ADD
            UpsellStatus.Status.IN_PRICE               -> R.string.included_in_price
            else                                       -> return null
        }.let(resourceResolver::getString)
    }
}
