/*
 * Backs an office map screen by keeping the displayed offices, the selected marker and favourite
 * flags, and sending each change to the view as a new OfficeViewState. Loading runs through
 * getOfficesForMapUseCase, and the view registers each drawn marker with addMarker. Selection can
 * come from a marker tap, a search result or a stored deep-link code. All selection and favourite
 * logic reads and rewrites two shared fields, markerMap and currentDisplayedOffice. An office must
 * be registered with addMarker before selectOffice, applyDeepLinkOffice or the favourite reset can
 * resolve its marker id.
 */
package pl.valraren.app.ui.office

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.valraren.app.core.BaseViewModel
import pl.valraren.app.core.extensions.orZero
import pl.valraren.app.model.map.TuiLatLng
import pl.valraren.library.repositories.domain.model.Office

class OfficeMapViewModel @Inject constructor(private val getOfficesForMapUseCase: GetOfficesForMapUseCase,
                         private val toggleFavouriteOfficeUseCase: ToggleFavouriteOfficeUseCase,
                         private val officeNavigator: OfficeNavigator) : BaseViewModel() {
    companion object {
        private const val ZOOM_ON_OFFICE = 14.0f
    }

    private val viewState = MutableLiveData<OfficeViewState>(OfficeViewState.initial())
    /**
     * Maps marker id to office. It is filled only by addMarker and by the favourite updates, and
     * it is the only lookup used for taps, deep links and favourite resets.
     */
    private val markerMap = hashMapOf<String, Office>()
    private var deepLinkOfficeCode: String? = null
    /**
     * Holds the marker id and office of the current selection, or null when nothing is selected.
     * Every selection state uses it to tell the view which marker was selected before.
     */
    private var currentDisplayedOffice: Pair<String, Office>? = null

    fun getViewState(): LiveData<OfficeViewState> {
        return viewState
    }

    fun getOffices() {
        launch {
            getOfficesForMapUseCase.executePlain(Unit).doOnSubscribe {
                viewState.value = OfficeViewState(isLoading = true)
            }.doFinally {
                viewState.value = OfficeViewState(isLoading = false)
            }.subscribeBy({
                viewState.value = OfficeViewState(error = it)
            }, {
                // Drops the old selection before the new list is published. When a deep-link code
                // was stored earlier it is applied afterwards, and because the code is kept, every
                // later reload selects that office again.
                clearSelection()
                viewState.value = OfficeViewState(dataLoaded = true, offices = it)
                if (null != deepLinkOfficeCode) {
                    applyDeepLinkOffice()
                }
            })
        }
    }

    fun updateUserLocation(location: Location?) {
        // The user's location is only sent while no office is selected.
        if (null == currentDisplayedOffice) {
            viewState.value = OfficeViewState(userLatLng = location)
        }
    }

    fun selectMarker(markerId: String?) {
        // A null id or a tap on the marker that is already shown does nothing. An id missing from
        // markerMap is also ignored by the lookup below.
        if (markerId != currentDisplayedOffice?.first && markerId != null) {
            markerMap[markerId]?.let { office ->
                val selectedOfficeState = SelectedOfficeState(office,
                        markerId,
                        currentDisplayedOffice?.second,
                        currentDisplayedOffice?.first,
                        true,
                        null == currentDisplayedOffice)
                viewState.value = OfficeViewState(selectedOffice = selectedOfficeState,
                        cameraMove = Pair(TuiLatLng(office.latitude?.toDouble().orZero(), office.longitude?.toDouble().orZero()),
                                ZOOM_ON_OFFICE))
                currentDisplayedOffice = markerId to office
            }
        }
    }

    fun onBackClicked() {
        officeNavigator.back()
    }

    fun openOfficeDetails() {
        currentDisplayedOffice?.second?.let {
            officeNavigator.toOfficeDetails(it)
        }
    }

    fun showCurrentOfficeInfo() {
        currentDisplayedOffice?.let {
            viewState.value = OfficeViewState(selectOfficeWithoutMovingCamera = it.second)
        }
    }

    /**
     * Returns whether a selection was actually cleared, so the caller can tell if the call had any
     * effect.
     */
    fun dismissSelection(): Boolean {
        currentDisplayedOffice?.let {
            viewState.value = OfficeViewState(selectedOffice = SelectedOfficeState(isSelected = false,
                    clearSelected = true, oldSelectedOffice = it.second, oldSelectedMarker = it.first))
            currentDisplayedOffice = null
            return true
        }
        return false
    }

    fun setOfficeFavourite(favourite: Boolean) {
        // Goes on when nothing is displayed or the flag really changes, so repeating the same
        // value is a no-op. For example, a displayed office with isFavourite false and favourite
        // true is copied with true and stored in both fields.
        if (null == currentDisplayedOffice?.second || favourite != currentDisplayedOffice?.second?.isFavourite) {
            currentDisplayedOffice?.let {
                val office = it.second.copy(isFavourite = favourite)
                currentDisplayedOffice = it.first to office
                markerMap[it.first] = office
                val newState = OfficeViewState(selectedOffice =
                            SelectedOfficeState(selectedOffice = office, selectedMarker = it.first,
                                    isSelected = true, clearSelected = false))
                // postValue delivers on a later main-thread pass, so the marker update that
                // resetPreviousFavourite sets synchronously reaches observers first.
                viewState.postValue(newState)
            }
            // This runs even with no displayed office, and then any favourite office in markerMap
            // gets unmarked.
            resetPreviousFavourite()
        }
    }

    fun showFavouriteToast() {
        viewState.value = OfficeViewState(showFavouriteToast = true)
    }

    fun navigateToOfficeSearch() {
        officeNavigator.toOfficeSearch()
    }

    fun addMarker(office: Office, markerId: String) {
        markerMap[markerId] = office
    }

    fun favouriteOfficeClicked() {
        currentDisplayedOffice?.let { pair ->
            launch {
                // On completion the flag is inverted from the office captured when the click
                // happened, and setOfficeFavourite applies it to whatever is displayed at that
                // moment.
                toggleFavouriteOfficeUseCase.toggle(pair.second).subscribeBy(onError = {
                    viewState.value = OfficeViewState(error = it)
                }, onComplete = {
                    this.setOfficeFavourite(!pair.second.isFavourite)
                })
            }
        }
    }

    fun clearSelection(){
        if (null != currentDisplayedOffice) {
            viewState.value = OfficeViewState(selectedOffice = SelectedOfficeState(isSelected = false,
                    clearSelected = true, oldSelectedOffice = currentDisplayedOffice?.second, oldSelectedMarker = currentDisplayedOffice?.first))
            currentDisplayedOffice = null
        }
    }

    fun setDeepLinkOfficeCode(officeCode: String?) {
        this.deepLinkOfficeCode = officeCode
    }

    fun applyDeepLinkOffice() {
        // An office is matched by code among registered markers only. With no stored code or no
        // match, nothing changes.
        deepLinkOfficeCode?.let { code ->
            markerMap.values.firstOrNull { it.code == code }?.let { office ->
                val markerId = findMarkerId(office)
                val selectedOfficeState = SelectedOfficeState(
                                office,
                        markerId,
                        currentDisplayedOffice?.second,
                        currentDisplayedOffice?.first,
                        true,
                        null == currentDisplayedOffice
                )
                viewState.value = OfficeViewState(
                        selectedOffice = selectedOfficeState,
                        cameraMove = Pair(
                                TuiLatLng(
                                        office.latitude?.toDouble().orZero(),
                                        office.longitude?.toDouble().orZero()
                                ),
                                ZOOM_ON_OFFICE
                        )
                )
                currentDisplayedOffice = markerId to office
            }
        }
    }

    fun selectOffice(office: Office?) {
        if (null != office) {
            // Throws through findMarkerId when no registered marker carries this office's code.
            val markerId = findMarkerId(office)
            val selectedOfficeState = SelectedOfficeState(
                    office,
                    markerId,
                    currentDisplayedOffice?.second,
                    currentDisplayedOffice?.first,
                    true,
                    null == currentDisplayedOffice
            )
            viewState.value = OfficeViewState(
                    selectedOffice = selectedOfficeState,
                    cameraMove = Pair(
                            TuiLatLng(
                                    office.latitude?.toDouble().orZero(),
                                    office.longitude?.toDouble().orZero()
                            ),
                            ZOOM_ON_OFFICE
                    )
            )
            currentDisplayedOffice = markerId to office
        }
    }

    // Only one office can be favourite: unmark any other one that is still flagged.
    private fun resetPreviousFavourite() {
        // Matching by code skips the displayed office even after its copy was replaced, and only
        // the first other favourite found is reset.
        markerMap.values.firstOrNull {
            it.isFavourite && it.code != currentDisplayedOffice?.second?.code
        }?.let { previousFavourite ->
            val markerId = findMarkerId(previousFavourite)
            val nonFavouriteOffice = previousFavourite.copy(isFavourite = false)
            markerMap[markerId] = nonFavouriteOffice
            viewState.value = OfficeViewState(
                    updatedMarker = MarkerState(markerId, nonFavouriteOffice, false)
            )
        }
    }

    private fun findMarkerId(office: Office): String {
        // The first marker with a matching code wins. first() throws NoSuchElementException when
        // no marker matches.
        return markerMap.filterValues { it.code == office.code }.keys.first()
    }

}
