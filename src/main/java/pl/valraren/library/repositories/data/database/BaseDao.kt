package pl.valraren.library.repositories.data.database

import androidx.room.Insert

/**
 * Insert shared by DAOs of single-table entities.
 */
interface BaseDao<T> {

    @Insert
    fun insert(obj: T)
}
