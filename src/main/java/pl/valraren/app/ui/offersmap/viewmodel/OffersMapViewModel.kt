package pl.valraren.app.ui.offersmap.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.syveza.tui.calendar.BirthDateConverter
import com.syveza.tui.extensions.toOccupancyResources
import com.syveza.tui.model.filter.Filter
import com.syveza.tui.model.offers.MapOfferData
import com.syveza.tui.utils.SearchState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import pl.valraren.app.base.BaseViewModel
import pl.valraren.app.base.SearchRepository
import pl.valraren.app.core.Constants
import pl.valraren.app.model.map.TuiLatLng
import pl.valraren.app.model.search.ImmutableSearchState
import pl.valraren.app.ui.offersmap.domain.usecase.MapHotelOffersUseCase
import pl.valraren.app.ui.offersmap.domain.usecase.MapOffersUseCase
import pl.valraren.app.ui.offersmap.state.OffersMapState
import pl.valraren.library.repositories.data.model.RegionLocationResponse
import pl.valraren.library.repositories.data.model.RegionRequest

/**
 * The offers map of a search: the regions with offers around the map's centre and, once the map is
 * zoomed in to [HOTELS_ZOOM], the hotels of each region, placed one after another. The map is
 * loaded again whenever the search changes (the edit-search screen saves it).
 */
abstract class OffersMapViewModel(
    override val searchRepository: SearchRepository,
    val mapOffersUseCase: MapOffersUseCase,
    val mapHotelOffersUseCase: MapHotelOffersUseCase
) : BaseViewModel() {

    val stateSubject: Subject<OffersMapState> = PublishSubject.create()
    private val state = MutableLiveData<OffersMapState>()
    val searchDataLoaded = MutableLiveData<Boolean>()

    val offersFilter = OffersMapFilter(searchRepository.cache)
    val loadingRegionCodes: MutableSet<String> = mutableSetOf()
    var currentZoom: Float = DEFAULT_ZOOM
        private set

    val searchParams: SearchState get() = searchRepository.cache

    private var center: TuiLatLng? = null
    private var radius = 0

    private val searchObserver = Observer<ImmutableSearchState> {
        searchDataLoaded.value = true
        loadOffers()
    }

    init {
        launch { stateSubject.subscribe { state.value = it } }
        searchState.observeForever(searchObserver)
    }

    fun getState(): LiveData<OffersMapState> = state

    /** The map moved: regions within [radius] km of [center] are loaded for the new [zoom]. */
    fun onCameraMoved(center: TuiLatLng, radius: Int, zoom: Float) {
        this.center = center
        this.radius = radius
        currentZoom = zoom
        loadOffers()
    }

    fun loadOffers() {
        launch(GroupedOffersLoader(regionRequest(), this))
    }

    fun updateOffersCount(count: Int) {
        stateSubject.onNext(OffersMapState(offersCount = count))
    }

    /** Loads the hotels of a region when the map is zoomed in far enough and they are not loading. */
    fun showHotels(offerData: MapOfferData.GroupedOfferData) {
        val code = offerData.region.regionCode
        if (currentZoom >= HOTELS_ZOOM && code !in loadingRegionCodes) {
            launch(HotelOffersLoader(this, offerData, code))
        }
    }

    /** Places the region's hotels on the map one after another. */
    fun onHotelOffersUpdated(offerData: MapOfferData.GroupedOfferData) {
        launch {
            Observable.just(offerData.offers.toList())
                .flatMapIterable(HotelOffersFlattener)
                .zipWith(Observable.interval(HOTEL_DELAY_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()), HotelOfferCombiner)
                .doOnNext { stateSubject.onNext(OffersMapState(hotelOffer = it)) }
                .subscribeBy(onNext = OffersMapStateObserver)
        }
    }

    /** A region's hotels could not be loaded: its hotels are asked for again on the next load. */
    fun onHotelsLoadFailed(offerData: MapOfferData.GroupedOfferData) {
        offerData.offers.clear()
    }

    private fun regionRequest(): RegionRequest {
        val search = searchParams
        return RegionRequest(
            durationFrom = search.durationFrom,
            durationTo = search.durationTo,
            imageFormat = RegionRequest.ImageFormatEnum.MDPI_NORMAL,
            numberOfAdults = search.adultsCount,
            numberOfChildren = search.childrenCount,
            offerType = RegionRequest.OfferTypeEnum.values()
                .firstOrNull { BirthDateConverter.convertOfferType(it) == search.tripType } ?: RegionRequest.OfferTypeEnum.BY_PLANE,
            radius = radius,
            regionLocation = RegionLocationResponse(center?.latitude?.toFloat(), center?.longitude?.toFloat()),
            occupancies = search.occupancies.toOccupancyResources(search.childrenBirthDatesAsStrings).takeIf { it.isNotEmpty() },
            childrenBirthdays = search.childrenBirthDatesAsStrings,
            departuresCodes = search.departureCodes,
            destinationsCodes = search.destinationCodes,
            endDate = search.departureDateTo?.toString(Constants.DEFAULT_DATE_FORMATTER),
            filters = Filter.toFilterOfferRequest(search.filters),
            searchCriteriaId = search.promotedOfferId,
            startDate = search.departureDateFrom?.toString(Constants.DEFAULT_DATE_FORMATTER)
        )
    }

    override fun onCleared() {
        searchState.removeObserver(searchObserver)
        super.onCleared()
    }

    /** The filters of the map's search: on when one of them is chosen. */
    class OffersMapFilter(private val search: SearchState) {
        fun isActive(): Boolean = search.filters.any { filter -> filter.selected || filter.options.any { it.selected } }
    }

    companion object {
        const val DEFAULT_ZOOM = 4f
        const val HOTELS_ZOOM = 8f
        private const val HOTEL_DELAY_MS = 50L
    }
}
