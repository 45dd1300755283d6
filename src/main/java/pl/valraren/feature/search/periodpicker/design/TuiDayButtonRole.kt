/*
 * Shared semantics lambda that gives a node the Button accessibility role when applied.
 */
package pl.valraren.feature.search.periodpicker.design

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

internal val TuiDayButtonRole: SemanticsPropertyReceiver.() -> Unit = { role = Role.Button }
