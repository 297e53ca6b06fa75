/*
 * Maps rows of table tbl_MoodCommand to tbl_MoodCommand objects for greenDAO. createTable and
 * dropTable manage the eleven-column table, bindValues writes an entity into statement parameters,
 * and readEntity fills an entity from a cursor row. One column order is shared by the CREATE TABLE
 * text, the Properties ordinals, the bind indices (ordinal + 1) and the cursor indices (offset +
 * ordinal). CommandID is a nullable Long but is not flagged as a primary key, so the DAO treats
 * the table as keyless and its key methods return null or false.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommand;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_MoodCommand".
*/
public class tbl_MoodCommandDao extends AbstractDao<tbl_MoodCommand, Void> {

    /**
     * Table name constant. createTable and dropTable repeat it literally, so a rename must touch
     * all three.
     */
    public static final String TABLENAME = "tbl_MoodCommand";

    /**
     * Properties of entity tbl_MoodCommand.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * CommandID is declared with Long.class and a primary-key flag of false. It may therefore
         * be null and plays no part in greenDAO's key handling.
         */
        public final static Property CommandID = new Property(0, Long.class, "CommandID", false, "CommandID");
        /**
         * The remaining ten properties, at ordinals 1 to 10, are ints held in NOT NULL INTEGER
         * columns.
         */
        public final static Property MoodID = new Property(1, int.class, "MoodID", false, "MoodID");
        public final static Property RoomID = new Property(2, int.class, "RoomID", false, "RoomID");
        public final static Property SubnetID = new Property(3, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(4, int.class, "DeviceID", false, "DeviceID");
        public final static Property CommandType = new Property(5, int.class, "CommandType", false, "CommandType");
        public final static Property Parameter1 = new Property(6, int.class, "Parameter1", false, "Parameter1");
        public final static Property Parameter2 = new Property(7, int.class, "Parameter2", false, "Parameter2");
        public final static Property Parameter3 = new Property(8, int.class, "Parameter3", false, "Parameter3");
        public final static Property Parameter4 = new Property(9, int.class, "Parameter4", false, "Parameter4");
        public final static Property HomeTheaterID = new Property(10, int.class, "HomeTheaterID", false, "HomeTheaterID");
    }


    public tbl_MoodCommandDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_MoodCommandDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only on request, so creating an existing table is then a no-op
        // rather than an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CommandID is a plain INTEGER column without PRIMARY KEY, so SQLite does not fill it on
        // insert. A null CommandID is stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_MoodCommand\" (" +
                "\"CommandID\" INTEGER ," + // 0: CommandID
                "\"MoodID\" INTEGER NOT NULL ," + // 1: MoodID
                "\"RoomID\" INTEGER NOT NULL ," + // 2: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 3: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 4: DeviceID
                "\"CommandType\" INTEGER NOT NULL ," + // 5: CommandType
                "\"Parameter1\" INTEGER NOT NULL ," + // 6: Parameter1
                "\"Parameter2\" INTEGER NOT NULL ," + // 7: Parameter2
                "\"Parameter3\" INTEGER NOT NULL ," + // 8: Parameter3
                "\"Parameter4\" INTEGER NOT NULL ," + // 9: Parameter4
                "\"HomeTheaterID\" INTEGER NOT NULL);"); // 10: HomeTheaterID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS, when requested, keeps dropping an absent table from raising an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_MoodCommand\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_MoodCommand entity) {
        // Clears old parameters first, because the statement is reused and any parameter left
        // unbound must end up NULL.
        stmt.clearBindings();

        // When CommandID is null, parameter 1 stays unbound after clearBindings and the column
        // receives NULL.
        Long CommandID = entity.getCommandID();
        if (CommandID != null) {
            stmt.bindLong(1, CommandID);
        }
        // Parameters 2 to 11 follow ordinals 1 to 10; for example, HomeTheaterID at ordinal 10
        // binds at 11.
        stmt.bindLong(2, entity.getMoodID());
        stmt.bindLong(3, entity.getRoomID());
        stmt.bindLong(4, entity.getSubnetID());
        stmt.bindLong(5, entity.getDeviceID());
        stmt.bindLong(6, entity.getCommandType());
        stmt.bindLong(7, entity.getParameter1());
        stmt.bindLong(8, entity.getParameter2());
        stmt.bindLong(9, entity.getParameter3());
        stmt.bindLong(10, entity.getParameter4());
        stmt.bindLong(11, entity.getHomeTheaterID());
    }

    /**
     * Mirror of the DatabaseStatement overload for an Android SQLiteStatement. Both must stay
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_MoodCommand entity) {
        stmt.clearBindings();

        Long CommandID = entity.getCommandID();
        if (CommandID != null) {
            stmt.bindLong(1, CommandID);
        }
        stmt.bindLong(2, entity.getMoodID());
        stmt.bindLong(3, entity.getRoomID());
        stmt.bindLong(4, entity.getSubnetID());
        stmt.bindLong(5, entity.getDeviceID());
        stmt.bindLong(6, entity.getCommandType());
        stmt.bindLong(7, entity.getParameter1());
        stmt.bindLong(8, entity.getParameter2());
        stmt.bindLong(9, entity.getParameter3());
        stmt.bindLong(10, entity.getParameter4());
        stmt.bindLong(11, entity.getHomeTheaterID());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so every row yields a null key.
        return null;
    }    

    @Override
    public tbl_MoodCommand readEntity(Cursor cursor, int offset) {
        // Creates a new entity and lets the three-argument readEntity copy the fields.
        tbl_MoodCommand entity = new tbl_MoodCommand();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_MoodCommand entity, int offset) {
        // The isNull test preserves a NULL CommandID as null instead of reading it with getLong.
        // With offset 2, this reads column 2 and HomeTheaterID comes from column 12.
        entity.setCommandID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMoodID(cursor.getInt(offset + 1));
        entity.setRoomID(cursor.getInt(offset + 2));
        entity.setSubnetID(cursor.getInt(offset + 3));
        entity.setDeviceID(cursor.getInt(offset + 4));
        entity.setCommandType(cursor.getInt(offset + 5));
        entity.setParameter1(cursor.getInt(offset + 6));
        entity.setParameter2(cursor.getInt(offset + 7));
        entity.setParameter3(cursor.getInt(offset + 8));
        entity.setParameter4(cursor.getInt(offset + 9));
        entity.setHomeTheaterID(cursor.getInt(offset + 10));
     }
    
    /**
     * The insert's rowid is discarded, and CommandID is left unchanged even when it is null.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_MoodCommand entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Null for every entity; CommandID is not treated as a key.
     */
    @Override
    public Void getKey(tbl_MoodCommand entity) {
        return null;
    }

    @Override
    public boolean hasKey(tbl_MoodCommand entity) {
        // No entity ever counts as having a key.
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
