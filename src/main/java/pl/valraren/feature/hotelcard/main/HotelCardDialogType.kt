/*
 * Sealed set of hotel card dialog kinds, whose only case is the login dialog.
 */
package pl.valraren.feature.hotelcard.main

sealed class HotelCardDialogType {
    data object LoginDialog : HotelCardDialogType()
}
