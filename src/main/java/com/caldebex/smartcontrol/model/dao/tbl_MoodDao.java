/*
 * Maps rows of table tbl_Mood to tbl_Mood objects for greenDAO. createTable and dropTable manage
 * the table, bindValues writes an entity into statement parameters, and readEntity fills one from
 * a cursor row, with all three sharing the Properties ordinal order. Unlike the status tables,
 * this table has a key: MoodID is a Long primary key. Inserting with a null MoodID lets SQLite
 * assign the rowid, which updateKeyAfterInsert writes back onto the entity. readKey, getKey and
 * hasKey expose that value, so rows can be addressed by key.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Mood".
*/
public class tbl_MoodDao extends AbstractDao<tbl_Mood, Long> {

    /**
     * Table name constant. createTable and dropTable repeat it literally, so a rename must update
     * all three.
     */
    public static final String TABLENAME = "tbl_Mood";

    /**
     * Properties of entity tbl_Mood.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * MoodID is the only property flagged true as primary key. It is a Long so that it can be
         * null before the entity is inserted.
         */
        public final static Property MoodID = new Property(0, Long.class, "MoodID", true, "MoodID");
        public final static Property RoomID = new Property(1, int.class, "RoomID", false, "RoomID");
        /**
         * MoodName and MoodIconName are nullable TEXT columns. RoomID and the seven properties
         * ending in Bool are ints in NOT NULL INTEGER columns.
         */
        public final static Property MoodName = new Property(2, String.class, "MoodName", false, "MoodName");
        public final static Property MoodIconName = new Property(3, String.class, "MoodIconName", false, "MoodIconName");
        public final static Property LightBool = new Property(4, int.class, "LightBool", false, "LightBool");
        public final static Property Ac1Bool = new Property(5, int.class, "Ac1Bool", false, "Ac1Bool");
        public final static Property Ac2Bool = new Property(6, int.class, "Ac2Bool", false, "Ac2Bool");
        public final static Property FloorBool = new Property(7, int.class, "FloorBool", false, "FloorBool");
        public final static Property AudioBool = new Property(8, int.class, "AudioBool", false, "AudioBool");
        public final static Property CurtainBool = new Property(9, int.class, "CurtainBool", false, "CurtainBool");
        public final static Property DiyBool = new Property(10, int.class, "DiyBool", false, "DiyBool");
    }


    public tbl_MoodDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_MoodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only on request, so creating an existing table is then a no-op
        // rather than an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring MoodID as INTEGER PRIMARY KEY makes it an alias for SQLite's rowid. An insert
        // with NULL in this column therefore receives the next rowid automatically.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Mood\" (" +
                "\"MoodID\" INTEGER PRIMARY KEY ," + // 0: MoodID
                "\"RoomID\" INTEGER NOT NULL ," + // 1: RoomID
                "\"MoodName\" TEXT ," + // 2: MoodName
                "\"MoodIconName\" TEXT ," + // 3: MoodIconName
                "\"LightBool\" INTEGER NOT NULL ," + // 4: LightBool
                "\"Ac1Bool\" INTEGER NOT NULL ," + // 5: Ac1Bool
                "\"Ac2Bool\" INTEGER NOT NULL ," + // 6: Ac2Bool
                "\"FloorBool\" INTEGER NOT NULL ," + // 7: FloorBool
                "\"AudioBool\" INTEGER NOT NULL ," + // 8: AudioBool
                "\"CurtainBool\" INTEGER NOT NULL ," + // 9: CurtainBool
                "\"DiyBool\" INTEGER NOT NULL);"); // 10: DiyBool
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS, when requested, keeps dropping an absent table from raising an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Mood\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Mood entity) {
        // Clears old parameters first, so any parameter not bound below is NULL.
        stmt.clearBindings();

        // For a null MoodID, parameter 1 stays unbound, NULL is inserted, and SQLite replaces it
        // with a new rowid. A non-null MoodID is written as given, so a value already in the table
        // makes a plain INSERT fail on the primary key.
        Long MoodID = entity.getMoodID();
        if (MoodID != null) {
            stmt.bindLong(1, MoodID);
        }
        stmt.bindLong(2, entity.getRoomID());

        // A null MoodName or MoodIconName is left unbound and stored as NULL.
        String MoodName = entity.getMoodName();
        if (MoodName != null) {
            stmt.bindString(3, MoodName);
        }

        String MoodIconName = entity.getMoodIconName();
        if (MoodIconName != null) {
            stmt.bindString(4, MoodIconName);
        }
        // Parameters 5 to 11 take the int properties at ordinals 4 to 10; for example, DiyBool is
        // bound at 11.
        stmt.bindLong(5, entity.getLightBool());
        stmt.bindLong(6, entity.getAc1Bool());
        stmt.bindLong(7, entity.getAc2Bool());
        stmt.bindLong(8, entity.getFloorBool());
        stmt.bindLong(9, entity.getAudioBool());
        stmt.bindLong(10, entity.getCurtainBool());
        stmt.bindLong(11, entity.getDiyBool());
    }

    /**
     * Mirror of the DatabaseStatement overload for an Android SQLiteStatement. Both must stay
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Mood entity) {
        stmt.clearBindings();

        Long MoodID = entity.getMoodID();
        if (MoodID != null) {
            stmt.bindLong(1, MoodID);
        }
        stmt.bindLong(2, entity.getRoomID());

        String MoodName = entity.getMoodName();
        if (MoodName != null) {
            stmt.bindString(3, MoodName);
        }

        String MoodIconName = entity.getMoodIconName();
        if (MoodIconName != null) {
            stmt.bindString(4, MoodIconName);
        }
        stmt.bindLong(5, entity.getLightBool());
        stmt.bindLong(6, entity.getAc1Bool());
        stmt.bindLong(7, entity.getAc2Bool());
        stmt.bindLong(8, entity.getFloorBool());
        stmt.bindLong(9, entity.getAudioBool());
        stmt.bindLong(10, entity.getCurtainBool());
        stmt.bindLong(11, entity.getDiyBool());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at column offset + 0. A NULL there yields null instead of being read with
        // getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public tbl_Mood readEntity(Cursor cursor, int offset) {
        // Creates a new entity and lets the three-argument readEntity copy the fields.
        tbl_Mood entity = new tbl_Mood();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_Mood entity, int offset) {
        // Reads follow offset plus ordinal; with offset 0, MoodID is column 0, MoodName column 2,
        // MoodIconName column 3 and DiyBool column 10. Only the Long and String columns need
        // isNull tests.
        entity.setMoodID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomID(cursor.getInt(offset + 1));
        entity.setMoodName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMoodIconName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLightBool(cursor.getInt(offset + 4));
        entity.setAc1Bool(cursor.getInt(offset + 5));
        entity.setAc2Bool(cursor.getInt(offset + 6));
        entity.setFloorBool(cursor.getInt(offset + 7));
        entity.setAudioBool(cursor.getInt(offset + 8));
        entity.setCurtainBool(cursor.getInt(offset + 9));
        entity.setDiyBool(cursor.getInt(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(tbl_Mood entity, long rowId) {
        // Stores the new rowid on the entity and returns it as the key. For example, an entity
        // inserted with a null MoodID that receives rowid 12 afterwards reports getMoodID() as 12.
        entity.setMoodID(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's MoodID, or null when given a null entity.
     */
    @Override
    public Long getKey(tbl_Mood entity) {
        if(entity != null) {
            return entity.getMoodID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(tbl_Mood entity) {
        // True once MoodID is set, whether by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getMoodID() != null;
    }

    /**
     * Lets the base class refill an existing entity in place through the three-argument
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
