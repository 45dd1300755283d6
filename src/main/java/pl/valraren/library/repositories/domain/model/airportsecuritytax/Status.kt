/*
 * Lists three status values: enabled, disabled and changed.
 */
package pl.valraren.library.repositories.domain.model.airportsecuritytax

enum class Status {
    ENABLED,
    DISABLED,
    CHANGED
}
