/*
 * Defines three account types: STANDARD, FACEBOOK and GOOGLE.
 */
package pl.valraren.library.repositories.domain.model.mytui

enum class AccountType {
    STANDARD,
    FACEBOOK,
    GOOGLE
}
