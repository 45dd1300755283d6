/*
 * Immutable office record that can be passed between Android components as a Parcelable.
 * @Parcelize generates the parceling code from the constructor properties.
 */
package pl.valraren.library.repositories.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.data.model.WorkingDay

/**
 * Only officeType and postalCode are non-null. isFavourite defaults to false, so a new office is
 * not a favourite unless the caller sets it.
 */
@Parcelize
data class Office(
    val address: String?,
    val city: String?,
    val code: String?,
    val country: String?,
    val email: String?,
    val fax: String?,
    val googleMapsId: String?,
    val latitude: String?,
    val links: List<Link>?,
    val longitude: String?,
    val name: String?,
    val officeType: String,
    val phone: String?,
    val postalCode: String,
    val region: String?,
    val workingDays: List<WorkingDay>?,
    val isFavourite: Boolean = false
) : Parcelable {
    companion object {
        private const val OFFICE_TYPE_AGENCY: String = "AGENCY"
    }
}
