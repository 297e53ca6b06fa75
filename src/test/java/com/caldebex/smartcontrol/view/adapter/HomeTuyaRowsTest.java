package com.caldebex.smartcontrol.view.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.TuyaDeviceInfo;
import com.tuya.smart.ipc.messagecenter.bean.CameraMessageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The door-lock row (temporary passwords open from its settings icon) and the camera's alarm row.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTuyaRowsTest {

    private View firstRow(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 800);
        return list.getChildAt(0);
    }

    @Test
    public void lockRowOpensItsTemporaryPasswordsFromTheSettingsIcon() {
        TuyaDeviceInfo lock = new TuyaDeviceInfo();
        lock.setDeviceName("Front Door Lock");
        lock.setDeviceID("lk1a2b3c4d5e6f71");
        List<TuyaDeviceInfo> locks = new ArrayList<>(Collections.singletonList(lock));
        View row = firstRow(new TuyaHomeAdapter(locks, Robolectric.buildActivity(Activity.class).setup().get()));

        assertEquals(View.GONE, row.findViewById(R.id.llTuyaDoorLockPwList).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivTuyaHomeSettingPIN).getVisibility());
        row.findViewById(R.id.ivTuyaHomeSetting).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.llTuyaDoorLockPwList).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.ivTuyaHomeSettingPIN).getVisibility());
    }

    @Test
    public void alarmRowShowsTimeAndText() {
        List<CameraMessageBean> alarms = new ArrayList<>(Collections.singletonList(new CameraMessageBean(
                "ipc_motion", "Motion detected", 1797408000L, "2026-12-16 08:00:00", "")));
        View row = firstRow(new CameraTuyaInfoAdapter(alarms));

        assertEquals("2026-12-16 08:00:00", ((TextView) row.findViewById(R.id.tv_time_range_start_time)).getText().toString());
        assertEquals("Motion detected", ((TextView) row.findViewById(R.id.tv_alarm_detection_description)).getText().toString());
    }
}
