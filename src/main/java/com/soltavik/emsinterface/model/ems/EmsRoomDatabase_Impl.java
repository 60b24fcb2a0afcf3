/*
 * Opens the app's SQLite database through Room with a single table, server_table, at schema
 * version 5. createOpenHelper supplies the callbacks that create, drop, check and open that
 * schema, and passes them to the configured open-helper factory. The invalidation tracker watches
 * server_table, which is what lets the DAO's LiveData rerun its query after writes. emsDao hands
 * out one EmsDao_Impl for each database instance, created on first use.
 */
package com.soltavik.emsinterface.model.ems;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class EmsRoomDatabase_Impl extends EmsRoomDatabase {
  /**
   * volatile makes a DAO built on one thread visible, fully built, to other threads at emsDao's
   * first check, which takes no lock.
   */
  private volatile EmsDao _emsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 5 is the schema version. A file at another version is migrated before it opens, or rebuilt
    // through dropAllTables when the configuration allows destructive migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row, so a new insert gets an
        // id above any id used before.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `server_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `ip` TEXT NOT NULL, `port` INTEGER NOT NULL, `loginTimeout` INTEGER NOT NULL, `useSsl` INTEGER NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `hardwareId` TEXT NOT NULL, `isDemoServer` INTEGER NOT NULL, `apiKey` TEXT NOT NULL, `relayAddress` TEXT NOT NULL, `lastUsedEncoderName` TEXT NOT NULL, `lastUsedTimeUtc` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row under this fixed id. The string is the same as the first
        // one passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b899d69f5488a62c1168eee7d854d381')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only server_table is dropped, and the registered callbacks hear of it after the drop.
        _db.execSQL("DROP TABLE IF EXISTS `server_table`");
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
        // Keeps the open database and starts change tracking on it before the registered callbacks
        // receive it.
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

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape is 14 columns, every one NOT NULL, with id alone as the primary key
        // (position 1), and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsServerTable = new HashMap<String, TableInfo.Column>(14);
        _columnsServerTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("ip", new TableInfo.Column("ip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("port", new TableInfo.Column("port", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("loginTimeout", new TableInfo.Column("loginTimeout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("useSsl", new TableInfo.Column("useSsl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("hardwareId", new TableInfo.Column("hardwareId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("isDemoServer", new TableInfo.Column("isDemoServer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("apiKey", new TableInfo.Column("apiKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("relayAddress", new TableInfo.Column("relayAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("lastUsedEncoderName", new TableInfo.Column("lastUsedEncoderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("lastUsedTimeUtc", new TableInfo.Column("lastUsedTimeUtc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServerTable = new TableInfo("server_table", _columnsServerTable, _foreignKeysServerTable, _indicesServerTable);
        // Reads the real table in the file. Any difference in its columns, foreign keys or indices
        // fails validation, and opening is refused with the message below.
        final TableInfo _existingServerTable = TableInfo.read(_db, "server_table");
        if (! _infoServerTable.equals(_existingServerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "server_table(com.soltavik.emsinterface.model.ems.Ems).\n"
                  + " Expected:\n" + _infoServerTable + "\n"
                  + " Found:\n" + _existingServerTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b899d69f5488a62c1168eee7d854d381", "fde93d206db2f59f07131f61b19b3bb3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the helper; this class supplies only the file name and the
    // callbacks.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so writes to server_table are the only changes tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "server_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `server_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Flushes the write-ahead log back into the database file before compacting.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when this call ran within an outer
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EmsDao emsDao() {
    // This check is double-checked: the common path returns without locking, and the lock makes
    // two first callers build only one DAO.
    if (_emsDao != null) {
      return _emsDao;
    } else {
      synchronized(this) {
        if(_emsDao == null) {
          _emsDao = new EmsDao_Impl(this);
        }
        return _emsDao;
      }
    }
  }
}
