package com.caldebex.smartcontrol.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManager;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManagerSelectDao;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour strips of the RGB dialog, and the ids new lights, moods and water meters get.
 */
public class LightRgbUtils {
    private static LightRgbUtils instance;

    public static synchronized LightRgbUtils getInstance() {
        if (instance == null) {
            instance = new LightRgbUtils();
        }
        return instance;
    }

    /**
     * The chosen colour as a filled round swatch.
     */
    public void setRGBColorGet(ImageView imageView, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color | 0xFF000000);
        drawable.setStroke(2, Color.WHITE);
        imageView.setImageDrawable(drawable);
    }

    /**
     * A level strip: from black to the colour.
     */
    public void setRGBColorLevel(ImageView imageView, int color) {
        setStrip(imageView, Color.BLACK, color | 0xFF000000);
    }

    /**
     * A saturation strip: from white to the colour.
     */
    public void setRGBColorStaturation(ImageView imageView, int color) {
        setStrip(imageView, Color.WHITE, color | 0xFF000000);
    }

    private void setStrip(ImageView imageView, int startColor, int endColor) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor, endColor});
        drawable.setCornerRadius(8);
        imageView.setImageDrawable(drawable);
    }

    /**
     * Gives every light row its own ID (the row key), so queryByTheID finds exactly that light.
     */
    public void replaceLightID() {
        List<tbl_Light> lights = tbl_LightSelectDao.queryAll();
        for (tbl_Light light : lights) {
            if (light.getLightID() != null && !light.getLightID().equals(light.getID())) {
                light.setID(light.getLightID());
                tbl_LightSelectDao.updateOneData(light);
            }
        }
    }

    /**
     * The next free mood id: one above every mood in the database and in the unsaved lists.
     */
    public int getMoodID() {
        List<tbl_Mood> moods = new ArrayList<>(DaoSingleInstance.getDaoInstant().getTbl_MoodDao().loadAll());
        addStaged(moods, "tbl_moods_home");
        addStaged(moods, "tbl_moods_room_setting");
        long max = 0;
        for (tbl_Mood mood : moods) {
            if (mood.getMoodID() != null && mood.getMoodID() > max) {
                max = mood.getMoodID();
            }
        }
        return (int) max + 1;
    }

    /**
     * The next free water meter id: one above every one in the database and in the unsaved list.
     */
    public int getWaterManagerID() {
        List<tbl_WaterManager> waterManagers = new ArrayList<>(tbl_WaterManagerSelectDao.queryAll());
        addStaged(waterManagers, "tbl_water_manager_home");
        int max = 0;
        for (tbl_WaterManager waterManager : waterManagers) {
            if (waterManager.getWaterManagerID() > max) {
                max = waterManager.getWaterManagerID();
            }
        }
        return max + 1;
    }

    private <T> void addStaged(List<T> list, String key) {
        if (Hawk.contains(key)) {
            List<T> staged = Hawk.get(key);
            if (staged != null) {
                list.addAll(staged);
            }
        }
    }
}
