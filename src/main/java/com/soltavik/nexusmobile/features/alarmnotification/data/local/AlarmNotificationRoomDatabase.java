package com.soltavik.nexusmobile.features.alarmnotification.data.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.soltavik.nexusmobile.features.alarmnotification.data.local.entity.AlarmNotificationEntity;

/**
 * Room database holding the alarm notifications. The schema version is 5, and each Migration below
 * moves the schema forward by one version.
 */
@Database(entities = {AlarmNotificationEntity.class}, version = 5, exportSchema = false)
public abstract class AlarmNotificationRoomDatabase extends RoomDatabase {

    private static final String DB_NAME = "alarm_notification_database";

    public abstract AlarmNotificationDao alarmNotificationDao();

    private static volatile AlarmNotificationRoomDatabase s_Instance;

    /**
     * Builds the database on the first call only. Later calls return the same instance and ignore
     * their context argument.
     */
    public static AlarmNotificationRoomDatabase getDatabase(final Context context) {
        if (s_Instance == null) {
            synchronized (AlarmNotificationRoomDatabase.class) {
                if (s_Instance == null) {
                    // Room chains these migrations, so a version 1 database runs all four in
                    // order. When no chain fits, for example a downgrade from 6,
                    // fallbackToDestructiveMigration drops and recreates the tables and the stored
                    // alarms are lost.
                    s_Instance = Room.databaseBuilder(
                                    context,
                                    AlarmNotificationRoomDatabase.class,
                                    DB_NAME)
                            .addMigrations(MIGRATION_VERSION_1_TO_2, MIGRATION_VERSION_2_TO_3, MIGRATION_VERSION_3_TO_4,
                                    MIGRATION_VERSION_4_TO_5)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }

        return s_Instance;
    }


    /**
     * Rebuilds the table to rename mStartTime and mEndTime to mStartTimeUTC and mEndTimeUTC and to
     * add mServerTimeZone. mID is not copied, so AUTOINCREMENT gives the rows fresh ids in copy
     * order. mServerTimeZone stays NULL for existing rows.
     */
    private static final Migration MIGRATION_VERSION_1_TO_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // First we create a new temp table.
            final String v2_CREATE_TABLE_SQL = "CREATE TABLE alarm_notification_table_temp( " +
                    "mID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "mAirshipID TEXT, " +
                    "mStartTimeUTC INTEGER, " +
                    "mEndTimeUTC INTEGER, " +
                    "mServerTimeZone TEXT, " +  // New in v2
                    "mServerID INTEGER NOT NULL, " +
                    "mServerName TEXT, " +
                    "mChannelNumber INTEGER NOT NULL, " +
                    "mAlarmType INTEGER NOT NULL, " +
                    "mIsAlarming INTEGER NOT NULL, " +
                    "mAcknowledged INTEGER NOT NULL" +
                    ");";
            database.execSQL(v2_CREATE_TABLE_SQL);

            // Next we populate the temp table with the data from the original table
            final String v2_INSERT_INTO_SQL = "INSERT INTO alarm_notification_table_temp" +
                    "(mAirshipID, mStartTimeUTC, mEndTimeUTC, mServerID, mServerName, mChannelNumber, mAlarmType, mIsAlarming, mAcknowledged) " +
                    "SELECT mAirshipID, mStartTime, mEndTime, mServerID, mServerName, mChannelNumber, mAlarmType, mIsAlarming, mAcknowledged " +
                    "FROM alarm_notification_table;"; //Note start time & end time columns are renamed
            database.execSQL(v2_INSERT_INTO_SQL);

            // Now we drop the old table
            final String v2_DROP_TABLE_SQL = "DROP TABLE alarm_notification_table;";
            // The drop must come before the rename. While the old table exists its name is taken,
            // and the rename fails.
            database.execSQL(v2_DROP_TABLE_SQL);

            // Now we rename the new table to the original table name.
            final String v2_RENAME_TABLE_SQL = "ALTER TABLE alarm_notification_table_temp RENAME TO alarm_notification_table;";
            database.execSQL(v2_RENAME_TABLE_SQL);
        }
    };


    /**
     * Adds mHasEndAlarm and mAlarmSeverity and makes mAirshipID unique. As in the previous step,
     * mID is left out of the copy, so the ids are renumbered.
     */
    private static final Migration MIGRATION_VERSION_2_TO_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Note - mAirshipID is made unique through a unique index.

