/*
 * Stores chat messages in the Room table chatMessage and reads them back. Writes insert one
 * message or a list with INSERT OR REPLACE, delete one conversation's rows, or clear the table;
 * each write runs in its own transaction. Reads return one conversation either as a full list or
 * as a paged source ordered newest first. On insert, converters turn status, type, tags and
 * freetext groups into strings, and both read paths turn them back, so the write and read mappings
 * must change together.
 */
package net.cyritia.de.features.instantchat.db;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.cyritia.de.app.mvp.matches.MatchesRoomConverter;
import net.cyritia.de.features.instantchat.model.ChatInteractionConverter;
import net.cyritia.de.features.instantchat.model.ChatInteractionModel;

public final class ChatDao_Impl implements ChatDao {
  /**
   * All statements and transactions of this class go through this database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert overloads.
   */
  private final EntityInsertionAdapter<ChatInteractionModel> __insertionAdapterOfChatInteractionModel;

  /**
   * One converter instance serves the insert binding and both read paths, so status, type and tags
   * are read back in the same string format they were written in.
   */
  private final ChatInteractionConverter chatInteractionConverter = new ChatInteractionConverter();

  /**
   * Shared statements are compiled once and borrowed per call through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatInteractionModel = new EntityInsertionAdapter<ChatInteractionModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing with an existing row on a unique constraint
        // replaces it instead of failing, so inserting a known message again overwrites it.
        return "INSERT OR REPLACE INTO `chatMessage` (`conversationId`,`sentTime`,`interactionId`,`status`,`type`,`messageBody`,`tags`,`freetextKey`,`freetext`,`deleted`,`freetexts`,`contentId`,`photoTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatInteractionModel value) {
        // The id is a boxed Long, so a null must be bound as NULL explicitly; passing it to
        // bindLong would unbox it and throw NullPointerException.
        if (value.getConversationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getConversationId());
        }
        stmt.bindLong(2, value.getSentTime());
        if (value.getInteractionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getInteractionId());
        }
        // When the converter yields null, NULL is stored, and the read paths later hand that null
        // back to stringToStatus.
        final String _tmp = chatInteractionConverter.statusToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = chatInteractionConverter.typeToString(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText());
        }
        final String _tmp_2 = chatInteractionConverter.tagsToString(value.getTags());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getFreetextKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFreetextKey());
        }
        if (value.getFreetext() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFreetext());
        }
        // Booleans are stored as 1 or 0; the read paths treat any nonzero value as true.
        final int _tmp_3 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        // Freetext groups go through the static MatchesRoomConverter rather than the instance
        // converter used for the other fields.
        final String _tmp_4 = MatchesRoomConverter.freeTextsGroupsToString(value.getFreetexts());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        // contentId is bound with no null check, unlike the Long ids above.
        stmt.bindLong(12, value.getContentId());
        if (value.getPhotoTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhotoTitle());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chatMessage WHERE conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chatMessage";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ChatInteractionModel message) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw, so a failure rolls the
    // transaction back in endTransaction.
    try {
      __insertionAdapterOfChatInteractionModel.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ChatInteractionModel> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every row lands or none does. An
      // empty list commits an empty transaction.
      __insertionAdapterOfChatInteractionModel.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long match) {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement is bound before the transaction starts and returned in finally, even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, match);
    __db.beginTransaction();
    try {
      // Removes every message of the conversation. An id with no rows deletes nothing and raises
      // no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void dropTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  @Override
  public List<ChatInteractionModel> getMessages(final long match) {
    final String _sql = "SELECT * from chatMessage WHERE conversationId = ?";
    // Pooled query with one argument slot. The finally block releases it back to the pool once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, match);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and reads straight from the database cursor; false
    // means the cursor is not copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a renamed column fails at once rather than reading the wrong
      // data.
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfInteractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "interactionId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBody");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfFreetextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "freetextKey");
      final int _cursorIndexOfFreetext = CursorUtil.getColumnIndexOrThrow(_cursor, "freetext");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfFreetexts = CursorUtil.getColumnIndexOrThrow(_cursor, "freetexts");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPhotoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTitle");
      // Sized to the row count. A conversation with no rows yields an empty list, not null.
      final List<ChatInteractionModel> _result = new ArrayList<ChatInteractionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatInteractionModel _item;
        _item = new ChatInteractionModel();
        final Long _tmpConversationId;
        // NULL is checked before getLong so that a stored NULL comes back as null rather than as a
        // number.
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getLong(_cursorIndexOfConversationId);
        }
        _item.setConversationId(_tmpConversationId);
        final long _tmpSentTime;
        // sentTime is read with no NULL check, unlike the nullable id columns.
        _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
        _item.setSentTime(_tmpSentTime);
        final Long _tmpInteractionId;
        if (_cursor.isNull(_cursorIndexOfInteractionId)) {
          _tmpInteractionId = null;
        } else {
          _tmpInteractionId = _cursor.getLong(_cursorIndexOfInteractionId);
        }
        _item.setInteractionId(_tmpInteractionId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(chatInteractionConverter.stringToStatus(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(chatInteractionConverter.stringToType(_tmp_1));
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(chatInteractionConverter.stringToTags(_tmp_2));
        final String _tmpFreetextKey;
        if (_cursor.isNull(_cursorIndexOfFreetextKey)) {
          _tmpFreetextKey = null;
        } else {
          _tmpFreetextKey = _cursor.getString(_cursorIndexOfFreetextKey);
        }
        _item.setFreetextKey(_tmpFreetextKey);
        final String _tmpFreetext;
        if (_cursor.isNull(_cursorIndexOfFreetext)) {
          _tmpFreetext = null;
        } else {
          _tmpFreetext = _cursor.getString(_cursorIndexOfFreetext);
        }
        _item.setFreetext(_tmpFreetext);
        final boolean _tmpDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
        // Any nonzero value counts as true, so both 1 and 2 give true and only 0 gives false.
        _tmpDeleted = _tmp_3 != 0;
        _item.setDeleted(_tmpDeleted);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFreetexts)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFreetexts);
        }
        // The freetext string, possibly null, goes to the same static converter that produced it
        // on insert.
        _item.setFreetexts(MatchesRoomConverter.stringToFreeTextsGroups(_tmp_4));
        final long _tmpContentId;
        _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
        _item.setContentId(_tmpContentId);
        final String _tmpPhotoTitle;
        if (_cursor.isNull(_cursorIndexOfPhotoTitle)) {
          _tmpPhotoTitle = null;
        } else {
          _tmpPhotoTitle = _cursor.getString(_cursorIndexOfPhotoTitle);
        }
        _item.setPhotoTitle(_tmpPhotoTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, ChatInteractionModel> messagesByDate(final long match) {
    // Same filter as getMessages, but ordered by sentTime descending so pages start with the
    // newest message.
    final String _sql = "SELECT * from chatMessage WHERE conversationId = ? ORDER BY sentTime DESC";
    // Bound once here; every data source this factory creates reuses this statement and its
    // argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, match);
    // create() returns a new data source on each call, so a fresh one can replace one that a table
    // change has invalidated.
    return new DataSource.Factory<Integer, ChatInteractionModel>() {
      @Override
      public LimitOffsetDataSource<ChatInteractionModel> create() {
        // The source loads pages with LIMIT and OFFSET over the query. false means a page load is
        // not wrapped in a transaction, and true registers the observer on chatMessage
        // immediately, so writes to that table invalidate the source.
        return new LimitOffsetDataSource<ChatInteractionModel>(__db, _statement, false, true, "chatMessage") {
          @Override
          protected List<ChatInteractionModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
            final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(cursor, "sentTime");
            final int _cursorIndexOfInteractionId = CursorUtil.getColumnIndexOrThrow(cursor, "interactionId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "messageBody");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfFreetextKey = CursorUtil.getColumnIndexOrThrow(cursor, "freetextKey");
            final int _cursorIndexOfFreetext = CursorUtil.getColumnIndexOrThrow(cursor, "freetext");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            final int _cursorIndexOfFreetexts = CursorUtil.getColumnIndexOrThrow(cursor, "freetexts");
            final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            final int _cursorIndexOfPhotoTitle = CursorUtil.getColumnIndexOrThrow(cursor, "photoTitle");
            final List<ChatInteractionModel> _result = new ArrayList<ChatInteractionModel>(cursor.getCount());
            // Converts only the rows of the current page. An empty page returns an empty list.
            while(cursor.moveToNext()) {
              final ChatInteractionModel _item;
              _item = new ChatInteractionModel();
              final Long _tmpConversationId;
              if (cursor.isNull(_cursorIndexOfConversationId)) {
                _tmpConversationId = null;
              } else {
                _tmpConversationId = cursor.getLong(_cursorIndexOfConversationId);
              }
              _item.setConversationId(_tmpConversationId);
              final long _tmpSentTime;
              _tmpSentTime = cursor.getLong(_cursorIndexOfSentTime);
              _item.setSentTime(_tmpSentTime);
              final Long _tmpInteractionId;
              if (cursor.isNull(_cursorIndexOfInteractionId)) {
                _tmpInteractionId = null;
              } else {
                _tmpInteractionId = cursor.getLong(_cursorIndexOfInteractionId);
              }
              _item.setInteractionId(_tmpInteractionId);
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(chatInteractionConverter.stringToStatus(_tmp));
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(chatInteractionConverter.stringToType(_tmp_1));
              final String _tmpText;
              if (cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = cursor.getString(_cursorIndexOfText);
              }
              _item.setText(_tmpText);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(chatInteractionConverter.stringToTags(_tmp_2));
              final String _tmpFreetextKey;
              if (cursor.isNull(_cursorIndexOfFreetextKey)) {
                _tmpFreetextKey = null;
              } else {
                _tmpFreetextKey = cursor.getString(_cursorIndexOfFreetextKey);
              }
              _item.setFreetextKey(_tmpFreetextKey);
              final String _tmpFreetext;
              if (cursor.isNull(_cursorIndexOfFreetext)) {
                _tmpFreetext = null;
              } else {
                _tmpFreetext = cursor.getString(_cursorIndexOfFreetext);
              }
              _item.setFreetext(_tmpFreetext);
              final boolean _tmpDeleted;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp_3 != 0;
              _item.setDeleted(_tmpDeleted);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfFreetexts)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfFreetexts);
              }
              _item.setFreetexts(MatchesRoomConverter.stringToFreeTextsGroups(_tmp_4));
              final long _tmpContentId;
              _tmpContentId = cursor.getLong(_cursorIndexOfContentId);
              _item.setContentId(_tmpContentId);
              final String _tmpPhotoTitle;
              if (cursor.isNull(_cursorIndexOfPhotoTitle)) {
                _tmpPhotoTitle = null;
              } else {
                _tmpPhotoTitle = cursor.getString(_cursorIndexOfPhotoTitle);
              }
              _item.setPhotoTitle(_tmpPhotoTitle);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns an empty list, as no converter classes are declared here; the converters above are
   * created or called directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
