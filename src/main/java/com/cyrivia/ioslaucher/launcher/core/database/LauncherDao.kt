/*
 * Room access to the launcher_items table, whose rows are matched by packageName.
 */
package com.cyrivia.ioslaucher.launcher.core.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem

@Dao
interface LauncherDao {

    @Query("SELECT * FROM launcher_items")
    fun getAll(): List<LauncherItem>

    /** Adds new items; rows already stored keep the user's changes. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(items: List<LauncherItem>)

    /**
     * Overwrites the stored row with the same packageName, or adds one if none exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(item: LauncherItem)

    /**
     * Changes only a row that already exists, matched by primary key.
     */
    @Update
    fun update(item: LauncherItem)
}
