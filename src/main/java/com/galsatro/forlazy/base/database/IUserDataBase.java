/*
 * Room database declaration at schema version 5 with a single table built from MyUserInfoEntity
 * and schema export turned off.
 */
package com.galsatro.forlazy.base.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;

@Database(entities = {MyUserInfoEntity.class}, version = 5, exportSchema = false)
public abstract class IUserDataBase extends RoomDatabase {
}
