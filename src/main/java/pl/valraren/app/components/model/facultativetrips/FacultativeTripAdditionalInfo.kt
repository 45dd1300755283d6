/*
 * Carries a facultative trip's text, title and tooltip as a parcelable value, copied field by
 * field from the library resource by the secondary constructor.
 */
package pl.valraren.app.components.model.facultativetrips

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.data.model.FacultativeTripAdditionalInfoResource

@Parcelize
data class FacultativeTripAdditionalInfo(
    val text: String? = null,
    val title: String? = null,
    val tooltip: String? = null
) : Parcelable {
    constructor(resource: FacultativeTripAdditionalInfoResource) : this(
        resource.text,
        resource.title,
        resource.tooltip
    )
}
