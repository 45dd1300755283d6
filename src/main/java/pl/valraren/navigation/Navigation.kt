package pl.valraren.navigation

/**
 * Carries out the directions [T] of one screen.
 */
interface Navigation<T> {

    fun navigate(event: T)
}
