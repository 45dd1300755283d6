package pl.valraren.app.ui.reservationdetails.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.app.core.BaseViewModel
import pl.valraren.app.model.chat.LegacyChatConfiguration
import pl.valraren.library.repositories.domain.usecase.LegacyGetChatMessagesCountUseCase
import timber.log.Timber

/**
 * The unread messages badge of a reservation's chat: the count is read again at the interval of
 * the reservation's chat configuration while the device is online and the screen is not paused.
 */
@Singleton
class LegacyChatViewModel @Inject constructor(
    private val legacyGetChatMessagesCountUseCase: LegacyGetChatMessagesCountUseCase
) : BaseViewModel() {

    private val unreadMessagesCountData = MutableLiveData<Int>()
    val unreadMessagesCount: LiveData<Int> get() = unreadMessagesCountData

    private var configuration: LegacyChatConfiguration? = null
    private var networkAvailable = true
    private var paused = true
    private var countUpdates: Disposable? = null

    fun initCountUpdates() {
        paused = false
        restartCountUpdates()
    }

    fun setNetworkAvailability(available: Boolean) {
        networkAvailable = available
        restartCountUpdates()
    }

    fun initMessageCountInterval(configuration: LegacyChatConfiguration) {
        this.configuration = configuration
        restartCountUpdates()
    }

    fun pause() {
        paused = true
        countUpdates?.dispose()
    }

    private fun restartCountUpdates() {
        countUpdates?.dispose()
        val configuration = configuration ?: return
        if (paused || !networkAvailable) return
        countUpdates = launch {
            Observable.interval(0L, configuration.countRefreshInterval, TimeUnit.MILLISECONDS)
                .concatMapSingle { legacyGetChatMessagesCountUseCase.run(configuration.reservationNo) }
                .subscribe({ unreadMessagesCountData.postValue(it) }, { Timber.w(it, "Chat messages count not loaded") })
        }
    }
}
