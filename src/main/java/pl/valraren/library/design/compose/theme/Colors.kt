/*
 * Defines a fixed set of opaque colour ramps and two factory functions that turn them into a
 * TuiColors value for dark or light mode. The ramps are private, so callers reach them only
 * through the defaults of darkTuiColors and lightTuiColors, which assign palette steps to numbered
 * roles. Each factory passes its arguments straight to TuiColors and sets isLight itself, so the
 * mode flag cannot be overridden.
 */
package pl.valraren.library.design.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Color palette
 */
object Colors {

    /**
     * Every colour below is written as 0xAARRGGBB with alpha FF, so all of them are fully opaque.
     * Within the grayscale ramp, a higher step number is darker: 900 is the darkest and 50 the
     * lightest.
     */
    private val Grayscale900 = Color(0xFF0D0D14)
    private val Grayscale800 = Color(0xFF161621)
    private val Grayscale700 = Color(0xFF292939)
    private val Grayscale600 = Color(0xFF555569)
    private val Grayscale500 = Color(0xFF79798E)
    private val Grayscale400 = Color(0xFF9494AF)
    private val Grayscale300 = Color(0xFFD3D3DE)
    private val Grayscale200 = Color(0xFFE5E5EC)
    private val Grayscale100 = Color(0xFFF7F7FD)
    private val Grayscale50 = Color(0xFFFEFEFF)

    /**
     * The deep blue ramp also runs from 900, the darkest, down to 50, which is near white.
     */
    private val DeepBlue900 = Color(0xFF1B115C)
    private val DeepBlue800 = Color(0xFF282271)
    private val DeepBlue700 = Color(0xFF302C7D)
    private val DeepBlue600 = Color(0xFF383588)
    private val DeepBlue500 = Color(0xFF3D3C91)
    private val DeepBlue400 = Color(0xFF5758A1)
    private val DeepBlue300 = Color(0xFF7375B1)
    private val DeepBlue200 = Color(0xFF999BC7)
    private val DeepBlue100 = Color(0xFFC1C2DE)
    private val DeepBlue50 = Color(0xFFF0F1F9)

    /**
     * Sky blue steps lighten as the number falls, ending close to white at 50.
     */
    private val SkyBlue900 = Color(0xFF0097E6)
    private val SkyBlue800 = Color(0xFF00A7EB)
    private val SkyBlue700 = Color(0xFF2AB6EE)
    private val SkyBlue600 = Color(0xFF70CBF4)
    private val SkyBlue500 = Color(0xFF7ED0F5)
    private val SkyBlue400 = Color(0xFF8DD5F6)
    private val SkyBlue300 = Color(0xFFA9E0F8)
    private val SkyBlue200 = Color(0xFFC6EAFB)
    private val SkyBlue100 = Color(0xFFE2F5FD)
    private val SkyBlue50 = Color(0xFFF1FAFE)

    /**
     * The energy blue ramp goes from a saturated dark blue at 900 to a pale tint at 50.
     */
    private val EnergyBlue900 = Color(0xFF0016B7)
    private val EnergyBlue800 = Color(0xFF002DCF)
    private val EnergyBlue700 = Color(0xFF0039DA)
    private val EnergyBlue600 = Color(0xFF0044E6)
    private val EnergyBlue500 = Color(0xFF004CF2)
    private val EnergyBlue400 = Color(0xFF3568F6)
    private val EnergyBlue300 = Color(0xFF6685F8)
    private val EnergyBlue200 = Color(0xFF98A8F9)
    private val EnergyBlue100 = Color(0xFFC3CAFB)
    private val EnergyBlue50 = Color(0xFFE7EAFE)

    /**
     * Red steps mostly lighten toward 50. Step 500 is the most saturated red rather than the
     * midpoint in brightness.
     */
    private val Red900 = Color(0xFFC60002)
    private val Red800 = Color(0xFFD40E14)
    private val Red700 = Color(0xFFE11B1D)
    private val Red600 = Color(0xFFF32A22)
    private val Red500 = Color(0xFFFF3621)
    private val Red400 = Color(0xFFFC4A42)
    private val Red300 = Color(0xFFF26E6A)
    private val Red200 = Color(0xFFF99894)
    private val Red100 = Color(0xFFFFCCCF)
    private val Red50 = Color(0xFFFFEBED)

    /**
     * Green 50 is still a visible tint, not near white, unlike the lightest steps of the other
     * ramps.
     */
    private val Green900 = Color(0xFF05423D)
    private val Green800 = Color(0xFF0E5948)
    private val Green700 = Color(0xFF167053)
    private val Green600 = Color(0xFF1F885F)
    private val Green500 = Color(0xFF279F6A)
    private val Green400 = Color(0xFF30B675)
    private val Green300 = Color(0xFF55C28B)
    private val Green200 = Color(0xFF7BCDA1)
    private val Green100 = Color(0xFFA0D9B7)
    private val Green50 = Color(0xFFC5E4CD)

    /**
     * The yellow ramp leans toward orange at 900 and toward pale yellow at 50.
     */
    private val Yellow900 = Color(0xFFD94D00)
    private val Yellow800 = Color(0xFFE36700)
    private val Yellow700 = Color(0xFFE97700)
    private val Yellow600 = Color(0xFFEF8600)
    private val Yellow500 = Color(0xFFF39300)
    private val Yellow400 = Color(0xFFF3AF24)
    private val Yellow300 = Color(0xFFF3CB47)
    private val Yellow200 = Color(0xFFF7D76E)
    private val Yellow100 = Color(0xFFFBE396)
    private val Yellow50 = Color(0xFFFFEFBD)

