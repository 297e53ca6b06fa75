/*
 * Maps tbl_Audio rows to tbl_Audio objects and back through greenDAO's AbstractDao, with RoomID as
 * a Long primary key. createTable and dropTable manage the schema, and the bindValues overloads
 * copy the twenty fields into a prepared statement for insert or update. readEntity and readKey
 * turn a cursor row back into an object or its key. updateKeyAfterInsert, getKey and hasKey let
 * the base class track identity by RoomID. In every method, Property ordinal n is cursor column
 * offset+n and statement parameter n+1, so any column change has to be made in all of them
 * together.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Audio;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Audio".
*/
public class tbl_AudioDao extends AbstractDao<tbl_Audio, Long> {

    /**
     * Public so other code can name the table. It must equal the quoted name in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "tbl_Audio";

    /**
     * Properties of entity tbl_Audio.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * RoomID is the only property flagged as primary key. It uses the boxed Long type so an
         * unsaved entity can hold null, while the other numeric fields are primitive ints and can
         * never be null.
         */
        public final static Property RoomID = new Property(0, Long.class, "RoomID", true, "RoomID");
        public final static Property SubnetID = new Property(1, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(2, int.class, "DeviceID", false, "DeviceID");
        public final static Property AudioType = new Property(3, int.class, "AudioType", false, "AudioType");
        public final static Property MusicType = new Property(4, int.class, "MusicType", false, "MusicType");
        public final static Property Status = new Property(5, int.class, "Status", false, "Status");
        public final static Property Volume = new Property(6, int.class, "Volume", false, "Volume");
        public final static Property FileNum = new Property(7, int.class, "FileNum", false, "FileNum");
        public final static Property MusicNum = new Property(8, int.class, "MusicNum", false, "MusicNum");
        public final static Property Version = new Property(9, String.class, "Version", false, "Version");
        public final static Property NuvoIP = new Property(10, String.class, "NuvoIP", false, "NuvoIP");
        /**
         * ArylicIP through ArylicLocal share names and types with columns of tbl_AudioArylic, but
         * they sit at ordinals 11 to 15 here. Their cursor and parameter indexes therefore differ
         * between the two DAOs.
         */
        public final static Property ArylicIP = new Property(11, String.class, "ArylicIP", false, "ArylicIP");
        public final static Property ArylicMac = new Property(12, String.class, "ArylicMac", false, "ArylicMac");
        public final static Property ArylicName = new Property(13, String.class, "ArylicName", false, "ArylicName");
        public final static Property ArylicVersion = new Property(14, String.class, "ArylicVersion", false, "ArylicVersion");
        public final static Property ArylicLocal = new Property(15, String.class, "ArylicLocal", false, "ArylicLocal");
        public final static Property ArylicType = new Property(16, int.class, "ArylicType", false, "ArylicType");
        public final static Property ZoneSubnetID = new Property(17, int.class, "ZoneSubnetID", false, "ZoneSubnetID");
        public final static Property ZoneDeviceID = new Property(18, int.class, "ZoneDeviceID", false, "ZoneDeviceID");
        public final static Property ZoneNo = new Property(19, int.class, "ZoneNo", false, "ZoneNo");
    }


