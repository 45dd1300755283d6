/*
 * Names the reservation tables: entities pass these as tableName, but the DAO queries spell the
 * same names in literal SQL, so renaming a constant also means editing every query on that table.
 */
package pl.valraren.library.repositories.data.database.reservations

const val ADVERTISING_BANNERS_TABLE = "advertising_banners"
const val CANCELED_RESERVATIONS_TABLE = "reservations_canceled"
const val HISTORICAL_RESERVATIONS_TABLE = "reservations_historical"
const val INFO_BANNERS_TABLE = "info_banners"
const val RESERVATION_DETAILS_TABLE = "reservation_details"
const val RESERVATION_LIST_TABLE = "reservation_list"
const val RESERVATION_PAYMENT_TABLE = "reservation_payment"
const val RESERVATION_PAYMENT_DETAILS_TABLE = "reservation_payment_details"
const val RESERVATION_TRANSFER_INFO_TABLE = "reservation_transfer_info"
const val RESERVATION_TRANSFER_ROUTE_TABLE = "reservation_route_transfer"
const val UPCOMING_RESERVATIONS_TABLE = "reservations_upcoming"
