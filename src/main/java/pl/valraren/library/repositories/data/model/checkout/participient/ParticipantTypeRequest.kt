/*
 * The participant types a checkout request can send: adult, child or infant.
 */
package pl.valraren.library.repositories.data.model.checkout.participient

enum class ParticipantTypeRequest { ADULT, CHILD, INFANT }
