/*
 * Returns only the advertising banners taken from the repository's reservation list, wrapped in a
 * Result.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.list

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.reservation.AdvertisingBanner

class GetAdvertisingBannerListUseCase @Inject constructor(
    private val reservationRepository: ReservationRepository
) : UseCase<Unit, Result<List<AdvertisingBanner>>> {

    /**
     * The input is Unit, and false is always passed to getReservationList, the same argument
     * GetCanceledReservationListUseCase uses.
     */
    override suspend fun invoke(input: Unit): Result<List<AdvertisingBanner>> = result {
        reservationRepository.getReservationList(false).advertisingBanners
    }
}
