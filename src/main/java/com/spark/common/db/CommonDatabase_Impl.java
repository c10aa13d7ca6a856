/*
 * Room's implementation of CommonDatabase. createOpenHelper wires up a RoomOpenHelper delegate
 * that creates five tables on a fresh file, drops them on a destructive migration, and checks
 * their columns against the expected shape on open. The same five table names are given to the
 * invalidation tracker and to clearAllTables, so the three lists have to change together. Each DAO
 * getter creates its DAO on first call and passes it this database, so every DAO runs its
 * statements through the same open helper, transactions and tracker.
 */
package com.spark.common.db;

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
import com.spark.common.db.dao.ChatRemoteKeyDao;
import com.spark.common.db.dao.ChatRemoteKeyDao_Impl;
import com.spark.common.db.dao.InboxRemoteKeyDao;
import com.spark.common.db.dao.InboxRemoteKeyDao_Impl;
import com.spark.common.db.dao.InteractionsDao;
import com.spark.common.db.dao.InteractionsDao_Impl;
import com.spark.common.db.dao.MessageDao;
import com.spark.common.db.dao.MessageDao_Impl;
import com.spark.common.db.dao.ProfileDao;
import com.spark.common.db.dao.ProfileDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDatabase_Impl extends CommonDatabase {
  // Lazily created DAO instance, and the same holds for the four fields below. It is volatile so
  // that a value written inside a getter's synchronized block is seen by other threads reading it
  // on the unlocked fast path.
  private volatile ProfileDao _profileDao;

  private volatile InteractionsDao _interactionsDao;

  private volatile MessageDao _messageDao;

  private volatile InboxRemoteKeyDao _inboxRemoteKeyDao;

  private volatile ChatRemoteKeyDao _chatRemoteKeyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version this callback creates and validates. The
    // two strings after the delegate are the identity hash and legacy hash that RoomOpenHelper
    // checks against room_master_table; the first must equal the value inserted in
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every column here must agree with onValidateSchema in name, type, NOT NULL and primary
        // key position. For example, `position` INTEGER NOT NULL pairs with a Column built with
        // notNull true and primary key position 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_interactions` (`relation_id` TEXT NOT NULL, `conversation_id` INTEGER NOT NULL, `sent_time` INTEGER, `conversation_state` TEXT, `conversation_type` TEXT, `message_text` TEXT, `direction` TEXT, `nickname` TEXT, `position` INTEGER NOT NULL, `lastLogin` INTEGER NOT NULL, `title` TEXT, `senderGender` TEXT NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`relation_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `inbox` (`relation_id` TEXT NOT NULL, `nickname` TEXT, `city` TEXT, `visited` INTEGER, `hasProfilePhoto` INTEGER, `hasConversation` INTEGER, `lastLogin` INTEGER, `gender` TEXT NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`relation_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`message_id` INTEGER NOT NULL, `conversation_id` INTEGER NOT NULL, `text` TEXT, `sent_time` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `direction` TEXT NOT NULL, `type` TEXT NOT NULL, `sending_status` TEXT NOT NULL, `imageUrl` TEXT, `tags` TEXT, `tagKey` TEXT, `cursor_offset` INTEGER NOT NULL, PRIMARY KEY(`message_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatRemoteKey` (`id` INTEGER NOT NULL, `nextOffset` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `InboxRemoteKey` (`id` INTEGER NOT NULL, `nextOffset` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash under the fixed id 42; if that id already exists, INSERT OR
        // REPLACE overwrites the row instead of adding one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '42db917866b089c0f2130f9f3f343ffd')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops the same five tables created above and leaves room_master_table in place, then
        // tells each registered callback that a destructive migration happened.
        db.execSQL("DROP TABLE IF EXISTS `chat_interactions`");
        db.execSQL("DROP TABLE IF EXISTS `inbox`");
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        db.execSQL("DROP TABLE IF EXISTS `ChatRemoteKey`");
        db.execSQL("DROP TABLE IF EXISTS `InboxRemoteKey`");
        // mCallbacks is read once into a local and null-checked before the loop; onCreate and
        // onOpen use the same pattern.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Called by RoomOpenHelper after createAllTables has built a new database file; forwards
        // the event to each registered callback.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is initialised before the callbacks run,
        // so a callback that queries or observes tables finds both ready.
        mDatabase = db;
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
        // Before migrations run, DBUtil removes Room's FTS sync triggers. onPostMigrate below has
        // nothing to restore, because none of the five tables is created as an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Builds the expected TableInfo for each table and compares it with the live table. The
        // first mismatch returns a failing result naming the table, its entity and both shapes,
        // and later tables are not checked. Column arguments are name, SQL type, NOT NULL, primary
        // key position (1 for the key column, 0 otherwise) and default value (null here).
        final HashMap<String, TableInfo.Column> _columnsInboxModel = new HashMap<String, TableInfo.Column>(13);
        _columnsInboxModel.put("relation_id", new TableInfo.Column("relation_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxModel.put("conversation_id", new TableInfo.Column("conversation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxModel.put("sent_time", new TableInfo.Column("sent_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxModel.put("conversation_state", new TableInfo.Column("conversation_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxModel.put("conversation_type", new TableInfo.Column("conversation_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxModel.put("message_text", new TableInfo.Column("message_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxModel.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxModel.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxModel.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxModel.put("lastLogin", new TableInfo.Column("lastLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxModel.put("senderGender", new TableInfo.Column("senderGender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxModel.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxModel = new TableInfo("chat_interactions", _columnsInboxModel, _foreignKeysInboxModel, _indicesInboxModel);
        // Reads the table's columns, foreign keys and indices from the open database; a missing or
        // altered table makes equals return false.
        final TableInfo _existingInboxModel = TableInfo.read(db, "chat_interactions");
        if (!_infoInboxModel.equals(_existingInboxModel)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_interactions(com.spark.common.db.entity.InboxModel).\n"
                  + " Expected:\n" + _infoInboxModel + "\n"
                  + " Found:\n" + _existingInboxModel);
        }
        // Same check for the inbox table: nine columns, with relation_id as the key and gender as
        // the only other NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsInboxProfile = new HashMap<String, TableInfo.Column>(9);
        _columnsInboxProfile.put("relation_id", new TableInfo.Column("relation_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxProfile.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxProfile.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxProfile.put("visited", new TableInfo.Column("visited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxProfile.put("hasProfilePhoto", new TableInfo.Column("hasProfilePhoto", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxProfile.put("hasConversation", new TableInfo.Column("hasConversation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxProfile.put("lastLogin", new TableInfo.Column("lastLogin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxProfile.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxProfile.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxProfile = new TableInfo("inbox", _columnsInboxProfile, _foreignKeysInboxProfile, _indicesInboxProfile);
        final TableInfo _existingInboxProfile = TableInfo.read(db, "inbox");
        if (!_infoInboxProfile.equals(_existingInboxProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "inbox(com.spark.common.db.entity.InboxProfile).\n"
                  + " Expected:\n" + _infoInboxProfile + "\n"
                  + " Found:\n" + _existingInboxProfile);
        }
        // Same check for messages: message_id is the key, and text, imageUrl, tags and tagKey are
        // the only nullable columns.
        final HashMap<String, TableInfo.Column> _columnsMessageDto = new HashMap<String, TableInfo.Column>(12);
        _columnsMessageDto.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDto.put("conversation_id", new TableInfo.Column("conversation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDto.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDto.put("sent_time", new TableInfo.Column("sent_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDto.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDto.put("direction", new TableInfo.Column("direction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDto.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDto.put("sending_status", new TableInfo.Column("sending_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDto.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDto.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDto.put("tagKey", new TableInfo.Column("tagKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDto.put("cursor_offset", new TableInfo.Column("cursor_offset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageDto = new TableInfo("messages", _columnsMessageDto, _foreignKeysMessageDto, _indicesMessageDto);
        final TableInfo _existingMessageDto = TableInfo.read(db, "messages");
        if (!_infoMessageDto.equals(_existingMessageDto)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(com.spark.common.db.entity.MessageDto).\n"
                  + " Expected:\n" + _infoMessageDto + "\n"
                  + " Found:\n" + _existingMessageDto);
        }
        // Both remote key tables have one shape: an INTEGER id key and a nullable nextOffset,
        // which the remote key DAOs read back as a nullable Integer.
        final HashMap<String, TableInfo.Column> _columnsChatRemoteKey = new HashMap<String, TableInfo.Column>(2);
        _columnsChatRemoteKey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRemoteKey.put("nextOffset", new TableInfo.Column("nextOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatRemoteKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatRemoteKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatRemoteKey = new TableInfo("ChatRemoteKey", _columnsChatRemoteKey, _foreignKeysChatRemoteKey, _indicesChatRemoteKey);
        final TableInfo _existingChatRemoteKey = TableInfo.read(db, "ChatRemoteKey");
        if (!_infoChatRemoteKey.equals(_existingChatRemoteKey)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatRemoteKey(com.spark.common.db.entity.ChatRemoteKey).\n"
                  + " Expected:\n" + _infoChatRemoteKey + "\n"
                  + " Found:\n" + _existingChatRemoteKey);
        }
        final HashMap<String, TableInfo.Column> _columnsInboxRemoteKey = new HashMap<String, TableInfo.Column>(2);
        _columnsInboxRemoteKey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxRemoteKey.put("nextOffset", new TableInfo.Column("nextOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxRemoteKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxRemoteKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxRemoteKey = new TableInfo("InboxRemoteKey", _columnsInboxRemoteKey, _foreignKeysInboxRemoteKey, _indicesInboxRemoteKey);
        final TableInfo _existingInboxRemoteKey = TableInfo.read(db, "InboxRemoteKey");
        if (!_infoInboxRemoteKey.equals(_existingInboxRemoteKey)) {
          return new RoomOpenHelper.ValidationResult(false, "InboxRemoteKey(com.spark.common.model.chat.InboxRemoteKey).\n"
                  + " Expected:\n" + _infoInboxRemoteKey + "\n"
                  + " Found:\n" + _existingInboxRemoteKey);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "42db917866b089c0f2130f9f3f343ffd", "32faf33daab1228341f5477f01072cef");
    // Packs the context, file name and the callback above into the configuration. The factory held
    // in DatabaseConfiguration then creates the SQLite helper, which calls the callback while the
    // file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: there are no FTS shadow tables and no database views to track.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Changes are tracked only for the five names listed here, which must match the created table
    // names exactly.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_interactions","inbox","messages","ChatRemoteKey","InboxRemoteKey");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database allows main thread queries; the deletes,
    // checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction, so either every table is emptied or, if an
      // exception occurs, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chat_interactions`");
      _db.execSQL("DELETE FROM `inbox`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `ChatRemoteKey`");
      _db.execSQL("DELETE FROM `InboxRemoteKey`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded.
      super.endTransaction();
      // A full WAL checkpoint copies the write-ahead log into the main file before VACUUM runs;
      // the cursor is closed at once because only the query's side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped when this call sits inside an
      // outer transaction that is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each of the five DAO interfaces to the converter classes its _Impl reports through
    // getRequiredConverters; Room uses this to match provided type converters to DAOs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InteractionsDao.class, InteractionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InboxRemoteKeyDao.class, InboxRemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatRemoteKeyDao.class, ChatRemoteKeyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set here and the migration list below are
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ProfileDao profileDao() {
    // Double-checked locking: the unlocked read returns an existing DAO without taking the lock.
    // Only callers that see null synchronize on this database, and the second null check inside
    // the lock stops two such threads from creating two instances. The other four getters follow
    // the same steps.
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          // The DAO receives this database and opens its transactions and compiles its statements
          // through it.
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // Same lazy creation as profileDao, for the InteractionsDao field.
  @Override
  public InteractionsDao inboxModelDao() {
    if (_interactionsDao != null) {
      return _interactionsDao;
    } else {
      synchronized(this) {
        if(_interactionsDao == null) {
          _interactionsDao = new InteractionsDao_Impl(this);
        }
        return _interactionsDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public InboxRemoteKeyDao inboxRemoteKeyDao() {
    if (_inboxRemoteKeyDao != null) {
      return _inboxRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_inboxRemoteKeyDao == null) {
          _inboxRemoteKeyDao = new InboxRemoteKeyDao_Impl(this);
        }
        return _inboxRemoteKeyDao;
      }
    }
  }

  // Same lazy creation for the chat remote key DAO, the last of the five.
  @Override
  public ChatRemoteKeyDao chatRemoteKeyDao() {
    if (_chatRemoteKeyDao != null) {
      return _chatRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_chatRemoteKeyDao == null) {
          _chatRemoteKeyDao = new ChatRemoteKeyDao_Impl(this);
        }
        return _chatRemoteKeyDao;
      }
    }
  }
}
