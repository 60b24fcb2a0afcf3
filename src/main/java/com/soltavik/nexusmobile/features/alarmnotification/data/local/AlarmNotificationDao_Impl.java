/*
 * Stores and reads alarm notifications in the AlarmNotificationEntity table of a Room database,
 * mapping each entity field to a column of the same name and back. The constructor builds three
 * entity adapters (insert, delete, update) and three shared bulk statements, all bound to one
 * database handle and reused by every call. Each write method runs its statement between
 * beginTransaction and endTransaction, so a thrown exception skips setTransactionSuccessful and
 * rolls the change back. Read methods turn cursor rows into entities column by column; one returns
 * LiveData that re-queries whenever the table changes, and the others suspend and return a single
 * entity or a list.
 */
package com.soltavik.nexusmobile.features.alarmnotification.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soltavik.nexusmobile.features.alarmnotification.data.local.entity.AlarmNotificationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every field is final and set once in the constructor, so the prepared SQL objects below live as
 * long as this instance and are shared by all calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmNotificationDao_Impl implements AlarmNotificationDao {
  // Database handle used to compile every statement, run the transactions in each write method,
  // and supply the invalidation tracker for the LiveData query.
  private final RoomDatabase __db;

  // Writes a whole entity as one row, binding all 15 columns; OR REPLACE means a row that clashes
  // on a unique or primary key is replaced, not rejected.
  private final EntityInsertionAdapter<AlarmNotificationEntity> __insertionAdapterOfAlarmNotificationEntity;

  // Deletes rows by the entity's id alone; no other field is looked at.
  private final EntityDeletionOrUpdateAdapter<AlarmNotificationEntity> __deletionAdapterOfAlarmNotificationEntity;

  // Overwrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<AlarmNotificationEntity> __updateAdapterOfAlarmNotificationEntity;

  // Unconditional delete of the whole table, compiled once and reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Sets isAcknowledged on every row at once; there is no filter.
  private final SharedSQLiteStatement __preparedStmtOfAcknowledgeAll;

  // Clears isAlarming on rows with one hardwareId; its single parameter is rebound on each call.
  private final SharedSQLiteStatement __preparedStmtOfEndAlarmsWithHardwareId;

  // Only builds the adapters and statements; no SQL runs until a DAO method is called.
  public AlarmNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmNotificationEntity = new EntityInsertionAdapter<AlarmNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // The 15 placeholders are filled by position, so bind below must use indexes 1 to 15 in
        // exactly this column order; reordering the list without the binds would put values in the
        // wrong columns.
        return "INSERT OR REPLACE INTO `AlarmNotificationEntity` (`airshipId`,`serverId`,`serverName`,`channelNumber`,`channelName`,`alarmType`,`isAlarming`,`isAcknowledged`,`hasEndAlarm`,`hardwareId`,`severity`,`startTimeUtc`,`endTimeUtc`,`serverTimeZoneId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          AlarmNotificationEntity value) {
        // A null string goes through bindNull so the column stores SQL NULL; the same check is
        // repeated for every nullable field.
        if (value.getAirshipId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAirshipId());
        }
        // serverId is a primitive int here, so it is never null and is bound directly as a long.
        stmt.bindLong(2, value.getServerId());
        if (value.getServerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServerName());
        }
        stmt.bindLong(4, value.getChannelNumber());
        if (value.getChannelName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChannelName());
        }
        stmt.bindLong(6, value.getAlarmType());
        // Booleans are stored as integers: true binds 1 and false binds 0. For example, an alarm
        // that is still active and not yet acknowledged binds 1 at position 7 and 0 at position 8.
        final int _tmp = value.isAlarming() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.isAcknowledged() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = value.getHasEndAlarm() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getHardwareId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHardwareId());
        }
        if (value.getSeverity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSeverity());
        }
        // Start and end times are nullable Longs, so an alarm without an end time keeps NULL in
        // endTimeUtc instead of 0.
        if (value.getStartTimeUtc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getStartTimeUtc());
        }
        if (value.getEndTimeUtc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getEndTimeUtc());
        }
        if (value.getServerTimeZoneId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getServerTimeZoneId());
        }
        // id is bound last, at position 15, matching its place at the end of the column list.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
    // Deletion adapter; its single parameter is the entity's id.
    this.__deletionAdapterOfAlarmNotificationEntity = new EntityDeletionOrUpdateAdapter<AlarmNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AlarmNotificationEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          AlarmNotificationEntity value) {
        // With a null id the clause becomes id = NULL, which is never true in SQL, so that entity
        // deletes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Update adapter; it binds 16 values: all 15 columns for SET, then id again for WHERE.
    this.__updateAdapterOfAlarmNotificationEntity = new EntityDeletionOrUpdateAdapter<AlarmNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop the statement with an exception, which the
        // calling transaction then rolls back.
        return "UPDATE OR ABORT `AlarmNotificationEntity` SET `airshipId` = ?,`serverId` = ?,`serverName` = ?,`channelNumber` = ?,`channelName` = ?,`alarmType` = ?,`isAlarming` = ?,`isAcknowledged` = ?,`hasEndAlarm` = ?,`hardwareId` = ?,`severity` = ?,`startTimeUtc` = ?,`endTimeUtc` = ?,`serverTimeZoneId` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          AlarmNotificationEntity value) {
        if (value.getAirshipId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAirshipId());
        }
        stmt.bindLong(2, value.getServerId());
        if (value.getServerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServerName());
        }
        stmt.bindLong(4, value.getChannelNumber());
        if (value.getChannelName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChannelName());
        }
        stmt.bindLong(6, value.getAlarmType());
        final int _tmp = value.isAlarming() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.isAcknowledged() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = value.getHasEndAlarm() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getHardwareId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHardwareId());
        }
        if (value.getSeverity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSeverity());
        }
        if (value.getStartTimeUtc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getStartTimeUtc());
        }
        if (value.getEndTimeUtc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getEndTimeUtc());
        }
        if (value.getServerTimeZoneId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getServerTimeZoneId());
        }
        // Position 15 sets the id column and position 16 selects the row; both come from the same
        // getter, so an update never changes a row's id.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
        // A null id binds NULL in the WHERE clause, so no row matches and nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
    // No parameters, so the statement is used as-is.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AlarmNotificationEntity";
        return _query;
      }
    };
    // Already acknowledged rows are written again with the same value; the statement has no WHERE
    // clause.
    this.__preparedStmtOfAcknowledgeAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AlarmNotificationEntity SET isAcknowledged = 1";
        return _query;
      }
    };
    // Only isAlarming changes; isAcknowledged, endTimeUtc and the other columns of matching rows
    // keep their values.
    this.__preparedStmtOfEndAlarmsWithHardwareId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AlarmNotificationEntity SET isAlarming = 0 WHERE hardwareId = ?";
        return _query;
      }
    };
  }

  // The true flag asks CoroutinesRoom to run the callable as a transaction on the database's
  // transaction dispatcher; the returned Object is the Kotlin suspend result for the caller's
  // continuation.
  @Override
  public Object insert(final AlarmNotificationEntity notification,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Order matters: begin, write, mark successful, then end in finally. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back, so no half-written
        // row remains.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAlarmNotificationEntity.insert(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // handleMultiple runs the delete once per array element inside one transaction, so either every
  // listed row is removed or, if one fails, none are. An empty array runs no statement and commits
  // nothing.
  @Override
  public Object delete(final AlarmNotificationEntity[] notifications,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAlarmNotificationEntity.handleMultiple(notifications);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Each element is updated by its id in a single transaction; an element whose id matches no row
  // changes nothing, and the affected-row count from handleMultiple is discarded.
  @Override
  public Object update(final AlarmNotificationEntity[] notifications,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAlarmNotificationEntity.handleMultiple(notifications);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The shared statement is acquired before the transaction begins and released in finally after
  // it ends, so it goes back for reuse even when the delete throws.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed rows, which this method ignores.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same acquire, transaction, release pattern as deleteAll, applied to the acknowledge statement.
  @Override
  public Object acknowledgeAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfAcknowledgeAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfAcknowledgeAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Marks every row carrying the given hardwareId as no longer alarming. For example, with three
  // rows whose hardwareId is H1 and one whose hardwareId is H2, a call with H1 sets isAlarming to
  // 0 on those three rows only.
  @Override
  public Object endAlarmsWithHardwareId(final String hardwareId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The parameter is bound after acquiring the statement and before the transaction, so the
        // bound value belongs to this call's use of the shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfEndAlarmsWithHardwareId.acquire();
        int _argIndex = 1;
        // A null hardwareId binds NULL, and hardwareId = NULL is never true, so no row changes.
        if (hardwareId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hardwareId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfEndAlarmsWithHardwareId.release(_stmt);
        }
      }
    }, continuation);
  }

  // The method does not suspend; the LiveData runs its query when it is observed and again
  // whenever the invalidation tracker reports a change to AlarmNotificationEntity. The false flag
  // means the query does not run inside a transaction.
  @Override
  public LiveData<List<AlarmNotificationEntity>> getAlarmNotifications() {
    // The newest start time comes first. SQLite sorts NULL below every number, so with DESC order,
    // rows whose startTimeUtc is NULL come last.
    final String _sql = "SELECT * from AlarmNotificationEntity ORDER BY startTimeUtc DESC";
    // The pooled query object is acquired once for the LiveData's whole lifetime, because the
    // callable below can run many times, and it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"AlarmNotificationEntity"}, false, new Callable<List<AlarmNotificationEntity>>() {
      @Override
      public List<AlarmNotificationEntity> call() throws Exception {
        // The false argument skips copying the cursor into memory, and no cancellation signal is
        // passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the order of columns in SELECT
          // * does not matter; a missing column makes getColumnIndexOrThrow throw instead of
          // reading the wrong field.
          final int _cursorIndexOfAirshipId = CursorUtil.getColumnIndexOrThrow(_cursor, "airshipId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmType");
          final int _cursorIndexOfIsAlarming = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarming");
          final int _cursorIndexOfIsAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcknowledged");
          final int _cursorIndexOfHasEndAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEndAlarm");
          final int _cursorIndexOfHardwareId = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareId");
          final int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
          final int _cursorIndexOfStartTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeUtc");
          final int _cursorIndexOfEndTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeUtc");
          final int _cursorIndexOfServerTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTimeZoneId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized to the cursor's row count; an empty table gives an empty list,
          // not null.
          final List<AlarmNotificationEntity> _result = new ArrayList<AlarmNotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmNotificationEntity _item;
            final String _tmpAirshipId;
            // Text columns are read with getString, which yields null for SQL NULL, matching the
            // nullable string fields.
            _tmpAirshipId = _cursor.getString(_cursorIndexOfAirshipId);
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final String _tmpServerName;
            _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final int _tmpAlarmType;
            _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
            final boolean _tmpIsAlarming;
            final int _tmp;
            // Any nonzero stored value reads back as true, so the 1 and 0 written by the adapters
            // map back to true and false.
            _tmp = _cursor.getInt(_cursorIndexOfIsAlarming);
            _tmpIsAlarming = _tmp != 0;
            final boolean _tmpIsAcknowledged;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAcknowledged);
            _tmpIsAcknowledged = _tmp_1 != 0;
            final boolean _tmpHasEndAlarm;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEndAlarm);
            _tmpHasEndAlarm = _tmp_2 != 0;
            final String _tmpHardwareId;
            _tmpHardwareId = _cursor.getString(_cursorIndexOfHardwareId);
            final String _tmpSeverity;
            _tmpSeverity = _cursor.getString(_cursorIndexOfSeverity);
            final Long _tmpStartTimeUtc;
            // isNull is checked first so an SQL NULL time becomes a Java null instead of being
            // read through getLong.
            if (_cursor.isNull(_cursorIndexOfStartTimeUtc)) {
              _tmpStartTimeUtc = null;
            } else {
              _tmpStartTimeUtc = _cursor.getLong(_cursorIndexOfStartTimeUtc);
            }
            final Long _tmpEndTimeUtc;
            if (_cursor.isNull(_cursorIndexOfEndTimeUtc)) {
              _tmpEndTimeUtc = null;
            } else {
              _tmpEndTimeUtc = _cursor.getLong(_cursorIndexOfEndTimeUtc);
            }
            final String _tmpServerTimeZoneId;
            _tmpServerTimeZoneId = _cursor.getString(_cursorIndexOfServerTimeZoneId);
            // id is read back as an int boxed into an Integer, with NULL kept as null.
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            // Arguments follow the same 15-field order the insert adapter binds.
            _item = new AlarmNotificationEntity(_tmpAirshipId,_tmpServerId,_tmpServerName,_tmpChannelNumber,_tmpChannelName,_tmpAlarmType,_tmpIsAlarming,_tmpIsAcknowledged,_tmpHasEndAlarm,_tmpHardwareId,_tmpSeverity,_tmpStartTimeUtc,_tmpEndTimeUtc,_tmpServerTimeZoneId,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the query object stays for the next re-run.
          _cursor.close();
        }
      }

      // The query object is returned to Room's pool only when this callable is garbage-collected,
      // since the LiveData may re-run it at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The parameter is bound once, before execution, and the false flag runs the lookup without a
  // transaction. If several rows share an airshipId, the first row the cursor returns is used;
  // with no ORDER BY, which row that is is not fixed.
  @Override
  public Object getAlarmNotificationByAirshipId(final String airshipId,
      final Continuation<? super AlarmNotificationEntity> continuation) {
    final String _sql = "SELECT * from AlarmNotificationEntity WHERE airshipId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null airshipId binds NULL, which matches no row, so the result is null.
    if (airshipId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, airshipId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<AlarmNotificationEntity>() {
      @Override
      public AlarmNotificationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAirshipId = CursorUtil.getColumnIndexOrThrow(_cursor, "airshipId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmType");
          final int _cursorIndexOfIsAlarming = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarming");
          final int _cursorIndexOfIsAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcknowledged");
          final int _cursorIndexOfHasEndAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEndAlarm");
          final int _cursorIndexOfHardwareId = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareId");
          final int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
          final int _cursorIndexOfStartTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeUtc");
          final int _cursorIndexOfEndTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeUtc");
          final int _cursorIndexOfServerTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTimeZoneId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final AlarmNotificationEntity _result;
          // moveToFirst is false when no row matched, and the method then returns null instead of
          // throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpAirshipId;
            _tmpAirshipId = _cursor.getString(_cursorIndexOfAirshipId);
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final String _tmpServerName;
            _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final int _tmpAlarmType;
            _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
            final boolean _tmpIsAlarming;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAlarming);
            _tmpIsAlarming = _tmp != 0;
            final boolean _tmpIsAcknowledged;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAcknowledged);
            _tmpIsAcknowledged = _tmp_1 != 0;
            final boolean _tmpHasEndAlarm;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEndAlarm);
            _tmpHasEndAlarm = _tmp_2 != 0;
            final String _tmpHardwareId;
            _tmpHardwareId = _cursor.getString(_cursorIndexOfHardwareId);
            final String _tmpSeverity;
            _tmpSeverity = _cursor.getString(_cursorIndexOfSeverity);
            final Long _tmpStartTimeUtc;
            if (_cursor.isNull(_cursorIndexOfStartTimeUtc)) {
              _tmpStartTimeUtc = null;
            } else {
              _tmpStartTimeUtc = _cursor.getLong(_cursorIndexOfStartTimeUtc);
            }
            final Long _tmpEndTimeUtc;
            if (_cursor.isNull(_cursorIndexOfEndTimeUtc)) {
              _tmpEndTimeUtc = null;
            } else {
              _tmpEndTimeUtc = _cursor.getLong(_cursorIndexOfEndTimeUtc);
            }
            final String _tmpServerTimeZoneId;
            _tmpServerTimeZoneId = _cursor.getString(_cursorIndexOfServerTimeZoneId);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result = new AlarmNotificationEntity(_tmpAirshipId,_tmpServerId,_tmpServerName,_tmpChannelNumber,_tmpChannelName,_tmpAlarmType,_tmpIsAlarming,_tmpIsAcknowledged,_tmpHasEndAlarm,_tmpHardwareId,_tmpSeverity,_tmpStartTimeUtc,_tmpEndTimeUtc,_tmpServerTimeZoneId,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData query, this statement is used once, so it is released right after
          // the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns all rows in one suspended call. Without ORDER BY the order is whatever SQLite
  // produces, unlike getAlarmNotifications, which sorts by start time.
  @Override
  public Object getAlarmNotificationList(
      final Continuation<? super List<AlarmNotificationEntity>> continuation) {
    final String _sql = "SELECT * from AlarmNotificationEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<AlarmNotificationEntity>>() {
      @Override
      public List<AlarmNotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAirshipId = CursorUtil.getColumnIndexOrThrow(_cursor, "airshipId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmType");
          final int _cursorIndexOfIsAlarming = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarming");
          final int _cursorIndexOfIsAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcknowledged");
          final int _cursorIndexOfHasEndAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEndAlarm");
          final int _cursorIndexOfHardwareId = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareId");
          final int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
          final int _cursorIndexOfStartTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeUtc");
          final int _cursorIndexOfEndTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeUtc");
          final int _cursorIndexOfServerTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTimeZoneId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized to the row count; an empty table returns an empty list.
          final List<AlarmNotificationEntity> _result = new ArrayList<AlarmNotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmNotificationEntity _item;
            final String _tmpAirshipId;
            _tmpAirshipId = _cursor.getString(_cursorIndexOfAirshipId);
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final String _tmpServerName;
            _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final int _tmpAlarmType;
            _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
            final boolean _tmpIsAlarming;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAlarming);
            _tmpIsAlarming = _tmp != 0;
            final boolean _tmpIsAcknowledged;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAcknowledged);
            _tmpIsAcknowledged = _tmp_1 != 0;
            final boolean _tmpHasEndAlarm;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEndAlarm);
            _tmpHasEndAlarm = _tmp_2 != 0;
            final String _tmpHardwareId;
            _tmpHardwareId = _cursor.getString(_cursorIndexOfHardwareId);
            final String _tmpSeverity;
            _tmpSeverity = _cursor.getString(_cursorIndexOfSeverity);
            final Long _tmpStartTimeUtc;
            if (_cursor.isNull(_cursorIndexOfStartTimeUtc)) {
              _tmpStartTimeUtc = null;
            } else {
              _tmpStartTimeUtc = _cursor.getLong(_cursorIndexOfStartTimeUtc);
            }
            final Long _tmpEndTimeUtc;
            if (_cursor.isNull(_cursorIndexOfEndTimeUtc)) {
              _tmpEndTimeUtc = null;
            } else {
              _tmpEndTimeUtc = _cursor.getLong(_cursorIndexOfEndTimeUtc);
            }
            final String _tmpServerTimeZoneId;
            _tmpServerTimeZoneId = _cursor.getString(_cursorIndexOfServerTimeZoneId);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            // Each row is mapped the same way as in the LiveData query, field for field.
            _item = new AlarmNotificationEntity(_tmpAirshipId,_tmpServerId,_tmpServerName,_tmpChannelNumber,_tmpChannelName,_tmpAlarmType,_tmpIsAlarming,_tmpIsAcknowledged,_tmpHasEndAlarm,_tmpHardwareId,_tmpSeverity,_tmpStartTimeUtc,_tmpEndTimeUtc,_tmpServerTimeZoneId,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both the cursor and the one-shot query object are freed in finally, so a mapping
          // exception does not leak them.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
