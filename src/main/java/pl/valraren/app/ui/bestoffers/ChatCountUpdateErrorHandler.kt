/*
 * Handles a failed chat message count update by passing the throwable and a fixed message to
 * l.a.b.g.
 */
package pl.valraren.app.ui.bestoffers

private object ChatCountUpdateErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) = logUpdateError(it)

    private fun logUpdateError(it: Throwable) {
        l.a.b.g(it, "Could not update chat messages count")
    }

}
