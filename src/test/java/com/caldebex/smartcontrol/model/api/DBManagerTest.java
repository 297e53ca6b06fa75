/*
 * Opens the city database through DBManager and queries its location table directly, first for the
 * cities of one country and then for one city's latitude. It then checks that DeleteFile removes
 * the file and that the next open builds it again.
 */
package com.caldebex.smartcontrol.model.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The city database the weather location picker reads. */
@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

    @Test
    public void citiesOfACountryWithTheirCoordinates() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = DBManager.openDatabase(context);
        // The country is a bound argument, and rows with a null city are excluded so each
        // getString yields a name.
        Cursor cursor = db.rawQuery("SELECT city FROM location where city is not null and country=?", new String[]{"Australia"});
        List<String> cities = new ArrayList<>();
        while (cursor.moveToNext()) {
            cities.add(cursor.getString(cursor.getColumnIndex("city")));
        }
        cursor.close();
        assertTrue(cities.contains("Adelaide"));
        assertFalse(cities.contains("London"));

        // The city name alone selects the row, and moveToFirst must succeed, so Adelaide has to be
        // present.
        cursor = db.rawQuery("SELECT latitude, longitude FROM location where city=?", new String[]{"Adelaide"});
        assertTrue(cursor.moveToFirst());
        // The latitude is read as text and parsed. The 0.01 tolerance covers float rounding of the
        // stored value.
        assertEquals(-34.93f, Float.valueOf(cursor.getString(cursor.getColumnIndex("latitude"))), 0.01f);
        cursor.close();
        db.close();

        // After DeleteFile the database is built again on the next open.
        DBManager.DeleteFile();
        // getDatabasePath gives city.db's location in the app's database directory, and the open
        // below must recreate the file there.
        assertFalse(context.getDatabasePath("city.db").exists());
        DBManager.openDatabase(context).close();
        assertTrue(context.getDatabasePath("city.db").exists());
    }
}
