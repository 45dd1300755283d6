/*
 * Holds display state for a contact section with SMS, phone and chat entries. Each entry's click
 * goes through a stored lambda, so the UI calls the onXItemClick methods without knowing the
 * handler.
 */
package pl.valraren.feature.reservation.details.summary.model

import androidx.annotation.DrawableRes

/**
 * With all defaults, the section flag is false, texts are empty and clicks do nothing. Chat has no
 * availability flag or drawable, unlike SMS and phone.
 */
data class ReservationTuiServiceCenterUiModel(
    val isSectionVisible: Boolean = false,
    val body: String = "",
    // SMS Item
    val smsHelperText: String = "",
    val smsAvailable: Boolean = false,
    @DrawableRes val smsRightDrawableResId: Int = 0,
    val onSmsItemClickListener: () -> Unit = {},
    // Phone Item
    val phoneHelperText: String = "",
    val phoneAvailable: Boolean = false,
    @DrawableRes val phoneRightDrawableResId: Int = 0,
    val onPhoneItemClickListener: () -> Unit = {},
    // Chat Item
    val chatHelperText: String = "",
    val onChatItemClickListener: () -> Unit = {},
) {
    // Each wrapper invokes the matching listener property, so a binding can call a method instead
    // of invoking the lambda directly.
    fun onSmsItemClick() = onSmsItemClickListener()
    fun onPhoneItemClick() = onPhoneItemClickListener()
    fun onChatItemClick() = onChatItemClickListener()
}
