/*
 * Maps tbl_Light entities to a sixteen-column SQLite table keyed by LightID, an INTEGER PRIMARY
 * KEY exposed as the greenDAO Long key. The table also has a second, non-key ID column, which is a
 * nullable INTEGER. SubnetID, DeviceID and Channel are stored as TEXT, while Brightness,
 * LightType, USID, Fade, Rgb and OriginalType are NOT NULL integers. bindValues writes the fields
 * into parameters 1 to 16 in column order and skips null objects; readEntity reverses this from a
 * cursor offset, and updateKeyAfterInsert copies the SQLite row id into LightID after an insert.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Light".
*/
public class tbl_LightDao extends AbstractDao<tbl_Light, Long> {

    public static final String TABLENAME = "tbl_Light";

    /**
     * Properties of entity tbl_Light.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * LightID, not ID, is the primary key: only this property passes true as its fourth
         * argument.
         */
        public final static Property LightID = new Property(0, Long.class, "LightID", true, "LightID");
        /**
         * ID is a plain nullable column; it is neither filled in on insert nor returned by getKey.
         */
        public final static Property ID = new Property(1, Long.class, "ID", false, "ID");
        public final static Property RoomID = new Property(2, int.class, "RoomID", false, "RoomID");
        /**
         * SubnetID and DeviceID are String properties stored as TEXT, so they are bound and read
         * back as text.
         */
        public final static Property SubnetID = new Property(3, String.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(4, String.class, "DeviceID", false, "DeviceID");
        public final static Property Channel = new Property(5, String.class, "Channel", false, "Channel");
        /**
         * Primitive int properties map to NOT NULL columns, since an int field cannot carry null.
         */
        public final static Property Brightness = new Property(6, int.class, "Brightness", false, "Brightness");
        public final static Property LightType = new Property(7, int.class, "LightType", false, "LightType");
        public final static Property USID = new Property(8, int.class, "USID", false, "USID");
        public final static Property Fade = new Property(9, int.class, "Fade", false, "Fade");
        public final static Property Rgb = new Property(10, int.class, "Rgb", false, "Rgb");
        public final static Property LightRemark = new Property(11, String.class, "LightRemark", false, "LightRemark");
        public final static Property IconNameOfLightOn = new Property(12, String.class, "IconNameOfLightOn", false, "IconNameOfLightOn");
        public final static Property IconNameOfLightOff = new Property(13, String.class, "IconNameOfLightOff", false, "IconNameOfLightOff");
        public final static Property OriginalType = new Property(14, int.class, "OriginalType", false, "OriginalType");
        public final static Property Version = new Property(15, String.class, "Version", false, "Version");
    }


