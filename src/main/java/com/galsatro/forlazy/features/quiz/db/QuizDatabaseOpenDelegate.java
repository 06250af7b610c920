/*
 * Tells Room how to build, drop and check the quiz database at version 1. On first creation,
 * createAllTables makes the quiz table, its two indexes and the master table that stores the
 * identity hash. onValidateSchema compares the real table against a description built in code and
 * returns a failed result showing both forms when they differ. onOpen starts change tracking on
 * the database object that owns this delegate.
 */
package com.galsatro.forlazy.features.quiz.db;

import app.chain.ListUtils;
import androidx.sqlite.SQLiteConnection;
import app.db.sqlite.SqlStatementUtils;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class QuizDatabaseOpenDelegate extends RoomOpenDelegate {
    public final QuizDatabase_Impl database;

    public QuizDatabaseOpenDelegate(QuizDatabase_Impl database) {
        // 1 is the schema version, and the first string is the identity hash that createAllTables
        // also writes into room_master_table.
        super(1, "cd14e255ca3927b13f13ba1651606981", "18537c6ce8459715a45d73c33f0c3025");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection sqlConnection) {
        // quizId is the primary key, so INSERT OR REPLACE overwrites a quiz with the same id; only
        // userAnswer may be NULL.
        SqlStatementUtils.executeStatement("CREATE TABLE IF NOT EXISTS `quiz_assertion` (`quizId` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `langCode` TEXT NOT NULL, `isAttract` INTEGER NOT NULL, `isSplashAttract` INTEGER NOT NULL, `difficultyLevel` INTEGER NOT NULL, `correctAnswer` TEXT NOT NULL, `userAnswer` TEXT, PRIMARY KEY(`quizId`))", sqlConnection);
        // Both indexes begin with langCode, which suits lookups that filter by language first, as
        // the wrong-quiz query does.
        SqlStatementUtils.executeStatement("CREATE INDEX IF NOT EXISTS `index_quiz_assertion_langCode_isAttract` ON `quiz_assertion` (`langCode`, `isAttract`)", sqlConnection);
        SqlStatementUtils.executeStatement("CREATE INDEX IF NOT EXISTS `index_quiz_assertion_langCode_userAnswer` ON `quiz_assertion` (`langCode`, `userAnswer`)", sqlConnection);
        SqlStatementUtils.executeStatement("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", sqlConnection);
        // Row id 42 holds the identity hash, and INSERT OR REPLACE keeps a single row there
        // however often this runs.
        SqlStatementUtils.executeStatement("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd14e255ca3927b13f13ba1651606981')", sqlConnection);
    }

    @Override
    public final void dropAllTables(SQLiteConnection sqlConnection) {
        // Drops only the quiz table; room_master_table is left in place.
        SqlStatementUtils.executeStatement("DROP TABLE IF EXISTS `quiz_assertion`", sqlConnection);
    }

    @Override
    public final void onCreate(SQLiteConnection sqlConnection) {
    }

    @Override
    public final void onOpen(SQLiteConnection sqlConnection) {
        // Hands the open connection to the owning database so its invalidation tracker can watch
        // for table changes.
        this.database.internalInitInvalidationTracker(sqlConnection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection sqlConnection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection sqlConnection) {
        // Removes FTS sync triggers before a migration runs, although this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(sqlConnection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection sqlConnection) {
        Map<String, TableInfo.Column> columnsMap = new LinkedHashMap<>();
        // The Column arguments are name, type, not-null flag, primary key position and default
        // value; quizId has position 1 and every other column 0, meaning not part of the key.
        columnsMap.put("quizId", new TableInfo.Column("quizId", "TEXT", true, 1, null, 1));
        columnsMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        columnsMap.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        columnsMap.put("langCode", new TableInfo.Column("langCode", "TEXT", true, 0, null, 1));
        columnsMap.put("isAttract", new TableInfo.Column("isAttract", "INTEGER", true, 0, null, 1));
        columnsMap.put("isSplashAttract", new TableInfo.Column("isSplashAttract", "INTEGER", true, 0, null, 1));
        columnsMap.put("difficultyLevel", new TableInfo.Column("difficultyLevel", "INTEGER", true, 0, null, 1));
        columnsMap.put("correctAnswer", new TableInfo.Column("correctAnswer", "TEXT", true, 0, null, 1));
        // userAnswer is the only column expected to allow NULL, as in the CREATE TABLE text.
        columnsMap.put("userAnswer", new TableInfo.Column("userAnswer", "TEXT", false, 0, null, 1));
        LinkedHashSet<TableInfo.ForeignKey> foreignKeysSet = new LinkedHashSet<>();
        Set<TableInfo.Index> indicesSet = new LinkedHashSet<>();
        // Each index must match by name, uniqueness, column list and sort order, or validation
        // fails.
        indicesSet.add(new TableInfo.Index("index_quiz_assertion_langCode_isAttract", false, ListUtils.listOf(new String[]{"langCode", "isAttract"}), ListUtils.listOf(new String[]{"ASC", "ASC"})));
        indicesSet.add(new TableInfo.Index("index_quiz_assertion_langCode_userAnswer", false, ListUtils.listOf(new String[]{"langCode", "userAnswer"}), ListUtils.listOf(new String[]{"ASC", "ASC"})));

        TableInfo expectedInfo = new TableInfo("quiz_assertion", columnsMap, foreignKeysSet, indicesSet);
        // Reads the table as it exists in the database file; equals then compares its columns,
        // foreign keys and indexes with the expected description.
        TableInfo tableInfo = TableInfo.Companion.read(sqlConnection, "quiz_assertion");
        if (!expectedInfo.equals(tableInfo)) {
            // The message names the table and model class and prints both descriptions so the
            // difference can be read off.
            return new RoomOpenDelegate.ValidationResult(false, "quiz_assertion(com.galsatro.forlazy.features.train.model.QuizAssertionModel).\n Expected:\n" + expectedInfo + "\n Found:\n" + tableInfo);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
