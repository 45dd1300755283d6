/*
 * Holds a theme palette of named colors, one gradient list and a light/dark flag, each kept in
 * Compose snapshot state so that reads during composition are tracked. copy builds a separate
 * instance with its own state holders. updateColorsFrom instead overwrites the fields of an
 * existing instance in place, so composables already reading it recompose with the new values.
 * LocalColors hands an instance down the composition tree.
 */
package pl.valraren.library.design.compose.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The constructor parameters only seed the initial state values; after construction every read
 * goes through the delegated properties below.
 */
class TuiColors(
    grayscale1: Color,
    grayscale2: Color,
    grayscale3: Color,
    grayscale4: Color,
    grayscale5: Color,
    deepBlue1: Color,
    deepBlue2: Color,
    deepBlue3: Color,
    deepBlue4: Color,
    skyBlue1: Color,
    skyBlue2: Color,
    skyBlue3: Color,
    red1: Color,
    red2: Color,
    energyBlue1: Color,
    energyBlue2: Color,
    green1: Color,
    green2: Color,
    green3: Color,
    yellow1: Color,
    yellow2: Color,
    gradient1: List<Color>,
    isLight: Boolean
) {
    /**
     * Private setters mean that, outside this class, the colors change only through
     * updateColorsFrom, and each write invalidates only the composables that read that particular
     * property.
     */
    var grayscale1 by mutableStateOf(grayscale1)
        private set
    var grayscale2 by mutableStateOf(grayscale2)
        private set
    var grayscale3 by mutableStateOf(grayscale3)
        private set
    var grayscale4 by mutableStateOf(grayscale4)
        private set
    var grayscale5 by mutableStateOf(grayscale5)
        private set
    var deepBlue1 by mutableStateOf(deepBlue1)
        private set
    var deepBlue2 by mutableStateOf(deepBlue2)
        private set
    var deepBlue3 by mutableStateOf(deepBlue3)
        private set
    var deepBlue4 by mutableStateOf(deepBlue4)
        private set
    var skyBlue1 by mutableStateOf(skyBlue1)
        private set
    var skyBlue2 by mutableStateOf(skyBlue2)
        private set
    var skyBlue3 by mutableStateOf(skyBlue3)
        private set
    var red1 by mutableStateOf(red1)
        private set
    var red2 by mutableStateOf(red2)
        private set
    var energyBlue1 by mutableStateOf(energyBlue1)
        private set
    var energyBlue2 by mutableStateOf(energyBlue2)
        private set
    var green1 by mutableStateOf(green1)
        private set
    var green2 by mutableStateOf(green2)
        private set
    var green3 by mutableStateOf(green3)
        private set
    var yellow1 by mutableStateOf(yellow1)
        private set
    var yellow2 by mutableStateOf(yellow2)
        private set
    /**
     * The default mutableStateOf policy compares by equality, so assigning a list equal to the
     * current one causes no recomposition.
     */
    var gradient1 by mutableStateOf(gradient1)
        private set
    /**
     * Unlike the colors, isLight has an internal setter, so code in the same module can flip it
     * directly without copying the rest of the palette.
     */
    var isLight by mutableStateOf(isLight)
        internal set

    /**
     * Every parameter defaults to this instance's current value, so copy(red1 = x) keeps the other
     * 22 values; the result has its own state, so a later updateColorsFrom on this instance does
     * not change the copy.
     */
    fun copy(
        grayscale1: Color = this.grayscale1,
        grayscale2: Color = this.grayscale2,
        grayscale3: Color = this.grayscale3,
        grayscale4: Color = this.grayscale4,
        grayscale5: Color = this.grayscale5,
        deepBlue1: Color = this.deepBlue1,
        deepBlue2: Color = this.deepBlue2,
        deepBlue3: Color = this.deepBlue3,
        deepBlue4: Color = this.deepBlue4,
        skyBlue1: Color = this.skyBlue1,
        skyBlue2: Color = this.skyBlue2,
        skyBlue3: Color = this.skyBlue3,
        red1: Color = this.red1,
        red2: Color = this.red2,
        energyBlue1: Color = this.energyBlue1,
        energyBlue2: Color = this.energyBlue2,
        green1: Color = this.green1,
        green2: Color = this.green2,
        green3: Color = this.green3,
        yellow1: Color = this.yellow1,
        yellow2: Color = this.yellow2,
        gradient1: List<Color> = this.gradient1,
        isLight: Boolean = this.isLight
    ): TuiColors = TuiColors(
        grayscale1,
        grayscale2,
        grayscale3,
        grayscale4,
        grayscale5,
        deepBlue1,
        deepBlue2,
        deepBlue3,
        deepBlue4,
        skyBlue1,
        skyBlue2,
        skyBlue3,
        red1,
        red2,
        energyBlue1,
        energyBlue2,
        green1,
        green2,
        green3,
        yellow1,
        yellow2,
        gradient1,
        isLight
    )

    /**
     * Copies all 23 values one by one into this instance's existing state holders; under the
     * default equality policy, a field whose value is unchanged does not invalidate its readers.
     */
    fun updateColorsFrom(other: TuiColors) {
        grayscale1 = other.grayscale1
        grayscale2 = other.grayscale2
        grayscale3 = other.grayscale3
        grayscale4 = other.grayscale4
        grayscale5 = other.grayscale5
        deepBlue1 = other.deepBlue1
        deepBlue2 = other.deepBlue2
        deepBlue3 = other.deepBlue3
        deepBlue4 = other.deepBlue4
        skyBlue1 = other.skyBlue1
        skyBlue2 = other.skyBlue2
        skyBlue3 = other.skyBlue3
        red1 = other.red1
        red2 = other.red2
        energyBlue1 = other.energyBlue1
        energyBlue2 = other.energyBlue2
        green1 = other.green1
        green2 = other.green2
        green3 = other.green3
        yellow1 = other.yellow1
        yellow2 = other.yellow2
        gradient1 = other.gradient1
        isLight = other.isLight
    }

    /**
     * Constant colors used in the app
     */
    object Constant {
        /**
         * These are plain vals rather than snapshot state, so they are the same under every
         * palette and never trigger recomposition.
         */
        val white = Color(0xFFFFFFFF)
        val blue = Color(0xFF282271)
        val blue20 = Color(0x32282271)
        val blue40 = Color(0x66282271)
        val elevation3 = Color(0x4D161621)
        val transparent = Color(0xffffff)
    }
}

/**
 * Outside any TuiTheme this falls back to the light palette.
 */
val LocalColors = staticCompositionLocalOf { Colors.lightTuiColors() }
