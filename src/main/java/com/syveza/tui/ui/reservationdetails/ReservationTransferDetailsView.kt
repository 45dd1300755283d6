/*
 * Shows one transfer leg of a reservation summary from a SummaryItem.Transfer. setModel is the
 * only entry point. It switches between the progress indicator and the content by isLoading, fills
 * the text labels (UiUtils.setTextOrGone handles the text fields) and rebuilds the stop list. The
 * list is cleared first and then filled by setRoute, which appends one styled TextView per stop
 * into leftContainer. Without the clear, stops from earlier binds would remain.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ProgressDetailsBinding
import com.syveza.tui.extensions.setLeftDrawableRes
import com.syveza.tui.utils.UiUtils
import org.jetbrains.anko.dimen
import org.jetbrains.anko.textColor
import pl.valraren.app.components.R
import pl.valraren.app.components.common.extensions.color
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.ui.reservationsummary.list.SummaryItem
import pl.valraren.library.design.R as DesignR

// binding names this file reads for the generated binding's fields
private val ProgressDetailsBinding.busTextView get() = leftTopText
private val ProgressDetailsBinding.noReturnTransferTextView get() = captionText
private val ProgressDetailsBinding.stopsHeaderTextView get() = titleText
private val ProgressDetailsBinding.viewContainer get() = rightContainer

class ReservationTransferDetailsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding = ProgressDetailsBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        layoutParams = generateDefaultLayoutParams()
    }

    private fun setHeaderVisibility(visible: Boolean) {
        binding.stopsHeaderTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Appends without clearing, because setModel removes the old children first. Active stops are
     * bold, navy and enabled with the active marker drawable. Inactive stops are normal weight,
     * gray and disabled with the inactive drawable.
     */
    private fun setRoute(stops: List<SummaryItem.Transfer.Stop>) {
        stops.forEach { stop ->
            binding.leftContainer.apply {
                // The style reaches the TextView through the wrapper's theme, and defStyleAttr is
                // passed as 0.
                TextView(ContextThemeWrapper(this@ReservationTransferDetailsView.context, R.style.OfferDetailsView), null, 0).apply {
                    if (stop.active) {
                        setTypeface(typeface, Typeface.BOLD)
                        textColor = color(DesignR.color.text_color_navy_blue)
                        setLeftDrawableRes(AppResources.drawable.activeStopDrawable)
                    } else {
                        setTypeface(typeface, Typeface.NORMAL)
                        textColor = color(DesignR.color.tui_gray_font)
                        setLeftDrawableRes(AppResources.drawable.inactiveStopDrawable)
                    }
                    isEnabled = stop.active
                    // The same route margin is applied above and below each stop, with no side
                    // padding.
                    setPadding(0, dimen(R.dimen.return_transfer_route_margin), 0,
                            dimen(R.dimen.return_transfer_route_margin))
                    this.text = stop.description
                }.also {
                    addView(it)
                }
            }
        }
    }

    fun setModel(model: SummaryItem.Transfer) {
        // Content and progress indicator are mutually exclusive, switched by isLoading.
        binding.contentGroup.visibility = if (!model.isLoading) View.VISIBLE else View.GONE
        binding.progressView.visibility = if (model.isLoading) View.VISIBLE else View.GONE

        binding.rightTopText.text = model.title
        // The caption shows exactly when the transfer is not available. viewContainer below uses
        // the inverse condition.
        binding.noReturnTransferTextView.visibility = if (!model.isAvailable) View.VISIBLE else View.GONE
        // The text is replaced only when noTransferInfo is non-null. Otherwise the caption keeps
        // its previous text.
        model.noTransferInfo?.let { binding.noReturnTransferTextView.text = it }

        UiUtils.setTextOrGone(binding.rightBottomText, model.description)
        UiUtils.setTextOrGone(binding.subtitleText, model.hotel)
        UiUtils.setTextOrGone(binding.valueText, model.airport)
        UiUtils.setTextOrGone(binding.nameText, model.date)
        UiUtils.setTextOrGone(binding.leftBottomText, model.time)
        // The label text is formatted even when bus is null, but in that case the label is hidden.
        binding.busTextView.visibility = if (model.bus != null) View.VISIBLE else View.GONE
        binding.busTextView.text = context.getString(AppResources.string.busLabel, model.bus)

        binding.leftContainer.removeAllViews()
        setRoute(model.stops)
        // The stops header appears only when at least one stop was added.
        setHeaderVisibility(model.stops.isNotEmpty())
        binding.viewContainer.visibility = if (model.isAvailable.orFalse()) View.VISIBLE else View.GONE
    }
}
