/*
 * A callback contract that passes the selected departure, as a string, to its listener.
 */
package pl.valraren.app.components.offers

interface DepartureChangedListener {
    fun onDepartureChanged(selectedDeparture: String)
}
