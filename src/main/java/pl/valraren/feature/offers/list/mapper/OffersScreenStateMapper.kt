/*
 * Picks the full-screen state shown over the offers list. NORMAL maps to a default
 * ScreenStateUiModel. Each of the other three states maps to a model that shares one localized
 * heading and image but has its own subheading. The two restricted states also get a button label.
 * All texts except the heading come from the optional OffersStatusMessages, and any missing one
 * becomes an empty string.
 */
package pl.valraren.feature.offers.list.mapper

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.R as DesignR
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.repositories.domain.model.offers.OffersList.OffersListState
import pl.valraren.library.repositories.domain.model.offers.OffersStatusMessages

internal class OffersScreenStateMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver
){
    /**
     * Unlike the two restricted states, this one sets no filledButtonText, so it keeps the model's
     * default.
     */
    private fun getNoOffersScreenState(offersStatusMessages: OffersStatusMessages?): ScreenStateUiModel = ScreenStateUiModel(
        heading = stringResourceResolver.getString(R.string.offers_list_screenState_noOffers_heading),
        subheading = offersStatusMessages?.noOffersMessage ?: "",
        imageResId = DesignR.drawable.ic_tui_logo_broken_heart
    )

    /**
     * Uses the same no-offers heading as the other states. Only the subheading and button text
     * differ, and both come from the login-related messages.
     */
    private fun getLogInRequiredScreenState(offersStatusMessages: OffersStatusMessages?): ScreenStateUiModel  = ScreenStateUiModel(
        heading = stringResourceResolver.getString(R.string.offers_list_screenState_noOffers_heading),
        subheading = offersStatusMessages?.logInRequiredMessage ?: "",
        imageResId = DesignR.drawable.ic_tui_logo_broken_heart,
        filledButtonText = offersStatusMessages?.logInRequiredButtonLabel ?: ""
    )

    private fun getRestrictedAccessScreenState(offersStatusMessages: OffersStatusMessages?) = ScreenStateUiModel(
        heading = stringResourceResolver.getString(R.string.offers_list_screenState_noOffers_heading),
        subheading = offersStatusMessages?.noAccessMessage ?: "",
        imageResId = DesignR.drawable.ic_tui_logo_broken_heart,
        filledButtonText = offersStatusMessages?.noAccessButtonLabel ?: ""
    )

    /**
     * The when has no else branch, so it must stay exhaustive over OffersListState. Null messages
     * still produce a model with the heading and empty texts.
     */
    fun mapToScreenState(offersListState: OffersListState, offersStatusMessages: OffersStatusMessages?): ScreenStateUiModel {
        return when (offersListState) {
            OffersListState.NORMAL -> ScreenStateUiModel()
            OffersListState.NO_OFFERS -> getNoOffersScreenState(offersStatusMessages)
            OffersListState.RESTRICTED_NOT_LOGGED_IN -> getLogInRequiredScreenState(offersStatusMessages)
            OffersListState.RESTRICTED_NO_ACCESS -> getRestrictedAccessScreenState(offersStatusMessages)
        }
    }
}
