/*
 * Shows a reservation's offer summary (price, participants, dates, flights, insurance and upsell
 * cards) and, while a discount is still running, a countdown label refreshed every second.
 * bindOfferDetails is the entry point: it fills the labels from the model's offerDetailsModel,
 * rebuilds the upsell views and, when the discount is active, starts an OfferCountDownTimer. The
 * timer, the promotion deadline and the promotion message are shared state. Detaching cancels and
 * drops the timer, and reattaching restarts it from the stored deadline, so the remaining time
 * follows the wall clock. onMeasure then gives the departure and arrival labels one common width.
 */
package com.syveza.tui.ui.reservationdetails

import pl.valraren.app.components.utils.getSpannedTextFromHtml
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.DetailListBinding
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.utils.UiUtils
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.jetbrains.anko.dimen
import pl.valraren.app.components.common.extensions.setMarginBottom
import pl.valraren.app.components.common.extensions.setTextOrGone
import pl.valraren.app.components.common.extensions.setVisible
import pl.valraren.app.components.common.extensions.visible
import pl.valraren.app.components.reservation.OnUpsellStatusAddClickListener
import pl.valraren.app.components.reservation.UpsellGroupSummaryView
import pl.valraren.app.components.utils.getIconsForUpsellGroup
import pl.valraren.library.design.R
import pl.valraren.library.design.dialog.TextAlertDialog
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.repositories.domain.model.FacultativeTripDiscountInfo

// binding names this file reads for the generated binding's fields
private val DetailListBinding.attendantsCountTextView get() = firstLabel
private val DetailListBinding.calendarTextView get() = secondLabel
private val DetailListBinding.departureTextView get() = thirdLabel
private val DetailListBinding.arrivalTextView get() = fourthLabel
private val DetailListBinding.promotionTimerTextView get() = sixthLabel
private val DetailListBinding.insuranceTooltipImageButton get() = closeButton
private val DetailListBinding.priceContainerLinearLayout get() = secondContainer
private val DetailListBinding.upsellsContainerLinearLayout get() = lastContainer

class ReservationOfferDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Tick interval for OfferCountDownTimer, so the label is rewritten once a second even
         * though formatTimeLeft shows only whole minutes.
         */
        private const val MILLIS_PER_TICK = 1000L // 1 second
        private const val MINUTES_PER_HOUR = 60
        private const val HOURS_PER_DAY = 24
    }

    private val binding = DetailListBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read when the tooltip button is clicked, so the dialog always shows the text from the latest
     * bind.
     */
    private var insuranceTooltipText: String? = null
    private var promotionTimer: CountDownTimer? = null
    /**
     * Deadline of the running discount, kept so that onAttachedToWindow can restart the countdown
     * after a detach. It is cleared on each bind so that an old promotion is not resumed.
     */
    private var promotionValidUntil: Instant? = null
    /**
     * Message paired with promotionValidUntil, passed again when the timer is recreated after a
     * reattach.
     */
    private var promotionMessage: String? = null

    init {
        orientation = VERTICAL
        layoutParams = generateDefaultLayoutParams()
        binding.price.setTotalLabelVisibility(View.VISIBLE)

        binding.insuranceTooltipImageButton.setOnClickListener { showTooltipDialog() }
    }

    //region PRIVATE API
    private fun formatTimeLeft(timeLeft: Long): String {
        // Takes whole days, then the hours and minutes left after the larger units, and drops the
        // seconds. For 90,061,000 ms this gives 1 day, 25 % 24 = 1 hour and 1501 % 60 = 1 minute.
        // Each part goes through its plural resource, and durationFormat joins the three parts.
        val days = TimeUnit.MILLISECONDS.toDays(timeLeft).toInt()
        val dayStr = context.resources.getQuantityString(AppResources.plurals.daysPlural, days, days)

        val hours = (TimeUnit.MILLISECONDS.toHours(timeLeft) % HOURS_PER_DAY).toInt()
        val hourStr = context.resources.getQuantityString(AppResources.plurals.hoursPlural, hours, hours)

        val minutes = (TimeUnit.MILLISECONDS.toMinutes(timeLeft) % MINUTES_PER_HOUR).toInt()
        val minuteStr = context.resources.getQuantityString(AppResources.plurals.minutesPlural, minutes, minutes)

        return context.resources.getString(AppResources.string.durationFormat, dayStr, hourStr, minuteStr)
    }

    /**
     * Negative once the deadline has passed, which hasActiveDiscount and onAttachedToWindow both
     * test against zero.
     */
    private fun getRemainingMillis(discountValidUntil: Instant): Long =
        discountValidUntil.minus(Clock.System.now()).toLong(DurationUnit.MILLISECONDS)

    private fun updateInsuranceTooltip(model: ReservationDetailsModel) {
        insuranceTooltipText = model.defaultInsuranceTooltipText
        // The button is hidden when there is no tooltip text or the reservation is historic, and
        // shown otherwise.
        binding.insuranceTooltipImageButton.visibility = if (insuranceTooltipText.isNullOrEmpty()
            || ReservationDetailsModel.isHistoricReservation(model)
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun showTooltipDialog() {
        val dialog = TextAlertDialog(context)
        dialog.show()
        dialog.setText(getSpannedTextFromHtml(insuranceTooltipText))
        dialog.setTitle(context.getString(AppResources.string.tooltipTitle).uppercase(Locale.getDefault()))
        dialog.setPositiveButton(context.getString(AppResources.string.okButton)) { di, _ ->
            di.dismiss()
        }
    }

    private fun updateUpsells(
        model: ReservationDetailsModel,
        onUpsellStatusAddClickListener: OnUpsellStatusAddClickListener?,
    ) {
        // Clears views from the previous bind so that upsells do not pile up. When upsells are
        // not available, the caller clears and hides the container instead.
        binding.upsellsContainerLinearLayout.removeAllViews()
        // Only upsells flagged visibleOnReservationDetails are considered. A card is created only
        // when the upsell has a type and a listener was passed. The bottom margin is skipped for
        // the position equal to the last index of the full model.upsells list.
        model.upsells.filter { it.visibleOnReservationDetails }
            .forEachIndexed { index, upsellStatus ->
                upsellStatus.type?.let {
                    onUpsellStatusAddClickListener?.let {
                        UpsellGroupSummaryView(context)
                            .also {
                                it.setModel(upsellStatus, getIconsForUpsellGroup(upsellStatus.type), onUpsellStatusAddClickListener)
                                binding.upsellsContainerLinearLayout.addView(it)
                                if (index != model.upsells.size - 1) {
                                    it.setMarginBottom(dimen(R.dimen.default_padding))
                                }
                            }
                    }
                }
                // Visibility is re-evaluated after each upsell from the child count, so the
                // container shows as soon as at least one card has been added.
                binding.upsellsContainerLinearLayout.setVisible(binding.upsellsContainerLinearLayout.childCount > 0)
            }
    }

    /**
     * A discount counts only when it is flagged active, its value is non-zero and its deadline is
     * still in the future.
     */
    private fun hasActiveDiscount(discountInfo: FacultativeTripDiscountInfo): Boolean =
        discountInfo.discountIsActive
            && discountInfo.discountValue != 0
            && getRemainingMillis(discountInfo.discountValidUntil) > 0

    private fun startPromotionTimer(startTime: Long, discountMessage: String) {
        binding.promotionTimerTextView.visible()
        promotionTimer = OfferCountDownTimer(startTime, this, discountMessage).apply { start() }
    }
    //endregion

    fun bindOfferDetails(
        model: ReservationDetailsModel,
        onUpsellStatusAddClickListener: OnUpsellStatusAddClickListener? = null,
        discountInfo: FacultativeTripDiscountInfo
    ) {
        // Cancels a timer from an earlier bind so that two timers never write to the same label.
        // Clearing the deadline keeps onAttachedToWindow from restarting the old promotion when
        // this bind carries no discount.
        promotionTimer?.cancel()
        promotionValidUntil = null

        model.offerDetailsModel.apply {
            binding.price.setPrice(this.totalPrice)
            // The price section is hidden when the total price is zero or below.
            binding.priceContainerLinearLayout.setVisible(this.totalPrice > 0)
            updateInsuranceTooltip(model)
            binding.attendantsCountTextView.setTextOrGone(this.participantsLabel)
            binding.calendarTextView.setTextOrGone(this.dates)
            // Runs after setTextOrGone, so its visibility wins: the calendar is hidden whenever
            // tripType equals 5, even when dates has text.
            binding.calendarTextView.setVisible(model.tripType != 5)
            binding.departureTextView.setTextOrGone(this.departureFlights)
            binding.arrivalTextView.setTextOrGone(this.returnFlights)
            UiUtils.setTextOrGoneOn(binding.fifthLabel, this.insurances, binding.firstContainer)
        }

        if (model.upsellsAvailable) {
            updateUpsells(model, onUpsellStatusAddClickListener)
        } else {
            binding.upsellsContainerLinearLayout.removeAllViews()
            binding.upsellsContainerLinearLayout.gone()
        }

        if (hasActiveDiscount(discountInfo)) {
            val timeLeft = getRemainingMillis(discountInfo.discountValidUntil)
            val discountMessage = context.getString(AppResources.string.discountMessage, discountInfo.discountValue)
            // Stored before the timer starts so that a later detach and reattach can rebuild the
            // countdown from the same deadline and message.
            promotionValidUntil = discountInfo.discountValidUntil
            promotionMessage = discountMessage
            startPromotionTimer(timeLeft, discountMessage)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val validUntil = promotionValidUntil ?: return
        // The timer is null only after a detach. On the first attach after a bind, the timer
        // started there keeps running untouched.
        if (promotionTimer == null) {
            val timeLeft = getRemainingMillis(validUntil)
            // Recomputes the remaining time from the stored deadline. If the deadline passed while
            // the view was detached, the label is hidden instead.
            if (timeLeft > 0) {
                startPromotionTimer(timeLeft, promotionMessage.orEmpty())
            } else {
                binding.promotionTimerTextView.gone()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops tick callbacks that reference this view while it is off-screen. Nulling
        // the timer is how onAttachedToWindow recognises that it must restart.
        promotionTimer?.cancel()
        promotionTimer = null
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Both flight labels take the wider measured width, so widths of 120 and 180 px both
        // become 180 and the two texts line up.
        val max = Math.max(binding.arrivalTextView.measuredWidth, binding.departureTextView.measuredWidth)
        UiUtils.setWidth(binding.departureTextView, max)
        UiUtils.setWidth(binding.arrivalTextView, max)
    }

    /**
     * Nested class that reaches the view's private binding and formatTimeLeft through the passed
     * reference. It counts down from millisInFuture in MILLIS_PER_TICK steps.
     */
    class OfferCountDownTimer(
        millisInFuture: Long,
        private val view: ReservationOfferDetailsView,
        private val message: String,
    ) : CountDownTimer(millisInFuture, MILLIS_PER_TICK) {
        override fun onTick(millisUntilFinished: Long) {
            view.binding.promotionTimerTextView.text = view.context.getString(
                AppResources.string.promotionTimerText, message, view.formatTimeLeft(millisUntilFinished)
            )
        }

        /**
         * Hides the countdown label once the discount deadline is reached.
         */
        override fun onFinish() = view.binding.promotionTimerTextView.gone()
    }
}
