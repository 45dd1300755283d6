/*
 * Deprecated parcelable holder for a guarantee fund's label, price, tooltip text and tooltip link;
 * each field is nullable and defaults to null, so any of them may be absent.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated(message = "Use GuaranteeFundInfoResponse instead")
@Parcelize
data class GuaranteeFundInfoResource(val label: String? = null,
                                     val price: Double? = null,
                                     val tooltipLink: String? = null,
                                     val tooltipText: String? = null)
    : Parcelable
