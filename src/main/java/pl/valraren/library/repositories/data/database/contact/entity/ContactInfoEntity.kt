package pl.valraren.library.repositories.data.database.contact.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The hotline contact; there is a single row, so saving again replaces it.
 */
@Entity(tableName = "ContactInfo")
data class ContactInfoEntity(
    @PrimaryKey val contactInfoId: Int = 0,
    val days: List<ContactDay>,
    val telephone: String
) {
    data class ContactDay(
        val day: String,
        val hours: String
    )
}
