/*
 * Draws icons through Material3 Icon. Library entries are turned into painters from their drawable
 * resources, and the tint defaults to the current LocalContentColor.
 */
package pl.valraren.library.design.compose.icon

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * An icon of the [IconLibrary], tinted with the current content colour unless told otherwise.
 */
@Composable
fun TuiIcon(
    icon: IconLibrary,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current,
) = TuiIcon(painterResource(icon.drawableRes), modifier, contentDescription, tint)

/**
 * Every overload and shortcut ends in this one.
 */
@Composable
fun TuiIcon(
    painter: Painter,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current,
) = Icon(painter = painter, contentDescription = contentDescription, modifier = modifier, tint = tint)

/**
 * The shortcuts pass no tint, so they take the default content colour.
 */
@Composable
fun TuiBackIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) = TuiIcon(IconLibrary.Back, modifier, contentDescription)

@Composable
fun TuiPlusIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) = TuiIcon(IconLibrary.Plus, modifier, contentDescription)
