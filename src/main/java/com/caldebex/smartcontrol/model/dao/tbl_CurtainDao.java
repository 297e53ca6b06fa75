/*
 * Maps tbl_Curtain rows to tbl_Curtain objects and back through greenDAO's AbstractDao, keyed by
 * the Long CurtainID. createTable and dropTable manage the schema, and the bindValues overloads
 * write an object's sixteen fields into a prepared statement. readEntity and readKey read a cursor
 * row back, and the key methods let the base class fill in and test CurtainID. All of them rely on
 * one column order, where Property ordinal n is cursor column offset+n and statement parameter
 * n+1.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Curtain".
*/
public class tbl_CurtainDao extends AbstractDao<tbl_Curtain, Long> {

    public static final String TABLENAME = "tbl_Curtain";

    /**
     * Properties of entity tbl_Curtain.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * CurtainID is the only primary-key property. As a boxed Long it can be null until the row
         * is inserted.
         */
        public final static Property CurtainID = new Property(0, Long.class, "CurtainID", true, "CurtainID");
        public final static Property RoomID = new Property(1, int.class, "RoomID", false, "RoomID");
        public final static Property ID = new Property(2, int.class, "ID", false, "ID");
        public final static Property SubnetID = new Property(3, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(4, int.class, "DeviceID", false, "DeviceID");
        public final static Property CurtainType = new Property(5, int.class, "CurtainType", false, "CurtainType");
        public final static Property SwitchNo = new Property(6, int.class, "SwitchNo", false, "SwitchNo");
        public final static Property SwitchNo2 = new Property(7, int.class, "SwitchNo2", false, "SwitchNo2");
        public final static Property SwitchNo3 = new Property(8, int.class, "SwitchNo3", false, "SwitchNo3");
        /**
         * The constant is ReverseControl, but its field and column name is reverseControl. That
         * lowercase spelling is what createTable declares and what queries built from this
         * Property use; Percentage at ordinal 12 follows the same pattern.
         */
        public final static Property ReverseControl = new Property(9, int.class, "reverseControl", false, "reverseControl");
        public final static Property OriginalType = new Property(10, int.class, "OriginalType", false, "OriginalType");
        public final static Property CurtainRemark = new Property(11, String.class, "CurtainRemark", false, "CurtainRemark");
        public final static Property Percentage = new Property(12, int.class, "percentage", false, "percentage");
        public final static Property Version = new Property(13, String.class, "Version", false, "Version");
        public final static Property IconName = new Property(14, String.class, "IconName", false, "IconName");
        public final static Property TuyaID = new Property(15, String.class, "TuyaID", false, "TuyaID");
    }


