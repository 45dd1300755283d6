/*
 * Names the possible sale states of a reservation upsell, UNKNOWN included.
 */
package pl.valraren.library.repositories.data.database.reservations.entities

enum class UpsellStatus { SOLD_AND_AVAILABLE, AVAILABLE, SOLD, ORDERED, UNKNOWN }
