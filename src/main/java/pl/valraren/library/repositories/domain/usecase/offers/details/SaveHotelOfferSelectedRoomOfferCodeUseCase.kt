/*
 * Stores the room offer code chosen for one room of a hotel offer by handing the Input fields to
 * OfferDetailsRepository, and reports the outcome as a Result of Unit.
 */
package pl.valraren.library.repositories.domain.usecase.offers.details

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.OfferDetailsRepository
import pl.valraren.library.repositories.domain.extension.result

internal class SaveHotelOfferSelectedRoomOfferCodeUseCase @Inject constructor(
    private val offerDetailsRepository: OfferDetailsRepository
) : UseCase<SaveHotelOfferSelectedRoomOfferCodeUseCase.Input, Result<Unit>> {

    /**
     * roomIndex is passed through without any range check here, so its bounds are up to the
     * repository.
     */
    data class Input(
        val offerCode: String,
        val roomIndex: Int,
        val selectedRoomOfferCode: String
    )

    override suspend operator fun invoke(input: Input) = result {
        offerDetailsRepository.saveHotelOfferSelectedRoomOfferCode(
            input.offerCode,
            input.roomIndex,
            input.selectedRoomOfferCode
        )
    }
}
