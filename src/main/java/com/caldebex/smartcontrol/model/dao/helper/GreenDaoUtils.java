package com.caldebex.smartcontrol.model.dao.helper;

import android.database.Cursor;

import com.caldebex.smartcontrol.model.dao.DaoMaster;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Brings a project database made elsewhere to the tables and columns this app reads.
 */
public class GreenDaoUtils {
    private static GreenDaoUtils instance;

    public static synchronized GreenDaoUtils getInstance() {
        if (instance == null) {
            instance = new GreenDaoUtils();
        }
        return instance;
    }

    /** Adds the missing tables, then the missing columns of the tables present. */
    public void updateOtherDB() {
        Database db = DaoSingleInstance.getDaoInstant().getDatabase();
        DaoMaster.createAllTables(db, true);
        for (AbstractDao<?, ?> dao : DaoSingleInstance.getDaoInstant().getAllDaos()) {
            // SQLite matches column names without regard to case.
            List<String> columns = new ArrayList<>();
            Cursor cursor = db.rawQuery("SELECT * FROM \"" + dao.getTablename() + "\" LIMIT 0", null);
            try {
                for (String column : cursor.getColumnNames()) {
                    columns.add(column.toLowerCase(Locale.ROOT));
                }
            } finally {
                cursor.close();
            }
            for (Property property : dao.getProperties()) {
                if (columns.contains(property.columnName.toLowerCase(Locale.ROOT))) {
                    continue;
                }
                db.execSQL("ALTER TABLE \"" + dao.getTablename() + "\" ADD COLUMN \"" + property.columnName + "\" " + columnType(property));
                if (property.primaryKey) {
                    // Rows made elsewhere get their row id as key, so they can be updated.
                    db.execSQL("UPDATE \"" + dao.getTablename() + "\" SET \"" + property.columnName + "\" = rowid");
                }
            }
        }
    }

    private static String columnType(Property property) {
        if (property.type == String.class) {
            return "TEXT";
        }
        if (property.type == float.class || property.type == double.class) {
            return "REAL NOT NULL DEFAULT 0";
        }
        if (property.primaryKey || !property.type.isPrimitive()) {
            return "INTEGER";
        }
        return "INTEGER NOT NULL DEFAULT 0";
    }
}
