/*
 * Stores and reads chat inbox rows in the `chat_interactions` SQLite table for the InteractionsDao
 * interface, using Room to run SQL and map each row to and from an InboxModel. Writes (insert,
 * update, delete) run as suspending calls through CoroutinesRoom, and each wraps its single SQL
 * action in its own transaction. Reads return either one InboxModel looked up by conversation id
 * or a PagingSource that loads pages newest first. The enum fields ConversationState,
 * ConversationType, Direction and Gender are stored as their constant names in text columns.
 * Paired private helpers turn each enum into that text and back again. All methods share one
 * RoomDatabase and four reusable statements built once in the constructor.
 */
package com.spark.common.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.spark.common.db.entity.InboxModel;
import com.spark.common.model.Gender;
import com.spark.common.model.chat.ConversationState;
import com.spark.common.model.chat.ConversationType;
import com.spark.common.model.chat.Direction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no mutable state of its own beyond the adapters and statements below, so one instance can
 * serve every caller of the shared database.
 */
public final class InteractionsDao_Impl implements InteractionsDao {
  /**
   * Database every statement, transaction and query here runs against; the adapters and shared
   * statements are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole InboxModel rows with INSERT OR REPLACE; used by both insert overloads.
   */
  private final EntityInsertionAdapter<InboxModel> __insertionAdapterOfInboxModel;

  /**
   * Rewrites every column of the row whose relation_id matches the model's own relation_id; used
   * by update.
   */
  private final EntityDeletionOrUpdateAdapter<InboxModel> __updateAdapterOfInboxModel;

