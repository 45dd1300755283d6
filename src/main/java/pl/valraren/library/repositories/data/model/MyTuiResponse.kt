/*
 * Only mfaVerificationCodeText may be omitted; header, options and twoStageLogin are required.
 */
package pl.valraren.library.repositories.data.model

data class MyTuiResponse(
    val header: String,
    val options: List<String>,
    val twoStageLogin: Boolean,
    val mfaVerificationCodeText: String? = null
)
