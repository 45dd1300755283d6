/*
 * Hands any Throwable straight to l.a.b.c, with no other handling.
 */
package pl.valraren.app.ui.travelerspicker

object FinishErrorLogger {

  fun logError(it: Throwable) {
    l.a.b.c(it)
  }
}