    public tbl_AudioDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession; the one-argument form needs only a DaoConfig.
     */
    public tbl_AudioDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // RoomID is declared INTEGER PRIMARY KEY, which in SQLite makes it the table's rowid, so
        // inserting it as NULL lets SQLite choose the next rowid. The ints after the TEXT block
        // (ArylicType, ZoneSubnetID, ZoneDeviceID and ZoneNo) are NOT NULL like the ones before
        // it.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Audio\" (" +
                "\"RoomID\" INTEGER PRIMARY KEY ," + // 0: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 1: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 2: DeviceID
                "\"AudioType\" INTEGER NOT NULL ," + // 3: AudioType
                "\"MusicType\" INTEGER NOT NULL ," + // 4: MusicType
                "\"Status\" INTEGER NOT NULL ," + // 5: Status
                "\"Volume\" INTEGER NOT NULL ," + // 6: Volume
                "\"FileNum\" INTEGER NOT NULL ," + // 7: FileNum
                "\"MusicNum\" INTEGER NOT NULL ," + // 8: MusicNum
                "\"Version\" TEXT ," + // 9: Version
                "\"NuvoIP\" TEXT ," + // 10: NuvoIP
                "\"ArylicIP\" TEXT ," + // 11: ArylicIP
                "\"ArylicMac\" TEXT ," + // 12: ArylicMac
                "\"ArylicName\" TEXT ," + // 13: ArylicName
                "\"ArylicVersion\" TEXT ," + // 14: ArylicVersion
                "\"ArylicLocal\" TEXT ," + // 15: ArylicLocal
                "\"ArylicType\" INTEGER NOT NULL ," + // 16: ArylicType
                "\"ZoneSubnetID\" INTEGER NOT NULL ," + // 17: ZoneSubnetID
                "\"ZoneDeviceID\" INTEGER NOT NULL ," + // 18: ZoneDeviceID
                "\"ZoneNo\" INTEGER NOT NULL);"); // 19: ZoneNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS keeps the drop from failing when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Audio\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Audio entity) {
        // Clears the values left by the previous entity this reused statement was bound with, so
        // every parameter skipped below becomes NULL.
        stmt.clearBindings();

        // A null RoomID is left unbound, so the insert writes NULL into the INTEGER PRIMARY KEY
        // and SQLite assigns a new rowid. A RoomID that is set is bound as is, so inserting an id
        // already in the table collides with the existing row.
        Long RoomID = entity.getRoomID();
        if (RoomID != null) {
            stmt.bindLong(1, RoomID);
        }
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getAudioType());
        stmt.bindLong(5, entity.getMusicType());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getVolume());
        stmt.bindLong(8, entity.getFileNum());
        stmt.bindLong(9, entity.getMusicNum());

        // Each nullable TEXT field is bound only when set. An entity with Version null and NuvoIP
        // set leaves parameter 10 cleared (NULL) and binds parameter 11.
        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(10, Version);
        }

        String NuvoIP = entity.getNuvoIP();
        if (NuvoIP != null) {
            stmt.bindString(11, NuvoIP);
        }

        String ArylicIP = entity.getArylicIP();
        if (ArylicIP != null) {
            stmt.bindString(12, ArylicIP);
        }

        String ArylicMac = entity.getArylicMac();
        if (ArylicMac != null) {
            stmt.bindString(13, ArylicMac);
        }

        String ArylicName = entity.getArylicName();
        if (ArylicName != null) {
            stmt.bindString(14, ArylicName);
        }

        String ArylicVersion = entity.getArylicVersion();
        if (ArylicVersion != null) {
            stmt.bindString(15, ArylicVersion);
        }

        String ArylicLocal = entity.getArylicLocal();
        if (ArylicLocal != null) {
            stmt.bindString(16, ArylicLocal);
        }
        // After the TEXT block, the ints resume at parameter 17, one above ArylicType's ordinal
        // 16.
        stmt.bindLong(17, entity.getArylicType());
        stmt.bindLong(18, entity.getZoneSubnetID());
        stmt.bindLong(19, entity.getZoneDeviceID());
        stmt.bindLong(20, entity.getZoneNo());
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw SQLiteStatement. Both must bind the same
     * values to the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Audio entity) {
        stmt.clearBindings();

        Long RoomID = entity.getRoomID();
        if (RoomID != null) {
            stmt.bindLong(1, RoomID);
        }
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getAudioType());
        stmt.bindLong(5, entity.getMusicType());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getVolume());
        stmt.bindLong(8, entity.getFileNum());
        stmt.bindLong(9, entity.getMusicNum());

        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(10, Version);
        }

        String NuvoIP = entity.getNuvoIP();
        if (NuvoIP != null) {
            stmt.bindString(11, NuvoIP);
        }

        String ArylicIP = entity.getArylicIP();
        if (ArylicIP != null) {
            stmt.bindString(12, ArylicIP);
        }

        String ArylicMac = entity.getArylicMac();
        if (ArylicMac != null) {
            stmt.bindString(13, ArylicMac);
        }

        String ArylicName = entity.getArylicName();
        if (ArylicName != null) {
            stmt.bindString(14, ArylicName);
        }

        String ArylicVersion = entity.getArylicVersion();
        if (ArylicVersion != null) {
            stmt.bindString(15, ArylicVersion);
        }

        String ArylicLocal = entity.getArylicLocal();
        if (ArylicLocal != null) {
            stmt.bindString(16, ArylicLocal);
        }
        stmt.bindLong(17, entity.getArylicType());
        stmt.bindLong(18, entity.getZoneSubnetID());
        stmt.bindLong(19, entity.getZoneDeviceID());
        stmt.bindLong(20, entity.getZoneNo());
    }

    /**
     * Reads only the key column at offset+0 and gives null when the row's RoomID is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public tbl_Audio readEntity(Cursor cursor, int offset) {
        tbl_Audio entity = new tbl_Audio();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_Audio entity, int offset) {
        // Columns are read by position starting at offset, which is non-zero when this table's
        // columns follow others in a joined row. With offset 3, Volume (ordinal 6) comes from
        // column 9.
        entity.setRoomID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSubnetID(cursor.getInt(offset + 1));
        entity.setDeviceID(cursor.getInt(offset + 2));
        entity.setAudioType(cursor.getInt(offset + 3));
        entity.setMusicType(cursor.getInt(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setVolume(cursor.getInt(offset + 6));
        entity.setFileNum(cursor.getInt(offset + 7));
        entity.setMusicNum(cursor.getInt(offset + 8));
        // TEXT columns are checked with isNull so that SQL NULL reads back as a Java null,
        // matching how bindValues skips null Strings.
        entity.setVersion(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNuvoIP(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setArylicIP(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setArylicMac(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setArylicName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setArylicVersion(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setArylicLocal(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setArylicType(cursor.getInt(offset + 16));
        entity.setZoneSubnetID(cursor.getInt(offset + 17));
        entity.setZoneDeviceID(cursor.getInt(offset + 18));
        entity.setZoneNo(cursor.getInt(offset + 19));
     }
    
    /**
     * Called after an insert with the rowid SQLite reported. Because RoomID is the rowid, storing
     * it gives an entity inserted with a null RoomID its generated id: rowId 7 sets RoomID to 7
     * and returns 7 as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(tbl_Audio entity, long rowId) {
        entity.setRoomID(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields null instead of throwing; an unsaved entity also yields null through
     * its RoomID.
     */
    @Override
    public Long getKey(tbl_Audio entity) {
        if(entity != null) {
            return entity.getRoomID();
        } else {
            return null;
        }
    }

    /**
     * True once RoomID is set, either by the caller or by updateKeyAfterInsert. False for an
     * entity not yet inserted whose RoomID is still null.
     */
    @Override
    public boolean hasKey(tbl_Audio entity) {
        return entity.getRoomID() != null;
    }

    /**
     * True lets AbstractDao refresh an existing instance in place through the three-argument
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
