package com.caldebex.smartcontrol.util;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;

import java.util.List;

/**
 * Fixes data of the current project before the screens read it.
 */
public class GreendaoUtils {
    private static GreendaoUtils instance;

    public static synchronized GreendaoUtils getInstance() {
        if (instance == null) {
            instance = new GreendaoUtils();
        }
        return instance;
    }

    /**
     * Mood icons named "mood_N" (projects made elsewhere) are renamed "moods_N", the drawable
     * names the mood lists look up.
     */
    public void replaceMoodsData() {
        List<tbl_Mood> moods = DaoSingleInstance.getDaoInstant().getTbl_MoodDao().loadAll();
        for (tbl_Mood mood : moods) {
            String iconName = mood.getMoodIconName();
            if (iconName != null && iconName.startsWith("mood_")) {
                mood.setMoodIconName("moods_" + iconName.substring("mood_".length()));
                DaoSingleInstance.getDaoInstant().getTbl_MoodDao().updateInTx(mood);
            }
        }
    }
}