            final String v3_CREATE_TABLE_SQL = "CREATE TABLE alarm_notification_table_temp( " +
                    "mID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, " +
                    "mAirshipID TEXT, " +
                    "mStartTimeUTC INTEGER, " +
                    "mEndTimeUTC INTEGER, " +
                    "mServerTimeZone TEXT, " +
                    "mServerID INTEGER NOT NULL, " +
                    "mServerName TEXT, " +
                    "mChannelNumber INTEGER NOT NULL, " +
                    "mAlarmType INTEGER NOT NULL, " +
                    "mIsAlarming INTEGER NOT NULL, " +
                    "mAcknowledged INTEGER NOT NULL, " +
                    "mHasEndAlarm INTEGER NOT NULL, " +  // New v3
                    "mAlarmSeverity TEXT" +              // New v3
                    ");";
            database.execSQL(v3_CREATE_TABLE_SQL);

            // Now, let's insert our entries.
            final String v3_INSERT_INTO_SQL = "INSERT INTO alarm_notification_table_temp" +
                    "(mAirshipID, mStartTimeUTC, mEndTimeUTC, mServerID, mServerName, mChannelNumber, mAlarmType, mIsAlarming, mAcknowledged, mHasEndAlarm, mAlarmSeverity) " +
                    "SELECT mAirshipID, mStartTimeUTC, mEndTimeUTC, mServerID, mServerName, mChannelNumber, mAlarmType, mIsAlarming, mAcknowledged, 0, 'normal' " +  //Default of NOT-finished alarm sequence and default to 'normal' severity
                    "FROM alarm_notification_table;";
            // The copy runs before the unique index is built. A duplicate mAirshipID in the old
            // table therefore makes the index creation throw, and the migration fails. Several
            // NULL values do not count as duplicates.
            database.execSQL(v3_INSERT_INTO_SQL);

            // Now, let's create our unique index.
            database.execSQL("CREATE UNIQUE INDEX index_alarm_notification_table_mAirshipID ON alarm_notification_table_temp(mAirshipID);");

            // Now we drop the old table
            final String v3_DROP_TABLE_SQL = "DROP TABLE alarm_notification_table;";
            // Dropping the old table leaves the index on the temp table untouched, and that index
            // follows the table through the rename.
            database.execSQL(v3_DROP_TABLE_SQL);

