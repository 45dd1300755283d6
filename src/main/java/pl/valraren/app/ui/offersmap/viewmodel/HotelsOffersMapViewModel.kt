package pl.valraren.app.ui.offersmap.viewmodel

import javax.inject.Inject
import pl.valraren.app.ui.editsearch.GlobalSearchRepository
import pl.valraren.app.ui.offersmap.domain.usecase.MapHotelOffersUseCase
import pl.valraren.app.ui.offersmap.domain.usecase.MapOffersUseCase

/** The offers map of the user's own search. */
class HotelsOffersMapViewModel @Inject constructor(
    searchRepository: GlobalSearchRepository,
    mapOffersUseCase: MapOffersUseCase,
    mapHotelOffersUseCase: MapHotelOffersUseCase
) : OffersMapViewModel(searchRepository, mapOffersUseCase, mapHotelOffersUseCase)