  /**
   * Reusable DELETE keyed by conversation_id; must be acquired and released around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation;

  /**
   * Reusable unconditional DELETE of the whole table; acquired and released like the statement
   * above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the two entity adapters and the two shared delete statements once, so later calls reuse
   * them instead of rebuilding SQL each time.
   */
  public InteractionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxModel = new EntityInsertionAdapter<InboxModel>(__db) {
      @Override
      public String createQuery() {
        // On a clash with a unique or primary key constraint, OR REPLACE drops the old row and
        // writes the new one, so re-inserting an existing conversation overwrites it rather than
        // failing.
        return "INSERT OR REPLACE INTO `chat_interactions` (`relation_id`,`conversation_id`,`sent_time`,`conversation_state`,`conversation_type`,`message_text`,`direction`,`nickname`,`position`,`lastLogin`,`title`,`senderGender`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the 13 fields by 1-based position; each index must match the column order in the
      // INSERT above, or values land in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, InboxModel value) {
        // Nullable reference fields get an explicit bindNull, because bindString and bindLong need
        // a non-null value.
        if (value.getRelationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRelationId());
        }
        // Primitive fields such as conversationId can't be null, so they are bound directly with
        // no check.
        stmt.bindLong(2, value.getConversationId());
        if (value.getSentTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSentTime());
        }
        if (value.getConversationState() == null) {
          stmt.bindNull(4);
        } else {
          // Enums are stored as their constant name; for example ConversationState.READ is written
          // as the text "READ".
          stmt.bindString(4, __ConversationState_enumToString(value.getConversationState()));
        }
        if (value.getConversationType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __ConversationType_enumToString(value.getConversationType()));
        }
        if (value.getMessageText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessageText());
        }
        if (value.getDirection() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __Direction_enumToString(value.getDirection()));
        }
        if (value.getNickname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickname());
        }
        // Position and lastLogin are primitives and always written, so a default 0 is stored as 0,
        // never as NULL.
        stmt.bindLong(9, value.getPosition());
        stmt.bindLong(10, value.getLastLogin());
        if (value.getTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitle());
        }
        if (value.getSenderGender() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, __Gender_enumToString(value.getSenderGender()));
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageUrl());
        }
      }
    };
    // OR ABORT makes a constraint violation fail the statement and roll back its changes instead
    // of replacing rows.
    this.__updateAdapterOfInboxModel = new EntityDeletionOrUpdateAdapter<InboxModel>(__db) {
      @Override
      public String createQuery() {
        // Has 14 placeholders: 13 for the new column values plus one more for the WHERE
        // relation_id key.
        return "UPDATE OR ABORT `chat_interactions` SET `relation_id` = ?,`conversation_id` = ?,`sent_time` = ?,`conversation_state` = ?,`conversation_type` = ?,`message_text` = ?,`direction` = ?,`nickname` = ?,`position` = ?,`lastLogin` = ?,`title` = ?,`senderGender` = ?,`imageUrl` = ? WHERE `relation_id` = ?";
      }

      // Binds positions 1 to 13 in the same order as the insert adapter, then the key at 14.
      @Override
      public void bind(SupportSQLiteStatement stmt, InboxModel value) {
        if (value.getRelationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRelationId());
        }
        stmt.bindLong(2, value.getConversationId());
        if (value.getSentTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSentTime());
        }
        if (value.getConversationState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __ConversationState_enumToString(value.getConversationState()));
        }
        if (value.getConversationType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __ConversationType_enumToString(value.getConversationType()));
        }
        if (value.getMessageText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessageText());
        }
        if (value.getDirection() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __Direction_enumToString(value.getDirection()));
        }
        if (value.getNickname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickname());
        }
        stmt.bindLong(9, value.getPosition());
        stmt.bindLong(10, value.getLastLogin());
        if (value.getTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitle());
        }
        if (value.getSenderGender() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, __Gender_enumToString(value.getSenderGender()));
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageUrl());
        }
        // Position 14 feeds the WHERE clause. With a null relation_id the clause is `relation_id =
        // NULL`, which matches no row in SQL, so nothing is updated.
        if (value.getRelationId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRelationId());
        }
      }
    };
    // Deletes every row for a conversation id. If several rows share that id, all of them go.
    this.__preparedStmtOfDeleteConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_interactions WHERE conversation_id = ?";
        return _query;
      }
    };
    // Empties chat_interactions completely; the table itself stays.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_interactions";
        return _query;
      }
    };
  }

  /**
   * Suspends until the row is written; the true flag tells CoroutinesRoom the work is
   * transactional.
   */
  @Override
  public Object insert(final InboxModel conversation, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must come before endTransaction, or the insert is rolled back.
        // If insert throws, the flag is never set and the finally block rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInboxModel.insert(conversation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Writes the whole list inside one transaction, so either every row is stored or, on failure,
   * none are. An empty list commits without changing anything.
   */
  @Override
  public Object insert(final List<InboxModel> conversations, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element goes through the same OR REPLACE statement, so two entries with the same
          // key in one list leave only the later one.
          __insertionAdapterOfInboxModel.insert(conversations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Changes only an existing row found by relation_id; it never inserts, so a model with no stored
   * row has no effect and raises no error.
   */
  @Override
  public Object update(final InboxModel conversation, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the model and runs the UPDATE; the affected-row count it returns is
          // dropped here.
          __updateAdapterOfInboxModel.handle(conversation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Runs the shared DELETE for one conversation id inside its own transaction.
   */
  @Override
  public Object deleteConversation(final long conversationId, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement, which is why it must be released in
        // the finally block below on every path.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversation.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction starts. Only the execution is inside the commit
        // or rollback.
        _stmt.bindLong(_argIndex, conversationId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the statement stays reserved until its transaction
          // has fully ended, whether it committed or rolled back.
          __preparedStmtOfDeleteConversation.release(_stmt);
        }
      }
    }, p1);
  }

  /**
   * Same acquire, execute, commit and release pattern as deleteConversation, with no argument to
   * bind.
   */
  @Override
  public Object deleteAll(Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p0);
  }

  /**
   * Looks up one row by conversation_id and resumes with it, or with null if no row matches. The
   * false flag marks this as a read outside a transaction.
   */
  @Override
  public Object getInteractionById(final long conversationId,
      Continuation<? super InboxModel> p1) {
    final String _sql = "SELECT * FROM chat_interactions WHERE conversation_id = ?";
    // The 1 is the number of bind arguments; the query object is taken from a shared pool and must
    // be released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationId);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InboxModel>() {
      @Override
      public InboxModel call() throws Exception {
        // The cursor comes straight from the query with no copying (false) and uses the
        // cancellation signal set up above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once, before reading the row, so the order of
          // columns in SELECT * does not matter; a missing column throws.
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_id");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
          final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_time");
          final int _cursorIndexOfConversationState = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_state");
          final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_type");
          final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSenderGender = CursorUtil.getColumnIndexOrThrow(_cursor, "senderGender");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final InboxModel _result;
          // Only the first row is read. The query has no ORDER BY, so if several rows share the
          // id, which one comes back is not fixed.
          if(_cursor.moveToFirst()) {
            final String _tmpRelationId;
            if (_cursor.isNull(_cursorIndexOfRelationId)) {
              _tmpRelationId = null;
            } else {
              _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
            }
            final long _tmpConversationId;
            // Non-null primitive fields are read with no isNull check, unlike the nullable ones
            // around them.
            _tmpConversationId = _cursor.getLong(_cursorIndexOfConversationId);
            final Long _tmpSentTime;
            if (_cursor.isNull(_cursorIndexOfSentTime)) {
              _tmpSentTime = null;
            } else {
              _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
            }
            final ConversationState _tmpConversationState;
            // getString gives null for a NULL cell, and the converter turns null into a null enum,
            // so no isNull check is needed. Unknown text throws IllegalArgumentException.
            _tmpConversationState = __ConversationState_stringToEnum(_cursor.getString(_cursorIndexOfConversationState));
            final ConversationType _tmpConversationType;
            _tmpConversationType = __ConversationType_stringToEnum(_cursor.getString(_cursorIndexOfConversationType));
            final String _tmpMessageText;
            if (_cursor.isNull(_cursorIndexOfMessageText)) {
              _tmpMessageText = null;
            } else {
              _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            }
            final Direction _tmpDirection;
            _tmpDirection = __Direction_stringToEnum(_cursor.getString(_cursorIndexOfDirection));
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final long _tmpLastLogin;
            _tmpLastLogin = _cursor.getLong(_cursorIndexOfLastLogin);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Gender _tmpSenderGender;
            _tmpSenderGender = __Gender_stringToEnum(_cursor.getString(_cursorIndexOfSenderGender));
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result = new InboxModel(_tmpRelationId,_tmpConversationId,_tmpSentTime,_tmpConversationState,_tmpConversationType,_tmpMessageText,_tmpDirection,_tmpNickname,_tmpPosition,_tmpLastLogin,_tmpTitle,_tmpSenderGender,_tmpImageUrl);
          } else {
            // An empty result is not an error; callers get null back.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed first, then the pooled query is returned, even if mapping a row
          // threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Gives paging callers the whole table newest first. Each call builds one new PagingSource from
   * a fresh factory.
   */
  @Override
  public PagingSource<Integer, InboxModel> getPagingSource() {
    // Each column is aliased to its own name, so the name lookups in convertRows find it. Rows are
    // sorted by sent_time DESC; SQLite treats NULL as the smallest value, so rows with no
    // sent_time come last.
    final String _sql = "SELECT `chat_interactions`.`relation_id` AS `relation_id`, `chat_interactions`.`conversation_id` AS `conversation_id`, `chat_interactions`.`sent_time` AS `sent_time`, `chat_interactions`.`conversation_state` AS `conversation_state`, `chat_interactions`.`conversation_type` AS `conversation_type`, `chat_interactions`.`message_text` AS `message_text`, `chat_interactions`.`direction` AS `direction`, `chat_interactions`.`nickname` AS `nickname`, `chat_interactions`.`position` AS `position`, `chat_interactions`.`lastLogin` AS `lastLogin`, `chat_interactions`.`title` AS `title`, `chat_interactions`.`senderGender` AS `senderGender`, `chat_interactions`.`imageUrl` AS `imageUrl` FROM chat_interactions ORDER BY sent_time DESC";
    // Has no bind arguments, hence 0; the same query object is kept for every page this source
    // loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // asPagingSourceFactory turns the DataSource factory into a function, and invoke calls it
    // once; the raw cast gives the generic PagingSource type this method returns.
    return (PagingSource) new DataSource.Factory<Integer, InboxModel>() {
        public LimitOffsetDataSource<InboxModel> create() {
            // The table name tells the data source which table to watch, so a change to
            // chat_interactions invalidates the paging data and makes callers reload.
            return new LimitOffsetDataSource<InboxModel>(__db, _statement, false, false, "chat_interactions") {
                @Override
                protected List<InboxModel> convertRows(Cursor cursor) {
                    final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(cursor, "relation_id");
                    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
                    final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(cursor, "sent_time");
                    final int _cursorIndexOfConversationState = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_state");
                    final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_type");
                    final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(cursor, "message_text");
                    final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
                    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(cursor, "lastLogin");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int _cursorIndexOfSenderGender = CursorUtil.getColumnIndexOrThrow(cursor, "senderGender");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    // The list is sized to the cursor's row count up front, so it need not grow
                    // while filling; an empty page returns an empty list.
                    final List<InboxModel> _result = new ArrayList<InboxModel>(cursor.getCount());
                    // moveToNext starts from before the first row, so each row is visited once and
                    // the loop ends after the last.
                    while(cursor.moveToNext()) {
                      final InboxModel _item;
                      final String _tmpRelationId;
                      if (cursor.isNull(_cursorIndexOfRelationId)) {
                        _tmpRelationId = null;
                      } else {
                        _tmpRelationId = cursor.getString(_cursorIndexOfRelationId);
                      }
                      final long _tmpConversationId;
                      _tmpConversationId = cursor.getLong(_cursorIndexOfConversationId);
                      final Long _tmpSentTime;
                      if (cursor.isNull(_cursorIndexOfSentTime)) {
                        _tmpSentTime = null;
                      } else {
                        _tmpSentTime = cursor.getLong(_cursorIndexOfSentTime);
                      }
                      final ConversationState _tmpConversationState;
                      _tmpConversationState = __ConversationState_stringToEnum(cursor.getString(_cursorIndexOfConversationState));
                      final ConversationType _tmpConversationType;
                      _tmpConversationType = __ConversationType_stringToEnum(cursor.getString(_cursorIndexOfConversationType));
                      final String _tmpMessageText;
                      if (cursor.isNull(_cursorIndexOfMessageText)) {
                        _tmpMessageText = null;
                      } else {
                        _tmpMessageText = cursor.getString(_cursorIndexOfMessageText);
                      }
                      final Direction _tmpDirection;
                      _tmpDirection = __Direction_stringToEnum(cursor.getString(_cursorIndexOfDirection));
                      final String _tmpNickname;
                      if (cursor.isNull(_cursorIndexOfNickname)) {
                        _tmpNickname = null;
                      } else {
                        _tmpNickname = cursor.getString(_cursorIndexOfNickname);
                      }
                      final int _tmpPosition;
                      _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
                      final long _tmpLastLogin;
                      _tmpLastLogin = cursor.getLong(_cursorIndexOfLastLogin);
                      final String _tmpTitle;
                      if (cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                      } else {
                        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                      }
                      final Gender _tmpSenderGender;
                      _tmpSenderGender = __Gender_stringToEnum(cursor.getString(_cursorIndexOfSenderGender));
                      final String _tmpImageUrl;
                      if (cursor.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImageUrl = null;
                      } else {
                        _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
                      }
                      // Builds each item the same way getInteractionById builds its single result,
                      // field for field.
                      _item = new InboxModel(_tmpRelationId,_tmpConversationId,_tmpSentTime,_tmpConversationState,_tmpConversationType,_tmpMessageText,_tmpDirection,_tmpNickname,_tmpPosition,_tmpLastLogin,_tmpTitle,_tmpSenderGender,_tmpImageUrl);
                      _result.add(_item);
                    }
                    return _result;
                }
            };
        }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Lists the type converter classes this DAO needs; there are none, because the enums are
   * converted by the private helpers below.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Gives a ConversationState's constant name; a null state becomes null, which the bind code
   * stores as SQL NULL.
   */
  private String __ConversationState_enumToString(final ConversationState _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case UNREAD:
      return "UNREAD";
      case READ:
      return "READ";
      case ANSWERED:
      return "ANSWERED";
      case SENT:
      return "SENT";
      case EMPTY:
      return "EMPTY";
      default:
      // Reached only by a ConversationState constant that has no case above, so a new constant
      // must be given a case here before it can be stored.
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
  }

  /**
   * Maps each of the 13 ConversationType constants to its name, for example LIKED_PHOTO to
   * "LIKED_PHOTO".
   */
  private String __ConversationType_enumToString(final ConversationType _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case MESSAGE:
      return "MESSAGE";
      case LIKED_FREETEXT:
      return "LIKED_FREETEXT";
      case LIKED_PHOTO:
      return "LIKED_PHOTO";
      case LIKED_FREETEXT_GROUP:
      return "LIKED_FREETEXT_GROUP";
      case LIKED_TAGS:
      return "LIKED_TAGS";
      case SMILE:
      return "SMILE";
      case PHOTOPOKE:
      return "PHOTOPOKE";
      case ICEBREAKER:
      return "ICEBREAKER";
      case EMPTY:
      return "EMPTY";
      case IMAGE:
      return "IMAGE";
      case TYPING:
      return "TYPING";
      case WINK:
      return "WINK";
      case MUTUAL_LIKE:
      return "MUTUAL_LIKE";
      // Any ConversationType constant not listed above fails here rather than being stored with a
      // wrong value.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
  }

  /**
   * Maps Direction INCOMING, OUTGOING and EMPTY to their names; null passes through as null.
   */
  private String __Direction_enumToString(final Direction _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case INCOMING:
      return "INCOMING";
      case OUTGOING:
      return "OUTGOING";
      case EMPTY:
      return "EMPTY";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
  }

  /**
   * Only MALE and FEMALE are handled; any other Gender constant throws before the row is written.
   */
  private String __Gender_enumToString(final Gender _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case MALE:
      return "MALE";
      case FEMALE:
      return "FEMALE";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
  }

  /**
   * Reverses __ConversationState_enumToString. Matching is exact and case-sensitive, so "read" in
   * the column throws instead of giving READ.
   */
  private ConversationState __ConversationState_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "UNREAD":
      return ConversationState.UNREAD;
      case "READ":
      return ConversationState.READ;
      case "SENT":
      return ConversationState.SENT;
      case "EMPTY":
      return ConversationState.EMPTY;
      case "ANSWERED":
      return ConversationState.ANSWERED;
      default:
      // A stored text value that matches no constant makes the whole read fail with this
      // exception, whether in getInteractionById or while loading a page.
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
  }

  /**
   * Reverses __ConversationType_enumToString for all 13 names; the case order differs from the
   * writer but covers the same set.
   */
  private ConversationType __ConversationType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "TYPING":
      return ConversationType.TYPING;
      case "ICEBREAKER":
      return ConversationType.ICEBREAKER;
      case "LIKED_TAGS":
      return ConversationType.LIKED_TAGS;
      case "MUTUAL_LIKE":
      return ConversationType.MUTUAL_LIKE;
      case "WINK":
      return ConversationType.WINK;
      case "LIKED_PHOTO":
      return ConversationType.LIKED_PHOTO;
      case "EMPTY":
      return ConversationType.EMPTY;
      case "IMAGE":
      return ConversationType.IMAGE;
      case "SMILE":
      return ConversationType.SMILE;
      case "LIKED_FREETEXT":
      return ConversationType.LIKED_FREETEXT;
      case "LIKED_FREETEXT_GROUP":
      return ConversationType.LIKED_FREETEXT_GROUP;
      case "MESSAGE":
      return ConversationType.MESSAGE;
      case "PHOTOPOKE":
      return ConversationType.PHOTOPOKE;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
  }

  /**
   * Reverses __Direction_enumToString; null stays null and unknown text throws.
   */
  private Direction __Direction_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "EMPTY":
      return Direction.EMPTY;
      case "OUTGOING":
      return Direction.OUTGOING;
      case "INCOMING":
      return Direction.INCOMING;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
  }

  /**
   * Reverses __Gender_enumToString. Anything other than "MALE", "FEMALE" or NULL in senderGender
   * throws while the row is being read.
   */
  private Gender __Gender_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "MALE":
      return Gender.MALE;
      case "FEMALE":
      return Gender.FEMALE;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
  }
}
