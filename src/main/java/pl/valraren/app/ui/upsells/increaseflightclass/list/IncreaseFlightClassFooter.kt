/*
 * Holds the label and click action for the button at the foot of the list.
 */
package pl.valraren.app.ui.upsells.increaseflightclass.list

data class IncreaseFlightClassFooter(
    val buttonText: String,
    val buttonClickListener: () -> Unit
)
