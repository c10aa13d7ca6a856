/*
 * Implements KismetDao on Room with one prepared adapter or statement per write (insert, delete by
 * offsetId, update by offsetId, clear all), each run in its own database transaction. Every Kismet
 * is one row of kismet_entries, and its profile list is stored in the relation column as a string
 * made by InteractionsRoomConverter. Reads go through getAllKismet, whose LiveData Room's
 * invalidation tracker re-queries whenever kismet_entries changes, so writes made here reach its
 * observers.
 */
package net.cyritia.de.features.kismet.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.features.inbox.db.InteractionsRoomConverter;
import net.cyritia.de.features.kismet.model.Kismet;

public final class KismetDao_Impl implements KismetDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Kismet> __insertionAdapterOfKismet;

  private final EntityDeletionOrUpdateAdapter<Kismet> __deletionAdapterOfKismet;

  private final EntityDeletionOrUpdateAdapter<Kismet> __updateAdapterOfKismet;

  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public KismetDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfKismet = new EntityInsertionAdapter<Kismet>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing one overwrite it instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `kismet_entries` (`offsetId`,`relation`,`count`,`indexInResponse`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Kismet value) {
        // Offset and count are nullable and bound as SQL NULL when absent; the four binding
        // positions follow the column order of the INSERT.
        if (value.getOffset() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOffset());
        }
        // The profile list is stored as a single string; if the converter returns null, the
        // relation column is set to NULL.
        final String _tmp = InteractionsRoomConverter.profileListToString(value.getProfile());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCount());
        }
        stmt.bindLong(4, value.getIndexInResponse());
      }
    };
    this.__deletionAdapterOfKismet = new EntityDeletionOrUpdateAdapter<Kismet>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `kismet_entries` WHERE `offsetId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Kismet value) {
        // A null offset binds NULL, and since offsetId = NULL is never true in SQL, such an entity
        // deletes no row.
        if (value.getOffset() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOffset());
        }
      }
    };
    this.__updateAdapterOfKismet = new EntityDeletionOrUpdateAdapter<Kismet>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `kismet_entries` SET `offsetId` = ?,`relation` = ?,`count` = ?,`indexInResponse` = ? WHERE `offsetId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Kismet value) {
        if (value.getOffset() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOffset());
        }
        final String _tmp = InteractionsRoomConverter.profileListToString(value.getProfile());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCount());
        }
        stmt.bindLong(4, value.getIndexInResponse());
        // The offset is bound again at position 5 for the WHERE clause; because the SET writes
        // that same value, an update never moves a row to another offsetId.
        if (value.getOffset() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOffset());
        }
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row but keeps the table; dropTable and deleteAll both run this one shared
        // statement.
        final String _query = "DELETE FROM kismet_entries";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Kismet kismet) {
    db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    db.beginTransaction();
    try {
      __insertionAdapterOfKismet.insert(kismet);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final Kismet kismet) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfKismet.handle(kismet);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final Kismet kismet) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfKismet.handle(kismet);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void dropTable() {
    db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after endTransaction, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  @Override
  public LiveData<Kismet> getAllKismet(final int offsetId) {
    // The offset is bound once here; each recompute of the LiveData re-runs this same bound
    // statement.
    final String _sql = "SELECT * from kismet_entries WHERE offsetId = ? ORDER BY indexInResponse ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offsetId);
    // Room re-runs the Callable whenever kismet_entries is invalidated while the LiveData is
    // observed; the false flag means the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"kismet_entries"}, false, new Callable<Kismet>() {
      @Override
      public Kismet call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfOffsetId = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetId");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "indexInResponse");
          final Kismet _result;
          // Only the first row is read: if several rows share the offset, the lowest
          // indexInResponse wins, e.g. rows at indexes 2 and 0 give the index-0 row; with no rows
          // the value is null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpOffset;
            if (_cursor.isNull(_cursorIndexOfOffsetId)) {
              _tmpOffset = null;
            } else {
              _tmpOffset = _cursor.getInt(_cursorIndexOfOffsetId);
            }
            final List<Profile> _tmpProfile;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProfile);
            }
            _tmpProfile = InteractionsRoomConverter.stringToProfileList(_tmp);
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            // indexInResponse is not a constructor argument, so it is set on the entity after
            // creation.
            _result = new Kismet(_tmpOffset,_tmpProfile,_tmpCount);
            _result.setIndexInResponse(_cursor.getInt(_cursorIndexOfIndexInResponse));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is released only when this Callable is finalized, since every
      // recompute reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because the converter methods are called directly as static methods above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
