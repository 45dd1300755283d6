/*
 * Loads room items for a room configuration and publishes loading, result and error states through
 * LiveData. loadRooms turns the configuration into a request and subscribes to the rooms use case,
 * marking the state as loading when the subscription starts. A failure or an empty mapped list
 * ends in the error state, while a non-empty list replaces the rooms. Each update copies the
 * current state, so untouched fields keep their values.
 */
package pl.valraren.app.ui.roomconfigurator.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syveza.tui.mappers.toRequestOfferType
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.valraren.app.core.BaseViewModel
import pl.valraren.app.model.room.RoomConfiguratorModel
import pl.valraren.app.model.room.mapper.toRequest
import pl.valraren.library.repositories.data.model.OfferRoomsRequest
import pl.valraren.library.repositories.domain.model.RoomItemModel
import timber.log.Timber

class RoomConfiguratorViewModel @Inject constructor(
    private val getRoomsUseCase: GetRoomsUseCase,
    private val roomsMapper: RoomsMapper
) : BaseViewModel() {

    /**
     * Seeded with initial() so the ?.copy updates below always have a state to copy.
     */
    private val viewState = MutableLiveData<RoomConfiguratorViewState>(RoomConfiguratorViewState.initial())

    fun observeViewState(): LiveData<RoomConfiguratorViewState> {
        return viewState
    }

    fun loadRooms(config: RoomConfiguratorModel): Disposable =
        launch {
            val offerType: OfferRoomsRequest.OfferType = config.offerType.toRequestOfferType()
            // On subscription, the old rooms and error flag are cleared along with setting
            // isLoading, so stale results never show beside the spinner.
            getRoomsUseCase.getRooms(config.toRequest(offerType))
                .doOnSubscribe { viewState.value = viewState.value?.copy(isLoading = true, rooms = emptyList(), isError = false) }
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        showEmptyState()
                    },
                    onSuccess = { rooms ->
                        updateRooms(config, rooms)
                    }
                )
        }

    private fun showEmptyState() {
        viewState.value = viewState.value?.copy(rooms = emptyList(), isLoading = false, isError = true)
    }

    private fun updateRooms(config: RoomConfiguratorModel, response: List<RoomItemModel>) {
        val rooms = response
            .map { room -> roomsMapper.map(room, config.showRoomCount) }
        // A successful call that yields no rooms is shown exactly like a failure, with isError set
        // to true.
        if (rooms.isEmpty()) {
            showEmptyState()
        } else {
            viewState.value = viewState.value?.copy(rooms = rooms, isLoading = false)
        }
    }
}
