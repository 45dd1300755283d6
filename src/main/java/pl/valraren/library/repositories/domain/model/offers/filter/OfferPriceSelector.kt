/*
 * Price basis of an offer filter: per person or for all persons.
 */
package pl.valraren.library.repositories.domain.model.offers.filter

enum class OfferPriceSelector { PER_PERSON, ALL_PERSONS }
