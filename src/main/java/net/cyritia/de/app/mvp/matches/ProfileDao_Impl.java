/*
 * Stores Profile objects in the SQLite table `profile` through Room and rebuilds them from query
 * rows. The constructor prepares two statements on the shared RoomDatabase. One is an INSERT OR
 * REPLACE adapter whose bind step writes 43 Profile properties into numbered placeholders; it
 * turns Booleans into 1 or 0 and turns photos, free texts and tags into strings through
 * MatchesRoomConverter. The other is a DELETE of every row. The insert methods and dropTable run
 * their write inside a transaction. getProfilesByType and getUsersById run SELECT * queries, find
 * each column by name, then call the Profile setters column by column, turning SQL NULL back into
 * null. The write side depends on placeholder positions matching the column list. The read side
 * depends on the column names matching those written.
 */
package net.cyritia.de.app.mvp.matches;

import android.database.Cursor;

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

import net.cyritia.de.app.mvp.profile.model.Profile;

@SuppressWarnings("unchecked")
public final class ProfileDao_Impl implements ProfileDao {
  /**
   * The database that every method runs on. The constructor hands it to both statement helpers,
   * and every transaction in this class begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement. Its bind method copies one Profile into that statement,
   * so insert(Profile) and insert(Profile[]) share the same column mapping.
   */
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  /**
   * Pooled DELETE statement. dropTable pairs each acquire with a release in its finally block, so
   * the statement goes back to the pool whether the delete succeeds or throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  /**
   * Only builds the two helper objects; no SQL runs until one of the DAO methods is called.
   */
  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // Under OR REPLACE, a new row that violates a uniqueness constraint of the table makes
        // SQLite delete the clashing row and then insert the new one, so storing the same profile
        // again overwrites it rather than throwing. The order of the 43 column names fixes
        // placeholder indexes 1 to 43 in bind. Adding a column needs a name here, one more "?",
        // and a bind call at the matching index, or every value after it shifts one column.
        return "INSERT OR REPLACE INTO `profile` (`next_relation_id`,`prev_relation_id`,`profilePhotoId`,`photos`,`free_texts`,`free_texts_groups`,`was_photo_liked`,`is_completed`,`tags`,`photo_poke_sent`,`photo_poke_available`,`is_relation`,`fill_rate`,`status`,`user_id`,`last_login`,`added_to_list`,`age`,`body_height`,`city`,`education`,`ethnie`,`favorite`,`admirer`,`has_profile_photo`,`new_user`,`new_visitor`,`nickname`,`occupation`,`photo_count`,`religion`,`wish_for_children`,`smile_received`,`smile_sent`,`smoking_habits`,`verified`,`visited`,`zip`,`occupation_state`,`userType`,`total`,`position`,`is_hasConversation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // Placeholder indexes start at 1 and follow the column list: 1 is next_relation_id and 2
        // is prev_relation_id. These two, like fill_rate, userType, total and position further
        // down, are bound with no null check, so a value is always written for them.
        stmt.bindLong(1, value.getNextRelationId());
        stmt.bindLong(2, value.getPreviousRelationId());
        // Nullable Long. SQL NULL is written when there is no photo id, and the isNull checks in
        // the read methods then give null back instead of 0.
        if (value.getProfilePhotoId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProfilePhotoId());
        }
        final String _tmp;
        // The photo list is stored as a single string produced by MatchesRoomConverter. A null
        // result is written as SQL NULL. stringToPhotoList in the read methods turns the string
        // back into a list, so the two converter methods must agree on the format.
        _tmp = MatchesRoomConverter.photoListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        // Free texts are stored the same way as photos: converted to one string, with NULL when
        // the converter returns null.
        _tmp_1 = MatchesRoomConverter.freeTextsToString(value.getFreeTexts());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        // Free text groups have their own converter pair; freeTextsGroupsToString here is undone
        // by stringToFreeTextsGroups when reading.
        _tmp_2 = MatchesRoomConverter.freeTextsGroupsToString(value.getFreeTextsGroups());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // A nullable Boolean is stored in three states: null becomes SQL NULL, true becomes 1 and
        // false becomes 0. The read methods map NULL back to null and any nonzero number to true,
        // so a stored 1 reads back as true and a stored 0 as false.
        final Integer _tmp_3;
        if (value.getWasPhotoLiked() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getWasPhotoLiked() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        final Integer _tmp_4;
        // Same three-state mapping for is_completed. The getter is called twice, once for the null
        // test and once to unbox the value.
        if (value.isCompleted() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isCompleted() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        final String _tmp_5;
        // Tags use the same string conversion as photos. A null string becomes SQL NULL and is
        // passed to stringToTags as null on read.
        _tmp_5 = MatchesRoomConverter.tagsToString(value.getTags());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        // photo_poke_sent comes from a primitive boolean, so it is always written as 1 or 0 and
        // never as NULL.
        final int _tmp_6;
        _tmp_6 = value.getPhotoPokeSent() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        final Integer _tmp_7;
        // photo_poke_available is nullable, unlike photo_poke_sent just before it, so it keeps the
        // three-state NULL, 1 or 0 encoding.
        if (value.getPhotoPokeAvailable() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getPhotoPokeAvailable() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.isRelation() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isRelation() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_8);
        }
        // fill_rate is bound straight as a long, with no null branch.
        stmt.bindLong(13, value.getFillRate());
        // Strings are written unchanged. Only a missing value becomes SQL NULL; an empty string is
        // stored as an empty string.
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        // user_id is a nullable Long. getUsersById searches this column with user_id == ?, and a
        // row stored with NULL here never matches that test, because in SQL a comparison with NULL
        // is never true.
        if (value.getUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUserId());
        }
        // last_login is stored as a plain integer, or NULL when absent; no unit conversion happens
        // here.
        if (value.getLastLogin() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLastLogin());
        }
        if (value.getAddedToList() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddedToList());
        }
        // age is bound with bindString, so the column holds text rather than a number.
        if (value.getAge() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAge());
        }
        // body_height is a nullable Integer, widened to long by bindLong when present.
        if (value.getBodyHeight() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getBodyHeight());
        }
        if (value.getCity() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCity());
        }
        if (value.getEducation() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEducation());
        }
        if (value.getEthnie() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEthnie());
        }
        // favorite, admirer and has_profile_photo come from primitive booleans and are always
        // written as 1 or 0, never as NULL.
        final int _tmp_9;
        _tmp_9 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(23, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getAdmirer() ? 1 : 0;
        stmt.bindLong(24, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getHasProfilePhoto() ? 1 : 0;
        stmt.bindLong(25, _tmp_11);
        final Integer _tmp_12;
        // new_user and new_visitor are nullable Booleans and use the three-state NULL, 1 or 0
        // encoding.
        if (value.getNewUser() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getNewUser() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_12);
        }
        final Integer _tmp_13;
        if (value.getNewVisitor() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getNewVisitor() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_13);
        }
        if (value.getNickname() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getNickname());
        }
        if (value.getOccupation() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getOccupation());
        }
        // photo_count is a nullable Integer. It is stored as its own column, separate from the
        // serialized photos list, and nothing here checks that the two agree.
        if (value.getPhotoCount() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getPhotoCount());
        }
        if (value.getReligion() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getReligion());
        }
        if (value.getWishForChildren() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getWishForChildren());
        }
        // smile_received is a primitive boolean and always 1 or 0. smile_sent, which follows, is
        // nullable and may be NULL.
        final int _tmp_14;
        _tmp_14 = value.getSmileReceived() ? 1 : 0;
        stmt.bindLong(33, _tmp_14);
        final Integer _tmp_15;
        if (value.getSmileSent() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getSmileSent() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_15);
        }
        if (value.getSmokingHabits() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSmokingHabits());
        }
        // verified and visited are nullable Booleans and use the same three-state encoding.
        final Integer _tmp_16;
        if (value.getVerified() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getVerified() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_16);
        }
        final Integer _tmp_17;
        if (value.getVisited() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.getVisited() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_17);
        }
        if (value.getZip() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getZip());
        }
        if (value.getOccupationState() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getOccupationState());
        }
        // userType, total and position are always bound. getProfilesByType filters on userType and
        // sorts by position, so these values decide which page a profile falls on.
        stmt.bindLong(40, value.getUserType());
        stmt.bindLong(41, value.getTotal());
        stmt.bindLong(42, value.getPosition());
        // The last column, is_hasConversation, is placeholder 43. It is another nullable Boolean,
        // stored as NULL, 1 or 0.
        final Integer _tmp_18;
        if (value.getHasConversation() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.getHasConversation() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_18);
        }
      }
    };
    // DELETE without a WHERE clause removes every row. The table and its schema stay in place, so
    // later inserts still work.
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profile";
        return _query;
      }
    };
  }

  /**
   * assertNotSuspendingTransaction checks that the call is not made inside a transaction opened
   * from a coroutine. setTransactionSuccessful must come before endTransaction, or endTransaction
   * rolls back. If the adapter throws, success is never marked and the finally block rolls the
   * write back.
   */
  @Override
  public void insert(final Profile item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows are written in one transaction, so a failure on any item also discards the items
   * before it. For example, if the third of three profiles throws, none of them is stored. An
   * empty array commits a transaction that writes nothing.
   */
  @Override
  public void insert(final Profile[] items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction starts and released after endTransaction in
   * the finally block. That way the pooled statement is returned even when the delete throws and
   * the transaction rolls back.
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
   * Returns at most 20 profiles of one userType, ordered by position. The offset counts rows to
   * skip, not pages. For example, with 45 matching rows, offsets 0, 20 and 40 give 20, 20 and 5
   * profiles, and offset 60 gives an empty list.
   */
  @Override
  public List<Profile> getProfilesByType(final int userType, final int offset) {
    final String _sql = "SELECT * from profile WHERE userType = ? ORDER BY position ASC LIMIT 20 OFFSET ?";
    // Takes a pooled query with two argument slots. The first ? is userType and the second is the
    // OFFSET value; both are released back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // The read runs with no explicit transaction. The assertion only checks that the call is not
    // made from inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // Opens the cursor with no cancellation signal. The try block that follows owns the cursor
    // from here until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once per query, not once per row.
      // getColumnIndexOrThrow throws if a name is missing, so a renamed column fails here before
      // any row is read.
      final int _cursorIndexOfNextRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "next_relation_id");
      final int _cursorIndexOfPreviousRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "prev_relation_id");
      final int _cursorIndexOfProfilePhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePhotoId");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final int _cursorIndexOfFreeTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "free_texts");
      final int _cursorIndexOfFreeTextsGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "free_texts_groups");
      final int _cursorIndexOfWasPhotoLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "was_photo_liked");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPhotoPokeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_poke_sent");
      final int _cursorIndexOfPhotoPokeAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_poke_available");
      final int _cursorIndexOfIsRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_relation");
      final int _cursorIndexOfFillRate = CursorUtil.getColumnIndexOrThrow(_cursor, "fill_rate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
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
      // The list is sized to the row count. When no row matches, the loop does not run and an
      // empty list is returned, never null.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      // Each row yields a new Profile filled through its setters. The order of the setter calls
      // does not matter, because each one reads its own column index.
      while(_cursor.moveToNext()) {
        final Profile _item;
        _item = new Profile();
        final int _tmpNextRelationId;
        // Both relation ids are read with getInt without a null check, the same way they are
        // written unconditionally by bind.
        _tmpNextRelationId = _cursor.getInt(_cursorIndexOfNextRelationId);
        _item.setNextRelationId(_tmpNextRelationId);
        final int _tmpPreviousRelationId;
        _tmpPreviousRelationId = _cursor.getInt(_cursorIndexOfPreviousRelationId);
        _item.setPreviousRelationId(_tmpPreviousRelationId);
        final Long _tmpProfilePhotoId;
        // For nullable columns isNull is tested first, because getLong and getInt return a number
        // rather than null, and the Profile would otherwise get 0 in place of a missing value.
        if (_cursor.isNull(_cursorIndexOfProfilePhotoId)) {
          _tmpProfilePhotoId = null;
        } else {
          _tmpProfilePhotoId = _cursor.getLong(_cursorIndexOfProfilePhotoId);
        }
        _item.setProfilePhotoId(_tmpProfilePhotoId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPhotos);
        }
        // The converter receives null when the column is SQL NULL. Whatever stringToPhotoList
        // returns for that case is what the Profile holds.
        _item.setPhotos(MatchesRoomConverter.stringToPhotoList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFreeTexts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFreeTexts);
        }
        _item.setFreeTexts(MatchesRoomConverter.stringToFreeTexts(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFreeTextsGroups)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFreeTextsGroups);
        }
        _item.setFreeTextsGroups(MatchesRoomConverter.stringToFreeTextsGroups(_tmp_2));
        final Boolean _tmpWasPhotoLiked;
        final Integer _tmp_3;
        // Rebuilds a nullable Boolean in two steps: SQL NULL gives null, 0 gives false, and any
        // other integer gives true. A stored 1, or even 5, therefore reads back as true.
        if (_cursor.isNull(_cursorIndexOfWasPhotoLiked)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfWasPhotoLiked);
        }
        if (_tmp_3 == null) {
          _tmpWasPhotoLiked = null;
        } else {
          _tmpWasPhotoLiked = _tmp_3 != 0;
        }
        _item.setWasPhotoLiked(_tmpWasPhotoLiked);
        final Boolean _tmpIsCompleted;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCompleted);
        }
        if (_tmp_4 == null) {
          _tmpIsCompleted = null;
        } else {
          _tmpIsCompleted = _tmp_4 != 0;
        }
        _item.setCompleted(_tmpIsCompleted);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTags);
        }
        // Tags come back through stringToTags, which gets null when the column is SQL NULL.
        _item.setTags(MatchesRoomConverter.stringToTags(_tmp_5));
        final boolean _tmpPhotoPokeSent;
        final int _tmp_6;
        // photo_poke_sent is read with no null check and becomes true for any nonzero value,
        // matching the 1 or 0 that bind always writes.
        _tmp_6 = _cursor.getInt(_cursorIndexOfPhotoPokeSent);
        _tmpPhotoPokeSent = _tmp_6 != 0;
        _item.setPhotoPokeSent(_tmpPhotoPokeSent);
        final Boolean _tmpPhotoPokeAvailable;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPhotoPokeAvailable)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfPhotoPokeAvailable);
        }
        if (_tmp_7 == null) {
          _tmpPhotoPokeAvailable = null;
        } else {
          _tmpPhotoPokeAvailable = _tmp_7 != 0;
        }
        _item.setPhotoPokeAvailable(_tmpPhotoPokeAvailable);
        final Boolean _tmpIsRelation;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsRelation)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsRelation);
        }
        if (_tmp_8 == null) {
          _tmpIsRelation = null;
        } else {
          _tmpIsRelation = _tmp_8 != 0;
        }
        _item.setRelation(_tmpIsRelation);
        final int _tmpFillRate;
        // fill_rate, userType, total and position are read as plain ints, matching their
        // unconditional bind calls.
        _tmpFillRate = _cursor.getInt(_cursorIndexOfFillRate);
        _item.setFillRate(_tmpFillRate);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Long _tmpUserId;
        // user_id comes back as a Long, or null when the stored value is SQL NULL.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Long _tmpLastLogin;
        if (_cursor.isNull(_cursorIndexOfLastLogin)) {
          _tmpLastLogin = null;
        } else {
          _tmpLastLogin = _cursor.getLong(_cursorIndexOfLastLogin);
        }
        _item.setLastLogin(_tmpLastLogin);
        final String _tmpAddedToList;
        if (_cursor.isNull(_cursorIndexOfAddedToList)) {
          _tmpAddedToList = null;
        } else {
          _tmpAddedToList = _cursor.getString(_cursorIndexOfAddedToList);
        }
        _item.setAddedToList(_tmpAddedToList);
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          // age is read back as a string, matching the bindString used when writing.
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final Integer _tmpBodyHeight;
        if (_cursor.isNull(_cursorIndexOfBodyHeight)) {
          _tmpBodyHeight = null;
        } else {
          // body_height uses getInt after the null check, so the stored long is narrowed back to
          // an int.
          _tmpBodyHeight = _cursor.getInt(_cursorIndexOfBodyHeight);
        }
        _item.setBodyHeight(_tmpBodyHeight);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpEducation;
        if (_cursor.isNull(_cursorIndexOfEducation)) {
          _tmpEducation = null;
        } else {
          _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
        }
        _item.setEducation(_tmpEducation);
        final String _tmpEthnie;
        if (_cursor.isNull(_cursorIndexOfEthnie)) {
          _tmpEthnie = null;
        } else {
          _tmpEthnie = _cursor.getString(_cursorIndexOfEthnie);
        }
        _item.setEthnie(_tmpEthnie);
        final boolean _tmpFavorite;
        final int _tmp_9;
        // favorite, admirer and has_profile_photo have no null branch: any nonzero stored value is
        // read as true and 0 as false.
        _tmp_9 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_9 != 0;
        _item.setFavorite(_tmpFavorite);
        final boolean _tmpAdmirer;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfAdmirer);
        _tmpAdmirer = _tmp_10 != 0;
        _item.setAdmirer(_tmpAdmirer);
        final boolean _tmpHasProfilePhoto;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHasProfilePhoto);
        _tmpHasProfilePhoto = _tmp_11 != 0;
        _item.setHasProfilePhoto(_tmpHasProfilePhoto);
        final Boolean _tmpNewUser;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfNewUser)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfNewUser);
        }
        if (_tmp_12 == null) {
          _tmpNewUser = null;
        } else {
          _tmpNewUser = _tmp_12 != 0;
        }
        _item.setNewUser(_tmpNewUser);
        final Boolean _tmpNewVisitor;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfNewVisitor)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfNewVisitor);
        }
        if (_tmp_13 == null) {
          _tmpNewVisitor = null;
        } else {
          _tmpNewVisitor = _tmp_13 != 0;
        }
        _item.setNewVisitor(_tmpNewVisitor);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpOccupation;
        if (_cursor.isNull(_cursorIndexOfOccupation)) {
          _tmpOccupation = null;
        } else {
          _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
        }
        _item.setOccupation(_tmpOccupation);
        final Integer _tmpPhotoCount;
        if (_cursor.isNull(_cursorIndexOfPhotoCount)) {
          _tmpPhotoCount = null;
        } else {
          _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
        }
        _item.setPhotoCount(_tmpPhotoCount);
        final String _tmpReligion;
        if (_cursor.isNull(_cursorIndexOfReligion)) {
          _tmpReligion = null;
        } else {
          _tmpReligion = _cursor.getString(_cursorIndexOfReligion);
        }
        _item.setReligion(_tmpReligion);
        final String _tmpWishForChildren;
        if (_cursor.isNull(_cursorIndexOfWishForChildren)) {
          _tmpWishForChildren = null;
        } else {
          _tmpWishForChildren = _cursor.getString(_cursorIndexOfWishForChildren);
        }
        _item.setWishForChildren(_tmpWishForChildren);
        final boolean _tmpSmileReceived;
        final int _tmp_14;
        // smile_received is read without a null check, while smile_sent, read right after, keeps
        // its three-state mapping.
        _tmp_14 = _cursor.getInt(_cursorIndexOfSmileReceived);
        _tmpSmileReceived = _tmp_14 != 0;
        _item.setSmileReceived(_tmpSmileReceived);
        final Boolean _tmpSmileSent;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfSmileSent)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfSmileSent);
        }
        if (_tmp_15 == null) {
          _tmpSmileSent = null;
        } else {
          _tmpSmileSent = _tmp_15 != 0;
        }
        _item.setSmileSent(_tmpSmileSent);
        final String _tmpSmokingHabits;
        if (_cursor.isNull(_cursorIndexOfSmokingHabits)) {
          _tmpSmokingHabits = null;
        } else {
          _tmpSmokingHabits = _cursor.getString(_cursorIndexOfSmokingHabits);
        }
        _item.setSmokingHabits(_tmpSmokingHabits);
        final Boolean _tmpVerified;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfVerified)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfVerified);
        }
        if (_tmp_16 == null) {
          _tmpVerified = null;
        } else {
          _tmpVerified = _tmp_16 != 0;
        }
        _item.setVerified(_tmpVerified);
        final Boolean _tmpVisited;
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfVisited)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfVisited);
        }
        if (_tmp_17 == null) {
          _tmpVisited = null;
        } else {
          _tmpVisited = _tmp_17 != 0;
        }
        _item.setVisited(_tmpVisited);
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        _item.setZip(_tmpZip);
        final String _tmpOccupationState;
        if (_cursor.isNull(_cursorIndexOfOccupationState)) {
          _tmpOccupationState = null;
        } else {
          _tmpOccupationState = _cursor.getString(_cursorIndexOfOccupationState);
        }
        _item.setOccupationState(_tmpOccupationState);
        final int _tmpUserType;
        // userType is copied into the Profile even though the query already filtered on it, so
        // every item in the list carries the requested value.
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        _item.setUserType(_tmpUserType);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final int _tmpPosition;
        // position is read back as stored; it is the value the ORDER BY clause sorted on.
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final Boolean _tmpHasConversation;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfHasConversation)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfHasConversation);
        }
        if (_tmp_18 == null) {
          _tmpHasConversation = null;
        } else {
          _tmpHasConversation = _tmp_18 != 0;
        }
        _item.setHasConversation(_tmpHasConversation);
        // The item is added only after all 43 columns are set, so a conversion that throws leaves
        // the partly filled Profile out of the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and returns the query to its pool even if a converter
      // or setter throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the first row whose user_id equals the argument and returns it as a Profile, or null
   * when there is none. It uses the same column mapping as getProfilesByType, but for a single
   * row.
   */
  @Override
  public Profile getUsersById(final long userId) {
    final String _sql = "SELECT * from profile WHERE user_id == ? LIMIT 1";
    // A pooled query with one argument slot, filled with userId and released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name just as in getProfilesByType, so both read paths break in the
      // same way if the table's column names change.
      final int _cursorIndexOfNextRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "next_relation_id");
      final int _cursorIndexOfPreviousRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "prev_relation_id");
      final int _cursorIndexOfProfilePhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePhotoId");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final int _cursorIndexOfFreeTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "free_texts");
      final int _cursorIndexOfFreeTextsGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "free_texts_groups");
      final int _cursorIndexOfWasPhotoLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "was_photo_liked");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPhotoPokeSent = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_poke_sent");
      final int _cursorIndexOfPhotoPokeAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_poke_available");
      final int _cursorIndexOfIsRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_relation");
      final int _cursorIndexOfFillRate = CursorUtil.getColumnIndexOrThrow(_cursor, "fill_rate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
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
      final Profile _result;
      // moveToFirst returns false on an empty result, which leads to the null return below. With
      // LIMIT 1, at most one row is ever read.
      if(_cursor.moveToFirst()) {
        _result = new Profile();
        final int _tmpNextRelationId;
        _tmpNextRelationId = _cursor.getInt(_cursorIndexOfNextRelationId);
        _result.setNextRelationId(_tmpNextRelationId);
        final int _tmpPreviousRelationId;
        _tmpPreviousRelationId = _cursor.getInt(_cursorIndexOfPreviousRelationId);
        _result.setPreviousRelationId(_tmpPreviousRelationId);
        final Long _tmpProfilePhotoId;
        if (_cursor.isNull(_cursorIndexOfProfilePhotoId)) {
          _tmpProfilePhotoId = null;
        } else {
          _tmpProfilePhotoId = _cursor.getLong(_cursorIndexOfProfilePhotoId);
        }
        // From here the fields are filled exactly as in the list query: nullable columns go
        // through isNull first, and Boolean columns map NULL to null and nonzero to true.
        _result.setProfilePhotoId(_tmpProfilePhotoId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPhotos);
        }
        // The serialized columns go through the same MatchesRoomConverter methods as in the list
        // query, so a format change in the converter affects both read paths at once.
        _result.setPhotos(MatchesRoomConverter.stringToPhotoList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFreeTexts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFreeTexts);
        }
        _result.setFreeTexts(MatchesRoomConverter.stringToFreeTexts(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFreeTextsGroups)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFreeTextsGroups);
        }
        _result.setFreeTextsGroups(MatchesRoomConverter.stringToFreeTextsGroups(_tmp_2));
        final Boolean _tmpWasPhotoLiked;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfWasPhotoLiked)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfWasPhotoLiked);
        }
        if (_tmp_3 == null) {
          _tmpWasPhotoLiked = null;
        } else {
          _tmpWasPhotoLiked = _tmp_3 != 0;
        }
        _result.setWasPhotoLiked(_tmpWasPhotoLiked);
        final Boolean _tmpIsCompleted;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCompleted);
        }
        if (_tmp_4 == null) {
          _tmpIsCompleted = null;
        } else {
          _tmpIsCompleted = _tmp_4 != 0;
        }
        _result.setCompleted(_tmpIsCompleted);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(MatchesRoomConverter.stringToTags(_tmp_5));
        final boolean _tmpPhotoPokeSent;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPhotoPokeSent);
        _tmpPhotoPokeSent = _tmp_6 != 0;
        _result.setPhotoPokeSent(_tmpPhotoPokeSent);
        final Boolean _tmpPhotoPokeAvailable;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPhotoPokeAvailable)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfPhotoPokeAvailable);
        }
        if (_tmp_7 == null) {
          _tmpPhotoPokeAvailable = null;
        } else {
          _tmpPhotoPokeAvailable = _tmp_7 != 0;
        }
        _result.setPhotoPokeAvailable(_tmpPhotoPokeAvailable);
        final Boolean _tmpIsRelation;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsRelation)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsRelation);
        }
        if (_tmp_8 == null) {
          _tmpIsRelation = null;
        } else {
          _tmpIsRelation = _tmp_8 != 0;
        }
        _result.setRelation(_tmpIsRelation);
        final int _tmpFillRate;
        _tmpFillRate = _cursor.getInt(_cursorIndexOfFillRate);
        _result.setFillRate(_tmpFillRate);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Long _tmpLastLogin;
        if (_cursor.isNull(_cursorIndexOfLastLogin)) {
          _tmpLastLogin = null;
        } else {
          _tmpLastLogin = _cursor.getLong(_cursorIndexOfLastLogin);
        }
        _result.setLastLogin(_tmpLastLogin);
        final String _tmpAddedToList;
        if (_cursor.isNull(_cursorIndexOfAddedToList)) {
          _tmpAddedToList = null;
        } else {
          _tmpAddedToList = _cursor.getString(_cursorIndexOfAddedToList);
        }
        _result.setAddedToList(_tmpAddedToList);
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        _result.setAge(_tmpAge);
        final Integer _tmpBodyHeight;
        if (_cursor.isNull(_cursorIndexOfBodyHeight)) {
          _tmpBodyHeight = null;
        } else {
          _tmpBodyHeight = _cursor.getInt(_cursorIndexOfBodyHeight);
        }
        _result.setBodyHeight(_tmpBodyHeight);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpEducation;
        if (_cursor.isNull(_cursorIndexOfEducation)) {
          _tmpEducation = null;
        } else {
          _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
        }
        _result.setEducation(_tmpEducation);
        final String _tmpEthnie;
        if (_cursor.isNull(_cursorIndexOfEthnie)) {
          _tmpEthnie = null;
        } else {
          _tmpEthnie = _cursor.getString(_cursorIndexOfEthnie);
        }
        _result.setEthnie(_tmpEthnie);
        final boolean _tmpFavorite;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_9 != 0;
        _result.setFavorite(_tmpFavorite);
        final boolean _tmpAdmirer;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfAdmirer);
        _tmpAdmirer = _tmp_10 != 0;
        _result.setAdmirer(_tmpAdmirer);
        final boolean _tmpHasProfilePhoto;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHasProfilePhoto);
        _tmpHasProfilePhoto = _tmp_11 != 0;
        _result.setHasProfilePhoto(_tmpHasProfilePhoto);
        final Boolean _tmpNewUser;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfNewUser)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfNewUser);
        }
        if (_tmp_12 == null) {
          _tmpNewUser = null;
        } else {
          _tmpNewUser = _tmp_12 != 0;
        }
        _result.setNewUser(_tmpNewUser);
        final Boolean _tmpNewVisitor;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfNewVisitor)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfNewVisitor);
        }
        if (_tmp_13 == null) {
          _tmpNewVisitor = null;
        } else {
          _tmpNewVisitor = _tmp_13 != 0;
        }
        _result.setNewVisitor(_tmpNewVisitor);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _result.setNickname(_tmpNickname);
        final String _tmpOccupation;
        if (_cursor.isNull(_cursorIndexOfOccupation)) {
          _tmpOccupation = null;
        } else {
          _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
        }
        _result.setOccupation(_tmpOccupation);
        final Integer _tmpPhotoCount;
        if (_cursor.isNull(_cursorIndexOfPhotoCount)) {
          _tmpPhotoCount = null;
        } else {
          _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
        }
        _result.setPhotoCount(_tmpPhotoCount);
        final String _tmpReligion;
        if (_cursor.isNull(_cursorIndexOfReligion)) {
          _tmpReligion = null;
        } else {
          _tmpReligion = _cursor.getString(_cursorIndexOfReligion);
        }
        _result.setReligion(_tmpReligion);
        final String _tmpWishForChildren;
        if (_cursor.isNull(_cursorIndexOfWishForChildren)) {
          _tmpWishForChildren = null;
        } else {
          _tmpWishForChildren = _cursor.getString(_cursorIndexOfWishForChildren);
        }
        _result.setWishForChildren(_tmpWishForChildren);
        final boolean _tmpSmileReceived;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfSmileReceived);
        _tmpSmileReceived = _tmp_14 != 0;
        _result.setSmileReceived(_tmpSmileReceived);
        final Boolean _tmpSmileSent;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfSmileSent)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfSmileSent);
        }
        if (_tmp_15 == null) {
          _tmpSmileSent = null;
        } else {
          _tmpSmileSent = _tmp_15 != 0;
        }
        _result.setSmileSent(_tmpSmileSent);
        final String _tmpSmokingHabits;
        if (_cursor.isNull(_cursorIndexOfSmokingHabits)) {
          _tmpSmokingHabits = null;
        } else {
          _tmpSmokingHabits = _cursor.getString(_cursorIndexOfSmokingHabits);
        }
        _result.setSmokingHabits(_tmpSmokingHabits);
        final Boolean _tmpVerified;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfVerified)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfVerified);
        }
        if (_tmp_16 == null) {
          _tmpVerified = null;
        } else {
          _tmpVerified = _tmp_16 != 0;
        }
        _result.setVerified(_tmpVerified);
        final Boolean _tmpVisited;
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfVisited)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfVisited);
        }
        if (_tmp_17 == null) {
          _tmpVisited = null;
        } else {
          _tmpVisited = _tmp_17 != 0;
        }
        _result.setVisited(_tmpVisited);
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        _result.setZip(_tmpZip);
        final String _tmpOccupationState;
        if (_cursor.isNull(_cursorIndexOfOccupationState)) {
          _tmpOccupationState = null;
        } else {
          _tmpOccupationState = _cursor.getString(_cursorIndexOfOccupationState);
        }
        _result.setOccupationState(_tmpOccupationState);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        _result.setUserType(_tmpUserType);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final Boolean _tmpHasConversation;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfHasConversation)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfHasConversation);
        }
        if (_tmp_18 == null) {
          _tmpHasConversation = null;
        } else {
          _tmpHasConversation = _tmp_18 != 0;
        }
        _result.setHasConversation(_tmpHasConversation);
      } else {
        // No matching row, including an id that is only stored as SQL NULL, gives a null Profile
        // rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen in finally, whether a Profile, null
      // or an exception comes out of the try block.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, because this class calls MatchesRoomConverter only through static
   * methods and needs no converter instances from the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
