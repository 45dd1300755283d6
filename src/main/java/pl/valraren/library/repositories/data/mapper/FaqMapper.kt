/*
 * Converts the FAQ response into domain categories and their topics, reading only the categories
 * of the first document.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.faq.FaqCategoryResponse
import pl.valraren.library.repositories.data.model.faq.FaqResponse
import pl.valraren.library.repositories.data.model.faq.FaqTopicResponse
import pl.valraren.library.repositories.domain.model.faq.Faq
import pl.valraren.library.repositories.domain.model.faq.FaqCategory
import pl.valraren.library.repositories.domain.model.faq.FaqTopic

/**
 * Documents after the first are ignored, and a missing document or category list yields a Faq with
 * an empty list.
 */
fun FaqResponse.toDomain(): Faq = Faq(docs.firstOrNull()?.categories?.map { it.toDomain() }.orEmpty())

fun FaqCategoryResponse.toDomain(): FaqCategory = FaqCategory(
    title = title,
    topics = topics.map { it.toDomain() },
)

fun FaqTopicResponse.toDomain(): FaqTopic = FaqTopic(
    id = id,
    answer = answer,
    question = question,
)
