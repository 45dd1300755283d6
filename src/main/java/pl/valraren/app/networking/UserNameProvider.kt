/*
 * Supplies the current user's name as a non-null string.
 */
package pl.valraren.app.networking

interface UserNameProvider {
    fun get(): String
}
