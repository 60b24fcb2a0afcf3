/*
 * Reads and writes Ems rows of server_table in the database given to the constructor. The
 * constructor prepares one statement helper for each kind of write: an insert that lets SQLite
 * pick the id, a delete and an update keyed by id, and a delete of every row. Each write method
 * runs its helper inside its own transaction, so a batch either commits whole or rolls back when a
 * statement throws. getEmsList returns LiveData whose query reruns, while observed, after
 * server_table changes, and it maps each cursor row back to an Ems by column name.
 */
package com.soltavik.emsinterface.model.ems;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmsDao_Impl implements EmsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Ems> __insertionAdapterOfEms;

  private final EntityDeletionOrUpdateAdapter<Ems> __deletionAdapterOfEms;

  private final EntityDeletionOrUpdateAdapter<Ems> __updateAdapterOfEms;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final InstantConverter __instantConverter = new InstantConverter();

  public EmsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEms = new EntityInsertionAdapter<Ems>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT picks the next id: an Ems
        // built with id 0, in a table whose highest id ever was 7, is stored as 8. A nonzero id
        // that is already in the table makes OR IGNORE skip the row instead of throwing.
        return "INSERT OR IGNORE INTO `server_table` (`id`,`name`,`ip`,`port`,`loginTimeout`,`useSsl`,`username`,`password`,`hardwareId`,`isDemoServer`,`apiKey`,`relayAddress`,`lastUsedEncoderName`,`lastUsedTimeUtc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ems value) {
        // Parameter positions follow the column list of the query: 1 is id, 2 is name and so on up
        // to 14, lastUsedTimeUtc. Reordering either side without the other puts values into the
        // wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIp());
        }
        stmt.bindLong(4, value.getPort());
        stmt.bindLong(5, value.getLoginTimeout());
        // Booleans are stored as 1 or 0, and the reader maps any nonzero value back to true.
        final int _tmp = value.getUseSsl() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getUsername() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPassword());
        }
        if (value.getHardwareId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHardwareId());
        }
        final int _tmp_1 = value.isDemoServer() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getApiKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getApiKey());
        }
        if (value.getRelayAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRelayAddress());
        }
        if (value.getLastUsedEncoderName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastUsedEncoderName());
        }
        // Stored as epoch milliseconds: an Instant one second after the epoch binds as 1000.
        final long _tmp_2 = __instantConverter.fromInstant(value.getLastUsedTimeUtc());
        stmt.bindLong(14, _tmp_2);
      }
    };
    this.__deletionAdapterOfEms = new EntityDeletionOrUpdateAdapter<Ems>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of the passed Ems play no part. An id with
        // no row deletes nothing and raises no error.
        return "DELETE FROM `server_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ems value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEms = new EntityDeletionOrUpdateAdapter<Ems>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint conflict; that undoes the statement and, through
        // the caller's transaction, the whole batch. The SET writes back to id the same value that
        // position 15 binds for the WHERE.
        return "UPDATE OR ABORT `server_table` SET `id` = ?,`name` = ?,`ip` = ?,`port` = ?,`loginTimeout` = ?,`useSsl` = ?,`username` = ?,`password` = ?,`hardwareId` = ?,`isDemoServer` = ?,`apiKey` = ?,`relayAddress` = ?,`lastUsedEncoderName` = ?,`lastUsedTimeUtc` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ems value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIp());
        }
        stmt.bindLong(4, value.getPort());
        stmt.bindLong(5, value.getLoginTimeout());
        final int _tmp = value.getUseSsl() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getUsername() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPassword());
        }
        if (value.getHardwareId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHardwareId());
        }
        final int _tmp_1 = value.isDemoServer() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getApiKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getApiKey());
        }
        if (value.getRelayAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRelayAddress());
        }
        if (value.getLastUsedEncoderName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastUsedEncoderName());
        }
        final long _tmp_2 = __instantConverter.fromInstant(value.getLastUsedTimeUtc());
        stmt.bindLong(14, _tmp_2);
        // Position 15 fills the WHERE clause, and positions 1 to 14 mirror the insert binding. An
        // Ems whose id has no row updates nothing.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so each execution empties server_table.
        final String _query = "delete from server_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Ems ems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfEms.insertAndReturnId(ems);
      // Marking success before endTransaction makes it commit. If the insert throws, this step is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Ems... emses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once for each element of emses, all inside this one
      // transaction. An empty array commits an empty transaction.
      __deletionAdapterOfEms.handleMultiple(emses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Ems... emses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, one statement runs for each element, so an abort on any element also rolls
      // back the earlier ones.
      __updateAdapterOfEms.handleMultiple(emses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Ems... emses) {
    // Unlike the other writers, this one skips the suspending-transaction check. The interface's
    // default body runs inside this transaction, so the database writes it makes commit or roll
    // back together.
    __db.beginTransaction();
    try {
      EmsDao.DefaultImpls.upsert(EmsDao_Impl.this, emses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it becomes free
    // for the next call even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Ems>> getEmsList() {
    final String _sql = "select * from server_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns the Callable when server_table is invalidated while it has observers.
    // false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"server_table"}, false, new Callable<List<Ems>>() {
      @Override
      public List<Ems> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of select * does not matter. A missing
          // column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfLoginTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTimeout");
          final int _cursorIndexOfUseSsl = CursorUtil.getColumnIndexOrThrow(_cursor, "useSsl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfHardwareId = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareId");
          final int _cursorIndexOfIsDemoServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDemoServer");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
          final int _cursorIndexOfRelayAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "relayAddress");
          final int _cursorIndexOfLastUsedEncoderName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedEncoderName");
          final int _cursorIndexOfLastUsedTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTimeUtc");
          // An empty table yields an empty list, never null.
          final List<Ems> _result = new ArrayList<Ems>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ems _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIp;
            _tmpIp = _cursor.getString(_cursorIndexOfIp);
            final int _tmpPort;
            _tmpPort = _cursor.getInt(_cursorIndexOfPort);
            final int _tmpLoginTimeout;
            _tmpLoginTimeout = _cursor.getInt(_cursorIndexOfLoginTimeout);
            final boolean _tmpUseSsl;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUseSsl);
            _tmpUseSsl = _tmp != 0;
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final String _tmpHardwareId;
            _tmpHardwareId = _cursor.getString(_cursorIndexOfHardwareId);
            final boolean _tmpIsDemoServer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDemoServer);
            _tmpIsDemoServer = _tmp_1 != 0;
            final String _tmpApiKey;
            _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            final String _tmpRelayAddress;
            _tmpRelayAddress = _cursor.getString(_cursorIndexOfRelayAddress);
            final String _tmpLastUsedEncoderName;
            _tmpLastUsedEncoderName = _cursor.getString(_cursorIndexOfLastUsedEncoderName);
            final Instant _tmpLastUsedTimeUtc;
            _tmpLastUsedTimeUtc = __instantConverter.toInstant(_cursor.getLong(_cursorIndexOfLastUsedTimeUtc));
            _item = new Ems(_tmpId,_tmpName,_tmpIp,_tmpPort,_tmpLoginTimeout,_tmpUseSsl,_tmpUsername,_tmpPassword,_tmpHardwareId,_tmpIsDemoServer,_tmpApiKey,_tmpRelayAddress,_tmpLastUsedEncoderName,_tmpLastUsedTimeUtc);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun reuses the query object, and it is released only when this Callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }
}
