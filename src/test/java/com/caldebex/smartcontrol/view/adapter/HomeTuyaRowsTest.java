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

    // ---- Temporary lock passwords

    /** C33: Add sends the start the dialog shows, in the tablet's own zone (here UTC). */
    @Test
    public void temporaryPasswordIsSentWithTheShownStart() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"));
        try {
            android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
            com.orhanobut.hawk.Hawk.init(context).build();
            com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance.getInstance(context).setupDatabase("tuyarows.db3", context);
            // The gateway's local key, as the lock page stores it.
            com.orhanobut.hawk.Hawk.put("tbl_tuya_local_key", "k3Ya9Qm2Lp7Xw4Rt");
            com.tuya.smart.home.sdk.TuyaHomeSdk.getUserInstance().loginWithEmail("86", "owner@home.test", "owner123",
                    new com.tuya.smart.android.user.api.ILoginCallback() {
                        @Override
                        public void onSuccess(com.tuya.smart.android.user.bean.User user) {
                        }

                        @Override
                        public void onError(String code, String error) {
                        }
                    });
            TuyaDeviceInfo lock = new TuyaDeviceInfo();
            lock.setDeviceName("Front Door Lock");
            lock.setDeviceID("lk1a2b3c4d5e6f71");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            View row = firstRow(new TuyaHomeAdapter(new ArrayList<>(Collections.singletonList(lock)), host));
            row.findViewById(R.id.ivTuyaHomeSetting).performClick();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            row.findViewById(R.id.rlTuyaDoorLockAddTempPw).performClick();
            android.content.Intent opened = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
            Activity dialog = Robolectric.buildActivity(com.caldebex.smartcontrol.view.activity.home.DialogAddTempPwdActivity.class, opened).setup().get();
            ((TextView) dialog.findViewById(R.id.etTuyaAddTempPwdOfName)).setText("Cleaner");
            ((TextView) dialog.findViewById(R.id.etTuyaAddTempPwdOfPwd)).setText("123456");
            dialog.findViewById(R.id.tvTuyaAddTempPwdSave).performClick();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

            String shown = ((TextView) dialog.findViewById(R.id.tvTuyaAddTempPwdStartData)).getText() + " "
                    + ((TextView) dialog.findViewById(R.id.tvTuyaAddTempPwdStartTime)).getText();
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm");
            com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockTempPassword sent = com.orhanobut.hawk.Hawk.get("tbl_tuya_temp_pwd");
            assertEquals(format.parse(shown).getTime() / 1000, (long) sent.getEffectiveTime());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }
}
