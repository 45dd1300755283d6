/*
 * Search trip kinds; unlike TravelType, it has no TOUR constant.
 */
package pl.valraren.library.repositories.domain.model.search

enum class TripType { BY_PLANE, BY_CAR, SKI, CHARTER }
