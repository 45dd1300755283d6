package pl.valraren.library.repositories.data.datasource.contact

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.database.contact.dao.ContactInfoDao
import pl.valraren.library.repositories.data.mapper.contact.toDomain
import pl.valraren.library.repositories.data.mapper.contact.toEntity
import pl.valraren.library.repositories.domain.model.contact.ContactInfo

@Singleton
class ContactDbDataSource @Inject constructor(
    private val contactInfoDao: ContactInfoDao
) {
    suspend fun getContactInfo(): ContactInfo? {
        val contactInfoEntities = contactInfoDao.getContactInfoEntities()
        // Only the first entity is used and any further rows are ignored; an empty result gives
        // null.
        if (contactInfoEntities.isNotEmpty()) {
            return contactInfoEntities[0].toDomain()
        }
        return null
    }

    fun saveContactInfo(contactInfo: ContactInfo) {
        val contactEntity = contactInfo.toEntity()
        contactInfoDao.upsert(contactEntity)
    }
}
