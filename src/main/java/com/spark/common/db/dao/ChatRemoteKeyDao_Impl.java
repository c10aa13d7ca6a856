/*
 * Room DAO for the ChatRemoteKey table, which holds one row per id with a nullable nextOffset.
 * Writes run through CoroutinesRoom.execute with inTransaction true, inside an explicit
 * transaction. The read runs without a transaction and maps at most one row back to a
 * ChatRemoteKey or null. The insertion adapter and the delete statement are built once in the
 * constructor and reused across calls.
 */
package com.spark.common.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.spark.common.db.entity.ChatRemoteKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChatRemoteKeyDao_Impl implements ChatRemoteKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatRemoteKey> __insertionAdapterOfChatRemoteKey;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ChatRemoteKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means inserting a key whose id already exists replaces that row, so each
    // id keeps one row. For example, inserting (7, 20) over (7, 10) leaves nextOffset 20.
    this.__insertionAdapterOfChatRemoteKey = new EntityInsertionAdapter<ChatRemoteKey>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChatRemoteKey` (`id`,`nextOffset`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRemoteKey value) {
        stmt.bindLong(1, value.getId());
        // A null nextOffset is bound as SQL NULL; otherwise the Integer is widened to a long for
        // bindLong.
        if (value.getNextOffset() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNextOffset());
        }
      }
    };
    // Compiled once and shared; acquire hands out the cached statement when no other call is using
    // it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatRemoteKey WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ChatRemoteKey keys, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatRemoteKey.insert(keys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final long id, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, on success or failure, so the shared statement is
          // free for the next delete.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object get(final long id, Continuation<? super ChatRemoteKey> p1) {
    final String _sql = "SELECT * FROM ChatRemoteKey WHERE id = ?";
    // A pooled query with one argument slot. The release in the finally block below returns it to
    // the pool, so it must not be used after the Callable finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatRemoteKey>() {
      @Override
      public ChatRemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNextOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "nextOffset");
          final ChatRemoteKey _result;
          // id is the primary key, so at most one row matches; no row yields null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpNextOffset;
            // NULL is checked first so that a missing offset comes back as null, not as whatever
            // getInt returns for NULL.
            if (_cursor.isNull(_cursorIndexOfNextOffset)) {
              _tmpNextOffset = null;
            } else {
              _tmpNextOffset = _cursor.getInt(_cursorIndexOfNextOffset);
            }
            _result = new ChatRemoteKey(_tmpId,_tmpNextOffset);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
