/*
 * Supplies fixed data to the screens: a hard-coded list of nine settings tiles, each a string
 * resource paired with an icon, and the distinct country names read from the bundled city
 * database. Both methods are static, build a fresh list on every call and keep no state between
 * calls.
 */
package com.caldebex.smartcontrol.model.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.app.App;
import com.caldebex.smartcontrol.model.api.DBManager;
import com.caldebex.smartcontrol.model.entity.SettingEntity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed lists the screens show.
 */
public class DataServer {

    /**
     * The settings tiles, in the order SettingFragment.setSelect expects (positions 0-8).
     */
    public static List<SettingEntity> getSettingEntityData() {
        // A new list is built on each call, so a caller may change it without affecting the next
        // caller. Index 5, for example, is the network settings tile.
        List<SettingEntity> list = new ArrayList<>();
        list.add(new SettingEntity(R.string.project_setting, R.drawable.icon_setting_01));
        list.add(new SettingEntity(R.string.rooms_manager, R.drawable.icon_setting_02));
        list.add(new SettingEntity(R.string.air_device_config, R.drawable.icon_setting_03));
        list.add(new SettingEntity(R.string.zigbeed, R.drawable.icon_setting_04));
        list.add(new SettingEntity(R.string.change_devices_address, R.drawable.icon_setting_05));
        list.add(new SettingEntity(R.string.network_setting, R.drawable.icon_setting_06));
        list.add(new SettingEntity(R.string.home_page_devices, R.drawable.icon_setting_07));
        list.add(new SettingEntity(R.string.about, R.drawable.icon_setting_08));
        list.add(new SettingEntity(R.string.location, R.drawable.icon_setting_09));
        return list;
    }

    /**
     * The countries of the city database, sorted (empty if it can't be read).
     */
    public static List<String> getCountryData() {
        List<String> list = new ArrayList<>();
        try {
            SQLiteDatabase db = DBManager.openDatabase(App.getInstance());
            // DISTINCT drops repeated countries and ORDER BY returns them sorted.
            // Try-with-resources closes the cursor before the finally block closes the database.
            try (Cursor cursor = db.rawQuery(
                    "SELECT DISTINCT country FROM location WHERE country IS NOT NULL ORDER BY country", null)) {
                while (cursor.moveToNext()) {
                    list.add(cursor.getString(0));
                }
            } finally {
                db.close();
            }
        } catch (Exception e) {
            Logger.d("getCountryData===" + e.getMessage());
        }
        return list;
    }
}
