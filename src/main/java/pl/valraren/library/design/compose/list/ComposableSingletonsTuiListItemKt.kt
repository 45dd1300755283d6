/*
 * Holds a fixed set of composable lambdas in mutable properties of one internal object, so that
 * each is built once and shared rather than recreated at every call site. Most properties are
 * filled by calling a composableSingletonsTuiListItemKt_ function once, when the object is first
 * initialized. `lambda-14` lays out a column of `TuiListItem` variants and takes its leading icons
 * from `lambda-10` to `lambda-13`. `lambda-15` to `lambda-17` each draw the envelope drawable as
 * an icon.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import pl.valraren.library.design.R

/**
 * A group of *singleton* composables,
 * grouped together in a single class.
 */
internal object `ComposableSingletons$TuiListItemKt` {


    /**
     * The factory runs once, when the object is initialized; because the property is a var,
     * assigning a new lambda replaces it for every later reader.
     */
    internal var `lambda-1`: @Composable () -> Unit =
        composableSingletonsTuiListItemKt_1()


    internal var `lambda-2`: @Composable () -> Unit =
        composableSingletonsTuiListItemKt_12()


    internal var `lambda-3`: @Composable () -> Unit =
        composableSingletonsTuiListItemKt_14()


    internal var `lambda-4`: @Composable () -> Unit =
        composableSingletonsTuiListItemKt_15()


    internal var `lambda-5`: @Composable () -> Unit =
        composableSingletonsTuiListItemKt_16()


    internal var `lambda-6`: @Composable () -> Unit =
        composableSingletonsTuiListItemKt_17()


    internal var `lambda-7`: @Composable () -> Unit =
        composableSingletonsTuiListItemKt_18()


    internal var `lambda-8`: @Composable () -> Unit =
        composableSingletonsTuiListItemKt_19()


    internal var `lambda-9`: @Composable () -> Unit =
        composableSingletonsTuiListItemKt_20()


    /**
     * `lambda-10` to `lambda-13` supply the leading icons for the first four rows of `lambda-14`.
     */
    internal var `lambda-10`: @Composable () -> Unit =
        composableSingletonsTuiListItemKt_2()


    internal var `lambda-11`: @Composable () -> Unit =
        composableSingletonsTuiListItemKt_3()


    internal var `lambda-12`: @Composable () -> Unit =
        composableSingletonsTuiListItemKt_4()


    internal var `lambda-13`: @Composable () -> Unit =
        composableSingletonsTuiListItemKt_5()


    /**
     * Reads `lambda-10` to `lambda-13` inside its body, so they are resolved each time the lambda
     * runs, not at initialization; declaration order therefore does not matter, and a reassignment
     * is picked up on the next run.
     */
    internal var `lambda-14`: @Composable () -> Unit =
        {
            Column {
                // The only row that passes `showDivider = true`, so only the first row asks for a
                // divider.
                TuiListItem(
                    label = "Label",
                    modifier = Modifier.fillMaxWidth(),
                    subheading = "Subheading",
                    isClickable = true,
                    isDisabled = false,
                    showDivider = true,
                    leadingIcon = `lambda-10`,
                    onClick = {},
                )
                TuiListItem(
                    label = "Label",
                    modifier = Modifier.fillMaxWidth(),
                    subheading = "Subheading",
                    isClickable = true,
                    isDisabled = false,
                    leadingIcon = `lambda-11`,
                    onClick = {},
                )
                // Passes no `onClick`, so this row relies on the parameter's default in
                // `TuiListItem`.
                TuiListItem(
                    label = "Label non-clickable",
                    modifier = Modifier.fillMaxWidth(),
                    subheading = "Subheading",
                    isClickable = false,
                    isDisabled = false,
                    leadingIcon = `lambda-12`,
                )
                TuiListItem(
                    label = "Label disabled",
                    modifier = Modifier.fillMaxWidth(),
                    subheading = "Subheading",
                    isClickable = false,
                    isDisabled = false,
                    isSelected = false,
                    leadingIcon = `lambda-13`,
                    onClick = {},
                )
                // Shows `isSelected = true` with no leading icon, which makes it the one selected
                // row in the column.
                TuiListItem(
                    label = "Label",
                    modifier = Modifier.fillMaxWidth(),
                    subheading = "Subheading",
                    isClickable = false,
                    isDisabled = false,
                    isSelected = true,
                    onClick = {},
                )
                // The plainest row: it has no icon, click handler, selection flag or divider
                // argument, so `TuiListItem` defaults cover everything not passed here.
                TuiListItem(
                    label = "Label non-clickable",
                    modifier = Modifier.fillMaxWidth(),
                    subheading = "Subheading",
                    isClickable = false,
                    isDisabled = false,
                )
                // The only row that passes `isDisabled = true`.
                TuiListItem(
                    label = "Label disabled",
                    modifier = Modifier.fillMaxWidth(),
                    subheading = "Subheading",
                    isClickable = false,
                    isDisabled = true,
                    isSelected = false,
                    onClick = {},
                )
            }
        }


    /**
     * Passing null as the content description marks the icon as decorative, so accessibility
     * services skip it; `lambda-16` and `lambda-17` draw the same drawable in the same way.
     */
    internal var `lambda-15`: @Composable () -> Unit =
        {
            Icon(painterResource(R.drawable.ic_envelope), null)
        }


    internal var `lambda-16`: @Composable () -> Unit =
        {
            Icon(painterResource(R.drawable.ic_envelope), null)
        }


    internal var `lambda-17`: @Composable () -> Unit =
        {
            Icon(painterResource(R.drawable.ic_envelope), null)
        }


    /**
     * Like the early properties, `lambda-18` to `lambda-20` are built by a single factory call
     * when the object is initialized.
     */
    internal var `lambda-18`: @Composable () -> Unit =
        composableSingletonsTuiListItemKt_10()


    internal var `lambda-19`: @Composable () -> Unit =
        composableSingletonsTuiListItemKt_11()


    internal var `lambda-20`: @Composable () -> Unit =
        composableSingletonsTuiListItemKt_13()
}
