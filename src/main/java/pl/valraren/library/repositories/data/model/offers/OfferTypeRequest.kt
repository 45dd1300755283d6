/*
 * Offer types a request may name; unlike OfferRequest.OfferTypeEnum, it has no TOUR.
 */
package pl.valraren.library.repositories.data.model.offers

enum class OfferTypeRequest { BY_PLANE, BY_CAR, SKI, CHARTER }
