/*
 * Abstract RelativeLayout base for upsell content views: subclasses decide which upsells they
 * support, handle button clicks, expose an ArrowButton for other options and take reservation,
 * status, id and progress state through abstract setters. Shared helpers pick an icon drawable by
 * checking upsell kind flags in a fixed order, look up child views by id through a lazily created
 * cache, and forward add clicks to an optional listener. Clearing the cache makes later lookups
 * query the view hierarchy again.
 */
package pl.valraren.app.components.common.upsells

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import kotlin.jvm.JvmOverloads
import pl.valraren.app.components.common.extensions.hide
import pl.valraren.app.components.common.extensions.show
import pl.valraren.app.components.model.upsell.UpsellContainerViewModel
import pl.valraren.app.components.model.upsells.Upsell
import pl.valraren.app.resources.R.drawable as ImageResources
import pl.valraren.library.design.button.ArrowButton

abstract class UpsellBaseContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Nullable, so notifyAddClicked does nothing until a listener is assigned.
     */
    var onAddButtonClickListener: AddButtonClickListener? = null
    /**
     * Created on the first findCachedView call; maps each view id to its lookup result.
     */
    private var viewCache: HashMap<Int, View?>? = null

    abstract fun isUpsellSupported(upsell: Upsell): Boolean
    abstract fun handleButtonClick(view: View)
    abstract val otherOptionsView: ArrowButton
    abstract fun setAreSeatsReserved(areSeatsReserved: Boolean)
    abstract fun setSeatReservationUpsellAdded(seatReservationUpsellAdded: Boolean)
    abstract fun setUpsellStatusId(upsellStatusId: String?)
    abstract fun setUpsellId(upsellId: String?)
    abstract fun setProgressMode(inProgress: Boolean)

    /**
     * The default does nothing, so subclasses without a header image need not override it.
     */
    open fun setHeaderImage(upsell: UpsellContainerViewModel) {}

    // Shows the icon matching the upsell kind, or hides it when no kind matches
    protected fun bindUpsellIcon(upsellIcon: ImageView, upsell: UpsellContainerViewModel) {
        // The first matching flag wins, so an upsell flagged as both insurance and baggage shows
        // only the insurance icon.
        when {
            upsell.isInsuranceUpsell -> {
                upsellIcon.setImageResource(ImageResources.upsell_insurance)
                upsellIcon.show()
            }

            upsell.isBaggageUpsell -> {
                upsellIcon.setImageResource(ImageResources.upsell_luggage)
                upsellIcon.show()
            }

            upsell.isSeatReservationUpsell -> {
                upsellIcon.setImageResource(ImageResources.upsell_seat_reservation)
                upsellIcon.show()
            }

            upsell.isTransferUpsell -> {
                upsellIcon.setImageResource(ImageResources.upsell_transfer)
                upsellIcon.show()
            }

            upsell.isCarRental() -> {
                upsellIcon.setImageResource(ImageResources.upsell_car_rental)
                upsellIcon.show()
            }

            upsell.isMeal() -> {
                upsellIcon.setImageResource(ImageResources.upsell_meal)
                upsellIcon.show()
            }

            upsell.isParking() -> {
                upsellIcon.setImageResource(ImageResources.upsell_parking)
                upsellIcon.show()
            }

            else -> upsellIcon.hide()
        }
    }

    // Looks a child view up once by id and caches it for later calls
    open fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A cached null counts as a miss, so an id that is not in the hierarchy is searched again
        // on every call.
        if (viewCache?.get(viewId) == null) {
            val view = findViewById<View>(viewId)
            viewCache?.put(viewId, view)
        }
        return viewCache?.get(viewId)
    }

    /**
     * The map itself is kept; after clearing, each id is resolved again through findViewById on
     * its next lookup.
     */
    open fun clearViewCache() {
        viewCache?.clear()
    }

    fun notifyAddClicked(upsellId: String) {
        onAddButtonClickListener?.onAddClicked(upsellId)
    }
}
