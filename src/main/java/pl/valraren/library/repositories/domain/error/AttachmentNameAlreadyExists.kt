/*
 * One shared Throwable instance with no message; catch it by type.
 */
package pl.valraren.library.repositories.domain.error

object AttachmentNameAlreadyExists : Throwable()
