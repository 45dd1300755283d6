/*
 * Shows the checkout offer summary on the payment screen and lets the user expand the price
 * details and open flight info. setUpViews must run first, because it stores the checkout data and
 * builds the view model that the flight-info click handlers read; a click before that throws on
 * the uninitialized model. For charter offers, flight-info clicks go to two listener properties
 * that the host assigns, and other offers open the flight info screen in a new activity. While
 * attached to a window, the view listens on the default EventBus for payment refreshes and updates
 * the flight class line.
 */
package pl.valraren.app.ui.paymentdata.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.syveza.tui.R
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.databinding.ViewPaymentOfferDetailsBinding
import com.syveza.tui.events.PaymentModelRefreshEvent
import com.syveza.tui.extensions.setTextValue
import com.syveza.tui.extensions.setVisible
import com.syveza.tui.model.payments.PaymentOfferDetailsViewModel
import com.syveza.tui.fragment.FlightInfoFragment
import com.syveza.tui.ui.flipclockview.FlipClockView
import com.syveza.tui.utils.UiUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.horizontalPadding
import pl.valraren.app.App
import pl.valraren.app.model.offers.FlightType
import pl.valraren.feature.marketingbanner.model.MarketingBannerUiModel
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.visible
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData

/**
 * JvmOverloads generates the constructors Android needs to build the view from XML or from code,
 * and the binding inflates its layout directly into this layout as parent.
 */
class PaymentOfferDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Paired with the rotation below, this turns the details arrow by half a turn in 200 ms.
         */
        private const val DETAILS_ARROW_ANIMATION_DURATION = 200L
        private const val DETAILS_ARROW_ANIMATION_ROTATION = 180f
        /**
         * Hex color string passed as the background of the single low-cost banner.
         */
        private const val LOW_COST_FLIGHT_BANNER_COLOR = "#FFE000"
    }

    /**
     * Must be assigned before a flight info button is tapped on a charter offer, since reading an
     * unassigned lateinit property throws; it receives the unconfirmed flight hours, or an empty
     * string.
     */
    lateinit var charterDepartureFlightInfoClickListener: (String) -> Unit
    lateinit var charterReturnFlightInfoClickListener: (String) -> Unit

    private val binding = ViewPaymentOfferDetailsBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Stays null until setUpViews receives non-null data, and both flight screens read their hours
     * from it.
     */
    private var checkoutViewData: CheckoutViewData? = null
    val downloadPdfListener: View.OnClickListener? = null

    private lateinit var model: PaymentOfferDetailsViewModel

    /**
     * The handlers are wired once here, but they depend on model and checkoutViewData, which only
     * setUpViews sets.
     */
    init {
        with(binding) {
            priceContainer.setOnClickListener { onDetailsButtonClick() }
            departureInfoButton.setOnClickListener { showFlightInfo(departureInfoButton) }
            returnInfoButton.setOnClickListener { showFlightInfo(returnInfoButton) }
        }
    }

    /**
     * Analytics uses the state before toggling: if the frame is expanded, this tap hides the
     * details, and if it is collapsed, the tap shows them.
     */
    private fun onDetailsButtonClick() = with(binding) {
        if (expandableFrame.isExpanded) {
            App.getLegacyAnalytics().trackBooking(
                context.getString(R.string.analytics_category_payment),
                context.getString(R.string.analytics_action_click),
                context.getString(R.string.analytics_label_hide_details),
                0L
            )
        } else {
            App.getLegacyAnalytics().trackBooking(
                context.getString(R.string.analytics_category_payment_details),
                context.getString(R.string.analytics_action_click),
                context.getString(R.string.analytics_label_show_details),
                0L
            )
        }
        // Toggling first lets the rotation read the new state, so an expanded frame turns the
        // arrow to 180 degrees and a collapsed one turns it back to 0.
        expandableFrame.toggle()
        logoImage.animate().rotation(
            if (expandableFrame.isExpanded) DETAILS_ARROW_ANIMATION_ROTATION else 0f
        )
            .setDuration(DETAILS_ARROW_ANIMATION_DURATION)
            .start()
    }

    /**
     * Sets horizontal padding to zero on every direct child of the included-price bullet layout.
     */
    private fun removeHorizontalPaddingFromBullets() = with(binding.charterPriceIncluded.binding.layout) {
        for (i in 0 until this.childCount) {
            this.getChildAt(i).horizontalPadding = 0
        }
    }

    private fun showDepartureFlight() {
        // Throws IllegalStateException when there is no departure flight data, including when
        // setUpViews has not yet stored any checkout data.
        checkNotNull(checkoutViewData?.departureFlightData)
        // The fragment loads the checkout's flights itself and shows the departure ones.
        val bundle = FlightInfoFragment.createArgs(
            FlightType.DEPARTURE,
            checkoutViewData?.offerInfoData?.unconfirmedFlightHours.orEmpty()
        )
        // The fragment is hosted by class name inside a generic activity and gets the flight type
        // and hours as its arguments.
        val intent = ActivityWithFragment.createIntent(
            context,
            FlightInfoFragment::class.java.name,
            bundle
        )
        context.startActivity(intent)
    }

    private fun showReturnFlight() {
        // Same guard as the departure path, this time on the return flight data.
        checkNotNull(checkoutViewData?.returnFlightData)
        // The fragment loads the checkout's flights itself and shows the return ones.
        val bundle = FlightInfoFragment.createArgs(
            FlightType.RETURN,
            checkoutViewData?.offerInfoData?.unconfirmedFlightHours.orEmpty()
        )
        val intent = ActivityWithFragment.createIntent(
            context,
            FlightInfoFragment::class.java.name,
            bundle
        )
        context.startActivity(intent)
    }

    private fun showFlightInfo(clickedView: View) {
        // Any id other than the two info buttons does nothing and tracks nothing; in both
        // branches, analytics is sent after the charter callback or the navigation.
        when (clickedView.id) {
            R.id.departureInfoButton -> {
                // trip type 5 is a charter offer
                if (model.tripType == 5) {
                    charterDepartureFlightInfoClickListener.invoke(
                        checkoutViewData?.offerInfoData?.unconfirmedFlightHours.orEmpty()
                    )
                } else {
                    showDepartureFlight()
                }
                App.getLegacyAnalytics().trackBooking(
                    context.getString(R.string.analytics_category_payment),
                    context.getString(R.string.analytics_action_click),
                    context.getString(R.string.analytics_label_departure_flight_info),
                    0L
                )
            }
            R.id.returnInfoButton -> {
                if (model.tripType == 5) {
                    charterReturnFlightInfoClickListener.invoke(
                        checkoutViewData?.offerInfoData?.unconfirmedFlightHours.orEmpty()
                    )
                } else {
                    showReturnFlight()
                }
                App.getLegacyAnalytics().trackBooking(
                    context.getString(R.string.analytics_category_payment),
                    context.getString(R.string.analytics_action_click),
                    context.getString(R.string.analytics_label_return_flight_info),
                    0L
                )
            }
        }
    }

    fun getFlipClockView(): FlipClockView = binding.flipClockView

    /**
     * Setting a listener also makes the download button visible, even when value is null, and
     * nothing in this class hides it again.
     */
    fun setDownloadPdfListener(value: View.OnClickListener?) = binding.downloadPdf.let {
        it.setOnClickListener(value)
        it.visible()
    }

    /**
     * Registration follows window attachment, so events reach this view only while it is on
     * screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        // Unregistering before super mirrors the order used in onAttachedToWindow.
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * Only the flight class line is refreshed from the new summary; all other fields keep what
     * setUpViews wrote.
     */
    @Subscribe
    fun onPaymentPriceRefreshEvent(event: PaymentModelRefreshEvent) {
        setFlightClass(event.checkoutSummary.flightClass)
    }

    /**
     * A null or empty value hides the line; otherwise the value is put into the
     * flight_class_format string and the line is shown.
     */
    fun setFlightClass(flightClassValue: String?) = with(binding.dateText) {
        if (!flightClassValue.isNullOrEmpty()) {
            text = context.getString(R.string.flight_class_format, flightClassValue)
            visible()
        } else {
            gone()
        }
    }

    /**
     * The banner list is replaced by exactly one banner that carries the message and the fixed
     * low-cost color.
     */
    fun setLowCostFlightInfoBanner(lowCostMessage: String) = with(binding.marketingBanners) {
        showMarketingBanners(
            mutableListOf(
                MarketingBannerUiModel(
                    bodyText = lowCostMessage,
                    backgroundColor = LOW_COST_FLIGHT_BANNER_COLOR
                )
            )
        )
        visible()
    }

    /**
     * Null input returns early and leaves the earlier data, model and views as they were. A later
     * call with new data rebuilds the model, but views that an earlier call set to gone, such as
     * the charter header, are not shown again here.
     */
    fun setUpViews(checkoutViewData: CheckoutViewData?, timerClockStarted: Boolean) {
        if (checkoutViewData == null) return
        this.checkoutViewData = checkoutViewData
        model = PaymentOfferDetailsViewModel(context, checkoutViewData)
        // The charter branch fills the airports and included-price bullets, while the other branch
        // hides both charter sections.
        if (model.tripType == 5) {
            binding.charterDeparture.setTextValue(model.departureAirport)
            binding.charterReturn.setTextValue(model.returnAirport)
            binding.charterPriceIncluded.setModel(model.charterPriceIncluded)
            removeHorizontalPaddingFromBullets()
            binding.breadcrumbDivider.gone()
        } else {
            binding.charterHeader.gone()
            binding.charterPriceIncluded.gone()
        }
        binding.hotel.setTextValue(model.hotelLabel)
        // The hotel code gets a leading space, and whether it is non-empty decides the visibility
        // handling for the banner container.
        UiUtils.setTextAndVisibility(
            binding.departureText, " ${model.hotelCode}",
            binding.bannerContainer,
            View.GONE,
            model.hotelCode.isNotEmpty()
        )
        binding.place.setTextValue(model.breadcrumb)
        binding.ratingBar.setRatingOrGone(model.hotelStandard)
        binding.participants.setTextValue(model.participants)
        binding.startDate.setTextValue(model.startDate)
        // The start date is shown only for non-charter offers.
        binding.startDate.setVisible(model.tripType != 5)
        binding.meal.setTextValue(model.mealInfo)
        binding.room.setTextValue(model.roomLabel)
        // Each flight label is passed to setTextOrGoneOn with its own container, so the departure
        // and return rows are handled separately.
        UiUtils.setTextOrGoneOn(
            binding.secondaryText,
            model.departureFlightLabel,
            binding.detailsContainer
        )
        UiUtils.setTextOrGoneOn(binding.footerText, model.returnFlightLabel, binding.footerContainer)
        // Without a running timer, the whole timer container is hidden. With one, only the
        // promotion label is formatted here, and callers reach the clock through getFlipClockView.
        if (timerClockStarted) {
            binding.valueText.text = context.getString(R.string.promotion_label_format, model.promotionLabel)
        } else {
            binding.timerContainer.gone()
        }
    }
}
