/*
 * Maps tbl_Floor rows to tbl_Floor objects and back through greenDAO's AbstractDao for a
 * four-column table with no primary key. Because of that, the key type is Void and the key methods
 * return null or false. bindValues writes floorID, floorName, iconName and ID to statement
 * parameters 1 to 4, and readEntity reads them back from cursor columns offset+0 to offset+3.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Floor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Floor".
*/
public class tbl_FloorDao extends AbstractDao<tbl_Floor, Void> {

    public static final String TABLENAME = "tbl_Floor";

    /**
     * Properties of entity tbl_Floor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * No property is marked as primary key, not even ID, so this DAO cannot identify a row by
         * key.
         */
        public final static Property FloorID = new Property(0, int.class, "floorID", false, "floorID");
        public final static Property FloorName = new Property(1, String.class, "floorName", false, "floorName");
        public final static Property IconName = new Property(2, String.class, "iconName", false, "iconName");
        public final static Property ID = new Property(3, int.class, "ID", false, "ID");
    }


    public tbl_FloorDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_FloorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ID is an ordinary INTEGER NOT NULL column with no PRIMARY KEY or UNIQUE constraint, so
        // duplicate ID or floorID values are accepted.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Floor\" (" +
                "\"floorID\" INTEGER NOT NULL ," + // 0: floorID
                "\"floorName\" TEXT ," + // 1: floorName
                "\"iconName\" TEXT ," + // 2: iconName
                "\"ID\" INTEGER NOT NULL);"); // 3: ID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Floor\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Floor entity) {
        // Clears the previous entity's values so that a null floorName or iconName is written as
        // NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getFloorID());

        String floorName = entity.getFloorName();
        if (floorName != null) {
            stmt.bindString(2, floorName);
        }

        String iconName = entity.getIconName();
        if (iconName != null) {
            stmt.bindString(3, iconName);
        }
        stmt.bindLong(4, entity.getID());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Floor entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getFloorID());

        String floorName = entity.getFloorName();
        if (floorName != null) {
            stmt.bindString(2, floorName);
        }

        String iconName = entity.getIconName();
        if (iconName != null) {
            stmt.bindString(3, iconName);
        }
        stmt.bindLong(4, entity.getID());
    }

    /**
     * There is no key column to read, so null is returned.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public tbl_Floor readEntity(Cursor cursor, int offset) {
        tbl_Floor entity = new tbl_Floor();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_Floor entity, int offset) {
        // offset is where this table's columns start in the cursor. With offset 2, ID is read from
        // column 5.
        entity.setFloorID(cursor.getInt(offset + 0));
        entity.setFloorName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIconName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setID(cursor.getInt(offset + 3));
     }
    
    /**
     * The rowid assigned by the insert is not kept in the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_Floor entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(tbl_Floor entity) {
        return null;
    }

    /**
     * Always false, since the entity has no key field.
     */
    @Override
    public boolean hasKey(tbl_Floor entity) {
        return false;
    }

    /**
     * True lets AbstractDao reuse the three-argument readEntity to overwrite an existing
     * tbl_Floor.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
