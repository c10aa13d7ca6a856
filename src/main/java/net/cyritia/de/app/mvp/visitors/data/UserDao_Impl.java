/*
 * Stores and reads User records in the SQLite table users through Room. Every write goes through
 * one insertion adapter that binds 29 columns in a fixed order under INSERT OR REPLACE, and each
 * write runs inside its own transaction; a shared DELETE statement empties the table. Reads come
 * in two forms: a blocking page query that returns up to 20 users of one type ordered by position,
 * and a LiveData lookup by id that runs its query again when the users table is invalidated. Both
 * read paths turn a cursor row back into a User column by column, and they store nullable Boolean
 * fields as NULL, 1 or 0.
 */
package net.cyritia.de.app.mvp.visitors.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import net.cyritia.de.app.mvp.profile.model.User;

/**
 * Implements UserDao on top of the RoomDatabase handed to the constructor. Beyond that handle it
 * keeps only two reusable statement helpers, both built once in the constructor and shared by
 * every call on this instance.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Database handle used for transactions, the blocking queries and the invalidation tracker that
   * drives the LiveData lookup.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE statement once and reuses it for every insert. A row that
   * conflicts with an existing row on a unique or primary key replaces that row, so the insert
   * does not fail.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Holds the DELETE statement. Callers must acquire it and release it again, as dropTable does,
   * so that the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  /**
   * Builds both statement helpers from the same database, so inserts and deletes run on that
   * database's connection and transactions.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The position of each column in this list is its placeholder index from 1 to 29, and bind
        // below uses those same numbers. For example, nickname is the 14th column, so it is bound
        // at index 14. Adding or reordering a column means changing this list, every index in bind
        // and the read mapping in both queries.
        return "INSERT OR REPLACE INTO `users` (`user_id`,`last_login`,`added_to_list`,`age`,`body_height`,`city`,`education`,`ethnie`,`favorite`,`admirer`,`has_profile_photo`,`new_user`,`new_visitor`,`nickname`,`occupation`,`photo_count`,`religion`,`wish_for_children`,`smile_received`,`smile_sent`,`smoking_habits`,`verified`,`visited`,`zip`,`occupation_state`,`userType`,`total`,`position`,`is_hasConversation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 29 placeholders from one User. Nullable wrapper fields become SQL NULL when
      // absent. Other values are bound as long or string according to their Java type.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // The null check comes first because bindLong takes a primitive, and unboxing a null Long
        // would throw. When userId is null, column 1 is stored as NULL.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getLastLogin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLastLogin());
        }
        if (value.getAddedToList() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddedToList());
        }
        if (value.getAge() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAge());
        }
        if (value.getBodyHeight() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBodyHeight());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getEducation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEducation());
        }
        if (value.getEthnie() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEthnie());
        }
        // favorite, admirer and has_profile_photo come from primitive booleans, so they are always
        // stored as 1 or 0 and never as NULL. For example, favorite true is written as 1.
        final int _tmp;
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAdmirer() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasProfilePhoto() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        // new_user is a nullable Boolean with three states: null is stored as NULL, true as 1 and
        // false as 0. Keeping NULL apart from 0 lets the read path give back null rather than
        // false.
        final Integer _tmp_3;
        final Boolean _tmp_4 = value.getNewUser();
        if (_tmp_4 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmp_4 ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        // new_visitor uses the same three-state encoding as new_user and goes to placeholder 13.
        final Integer _tmp_5;
        final Boolean _tmp_6 = value.getNewVisitor();
        if (_tmp_6 == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _tmp_6 ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        if (value.getNickname() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNickname());
        }
        if (value.getOccupation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOccupation());
        }
        // photo_count is a nullable integer, so a missing count is stored as NULL and not as 0.
        if (value.getPhotoCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getPhotoCount());
        }
        if (value.getReligion() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReligion());
        }
        if (value.getWishForChildren() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWishForChildren());
        }
        // smile_received is always written as 1 or 0. The smile_sent column right after it is
        // nullable and can be NULL.
        final int _tmp_7;
        _tmp_7 = value.getSmileReceived() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        final Integer _tmp_8;
        final Boolean _tmp_9 = value.getSmileSent();
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_8);
        }
        if (value.getSmokingHabits() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSmokingHabits());
        }
        // verified and then visited (placeholders 22 and 23) follow the same null, 1, 0 encoding
        // for nullable Booleans.
        final Integer _tmp_10;
        final Boolean _tmp_11 = value.getVerified();
        if (_tmp_11 == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _tmp_11 ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_10);
        }
        final Integer _tmp_12;
        final Boolean _tmp_13 = value.getVisited();
        if (_tmp_13 == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _tmp_13 ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_12);
        }
        if (value.getZip() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getZip());
        }
        if (value.getOccupationState() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOccupationState());
        }
        // userType, total and position are bound with no null branch, and both queries read them
        // back with getInt with no null check, so these columns always hold a number. position is
        // the sort key for getUsersByType, and userType is its filter.
        stmt.bindLong(26, value.getUserType());
        stmt.bindLong(27, value.getTotal());
        stmt.bindLong(28, value.getPosition());
        // is_hasConversation is the last placeholder, number 29, and uses the nullable Boolean
        // encoding.
        final Integer _tmp_14;
        final Boolean _tmp_15 = value.getHasConversation();
        if (_tmp_15 == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _tmp_15 ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_14);
        }
      }
    };
    // Removes every row from users. The table and its schema stay in place, so later inserts work
    // without any set-up step.
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  /**
   * Writes one user inside a transaction. endTransaction in the finally block commits only when
   * setTransactionSuccessful was reached; if the insert throws, the change is rolled back. The
   * first call throws if it is used from inside a suspending transaction, where this blocking path
   * is not allowed.
   */
  @Override
  public void insert(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all given users inside a single transaction, so if any row fails, none of them is kept.
   * An empty array commits a transaction with no changes.
   */
  @Override
  public void insert(final User[] user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in a transaction. The statement is acquired before the transaction starts
   * and released after it ends in the finally block, so it goes back for reuse even when the
   * delete throws.
   */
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

  /**
   * Returns one page of at most 20 users whose userType matches, in ascending position order.
   * offset counts rows to skip, not pages. For example, offset 40 yields the 41st to 60th matching
   * rows. Near the end the list is shorter, and past the end it is empty, never null. The query
   * runs on the calling thread and blocks it.
   */
  @Override
  public List<User> getUsersByType(final int userType, final int offset) {
    final String _sql = "SELECT * from users WHERE userType = ? ORDER BY position ASC LIMIT 20 OFFSET ?";
    // Takes a query object with two argument slots from Room's pool. It has to be released in the
    // finally block below, or it is never returned to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up each column index by name once, before the loop, so the mapping does not depend
      // on the column order that SELECT * returns. A missing column throws here, before any row is
      // read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
      final int _cursorIndexOfAddedToList = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_list");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfBodyHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "body_height");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
      final int _cursorIndexOfEthnie = CursorUtil.getColumnIndexOrThrow(_cursor, "ethnie");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfAdmirer = CursorUtil.getColumnIndexOrThrow(_cursor, "admirer");
      final int _cursorIndexOfHasProfilePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "has_profile_photo");
      final int _cursorIndexOfNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "new_user");
      final int _cursorIndexOfNewVisitor = CursorUtil.getColumnIndexOrThrow(_cursor, "new_visitor");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
      final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_count");
      final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
      final int _cursorIndexOfWishForChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_for_children");
      final int _cursorIndexOfSmileReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "smile_received");
      final int _cursorIndexOfSmileSent = CursorUtil.getColumnIndexOrThrow(_cursor, "smile_sent");
      final int _cursorIndexOfSmokingHabits = CursorUtil.getColumnIndexOrThrow(_cursor, "smoking_habits");
      final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
      final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfOccupationState = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_state");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfHasConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hasConversation");
      // Sizes the list to the cursor's row count, which is at most 20 because of LIMIT.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Nullable columns are checked with isNull first, because getLong on a NULL cell returns 0
        // and the missing value would turn into 0.
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final Long _tmpLastLogin;
        if (_cursor.isNull(_cursorIndexOfLastLogin)) {
          _tmpLastLogin = null;
        } else {
          _tmpLastLogin = _cursor.getLong(_cursorIndexOfLastLogin);
        }
        final String _tmpAddedToList;
        if (_cursor.isNull(_cursorIndexOfAddedToList)) {
          _tmpAddedToList = null;
        } else {
          _tmpAddedToList = _cursor.getString(_cursorIndexOfAddedToList);
        }
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        final Integer _tmpBodyHeight;
        if (_cursor.isNull(_cursorIndexOfBodyHeight)) {
          _tmpBodyHeight = null;
        } else {
          _tmpBodyHeight = _cursor.getInt(_cursorIndexOfBodyHeight);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpEducation;
        if (_cursor.isNull(_cursorIndexOfEducation)) {
          _tmpEducation = null;
        } else {
          _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
        }
        final String _tmpEthnie;
        if (_cursor.isNull(_cursorIndexOfEthnie)) {
          _tmpEthnie = null;
        } else {
          _tmpEthnie = _cursor.getString(_cursorIndexOfEthnie);
        }
        // Primitive boolean columns count any nonzero value as true. A NULL cell reads as 0 and so
        // becomes false.
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final boolean _tmpAdmirer;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAdmirer);
        _tmpAdmirer = _tmp_1 != 0;
        final boolean _tmpHasProfilePhoto;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasProfilePhoto);
        _tmpHasProfilePhoto = _tmp_2 != 0;
        // Turns the stored NULL, 1 or 0 back into null, true or false. Any nonzero number also
        // counts as true.
        final Boolean _tmpNewUser;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNewUser)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfNewUser);
        }
        if (_tmp_3 == null) {
          _tmpNewUser = null;
        } else {
          _tmpNewUser = _tmp_3 != 0;
        }
        final Boolean _tmpNewVisitor;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNewVisitor)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfNewVisitor);
        }
        if (_tmp_4 == null) {
          _tmpNewVisitor = null;
        } else {
          _tmpNewVisitor = _tmp_4 != 0;
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpOccupation;
        if (_cursor.isNull(_cursorIndexOfOccupation)) {
          _tmpOccupation = null;
        } else {
          _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
        }
        // photo_count reads back as null when stored as NULL, matching how bind writes a missing
        // count.
        final Integer _tmpPhotoCount;
        if (_cursor.isNull(_cursorIndexOfPhotoCount)) {
          _tmpPhotoCount = null;
        } else {
          _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
        }
        final String _tmpReligion;
        if (_cursor.isNull(_cursorIndexOfReligion)) {
          _tmpReligion = null;
        } else {
          _tmpReligion = _cursor.getString(_cursorIndexOfReligion);
        }
        final String _tmpWishForChildren;
        if (_cursor.isNull(_cursorIndexOfWishForChildren)) {
          _tmpWishForChildren = null;
        } else {
          _tmpWishForChildren = _cursor.getString(_cursorIndexOfWishForChildren);
        }
        final boolean _tmpSmileReceived;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSmileReceived);
        _tmpSmileReceived = _tmp_5 != 0;
        final Boolean _tmpSmileSent;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSmileSent)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfSmileSent);
        }
        if (_tmp_6 == null) {
          _tmpSmileSent = null;
        } else {
          _tmpSmileSent = _tmp_6 != 0;
        }
        final String _tmpSmokingHabits;
        if (_cursor.isNull(_cursorIndexOfSmokingHabits)) {
          _tmpSmokingHabits = null;
        } else {
          _tmpSmokingHabits = _cursor.getString(_cursorIndexOfSmokingHabits);
        }
        final Boolean _tmpVerified;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfVerified)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfVerified);
        }
        if (_tmp_7 == null) {
          _tmpVerified = null;
        } else {
          _tmpVerified = _tmp_7 != 0;
        }
        final Boolean _tmpVisited;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfVisited)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfVisited);
        }
        if (_tmp_8 == null) {
          _tmpVisited = null;
        } else {
          _tmpVisited = _tmp_8 != 0;
        }
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        final String _tmpOccupationState;
        if (_cursor.isNull(_cursorIndexOfOccupationState)) {
          _tmpOccupationState = null;
        } else {
          _tmpOccupationState = _cursor.getString(_cursorIndexOfOccupationState);
        }
        // userType, total and position are read directly as ints, which matches bind always
        // storing a number for them.
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final Boolean _tmpHasConversation;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfHasConversation)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfHasConversation);
        }
        if (_tmp_9 == null) {
          _tmpHasConversation = null;
        } else {
          _tmpHasConversation = _tmp_9 != 0;
        }
        // The arguments follow the User constructor's parameter order, which matches the column
        // list in the insert. A change to User's constructor has to be made here and in the same
        // call in getUsersById.
        final User _item = new User(_tmpUserId,_tmpLastLogin,_tmpAddedToList,_tmpAge,_tmpBodyHeight,_tmpCity,_tmpEducation,_tmpEthnie,_tmpFavorite,_tmpAdmirer,_tmpHasProfilePhoto,_tmpNewUser,_tmpNewVisitor,_tmpNickname,_tmpOccupation,_tmpPhotoCount,_tmpReligion,_tmpWishForChildren,_tmpSmileReceived,_tmpSmileSent,_tmpSmokingHabits,_tmpVerified,_tmpVisited,_tmpZip,_tmpOccupationState,_tmpUserType,_tmpTotal,_tmpPosition,_tmpHasConversation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query, even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that holds the user with this id, or null. The query does not run when this
   * method is called. It runs inside the Callable each time the LiveData recomputes, and the
   * invalidation tracker starts a recompute when the users table changes while the LiveData is
   * observed.
   */
  @Override
  public LiveData<User> getUsersById(final long userId) {
    // LIMIT 1 stops after the first match, so at most one row is mapped.
    final String _sql = "SELECT * from users WHERE user_id == ? LIMIT 1";
    // This query object is bound once and reused by every recompute, so it is released only in
    // finalize below and not after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Watches the single table users. The false argument means the Callable is not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Each recompute opens a new cursor on the shared bound statement and closes it in the
        // finally block. The statement itself stays open for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up again on each run, because every recompute works on a new
          // cursor.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
          final int _cursorIndexOfAddedToList = CursorUtil.getColumnIndexOrThrow(_cursor, "added_to_list");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfBodyHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "body_height");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
          final int _cursorIndexOfEthnie = CursorUtil.getColumnIndexOrThrow(_cursor, "ethnie");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfAdmirer = CursorUtil.getColumnIndexOrThrow(_cursor, "admirer");
          final int _cursorIndexOfHasProfilePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "has_profile_photo");
          final int _cursorIndexOfNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "new_user");
          final int _cursorIndexOfNewVisitor = CursorUtil.getColumnIndexOrThrow(_cursor, "new_visitor");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
          final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_count");
          final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
          final int _cursorIndexOfWishForChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_for_children");
          final int _cursorIndexOfSmileReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "smile_received");
          final int _cursorIndexOfSmileSent = CursorUtil.getColumnIndexOrThrow(_cursor, "smile_sent");
          final int _cursorIndexOfSmokingHabits = CursorUtil.getColumnIndexOrThrow(_cursor, "smoking_habits");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
          final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfOccupationState = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_state");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfHasConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hasConversation");
          final User _result;
          // If there are no rows, the result is null, so observers get null when no user has this
          // id, for example after dropTable.
          if(_cursor.moveToFirst()) {
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Long _tmpLastLogin;
            if (_cursor.isNull(_cursorIndexOfLastLogin)) {
              _tmpLastLogin = null;
            } else {
              _tmpLastLogin = _cursor.getLong(_cursorIndexOfLastLogin);
            }
            final String _tmpAddedToList;
            if (_cursor.isNull(_cursorIndexOfAddedToList)) {
              _tmpAddedToList = null;
            } else {
              _tmpAddedToList = _cursor.getString(_cursorIndexOfAddedToList);
            }
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            final Integer _tmpBodyHeight;
            if (_cursor.isNull(_cursorIndexOfBodyHeight)) {
              _tmpBodyHeight = null;
            } else {
              _tmpBodyHeight = _cursor.getInt(_cursorIndexOfBodyHeight);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpEducation;
            if (_cursor.isNull(_cursorIndexOfEducation)) {
              _tmpEducation = null;
            } else {
              _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
            }
            final String _tmpEthnie;
            if (_cursor.isNull(_cursorIndexOfEthnie)) {
              _tmpEthnie = null;
            } else {
              _tmpEthnie = _cursor.getString(_cursorIndexOfEthnie);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final boolean _tmpAdmirer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAdmirer);
            _tmpAdmirer = _tmp_1 != 0;
            final boolean _tmpHasProfilePhoto;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasProfilePhoto);
            _tmpHasProfilePhoto = _tmp_2 != 0;
            // Nullable Boolean columns are decoded to null, true or false in the same way as in
            // getUsersByType.
            final Boolean _tmpNewUser;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNewUser)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNewUser);
            }
            if (_tmp_3 == null) {
              _tmpNewUser = null;
            } else {
              _tmpNewUser = _tmp_3 != 0;
            }
            final Boolean _tmpNewVisitor;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNewVisitor)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNewVisitor);
            }
            if (_tmp_4 == null) {
              _tmpNewVisitor = null;
            } else {
              _tmpNewVisitor = _tmp_4 != 0;
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpOccupation;
            if (_cursor.isNull(_cursorIndexOfOccupation)) {
              _tmpOccupation = null;
            } else {
              _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
            }
            final Integer _tmpPhotoCount;
            if (_cursor.isNull(_cursorIndexOfPhotoCount)) {
              _tmpPhotoCount = null;
            } else {
              _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
            }
            final String _tmpReligion;
            if (_cursor.isNull(_cursorIndexOfReligion)) {
              _tmpReligion = null;
            } else {
              _tmpReligion = _cursor.getString(_cursorIndexOfReligion);
            }
            final String _tmpWishForChildren;
            if (_cursor.isNull(_cursorIndexOfWishForChildren)) {
              _tmpWishForChildren = null;
            } else {
              _tmpWishForChildren = _cursor.getString(_cursorIndexOfWishForChildren);
            }
            final boolean _tmpSmileReceived;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSmileReceived);
            _tmpSmileReceived = _tmp_5 != 0;
            final Boolean _tmpSmileSent;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSmileSent)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfSmileSent);
            }
            if (_tmp_6 == null) {
              _tmpSmileSent = null;
            } else {
              _tmpSmileSent = _tmp_6 != 0;
            }
            final String _tmpSmokingHabits;
            if (_cursor.isNull(_cursorIndexOfSmokingHabits)) {
              _tmpSmokingHabits = null;
            } else {
              _tmpSmokingHabits = _cursor.getString(_cursorIndexOfSmokingHabits);
            }
            final Boolean _tmpVerified;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfVerified)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfVerified);
            }
            if (_tmp_7 == null) {
              _tmpVerified = null;
            } else {
              _tmpVerified = _tmp_7 != 0;
            }
            final Boolean _tmpVisited;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVisited)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfVisited);
            }
            if (_tmp_8 == null) {
              _tmpVisited = null;
            } else {
              _tmpVisited = _tmp_8 != 0;
            }
            final String _tmpZip;
            if (_cursor.isNull(_cursorIndexOfZip)) {
              _tmpZip = null;
            } else {
              _tmpZip = _cursor.getString(_cursorIndexOfZip);
            }
            final String _tmpOccupationState;
            if (_cursor.isNull(_cursorIndexOfOccupationState)) {
              _tmpOccupationState = null;
            } else {
              _tmpOccupationState = _cursor.getString(_cursorIndexOfOccupationState);
            }
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final Boolean _tmpHasConversation;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfHasConversation)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfHasConversation);
            }
            if (_tmp_9 == null) {
              _tmpHasConversation = null;
            } else {
              _tmpHasConversation = _tmp_9 != 0;
            }
            // Builds the User with the same argument order as getUsersByType, so both read paths
            // give the same object for the same row.
            _result = new User(_tmpUserId,_tmpLastLogin,_tmpAddedToList,_tmpAge,_tmpBodyHeight,_tmpCity,_tmpEducation,_tmpEthnie,_tmpFavorite,_tmpAdmirer,_tmpHasProfilePhoto,_tmpNewUser,_tmpNewVisitor,_tmpNickname,_tmpOccupation,_tmpPhotoCount,_tmpReligion,_tmpWishForChildren,_tmpSmileReceived,_tmpSmileSent,_tmpSmokingHabits,_tmpVerified,_tmpVisited,_tmpZip,_tmpOccupationState,_tmpUserType,_tmpTotal,_tmpPosition,_tmpHasConversation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query only when the Callable is garbage collected, since it has to
      // stay valid for every recompute during the LiveData's lifetime.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports that this DAO needs no type converters. Every column maps directly to a long, int or
   * string, and booleans use the 1 and 0 encoding above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
