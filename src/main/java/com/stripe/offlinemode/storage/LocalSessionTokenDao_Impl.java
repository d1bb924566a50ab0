/*
 * Stores and reads session tokens in the local_session_token table through Room; each row holds an
 * account id, serial number and device type, an encrypted blob with its IV, a creation time and an
 * id. Each query method binds its arguments, then hands a Callable to CoroutinesRoom.execute,
 * which runs it as a suspend call and completes the given Continuation. Reads map cursor rows to
 * LocalSessionTokenEntity through the shared DateTimeConverter, and insert and deleteByIds write
 * inside explicit transactions. getCountByAccount, getOldestByAccount and deleteByIds together let
 * a caller find an account's oldest rows and remove them by id.
 */
package com.stripe.offlinemode.storage;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LocalSessionTokenDao_Impl implements LocalSessionTokenDao {
  private final RoomDatabase __db;

  /**
   * Turns an entity's Date into the long held in created_timestamp and back; reads and writes
   * share this one instance.
   */
  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  /**
   * Built once in the constructor and reused by every insert, so the INSERT text and its binding
   * are defined in a single place.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLocalSessionTokenEntity;

  public LocalSessionTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalSessionTokenEntity = new EntityInsertionAdapter<LocalSessionTokenEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE lets a row that conflicts with an existing key overwrite it instead of
        // failing. nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted
        // with a NULL id, while any other id is written as given.
        return "INSERT OR REPLACE INTO `local_session_token` (`account_id`,`serial_number`,`device_type`,`data_blob`,`iv_blob`,`created_timestamp`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalSessionTokenEntity entity) {
        // Placeholder positions 1 to 7 follow the column order in the INSERT text, so adding or
        // reordering a column means changing both together.
        statement.bindString(1, entity.getAccountId());
        statement.bindString(2, entity.getSerialNumber());
        statement.bindString(3, entity.getDeviceType());
        statement.bindBlob(4, entity.getEncryptedData());
        statement.bindBlob(5, entity.getEncryptionIv());
        statement.bindLong(6, __dateTimeConverter.toTimeMs(entity.getCreated()));
        // The id goes to the last placeholder, the one wrapped in nullif, so 0 is the value that
        // means no id.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final LocalSessionTokenEntity entity,
      final Continuation<? super Long> $completion) {
    // Passing true marks the work as a write, and the result reaches the caller through
    // $completion instead of being returned directly.
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // the finally block rolls the insert back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLocalSessionTokenEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByDeviceAndAccount(final String serialNumber, final String accountId,
      final String deviceType, final Continuation<? super LocalSessionTokenEntity> $completion) {
    // LIMIT 1 means that if several rows share the three values, only the first one SQLite yields
    // is returned.
    final String _sql = "SELECT * FROM local_session_token WHERE serial_number = ? AND account_id = ? AND device_type = ? LIMIT 1";
    // The statement comes from a shared pool and must be released; the finally block in call()
    // does that once the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serialNumber);
    _argIndex = 2;
    _statement.bindString(_argIndex, accountId);
    _argIndex = 3;
    _statement.bindString(_argIndex, deviceType);
    // The signal lets cancelling the coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<LocalSessionTokenEntity>() {
      @Override
      @Nullable
      public LocalSessionTokenEntity call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and an exception is thrown if one is missing, so column
          // order in the table does not matter.
          final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfSerialNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
          final int _cursorIndexOfDeviceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfEncryptedData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data_blob");
          final int _cursorIndexOfEncryptionIv = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iv_blob");
          final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_timestamp");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final LocalSessionTokenEntity _result;
          // No matching row makes the result null, which is why call() is marked @Nullable.
          if (_cursor.moveToFirst()) {
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            final String _tmpDeviceType;
            _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            final byte[] _tmpEncryptedData;
            _tmpEncryptedData = _cursor.getBlob(_cursorIndexOfEncryptedData);
            final byte[] _tmpEncryptionIv;
            _tmpEncryptionIv = _cursor.getBlob(_cursorIndexOfEncryptionIv);
            final Date _tmpCreated;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreated);
            _tmpCreated = __dateTimeConverter.toDate(_tmp);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result = new LocalSessionTokenEntity(_tmpAccountId, _tmpSerialNumber, _tmpDeviceType, _tmpEncryptedData, _tmpEncryptionIv, _tmpCreated, _tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing and releasing in finally frees the cursor and the pooled statement on both
          // success and exception; since the statement is released here, every call acquires a new
          // one.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCountByAccount(final String accountId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM local_session_token WHERE account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields a row, so the else branch returning 0 only guards against an
          // empty cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getOldestByAccount(final String accountId, final int limit,
      final Continuation<? super List<LocalSessionTokenEntity>> $completion) {
    // Rows come oldest first by created_timestamp; with limit 3 and five matching rows, the three
    // smallest timestamps are returned. Rows with equal timestamps come back in no defined order,
    // and a negative limit removes the cap in SQLite.
    final String _sql = "SELECT * FROM local_session_token WHERE account_id = ? ORDER BY created_timestamp ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<LocalSessionTokenEntity>>() {
      @Override
      @NonNull
      public List<LocalSessionTokenEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfSerialNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
          final int _cursorIndexOfDeviceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfEncryptedData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data_blob");
          final int _cursorIndexOfEncryptionIv = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iv_blob");
          final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_timestamp");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // getCount sizes the list up front; no matching rows give an empty list, never null.
          final List<LocalSessionTokenEntity> _result = new ArrayList<LocalSessionTokenEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, including the
          // first.
          while (_cursor.moveToNext()) {
            final LocalSessionTokenEntity _item;
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            final String _tmpDeviceType;
            _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            final byte[] _tmpEncryptedData;
            _tmpEncryptedData = _cursor.getBlob(_cursorIndexOfEncryptedData);
            final byte[] _tmpEncryptionIv;
            _tmpEncryptionIv = _cursor.getBlob(_cursorIndexOfEncryptionIv);
            final Date _tmpCreated;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreated);
            _tmpCreated = __dateTimeConverter.toDate(_tmp);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new LocalSessionTokenEntity(_tmpAccountId, _tmpSerialNumber, _tmpDeviceType, _tmpEncryptedData, _tmpEncryptionIv, _tmpCreated, _tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByIds(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built inside call() because the number of placeholders depends on the list
        // size; ids [4, 9, 12] produce IN (?,?,?) bound to 4, 9 and 12.
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM local_session_token WHERE id IN (");
        final int _inputSize = ids.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Each Long is unboxed as it is bound, so a null element throws NullPointerException
        // before anything is deleted.
        for (long _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction begins; an exception during
        // the delete skips setTransactionSuccessful and rolls it back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
