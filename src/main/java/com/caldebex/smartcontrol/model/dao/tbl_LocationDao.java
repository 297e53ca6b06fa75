/*
 * Maps tbl_Location entities to a four-column SQLite table that has no primary key, so the
 * greenDAO key type is Void and every key method returns null or false. bindValues fills
 * parameters 1 to 4 in column order and leaves a null country or city unbound, so it stores NULL.
 * readEntity reads the row back from a cursor offset and turns NULL text into null. Latitude and
 * longitude are floats kept in NOT NULL REAL columns.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Location;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Location".
*/
public class tbl_LocationDao extends AbstractDao<tbl_Location, Void> {

    public static final String TABLENAME = "tbl_Location";

    /**
     * Properties of entity tbl_Location.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinals run country, latitude, city, longitude, which is the same order as the
         * table columns and as bind indexes 1 to 4.
         */
        public final static Property Country = new Property(0, String.class, "country", false, "country");
        public final static Property Latitude = new Property(1, float.class, "latitude", false, "latitude");
        public final static Property City = new Property(2, String.class, "city", false, "city");
        public final static Property Longitude = new Property(3, float.class, "longitude", false, "longitude");
    }


    public tbl_LocationDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_LocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TEXT and REAL columns alternate, so bindValues and readEntity alternate between string
        // and float handling in the same way.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Location\" (" +
                "\"country\" TEXT ," + // 0: country
                "\"latitude\" REAL NOT NULL ," + // 1: latitude
                "\"city\" TEXT ," + // 2: city
                "\"longitude\" REAL NOT NULL);"); // 3: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Location\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Location entity) {
        // Clearing first ensures that a null country or city stores NULL, not a value left from a
        // previous entity on a reused statement.
        stmt.clearBindings();

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(1, country);
        }
        // Latitude is widened from float to double; for example, 51.5f is stored exactly as 51.5.
        stmt.bindDouble(2, entity.getLatitude());

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(3, city);
        }
        stmt.bindDouble(4, entity.getLongitude());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Location entity) {
        stmt.clearBindings();

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(1, country);
        }
        stmt.bindDouble(2, entity.getLatitude());

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(3, city);
        }
        stmt.bindDouble(4, entity.getLongitude());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so null is returned for every row.
        return null;
    }    

    @Override
    public tbl_Location readEntity(Cursor cursor, int offset) {
        tbl_Location entity = new tbl_Location();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_Location entity, int offset) {
        // Example with offset 0: a NULL country gives a null field, and city is read from column
        // 2.
        entity.setCountry(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // getFloat narrows the stored REAL back to float, matching the widening in bindValues.
        entity.setLatitude(cursor.getFloat(offset + 1));
        entity.setCity(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLongitude(cursor.getFloat(offset + 3));
     }
    
    /**
     * No field holds a key, so the row id SQLite assigns on insert is not copied into the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_Location entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(tbl_Location entity) {
        return null;
    }

    @Override
    public boolean hasKey(tbl_Location entity) {
        // Returns false for every entity, since no field holds a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
