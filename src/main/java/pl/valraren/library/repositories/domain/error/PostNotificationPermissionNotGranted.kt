/*
 * Singleton Throwable with no message; callers recognise it by identity, not text.
 */
package pl.valraren.library.repositories.domain.error

object PostNotificationPermissionNotGranted : Throwable()
