/*
 * Builds one B7 snapshot frame by hand, passes it to B6b7Utils.saveDevicesData, and reads the
 * results back from Hawk under keys ending in the current_db_name value, here Home. It also checks
 * isHaveCurDevice against the stored light and counts the B7DataRefreshEvent posts caught while
 * parsing.
 */
package com.caldebex.smartcontrol.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.caldebex.smartcontrol.model.entity.b7.AirDevicesEntity;
import com.caldebex.smartcontrol.model.entity.b7.LightDevicesEntity;
import com.caldebex.smartcontrol.model.event.B7DataRefreshEvent;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The B7 snapshot is parsed into the per-kind lists of the current project. */
@RunWith(RobolectricTestRunner.class)
public class B6b7UtilsTest {

    public static class Events {
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void on(B7DataRefreshEvent event) {
            types.add(event.refreshType);
        }
    }

    @Test
    public void snapshotFillsTheListsOfTheCurrentProject() {
        Context context = RuntimeEnvironment.getApplication();
        Hawk.init(context).build();
        Hawk.put("current_db_name", "Home");
        // Two 10-byte records: the light on 1/10 channel 2 at level 60, and a second record on
        // 1/20 whose asserted mode 2 and room temperature 22 are record bytes 6 and 9.
        byte[][] records = {
                {0, 1, 10, 2, 1, 60, 0, 0, 0, 0},
                {1, 1, 20, 0, 1, 1, 2, 3, 24, 22},
        };
        // 10 header bytes, 10 per record and 2 trailing bytes: 10 + 2 × 10 + 2 = 32, also written
        // to byte 3.
        int length = 10 + records.length * 10 + 2;
        byte[] b7 = new byte[length];
        b7[0] = (byte) 0xCC;
        b7[1] = (byte) 0xCC;
        b7[3] = (byte) length;
        b7[5] = (byte) 0xB7;
        b7[7] = 1;
        b7[8] = 1;
        b7[9] = (byte) records.length;
        for (int i = 0; i < records.length; i++) {
            System.arraycopy(records[i], 0, b7, 10 + i * 10, 10);
        }
        Events events = new Events();
        EventBus.getDefault().register(events);
        B6b7Utils.getInstance().saveDevicesData(b7);
        EventBus.getDefault().unregister(events);

        List<LightDevicesEntity> lights = Hawk.get("B7_DATA_LIGHT_Home");
        assertEquals(1, lights.size());
        assertEquals(2, lights.get(0).getChannel());
        assertEquals(60, lights.get(0).getLevel());
        List<AirDevicesEntity> airs = Hawk.get("B7_DATA_AIR_Home");
        assertEquals(2, airs.get(0).getMode());
        assertEquals(22, airs.get(0).getRoomTemperature());
        // Subnet 1, device 10, channel 2 matches the stored light; channel 3 on the same device
        // does not.
        assertTrue(B6b7Utils.getInstance().isHaveCurDevice(1, 10, 2, 0));
        assertFalse(B6b7Utils.getInstance().isHaveCurDevice(1, 10, 3, 0));
        // One snapshot posts four refresh events.
        assertEquals(4, events.types.size());
    }
}