    /**
     * Light-mode gradient with two stops, running from a medium sky blue to a lighter one. The
     * order of the stops sets the direction the gradient is drawn in.
     */
    private val Gradient1skyBlue: List<Color> = listOf(
        Color(0xFF7CC1FF),
        Color(0xFFDBF2FF)
    )

    /**
     * Dark-mode gradient with two stops, running from a deep blue to an even darker violet blue.
     */
    private val Gradient1deepBlue: List<Color> = listOf(
        Color(0xFF262270),
        Color(0xFF100337)
    )

    /**
     * Builds the dark palette, with isLight fixed to false. Any role can be replaced by a named
     * argument while the rest keep their defaults. The grayscale roles climb from dark to light,
     * 900, 800, 700, 500, 300, so grayscale1 is the darkest. For example, darkTuiColors(red1 =
     * Colors.lightTuiColors().red1) swaps in Red100 and keeps the other 21 defaults.
     */
    fun darkTuiColors(
        grayscale1: Color = Grayscale900,
        grayscale2: Color = Grayscale800,
        grayscale3: Color = Grayscale700,
        grayscale4: Color = Grayscale500,
        grayscale5: Color = Grayscale300,
        deepBlue1: Color = DeepBlue100,
        deepBlue2: Color = DeepBlue400,
        deepBlue3: Color = DeepBlue50,
        deepBlue4: Color = DeepBlue500,
        skyBlue1: Color = SkyBlue900,
        skyBlue2: Color = SkyBlue300,
        skyBlue3: Color = DeepBlue700,
        red1: Color = Red700,
        red2: Color = Red500,
        energyBlue1: Color = EnergyBlue400,
        energyBlue2: Color = EnergyBlue400,
        green1: Color = Green800,
        green2: Color = Green500,
        green3: Color = Green300,
        yellow1: Color = Yellow800,
        yellow2: Color = Yellow400,
        gradient1: List<Color> = Gradient1deepBlue
    ): TuiColors = TuiColors(
        grayscale1 = grayscale1,
        grayscale2 = grayscale2,
        grayscale3 = grayscale3,
        grayscale4 = grayscale4,
        grayscale5 = grayscale5,
        deepBlue1 = deepBlue1,
        deepBlue2 = deepBlue2,
        deepBlue3 = deepBlue3,
        deepBlue4 = deepBlue4,
        skyBlue1 = skyBlue1,
        skyBlue2 = skyBlue2,
        skyBlue3 = skyBlue3,
        red1 = red1,
        red2 = red2,
        energyBlue1 = energyBlue1,
        energyBlue2 = energyBlue2,
        green1 = green1,
        green2 = green2,
        green3 = green3,
        yellow1 = yellow1,
        yellow2 = yellow2,
        gradient1 = gradient1,
        isLight = false
    )

    /**
     * Builds the light palette, with isLight fixed to true. The grayscale roles here are not in
     * order of brightness: grayscale1 is 100 and grayscale2 is 50, the lightest, after which 200,
     * 400 and 600 darken. For most ramps the roles point to different steps than in darkTuiColors,
     * so a role number keeps its meaning across modes but not its shade.
     */
    fun lightTuiColors(
        grayscale1: Color = Grayscale100,
        grayscale2: Color = Grayscale50,
        grayscale3: Color = Grayscale200,
        grayscale4: Color = Grayscale400,
        grayscale5: Color = Grayscale600,
        deepBlue1: Color = DeepBlue300,
        deepBlue2: Color = DeepBlue600,
        deepBlue3: Color = DeepBlue800,
        deepBlue4: Color = DeepBlue900,
        skyBlue1: Color = SkyBlue200,
        skyBlue2: Color = SkyBlue300,
        skyBlue3: Color = SkyBlue500,
        red1: Color = Red100,
        red2: Color = Red800,
        energyBlue1: Color = EnergyBlue400,
        energyBlue2: Color = EnergyBlue400,
        green1: Color = Green100,
        green2: Color = Green600,
        green3: Color = Green400,
        yellow1: Color = Yellow100,
        yellow2: Color = Yellow400,
        gradient1: List<Color> = Gradient1skyBlue
    ): TuiColors = TuiColors(
        grayscale1 = grayscale1,
        grayscale2 = grayscale2,
        grayscale3 = grayscale3,
        grayscale4 = grayscale4,
        grayscale5 = grayscale5,
        deepBlue1 = deepBlue1,
        deepBlue2 = deepBlue2,
        deepBlue3 = deepBlue3,
        deepBlue4 = deepBlue4,
        skyBlue1 = skyBlue1,
        skyBlue2 = skyBlue2,
        skyBlue3 = skyBlue3,
        red1 = red1,
        red2 = red2,
        energyBlue1 = energyBlue1,
        energyBlue2 = energyBlue2,
        green1 = green1,
        green2 = green2,
        green3 = green3,
        yellow1 = yellow1,
        yellow2 = yellow2,
        gradient1 = gradient1,
        isLight = true
    )
}
