/*
 * Shared error object with no message; its type alone carries the meaning.
 */
package pl.valraren.library.repositories.domain.error

object StoragePermissionNotGranted : Throwable()
