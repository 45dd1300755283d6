/*
 * Drives the more-menu screen as an MVI view model, updating MoreMenuViewState through transform
 * with copy. Calling start fills the screen: it shows loading, checks login, reads the saved email
 * only when logged in, then fetches the menu and maps it into recycler items. Each mapped item
 * calls back into onMoreMenuItemClicked with its id, which is resolved to a MoreMenuSection and
 * emitted as a side effect. The logout entry only asks for confirmation, and the session ends in
 * onLogoutConfirmed.
 */
package pl.valraren.feature.moremenu

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.moremenu.navigation.MoreMenuDirection
import pl.valraren.library.repositories.domain.model.moremenu.MoreMenuSection
import pl.valraren.library.repositories.domain.model.sessionchangeevent.SessionChangeEvent
import pl.valraren.library.repositories.domain.usecase.logout.PerformLogoutUseCase
import pl.valraren.library.repositories.domain.usecase.moremenu.GetMoreMenuUseCase
import pl.valraren.library.repositories.domain.usecase.user.GetSavedUserEmailUseCase
import pl.valraren.library.repositories.domain.usecase.user.IsUserLoggedInUseCase
import timber.log.Timber

@HiltViewModel
class MoreMenuViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val getMoreMenuUseCase: GetMoreMenuUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getSavedUserEmailUseCase: GetSavedUserEmailUseCase,
    private val moreMenuItemsMapper: MoreMenuItemsMapper,
    private val performLogoutUseCase: PerformLogoutUseCase
) : MviViewModel<MoreMenuViewState>(MoreMenuViewState(), mviConfig) {

    /**
     * Loading is shown before any suspend call, so an old list is never visible while the login
     * check and fetch run.
     */
    fun start() = launch {
        showLoading()
        val isUserLoggedIn = isUserLoggedInUseCase(Unit)
        // When logged out the email stays null, so the mapper gets no address.
        val userEmailAddress = if (isUserLoggedIn) getEmailAddress() else null
        getMoreMenu(isLoggedIn = isUserLoggedIn, emailAddress = userEmailAddress)
    }

    fun onMoreMenuItemClicked(id: String) = launch {
        // The id is a MoreMenuSection ordinal, so reordering the enum changes which item a click
        // opens: id "2" selects the third constant, and an index past the last constant gives
        // null.
        val moreMenuSection = MoreMenuSection.values().getOrNull(id.toInt())
            ?.also {
                emitSideEffect(it.toSideEffect())
            }
        // An unknown id only logs a warning, and no side effect is emitted.
        if (moreMenuSection == null) Timber.w("The item with id $id does not exist.")
    }

    fun onLogoutConfirmed() = launch {
        performLogoutUseCase(SessionChangeEvent.LoggedOutUserEvent)
    }

    private suspend fun getEmailAddress() = getSavedUserEmailUseCase(Unit)

    private suspend fun getMoreMenu(isLoggedIn: Boolean, emailAddress: String? = null) {
        val menuResponse = getMoreMenuUseCase(isLoggedIn)
        menuResponse.onSuccess { moreMenu ->
            transform {
                copy(
                    moreItems = moreMenuItemsMapper.mapMoreMenuToRecyclerItems(
                        moreMenu = moreMenu,
                        emailAddress = emailAddress,
                        onItemClickListener = ::onMoreMenuItemClicked
                    ),
                    isMoreItemsListVisible = true,
                    isLoadingVisible = false
                )
            }
        }
        // On failure the list stays hidden and empty, as showLoading left it, and only the loading
        // indicator is removed.
        menuResponse.onFailure {
            transform { copy(isLoadingVisible = false) }
            Timber.e(it)
        }
    }

    private fun showLoading() {
        transform {
            copy(
                moreItems = emptyList(),
                isMoreItemsListVisible = false,
                isLoadingVisible = true
            )
        }
    }

    private fun MoreMenuSection.toSideEffect() = when (this) {
        // Both sections open the same destination.
        MoreMenuSection.MY_TUI,
        MoreMenuSection.LOGIN -> MoreMenuDirection.ToMyTui
        MoreMenuSection.INBOX -> MoreMenuDirection.ToInbox
        MoreMenuSection.CURRENCY_CONVERTER -> MoreMenuDirection.ToCurrencyConverter
        MoreMenuSection.ACCOUNT_SETTINGS -> MoreMenuDirection.ToAccountSettings
        MoreMenuSection.APP_SETTINGS -> MoreMenuDirection.ToAppSettings
        MoreMenuSection.FAQ -> MoreMenuDirection.ToFaq
        MoreMenuSection.RATE_APP -> MoreMenuDirection.ToRateApp
        MoreMenuSection.CONTACT_PL -> MoreMenuDirection.ToCustomTabs(CONTACT_PL_URL)
        MoreMenuSection.CONTACT_CZ -> MoreMenuDirection.ToCustomTabs(CONTACT_CZ_URL)
        // Logout is not a navigation but a dialog request; the logout itself runs only in
        // onLogoutConfirmed.
        MoreMenuSection.LOGOUT -> MoreMenuSideEffect.ShowLogoutConfirmationDialog
    }

    companion object {
        private const val CONTACT_PL_URL = "https://www.holiday-agency-pl.example/kontakt"
        private const val CONTACT_CZ_URL = "https://www.holiday-agency-cz.example/kontakt"
    }
}
