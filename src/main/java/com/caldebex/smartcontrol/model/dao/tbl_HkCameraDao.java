/*
 * Maps tbl_HkCamera entities to a nine-column SQLite table keyed by the Long ID column, an INTEGER
 * PRIMARY KEY. Apart from ID and the NOT NULL RoomID, every column is TEXT and may be NULL.
 * bindValues binds each non-null string to its parameter and leaves the rest unbound, and
 * readEntity maps NULL columns back to null fields. An insert that leaves ID null gets a row id
 * from SQLite, which updateKeyAfterInsert copies into the entity for later use by getKey and
 * hasKey. Both bindValues overloads must keep the same parameter order as the CREATE TABLE columns
 * and the Properties ordinals.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_HkCamera".
*/
public class tbl_HkCameraDao extends AbstractDao<tbl_HkCamera, Long> {

    public static final String TABLENAME = "tbl_HkCamera";

    /**
     * Properties of entity tbl_HkCamera.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * ID is the primary key property; its ordinal 0 maps to bind index 1 and to cursor column
         * offset + 0.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property RoomID = new Property(1, int.class, "RoomID", false, "RoomID");
        public final static Property Comment = new Property(2, String.class, "Comment", false, "Comment");
        public final static Property Ip_domain = new Property(3, String.class, "Ip_domain", false, "Ip_domain");
        public final static Property Remote_ip_domain = new Property(4, String.class, "Remote_ip_domain", false, "Remote_ip_domain");
        /**
         * Port is declared as String and stored as TEXT, so its value is kept and compared as
         * text, not as a number.
         */
        public final static Property Port = new Property(5, String.class, "Port", false, "Port");
        public final static Property User = new Property(6, String.class, "User", false, "User");
        public final static Property Password = new Property(7, String.class, "Password", false, "Password");
        public final static Property RtspAddress = new Property(8, String.class, "RtspAddress", false, "RtspAddress");
    }


    public tbl_HkCameraDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_HkCameraDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the positions used everywhere else: RoomID is column 1 and bind
        // index 2, and RtspAddress is column 8 and bind index 9.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_HkCamera\" (" +
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"RoomID\" INTEGER NOT NULL ," + // 1: RoomID
                "\"Comment\" TEXT ," + // 2: Comment
                "\"Ip_domain\" TEXT ," + // 3: Ip_domain
                "\"Remote_ip_domain\" TEXT ," + // 4: Remote_ip_domain
                "\"Port\" TEXT ," + // 5: Port
                "\"User\" TEXT ," + // 6: User
                "\"Password\" TEXT ," + // 7: Password
                "\"RtspAddress\" TEXT);"); // 8: RtspAddress
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_HkCamera\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_HkCamera entity) {
        // Clearing first ensures that a field skipped because it is null stores NULL, not a value
        // left from a previous entity on a reused statement.
        stmt.clearBindings();

        // A null ID leaves parameter 1 unbound, so SQLite assigns the row id on insert.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        // RoomID is a primitive int and is always bound, which matches its NOT NULL column.
        stmt.bindLong(2, entity.getRoomID());

        // Each string field follows the same pattern: it is bound when non-null and otherwise left
        // as NULL. An empty string is still bound, so it stays distinct from NULL.
        String Comment = entity.getComment();
        if (Comment != null) {
            stmt.bindString(3, Comment);
        }

        String Ip_domain = entity.getIp_domain();
        if (Ip_domain != null) {
            stmt.bindString(4, Ip_domain);
        }

        String Remote_ip_domain = entity.getRemote_ip_domain();
        if (Remote_ip_domain != null) {
            stmt.bindString(5, Remote_ip_domain);
        }

        String Port = entity.getPort();
        if (Port != null) {
            stmt.bindString(6, Port);
        }

        String User = entity.getUser();
        if (User != null) {
            stmt.bindString(7, User);
        }

        String Password = entity.getPassword();
        if (Password != null) {
            stmt.bindString(8, Password);
        }

        String RtspAddress = entity.getRtspAddress();
        if (RtspAddress != null) {
            stmt.bindString(9, RtspAddress);
        }
    }

    /**
     * Repeats the DatabaseStatement version for a raw SQLiteStatement; the two must bind identical
     * indexes to identical fields.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_HkCamera entity) {
        stmt.clearBindings();

        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
        stmt.bindLong(2, entity.getRoomID());

        String Comment = entity.getComment();
        if (Comment != null) {
            stmt.bindString(3, Comment);
        }

        String Ip_domain = entity.getIp_domain();
        if (Ip_domain != null) {
            stmt.bindString(4, Ip_domain);
        }

        String Remote_ip_domain = entity.getRemote_ip_domain();
        if (Remote_ip_domain != null) {
            stmt.bindString(5, Remote_ip_domain);
        }

        String Port = entity.getPort();
        if (Port != null) {
            stmt.bindString(6, Port);
        }

        String User = entity.getUser();
        if (User != null) {
            stmt.bindString(7, User);
        }

        String Password = entity.getPassword();
        if (Password != null) {
            stmt.bindString(8, Password);
        }

        String RtspAddress = entity.getRtspAddress();
        if (RtspAddress != null) {
            stmt.bindString(9, RtspAddress);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only column offset + 0 and returns null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public tbl_HkCamera readEntity(Cursor cursor, int offset) {
        // Creates a fresh entity and delegates to the three-argument overload, so both share one
        // column mapping.
        tbl_HkCamera entity = new tbl_HkCamera();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_HkCamera entity, int offset) {
        // Example with offset 0: a row whose Comment is NULL and whose Port is the text 8000 gives
        // getComment() null and getPort() "8000".
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomID(cursor.getInt(offset + 1));
        entity.setComment(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIp_domain(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemote_ip_domain(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPort(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUser(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPassword(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRtspAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(tbl_HkCamera entity, long rowId) {
        // For example, rowId 3 sets ID to 3, after which hasKey returns true for this entity.
        entity.setID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(tbl_HkCamera entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(tbl_HkCamera entity) {
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
