/*
 * Defines the Room database that keeps Ems rows in servers.db, together with the SQL migrations
 * that carry older schemas up to version 5. getDatabase builds the database on first use and
 * caches it, registering an empty callback, four step migrations and destructive fallback.
 * Migrations 1→2 through 3→4 reshape and extend the legacy servers table, while 4→5 copies its
 * rows into a new server_table and drops servers. containsColumnInTable lets 4→5 choose which
 * column set to copy by probing the old table.
 */
package com.soltavik.emsinterface.model.ems

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 5 must equal the end version of the last listed migration; if a stored version has no
 * path to it, the fallback below recreates the tables and the stored rows are lost.
 */
@Database(
    entities = [
        Ems::class
    ],
    version = 5,
    exportSchema = false
)
/**
 * Converters named here apply to every entity and DAO of this database.
 */
@TypeConverters(InstantConverter::class)
abstract class EmsRoomDatabase : RoomDatabase() {

    abstract fun emsDao(): EmsDao

    companion object {

        /**
         * Volatile makes a written instance visible to other threads without extra locking on
         * reads.
         */
        @Volatile
        private var s_instance: EmsRoomDatabase? = null

        fun getDatabase(context: Context): EmsRoomDatabase {
            // Only a call that finds no cached instance builds one; every later call returns the
            // cached object, and the application context is used so no shorter-lived context is
            // held.
            if (s_instance == null) {
                // fallbackToDestructiveMigration means that when no chain of the listed migrations
                // reaches version 5 from the file's stored version, Room drops and recreates the
                // tables instead of failing to open.
                s_instance = Room.databaseBuilder(
                    context.applicationContext,
                    EmsRoomDatabase::class.java,
                    "servers.db"
                ).addCallback(ROOM_DATABASE_CALLBACK)
                    .addMigrations(
                        MIGRATION_1_2,
                        MIGRATION_2_3,
                        MIGRATION_3_4,
                        MIGRATION_4_5
                    )
                    .fallbackToDestructiveMigration()
                    .build()
            }

            return s_instance!!
        }

        /**
         * Overrides nothing, so registering it adds no behaviour on create or open.
         */
        private val ROOM_DATABASE_CALLBACK = object : RoomDatabase.Callback() {}

        /**
         * Rebuilds servers through a copy because SQLite's ALTER TABLE cannot add a NOT NULL
         * constraint to an existing column; the old usessl values land in use_ssl, with NULL
         * becoming 0.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Need a new column, so process is to create new tables, copy everything in,
                //  remove old table and rename new table to the old one.
                database.execSQL(
                    "CREATE TABLE servers_temp(\n" +
                            "    id TEXT,\n" +
                            "    label TEXT,\n" +
                            "    ip TEXT,\n" +
                            "    port INTEGER,\n" +
                            "    login_timeout INTEGER,\n" +
                            "    use_ssl INTEGER NOT NULL\n" +
                            ");"
                )
                database.execSQL(
                    "INSERT INTO servers_temp(\n" +
                            "    id,\n" +
                            "    label,\n" +
                            "    ip,\n" +
                            "    port,\n" +
                            "    login_timeout,\n" +
                            "    use_ssl\n" +
                            ")\n" +
                            "SELECT\n" +
                            "    id,\n" +
                            "    label,\n" +
                            "    ip,\n" +
                            "    port,\n" +
                            "    login_timeout,\n" +
                            "    ifnull(usessl, 0)\n" +
                            "FROM servers;"
                )
                // The drop must come before the rename, or the name servers would still be taken
                // and the rename would fail.
                database.execSQL("DROP TABLE servers;")
                // After the rename, last_used is added with default 0, so every existing row
                // receives 0.
                database.execSQL("ALTER TABLE servers_temp RENAME TO servers;")

                // Add the column to the old table
                database.execSQL("ALTER TABLE servers ADD COLUMN last_used DEFAULT 0 NOT NULL;")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given;
                // existing rows take '' or 0.
                database.execSQL("ALTER TABLE servers ADD COLUMN username DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE servers ADD COLUMN password_hash DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE servers ADD COLUMN is_demo_server DEFAULT 0 NOT NULL")
            }
        }

        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows receive an empty hardware_id; the presence of this column is what
                // 4→5 later tests for.
                database.execSQL("ALTER TABLE servers ADD COLUMN hardware_id DEFAULT '' NOT NULL")
            }
        }

        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Start from a clean target table in case one is already present
                database.execSQL("DROP TABLE IF EXISTS server_table")

                // id is absent from both INSERT lists below, so AUTOINCREMENT hands copied rows
                // new ids from 1 upward; every other column is NOT NULL with a default.
                database.execSQL(
                    buildString {
                        append("CREATE TABLE server_table(\n")
                        append("    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE,\n")
                        append("    name TEXT DEFAULT '' NOT NULL,\n")
                        append("    ip TEXT DEFAULT '' NOT NULL,\n")
                        append("    port INTEGER DEFAULT 0 NOT NULL,\n")
                        append("    loginTimeout INTEGER DEFAULT 0 NOT NULL,\n")
                        append("    useSsl INTEGER DEFAULT 0 NOT NULL,\n")
                        append("    username TEXT DEFAULT '' NOT NULL,\n")
                        append("    password TEXT DEFAULT '' NOT NULL,\n")
                        append("    hardwareId TEXT DEFAULT '' NOT NULL,\n")
                        append("    isDemoServer INTEGER DEFAULT 0 NOT NULL,\n")
                        append("    apiKey TEXT DEFAULT '' NOT NULL,\n")
                        append("    relayAddress TEXT DEFAULT '' NOT NULL,\n")
                        append("    lastUsedEncoderName TEXT DEFAULT '' NOT NULL,\n")
                        append("    lastUsedTimeUtc INTEGER DEFAULT 0 NOT NULL\n")
                        append(");")
                    }
                )

                // A servers table with hardware_id has passed through 3→4, so its hardware_id,
                // is_demo_server and last_used are copied; any other servers table is read for
                // api_key, relay_address and last_used_encoder_name instead.
                if (containsColumnInTable(database, "servers", "hardware_id")) {
                    database.execSQL(
                        buildString {
                            append("INSERT INTO server_table(\n")
                            append("    name,\n")
                            append("    ip,\n")
                            append("    port,\n")
                            append("    loginTimeout,\n")
                            append("    useSsl,\n")
                            append("    username,\n")
                            append("    password,\n")
                            append("    hardwareId,\n")
                            append("    isDemoServer,\n")
                            append("    lastUsedTimeUtc\n")
                            append(")\n")
                            append("SELECT\n")
                            // ifnull turns legacy NULLs into the target column's default, since
                            // every target column is NOT NULL; label is carried into name and
                            // password_hash into password.
                            append("    ifnull(label, ''),\n")
                            append("    ifnull(ip, ''),\n")
                            append("    ifnull(port, 0),\n")
                            append("    ifnull(login_timeout, 0),\n")
                            append("    ifnull(use_ssl, 0),\n")
                            append("    ifnull(username, ''),\n")
                            append("    ifnull(password_hash, ''),\n")
                            append("    ifnull(hardware_id, ''),\n")
                            append("    ifnull(is_demo_server, 0),\n")
                            append("    ifnull(last_used, 0)\n")
                            append("FROM servers;")
                        }
                    )
                } else {
                    // Target columns missing from this list, such as hardwareId, isDemoServer and
                    // lastUsedTimeUtc, take their DEFAULT of '' or 0.
                    database.execSQL(
                        buildString {
                            append("INSERT INTO server_table(\n")
                            append("    name,\n")
                            append("    ip,\n")
                            append("    port,\n")
                            append("    loginTimeout,\n")
                            append("    useSsl,\n")
                            append("    username,\n")
                            append("    password,\n")
                            append("    apiKey,\n")
                            append("    relayAddress,\n")
                            append("    lastUsedEncoderName\n")
                            append(")\n")
                            append("SELECT\n")
                            append("    ifnull(label, ''),\n")
                            append("    ifnull(ip, ''),\n")
                            append("    ifnull(port, 0),\n")
                            append("    ifnull(login_timeout, 0),\n")
                            append("    ifnull(use_ssl, 0),\n")
                            append("    ifnull(username, ''),\n")
                            append("    ifnull(password_hash, ''),\n")
                            append("    ifnull(api_key, ''),\n")
                            append("    ifnull(relay_address, ''),\n")
                            append("    ifnull(last_used_encoder_name, '')\n")
                            append("FROM servers;")
                        }
                    )
                }

                // Runs only after the copy succeeded, because execSQL throws on an SQL error and
                // stops the migration before this line.
                database.execSQL("DROP TABLE servers;")
            }
        }

        // Checks whether the given column exists by reading the column set of the table
        private fun containsColumnInTable(
            db: SupportSQLiteDatabase,
            tableName: String,
            columnName: String
        ): Boolean {
            var ret = false
            try {
                // LIMIT 0,1 reads at most one row, yet the cursor knows its column names even for
                // an empty table, so getColumnIndex gives -1 only for a missing column; use closes
                // the cursor before the index is compared.
                db.query("SELECT * from $tableName LIMIT 0,1")
                    .use { it.getColumnIndex(columnName) }
                    .let { columnIndex ->
                        ret = columnIndex > -1
                    }
            } catch (e: Exception) {
                // Any failure, such as a table that does not exist, is treated as the column being
                // absent.
                ret = false
            }
            return ret
        }
    }

    class AutoMigration5To6: AutoMigrationSpec
}