            // Now we rename the new table to the original table name.
            final String v3_RENAME_TABLE_SQL = "ALTER TABLE alarm_notification_table_temp RENAME TO alarm_notification_table;";
            database.execSQL(v3_RENAME_TABLE_SQL);
        }
    };


    /**
     * Adds mChannelName and mHardwareId, which are NULL for existing rows. Index names are shared
     * across the whole database, so the existing mAirshipID index has to be dropped before one
     * with the same name can be built on the temp table.
     */
    private static final Migration MIGRATION_VERSION_3_TO_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Note - mAirshipID is made unique through a unique index.

            final String v4_CREATE_TABLE_SQL = "CREATE TABLE alarm_notification_table_temp( " +
                    "mID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, " +
                    "mAirshipID TEXT, " +
                    "mStartTimeUTC INTEGER, " +
                    "mEndTimeUTC INTEGER, " +
                    "mServerTimeZone TEXT, " +
                    "mServerID INTEGER NOT NULL, " +
                    "mServerName TEXT, " +
                    "mChannelNumber INTEGER NOT NULL, " +
                    "mChannelName TEXT, " +              // New in v4
                    "mAlarmType INTEGER NOT NULL, " +
                    "mIsAlarming INTEGER NOT NULL, " +
                    "mAcknowledged INTEGER NOT NULL, " +
                    "mHasEndAlarm INTEGER NOT NULL, " +
                    "mAlarmSeverity TEXT, " +
                    "mHardwareId TEXT" +                 // New in v4
                    ");";
            database.execSQL(v4_CREATE_TABLE_SQL);

            // Now, let's insert our entries.
            final String v4_INSERT_INTO_SQL = "INSERT INTO alarm_notification_table_temp" +
                    "(mAirshipID, mStartTimeUTC, mEndTimeUTC, mServerID, mServerName, mChannelNumber, mChannelName, mAlarmType, mIsAlarming, mAcknowledged, mHasEndAlarm, mAlarmSeverity, mHardwareId) " +
                    "SELECT mAirshipID, mStartTimeUTC, mEndTimeUTC, mServerID, mServerName, mChannelNumber, NULL, mAlarmType, mIsAlarming, mAcknowledged, mHasEndAlarm, mAlarmSeverity, NULL " +
                    "FROM alarm_notification_table;";
            database.execSQL(v4_INSERT_INTO_SQL);

            // Now, we drop the old index.
            database.execSQL("DROP INDEX index_alarm_notification_table_mAirshipID");

            // Now, let's create our new unique index.
            database.execSQL("CREATE UNIQUE INDEX index_alarm_notification_table_mAirshipID ON alarm_notification_table_temp(mAirshipID);");

            // Now we drop the old table
            final String v4_DROP_TABLE_SQL = "DROP TABLE alarm_notification_table;";
            database.execSQL(v4_DROP_TABLE_SQL);

            // Now we rename the new table to the original table name.
            final String v4_RENAME_TABLE_SQL = "ALTER TABLE alarm_notification_table_temp RENAME TO alarm_notification_table;";
            database.execSQL(v4_RENAME_TABLE_SQL);

        }
    };



    /**
     * Moves the data to the table and column names of the Room entity. Unlike the earlier steps,
     * mID is copied into id, so ids survive. Column order need not match the generated CREATE
     * statement, because Room's schema check compares columns by name. Each column's type, NOT
     * NULL flag and primary-key position must still match, and so must the index name.
     */
    private static final Migration MIGRATION_VERSION_4_TO_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // NOTE - airshipId is made unique through a unique index, which Room's schema validation checks for.

            final String v5_CREATE_TABLE_SQL = "CREATE TABLE AlarmNotificationEntity( " +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, " +
                    "airshipId TEXT NOT NULL, " +
                    "serverId INTEGER NOT NULL, " +
                    "serverName TEXT NOT NULL, " +
                    "channelNumber INTEGER NOT NULL, " +
                    "channelName TEXT NOT NULL, " +
                    "alarmType INTEGER NOT NULL, " +
                    "isAlarming INTEGER NOT NULL, " +
                    "isAcknowledged INTEGER NOT NULL, " +
                    "hasEndAlarm INTEGER NOT NULL, " +
                    "hardwareId TEXT NOT NULL, " +
                    "severity TEXT, " +
                    "startTimeUtc INTEGER, " +
                    "endTimeUtc INTEGER, " +
                    "serverTimeZoneId TEXT" +
                    ");";
            database.execSQL(v5_CREATE_TABLE_SQL);

            // Now, let's insert our entries.
            final String v5_INSERT_INTO_SQL = "INSERT INTO AlarmNotificationEntity( " +
                    "id, airshipId, serverId, serverName, " +
                    "channelNumber, channelName, " +
                    "alarmType, isAlarming, isAcknowledged, " +
                    "hasEndAlarm, hardwareId, severity, startTimeUtc, " +
                    "endTimeUtc, serverTimeZoneId" +
                    ") " +

                    "SELECT mID, mAirshipID, mServerID, IFNULL(mServerName, ''), " +
                    "mChannelNumber, IFNULL(mChannelName, ''), " +
                    "mAlarmType, mIsAlarming, mAcknowledged, " +
                    "mHasEndAlarm, IFNULL(mHardwareId, ''), mAlarmSeverity, mStartTimeUTC, " +
                    "mEndTimeUTC, mServerTimeZone " +
                    "FROM alarm_notification_table;";
            // With AUTOINCREMENT, copying explicit ids also raises the sequence. The next new row
            // therefore gets an id above the largest copied one, for example 58 after rows up to
            // 57.
            database.execSQL(v5_INSERT_INTO_SQL);

            // Now, we drop the old index & table.
            database.execSQL("DROP INDEX index_alarm_notification_table_mAirshipID");
            final String v5_DROP_TABLE_SQL = "DROP TABLE alarm_notification_table;";
            database.execSQL(v5_DROP_TABLE_SQL);

            // NOW, we create our index.
            // NOTE - name of index must be EXACTLY what Room's schema validation expects
            database.execSQL("CREATE UNIQUE INDEX index_AlarmNotificationEntity_airshipId ON AlarmNotificationEntity(airshipId);");
        }
    };

}
