/*
 * Names three participant categories: adult, child and infant.
 */
package pl.valraren.library.repositories.data.model.checkout.participient

enum class ParticipantTypeResponse {
    ADULT,
    CHILD,
    INFANT,
}
