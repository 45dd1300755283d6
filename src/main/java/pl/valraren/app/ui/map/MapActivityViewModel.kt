package pl.valraren.app.ui.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syveza.tui.utils.MobileServicesChecker
import javax.inject.Inject
import pl.valraren.app.core.BaseViewModel
import pl.valraren.app.model.map.TuiLatLng
import pl.valraren.library.preferences.Preferences

/**
 * State of [TuiMapActivity]: the title and the one location it shows, and whether navigation to it
 * can be offered (only with Google Play services, which open the route).
 */
class MapActivityViewModel @Inject constructor(
    private val preferences: Preferences,
    private val servicesUtils: MobileServicesChecker
) : BaseViewModel() {

    private val viewState = MutableLiveData<MapViewState>()
    private var location: TuiLatLng? = null

    fun getViewState(): LiveData<MapViewState> = viewState

    fun init(title: String, location: TuiLatLng) {
        this.location = location
        viewState.value = MapViewState(
            title = title,
            showBottomContainer = false,
            showNavigation = servicesUtils.isGooglePlayAvailable(),
            showMapStyleButton = true
        )
    }

    fun onMapReady() {
        viewState.value = MapViewState(showInitLocation = location)
    }

    fun onNavigationClicked() {
        viewState.value = MapViewState(openNavigation = location)
    }
}
