/*
 * Room DAO for the messages table. Writes go through an INSERT OR REPLACE adapter or one of four
 * shared UPDATE/DELETE statements, each in its own transaction via CoroutinesRoom.execute; all
 * four shared statements pass through __execute. Reads bind a conversation or message id and turn
 * cursor rows into MessageDto objects in __convertRows, which the suspend queries and the paging
 * source share, so column mapping lives in one place. Enum columns are stored as their constant
 * names, and the tags list is stored as one string through StringListTypeConverter.
 */
package com.spark.common.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.spark.common.db.converter.StringListTypeConverter;
import com.spark.common.db.entity.MessageDto;
import com.spark.common.model.chat.ConversationType;
import com.spark.common.model.chat.Direction;
import com.spark.common.model.chat.MessageStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageDto> __insertionAdapterOfMessageDto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  private final SharedSQLiteStatement __preparedStmtOfSetUnsentMessagesToError;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversationCache;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding order follows the column list in the INSERT text, from 1 message_id (taken from
    // getInteractionId) to 12 cursor_offset. A row with an existing message_id is replaced.
    this.__insertionAdapterOfMessageDto = new EntityInsertionAdapter<MessageDto>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `messages` (`message_id`,`conversation_id`,`text`,`sent_time`,`isLocked`,`direction`,`type`,`sending_status`,`imageUrl`,`tags`,`tagKey`,`cursor_offset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageDto value) {
        stmt.bindLong(1, value.getInteractionId());
        stmt.bindLong(2, value.getConversationId());
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        stmt.bindLong(4, value.getSentTime());
        // isLocked is stored as 1 or 0, and __convertRows reads any nonzero value back as true.
        final int _tmp = value.isLocked() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getDirection() == null) {
          stmt.bindNull(6);
        } else {
          // Enums are written with name(), so a stored status is a constant name, such as the
          // 'SENDING' and 'ERROR' literals in the UPDATE and DELETE statements below. Those
          // literals and already stored rows must keep matching the enum constant names.
          stmt.bindString(6, __Direction_enumToString(value.getDirection()));
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __ConversationType_enumToString(value.getType()));
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, __MessageStatus_enumToString(value.getStatus()));
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        // The converter turns the list into a single string; when it returns null the column is
        // set to NULL.
        final String _tmp_1 = StringListTypeConverter.INSTANCE.fromList(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getTagKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTagKey());
        }
        stmt.bindLong(12, value.getCursorOffset());
      }
    };
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM messages WHERE message_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetUnsentMessagesToError = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every message still in SENDING as ERROR, across all conversations. The statement
        // has no placeholder, so setUnsentMessagesToError passes no id.
        final String _query = "UPDATE messages SET sending_status = 'ERROR' WHERE sending_status = 'SENDING'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversationCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every stored message of one conversation, whatever its status.
        final String _query = "DELETE FROM messages WHERE conversation_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only that conversation's messages whose status is SENDING; its other messages
        // stay.
        final String _query = "DELETE FROM messages WHERE conversation_id = ? AND sending_status = 'SENDING'";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MessageDto message, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Single-row insert through the replace adapter. The list overload below writes all rows
          // in one transaction, so a failure part way leaves none of them written.
          __insertionAdapterOfMessageDto.insert(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final List<MessageDto> messages, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageDto.insert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteMessage(final long interactionId, Continuation<? super Unit> p1) {
    // interactionId is boxed to a Long and bound to the message_id placeholder.
    return __execute(__preparedStmtOfDeleteMessage, interactionId, p1);
  }

  @Override
  public Object setUnsentMessagesToError(Continuation<? super Unit> p0) {
    // Passing null tells __execute to bind nothing.
    return __execute(__preparedStmtOfSetUnsentMessagesToError, null, p0);
  }

  @Override
  public Object deleteConversationCache(final long conversationId, Continuation<? super Unit> p1) {
    return __execute(__preparedStmtOfDeleteConversationCache, conversationId, p1);
  }

  @Override
  public Object deleteConversation(final long conversationId, Continuation<? super Unit> p1) {
    return __execute(__preparedStmtOfDeleteConversation, conversationId, p1);
  }

  @Override
  public Object getMessage(final long interactionId, Continuation<? super MessageDto> p1) {
    final String _sql = "SELECT * FROM messages WHERE message_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, interactionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageDto>() {
      @Override
      public MessageDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageDto> _result = __convertRows(_cursor);
          // message_id is the primary key, so the list holds zero or one row; an empty list gives
          // null.
          return _result.isEmpty() ? null : _result.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object getConversation(final long conversationId,
      Continuation<? super List<MessageDto>> p1) {
    // Oldest first. Messages with equal sent_time are ordered by cursor_offset ascending; for
    // example, two messages at time 100 with offsets 2 and 1 come out offset 1 first.
    final String _sql = "SELECT * FROM messages WHERE conversation_id = ?  ORDER BY sent_time ASC, cursor_offset";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageDto>>() {
      @Override
      public List<MessageDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __convertRows(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public PagingSource<Integer, MessageDto> getPagingSource(final long conversationId) {
    // Newest first for paging, with the same ascending cursor_offset tie-break as getConversation.
    final String _sql = "SELECT * FROM messages WHERE conversation_id = ?  ORDER BY sent_time DESC, cursor_offset";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationId);
    // Wraps a legacy DataSource.Factory into a PagingSource factory and invokes it once. Each data
    // source pages the query with LIMIT/OFFSET and is invalidated when the messages table changes.
    // The result is cast to a raw PagingSource.
    return (PagingSource) new DataSource.Factory<Integer, MessageDto>() {
        public LimitOffsetDataSource<MessageDto> create() {
            return new LimitOffsetDataSource<MessageDto>(__db, _statement, false, false, "messages") {
                @Override
                protected List<MessageDto> convertRows(Cursor cursor) {
                    return __convertRows(cursor);
                }
            };
        }
    }.asPagingSourceFactory().invoke();
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs one shared statement in its own transaction, binding the id when one is given.
   */
  private Object __execute(final SharedSQLiteStatement _shared, final Long _id,
      Continuation<? super Unit> p) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = _shared.acquire();
        // Every statement passed here has at most one placeholder, so index 1 is the only one
        // bound; callers pass null for a statement without a placeholder.
        if (_id != null) {
          _stmt.bindLong(1, _id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs before release whether the statement succeeded or threw; if
          // setTransactionSuccessful was not reached, the change is rolled back.
          __db.endTransaction();
          _shared.release(_stmt);
        }
      }
    }, p);
  }

  /**
   * Used by getMessage, getConversation and the paging source's convertRows. It reads from the
   * cursor's current position to the end and does not close the cursor; closing is left to the
   * caller.
   */
  private List<MessageDto> __convertRows(final Cursor cursor) {
    // Column indices are looked up by name once per cursor. getColumnIndexOrThrow throws if the
    // result lacks a column, so every SELECT feeding this method must keep returning all twelve.
    final int _cursorIndexOfInteractionId = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
    final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(cursor, "sent_time");
    final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
    final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "sending_status");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
    final int _cursorIndexOfTagKey = CursorUtil.getColumnIndexOrThrow(cursor, "tagKey");
    final int _cursorIndexOfCursorOffset = CursorUtil.getColumnIndexOrThrow(cursor, "cursor_offset");
    // Sized by the cursor's row count. Rows are read with moveToNext, so the cursor must be
    // positioned before its first row.
    final List<MessageDto> _result = new ArrayList<MessageDto>(cursor.getCount());
    while(cursor.moveToNext()) {
      final MessageDto _item;
      final long _tmpInteractionId;
      _tmpInteractionId = cursor.getLong(_cursorIndexOfInteractionId);
      final long _tmpConversationId;
      _tmpConversationId = cursor.getLong(_cursorIndexOfConversationId);
      final String _tmpText;
      if (cursor.isNull(_cursorIndexOfText)) {
        _tmpText = null;
      } else {
        _tmpText = cursor.getString(_cursorIndexOfText);
      }
      final long _tmpSentTime;
      _tmpSentTime = cursor.getLong(_cursorIndexOfSentTime);
      final boolean _tmpIsLocked;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsLocked);
      _tmpIsLocked = _tmp != 0;
      final Direction _tmpDirection;
      // direction, type and sending_status are read without a NULL check because the schema
      // declares them NOT NULL; the converters still map a null string to null.
      _tmpDirection = __Direction_stringToEnum(cursor.getString(_cursorIndexOfDirection));
      final ConversationType _tmpType;
      _tmpType = __ConversationType_stringToEnum(cursor.getString(_cursorIndexOfType));
      final MessageStatus _tmpStatus;
      _tmpStatus = __MessageStatus_stringToEnum(cursor.getString(_cursorIndexOfStatus));
      final String _tmpImageUrl;
      if (cursor.isNull(_cursorIndexOfImageUrl)) {
        _tmpImageUrl = null;
      } else {
        _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
      }
      final List<String> _tmpTags;
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfTags)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfTags);
      }
      // A NULL tags column reaches the converter as null; what it returns for null is up to
      // StringListTypeConverter.
      _tmpTags = StringListTypeConverter.INSTANCE.fromString(_tmp_1);
      final String _tmpTagKey;
      if (cursor.isNull(_cursorIndexOfTagKey)) {
        _tmpTagKey = null;
      } else {
        _tmpTagKey = cursor.getString(_cursorIndexOfTagKey);
      }
      final int _tmpCursorOffset;
      _tmpCursorOffset = cursor.getInt(_cursorIndexOfCursorOffset);
      _item = new MessageDto(_tmpInteractionId,_tmpConversationId,_tmpText,_tmpSentTime,_tmpIsLocked,_tmpDirection,_tmpType,_tmpStatus,_tmpImageUrl,_tmpTags,_tmpTagKey,_tmpCursorOffset);
      _result.add(_item);
    }
    return _result;
  }

  /**
   * name() gives the exact constant name, which is the form that valueOf in the stringToEnum
   * helpers expects back.
   */
  private String __Direction_enumToString(final Direction _value) {
    return _value == null ? null : _value.name();
  }

  private String __ConversationType_enumToString(final ConversationType _value) {
    return _value == null ? null : _value.name();
  }

  private String __MessageStatus_enumToString(final MessageStatus _value) {
    return _value == null ? null : _value.name();
  }

  /**
   * valueOf throws IllegalArgumentException for a string that names no Direction constant, so an
   * unknown stored value fails the whole read.
   */
  private Direction __Direction_stringToEnum(final String _value) {
    return _value == null ? null : Direction.valueOf(_value);
  }

  private ConversationType __ConversationType_stringToEnum(final String _value) {
    return _value == null ? null : ConversationType.valueOf(_value);
  }

  /**
   * The same valueOf rule applies to MessageStatus: a status string with no matching constant
   * makes the read throw.
   */
  private MessageStatus __MessageStatus_stringToEnum(final String _value) {
    return _value == null ? null : MessageStatus.valueOf(_value);
  }
}
