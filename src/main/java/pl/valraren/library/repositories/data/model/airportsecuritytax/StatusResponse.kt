/*
 * Lists the three states a response's status can take.
 */
package pl.valraren.library.repositories.data.model.airportsecuritytax

enum class StatusResponse {
    ENABLED,
    DISABLED,
    CHANGED
}
