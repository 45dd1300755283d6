package pl.valraren.app.ui.reservationdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.valraren.app.base.BaseMyTuiViewModel
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.environment.IsMockEnvironmentUseCase
import pl.valraren.app.model.Cache
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.repositories.NetworkSwitchStateRepository
import pl.valraren.app.ui.baggage.special.domain.ConfirmBaggageUseCase
import pl.valraren.app.viewmodel.SingleLiveEvent
import pl.valraren.architecture.legacy.run
import pl.valraren.library.featuretoggle.FeatureToggle
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.data.model.ShareImageResource
import pl.valraren.library.repositories.domain.model.servicecenter.ServiceCenter
import pl.valraren.library.repositories.domain.model.sessionchangeevent.SessionChangeEvent
import pl.valraren.library.repositories.domain.sessionchangeflow.SessionChangeFlow
import pl.valraren.library.repositories.domain.usecase.inbox.LegacyGetUnreadMessagesCountUseCase
import pl.valraren.library.repositories.domain.usecase.logout.PerformLogoutUseCase
import pl.valraren.library.repositories.domain.usecase.messages.GetUserUnreadMessagesCountUseCase
import timber.log.Timber

/**
 * The legacy reservation details screen: the reservation held by [reservationDetailsRepository],
 * its share image, the unread notifications badge and the chat entry.
 */
class LegacyReservationDetailsViewModel @Inject constructor(
    private val mPreferences: Preferences,
    private val featureToggle: FeatureToggle,
    private val reservationDetailsRepository: ReservationDetailsRepository,
    private val getUnreadMessagesCountUseCase: LegacyGetUnreadMessagesCountUseCase,
    private val isMockEnvironmentUseCase: IsMockEnvironmentUseCase,
    private val confirmBaggageUseCase: ConfirmBaggageUseCase,
    private val getUserUnreadMessagesCountUseCase: GetUserUnreadMessagesCountUseCase,
    private val performLogoutUseCase: PerformLogoutUseCase,
    private val sessionChangeFlowRepository: SessionChangeFlow,
    networkSwitchStateRepository: NetworkSwitchStateRepository
) : BaseMyTuiViewModel(reservationDetailsRepository, networkSwitchStateRepository) {

    private var reservationNumber: String = emptyString()

    val reservationDetails: LiveData<Resource<Cache<ReservationDetailsModel>>> = reservationDetailsRepository.data

    val hasRelatedReservations: LiveData<Boolean> =
        reservationDetails.map { !it.data?.data?.relatedReservations.isNullOrEmpty() }

    val shareImage = MutableLiveData<Resource<ShareImageResource>>()

    val forceUpdateSuccessMessage = SingleLiveEvent<String?>()
    val finishActivityEvent = SingleLiveEvent<Unit>()
    val openChatEvent = SingleLiveEvent<String>()
    val showChatAvailablePopup = SingleLiveEvent<Boolean>()
    val notificationsCount = MutableLiveData(0)

    /**
     * Once a reservation with a chat is shown, a popup tells about the chat, until it has been
     * dismissed once on this device.
     */
    private val chatAvailabilityObserver = Observer<Resource<Cache<ReservationDetailsModel>>> { resource ->
        val chatVisible = (resource as? Success)?.data?.data?.serviceCenter?.chatContact
            ?.let { it.state != ServiceCenter.ContactState.HIDDEN } ?: false
        if (chatVisible && !mPreferences.getBoolean(KEY_CHAT_POPUP_SHOWN, false)) {
            showChatAvailablePopup.value = true
        }
    }

    init {
        reservationDetails.observeForever(chatAvailabilityObserver)
    }

    override fun onCleared() {
        reservationDetails.removeObserver(chatAvailabilityObserver)
        super.onCleared()
    }

    fun loadReservation(reservationNumber: String, force: Boolean) {
        this.reservationNumber = reservationNumber
        if (force || !reservationDetailsRepository.valid) {
            reservationDetailsRepository.refreshReservation(reservationNumber)
        }
    }

    fun reset() = reservationDetailsRepository.reset()

    fun refreshReservation() {
        // The repository answers its held data while that is valid, so it is invalidated first.
        reservationDetailsRepository.invalidate()
        reservationDetailsRepository.refreshReservation(reservationNumber)
    }

    /**
     * Asks the server to update the reservation; the updated reservation then comes through
     * [reservationDetails].
     */
    fun forceUpdateReservation() {
        reservationDetailsRepository.forceUpdateReservation(reservationNumber)
    }

    fun getShareImage(reservationNumber: String) {
        reservationDetailsRepository.getShareImage(reservationNumber).observeForever { shareImage.value = it }
    }

    /**
     * The badge counts the unread inbox messages where the inbox is on, and the unread messages of
     * the user otherwise.
     */
    fun checkUnreadNotificationCount() {
        val count = if (featureToggle.inboxEnabled) getUnreadMessagesCountUseCase.run() else getUserUnreadMessagesCountUseCase.run()
        launch {
            count.subscribeBy(
                onSuccess = { notificationsCount.value = it },
                onError = { Timber.w(it, "Unread notifications count not loaded") }
            )
        }
    }

    fun onChatClicked() {
        openChatEvent.value = reservationNumber
    }

    fun chatAvailablePopupDismissed() {
        mPreferences.setBoolean(KEY_CHAT_POPUP_SHOWN, true)
    }

    fun onSpecialBaggageChangeConfirm() {
        launch {
            confirmBaggageUseCase.run(reservationNumber).subscribeBy(
                onError = { Timber.w(it, "Special baggage change not confirmed") }
            )
        }
    }

    fun performUserUnauthorizedLogout() {
        viewModelScope.launch {
            performLogoutUseCase(SessionChangeEvent.UserUnauthorizedEvent)
        }
    }

    /**
     * A logout, removed account or changed market ends this screen.
     */
    fun observeSessionChangeEventFlow() {
        viewModelScope.launch {
            sessionChangeFlowRepository.observeSessionChangeEventFlow().collect { event ->
                when (event) {
                    SessionChangeEvent.LoggedOutUserEvent,
                    SessionChangeEvent.AccountRemovedEvent,
                    SessionChangeEvent.UserUnauthorizedEvent,
                    SessionChangeEvent.MarketChangedEvent -> finishActivityEvent.value = Unit
                    else -> Unit
                }
            }
        }
    }

    private companion object {
        const val KEY_CHAT_POPUP_SHOWN = "KEY_CHAT_POPUP_SHOWN"
    }
}
