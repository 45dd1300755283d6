/*
 * Returns a callback that writes each Int it receives into count.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.runtime.MutableIntState

fun TuiListItemCountChange4(count: MutableIntState): (Int) -> Unit = { count.intValue = it }
