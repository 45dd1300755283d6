package pl.valraren.library.repositories.data.datasource.checkout

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache

import pl.valraren.library.repositories.domain.model.checkout.participant.Participant

/**
 * Participants entered in this checkout, one per personRef, in the order they were first saved.
 */
@Singleton
class ParticipantsCacheDataSource @Inject constructor() {

    private val cache: Cache<String, Participant> = InMemoryCache()

    fun cache(personRef: String, participant: Participant) = cache.set(personRef, participant)

    fun getParticipants(): List<Participant> = cache.getAll().values.toList()

    fun clearCache() = cache.clear()
}
