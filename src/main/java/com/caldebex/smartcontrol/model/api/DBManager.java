/*
 * Opens the city table read-only and builds the database file only when city.db is absent. Rows
 * are loaded into a side file ending in .tmp, which is renamed to city.db only after it is filled.
 * A build that fails or is killed therefore leaves no city.db, and the next call starts over.
 * DeleteFile removes city.db so that the following open rebuilds it.
 */
package com.caldebex.smartcontrol.model.api;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.caldebex.smartcontrol.app.App;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The city database for the weather location: table location(country, city, latitude,
 * longitude), built from the bundled assets/city.csv the first time it is opened.
 */
public class DBManager {
    private static final String DB_NAME = "city.db";
    private static final String CSV_NAME = "city.csv";

    /**
     * Synchronized on the class, so two threads opening at once cannot both build the file. The
     * caller owns the returned handle and must close it.
     */
    public static synchronized SQLiteDatabase openDatabase(Context context) throws IOException {
        File dbFile = context.getDatabasePath(DB_NAME);
        if (!dbFile.exists()) {
            File parent = dbFile.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            File tmp = new File(dbFile.getPath() + ".tmp");
            // A .tmp file left by an earlier failed build is dropped here. Otherwise the CREATE
            // TABLE below would fail on the table that file already holds.
            tmp.delete();
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(tmp, null);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(CSV_NAME), StandardCharsets.UTF_8))) {
                db.execSQL("CREATE TABLE location (country TEXT, city TEXT, latitude TEXT, longitude TEXT)");
                // All rows go in one transaction. If reading throws, endTransaction runs without
                // setTransactionSuccessful, and every insert is rolled back.
                db.beginTransaction();
                try {
                    // First line: column names. Then country,city,latitude,longitude.
                    String line = reader.readLine();
                    while ((line = reader.readLine()) != null) {
                        // Example: "France,Paris,48.85,2.35" gives 4 fields and is inserted. A
                        // name holding a comma gives 5 fields, and "A,B,," gives 2 because split
                        // drops trailing empty strings, so both are skipped.
                        String[] fields = line.split(",");
                        if (fields.length != 4) {
                            continue;
                        }
                        ContentValues values = new ContentValues();
                        values.put("country", fields[0].trim());
                        values.put("city", fields[1].trim());
                        values.put("latitude", fields[2].trim());
                        values.put("longitude", fields[3].trim());
                        db.insert("location", null, values);
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } finally {
                db.close();
            }
            tmp.renameTo(dbFile);
        }
        return SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /** Deletes the built city database, so that the next open builds it again from the app's data. */
    public static void DeleteFile() {
        File dbFile = App.getInstance().getDatabasePath(DB_NAME);
        if (dbFile.exists()) {
            dbFile.delete();
        }
    }
}
