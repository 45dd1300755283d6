package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a confirmation object related to payu
 *
 * @property [transferInfo] transfer information
 * @property [checkBoxText] Text of checkbox
 * @property [regulations] Regulations text
 * @property [agreementUrl] Url of the agreement
 * @property [required] required flag
 */
@Parcelize
data class PayuDataConfirmationResource(
    var transferInfo: String? = null,
    var checkBoxText: String? = null,
    var regulations: String? = null,
    var agreementUrl: String? = null,
    var required: Boolean? = null
) : Parcelable