    public tbl_LightDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_LightDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The position in each trailing column comment is the number added to offset in
        // readEntity; the bind index is one higher.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Light\" (" +
                "\"LightID\" INTEGER PRIMARY KEY ," + // 0: LightID
                "\"ID\" INTEGER ," + // 1: ID
                "\"RoomID\" INTEGER NOT NULL ," + // 2: RoomID
                "\"SubnetID\" TEXT ," + // 3: SubnetID
                "\"DeviceID\" TEXT ," + // 4: DeviceID
                "\"Channel\" TEXT ," + // 5: Channel
                "\"Brightness\" INTEGER NOT NULL ," + // 6: Brightness
                "\"LightType\" INTEGER NOT NULL ," + // 7: LightType
                "\"USID\" INTEGER NOT NULL ," + // 8: USID
                "\"Fade\" INTEGER NOT NULL ," + // 9: Fade
                "\"Rgb\" INTEGER NOT NULL ," + // 10: Rgb
                "\"LightRemark\" TEXT ," + // 11: LightRemark
                "\"IconNameOfLightOn\" TEXT ," + // 12: IconNameOfLightOn
                "\"IconNameOfLightOff\" TEXT ," + // 13: IconNameOfLightOff
                "\"OriginalType\" INTEGER NOT NULL ," + // 14: OriginalType
                "\"Version\" TEXT);"); // 15: Version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Light\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Light entity) {
        // Clearing first ensures that every nullable field skipped below stores NULL, not a value
        // left from a previous entity on a reused statement.
        stmt.clearBindings();

        // A null LightID leaves parameter 1 unbound, so SQLite assigns the row id on insert.
        Long LightID = entity.getLightID();
        if (LightID != null) {
            stmt.bindLong(1, LightID);
        }

        // ID is handled like any nullable column: a null value leaves parameter 2 unbound and
        // stores NULL, and SQLite does not fill it in.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(2, ID);
        }
        stmt.bindLong(3, entity.getRoomID());

        String SubnetID = entity.getSubnetID();
        if (SubnetID != null) {
            stmt.bindString(4, SubnetID);
        }

        String DeviceID = entity.getDeviceID();
        if (DeviceID != null) {
            stmt.bindString(5, DeviceID);
        }

        String Channel = entity.getChannel();
        if (Channel != null) {
            stmt.bindString(6, Channel);
        }
        // The int fields are widened to long for bindLong; negative values are stored as they are.
        stmt.bindLong(7, entity.getBrightness());
        stmt.bindLong(8, entity.getLightType());
        stmt.bindLong(9, entity.getUSID());
        stmt.bindLong(10, entity.getFade());
        stmt.bindLong(11, entity.getRgb());

        String LightRemark = entity.getLightRemark();
        if (LightRemark != null) {
            stmt.bindString(12, LightRemark);
        }

        String IconNameOfLightOn = entity.getIconNameOfLightOn();
        if (IconNameOfLightOn != null) {
            stmt.bindString(13, IconNameOfLightOn);
        }

        String IconNameOfLightOff = entity.getIconNameOfLightOff();
        if (IconNameOfLightOff != null) {
            stmt.bindString(14, IconNameOfLightOff);
        }
        // OriginalType sits between two TEXT columns, so its index 15 must stay in step with
        // position 14 in the CREATE TABLE text.
        stmt.bindLong(15, entity.getOriginalType());

        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(16, Version);
        }
    }

    /**
     * Repeats the DatabaseStatement version for a raw SQLiteStatement; the two must bind identical
     * indexes to identical fields.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Light entity) {
        stmt.clearBindings();

        Long LightID = entity.getLightID();
        if (LightID != null) {
            stmt.bindLong(1, LightID);
        }

        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(2, ID);
        }
        stmt.bindLong(3, entity.getRoomID());

        String SubnetID = entity.getSubnetID();
        if (SubnetID != null) {
            stmt.bindString(4, SubnetID);
        }

        String DeviceID = entity.getDeviceID();
        if (DeviceID != null) {
            stmt.bindString(5, DeviceID);
        }

        String Channel = entity.getChannel();
        if (Channel != null) {
            stmt.bindString(6, Channel);
        }
        stmt.bindLong(7, entity.getBrightness());
        stmt.bindLong(8, entity.getLightType());
        stmt.bindLong(9, entity.getUSID());
        stmt.bindLong(10, entity.getFade());
        stmt.bindLong(11, entity.getRgb());

        String LightRemark = entity.getLightRemark();
        if (LightRemark != null) {
            stmt.bindString(12, LightRemark);
        }

        String IconNameOfLightOn = entity.getIconNameOfLightOn();
        if (IconNameOfLightOn != null) {
            stmt.bindString(13, IconNameOfLightOn);
        }

        String IconNameOfLightOff = entity.getIconNameOfLightOff();
        if (IconNameOfLightOff != null) {
            stmt.bindString(14, IconNameOfLightOff);
        }
        stmt.bindLong(15, entity.getOriginalType());

        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(16, Version);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key only from column offset + 0, which holds LightID, not the ID column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public tbl_Light readEntity(Cursor cursor, int offset) {
        tbl_Light entity = new tbl_Light();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_Light entity, int offset) {
        // Example with offset 2: LightID comes from cursor column 2, ID from column 3 and Version
        // from column 17.
        entity.setLightID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        // RoomID and the other int columns are read with getInt and no null check, relying on
        // their NOT NULL constraints.
        entity.setRoomID(cursor.getInt(offset + 2));
        entity.setSubnetID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeviceID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChannel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBrightness(cursor.getInt(offset + 6));
        entity.setLightType(cursor.getInt(offset + 7));
        entity.setUSID(cursor.getInt(offset + 8));
        entity.setFade(cursor.getInt(offset + 9));
        entity.setRgb(cursor.getInt(offset + 10));
        entity.setLightRemark(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIconNameOfLightOn(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIconNameOfLightOff(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOriginalType(cursor.getInt(offset + 14));
        entity.setVersion(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(tbl_Light entity, long rowId) {
        // For example, an insert with a null LightID that receives rowId 9 sets LightID to 9 and
        // leaves ID as it was.
        entity.setLightID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(tbl_Light entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getLightID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(tbl_Light entity) {
        // Only LightID is checked; having ID set does not make the entity keyed.
        return entity.getLightID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
