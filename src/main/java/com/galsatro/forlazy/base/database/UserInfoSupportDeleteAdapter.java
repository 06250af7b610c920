/*
 * Removes the table_usr_info row whose id equals the entity's id. bind puts that id into the
 * DELETE's only placeholder, and no other field is used.
 */
package com.galsatro.forlazy.base.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;

public final class UserInfoSupportDeleteAdapter extends EntityDeleteOrUpdateAdapter<MyUserInfoEntity> {
    @Override
    public String createQuery() {
        return "DELETE FROM `table_usr_info` WHERE `id` = ?";
    }

    @Override
    public void bind(SQLiteStatement sqliteStatement, MyUserInfoEntity entity) {
        sqliteStatement.bindLong(1, entity.getUserId());
    }
}
