/*
 * Maps rows of table tbl_MoodAudioStatus to tbl_MoodAudioStatus objects for greenDAO. createTable
 * and dropTable manage the table, the two bindValues overloads copy the nine int fields into
 * statement parameters, and readEntity fills an entity from a cursor row. The CREATE TABLE column
 * order, the Properties ordinals, the bind indices (ordinal + 1) and the cursor indices (offset +
 * ordinal) all follow one order and must change together. The table has no key column, so the key
 * methods return null or false.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodAudioStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_MoodAudioStatus".
*/
public class tbl_MoodAudioStatusDao extends AbstractDao<tbl_MoodAudioStatus, Void> {

    /**
     * Table name constant. createTable and dropTable spell the same name as literal text, so a
     * rename must update all three.
     */
    public static final String TABLENAME = "tbl_MoodAudioStatus";

    /**
     * Properties of entity tbl_MoodAudioStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 8 follow the column order of createTable. Every property is a non-key int
         * stored in a NOT NULL INTEGER column, so no field of this entity can be null in the
         * table.
         */
        public final static Property MoodID = new Property(0, int.class, "MoodID", false, "MoodID");
        public final static Property RoomID = new Property(1, int.class, "RoomID", false, "RoomID");
        public final static Property SubnetID = new Property(2, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(3, int.class, "DeviceID", false, "DeviceID");
        public final static Property AudioType = new Property(4, int.class, "AudioType", false, "AudioType");
        public final static Property Status = new Property(5, int.class, "Status", false, "Status");
        public final static Property Volume = new Property(6, int.class, "Volume", false, "Volume");
        public final static Property FileNum = new Property(7, int.class, "FileNum", false, "FileNum");
        public final static Property MusicNum = new Property(8, int.class, "MusicNum", false, "MusicNum");
    }


    public tbl_MoodAudioStatusDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_MoodAudioStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when requested, which makes repeated creation a no-op
        // instead of an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_MoodAudioStatus\" (" +
                "\"MoodID\" INTEGER NOT NULL ," + // 0: MoodID
                "\"RoomID\" INTEGER NOT NULL ," + // 1: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 2: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 3: DeviceID
                "\"AudioType\" INTEGER NOT NULL ," + // 4: AudioType
                "\"Status\" INTEGER NOT NULL ," + // 5: Status
                "\"Volume\" INTEGER NOT NULL ," + // 6: Volume
                "\"FileNum\" INTEGER NOT NULL ," + // 7: FileNum
                "\"MusicNum\" INTEGER NOT NULL);"); // 8: MusicNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS, when requested, avoids an SQLite error if the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_MoodAudioStatus\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_MoodAudioStatus entity) {
        // Clears parameters left over from the statement's previous use before binding.
        stmt.clearBindings();
        // No null checks are needed because every field is a primitive int. Bind index is ordinal
        // plus one; for example, Volume at ordinal 6 goes to parameter 7.
        stmt.bindLong(1, entity.getMoodID());
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());
        stmt.bindLong(5, entity.getAudioType());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getVolume());
        stmt.bindLong(8, entity.getFileNum());
        stmt.bindLong(9, entity.getMusicNum());
    }

    /**
     * Mirror of the DatabaseStatement overload for an Android SQLiteStatement. Keep the two bodies
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_MoodAudioStatus entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getMoodID());
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());
        stmt.bindLong(5, entity.getAudioType());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getVolume());
        stmt.bindLong(8, entity.getFileNum());
        stmt.bindLong(9, entity.getMusicNum());
    }

    /**
     * No key column exists, so null is returned for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public tbl_MoodAudioStatus readEntity(Cursor cursor, int offset) {
        // Delegates field copying to the three-argument readEntity on a new entity.
        tbl_MoodAudioStatus entity = new tbl_MoodAudioStatus();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_MoodAudioStatus entity, int offset) {
        // Columns are read at offset plus ordinal, so with offset 0 MusicNum comes from column 8,
        // and with offset 4 it comes from column 12.
        entity.setMoodID(cursor.getInt(offset + 0));
        entity.setRoomID(cursor.getInt(offset + 1));
        entity.setSubnetID(cursor.getInt(offset + 2));
        entity.setDeviceID(cursor.getInt(offset + 3));
        entity.setAudioType(cursor.getInt(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setVolume(cursor.getInt(offset + 6));
        entity.setFileNum(cursor.getInt(offset + 7));
        entity.setMusicNum(cursor.getInt(offset + 8));
     }
    
    /**
     * The rowid produced by an insert is not kept, since the entity has no key property.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_MoodAudioStatus entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Null for every entity, matching readKey.
     */
    @Override
    public Void getKey(tbl_MoodAudioStatus entity) {
        return null;
    }

    /**
     * No entity ever counts as having a key.
     */
    @Override
    public boolean hasKey(tbl_MoodAudioStatus entity) {
        return false;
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
