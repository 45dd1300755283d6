/*
 * Two effects for the threads screen: a top snackbar for an error, or scrolling to the top.
 */
package pl.valraren.feature.inbox.threads

sealed class ThreadsSideEffect {
  data class ShowTopSnackBar(val error: Throwable) : ThreadsSideEffect()
  object ScrollToTop : ThreadsSideEffect()
}
