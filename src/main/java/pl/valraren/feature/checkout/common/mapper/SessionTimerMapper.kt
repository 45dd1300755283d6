/*
 * Works out how much session time is left and formats it as a minutes:seconds banner text.
 * mapRemainingTimeMs subtracts the current time and an amount already counted from the session
 * end. mapSessionBanner takes such a millisecond value, keeps only the minutes and seconds within
 * the hour, zero-pads each one and inserts them into a localized string. The methods share no
 * state, so the caller passes the first result into the second.
 */
package pl.valraren.feature.checkout.common.mapper

import javax.inject.Inject
import kotlinx.datetime.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel

class SessionTimerMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
) {

    /**
     * For example, a session end 600000 ms after now with totalTimeMs 60000 gives 540000. The
     * result goes negative once the end has passed.
     */
    fun mapRemainingTimeMs(
        dateNow: Instant,
        sessionRemainingDate: Instant,
        totalTimeMs: Long,
    ): Long = (sessionRemainingDate.toEpochMilliseconds() - dateNow.toEpochMilliseconds()) - totalTimeMs

    fun mapSessionBanner(remainingTimeMs: Long): SessionBannerUiModel {
        val remainingTime = remainingTimeMs.toDuration(DurationUnit.MILLISECONDS)
        // The modulo drops whole hours: 3725000 ms is 62 minutes and 3725 seconds, which reduce to
        // 2 and 5 and show as "02:05".
        val remainingTimeMin = remainingTime.inWholeMinutes % 60
        val remainingTimeSec = remainingTime.inWholeSeconds % 60

        val formattedString = stringResourceResolver.getString(
            id = R.string.paymentProcess_sessionTimeout_banner_body,
            getZeroPaddedTime(remainingTimeMin) + ":" + getZeroPaddedTime(remainingTimeSec),
        )
        return SessionBannerUiModel(formattedString)
    }

    /**
     * Values below 10 get one leading zero, so 7 becomes "07". Values of 10 and above are returned
     * unchanged.
     */
    private fun getZeroPaddedTime(timeUnit: Long): String {
        val timeUnitString = timeUnit.toString()
        return if (timeUnit < DIGITS_RANGE) {
            timeUnitString.padStart(
                length = PAD_LENGTH,
                padChar = ZERO,
            )
        } else {
            timeUnitString
        }
    }

    private companion object {
        const val DIGITS_RANGE = 10
        const val PAD_LENGTH = 2
        const val ZERO = '0'
    }
}
