/*
 * Maps rows of table tbl_MoodCurtainStatus to tbl_MoodCurtainStatus objects for greenDAO.
 * createTable and dropTable manage the table, the two bindValues overloads copy ten int fields
 * into statement parameters, and readEntity fills an entity from a cursor row. The CREATE TABLE
 * column order, the Properties ordinals, the bind indices (ordinal + 1) and the cursor indices
 * (offset + ordinal) follow one order and must change together. There is no key column, so the key
 * methods return null or false.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCurtainStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_MoodCurtainStatus".
*/
public class tbl_MoodCurtainStatusDao extends AbstractDao<tbl_MoodCurtainStatus, Void> {

    /**
     * Table name constant. createTable and dropTable spell it out again literally, so a rename
     * must update all three.
     */
    public static final String TABLENAME = "tbl_MoodCurtainStatus";

    /**
     * Properties of entity tbl_MoodCurtainStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 9 follow createTable's column order. Every property is a non-key int in a
         * NOT NULL INTEGER column.
         */
        public final static Property MoodID = new Property(0, int.class, "MoodID", false, "MoodID");
        public final static Property RoomID = new Property(1, int.class, "RoomID", false, "RoomID");
        public final static Property CurtainID = new Property(2, int.class, "CurtainID", false, "CurtainID");
        public final static Property SubnetID = new Property(3, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(4, int.class, "DeviceID", false, "DeviceID");
        public final static Property CurtainType = new Property(5, int.class, "CurtainType", false, "CurtainType");
        public final static Property SwitchNo = new Property(6, int.class, "SwitchNo", false, "SwitchNo");
        public final static Property SwitchNo2 = new Property(7, int.class, "SwitchNo2", false, "SwitchNo2");
        /**
         * The Java constants ReverseControl and Percentage map to columns spelled reverseControl
         * and percentage. Queries built from these constants therefore use the lowercase column
         * names, not the constant names.
         */
        public final static Property ReverseControl = new Property(8, int.class, "reverseControl", false, "reverseControl");
        public final static Property Percentage = new Property(9, int.class, "percentage", false, "percentage");
    }


    public tbl_MoodCurtainStatusDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_MoodCurtainStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only on request, making repeated creation a no-op instead of an
        // SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here is the order used by the bind indices and cursor reads below, so
        // columns can only be added or reordered together with those methods.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_MoodCurtainStatus\" (" +
                "\"MoodID\" INTEGER NOT NULL ," + // 0: MoodID
                "\"RoomID\" INTEGER NOT NULL ," + // 1: RoomID
                "\"CurtainID\" INTEGER NOT NULL ," + // 2: CurtainID
                "\"SubnetID\" INTEGER NOT NULL ," + // 3: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 4: DeviceID
                "\"CurtainType\" INTEGER NOT NULL ," + // 5: CurtainType
                "\"SwitchNo\" INTEGER NOT NULL ," + // 6: SwitchNo
                "\"SwitchNo2\" INTEGER NOT NULL ," + // 7: SwitchNo2
                "\"reverseControl\" INTEGER NOT NULL ," + // 8: reverseControl
                "\"percentage\" INTEGER NOT NULL);"); // 9: percentage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS, when requested, avoids an SQLite error for a table that is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_MoodCurtainStatus\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_MoodCurtainStatus entity) {
        // Clears parameters left from the statement's previous use.
        stmt.clearBindings();
        // All fields are primitive ints, so no null checks are needed. Bind index is ordinal plus
        // one; for example, Percentage at ordinal 9 goes to parameter 10.
        stmt.bindLong(1, entity.getMoodID());
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getCurtainID());
        stmt.bindLong(4, entity.getSubnetID());
        stmt.bindLong(5, entity.getDeviceID());
        stmt.bindLong(6, entity.getCurtainType());
        stmt.bindLong(7, entity.getSwitchNo());
        stmt.bindLong(8, entity.getSwitchNo2());
        stmt.bindLong(9, entity.getReverseControl());
        stmt.bindLong(10, entity.getPercentage());
    }

    /**
     * Mirror of the DatabaseStatement overload for an Android SQLiteStatement. The two must be
     * kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_MoodCurtainStatus entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getMoodID());
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getCurtainID());
        stmt.bindLong(4, entity.getSubnetID());
        stmt.bindLong(5, entity.getDeviceID());
        stmt.bindLong(6, entity.getCurtainType());
        stmt.bindLong(7, entity.getSwitchNo());
        stmt.bindLong(8, entity.getSwitchNo2());
        stmt.bindLong(9, entity.getReverseControl());
        stmt.bindLong(10, entity.getPercentage());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so null is returned for every row.
        return null;
    }    

    @Override
    public tbl_MoodCurtainStatus readEntity(Cursor cursor, int offset) {
        // Delegates to the three-argument readEntity on a freshly created entity.
        tbl_MoodCurtainStatus entity = new tbl_MoodCurtainStatus();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_MoodCurtainStatus entity, int offset) {
        // Columns are read at offset plus ordinal; with offset 5, MoodID comes from column 5 and
        // Percentage from column 14.
        entity.setMoodID(cursor.getInt(offset + 0));
        entity.setRoomID(cursor.getInt(offset + 1));
        entity.setCurtainID(cursor.getInt(offset + 2));
        entity.setSubnetID(cursor.getInt(offset + 3));
        entity.setDeviceID(cursor.getInt(offset + 4));
        entity.setCurtainType(cursor.getInt(offset + 5));
        entity.setSwitchNo(cursor.getInt(offset + 6));
        entity.setSwitchNo2(cursor.getInt(offset + 7));
        entity.setReverseControl(cursor.getInt(offset + 8));
        entity.setPercentage(cursor.getInt(offset + 9));
     }
    
    /**
     * The rowid SQLite produces on insert is not kept, since the entity has no key property.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_MoodCurtainStatus entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(tbl_MoodCurtainStatus entity) {
        // Null for every entity, matching readKey.
        return null;
    }

    @Override
    public boolean hasKey(tbl_MoodCurtainStatus entity) {
        // No entity ever counts as having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class refill an existing entity in place through the three-argument
        // readEntity.
        return true;
    }
    
}
