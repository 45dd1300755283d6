/*
 * Wraps a FacultativeTripDetailsFragment as a (Throwable) -> Unit function that passes each error
 * to its exitWithError.
 */
package pl.valraren.app.ui.facultative

private class ExitWithErrorFunction(receiver: FacultativeTripDetailsFragment) :
    (Throwable) -> Unit {
    private var receiver = receiver
    override operator fun invoke(error: Throwable) {
        receiver.exitWithError(error)
    }
}
