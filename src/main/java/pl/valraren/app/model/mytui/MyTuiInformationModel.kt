package pl.valraren.app.model.mytui

/**
 * The MyTUI information card: a title with bullet points, whether sign-in needs a second step,
 * and the text shown for the verification code of that step.
 */
data class MyTuiInformationModel(
    val title: String,
    val bullets: List<String>,
    val twoStageLogin: Boolean,
    val mfaVerificationCodeText: String? = null
)
