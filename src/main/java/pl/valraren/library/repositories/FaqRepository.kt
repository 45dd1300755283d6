/*
 * Declares one suspend call that loads the FAQ content as a Faq.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.faq.Faq

interface FaqRepository {

    suspend fun getFaq(): Faq
}
