/*
 * Trip type codes used in both requests and responses, spelled as the constants stand.
 */
package pl.valraren.library.repositories.data.model.search

enum class TripTypeRequestResponse { WS, DW, NR, CZ }
