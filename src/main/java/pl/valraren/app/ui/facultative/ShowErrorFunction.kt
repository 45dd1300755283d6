/*
 * A function object that hands each Throwable it receives to the held fragment's showError.
 */
package pl.valraren.app.ui.facultative

private class ShowErrorFunction(receiver: FacultativeTripDetailsFragment) :
    (Throwable) -> Unit {
    private var receiver = receiver
    override operator fun invoke(error: Throwable) {
        receiver.showError(error)
    }
}
