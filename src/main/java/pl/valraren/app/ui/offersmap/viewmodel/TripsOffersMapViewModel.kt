package pl.valraren.app.ui.offersmap.viewmodel

import javax.inject.Inject
import pl.valraren.app.ui.editsearch.PromotedSearchRepository
import pl.valraren.app.ui.offersmap.domain.usecase.MapHotelOffersUseCase
import pl.valraren.app.ui.offersmap.domain.usecase.MapOffersUseCase

/** The offers map of a promoted offer's search. */
class TripsOffersMapViewModel @Inject constructor(
    searchRepository: PromotedSearchRepository,
    mapOffersUseCase: MapOffersUseCase,
    mapHotelOffersUseCase: MapHotelOffersUseCase
) : OffersMapViewModel(searchRepository, mapOffersUseCase, mapHotelOffersUseCase)
