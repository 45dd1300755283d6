/*
 * Loads a reservation by the string input and turns its service center contact into a chat
 * configuration, bridging an RxJava Single into a coroutine. Stream errors are mapped with
 * mapError and wrapped as failures, and every failure ends up in the returned Result.
 */
package pl.valraren.library.repositories.domain.usecase.chat

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.data.mapper.chat.toDomain
import pl.valraren.library.repositories.data.model.ReservationResource
import pl.valraren.library.repositories.domain.error.mapError
import pl.valraren.library.repositories.domain.model.chat.ChatConfiguration

internal class GetChatConfigurationUseCase @Inject constructor(
    private val reservationRepository: ReservationRepository
) : UseCase<String, Result<ChatConfiguration>> {

    /**
     * getOrThrow rethrows any failure so that runCatching catches it again, which means a
     * reservation without a contact yields a failure holding a bare Throwable.
     */
    override suspend operator fun invoke(input: String) = runCatching {
        // The private map runs before onErrorReturn, so its own failure Result passes through
        // unchanged, while errors from the stream or thrown by the mapping are converted.
        reservationRepository.getReservation(input)
            .map()
            .onErrorReturn { Result.failure(it.mapError()) }
            .await()
            .getOrThrow()
    }

    // Fails when the reservation has no usable service center contact
    private fun Single<ReservationResource>.map(): Single<Result<ChatConfiguration>> = map { reservationResource ->
        reservationResource.serviceCenterContact?.toDomain()?.let { Result.success(it) } ?: Result.failure(Throwable())
    }

}
