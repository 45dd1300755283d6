/*
 * Names the sale states of a facultative trip: available, sold, ordered.
 */
package pl.valraren.library.repositories.data.model

enum class FacultativeTripStatus { AVAILABLE, SOLD, ORDERED }
