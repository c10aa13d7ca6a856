/*
 * Stores and reads InboxProfile rows of the `inbox` table of a RoomDatabase: it inserts, updates
 * and looks profiles up by relation_id, either once as a suspending call or as a Flow. Both write
 * paths bind a profile through __bindInboxProfile, and both reads turn a row back into a profile
 * through __readInboxProfile, so the column order in the SQL strings must match those helpers.
 * Writes run inside a transaction through CoroutinesRoom.execute and hand Unit to the
 * Continuation. Reads take a pooled RoomSQLiteQuery and release it when they are done. Booleans
 * are stored as 1/0 and Gender as its enum name.
 */
package com.spark.common.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.spark.common.db.entity.InboxProfile;
import com.spark.common.model.Gender;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ProfileDao_Impl implements ProfileDao {
  /**
   * Every adapter and query runs against this database, and the write methods open and close their
   * transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Its statement uses INSERT OR IGNORE, so SQLite silently skips a row that would break a
   * uniqueness constraint and raises no error.
   */
  private final EntityInsertionAdapter<InboxProfile> __insertionAdapterOfInboxProfile;

  /**
   * Matches rows by relation_id and binds ten parameters: nine column values, then the key.
   */
  private final EntityDeletionOrUpdateAdapter<InboxProfile> __updateAdapterOfInboxProfile;

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxProfile = new EntityInsertionAdapter<InboxProfile>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders are filled at indexes 1 to 9 by __bindInboxProfile, in exactly
        // this column order.
        return "INSERT OR IGNORE INTO `inbox` (`relation_id`,`nickname`,`city`,`visited`,`hasProfilePhoto`,`hasConversation`,`lastLogin`,`gender`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InboxProfile value) {
        __bindInboxProfile(stmt, value);
      }
    };
    this.__updateAdapterOfInboxProfile = new EntityDeletionOrUpdateAdapter<InboxProfile>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation aborts the statement and throws. SET
        // rewrites relation_id with the same value that the WHERE key uses.
        return "UPDATE OR ABORT `inbox` SET `relation_id` = ?,`nickname` = ?,`city` = ?,`visited` = ?,`hasProfilePhoto` = ?,`hasConversation` = ?,`lastLogin` = ?,`gender` = ?,`imageUrl` = ? WHERE `relation_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InboxProfile value) {
        __bindInboxProfile(stmt, value);
        // Binds the user id a second time, at index 10 for the WHERE clause. A null id binds NULL,
        // and `relation_id = NULL` matches no row, so nothing changes.
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
      }
    };
  }

  @Override
  public Object insert(final InboxProfile profile, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInboxProfile.insert(profile);
          // If insert throws, this line is skipped and endTransaction in the finally block rolls
          // the work back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final InboxProfile profile, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows, but that count is dropped, so updating a
          // profile with no stored row gives no signal.
          __updateAdapterOfInboxProfile.handle(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Returns a Flow that runs the query again each time Room marks the `inbox` table as changed,
   * and emits null while no row matches.
   */
  @Override
  public Flow<InboxProfile> findUserByIdFlow(final String id) {
    final String _sql = "SELECT * FROM inbox WHERE relation_id = ?";
    // The statement is bound once here and reused by every run of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false means no transaction. The table list {"inbox"} decides which writes cause a new query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"inbox"}, new Callable<InboxProfile>() {
      @Override
      public InboxProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first row is read, and an empty result gives null.
          return _cursor.moveToFirst() ? __readInboxProfile(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      // The Flow reuses the statement on each run, so it is released only when the callable itself
      // is collected as garbage.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findUserById(final String id, Continuation<? super InboxProfile> p1) {
    final String _sql = "SELECT * FROM inbox WHERE relation_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets cancelling the coroutine also cancel the query that is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InboxProfile>() {
      @Override
      public InboxProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __readInboxProfile(_cursor) : null;
        } finally {
          _cursor.close();
          // Released right after the single run, unlike the Flow variant, which keeps its
          // statement.
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Returns an empty list because Gender is mapped by the private helpers below and needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Shared by insert and update. It fills indexes 1 to 9 and binds NULL for every null field.
   */
  private void __bindInboxProfile(final SupportSQLiteStatement stmt, final InboxProfile value) {
    if (value.getUserId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getUserId());
    }
    if (value.getNickname() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getNickname());
    }
    if (value.getCity() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getCity());
    }
    // A Boolean becomes 1 or 0 and null stays NULL; for example, visited = true binds 1.
    final Integer _tmp = value.getVisited() == null ? null : (value.getVisited() ? 1 : 0);
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, _tmp);
    }
    final Integer _tmp_1 = value.getHasProfilePhoto() == null ? null : (value.getHasProfilePhoto() ? 1 : 0);
    if (_tmp_1 == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, _tmp_1);
    }
    final Integer _tmp_2 = value.getHasConversation() == null ? null : (value.getHasConversation() ? 1 : 0);
    if (_tmp_2 == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, _tmp_2);
    }
    if (value.getLastLogin() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getLastLogin());
    }
    if (value.getGender() == null) {
      stmt.bindNull(8);
    } else {
      // Gender is stored by name; for example, MALE binds "MALE".
      stmt.bindString(8, __Gender_enumToString(value.getGender()));
    }
    if (value.getImageUrl() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getImageUrl());
    }
  }

  /**
   * Reads the cursor's current row, which the caller has positioned. Columns are looked up by
   * name, so the column order of SELECT * does not matter, and a missing column throws
   * IllegalArgumentException.
   */
  private InboxProfile __readInboxProfile(final Cursor _cursor) {
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_id");
    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
    final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
    final int _cursorIndexOfHasProfilePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "hasProfilePhoto");
    final int _cursorIndexOfHasConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "hasConversation");
    final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
    final String _tmpUserId;
    if (_cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
    }
    final String _tmpNickname;
    if (_cursor.isNull(_cursorIndexOfNickname)) {
      _tmpNickname = null;
    } else {
      _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
    }
    final String _tmpCity;
    if (_cursor.isNull(_cursorIndexOfCity)) {
      _tmpCity = null;
    } else {
      _tmpCity = _cursor.getString(_cursorIndexOfCity);
    }
    final Boolean _tmpVisited;
    final Integer _tmp = _cursor.isNull(_cursorIndexOfVisited) ? null : _cursor.getInt(_cursorIndexOfVisited);
    // Any value other than 0 reads as true (2 gives true), and NULL stays null.
    _tmpVisited = _tmp == null ? null : _tmp != 0;
    final Boolean _tmpHasProfilePhoto;
    final Integer _tmp_1 = _cursor.isNull(_cursorIndexOfHasProfilePhoto) ? null : _cursor.getInt(_cursorIndexOfHasProfilePhoto);
    _tmpHasProfilePhoto = _tmp_1 == null ? null : _tmp_1 != 0;
    final Boolean _tmpHasConversation;
    final Integer _tmp_2 = _cursor.isNull(_cursorIndexOfHasConversation) ? null : _cursor.getInt(_cursorIndexOfHasConversation);
    _tmpHasConversation = _tmp_2 == null ? null : _tmp_2 != 0;
    final Long _tmpLastLogin;
    if (_cursor.isNull(_cursorIndexOfLastLogin)) {
      _tmpLastLogin = null;
    } else {
      _tmpLastLogin = _cursor.getLong(_cursorIndexOfLastLogin);
    }
    final Gender _tmpGender;
    // Gender.valueOf throws IllegalArgumentException when the stored text is not a constant name.
    _tmpGender = __Gender_stringToEnum(_cursor.getString(_cursorIndexOfGender));
    final String _tmpImageUrl;
    if (_cursor.isNull(_cursorIndexOfImageUrl)) {
      _tmpImageUrl = null;
    } else {
      _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
    }
    // The arguments follow the order of the InboxProfile constructor, not the column order of the
    // table.
    return new InboxProfile(_tmpUserId,_tmpNickname,_tmpCity,_tmpVisited,_tmpHasProfilePhoto,_tmpHasConversation,_tmpLastLogin,_tmpGender,_tmpImageUrl);
  }

  private String __Gender_enumToString(final Gender _value) {
    return _value == null ? null : _value.name();
  }

  private Gender __Gender_stringToEnum(final String _value) {
    // valueOf is case-sensitive: "MALE" gives MALE, while "male" throws.
    return _value == null ? null : Gender.valueOf(_value);
  }
}
