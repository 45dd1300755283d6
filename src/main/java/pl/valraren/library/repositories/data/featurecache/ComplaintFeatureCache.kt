/*
 * Holds the state of a complaint form for the lifetime of a feature scope in four separate
 * in-memory caches: problem entries keyed by their own id, one contact record, attachments keyed
 * by their id, and one form structure. Callers add and remove problems and attachments one at a
 * time, then read them back as lists. The form structure is never set directly; it goes only
 * through cacheOrGetFormStructure, which passes the loader to the cache's cacheOrGet.
 */
package pl.valraren.library.repositories.data.featurecache

import javax.inject.Inject

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.di.feature.FeatureScope
import pl.valraren.library.repositories.domain.model.complaint.ComplaintAttachment
import pl.valraren.library.repositories.domain.model.complaint.ComplaintContactData
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormStructure
import pl.valraren.library.repositories.domain.model.complaint.ComplaintProblemData

@FeatureScope
class ComplaintFeatureCache @Inject constructor() {

    /**
     * Keyed by ComplaintProblemData.id, so removeProblemData must be given that same id.
     */
    private val problemData: Cache<Int, ComplaintProblemData> = InMemoryCache()
    /**
     * Unit is the only possible key, so contact data is a single slot rather than a collection.
     */
    private val contactData: Cache<Unit, ComplaintContactData> = InMemoryCache()
    private val attachments: Cache<String, ComplaintAttachment> = InMemoryCache()
    private val formStructure: Cache<Unit, ComplaintFormStructure> = InMemoryCache()

    fun cacheProblemData(data: ComplaintProblemData) {
        problemData.set(data.id, data)
    }

    fun cacheContactData(data: ComplaintContactData) {
        contactData.set(Unit, data)
    }

    fun getContactData(): ComplaintContactData = contactData.get(Unit)

    /**
     * Returns a new list copied from the cache's values, so later cache changes do not alter a
     * list already handed out.
     */
    fun getAllProblemsData(): List<ComplaintProblemData> = problemData.getAll().values.toList()

    fun getAttachments(): List<ComplaintAttachment> = attachments.getAll().values.toList()

    fun addAttachment(attachment: ComplaintAttachment) {
        attachments.set(attachment.id, attachment)
    }

    fun removeAttachment(id: String) {
        attachments.remove(id)
    }

    fun removeProblemData(problemId: Int) {
        problemData.remove(problemId)
    }

    suspend fun cacheOrGetFormStructure(block: suspend () -> ComplaintFormStructure): ComplaintFormStructure =
        formStructure.cacheOrGet(Unit, block)
}
