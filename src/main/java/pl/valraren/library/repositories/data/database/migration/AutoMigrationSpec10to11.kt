package pl.valraren.library.repositories.data.database.migration

import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

/**
 * Version 11 drops the tables of the removed offline history, favourites and notification features.
 */
@DeleteTable.Entries(
    DeleteTable(tableName = "history_criteria"),
    DeleteTable(tableName = "last_viewed_offers"),
    DeleteTable(tableName = "favourite_criteria"),
    DeleteTable(tableName = "favourite_offers"),
    DeleteTable(tableName = "notifications"),
    DeleteTable(tableName = "offers_price_table"),
)
class AutoMigrationSpec10to11 : AutoMigrationSpec
