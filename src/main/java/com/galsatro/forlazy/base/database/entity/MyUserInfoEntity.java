package com.galsatro.forlazy.base.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of table_usr_info. Each field carries the name of its column, as the Room code beside
 * it (UserInfoOpenDelegate, the insert and update adapters, UserByIdQuery) reads and binds them.
 * userHeight holds feet.inches or inches as userUnitIndexHeight says (2 is imperial).
 */
@Entity(tableName = "table_usr_info")
public final class MyUserInfoEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public double usercurrentWeight;
    public double userTargetWeight;
    public int userAge;
    public double userHeight;
    public int userUnitIndexWeight;
    public int userUnitIndexTargetWeight;
    public int userUnitIndexHeight;
    public int pointPeakWeight;
    public int pointLowerWeight;
    public int userPurposeIndex;
    public int userUnitsIndex;

    public final long getUserId() {
        return this.id;
    }

    public final void setUserId(long userId) {
        this.id = userId;
    }
}
