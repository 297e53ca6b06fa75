/*
 * Shows a health sensor's readings on arc gauges and labels and reduces them to a 0–100 health
 * index. A pull-to-refresh calls `setData`, which takes the first sensor stored for room 0 and
 * sends it a UDP request. The reply arrives as a `Cmd2025Event`. Its handler closes the refresh,
 * reads CO2, VOC, CO, noise, temperature and humidity from fixed byte positions, updates the views
 * and scores the readings. The score is passed to `mHandler` as 100 minus the index, and
 * `mHandler` drives the second gauge and the rating label. Leaving the view posts a
 * `HomeIsVisible` event.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HealthSensor;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HealthSensorSelectDao;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2025Event;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.view.ArcSeekBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthSensorFragment extends BaseProFragment {

    @BindView(R.id.sflHomeHealthSensor)
    SmartRefreshLayout sflHomeHealthSensor;
    @BindView(R.id.asbHomeHealthSensor)
    ArcSeekBar asbHomeHealthSensor;
    @BindView(R.id.asbHomeHealthSensor2)
    ArcSeekBar asbHomeHealthSensor2;
    @BindView(R.id.asbHomeHealthSensorCo2)
    ArcSeekBar asbHomeHealthSensorCo2;
    @BindView(R.id.asbHomeHealthSensorVoc)
    ArcSeekBar asbHomeHealthSensorVoc;
    @BindView(R.id.asbHomeHealthSensorCo)
    ArcSeekBar asbHomeHealthSensorCo;
    @BindView(R.id.tvHomeHealthSensorName)
    TextView tvHomeHealthSensorName;
    @BindView(R.id.tvHomeHealthSensorIndex)
    TextView tvHomeHealthSensorIndex;
    @BindView(R.id.tvHomeHealthSensorNoise)
    TextView tvHomeHealthSensorNoise;
    @BindView(R.id.tvHomeHealthSensorTemperature)
    TextView tvHomeHealthSensorTemperature;
    @BindView(R.id.tvHomeHealthSensorHumidity)
    TextView tvHomeHealthSensorHumidity;
    @BindView(R.id.tvHomeHealthSensorCo2)
    TextView tvHomeHealthSensorCo2;
    @BindView(R.id.tvHomeHealthSensorVoc)
    TextView tvHomeHealthSensorVoc;
    @BindView(R.id.tvHomeHealthSensorCo)
    TextView tvHomeHealthSensorCo;

    /**
     * Two ARGB colours given to the main gauge's progress once, in `init`.
     */
    private int[] mShaderColors = {
            0xffA7DB4D,
            0xffDB4D4D,
    };

    /**
     * The caller's `fromName` goes into the arguments bundle under the key "fromName".
     */
    public static HealthSensorFragment newInstance(String fromName) {
        //初始化fragment
        Bundle bundle = new Bundle();
        HealthSensorFragment recordFragment = new HealthSensorFragment();
        bundle.putString("fromName", fromName);
        recordFragment.setArguments(bundle);
        return recordFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_sensor;
    }

    @Override
    protected void initViews() {
        init();
    }

    /**
     * Every label first shows "..." and keeps it until the first decoded reply replaces it.
     */
    private void init() {
        FontsUtils.getInstance().setTwoFonts(tvHomeHealthSensorIndex, requireContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeHealthSensorName, requireContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeHealthSensorNoise, requireContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeHealthSensorTemperature, requireContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeHealthSensorHumidity, requireContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeHealthSensorCo2, requireContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeHealthSensorVoc, requireContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeHealthSensorCo, requireContext());

        asbHomeHealthSensor.setProgressColor(mShaderColors);
        asbHomeHealthSensor2.setProgressColor(getResources().getColor(R.color.color_202B34));
        tvHomeHealthSensorIndex.setText("...");
        tvHomeHealthSensorNoise.setText("...");
        tvHomeHealthSensorTemperature.setText("...");
        tvHomeHealthSensorHumidity.setText("...");
        tvHomeHealthSensorCo2.setText("...");
        tvHomeHealthSensorVoc.setText("...");
        tvHomeHealthSensorCo.setText("...");

        // Refreshing is the only path into `setData` in this class; each refresh sends one request
        // and waits for the reply event.
        sflHomeHealthSensor.autoRefresh();
        sflHomeHealthSensor.setOnRefreshListener(refreshlayout -> {
            setData();
        });
    }

    /**
     * The result comes back asynchronously through `onHomeSecurityCmdEventData`, which ends the
     * refresh. On a null or empty list no request goes out, so the refresh is finished here
     * instead, otherwise it would never close.
     */
    private void setData() {
        List<tbl_HealthSensor> allList = tbl_HealthSensorSelectDao.queryAllByTheRoomId(0);
        if (null == allList) {
            if (null != sflHomeHealthSensor)
                sflHomeHealthSensor.finishRefresh();
            return;
        }

        if (allList.size() > 0) {
            List<tbl_HealthSensor> dbData = tbl_HealthSensorSelectDao.queryAllByTheRoomId(0);
            Logger.d("health_sensor===size=====" + dbData.size());

            // Only the first stored sensor is queried. The ints are narrowed to bytes when sent,
            // which keeps their low 8 bits: 200 becomes `(byte) -56`, bit pattern 0xC8.
            int subIds = dbData.get(0).getSubnetID();
            int dIds = dbData.get(0).getDeviceID();

            Logger.d("health_sensor==============subnetID=====" + subIds + "======deviceID=====" + dIds);

            // The two payload bytes are sent unchanged together with the subnet and device ids.
            byte[] byte_arr1 = {0x14, 0x00};
            //command
            UdpClient.getInstance().sendDataTo2024((byte) subIds, (byte) dIds, byte_arr1);
        } else {
            if (null != sflHomeHealthSensor)
                sflHomeHealthSensor.finishRefresh();
        }
    }

    @OnClick({R.id.sflHomeHealthSensor})
    public void onClick() {

    }

    int healthIndexNum = 0;

    /**
     * Delivered on the main thread. It ends the refresh for every event, whatever the reply holds.
     * A null command shows the lost-device toast for the event's subnet and device ids. Only
     * commands whose byte 11 equals 0xf8 are decoded; any other reply only closes the refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeSecurityCmdEventData(Cmd2025Event event) {
        sflHomeHealthSensor.finishRefresh();

        if (event.getCmd() != null) {
            byte[] cmd = event.getCmd();
            // Masking with `0xff` reads each byte as unsigned, 0–255, rather than as a signed Java
            // byte.
            if ((cmd[11] & 0xff) == 0xf8) {
                int co2 = cmd[40] & 0xff;   //1(Excellent)  2(Normal)  3(Low Risk)  4(Med Risk)  5(High Risk)
                int voc = cmd[41] & 0xff;  //1(Excellent)  2(Normal)  3(Low Risk)  4(Med Risk)  5(High Risk)
                int co = cmd[42] & 0xff; //1(Excellent)  2(Normal)  3(Low Risk)  4(Med Risk)  5(High Risk)
                // Noise is big-endian over bytes 16 and 17: bytes 0x01 and 0x2C give 256 + 44 =
                // 300.
                int noise = ((cmd[16] & 0xff) << 8) + (cmd[17] & 0xff);
                int temperature = cmd[22] & 0xff;
                int humidity = cmd[23] & 0xff;

                Logger.d("health_sensor==============co2=====" +
                        co2 + "======voc=====" + voc + "======co=====" + co +
                        "======noise=====" + noise + "======temperature=====" + temperature +
                        "======humidity=====" + humidity);

                tvHomeHealthSensorNoise.setText(noise + "dB");
                tvHomeHealthSensorTemperature.setText(temperature + "℃");
                tvHomeHealthSensorHumidity.setText(humidity + "%");

                switchColor(co, asbHomeHealthSensorCo);
                // A gauge shows level × 20, so levels 1–5 give 20–100 and level 0 gives 0.
                asbHomeHealthSensorCo.setProgress(co * 20);
                tvHomeHealthSensorCo.setText(switchState(co));

                switchColor(co2, asbHomeHealthSensorCo2);
                asbHomeHealthSensorCo2.setProgress(co2 * 20);
                tvHomeHealthSensorCo2.setText(switchState(co2));

                switchColor(voc, asbHomeHealthSensorVoc);
                asbHomeHealthSensorVoc.setProgress(voc * 20);
                tvHomeHealthSensorVoc.setText(switchState(voc));

                // The index stays 0 unless CO is level 1 or 2, so any worse CO level shows 0
                // whatever the other readings are.
                int healthIndexNum = 0;
                if (co == 0x01 || co == 0x02) {//可用
                    //评分公式：(co2+voc+噪音+温度+湿度)/5
                    int score_co2 = 0;
                    int score_voc = 0;
                    int score_noise = 0;
                    int score_temp = 0;
                    int score_hum = 0;
                    // A level outside 1–5 matches no case and leaves that score at 0.
                    switch (co2) {
                        //1(Excellent)  2(Normal)  3(Low Risk)  4(Med Risk)  5(High Risk)
                        case 1:
                            score_co2 = 100;
                            break;
                        case 2:
                            score_co2 = 75;
                            break;
                        case 3:
                            score_co2 = 50;
                            break;
                        case 4:
                            score_co2 = 25;
                            break;
                        case 5:
                            score_co2 = 0;
                            break;
                    }
                    switch (voc) {
                        //1(Excellent)  2(Normal)  3(Low Risk)  4(Med Risk)  5(High Risk)
                        case 1:
                            score_voc = 100;
                            break;
                        case 2:
                            score_voc = 75;
                            break;
                        case 3:
                            score_voc = 50;
                            break;
                        case 4:
                            score_voc = 25;
                            break;
                        case 5:
                            score_voc = 0;
                            break;
                    }
                    // Values between the ranges cannot occur because noise is an integer; anything
                    // above 500 scores 0.
                    if (noise >= 0 && noise <= 20) {
                        score_noise = 100;
                    } else if (noise >= 21 && noise <= 100) {
                        score_noise = 75;
                    } else if (noise >= 101 && noise <= 300) {
                        score_noise = 50;
                    } else if (noise >= 301 && noise <= 500) {
                        score_noise = 25;
                    } else {
                        score_noise = 0;
                    }
                    // The bands widen on both sides of 20–26. For example, 28 scores 75, 12 scores
                    // 50, and 5 or 40 scores 0.
                    if (temperature >= 20 && temperature <= 26) {
                        score_temp = 100;
                    } else if (temperature >= 16 && temperature <= 19 || temperature >= 27 && temperature <= 29) {
                        score_temp = 75;
                    } else if (temperature >= 11 && temperature <= 15 || temperature >= 30 && temperature <= 34) {
                        score_temp = 50;
                    } else if (temperature >= 6 && temperature <= 10 || temperature >= 35 && temperature <= 39) {
                        score_temp = 25;
                    } else {
                        score_temp = 0;
                    }
                    // Humidity has only three scores: 30–50 gives 100, 10–29 or 51–80 gives 50,
                    // and anything else gives 0.
                    if (humidity >= 30 && humidity <= 50) {
                        score_hum = 100;
                    } else if (humidity >= 10 && humidity <= 29 || humidity >= 51 && humidity <= 80) {
                        score_hum = 50;
                    } else {
                        score_hum = 0;
                    }

                    // Every score is a multiple of 25, so the mean is an exact multiple of 5
                    // between 0 and 100. For example, CO2 level 1 (100), VOC level 2 (75), noise
                    // 50 (75), 22 ℃ (100) and 40 % (100) give 450 / 5 = 90.
                    healthIndexNum = (score_co2 + score_voc + score_noise + score_temp + score_hum) / 5;
                }

                tvHomeHealthSensorIndex.setText(healthIndexNum + "");
                Logger.d("logger===rgb===healthIndex==============" + (float) healthIndexNum);

                // The gauge value is inverted: an index of 90 is sent as 10, and an index of 0 as
                // 100.
                Message message = Message.obtain();
                message.what = 0;
                message.obj = 100 - healthIndexNum;
                mHandler.sendMessage(message);
            }

        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    /**
     * Levels 1–5 map to five colours; any other value leaves the gauge's current colour unchanged.
     * Despite its name, the parameter is whichever gauge is passed in.
     */
    private void switchColor(int type, ArcSeekBar asbHomeHealthSensorCo2) {
        switch (type) {
            case 0x01:
                asbHomeHealthSensorCo2.setProgressColor(getResources().getColor(R.color.color_A4C961));
                break;
            case 0x02:
                asbHomeHealthSensorCo2.setProgressColor(getResources().getColor(R.color.color_A7B653));
                break;
            case 0x03:
                asbHomeHealthSensorCo2.setProgressColor(getResources().getColor(R.color.color_E7A340));
                break;
            case 0x04:
                asbHomeHealthSensorCo2.setProgressColor(getResources().getColor(R.color.color_EF854A));
                break;
            case 0x05:
                asbHomeHealthSensorCo2.setProgressColor(getResources().getColor(R.color.color_E45750));
                break;
        }
    }

    /**
     * Tells other subscribers, through a `HomeIsVisible` event with "Main", that this view has
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().post(HomeIsVisible.getInstance("Main"));
    }

    /**
     * Any value outside 1–5, including 0, reads "Not Ready".
     */
    private String switchState(int type) {
        String mFlag = "Not Ready";
        switch (type) {
            //1(Excellent)  2(Normal)  3(Low Risk)  4(Med Risk)  5(High Risk)
            case 1:
                mFlag = "Excellent";
                break;
            case 2:
                mFlag = "Normal";
                break;
            case 3:
                mFlag = "Low Risk";
                break;
            case 4:
                mFlag = "Med Risk";
                break;
            case 5:
                mFlag = "High Risk";
                break;
        }

        return mFlag;
    }

    /**
     * The no-argument `Handler` is tied to the `Looper` of the thread that constructs the
     * fragment; it handles only messages with `what == 0`.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // The value is 100 minus the health index, so it lies between 0 and 100 and is
                // read in bands of 20. For example, 10 gives "Excellent", 55 gives "Low Risk", and
                // 80 or 100 falls through to "High Risk".
                int index = (int) msg.obj;
                asbHomeHealthSensor2.setProgress(index);
                if (index >= 0 && index < 20) {
                    tvHomeHealthSensorName.setText("Excellent");
                    tvHomeHealthSensorName.setTextColor(getResources().getColor(R.color.color_A4C961));
                } else if (index >= 20 && index < 40) {
                    tvHomeHealthSensorName.setText("Good");
                    tvHomeHealthSensorName.setTextColor(getResources().getColor(R.color.color_A7B653));
                } else if (index >= 40 && index < 60) {
                    tvHomeHealthSensorName.setText("Low Risk");
                    tvHomeHealthSensorName.setTextColor(getResources().getColor(R.color.color_E7A340));
                } else if (index >= 60 && index < 80) {
                    tvHomeHealthSensorName.setText("Med Risk");
                    tvHomeHealthSensorName.setTextColor(getResources().getColor(R.color.color_EF854A));
                } else {
                    tvHomeHealthSensorName.setText("High Risk");
                    tvHomeHealthSensorName.setTextColor(getResources().getColor(R.color.color_E45750));
                }
            }
            super.handleMessage(msg);
        }
    };
}
