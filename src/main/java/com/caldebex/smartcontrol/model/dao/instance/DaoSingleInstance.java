package com.caldebex.smartcontrol.model.dao.instance;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.dao.DaoMaster;
import com.caldebex.smartcontrol.model.dao.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the session of the current project's database,
 * <externalFilesDir>/TIS-Smarthome/<project>/<project>.db3. Opening another project replaces it.
 */
public class DaoSingleInstance {
    private static DaoSingleInstance instance;
    private static DaoSession daoSession;
    // Open connections by file path. They stay open, since other threads may still read through
    // the previous session after a switch.
    private static final Map<String, SQLiteDatabase> openDatabases = new HashMap<>();

    private DaoSingleInstance() {
    }

    public static synchronized DaoSingleInstance getInstance(Context context) {
        if (instance == null) {
            instance = new DaoSingleInstance();
        }
        return instance;
    }

    /** Creates or opens the project's database with all its tables. */
    public void setupDatabase(String fileName, Context context) {
        Database db = open(fileName, context);
        DaoMaster.createAllTables(db, true);
    }

    /** Opens a project database that came from another device, as it is (see GreenDaoUtils.updateOtherDB). */
    public void setupDatabaseIOS(String fileName, Context context) {
        open(fileName, context);
    }

    public static DaoSession getDaoInstant() {
        return daoSession;
    }

    private static synchronized Database open(String fileName, Context context) {
        String name = fileName.endsWith(".db3") ? fileName.substring(0, fileName.length() - 4) : fileName;
        File dir = new File(context.getExternalFilesDir(null).getPath() + Constants.DB_PATH + name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name + ".db3");
        SQLiteDatabase sqLiteDatabase = openDatabases.get(file.getPath());
        if (sqLiteDatabase == null || !sqLiteDatabase.isOpen() || !file.exists()) {
            sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(file, null);
            openDatabases.put(file.getPath(), sqLiteDatabase);
        }
        Database db = new StandardDatabase(sqLiteDatabase);
        daoSession = new DaoMaster(db).newSession();
        return db;
    }
}
