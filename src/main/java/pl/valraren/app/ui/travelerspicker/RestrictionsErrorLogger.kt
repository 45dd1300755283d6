/*
 * Error handler for the restrictions chain; hands the Throwable to l.a.b.c.
 */
package pl.valraren.app.ui.travelerspicker

object RestrictionsErrorLogger {

  fun logError(it: Throwable) {
    l.a.b.c(it)
  }
}
