/*
 * A card that shows a destination title, an image loaded into an image layout, an optional share
 * button and a countdown clock. Two flags, historic mode and counter expiry, decide together which
 * of the clock container, the "starts in" text and the "started" text are visible. Both setters
 * that change a flag recompute visibility through updateTimerVisibility, so calls can come in any
 * order. setCounter updates the expiry flag on every tick and drives the clock only while time
 * remains.
 */
package com.syveza.tui.ui.reservationlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.syveza.tui.databinding.DepartureClockItemBinding
import com.syveza.tui.extensions.setVisible
import com.syveza.tui.extensions.setVisibilityFlags
import com.syveza.tui.ui.CounterAware
import com.syveza.tui.utils.ElapsedTime
import com.syveza.tui.utils.ImageLoader
import pl.valraren.library.design.extensions.setHeight
import com.syveza.tui.utils.setVisible as setVisibleUi
import pl.valraren.app.components.common.RatioMeasuredLayout

// binding names this file reads for the generated binding's fields
private val DepartureClockItemBinding.clockContainerRelativeLayout get() = relativeLayout
/**
 * These aliases give the generated binding's fields readable names used throughout the class.
 */
private val DepartureClockItemBinding.reservationProgressImageViewLayout get() = imageLayout
private val DepartureClockItemBinding.tripStartsInTextView get() = subtitleText
private val DepartureClockItemBinding.tripStartedTextView get() = detailText

class PhotoTimerView @JvmOverloads

constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : RatioMeasuredLayout(context, attrs, defStyleAttr), CounterAware {

    private val binding = DepartureClockItemBinding.inflate(LayoutInflater.from(context), this)

    private var historicMode = false

    init {
        binding.reservationProgressImageViewLayout.setupViews()
        // The ratio is applied by RatioMeasuredLayout's measuring, which onMeasure below then
        // reads back as measuredHeight.
        setHeightFactor("2:1")
    }

    private var counterExpired = false

    private fun updateTimerVisibility() {
        // Historic mode hides all timer parts; otherwise exactly one of the clock container and
        // "starts in" text, or the "started" text, is shown, depending on expiry.
        binding.clockContainerRelativeLayout.setVisibilityFlags(!historicMode && !counterExpired, counterExpired)
        binding.tripStartsInTextView.setVisible(!historicMode && !counterExpired)
        binding.tripStartedTextView.setVisible(!historicMode && counterExpired)
    }

    fun setHistoricMode(isHistoricReservationMode: Boolean) {
        historicMode = isHistoricReservationMode
        updateTimerVisibility()
    }

    // The cacheImage flag is passed on as the loader's offline-mode switch.
    fun loadImage(imageUrl: String?, cacheImage: Boolean) {
        ImageLoader.loadIntoLayout(
                url = imageUrl,
                loadingImageLayout = binding.reservationProgressImageViewLayout,
                isOfflineMode = cacheImage)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height decided by the parent's ratio measuring is copied to the inner layouts so
        // they fill the whole card.
        val heightToSet = measuredHeight
        binding.linearLayout.setHeight(heightToSet)
        binding.reservationProgressImageViewLayout.setHeight(heightToSet)
    }

    override fun setCounter(time: ElapsedTime) {
        // A value of 0 or less counts as expired; for example, 1 ms remaining still updates the
        // clock.
        counterExpired = time.millis < 1
        updateTimerVisibility()
        if (!counterExpired) {
            binding.clockView.setCountdown(time.days, time.hours, time.minutes, time.seconds)
        }
    }

    fun setDestination(destination: String) {
        binding.titleText.text = destination
    }

    fun setShareIconClickListener(listener: View.OnClickListener?) {
        binding.button.setOnClickListener(listener)
        // With a null listener the share button is also hidden.
        binding.button.setVisibleUi(listener != null)
    }
}
