/*
 * Maps ChapterInfoBean objects to rows of CHAPTER_INFO_BEAN for greenDAO. The column order is
 * fixed as _id, BOOK_ID, TITLE, CONTENT at indexes 0 to 3. The Properties ordinals, the cursor
 * offsets and the bind positions all follow that order, with bind positions one higher because SQL
 * parameters start at 1. createTable also builds a unique index on book id and title, so a second
 * plain insert for the same pair fails, while insertOrReplace replaces the old row.
 */
package com.daltario.common.curl.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.daltario.common.curl.bean.ChapterInfoBean;

/**
 * DAO for table "CHAPTER_INFO_BEAN": the stored text of a chapter, unique per (BOOK_ID, TITLE).
 */
public class ChapterInfoBeanDao extends AbstractDao<ChapterInfoBean, Long> {

    public static final String TABLENAME = "CHAPTER_INFO_BEAN";

    /**
     * Properties of entity ChapterInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
    }

    public ChapterInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public ChapterInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into both statements. With ifNotExists true, an existing table and
        // index are left as they are.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BOOK_ID\" TEXT NOT NULL ," + // 1: bookId
                "\"TITLE\" TEXT NOT NULL ," + // 2: title
                "\"CONTENT\" TEXT);"); // 3: content
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CHAPTER_INFO_BEAN_BOOK_ID_TITLE ON \"CHAPTER_INFO_BEAN\"" +
                " (\"BOOK_ID\" ASC,\"TITLE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChapterInfoBean entity) {
        // Clears earlier bindings because the statement is reused. A parameter left unbound is
        // then NULL, so a null id lets SQLite assign one under AUTOINCREMENT, and a null content
        // is stored as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The BOOK_ID and TITLE columns are NOT NULL, so both getters must return a value before
        // an insert.
        stmt.bindString(2, entity.getBookId());
        stmt.bindString(3, entity.getTitle());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
    }

    /**
     * Same binding as above, for a platform SQLiteStatement. The two methods must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChapterInfoBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getBookId());
        stmt.bindString(3, entity.getTitle());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so entity column 0 is
        // read at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChapterInfoBean readEntity(Cursor cursor, int offset) {
        // bookId and title are read without null checks, relying on their NOT NULL columns.
        ChapterInfoBean entity = new ChapterInfoBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // bookId
                cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // content
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChapterInfoBean entity, int offset) {
        // Fills an existing object in place, using the same column order as the constructor above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.getString(offset + 1));
        entity.setTitle(cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChapterInfoBean entity, long rowId) {
        // Copies the new row id into the entity, so later updates and deletes address that same
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChapterInfoBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChapterInfoBean entity) {
        // An entity without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
