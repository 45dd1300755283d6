/*
 * Screen state for the contact form. The defaults describe the first load: loading is shown,
 * content and error are hidden, and Next is disabled. The error text resource IDs stay 0 until an
 * error sets them.
 */
package pl.valraren.feature.complaint.contactform

import androidx.annotation.StringRes

data class ComplaintContactFormViewState(
    val isLoadingVisible: Boolean = true,
    val isNextButtonEnabled: Boolean = false,
    val isNextButtonProgressVisible: Boolean = false,
    var email: String = "",
    var phone: String = "",
    val isScrollableContainerVisible: Boolean = false,
    val isErrorScreenVisible: Boolean = false,
    @StringRes val errorScreenStateHeadingTextResId: Int = 0,
    @StringRes val errorScreenStateSubheadingTextResId: Int = 0
)
