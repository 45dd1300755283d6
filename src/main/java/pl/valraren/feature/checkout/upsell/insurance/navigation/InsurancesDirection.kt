/*
 * Names the two exits from insurances: another room, or the upsell router.
 */
package pl.valraren.feature.checkout.upsell.insurance.navigation

sealed class InsurancesDirection {
    data class ToNextRoom(val roomIndex: Int) : InsurancesDirection()
    data object ToRouter : InsurancesDirection()
}
