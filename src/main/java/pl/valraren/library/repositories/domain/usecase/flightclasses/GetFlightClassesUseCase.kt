/*
 * Loads the flight classes from FlightClassesRepository and returns them as a Result; the Unit
 * input carries no data.
 */
package pl.valraren.library.repositories.domain.usecase.flightclasses

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.FlightClassesRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.flightclasses.FlightClass

class GetFlightClassesUseCase @Inject constructor(
    private val flightClassesRepository: FlightClassesRepository,
) : UseCase<Unit, Result<List<FlightClass>>> {

    override suspend operator fun invoke(input: Unit): Result<List<FlightClass>> {
        return result {
            // The repository's return value is what the result block yields, so it must be a
            // List<FlightClass> to fit the declared type.
            flightClassesRepository.getFlightClasses()
        }
    }
}
