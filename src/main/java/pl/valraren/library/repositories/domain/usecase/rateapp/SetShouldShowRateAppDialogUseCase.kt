/*
 * Saves whether the rate-app dialog should be shown by passing the caller's flag straight to the
 * rate-app repository.
 */
package pl.valraren.library.repositories.domain.usecase.rateapp

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.RateAppRepository

class SetShouldShowRateAppDialogUseCase @Inject constructor(
    private val rateAppRepository: RateAppRepository
) : UseCase<Boolean, Unit> {
    override suspend operator fun invoke(input: Boolean) =
        rateAppRepository.setShouldShowRateAppDialog(input)
}
