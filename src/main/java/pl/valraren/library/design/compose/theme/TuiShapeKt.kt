/*
 * Composition local for shapes, which falls back to TuiShape() when nothing provides one.
 */
@file:JvmName("TuiShapeKt")

package pl.valraren.library.design.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalShapes = staticCompositionLocalOf {
    TuiShape()
}
