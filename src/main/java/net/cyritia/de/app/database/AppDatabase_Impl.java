/*
 * Implements the app database for Room: it creates, drops, validates and clears four tables and
 * hands out one DAO per table. createOpenHelper wires a RoomOpenHelper delegate into the SQLite
 * open helper, so that on first open the tables are created, and on each open the stored schema is
 * checked against the expected column maps. createInvalidationTracker names the same four tables
 * so observers are told of writes. Every table name appears in create, drop, validation, tracker
 * and clear code, so adding or renaming a table means touching all of them.
 */
package net.cyritia.de.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.cyritia.de.app.mvp.matches.ProfileDao;
import net.cyritia.de.app.mvp.matches.ProfileDao_Impl;
import net.cyritia.de.app.mvp.visitors.data.UserDao;
import net.cyritia.de.app.mvp.visitors.data.UserDao_Impl;
import net.cyritia.de.features.instantchat.db.ChatDao;
import net.cyritia.de.features.instantchat.db.ChatDao_Impl;
import net.cyritia.de.features.kismet.db.KismetDao;
import net.cyritia.de.features.kismet.db.KismetDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the lock-free first check in getChatDao sees a fully built DAO published by
  // another thread; the other three DAO fields follow the same rule.
  private volatile ChatDao _chatDao;

  private volatile KismetDao _kismetDao;

  private volatile ProfileDao _profileDao;

  private volatile UserDao _userDao;

  // Returns the open helper Room uses for every connection; the callback built here decides what
  // happens on create, open and migration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 1. RoomOpenHelper compares the first hash string passed after this delegate
    // with the one stored in room_master_table, and refuses to open a database whose stored hash
    // differs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // interactionId is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, matching its
        // validation entry with notNull false and primary key position 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chatMessage` (`conversationId` INTEGER, `sentTime` INTEGER NOT NULL, `interactionId` INTEGER PRIMARY KEY AUTOINCREMENT, `status` TEXT NOT NULL, `type` TEXT NOT NULL, `messageBody` TEXT, `tags` TEXT, `freetextKey` TEXT, `freetext` TEXT, `deleted` INTEGER NOT NULL, `freetexts` TEXT, `contentId` INTEGER NOT NULL, `photoTitle` TEXT)");
        // offsetId is the auto-incremented key; indexInResponse is the only NOT NULL column here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kismet_entries` (`offsetId` INTEGER PRIMARY KEY AUTOINCREMENT, `relation` TEXT, `count` INTEGER, `indexInResponse` INTEGER NOT NULL)");
        // The profile table repeats every users column and adds 14 of its own, so 14 + 29 = 43
        // columns; a change to a shared column must be made here, in users, and in both validation
        // maps.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`next_relation_id` INTEGER NOT NULL, `prev_relation_id` INTEGER NOT NULL, `profilePhotoId` INTEGER, `photos` TEXT NOT NULL, `free_texts` TEXT NOT NULL, `free_texts_groups` TEXT NOT NULL, `was_photo_liked` INTEGER, `is_completed` INTEGER, `tags` TEXT NOT NULL, `photo_poke_sent` INTEGER NOT NULL, `photo_poke_available` INTEGER, `is_relation` INTEGER, `fill_rate` INTEGER NOT NULL, `status` TEXT NOT NULL, `user_id` INTEGER PRIMARY KEY AUTOINCREMENT, `last_login` INTEGER, `added_to_list` TEXT, `age` TEXT, `body_height` INTEGER, `city` TEXT, `education` TEXT, `ethnie` TEXT, `favorite` INTEGER NOT NULL, `admirer` INTEGER NOT NULL, `has_profile_photo` INTEGER NOT NULL, `new_user` INTEGER, `new_visitor` INTEGER, `nickname` TEXT, `occupation` TEXT, `photo_count` INTEGER, `religion` TEXT, `wish_for_children` TEXT, `smile_received` INTEGER NOT NULL, `smile_sent` INTEGER, `smoking_habits` TEXT, `verified` INTEGER, `visited` INTEGER, `zip` TEXT, `occupation_state` TEXT, `userType` INTEGER NOT NULL, `total` INTEGER NOT NULL, `position` INTEGER NOT NULL, `is_hasConversation` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` INTEGER PRIMARY KEY AUTOINCREMENT, `last_login` INTEGER, `added_to_list` TEXT, `age` TEXT, `body_height` INTEGER, `city` TEXT, `education` TEXT, `ethnie` TEXT, `favorite` INTEGER NOT NULL, `admirer` INTEGER NOT NULL, `has_profile_photo` INTEGER NOT NULL, `new_user` INTEGER, `new_visitor` INTEGER, `nickname` TEXT, `occupation` TEXT, `photo_count` INTEGER, `religion` TEXT, `wish_for_children` TEXT, `smile_received` INTEGER NOT NULL, `smile_sent` INTEGER, `smoking_habits` TEXT, `verified` INTEGER, `visited` INTEGER, `zip` TEXT, `occupation_state` TEXT, `userType` INTEGER NOT NULL, `total` INTEGER NOT NULL, `position` INTEGER NOT NULL, `is_hasConversation` INTEGER)");
        // The master table keeps one row holding the identity hash; CREATE IF NOT EXISTS lets this
        // run safely on a file that already has it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must write the same hash that is passed to RoomOpenHelper below, or the next open fails
        // the identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50b554704df3a4e7c430f2f390514dde')");
      }

      // Runs on a destructive migration; it drops only the four entity tables and leaves
      // room_master_table, whose row createAllTables then replaces.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `chatMessage`");
        db.execSQL("DROP TABLE IF EXISTS `kismet_entries`");
        db.execSQL("DROP TABLE IF EXISTS `profile`");
        db.execSQL("DROP TABLE IF EXISTS `users`");
        // Copied to a local first; mCallbacks is null when no callbacks were registered, so every
        // loop here is guarded.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks hear about the drop after all four tables are gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once, after createAllTables, on a newly created file; it only forwards the event to
      // registered callbacks.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker setup and the callbacks, so both can already
        // reach the database through this object.
        mDatabase = db;
        // Prepares change tracking on this connection; observers of the four tables depend on it
        // being done on every open.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes any full-text-search sync triggers before migrations run, so no stale trigger
        // fires during schema changes.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is restored afterwards, as none of the four tables is a full-text-search table.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Builds the expected layout of each table and compares it with what the file holds, in the
      // order chatMessage, kismet_entries, profile, users; the first mismatch returns false with
      // an Expected/Found text, and only when all four match is the result valid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Capacity 13 equals the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsChatInteractionModel = new HashMap<String, TableInfo.Column>(13);
        // Column arguments are name, type affinity, NOT NULL flag, primary key position (0 means
        // not in the key), default value and origin; e.g. sentTime has true because the create
        // statement declares it NOT NULL.
        _columnsChatInteractionModel.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractionModel.put("sentTime", new TableInfo.Column("sentTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks interactionId as the first and only key column.
        _columnsChatInteractionModel.put("interactionId", new TableInfo.Column("interactionId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractionModel.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractionModel.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractionModel.put("messageBody", new TableInfo.Column("messageBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractionModel.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractionModel.put("freetextKey", new TableInfo.Column("freetextKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractionModel.put("freetext", new TableInfo.Column("freetext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractionModel.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractionModel.put("freetexts", new TableInfo.Column("freetexts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractionModel.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInteractionModel.put("photoTitle", new TableInfo.Column("photoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty because the create statement declares no foreign keys or indices; adding one to a
        // table means adding it both there and in this set.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatInteractionModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatInteractionModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatInteractionModel = new TableInfo("chatMessage", _columnsChatInteractionModel, _foreignKeysChatInteractionModel, _indicesChatInteractionModel);
        // Reads the live table's columns, keys and indices; equals compares all of them, so a
        // changed type, nullability or key position fails validation.
        final TableInfo _existingChatInteractionModel = TableInfo.read(db, "chatMessage");
        if (!_infoChatInteractionModel.equals(_existingChatInteractionModel)) {
          // The text names the table and its model class, followed by both layouts, to show which
          // column differs.
          return new RoomOpenHelper.ValidationResult(false, "chatMessage(net.cyritia.de.features.instantchat.model.ChatInteractionModel).\n"
                  + " Expected:\n" + _infoChatInteractionModel + "\n"
                  + " Found:\n" + _existingChatInteractionModel);
        }
        // Four entries, one per column of kismet_entries.
        final HashMap<String, TableInfo.Column> _columnsKismet = new HashMap<String, TableInfo.Column>(4);
        // offsetId is primary key position 1 and nullable, as an INTEGER PRIMARY KEY without NOT
        // NULL.
        _columnsKismet.put("offsetId", new TableInfo.Column("offsetId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKismet.put("relation", new TableInfo.Column("relation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKismet.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKismet.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKismet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKismet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKismet = new TableInfo("kismet_entries", _columnsKismet, _foreignKeysKismet, _indicesKismet);
        final TableInfo _existingKismet = TableInfo.read(db, "kismet_entries");
        if (!_infoKismet.equals(_existingKismet)) {
          return new RoomOpenHelper.ValidationResult(false, "kismet_entries(net.cyritia.de.features.kismet.model.Kismet).\n"
                  + " Expected:\n" + _infoKismet + "\n"
                  + " Found:\n" + _existingKismet);
        }
        // 43 entries: the 14 profile-only columns followed by the 29 shared with users.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(43);
        _columnsProfile.put("next_relation_id", new TableInfo.Column("next_relation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("prev_relation_id", new TableInfo.Column("prev_relation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("profilePhotoId", new TableInfo.Column("profilePhotoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("free_texts", new TableInfo.Column("free_texts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("free_texts_groups", new TableInfo.Column("free_texts_groups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("was_photo_liked", new TableInfo.Column("was_photo_liked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("photo_poke_sent", new TableInfo.Column("photo_poke_sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("photo_poke_available", new TableInfo.Column("photo_poke_available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("is_relation", new TableInfo.Column("is_relation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("fill_rate", new TableInfo.Column("fill_rate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // user_id is still key position 1 even though it is put fifteenth; position counts within
        // the key, not within the map.
        _columnsProfile.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("last_login", new TableInfo.Column("last_login", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("added_to_list", new TableInfo.Column("added_to_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("body_height", new TableInfo.Column("body_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("education", new TableInfo.Column("education", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("ethnie", new TableInfo.Column("ethnie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("admirer", new TableInfo.Column("admirer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("has_profile_photo", new TableInfo.Column("has_profile_photo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("new_user", new TableInfo.Column("new_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("new_visitor", new TableInfo.Column("new_visitor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("photo_count", new TableInfo.Column("photo_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("religion", new TableInfo.Column("religion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("wish_for_children", new TableInfo.Column("wish_for_children", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("smile_received", new TableInfo.Column("smile_received", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("smile_sent", new TableInfo.Column("smile_sent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("smoking_habits", new TableInfo.Column("smoking_habits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("visited", new TableInfo.Column("visited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("occupation_state", new TableInfo.Column("occupation_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("userType", new TableInfo.Column("userType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("is_hasConversation", new TableInfo.Column("is_hasConversation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        // Compared under the table name profile, so the model class name in the message below does
        // not affect matching.
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(db, "profile");
        if (!_infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "profile(net.cyritia.de.app.mvp.profile.model.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // 29 entries, the same columns as the shared part of the profile map.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(29);
        // user_id is key position 1, matching the AUTOINCREMENT key in the create statement.
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("last_login", new TableInfo.Column("last_login", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("added_to_list", new TableInfo.Column("added_to_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("body_height", new TableInfo.Column("body_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("education", new TableInfo.Column("education", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ethnie", new TableInfo.Column("ethnie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("admirer", new TableInfo.Column("admirer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("has_profile_photo", new TableInfo.Column("has_profile_photo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("new_user", new TableInfo.Column("new_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("new_visitor", new TableInfo.Column("new_visitor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("photo_count", new TableInfo.Column("photo_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("religion", new TableInfo.Column("religion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("wish_for_children", new TableInfo.Column("wish_for_children", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("smile_received", new TableInfo.Column("smile_received", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("smile_sent", new TableInfo.Column("smile_sent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("smoking_habits", new TableInfo.Column("smoking_habits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("visited", new TableInfo.Column("visited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("occupation_state", new TableInfo.Column("occupation_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userType", new TableInfo.Column("userType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_hasConversation", new TableInfo.Column("is_hasConversation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("users", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "users");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "users(net.cyritia.de.app.mvp.profile.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Reached only when all four tables equal their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "50b554704df3a4e7c430f2f390514dde", "03baf6d9c7832a9f10109b27941e41f1");
    // The helper configuration carries the database name from the Room configuration and the
    // callback above; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The actual helper comes from the factory in the Room configuration, so this class does not
    // choose the SQLite implementation.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables and no views built on these tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these four tables are watched; a table left out here would never notify observers of
    // its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chatMessage","kismet_entries","profile","users");
  }

  // Deletes every row of the four tables but keeps their schema and the master table, then tries
  // to shrink the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together; if one throws, the finally block ends the transaction
      // without the success mark and none are kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chatMessage`");
      _db.execSQL("DELETE FROM `kismet_entries`");
      _db.execSQL("DELETE FROM `profile`");
      _db.execSQL("DELETE FROM `users`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full write-ahead-log checkpoint runs after the transaction ends, writing the deletions
      // back to the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller wraps this in an outer
      // transaction the space is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation needs, so Room can check
    // that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KismetDao.class, KismetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returned empty: no auto-migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist for this schema, so none are returned.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ChatDao getChatDao() {
    // Fast path without locking once the DAO exists.
    if (_chatDao != null) {
      return _chatDao;
    } else {
      // Double-checked locking on this database: the second null check inside the lock ensures
      // only one ChatDao_Impl is ever built, even when threads race past the first check.
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  @Override
  public KismetDao getKismetDao() {
    // Lock-free return once the KismetDao has been built.
    if (_kismetDao != null) {
      return _kismetDao;
    } else {
      // Same locking as getChatDao: re-checked under the lock so a single instance is created.
      synchronized(this) {
        if(_kismetDao == null) {
          _kismetDao = new KismetDao_Impl(this);
        }
        return _kismetDao;
      }
    }
  }

  @Override
  public ProfileDao getProfileDao() {
    // Lock-free return once the ProfileDao has been built.
    if (_profileDao != null) {
      return _profileDao;
    } else {
      // Re-checked inside the lock so concurrent first calls still share one ProfileDao_Impl.
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    // Lock-free return once the UserDao has been built.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Re-checked inside the lock so concurrent first calls still share one UserDao_Impl.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
