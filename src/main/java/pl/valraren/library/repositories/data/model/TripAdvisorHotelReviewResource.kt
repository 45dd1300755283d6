/*
 * Holds one hotel review as plain strings; the rating is text, not a number.
 */
package pl.valraren.library.repositories.data.model

/**
 * Links and author default to null, not empty, when absent.
 */
data class TripAdvisorHotelReviewResource(val date: String,
                                          val description: String,
                                          val label: String,
                                          val rating: String,
                                          val _links: Array<LinkResource>? = null,
                                          val author: String? = null)
