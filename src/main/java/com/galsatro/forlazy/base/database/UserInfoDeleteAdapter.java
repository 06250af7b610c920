/*
 * Deletes one table_usr_info row by primary key. createQuery supplies a DELETE with a single
 * placeholder, and bind fills it with the entity's id, so every other field is ignored.
 */
package com.galsatro.forlazy.base.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;

public final class UserInfoDeleteAdapter extends EntityDeleteOrUpdateAdapter<MyUserInfoEntity> {
    @Override
    public void bind(SQLiteStatement sqliteStatement, MyUserInfoEntity entity) {
        sqliteStatement.bindLong(1, entity.getUserId());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `table_usr_info` WHERE `id` = ?";
    }
}
