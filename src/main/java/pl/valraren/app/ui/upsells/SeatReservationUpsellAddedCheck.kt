/*
 * Returns true only when the given id is neither null nor empty.
 */
package pl.valraren.app.ui.upsells

internal object SeatReservationUpsellAddedCheck : Function1<String?, Boolean> {

    override fun invoke(it: String?): Boolean {
        val flightClassIncreaseUpsellId = it.orEmpty()

        return flightClassIncreaseUpsellId.isNotEmpty()
    }
}
