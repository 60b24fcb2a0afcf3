/*
 * Opens the SQLite file behind AlarmNotificationRoomDatabase and checks that its schema matches
 * what the AlarmNotificationEntity table expects. createOpenHelper wraps a RoomOpenHelper whose
 * delegate creates, drops, validates and opens the single AlarmNotificationEntity table, while the
 * migrations and destructive fallback set up in the parent class decide which of these runs.
 * onOpen stores the database and starts the invalidation tracker that createInvalidationTracker
 * builds for that one table. clearAllTables empties the table, and alarmNotificationDao lazily
 * creates one shared DAO per database instance.
 */
package com.soltavik.nexusmobile.features.alarmnotification.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AlarmNotificationRoomDatabase_Impl extends AlarmNotificationRoomDatabase {
  private volatile AlarmNotificationDao _alarmNotificationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate version 5 must equal the version in the @Database annotation on the parent
    // class, or Room will look for migrations that do not line up.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id column has no NOT NULL, so validation below expects notNull false for it;
        // migration 4 to 5 must produce the same column set for an upgraded file to pass.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlarmNotificationEntity` (`airshipId` TEXT NOT NULL, `serverId` INTEGER NOT NULL, `serverName` TEXT NOT NULL, `channelNumber` INTEGER NOT NULL, `channelName` TEXT NOT NULL, `alarmType` INTEGER NOT NULL, `isAlarming` INTEGER NOT NULL, `isAcknowledged` INTEGER NOT NULL, `hasEndAlarm` INTEGER NOT NULL, `hardwareId` TEXT NOT NULL, `severity` TEXT, `startTimeUtc` INTEGER, `endTimeUtc` INTEGER, `serverTimeZoneId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AlarmNotificationEntity_airshipId` ON `AlarmNotificationEntity` (`airshipId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, the same string passed to RoomOpenHelper below, which
        // Room compares on each open to spot a schema that changed without a version bump.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aeeaa009b44813c556225a501e181ed9')");
      }

      // Runs when a destructive migration is used, such as when no migration chain reaches version
      // 5; the table is recreated afterwards by createAllTables, so all rows are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AlarmNotificationEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the tracker initialised before user callbacks run, so a
        // callback can already query and notify observers.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // After a create or migration, the actual table is read back and compared column by column,
      // including types, nullability, primary key position and the unique index.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 15 matches the 15 columns put below.
        final HashMap<String, TableInfo.Column> _columnsAlarmNotificationEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsAlarmNotificationEntity.put("airshipId", new TableInfo.Column("airshipId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmNotificationEntity.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmNotificationEntity.put("serverName", new TableInfo.Column("serverName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmNotificationEntity.put("channelNumber", new TableInfo.Column("channelNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmNotificationEntity.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmNotificationEntity.put("alarmType", new TableInfo.Column("alarmType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmNotificationEntity.put("isAlarming", new TableInfo.Column("isAlarming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmNotificationEntity.put("isAcknowledged", new TableInfo.Column("isAcknowledged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmNotificationEntity.put("hasEndAlarm", new TableInfo.Column("hasEndAlarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmNotificationEntity.put("hardwareId", new TableInfo.Column("hardwareId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmNotificationEntity.put("severity", new TableInfo.Column("severity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmNotificationEntity.put("startTimeUtc", new TableInfo.Column("startTimeUtc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmNotificationEntity.put("endTimeUtc", new TableInfo.Column("endTimeUtc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmNotificationEntity.put("serverTimeZoneId", new TableInfo.Column("serverTimeZoneId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary key position 1 marks id as the only key column; 0 on the others means they are
        // not part of the key.
        _columnsAlarmNotificationEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmNotificationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmNotificationEntity = new HashSet<TableInfo.Index>(1);
        // The index name must match the one created in migration 4 to 5, or the comparison fails
        // even with identical columns.
        _indicesAlarmNotificationEntity.add(new TableInfo.Index("index_AlarmNotificationEntity_airshipId", true, Arrays.asList("airshipId")));
        final TableInfo _infoAlarmNotificationEntity = new TableInfo("AlarmNotificationEntity", _columnsAlarmNotificationEntity, _foreignKeysAlarmNotificationEntity, _indicesAlarmNotificationEntity);
        final TableInfo _existingAlarmNotificationEntity = TableInfo.read(_db, "AlarmNotificationEntity");
        // A mismatch returns a failed result carrying both the expected and the found layout,
        // which Room turns into an exception when the database is opened.
        if (! _infoAlarmNotificationEntity.equals(_existingAlarmNotificationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AlarmNotificationEntity(com.soltavik.nexusmobile.features.alarmnotification.data.local.entity.AlarmNotificationEntity).\n"
                  + " Expected:\n" + _infoAlarmNotificationEntity + "\n"
                  + " Found:\n" + _existingAlarmNotificationEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "aeeaa009b44813c556225a501e181ed9", "3b0a98f1b2bc2b034580917a0d0d5bf4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Building the helper does not open the file; the callbacks above run only when a readable or
    // writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables exist, so observers are notified only for changes to
    // AlarmNotificationEntity.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AlarmNotificationEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AlarmNotificationEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint pushes the deletions into the main file so the following VACUUM can
      // shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction; if the caller holds an outer transaction,
      // endTransaction above leaves it open and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AlarmNotificationDao alarmNotificationDao() {
    // The volatile read lets later calls return the cached DAO without locking; the second null
    // check inside the lock stops two threads from each building one.
    if (_alarmNotificationDao != null) {
      return _alarmNotificationDao;
    } else {
      synchronized(this) {
        if(_alarmNotificationDao == null) {
          _alarmNotificationDao = new AlarmNotificationDao_Impl(this);
        }
        return _alarmNotificationDao;
      }
    }
  }
}