    public tbl_CurtainDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_CurtainDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CurtainID INTEGER PRIMARY KEY aliases SQLite's rowid, so a row inserted without it
        // receives a generated id. percentage is an INTEGER NOT NULL placed between the nullable
        // TEXT columns CurtainRemark and Version, which is why the bindings and reads below switch
        // between int and String handling there.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Curtain\" (" +
                "\"CurtainID\" INTEGER PRIMARY KEY ," + // 0: CurtainID
                "\"RoomID\" INTEGER NOT NULL ," + // 1: RoomID
                "\"ID\" INTEGER NOT NULL ," + // 2: ID
                "\"SubnetID\" INTEGER NOT NULL ," + // 3: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 4: DeviceID
                "\"CurtainType\" INTEGER NOT NULL ," + // 5: CurtainType
                "\"SwitchNo\" INTEGER NOT NULL ," + // 6: SwitchNo
                "\"SwitchNo2\" INTEGER NOT NULL ," + // 7: SwitchNo2
                "\"SwitchNo3\" INTEGER NOT NULL ," + // 8: SwitchNo3
                "\"reverseControl\" INTEGER NOT NULL ," + // 9: reverseControl
                "\"OriginalType\" INTEGER NOT NULL ," + // 10: OriginalType
                "\"CurtainRemark\" TEXT ," + // 11: CurtainRemark
                "\"percentage\" INTEGER NOT NULL ," + // 12: percentage
                "\"Version\" TEXT ," + // 13: Version
                "\"IconName\" TEXT ," + // 14: IconName
                "\"TuyaID\" TEXT);"); // 15: TuyaID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Curtain\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Curtain entity) {
        // Reset so that values bound for a previous entity cannot leak into the parameters skipped
        // below.
        stmt.clearBindings();

        // Left unbound when null so SQLite assigns the rowid; updateKeyAfterInsert then copies
        // that rowid back into the entity.
        Long CurtainID = entity.getCurtainID();
        if (CurtainID != null) {
            stmt.bindLong(1, CurtainID);
        }
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getID());
        stmt.bindLong(4, entity.getSubnetID());
        stmt.bindLong(5, entity.getDeviceID());
        stmt.bindLong(6, entity.getCurtainType());
        stmt.bindLong(7, entity.getSwitchNo());
        stmt.bindLong(8, entity.getSwitchNo2());
        stmt.bindLong(9, entity.getSwitchNo3());
        stmt.bindLong(10, entity.getReverseControl());
        stmt.bindLong(11, entity.getOriginalType());

        String CurtainRemark = entity.getCurtainRemark();
        if (CurtainRemark != null) {
            stmt.bindString(12, CurtainRemark);
        }
        // percentage is a primitive int and is always bound, even though it sits among the
        // nullable Strings.
        stmt.bindLong(13, entity.getPercentage());

        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(14, Version);
        }

        String IconName = entity.getIconName();
        if (IconName != null) {
            stmt.bindString(15, IconName);
        }

        // TuyaID is the last column, bound at parameter 16. A null value leaves it NULL.
        String TuyaID = entity.getTuyaID();
        if (TuyaID != null) {
            stmt.bindString(16, TuyaID);
        }
    }

    /**
     * Binds the same values as above, but for a raw SQLiteStatement. Keep both overloads
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Curtain entity) {
        stmt.clearBindings();

        Long CurtainID = entity.getCurtainID();
        if (CurtainID != null) {
            stmt.bindLong(1, CurtainID);
        }
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getID());
        stmt.bindLong(4, entity.getSubnetID());
        stmt.bindLong(5, entity.getDeviceID());
        stmt.bindLong(6, entity.getCurtainType());
        stmt.bindLong(7, entity.getSwitchNo());
        stmt.bindLong(8, entity.getSwitchNo2());
        stmt.bindLong(9, entity.getSwitchNo3());
        stmt.bindLong(10, entity.getReverseControl());
        stmt.bindLong(11, entity.getOriginalType());

        String CurtainRemark = entity.getCurtainRemark();
        if (CurtainRemark != null) {
            stmt.bindString(12, CurtainRemark);
        }
        stmt.bindLong(13, entity.getPercentage());

        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(14, Version);
        }

        String IconName = entity.getIconName();
        if (IconName != null) {
            stmt.bindString(15, IconName);
        }

        String TuyaID = entity.getTuyaID();
        if (TuyaID != null) {
            stmt.bindString(16, TuyaID);
        }
    }

    /**
     * Reads only CurtainID and returns null when the key column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public tbl_Curtain readEntity(Cursor cursor, int offset) {
        tbl_Curtain entity = new tbl_Curtain();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_Curtain entity, int offset) {
        // offset shifts every index when this table's columns are not first in the cursor. With
        // offset 10, TuyaID (ordinal 15) is read from column 25.
        entity.setCurtainID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomID(cursor.getInt(offset + 1));
        entity.setID(cursor.getInt(offset + 2));
        entity.setSubnetID(cursor.getInt(offset + 3));
        entity.setDeviceID(cursor.getInt(offset + 4));
        entity.setCurtainType(cursor.getInt(offset + 5));
        entity.setSwitchNo(cursor.getInt(offset + 6));
        entity.setSwitchNo2(cursor.getInt(offset + 7));
        entity.setSwitchNo3(cursor.getInt(offset + 8));
        entity.setReverseControl(cursor.getInt(offset + 9));
        entity.setOriginalType(cursor.getInt(offset + 10));
        // String columns go through isNull so that NULL stays a Java null, mirroring the
        // skip-on-null binding.
        entity.setCurtainRemark(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPercentage(cursor.getInt(offset + 12));
        entity.setVersion(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIconName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTuyaID(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /**
     * Stores the rowid from the insert in CurtainID, so getKey and hasKey see the key SQLite
     * generated from then on.
     */
    @Override
    protected final Long updateKeyAfterInsert(tbl_Curtain entity, long rowId) {
        entity.setCurtainID(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an unsaved one whose CurtainID is still null.
     */
    @Override
    public Long getKey(tbl_Curtain entity) {
        if(entity != null) {
            return entity.getCurtainID();
        } else {
            return null;
        }
    }

    /**
     * False before the first insert when CurtainID was never set; true once it holds a value.
     */
    @Override
    public boolean hasKey(tbl_Curtain entity) {
        return entity.getCurtainID() != null;
    }

    /**
     * Allows the three-argument readEntity to refresh an existing tbl_Curtain in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
