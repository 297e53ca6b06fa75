/*
 * Shows a home energy-meter card: live voltage and current, this month's consumption and cost, and
 * a twelve-month consumption chart, all fetched over UDP from one or three meters. A refresh reads
 * the first selected meter row and, by its type, starts one of three request chains. Every UDP
 * reply is posted to handlerEnergyMeter, whose parser stores its part in shared fields and sends
 * the next request, so each step relies on the fields the earlier steps filled. Types 0 and 1 end
 * in a month-by-month history read and the cost maths of oneChannel or threeChannel; other types
 * use the channel-based replies parsed in setDataToNew2010. Results reach setEndData, which fills
 * the labels and the chart, and the oneChannel and three-meter endings also cache the summary in
 * Hawk under a key per current database.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_PowerMeter;
import com.caldebex.smartcontrol.model.dao.gen.tbl_PowerMeterSelectDao;
import com.caldebex.smartcontrol.model.entity.EnergyMeterActivityEntity;
import com.caldebex.smartcontrol.model.entity.EnergyMeterEntity;
import com.caldebex.smartcontrol.model.event.HomeEnergyMeterControl;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2011Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdDA01Event;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.caldebex.smartcontrol.util.AAChartCoreLib.AAChartCreator.AAChartView;
import com.caldebex.smartcontrol.util.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.caldebex.smartcontrol.util.AAChartCoreLib.AATools.AAGradientColor;
import com.caldebex.smartcontrol.util.AAChartCoreLib.AATools.AALinearGradientDirection;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeSixUtils;
import com.caldebex.smartcontrol.util.TimeUtils;
import com.caldebex.smartcontrol.util.structutils.HardwareTime;
import com.caldebex.smartcontrol.util.structutils.MetersData;
import com.caldebex.smartcontrol.util.structutils.MetersLevel;
import com.caldebex.smartcontrol.util.structutils.SummerData;
import com.caldebex.smartcontrol.util.structutils.TimeLevel;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds all state for one refresh round in instance fields. initLoading resets them before
 * initData starts a chain, and a failed send ends the round through nothingData.
 */
public class EnergyMeterFragment extends BaseProFragment {

    @BindView(R.id.sflHomeEnergyMeter)
    SmartRefreshLayout sflHomeEnergyMeter;
    @BindView(R.id.aAChartView)
    AAChartView aAChartView;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.tvHomeEnergyMeterCurrentMonth02)
    TextView tvHomeEnergyMeterCurrentMonth02;
    @BindView(R.id.tvHomeEnergyMeterCurrentMonth03)
    TextView tvHomeEnergyMeterCurrentMonth03;
    @BindView(R.id.tvHomeEnergyMeterLive01)
    TextView tvHomeEnergyMeterLive01;
    @BindView(R.id.tvHomeEnergyMeterLive02)
    TextView tvHomeEnergyMeterLive02;

    /**
     * Suffix of the Hawk key EnergyMeterActivityEntity_<name> under which the summary is cached;
     * it is read once in initViews, so every cache read, delete and write in a session uses the
     * same key.
     */
    private String currentDbName;
    private int mDuration = 150;
    private float mCenterX = 0, mCenterY = 0, mDepthZ = 10;
    private int mIndex = 0;
    private int index = 0;
    private int subnetIDLuna = 0;
    private int deviceIDLuna = 0;
    private int channelIDLuna = 0;
    /**
     * Subnet and device ids of up to three meters; initLoading sets every slot to 255, and replies
     * or stored strings overwrite the first slot or all three. getVoltageData, getTimeRatePoint
     * and getMonthData index them with currentMeterIndex, while getDeviceTime always uses slot 0.
     */
    private Integer[] subnetIDPowerMeter = new Integer[3];
    private Integer[] deviceIDPowerMeter = new Integer[3];
    /**
     * Set to 1 or 3 in every assignment shown; chooses single-meter handling or the three-meter
     * loops in the 0x01 and month-15 replies, and in the 0x65 reply picks between the first phase
     * and the combined phases.
     */
    private int meterCount = 1;
    /**
     * Which of the three meters is being asked. It counts up through the live-data loop, ending at
     * 3, and is set back to 0 before the rate-point and month loop, which advances it again after
     * each meter's month 15.
     */
    private int currentMeterIndex = 0;
    /**
     * Running totals of rounded voltage, current and power across the three meters in the 0x01
     * loop; the first meter's reply clears them.
     */
    private float voltage = 0;
    private float electric = 0;
    private float power = 0;
    /**
     * Formatted live figures shown in the two live labels and copied into each summary entity.
     */
    private String voltagData = "", electricData = "", powerData = "";
    /**
     * Latest live reading. Its third value, getData(2), feeds the price and level figures; in the
     * 0x65 path it is rebuilt so slot 0 holds voltage, slot 1 current and slot 2 power.
     */
    private MetersData basicData = new MetersData();
    /**
     * Thirteen cumulative snapshots, index 0 the current month and index k the k-th month back. A
     * month's use is the difference of adjacent entries, e.g. historyMonth[0].getData(0) minus
     * historyMonth[1].getData(0) is this month's consumption, so twelve months need all thirteen.
     * In the three-meter loop each meter's pass overwrites them.
     */
    private MetersData[] historyMonth = new MetersData[13];
    /**
     * Twelve per-month entries of the latest summary, index 0 the current month; each summary
     * builder clears and refills it.
     */
    private ArrayList<EnergyMeterEntity> energyMeterEntityArrayList = new ArrayList<>();
    /**
     * Clock read from the meter, through the DA00 event or the 0xCD reply; its month and hour and
     * minute choose the season and the time-of-use price, and its month sets each entry's month
     * index.
     */
    private HardwareTime hardwareTime = new HardwareTime();
    private String[] monthStr = new String[]{"", "", "", "", "", "", "", "", "", "", "", ""};
    /**
     * Time-of-use rate table from the 0xC9 or 0xCF reply; getPrice asks it for the level of the
     * current hour and minute.
     */
    private TimeLevel timeLevel = new TimeLevel();
    /**
     * Summer start and end from the meter; decides which price table and threshold set apply to
     * the current month or to a month k back.
     */
    private SummerData summerData = new SummerData();
    /**
     * Fixed monthly amount; its getData(0) is added once to each month's cost in the summaries.
     */
    private MetersData monthRent = new MetersData();
    /**
     * Pricing mode: 0 tiered by monthly use, 1 time-of-use, 2 both added. Any other value makes
     * getPrice return 0 and getMonthPrice use the tiered rule.
     */
    private int priceType = 0;
    /**
     * Four price tables of four values each. The time-of-use part uses [0] in summer and [2]
     * otherwise; the tiered part uses [0] and [2] in mode 0 and [1] and [3] in mode 2.
     */
    private MetersData[] priceData = new MetersData[4];
    /**
     * Currency text appended to the monthly cost label and stored in the summary.
     */
    private String priceUnit = "";
    /**
     * Three usage thresholds for summer and three for winter; the first one divides every
     * percentage figure, and all three split a month's use into price tiers.
     */
    private MetersLevel priceLevel = new MetersLevel();
    /**
     * Taken from bytes 11 and 12 of the 0xE2 or 0xE3 reply and copied into each summary.
     */
    private int alertType = 0, actionType = 0;
    /**
     * Four big-endian floats holding the type-1 meter's ladder prices, loaded into all four price
     * tables by initOtherDataDevice; initLoading fills it with 0x01 so each round starts from
     * known bytes.
     */
    private byte[] mArrayByte = new byte[16];
    /**
     * Per-meter price figures of the three-meter loop: the 0x01 reply stores the rounded third
     * live value, then threeChannel turns it into a price; currentMeterIndex picks the slot.
     */
    private float priceChannel1 = 0, priceChannel2 = 0, priceChannel3 = 0;
    /**
     * Per-meter monthly costs for twelve months, summed slot by slot in the month-15 reply.
     */
    private List<Float> priceChannelList1 = new ArrayList<>();
    private List<Float> priceChannelList2 = new ArrayList<>();
    private List<Float> priceChannelList3 = new ArrayList<>();
    /**
     * Per-meter live value times 720 (30 × 24) from the 0x01 reply, later divided by the first
     * threshold in threeChannel.
     */
    private float levelPowerChannel1 = 0, levelPowerChannel2 = 0, levelPowerChannel3 = 0;
    /**
     * Per-meter current-month use as a percent of the first threshold, with one decimal.
     */
    private float currentMonthPercent1 = 0, currentMonthPercent2 = 0, currentMonthPercent3 = 0;
    /**
     * Per-meter monthly percentages for twelve months, summed across meters in the final summary.
     */
    private List<Float> percentChannelList1 = new ArrayList<>();
    private List<Float> percentChannelList2 = new ArrayList<>();
    private List<Float> percentChannelList3 = new ArrayList<>();
    /**
     * Per-meter current-month consumption and cost, each with one decimal, summed into the
     * three-meter summary.
     */
    private float currentMonthKwh1 = 0, currentMonthKwh2 = 0, currentMonthKwh3 = 0;
    private float currentMonthMonth1 = 0, currentMonthMonth2 = 0, currentMonthMonth3 = 0;
    /**
     * Rows from tbl_PowerMeterSelectDao; only element 0 is read, so the first selected meter
     * decides the whole card.
     */
    private List<tbl_PowerMeter> homePowerMeterEntityList = new ArrayList<>();


    /**
     * Builds the fragment with the caller's name stored under the fromName argument key.
     */
    public static EnergyMeterFragment newInstance(String fromName) {
        Bundle bundle = new Bundle();
        EnergyMeterFragment energyMeterFragment = new EnergyMeterFragment();
        bundle.putString("fromName", fromName);
        energyMeterFragment.setArguments(bundle);
        return energyMeterFragment;
    }

    /**
     * With no selected meter row the refresh layout is hidden, a toast is shown and no refresh
     * listener is set, so this view starts no request. Otherwise each refresh runs initLoading
     * then initData; a refresh refused by the TimeUtils check does neither and leaves the earlier
     * state in place.
     */
    @Override
    protected void initViews() {
        if (tbl_PowerMeterSelectDao.queryAll() != null && tbl_PowerMeterSelectDao.queryAll().size() > 0) {
            sflHomeEnergyMeter.setVisibility(View.VISIBLE);
        } else {
            sflHomeEnergyMeter.setVisibility(View.GONE);
            showToast(getString(R.string.main_no_data));
            return;
        }
        // Read before any refresh so all cache keys of this view share one database name.
        currentDbName = Hawk.get("current_db_name");

        // Starts a refresh when the view opens; the listener set below does the loading for each
        // refresh it receives.
        sflHomeEnergyMeter.autoRefresh();
        sflHomeEnergyMeter.setOnRefreshListener(refreshLayout -> {
            if (!TimeUtils.getInstance(getContext()).isClickAllowed()) {
                return;
            }
            // Reset must come first, since initData and the parsers add to the counters and arrays
            // it clears.
            initLoading();
            initData();
        });
    }

    /**
     * Resets every per-round field so a new round does not mix with the last one: addresses back
     * to 255, fresh MetersData objects for history and prices, placeholder text, and counters to
     * their single-meter defaults. Exceptions are printed and swallowed, so a failure midway
     * leaves the remaining fields as they were.
     */
    private void initLoading() {
        try {
            for (int i = 0; i < 3; i++) {
                subnetIDPowerMeter[i] = 255;
                deviceIDPowerMeter[i] = 255;
            }
            // New objects rather than reused ones mean a snapshot the chain does not reach reads
            // as a fresh MetersData, not last round's value.
            for (int i = 0; i < 13; i++) {
                historyMonth[i] = new MetersData();
            }
            for (int i = 0; i < 4; i++) {
                priceData[i] = new MetersData();
            }
            for (int i = 0; i < 16; i++) {
                mArrayByte[i] = 0x01;
            }
            tvHomeEnergyMeterLive01.setText("...");
            tvHomeEnergyMeterLive02.setText("...");
            tvHomeEnergyMeterCurrentMonth02.setText("...");
            tvHomeEnergyMeterCurrentMonth03.setText("...");
            subnetIDLuna = 0;
            deviceIDLuna = 0;
            channelIDLuna = 0;
            meterCount = 1;
            currentMeterIndex = 0;
            voltage = 0;
            electric = 0;
            power = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the first selected row and branches on its type: 0 goes to initLunaData, 1 to
     * saveChannelData with addresses and prices parsed from stored strings, any other type to
     * init3PhaseMeter. Before that, the cached summary is dropped when the stored meter type or
     * ids differ from the current ones, so one meter's cached history is not shown for another.
     * With no rows the round ends through nothingData.
     */
    private void initData() {
        Logger.d("PowerMeter=======size==" +tbl_PowerMeterSelectDao.queryAll().size());
        if (tbl_PowerMeterSelectDao.queryAll().size() > 0) {
            homePowerMeterEntityList = tbl_PowerMeterSelectDao.queryAll();

            Logger.d("PowerMeter=======getType==" + homePowerMeterEntityList.get(0).getType());
            // The stored type is compared first; a change clears the cache before any branch runs.
            if (Hawk.contains("powerMeterType")) {
                int typeLocal = Hawk.get("powerMeterType");
                if (typeLocal != homePowerMeterEntityList.get(0).getType()) {
                    Hawk.delete("EnergyMeterActivityEntity_" + currentDbName);
                    Hawk.put("powerMeterType", homePowerMeterEntityList.get(0).getType());
                }
            } else {
                Hawk.put("powerMeterType", homePowerMeterEntityList.get(0).getType());
            }

            if (homePowerMeterEntityList.get(0).getType() == 0) {
                int subnetIDTemp = 0;
                int deviceIDTemp = 0;
                // Ids are stored as decimal strings such as "1" and parsed with Integer.valueOf.
                subnetIDTemp = Integer.valueOf(homePowerMeterEntityList.get(0).getSubnetID());
                deviceIDTemp = Integer.valueOf(homePowerMeterEntityList.get(0).getDeviceID());
                // The byte cast keeps only the low eight bits, so ids above 127 become negative
                // ints, e.g. 200 becomes -56, while Hawk below stores the uncast value.
                subnetIDLuna = (byte) subnetIDTemp;
                deviceIDLuna = (byte) deviceIDTemp;

                // The Luna ids of the last round are kept in Hawk; a different pair drops the
                // cached summary and replaces the stored pair.
                if (Hawk.contains("powerMeterSubnetIDLuna") && Hawk.contains("powerMeterDeviceIDLuna")) {
                    int subnetIDLunaLocal = Hawk.get("powerMeterSubnetIDLuna");
                    int deviceIDLunaLocal = Hawk.get("powerMeterDeviceIDLuna");
                    if (subnetIDLunaLocal != subnetIDTemp || deviceIDLunaLocal != deviceIDTemp) {
                        Hawk.delete("EnergyMeterActivityEntity_" + currentDbName);
                        Hawk.put("powerMeterSubnetIDLuna", subnetIDTemp);
                        Hawk.put("powerMeterDeviceIDLuna", deviceIDTemp);
                    }
                } else {
                    Hawk.put("powerMeterSubnetIDLuna", subnetIDTemp);
                    Hawk.put("powerMeterDeviceIDLuna", deviceIDTemp);
                }
                initLunaData();
            } else if (homePowerMeterEntityList.get(0).getType() == 1) {
                // The ladder string holds four prices joined by underscores; an empty value or any
                // other part count is replaced by four prices of 1.0.
                String ladder = homePowerMeterEntityList.get(0).getLadder();
                if (StringUtils.isEmpty(ladder)) {
                    ladder = "1.0_1.0_1.0_1.0";
                } else if (ladder.split("_").length != 4) {
                    ladder = "1.0_1.0_1.0_1.0";
                } else {
                    ladder = homePowerMeterEntityList.get(0).getLadder();
                }
                String[] arrayString = ladder.split("_");
                float f1 = Float.valueOf(arrayString[0]);
                float f2 = Float.valueOf(arrayString[1]);
                float f3 = Float.valueOf(arrayString[2]);
                float f4 = Float.valueOf(arrayString[3]);
                // Each price becomes its IEEE 754 bit pattern and then four big-endian bytes, e.g.
                // 1.0 gives 0x3F800000 and bytes 3F 80 00 00, so mArrayByte holds the four prices
                // in order, bytes 0 to 3 for the first.
                int nf1 = Float.floatToIntBits(f1);
                int nf2 = Float.floatToIntBits(f2);
                int nf3 = Float.floatToIntBits(f3);
                int nf4 = Float.floatToIntBits(f4);
                byte[] nb1 = int2Bytes(nf1);
                byte[] nb2 = int2Bytes(nf2);
                byte[] nb3 = int2Bytes(nf3);
                byte[] nb4 = int2Bytes(nf4);
                // int2Bytes always returns four bytes, so each of these length checks passes.
                if (nb1.length == 4) {
                    mArrayByte[0] = nb1[0];
                    mArrayByte[1] = nb1[1];
                    mArrayByte[2] = nb1[2];
                    mArrayByte[3] = nb1[3];
                }
                if (nb2.length == 4) {
                    mArrayByte[4] = nb2[0];
                    mArrayByte[5] = nb2[1];
                    mArrayByte[6] = nb2[2];
                    mArrayByte[7] = nb2[3];
                }
                if (nb3.length == 4) {
                    mArrayByte[8] = nb3[0];
                    mArrayByte[9] = nb3[1];
                    mArrayByte[10] = nb3[2];
                    mArrayByte[11] = nb3[3];
                }
                if (nb4.length == 4) {
                    mArrayByte[12] = nb4[0];
                    mArrayByte[13] = nb4[1];
                    mArrayByte[14] = nb4[2];
                    mArrayByte[15] = nb4[3];
                }
                String[] arrayStringSubnetID = null;
                String[] arrayStringDeviceID = null;
                String i1SubnetID = homePowerMeterEntityList.get(0).getSubnetID();
                String i1DeviceID = homePowerMeterEntityList.get(0).getDeviceID();

                int i1SubnetID1 = 0;
                int i1SubnetID2 = 0;
                int i1SubnetID3 = 0;
                int i1DeviceID1 = 0;
                int i1DeviceID2 = 0;
                int i1DeviceID3 = 0;
                // Address strings use the same underscore format: one part each means one meter,
                // three parts each means three. Any other pairing, or an empty subnet string,
                // leaves meterCount at 1 and the slots at 255 from initLoading.
                if (!StringUtils.isEmpty(i1SubnetID)) {
                    arrayStringSubnetID = i1SubnetID.split("_");
                    arrayStringDeviceID = i1DeviceID.split("_");
                    if (arrayStringSubnetID.length == 1
                            && arrayStringDeviceID.length == 1) {
                        i1SubnetID1 = Integer.valueOf(arrayStringSubnetID[0]);
                        i1DeviceID1 = Integer.valueOf(arrayStringDeviceID[0]);
                        Logger.i("PowerMeter===收到device单个电表地址详细信息");
                        meterCount = 1;
                        subnetIDPowerMeter[0] = i1SubnetID1;
                        deviceIDPowerMeter[0] = i1DeviceID1;
                    } else if (arrayStringSubnetID.length == 3
                            && arrayStringDeviceID.length == 3) {
                        i1SubnetID1 = Integer.valueOf(arrayStringSubnetID[0]);
                        i1SubnetID2 = Integer.valueOf(arrayStringSubnetID[1]);
                        i1SubnetID3 = Integer.valueOf(arrayStringSubnetID[2]);
                        i1DeviceID1 = Integer.valueOf(arrayStringDeviceID[0]);
                        i1DeviceID2 = Integer.valueOf(arrayStringDeviceID[1]);
                        i1DeviceID3 = Integer.valueOf(arrayStringDeviceID[2]);
                        Logger.i("PowerMeter===收到device三个电表地址详细信息");
                        meterCount = 3;
                        subnetIDPowerMeter[0] = i1SubnetID1;
                        deviceIDPowerMeter[0] = i1DeviceID1;
                        subnetIDPowerMeter[1] = i1SubnetID2;
                        deviceIDPowerMeter[1] = i1DeviceID2;
                        subnetIDPowerMeter[2] = i1SubnetID3;
                        deviceIDPowerMeter[2] = i1DeviceID3;
                    }
                }
                // Stores or compares the addresses, then starts the live-data request for meter 0.
                saveChannelData();
            } else {
                // The stored channel is sent one lower in every request payload, e.g. channel 1 is
                // sent as 0.
                subnetIDLuna = Integer.valueOf(homePowerMeterEntityList.get(0).getSubnetID());
                deviceIDLuna = Integer.valueOf(homePowerMeterEntityList.get(0).getDeviceID());
                channelIDLuna = Integer.valueOf(homePowerMeterEntityList.get(0).getChannel()) - 1;
                init3PhaseMeter();
            }
        } else {
            // No selected row at refresh time ends the round at once.
            nothingData();
        }
    }

    /**
     * Ends a round that cannot continue: labels show Unknow, the shared UDP client is disconnected
     * and the refresh spinner stops. Any exception is printed and ignored.
     */
    private void nothingData() {
        try {
            tvHomeEnergyMeterLive01.setText("Unknow");
            tvHomeEnergyMeterLive02.setText("Unknow");
            tvHomeEnergyMeterCurrentMonth02.setText("Unknow");
            tvHomeEnergyMeterCurrentMonth03.setText("Unknow");
            UdpClient.getInstance().disconnect();
            sflHomeEnergyMeter.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First step of the chain for the other meter types: sends the channel with 0xCB. Like every
     * request of this chain, success hands the reply to the handler as what 6 after 500 ms, where
     * setDataToNew2010 picks the next step from reply byte 10, and failure posts what 666 with the
     * ids so the handler can end the round and name the device that did not answer.
     */
    private void init3PhaseMeter() {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) channelIDLuna, (byte) 0xCB}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 6;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 666;
                Bundle bundle = new Bundle();
                bundle.putInt("subnetID", subnetIDLuna);
                bundle.putInt("deviceID", deviceIDLuna);
                msg.setData(bundle);
                handlerEnergyMeter.sendMessageDelayed(msg, 10);
            }
        });
    }

    /**
     * Second step (0x65): the reply fills basicData and the live labels, then asks for recent
     * history.
     */
    private void getNewMeterBase() {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) channelIDLuna, 0x65}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 6;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 666;
                Bundle bundle = new Bundle();
                bundle.putInt("subnetID", subnetIDLuna);
                bundle.putInt("deviceID", deviceIDLuna);
                msg.setData(bundle);
                handlerEnergyMeter.sendMessageDelayed(msg, 10);
            }
        });
    }

    /**
     * Third step (0xB9): the reply fills historyMonth[0] to [6] and the consumption label.
     */
    private void getNewMeterLast6Month() {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) channelIDLuna, (byte) 0xB9}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 6;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 666;
                Bundle bundle = new Bundle();
                bundle.putInt("subnetID", subnetIDLuna);
                bundle.putInt("deviceID", deviceIDLuna);
                msg.setData(bundle);
                handlerEnergyMeter.sendMessageDelayed(msg, 10);
            }
        });
    }

    /**
     * Fourth step (0xBA): the reply fills historyMonth[7] to [11].
     */
    private void getNewMeterLast7ToLast12Month() {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) channelIDLuna, (byte) 0xBA}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 6;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 666;
                Bundle bundle = new Bundle();
                bundle.putInt("subnetID", subnetIDLuna);
                bundle.putInt("deviceID", deviceIDLuna);
                msg.setData(bundle);
                handlerEnergyMeter.sendMessageDelayed(msg, 10);
            }
        });
    }

    /**
     * Fifth step (0xCD): the reply sets hardwareTime from BCD bytes.
     */
    private void getNewMeterTime() {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) channelIDLuna, (byte) 0xCD}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 6;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 666;
                Bundle bundle = new Bundle();
                bundle.putInt("subnetID", subnetIDLuna);
                bundle.putInt("deviceID", deviceIDLuna);
                msg.setData(bundle);
                handlerEnergyMeter.sendMessageDelayed(msg, 10);
            }
        });
    }

    /**
     * Sixth step (0xCF): the reply's rate points go to timeLevel when the reply has one of the two
     * expected lengths.
     */
    private void getNewMeterRatePoint() {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) channelIDLuna, (byte) 0xCF}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 6;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 666;
                Bundle bundle = new Bundle();
                bundle.putInt("subnetID", subnetIDLuna);
                bundle.putInt("deviceID", deviceIDLuna);
                msg.setData(bundle);
                handlerEnergyMeter.sendMessageDelayed(msg, 10);
            }
        });
    }

    /**
     * Last step (0xBC): the reply carries season, rent, price mode, unit, thresholds and prices,
     * after which the summary is built and shown.
     */
    private void getNewMeterOtherData() {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) channelIDLuna, (byte) 0xBC}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 6;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 666;
                Bundle bundle = new Bundle();
                bundle.putInt("subnetID", subnetIDLuna);
                bundle.putInt("deviceID", deviceIDLuna);
                msg.setData(bundle);
                handlerEnergyMeter.sendMessageDelayed(msg, 10);
            }
        });
    }

    /**
     * First request of the type-0 chain, with no channel byte. Its reply is parsed by
     * setDataTo2010, which switches on byte 9; the 0xE2 case keeps the alert values and then asks
     * for the meter addresses.
     */
    private void initLunaData() {//获取基本详细信息
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) 0xE2}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                // Each reply is handled 500 ms after it arrives, so delays add up along a chain;
                // the thirteen month replies alone add at least 6.5 s.
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 0;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 666;
                Bundle bundle = new Bundle();
                bundle.putInt("subnetID", subnetIDLuna);
                bundle.putInt("deviceID", deviceIDLuna);
                msg.setData(bundle);
                handlerEnergyMeter.sendMessageDelayed(msg, 10);
            }
        });
    }

    /**
     * Asks for the meter address list (0xD2). A failure here only stops the refresh spinner:
     * labels keep their placeholders and no toast is shown.
     */
    private void getDeviceType() {//获取电表类型
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) 0xD2}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 0;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                if (sflHomeEnergyMeter != null) {
                    sflHomeEnergyMeter.finishRefresh();
                }
            }
        });
    }

    /**
     * Asks the meter at currentMeterIndex for live values (0x01). The 0x01 case advances the index
     * and calls this again until all three meters of a set have answered, so the index must not be
     * moved by another loop meanwhile.
     */
    private void getVoltageData() {//获取电压等数据
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDPowerMeter[currentMeterIndex], deviceIDPowerMeter[currentMeterIndex], new byte[]{0x01}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 0;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 666;
                Bundle bundle = new Bundle();
                bundle.putInt("subnetID", subnetIDPowerMeter[currentMeterIndex]);
                bundle.putInt("deviceID", deviceIDPowerMeter[currentMeterIndex]);
                msg.setData(bundle);
                handlerEnergyMeter.sendMessageDelayed(msg, 10);
            }
        });
    }

    /**
     * Asks meter 0 for its clock. No listener is passed here; the next step runs from
     * onCmdDA01EventData when a CmdDA01Event arrives.
     */
    private void getDeviceTime() {//获取电表时间
        UdpClient.getInstance().sendHomePowerMeterDataToDA00(subnetIDPowerMeter[0], deviceIDPowerMeter[0]);
    }

    /**
     * Runs on the main thread; a null command ends the round, otherwise setDataToDA00 stores the
     * clock and picks the price chain by meter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdDA01EventData(CmdDA01Event event) {
        if (event.getCmd() != null) {
            setDataToDA00(event.getCmd());
        } else {
            nothingData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2011EventData(Cmd2011Event event){
        event.getCmd();
    }

    /**
     * Start of the type-0 price chain after the clock. Each reply, parsed by setDataTo2010,
     * triggers the next request, in the order summer period, rent, price mode, four price tables,
     * unit, summer thresholds, winter thresholds. A send failure anywhere in this chain ends the
     * round through nothingData without a toast.
     */
    private void initOtherData() {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) 0xDC, 0x00}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 0;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                nothingData();
            }
        });
    }

    /**
     * Rent request, sent by the summer-period reply.
     */
    private void initOtherData1() {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) 0xDC, 0x01}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 0;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                nothingData();
            }
        });
    }

    /**
     * Price-mode request, sent by the rent reply.
     */
    private void initOtherData2() {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) 0xDC, 0x02}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 0;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                nothingData();
            }
        });
    }

    /**
     * The two bytes after 0xD4 select season and part; the reply echoes them in bytes 10 and 11,
     * which setDataTo2010 uses to route it, e.g. 00 01 stores priceData[1] and asks for 01 00
     * next.
     */
    private void initOtherData3() {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) 0xD4, 0x00, 0x00}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 0;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                nothingData();
            }
        });
    }

    /**
     * Second summer table; its reply asks for the first winter table.
     */
    private void initOtherData4() {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) 0xD4, 0x00, 0x01}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 0;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                nothingData();
            }
        });
    }

    /**
     * First winter table; its reply asks for the second.
     */
    private void initOtherData5() {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) 0xD4, 0x01, 0x00}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 0;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                nothingData();
            }
        });
    }

    /**
     * Second winter table; its reply asks for the unit text.
     */
    private void initOtherData6() {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) 0xD4, 0x01, 0x01}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 0;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                nothingData();
            }
        });
    }

    /**
     * Unit text with selector 00 02; its reply leads to the summer thresholds.
     */
    private void initOtherData7() {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) 0xD4, 0x00, 0x02}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 0;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                nothingData();
            }
        });
    }

    /**
     * Summer thresholds (0xD8, 00); the reply asks for the winter ones.
     */
    private void initOtherData8() {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) 0xD8, 0x00}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 0;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                nothingData();
            }
        });
    }

    /**
     * Winter thresholds; the reply resets currentMeterIndex and starts the rate-point and month
     * loop.
     */
    private void initOtherData9() {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDLuna, deviceIDLuna, new byte[]{(byte) 0xD8, 0x01}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 0;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                nothingData();
            }
        });
    }

    /**
     * Type-1 counterpart of the price chain, with no network step: all four price tables take the
     * same ladder bytes from mArrayByte, the unit comes from the stored row, and the degree string
     * gives one threshold set used for summer and winter alike. summerData, monthRent and
     * priceType are not touched, so they keep their current values. It then resets
     * currentMeterIndex and asks for rate points, joining the shared month loop.
     */
    private void initOtherDataDevice() {//获取其他价格等信息
        try {
            resLovePriceDataTwo(0, mArrayByte);
            resLovePriceDataTwo(1, mArrayByte);
            resLovePriceDataTwo(2, mArrayByte);
            resLovePriceDataTwo(3, mArrayByte);
            priceUnit = homePowerMeterEntityList.get(0).getPriceUnit();
            Logger.i("PowerMeter===device价格单位-夏天: " + priceUnit);

            // The degree string holds three whole-number thresholds joined by underscores; an
            // empty value or another part count falls back to 520, 1200 and 2000.
            String degree = homePowerMeterEntityList.get(0).getDegree();
            if (StringUtils.isEmpty(degree)) {
                degree = "";
            } else if (degree.split("_").length != 3) {
                degree = "";
            } else {
                degree = homePowerMeterEntityList.get(0).getDegree();
            }
            if (!StringUtils.isEmpty(degree)) {
                String[] arrayString = degree.split("_");
                priceLevel.setSummer_level_1(Integer.valueOf(arrayString[0]));
                priceLevel.setSummer_level_2(Integer.valueOf(arrayString[1]));
                priceLevel.setSummer_level_3(Integer.valueOf(arrayString[2]));
                Logger.i("PowerMeter===device==第一用电量梯度: ==" + arrayString[0] + "==第二用电量梯度: ==" + arrayString[1] + "==第三用电量梯度: ==" + arrayString[2] + "==夏季用电量梯度：==" + priceLevel.toString());
                priceLevel.setWinter_level_1(Integer.valueOf(arrayString[0]));
                priceLevel.setWinter_level_2(Integer.valueOf(arrayString[1]));
                priceLevel.setWinter_level_3(Integer.valueOf(arrayString[2]));
                Logger.i("PowerMeter===device==第一用电量梯度: ==" + arrayString[0] + "==第二用电量梯度: ==" + arrayString[1] + "==第三用电量梯度: ==" + arrayString[2] + "==冬季用电量梯度：==" + priceLevel.toString());
            } else {
                priceLevel.setSummer_level_1(520);
                priceLevel.setSummer_level_2(1200);
                priceLevel.setSummer_level_3(2000);
                Logger.i("PowerMeter===默认==第一用电量梯度: ==" + 520 + "==第二用电量梯度: ==" + 1200 + "==第三用电量梯度: ==" + 2000 + "==夏季用电量梯度：==" + priceLevel.toString());
                priceLevel.setWinter_level_1(520);
                priceLevel.setWinter_level_2(1200);
                priceLevel.setWinter_level_3(2000);
                Logger.i("PowerMeter===默认==第一用电量梯度: ==" + 520 + "==第二用电量梯度: ==" + 1200 + "==第三用电量梯度: ==" + 2000 + "==冬季用电量梯度：==" + priceLevel.toString());
            }

            // The month loop counts meters from 0, while the live-data loop left the index at 3
            // for a three-meter set.
            currentMeterIndex = 0;
            getTimeRatePoint();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the current meter for its time-of-use rate points (0xC9); the reply fills timeLevel,
     * and 500 ms later the handler's what 3 starts the month reads at code 3.
     */
    private void getTimeRatePoint() {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDPowerMeter[currentMeterIndex], deviceIDPowerMeter[currentMeterIndex], new byte[]{(byte) 0xC9}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 0;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                nothingData();
            }
        });
    }

    /**
     * Sends a one-byte month code to the current meter. Codes 3 to 15 map to the current month and
     * the twelve before it: the reply echoes the code in byte 9, which setDataOfMonthTo2010 maps
     * to historyMonth[code − 3], e.g. code 7 fills historyMonth[4].
     */
    private void getMonthData(int month) {
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetIDPowerMeter[currentMeterIndex], deviceIDPowerMeter[currentMeterIndex], new byte[]{(byte) month}, new UdpClient.UDPListener() {
            @Override
            public void sendSuccess(byte[] data) {
                Message msg = handlerEnergyMeter.obtainMessage();
                msg.what = 1;
                msg.obj = data;
                handlerEnergyMeter.sendMessageDelayed(msg, 500);
            }

            @Override
            public void sendFailure() {
                nothingData();
            }
        });
    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that created the fragment. Every UDP callback posts here, which moves parsing, field updates
     * and view changes onto that thread whatever thread the listener is called on, and keeps chain
     * steps in order. what 0 is the byte-9 parser, 1 the month parser, 6 the byte-10 parser and
     * 666 a failed send.
     */
    private Handler handlerEnergyMeter = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    byte[] data = (byte[]) msg.obj;
                    setDataTo2010(data);
                    break;
                case 1:
                    byte[] data1 = (byte[]) msg.obj;
                    setDataOfMonthTo2010(data1);
                    break;
                case 2:
                    byte[] data2 = (byte[]) msg.obj;
                    setDataToDA00(data2);
                    break;
                case 3:
                    // The month reads start only when TimeSixUtils allows a call in this 2000 ms
                    // window; if not, no month request is sent for this rate-point reply.
                    if (TimeSixUtils.getInstance().isClickAllowed(2000)) {
                        getMonthData(3);
                    }
                    break;
                case 6:
                    byte[] data6 = (byte[]) msg.obj;
                    setDataToNew2010(data6);
                    break;
                // A failed send ends the round and shows a toast naming the subnet and device ids
                // carried in the message bundle.
                case 666:
                    int subnetID = msg.getData().getInt("subnetID");
                    int deviceID = msg.getData().getInt("deviceID");
                    nothingData();
                    showLostToast(subnetID, deviceID);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Parses one price table straight from a raw 0xD4 reply; offset 13 starts right after the
     * season and part selectors at 10 and 11 and the 0xF8 byte at 12.
     */
    private void resLovePriceData(int index, byte[] data) {
        priceData[index].setByteBuffer(ByteBuffer.wrap(data), 13);
        Logger.i("PowerMeter===价格信息 : " + index + " : "
                + priceData[index].p1 + " - "
                + priceData[index].p2 + " - "
                + priceData[index].p3 + " - "
                + priceData[index].p4);
    }

    /**
     * Copies price block number index2 of a 0xBC reply, 16 bytes from 29 + 16 × index2 (e.g. block
     * 2 is bytes 61 to 76), pads it with four zero bytes to 20 and parses it into
     * priceData[index].
     */
    private void resLovePriceDataNew(int index, byte[] data, int index2) {
        List<Byte> newMeterPriceList = new ArrayList<>();
        for (int i = 29 + 16 * index2; i < 29 + 16 * (index2 + 1); i++) {
            newMeterPriceList.add(data[i]);
        }
        byte[] arrayByte = new byte[20];
        for (int i = 0; i < 16; i++) {
            arrayByte[i] = newMeterPriceList.get(i);
        }
        arrayByte[16] = 0x00;
        arrayByte[17] = 0x00;
        arrayByte[18] = 0x00;
        arrayByte[19] = 0x00;
        priceData[index].setByteBuffer(ByteBuffer.wrap(arrayByte), 0);
        Logger.i("PowerMeter===价格信息 : " + index + " : "
                + priceData[index].p1 + " - "
                + priceData[index].p2 + " - "
                + priceData[index].p3 + " - "
                + priceData[index].p4);
    }

    /**
     * Parses a price table from the start of a buffer; initOtherDataDevice passes mArrayByte for
     * every index, so all four tables get the same ladder prices.
     */
    private void resLovePriceDataTwo(int index, byte[] data) {
        priceData[index].setByteBuffer(ByteBuffer.wrap(data), 0);
        Logger.i("PowerMeter===价格信息 : " + index + " : "
                + priceData[index].p1 + " - "
                + priceData[index].p2 + " - "
                + priceData[index].p3 + " - "
                + priceData[index].p4);
    }

    // The int's four bytes, high byte first, as floatToByte writes a float
    public static byte[] int2Bytes(int args) {
        byte[] arrayByte = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(args).array();
        Logger.d("" + Arrays.toString(arrayByte));
        return arrayByte;
    }

    /**
     * Parses one month snapshot from a raw month reply; offset 11 starts after the month code at 9
     * and the 0xF8 byte at 10.
     */
    private void resLoveHistoryData(int index, byte[] data) {
        historyMonth[index].setByteBuffer(ByteBuffer.wrap(data), 11);
        Logger.i("" + index + " : "
                + historyMonth[index].p1 + " - "
                + historyMonth[index].p2 + " - "
                + historyMonth[index].p3 + " - "
                + historyMonth[index].p4 + " - "
                + historyMonth[index].p5);
    }

    /**
     * Copies snapshot number index2 of a 0xB9 or 0xBA reply, 20 bytes from 12 + 20 × index2 (e.g.
     * block 6 is bytes 132 to 151), into historyMonth[index]; the phase values the caller logs are
     * the first four bytes of these blocks.
     */
    private void resLoveHistoryDataNew(int index, byte[] data, int index2) {
        List<Byte> newMeterHistoryList = new ArrayList<>();
        for (int i = 12 + 20 * index2; i < 12 + 20 * (index2 + 1); i++) {
            newMeterHistoryList.add(data[i]);
        }
        byte[] arrayByte = new byte[20];
        for (int i = 0; i < 20; i++) {
            arrayByte[i] = newMeterHistoryList.get(i);
        }
        historyMonth[index].setByteBuffer(ByteBuffer.wrap(arrayByte), 0);
        Logger.i("" + index + " : "
                + historyMonth[index].p1 + " - "
                + historyMonth[index].p2 + " - "
                + historyMonth[index].p3 + " - "
                + historyMonth[index].p4 + " - "
                + historyMonth[index].p5);
    }

    /**
     * Turns the current meter's readings into its per-meter summary fields, picking the set by
     * currentMeterIndex. It must run before the index moves on, because historyMonth and timeLevel
     * hold this meter's values only until the next meter's pass overwrites them.
     */
    private void threeChannel() {
        if (currentMeterIndex == 0) {
            // priceChannel1 holds the rounded third live value from the 0x01 reply; times the
            // current price and divided by 1000, e.g. 1500 × 0.5 = 750 gives 0.75.
            priceChannel1 = Math.round(priceChannel1 * getPrice()) * 1.0F / 1000.0F;
            // levelPowerChannel1 already holds the live value times 720; divided by the first
            // threshold and rounded to tenths, e.g. 360000 / 520 ≈ 692.3, rounded 692, gives 69.2.
            levelPowerChannel1 = Math.round(levelPowerChannel1 / getFirstLevelPower()) / 10.0F;
            // Current month's use as a percent of the first threshold with one decimal, e.g. 130 /
            // 520 × 1000 = 250, rounded and divided by 10, gives 25.0.
            currentMonthPercent1 = Math.round((historyMonth[0].getData(0) - historyMonth[1].getData(0)) / getFirstLevelPower() * 1000.0F) / 10.0F;
            // Rounded to one decimal, e.g. 130.26 × 10 = 1302.6, rounded 1303, gives 130.3.
            currentMonthKwh1 = Math.round((historyMonth[0].getData(0) - historyMonth[1].getData(0)) * 10) / 10.0F;
            currentMonthMonth1 = Math.round(getMonthPrice(0) * 10) / 10.0F;
            priceChannelList1.clear();
            percentChannelList1.clear();
            // Twelve months back from the current one; j + 1 reaches historyMonth[12], so all
            // thirteen snapshots must be set. Each month's percent uses that month's season
            // threshold, while the current-month figure above uses the season of the hardware
            // month.
            for (int j = 0; j < 12; j++) {
                priceChannelList1.add(Math.round(getMonthPrice(j) * 10) / 10.0F);
                if (summerData.isSummer(hardwareTime.getMonth(), j)) {
                    percentChannelList1.add((historyMonth[j].getData(0) - historyMonth[j + 1].getData(0)) / priceLevel.getSummer_level_1() * 100);
                } else {
                    percentChannelList1.add((historyMonth[j].getData(0) - historyMonth[j + 1].getData(0)) / priceLevel.getWinter_level_1() * 100);
                }
            }
            Logger.i("PowerMeter========111111111===" + "当前价格 : " + priceChannel1 + "===当前第一梯度 : " + levelPowerChannel1 + "===当前currentMonthPercent : " + currentMonthPercent1 + "===当前currentMonthKwh : " + currentMonthKwh1 + "===当前currentMonthMonth : " + currentMonthMonth1);
        } else if (currentMeterIndex == 1) {
            priceChannel2 = Math.round(priceChannel2 * getPrice()) * 1.0F / 1000.0F;
            levelPowerChannel2 = Math.round(levelPowerChannel2 / getFirstLevelPower()) / 10.0F;
            currentMonthPercent2 = Math.round((historyMonth[0].getData(0) - historyMonth[1].getData(0)) / getFirstLevelPower() * 1000.0F) / 10.0F;
            currentMonthKwh2 = Math.round((historyMonth[0].getData(0) - historyMonth[1].getData(0)) * 10) / 10.0F;
            currentMonthMonth2 = Math.round(getMonthPrice(0) * 10) / 10.0F;
            priceChannelList2.clear();
            percentChannelList2.clear();
            for (int j = 0; j < 12; j++) {
                priceChannelList2.add(Math.round(getMonthPrice(j) * 10) / 10.0F);
                if (summerData.isSummer(hardwareTime.getMonth(), j)) {
                    percentChannelList2.add((historyMonth[j].getData(0) - historyMonth[j + 1].getData(0)) / priceLevel.getSummer_level_1() * 100);
                } else {
                    percentChannelList2.add((historyMonth[j].getData(0) - historyMonth[j + 1].getData(0)) / priceLevel.getWinter_level_1() * 100);
                }
            }
            Logger.i("PowerMeter========22222222===" + "当前价格 : " + priceChannel2 + "===当前第一梯度 : " + levelPowerChannel2 + "===当前currentMonthPercent : " + currentMonthPercent2 + "===当前currentMonthKwh : " + currentMonthKwh2 + "===当前currentMonthMonth : " + currentMonthMonth2);
        } else if (currentMeterIndex == 2) {
            priceChannel3 = Math.round(priceChannel3 * getPrice()) * 1.0F / 1000.0F;
            levelPowerChannel3 = Math.round(levelPowerChannel3 / getFirstLevelPower()) / 10.0F;
            currentMonthPercent3 = Math.round((historyMonth[0].getData(0) - historyMonth[1].getData(0)) / getFirstLevelPower() * 1000.0F) / 10.0F;
            currentMonthKwh3 = Math.round((historyMonth[0].getData(0) - historyMonth[1].getData(0)) * 10) / 10.0F;
            currentMonthMonth3 = Math.round(getMonthPrice(0) * 10) / 10.0F;
            priceChannelList3.clear();
            percentChannelList3.clear();
            for (int j = 0; j < 12; j++) {
                priceChannelList3.add(Math.round(getMonthPrice(j) * 10) / 10.0F);
                if (summerData.isSummer(hardwareTime.getMonth(), j)) {
                    percentChannelList3.add((historyMonth[j].getData(0) - historyMonth[j + 1].getData(0)) / priceLevel.getSummer_level_1() * 100);
                } else {
                    percentChannelList3.add((historyMonth[j].getData(0) - historyMonth[j + 1].getData(0)) / priceLevel.getWinter_level_1() * 100);
                }
            }
            Logger.i("PowerMeter========33333333===" + "当前价格 : " + priceChannel3 + "===当前第一梯度 : " + levelPowerChannel3 + "===当前currentMonthPercent : " + currentMonthPercent3 + "===当前currentMonthKwh : " + currentMonthKwh3 + "===当前currentMonthMonth : " + currentMonthMonth3);
        }
    }

    /**
     * Builds and caches the single-meter summary once all thirteen snapshots are in: current price
     * from the third live value, the live level against the first threshold, this month's use,
     * percent and cost plus rent, and a twelve-entry list from the current month backward. The
     * summary is shown through setEndData and then written to Hawk, replacing any older entry
     * under this database's key.
     */
    private void oneChannel() {
        Logger.i("PowerMeter===当前价格=============================" + String.valueOf(getPrice()));
        Logger.i("PowerMeter===basicData=============================" + String.valueOf(Math.round(basicData.getData(2) * getPrice())));
        Logger.i("PowerMeter===当前第一梯度==========================" + String.valueOf(getFirstLevelPower()));
        Logger.i("PowerMeter===当前价格 : " + String.valueOf(Math.round(basicData.getData(2) * getPrice()) * 1.0F / 1000.0F + " " + priceUnit + ""));
        Logger.i("PowerMeter===当前第一梯度 : " + String.valueOf(Math.round(basicData.getData(2) * 30 * 24 / getFirstLevelPower()) / 10.0F + "%"));
        Logger.i("PowerMeter===当前月使用的电量 : " + (historyMonth[0].getData(0) - historyMonth[1].getData(0)));
        Logger.i(historyMonth[0].getData(0) + "");
        Logger.i("PowerMeter===上1月：" + historyMonth[1].getData(0));
        Logger.i("PowerMeter===上2月：" + historyMonth[2].getData(0));
        Logger.i("PowerMeter===上3月：" + historyMonth[3].getData(0));
        Logger.i("PowerMeter===上4月：" + historyMonth[4].getData(0));
        Logger.i("PowerMeter===上5月：" + historyMonth[5].getData(0));
        Logger.i("PowerMeter===上6月：" + historyMonth[6].getData(0));
        Logger.i("PowerMeter===上7月：" + historyMonth[7].getData(0));
        Logger.i("PowerMeter===上8月：" + historyMonth[8].getData(0));
        Logger.i("PowerMeter===上9月：" + historyMonth[9].getData(0));
        Logger.i("PowerMeter===上10月：" + historyMonth[10].getData(0));
        Logger.i("PowerMeter===上11月：" + historyMonth[11].getData(0));
        Logger.i("PowerMeter===上12月：" + historyMonth[12].getData(0));
        Logger.i(getFirstLevelPower() + "");
        Logger.i("PowerMeter===tvHomeEnergyMeterCurrentMonth01==" + String.valueOf(new DecimalFormat("0.0").format(Math.round((historyMonth[0].getData(0) - historyMonth[1].getData(0)) / getFirstLevelPower() * 1000.0F) / 10.0F) + "%"));
        Logger.i("PowerMeter===tvHomeEnergyMeterCurrentMonth02==" + String.valueOf(new DecimalFormat("0.0").format(Math.round((historyMonth[0].getData(0) - historyMonth[1].getData(0)) * 10) / 10.0F) + ""));
        Logger.i("PowerMeter===tvHomeEnergyMeterCurrentMonth03==" + String.valueOf(new DecimalFormat("0.0").format(Math.round((getMonthPrice(0) + monthRent.getData(0)) * 10) / 10.0F) + priceUnit));

        float priceChannelAll = 0, levelPowerChannelAll = 0, currentMonthPercentAll = 0, currentMonthKwhAll = 0, currentMonthMonthAll = 0;
        // Same rounding as threeChannel in one step, e.g. third live value 1500 at price 0.5 gives
        // round(750) / 1000 = 0.75.
        priceChannelAll = Math.round(basicData.getData(2) * getPrice()) * 1.0F / 1000.0F;
        // 30 × 24 scales the live value to a 720-hour month before it is compared with the first
        // threshold; Math.round then / 10 keeps one decimal.
        levelPowerChannelAll = Math.round(basicData.getData(2) * 30 * 24 / getFirstLevelPower()) / 10.0F;
        currentMonthPercentAll = Math.round((historyMonth[0].getData(0) - historyMonth[1].getData(0)) / getFirstLevelPower() * 1000.0F) / 10.0F;
        currentMonthKwhAll = Math.round((historyMonth[0].getData(0) - historyMonth[1].getData(0)) * 10) / 10.0F;
        // Rent is added once for the month before rounding to one decimal.
        currentMonthMonthAll = Math.round((getMonthPrice(0) + monthRent.getData(0)) * 10) / 10.0F;

        energyMeterEntityArrayList.clear();
        for (int j = 0; j < 12; j++) {
            EnergyMeterEntity energyMeterEntity = new EnergyMeterEntity();
            // The +24 keeps the left side of % positive, since Java's % takes the sign of the
            // dividend: with month 3 and j = 11, 3 − 11 = −8 becomes 16 and 16 % 12 = 4, where −8
            // % 12 would give −8. With month 3 the entries run 3, 2, 1, 0, 11, 10 and so on.
            energyMeterEntity.setIndex((hardwareTime.getMonth() - j + 24) % 12);
            Logger.i("PowerMeter===如果是NaN============" + Double.isNaN(getMonthPrice(j) + monthRent.getData(0)));
            // A NaN cost, from a NaN price or snapshot, is stored as 0 so the list holds only
            // numbers.
            if (Double.isNaN(getMonthPrice(j) + monthRent.getData(0))) {
                energyMeterEntity.setPrice(0);
            } else {
                energyMeterEntity.setPrice(getMonthPrice(j) + monthRent.getData(0));
            }
            if (summerData.isSummer(hardwareTime.getMonth(), j)) {
                energyMeterEntity.setPercent((historyMonth[j].getData(0) - historyMonth[j + 1].getData(0)) / priceLevel.getSummer_level_1() * 100);
            } else {
                energyMeterEntity.setPercent((historyMonth[j].getData(0) - historyMonth[j + 1].getData(0)) / priceLevel.getWinter_level_1() * 100);
            }
            // The cast truncates toward zero, e.g. 130.9 becomes 130; these whole numbers are what
            // the chart plots.
            energyMeterEntity.setDataKMH((int) (historyMonth[j].getData(0) - historyMonth[j + 1].getData(0)));

            Logger.i("PowerMeter============================================");
            Logger.i("PowerMeter===" + "" + (historyMonth[j].getData(0) - historyMonth[j + 1].getData(0)));
            Logger.i("PowerMeter===" + "" + (int) (historyMonth[j].getData(0) - historyMonth[j + 1].getData(0)));
            Logger.i("PowerMeter===" + "" + energyMeterEntity.getIndex() + "" + energyMeterEntity.getPercent());

            energyMeterEntityArrayList.add(energyMeterEntity);
        }


        EnergyMeterActivityEntity energyMeterActivityEntity = new EnergyMeterActivityEntity();
        energyMeterActivityEntity.setAlertType(alertType);
        energyMeterActivityEntity.setActionType(actionType);
        energyMeterActivityEntity.setPriceChannelAll(priceChannelAll);
        energyMeterActivityEntity.setLevelPowerChannelAll(levelPowerChannelAll);
        energyMeterActivityEntity.setCurrentMonthPercentAll(currentMonthPercentAll);
        energyMeterActivityEntity.setCurrentMonthKwhAll(currentMonthKwhAll);
        energyMeterActivityEntity.setCurrentMonthMonthAll(currentMonthMonthAll);
        energyMeterActivityEntity.setPriceUnit(priceUnit);
        energyMeterActivityEntity.setHardwareTime(hardwareTime);
        energyMeterActivityEntity.setVoltagData(voltagData);
        energyMeterActivityEntity.setElectricData(electricData);
        energyMeterActivityEntity.setPowerData(powerData);
        energyMeterActivityEntity.setEnergyMeterEntityArrayList(energyMeterEntityArrayList);
        // Shown before caching, so the labels update even if the Hawk write fails.
        setEndData(energyMeterActivityEntity);

        // Delete then put replaces the cached summary under the current database key.
        if (Hawk.contains("EnergyMeterActivityEntity_" + currentDbName)) {
            Hawk.delete("EnergyMeterActivityEntity_" + currentDbName);
        }
        Hawk.put("EnergyMeterActivityEntity_" + currentDbName, energyMeterActivityEntity);

    }

    /**
     * Price per unit now: season from the hardware month, then by priceType the tiered price for
     * this month's use so far, the time-of-use price for the current hour and minute, or both
     * added. The time level is reduced by one to index the table, so level 1 reads getData(0). Any
     * other priceType gives 0, which turns every price figure into 0.
     */
    private float getPrice() {
        if (summerData.isSummer(hardwareTime.getMonth())) {
            if (priceType == 0) {
                return priceData[0].getData(priceLevel.getLevel(true, historyMonth[0].p1.get() - historyMonth[1].p1.get()));
            } else if (priceType == 1) {
                return priceData[0].getData(timeLevel.getLevel(hardwareTime.getHour(), hardwareTime.getMin()) - 1);
            } else if (priceType == 2) {
                return priceData[1].getData(priceLevel.getLevel(true, historyMonth[0].p1.get() - historyMonth[1].p1.get()))
                        + priceData[0].getData(timeLevel.getLevel(hardwareTime.getHour(), hardwareTime.getMin()) - 1);
            }
        } else {
            if (priceType == 0) {
                return priceData[2].getData(priceLevel.getLevel(true, historyMonth[0].p1.get() - historyMonth[1].p1.get()));
            } else if (priceType == 1) {
                return priceData[2].getData(timeLevel.getLevel(hardwareTime.getHour(), hardwareTime.getMin()) - 1);
            } else if (priceType == 2) {
                return priceData[3].getData(priceLevel.getLevel(true, historyMonth[0].p1.get() - historyMonth[1].p1.get()))
                        + priceData[2].getData(timeLevel.getLevel(hardwareTime.getHour(), hardwareTime.getMin()) - 1);
            }
        }
        return 0.0f;
    }

    /**
     * Cost of month index, 0 the current one and k the k-th back, by pricing mode; mode 2 adds the
     * tiered cost from the season's second table to the time-of-use cost.
     */
    private float getMonthPrice(int index) {
        if (priceType == 2) {
            return getMonthLevelPrice(index, true) + getMonthTimePrice(index);
        } else if (priceType == 1) {
            return getMonthTimePrice(index);
        } else {
            return getMonthLevelPrice(index, false);
        }
    }

    /**
     * Tiered cost of one month's use: each tier is billed at its own price up to the next
     * threshold. With summer thresholds 520, 1200 and 2000 and use 1500, the cost is p0 × 520 + p1
     * × 680 + p2 × 300. isTo picks tables [1] and [3] over [0] and [2]; negative use, as when a
     * snapshot is below the one before it, costs 0, and so does NaN, since every comparison with
     * it fails.
     */
    private float getMonthLevelPrice(int index, boolean isTo) {
        float levelNum = historyMonth[index].getData(0) - historyMonth[index + 1].getData(0);
        if (summerData.isSummer(hardwareTime.getMonth(), index)) {
            if (isTo) {
                if (levelNum > priceLevel.getSummer_level_3()) {
                    return priceData[1].getData(0) * priceLevel.getSummer_level_1()
                            + priceData[1].getData(1) * (priceLevel.getSummer_level_2() - priceLevel.getSummer_level_1())
                            + priceData[1].getData(2) * (priceLevel.getSummer_level_3() - priceLevel.getSummer_level_2())
                            + priceData[1].getData(3) * (levelNum - priceLevel.getSummer_level_3());
                }
                if (levelNum > priceLevel.getSummer_level_2()) {
                    return priceData[1].getData(0) * priceLevel.getSummer_level_1()
                            + priceData[1].getData(1) * (priceLevel.getSummer_level_2() - priceLevel.getSummer_level_1())
                            + priceData[1].getData(2) * (levelNum - priceLevel.getSummer_level_2());
                }
                if (levelNum > priceLevel.getSummer_level_1()) {
                    return priceData[1].getData(0) * priceLevel.getSummer_level_1()
                            + priceData[1].getData(1) * (levelNum - priceLevel.getSummer_level_1());
                }
                if (levelNum <= priceLevel.getSummer_level_1() && levelNum >= 0) {
                    return priceData[1].getData(0) * levelNum;
                }
                return 0.0f;
            } else {
                if (levelNum > priceLevel.getSummer_level_3()) {
                    return priceData[0].getData(0) * priceLevel.getSummer_level_1()
                            + priceData[0].getData(1) * (priceLevel.getSummer_level_2() - priceLevel.getSummer_level_1())
                            + priceData[0].getData(2) * (priceLevel.getSummer_level_3() - priceLevel.getSummer_level_2())
                            + priceData[0].getData(3) * (levelNum - priceLevel.getSummer_level_3());
                }
                if (levelNum > priceLevel.getSummer_level_2()) {
                    return priceData[0].getData(0) * priceLevel.getSummer_level_1()
                            + priceData[0].getData(1) * (priceLevel.getSummer_level_2() - priceLevel.getSummer_level_1())
                            + priceData[0].getData(2) * (levelNum - priceLevel.getSummer_level_2());
                }
                if (levelNum > priceLevel.getSummer_level_1()) {
                    return priceData[0].getData(0) * priceLevel.getSummer_level_1()
                            + priceData[0].getData(1) * (levelNum - priceLevel.getSummer_level_1());
                }
                if (levelNum <= priceLevel.getSummer_level_1() && levelNum >= 0) {
                    return priceData[0].getData(0) * levelNum;
                }
                return 0.0f;
            }
        } else {
            if (isTo) {
                if (levelNum > priceLevel.getWinter_level_3()) {
                    return priceData[3].getData(0) * priceLevel.getWinter_level_1()
                            + priceData[3].getData(1) * (priceLevel.getWinter_level_2() - priceLevel.getWinter_level_1())
                            + priceData[3].getData(2) * (priceLevel.getWinter_level_3() - priceLevel.getWinter_level_2())
                            + priceData[3].getData(3) * (levelNum - priceLevel.getWinter_level_3());
                }
                if (levelNum > priceLevel.getWinter_level_2()) {
                    return priceData[3].getData(0) * priceLevel.getWinter_level_1()
                            + priceData[3].getData(1) * (priceLevel.getWinter_level_2() - priceLevel.getWinter_level_1())
                            + priceData[3].getData(2) * (levelNum - priceLevel.getWinter_level_2());
                }
                if (levelNum > priceLevel.getWinter_level_1()) {
                    return priceData[3].getData(0) * priceLevel.getWinter_level_1()
                            + priceData[3].getData(1) * (levelNum - priceLevel.getWinter_level_1());
                }
                if (levelNum <= priceLevel.getWinter_level_1() && levelNum >= 0) {
                    return priceData[3].getData(0) * levelNum;
                }
                return 0.0f;
            } else {
                if (levelNum > priceLevel.getWinter_level_3()) {
                    return priceData[2].getData(0) * priceLevel.getWinter_level_1()
                            + priceData[2].getData(1) * (priceLevel.getWinter_level_2() - priceLevel.getWinter_level_1())
                            + priceData[2].getData(2) * (priceLevel.getWinter_level_3() - priceLevel.getWinter_level_2())
                            + priceData[2].getData(3) * (levelNum - priceLevel.getWinter_level_3());
                }
                if (levelNum > priceLevel.getWinter_level_2()) {
                    return priceData[2].getData(0) * priceLevel.getWinter_level_1()
                            + priceData[2].getData(1) * (priceLevel.getWinter_level_2() - priceLevel.getWinter_level_1())
                            + priceData[2].getData(2) * (levelNum - priceLevel.getWinter_level_2());
                }
                if (levelNum > priceLevel.getWinter_level_1()) {
                    return priceData[2].getData(0) * priceLevel.getWinter_level_1()
                            + priceData[2].getData(1) * (levelNum - priceLevel.getWinter_level_1());
                }
                if (levelNum <= priceLevel.getWinter_level_1() && levelNum >= 0) {
                    return priceData[2].getData(0) * levelNum;
                }
                return 0.0f;
            }
        }
    }

    /**
     * Time-of-use cost of one month: snapshot values 1 to 4 are differenced month to month like
     * total use, and each difference is billed at the matching price of the season's table. Any
     * negative difference makes the whole month cost 0.
     */
    private float getMonthTimePrice(int index) {
        float r1 = historyMonth[index].getData(1) - historyMonth[index + 1].getData(1);
        float r2 = historyMonth[index].getData(2) - historyMonth[index + 1].getData(2);
        float r3 = historyMonth[index].getData(3) - historyMonth[index + 1].getData(3);
        float r4 = historyMonth[index].getData(4) - historyMonth[index + 1].getData(4);
        Logger.i("PowerMeter===当前月的r1r2r3r4 : " + r1 + "--" + r2 + "--" + r3 + "--" + r4);
        if (r1 < 0 || r2 < 0 || r3 < 0 || r4 < 0) {
            return 0;
        }
        if (summerData.isSummer(hardwareTime.getMonth(), index)) {
            return priceData[0].getData(0) * r1
                    + priceData[0].getData(1) * r2
                    + priceData[0].getData(2) * r3
                    + priceData[0].getData(3) * r4;
        } else {
            return priceData[2].getData(0) * r1
                    + priceData[2].getData(1) * r2
                    + priceData[2].getData(2) * r3
                    + priceData[2].getData(3) * r4;
        }
    }

    /**
     * First threshold of the current season; it divides every live and current-month percentage,
     * so a threshold of 0 makes those quotients infinite or NaN, which Math.round turns into
     * Integer.MAX_VALUE or 0.
     */
    private int getFirstLevelPower() {
        if (summerData.isSummer(hardwareTime.getMonth())) {
            return priceLevel.getSummer_level_1();
        } else {
            return priceLevel.getWinter_level_1();
        }
    }

    /**
     * Keeps the last used meter addresses in Hawk and drops the cached summary when they change,
     * then starts the live-data loop. When the stored arrays equal the current ones nothing is
     * written; when they differ, the cache delete and the address update happen only if a cached
     * summary exists.
     */
    private void saveChannelData() {//保存电表地址
        if (Hawk.contains("powerMeterSubnetIDChannel") && Hawk.contains("powerMeterDeviceIDChannel")) {
            Integer[] subnetIDChannelLock = Hawk.get("powerMeterSubnetIDChannel");
            Integer[] deviceIDChannelLock = Hawk.get("powerMeterDeviceIDChannel");
            Logger.i("PowerMeter===根据数据变化删除本地数据在重新存储" + "==========" + "subnetID数组是否相等==" + Arrays.equals(subnetIDChannelLock, subnetIDPowerMeter) + "==" + "deviceID数组是否相等==" + Arrays.equals(deviceIDChannelLock, deviceIDPowerMeter));
            if (Arrays.equals(subnetIDChannelLock, subnetIDPowerMeter) && Arrays.equals(deviceIDChannelLock, deviceIDPowerMeter)) {
                Logger.i("PowerMeter===根据数据变化删除本地数据在重新存储" + "========" + "数据不变，");
            } else {
                if (Hawk.contains("EnergyMeterActivityEntity_" + currentDbName)) {
                    Hawk.delete("EnergyMeterActivityEntity_" + currentDbName);
                    Hawk.put("powerMeterSubnetIDChannel", subnetIDPowerMeter);
                    Hawk.put("powerMeterDeviceIDChannel", deviceIDPowerMeter);
                }
            }
        } else {
            Hawk.put("powerMeterSubnetIDChannel", subnetIDPowerMeter);
            Hawk.put("powerMeterDeviceIDChannel", deviceIDPowerMeter);
        }
        // Live data comes next in both the type-0 and type-1 chains, starting at currentMeterIndex
        // 0.
        getVoltageData();
    }

    /**
     * Big-endian IEEE 754 bytes of a float, the order byteToFloat reads.
     */
    public byte[] floatToByte(float f) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.putFloat(f);
        return buffer.array();
    }

    /**
     * Reads the first four bytes as a big-endian IEEE 754 float; fewer than four bytes throws
     * EOFException, which is caught and gives −1.
     */
    public float byteToFloat(byte[] b) {
        try {
            ByteArrayInputStream bos = new ByteArrayInputStream(b);
            DataInputStream in = new DataInputStream(bos);
            float f = in.readFloat();
            in.close();
            return f;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Rounds half up to i decimals on the float's exact binary value, e.g. 1.25f at one decimal
     * gives 1.3.
     */
    private float getFloatTwo(float f, int i) {
        BigDecimal bigDecimal = new BigDecimal((double) f);
        return bigDecimal.setScale(i, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * Reads a packed BCD byte as two decimal digits, e.g. 0x59 gives 59. The digits are joined as
     * text, so a nibble above 9 adds a digit, e.g. 0x1A gives 110.
     */
    public int BCDtoInt(byte b) {
        try {
            // For bytes from 0x80 up the masked value is negative and sign-extends before >>>, so
            // the next mask is what leaves only the high nibble; e.g. 0x95 gives 0xF9 here and 9
            // after the mask.
            byte first = (byte) ((byte) (b & 0xf0) >>> 4);
            first = (byte) (first & 0x0f);
            byte second = (byte) (b & 0x0f);
            return Integer.parseInt("" + first + second);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Parser for replies to the channel-based requests, routed by the echoed command in byte 10;
     * each case stores its part and sends the next request, in the order 0xCB, 0x65, 0xB9, 0xBA,
     * 0xCD, 0xCF, 0xBC. Any exception, such as a reply shorter than the offsets read, is printed,
     * and no further request is sent.
     */
    private void setDataToNew2010(byte[] data) {
        try {
            switch (data[10]) {
                case (byte) 0x65://基础信息1 功率   电压   电流
                    // Bytes 12 to 23 hold three phase voltages, 24 to 35 three currents and 36 to
                    // 47 three power values, each a big-endian float, rounded to one, two and
                    // three decimals.
                    byte[] resVolts = {data[12], data[13], data[14], data[15]};
                    float f1 = getFloatTwo(byteToFloat(resVolts), 1);
                    byte[] res = new byte[]{data[16], data[17], data[18], data[19]};
                    float f2 = getFloatTwo(byteToFloat(res), 1);
                    res = new byte[]{data[20], data[21], data[22], data[23]};
                    float f3 = getFloatTwo(byteToFloat(res), 1);
                    Logger.i("PowerMeter===phase1Volts========" + f1);
                    Logger.i("PowerMeter===phase2Volts========" + f2);
                    Logger.i("PowerMeter===phase3Volts========" + f3);

                    byte[] resCurrent = {data[24], data[25], data[26], data[27]};
                    float a1 = getFloatTwo(byteToFloat(resCurrent), 2);
                    res = new byte[]{data[28], data[29], data[30], data[31]};
                    float a2 = getFloatTwo(byteToFloat(res), 2);
                    res = new byte[]{data[32], data[33], data[34], data[35]};
                    float a3 = getFloatTwo(byteToFloat(res), 2);
                    Logger.i("PowerMeter===phase1Current========" + a1);
                    Logger.i("PowerMeter===phase2Current========" + a2);
                    Logger.i("PowerMeter===phase3Current========" + a3);

                    byte[] resPower = {data[36], data[37], data[38], data[39]};
                    float b1 = getFloatTwo(byteToFloat(resPower), 3);
                    res = new byte[]{data[40], data[41], data[42], data[43]};
                    float b2 = getFloatTwo(byteToFloat(res), 3);
                    res = new byte[]{data[44], data[45], data[46], data[47]};
                    float b3 = getFloatTwo(byteToFloat(res), 3);

                    Logger.i("" + b1);
                    Logger.i("" + b2);
                    Logger.i("" + b3);

                    // One meter: basicData is rebuilt from the first phase's raw bytes in the
                    // order voltage, current, power, plus eight zero bytes, so getData(2) is the
                    // power that the price figures use.
                    if (meterCount == 1) {
                        byte[] arrayByte = new byte[]{
                                resVolts[0], resVolts[1], resVolts[2], resVolts[3],
                                resCurrent[0], resCurrent[1], resCurrent[2], resCurrent[3],
                                resPower[0], resPower[1], resPower[2], resPower[3],
                                0x00, 0x00, 0x00, 0x00,
                                0x00, 0x00, 0x00, 0x00};
                        basicData.setByteBuffer(ByteBuffer.wrap(arrayByte), 0);

                        voltagData = String.valueOf(new DecimalFormat("0.0").format(f1) + "");
                        electricData = String.valueOf(new DecimalFormat("0.00").format(a1) + "");
                        powerData = String.valueOf(new DecimalFormat("0.000").format(b1) + "");

                    } else {
                        // Three phases: voltage is the mean and current and power the sums, e.g.
                        // 230, 231 and 229 average to 230.0. The combined floats go through
                        // floatToByte so basicData gets the same byte layout as in the one-meter
                        // case.
                        byte[] arrayByte = new byte[20];
                        float f4 = (f1 + f2 + f3) / 3;
                        byte[] arrayByte2 = floatToByte(f4);
                        float d4 = byteToFloat(resCurrent);
                        arrayByte[0] = arrayByte2[0];
                        arrayByte[1] = arrayByte2[1];
                        arrayByte[2] = arrayByte2[2];
                        arrayByte[3] = arrayByte2[3];
                        float d5 = a1 + a2 + a3;
                        byte[] arrayByte3 = floatToByte(d5);
                        d5 = byteToFloat(arrayByte3);
                        arrayByte[4] = arrayByte3[0];
                        arrayByte[5] = arrayByte3[1];
                        arrayByte[6] = arrayByte3[2];
                        arrayByte[7] = arrayByte3[3];

                        float f6 = b1 + b2 + b3;
                        byte[] arrayByte4 = floatToByte(f6);
                        f6 = byteToFloat(arrayByte4);
                        arrayByte[8] = arrayByte4[0];
                        arrayByte[9] = arrayByte4[1];
                        arrayByte[10] = arrayByte4[2];
                        arrayByte[11] = arrayByte4[3];

                        arrayByte[12] = 0x00;
                        arrayByte[13] = 0x00;
                        arrayByte[14] = 0x00;
                        arrayByte[15] = 0x00;
                        arrayByte[16] = 0x00;
                        arrayByte[17] = 0x00;
                        arrayByte[18] = 0x00;
                        arrayByte[19] = 0x00;

                        Logger.i("PowerMeter===a3========" + d4);
                        Logger.i("PowerMeter===b3========" + d5);
                        Logger.i("PowerMeter===c3========" + f6);
                        basicData.setByteBuffer(ByteBuffer.wrap(arrayByte), 0);

                        voltagData = String.valueOf(new DecimalFormat("0.0").format(f4) + "");
                        electricData = String.valueOf(new DecimalFormat("0.00").format(d5) + "");
                        powerData = String.valueOf(new DecimalFormat("0.000").format(f6) + "");
                    }

                    tvHomeEnergyMeterLive01.setText(voltagData);
                    tvHomeEnergyMeterLive02.setText(electricData);

                    getNewMeterLast6Month();
                    break;
                case (byte) 0xBA://历史数据1 上7月~上12月
                    // The 0xBA reply carries the snapshots for months 7 to 11 back in blocks 0 to
                    // 4; the float at 112 is only logged.
                    float phaseLast7 = getFloatTwo(byteToFloat(new byte[]{data[12], data[13], data[14], data[15]}), 2);
                    resLoveHistoryDataNew(7, data, 0);
                    float phaseLast8 = getFloatTwo(byteToFloat(new byte[]{data[32], data[33], data[34], data[35]}), 2);
                    resLoveHistoryDataNew(8, data, 1);
                    float phaseLast9 = getFloatTwo(byteToFloat(new byte[]{data[52], data[53], data[54], data[55]}), 2);
                    resLoveHistoryDataNew(9, data, 2);
                    float phaseLast10 = getFloatTwo(byteToFloat(new byte[]{data[72], data[73], data[74], data[75]}), 2);
                    resLoveHistoryDataNew(10, data, 3);
                    float phaseLast11 = getFloatTwo(byteToFloat(new byte[]{data[92], data[93], data[94], data[95]}), 2);
                    resLoveHistoryDataNew(11, data, 4);
                    float phaseLast12 = getFloatTwo(byteToFloat(new byte[]{data[112], data[113], data[114], data[115]}), 2);
                    Logger.i("PowerMeter===phaseKmhLast7========" + phaseLast7);
                    Logger.i("PowerMeter===phaseKmhLast8========" + phaseLast8);
                    Logger.i("PowerMeter===phaseKmhLast9========" + phaseLast9);
                    Logger.i("PowerMeter===phaseKmhLast10========" + phaseLast10);
                    Logger.i("PowerMeter===phaseKmhLast11========" + phaseLast11);
                    Logger.i("PowerMeter===phaseKmhLast12========" + phaseLast12);

                    getNewMeterTime();
                    break;
                case (byte) 0xB9://历史数据1 上6月
                    // Seven blocks: block 0 is the current month and blocks 1 to 6 the months
                    // before, stored in historyMonth[0] to [6].
                    float phase1 = getFloatTwo(byteToFloat(new byte[]{data[12], data[13], data[14], data[15]}), 2);
                    resLoveHistoryDataNew(0, data, 0);
                    float phase2 = getFloatTwo(byteToFloat(new byte[]{data[32], data[33], data[34], data[35]}), 2);
                    resLoveHistoryDataNew(1, data, 1);
                    float phase3 = getFloatTwo(byteToFloat(new byte[]{data[52], data[53], data[54], data[55]}), 2);
                    resLoveHistoryDataNew(2, data, 2);
                    float phase4 = getFloatTwo(byteToFloat(new byte[]{data[72], data[73], data[74], data[75]}), 2);
                    resLoveHistoryDataNew(3, data, 3);
                    float phase5 = getFloatTwo(byteToFloat(new byte[]{data[92], data[93], data[94], data[95]}), 2);
                    resLoveHistoryDataNew(4, data, 4);
                    float phase6 = getFloatTwo(byteToFloat(new byte[]{data[112], data[113], data[114], data[115]}), 2);
                    resLoveHistoryDataNew(5, data, 5);
                    float phase7 = getFloatTwo(byteToFloat(new byte[]{data[132], data[133], data[134], data[135]}), 2);
                    resLoveHistoryDataNew(6, data, 6);
                    Logger.i("PowerMeter===phaseKmhCu========" + phase1);
                    Logger.i("PowerMeter===phaseKmhLast1========" + phase2);
                    Logger.i("PowerMeter===phaseKmhLast2========" + phase3);
                    Logger.i("PowerMeter===phaseKmhLast3========" + phase4);
                    Logger.i("PowerMeter===phaseKmhLast4========" + phase5);
                    Logger.i("PowerMeter===phaseKmhLast5========" + phase6);
                    Logger.i("PowerMeter===phaseKmhLast6========" + phase7);

                    // Shows this month's use at once as the first float of block 0 minus that of
                    // block 1, with two decimals; setEndData later overwrites it with one decimal.
                    tvHomeEnergyMeterCurrentMonth02.setText("" + new DecimalFormat("0.00").format(phase1 - phase2));
                    getNewMeterLast7ToLast12Month();
                    break;
                case (byte) 0xBC://夏季时段、月租、价格类型、价格单位、梯度与价格
                    // Summer start and end are the raw bytes 15 and 16.
                    summerData.setStart(data[15]);
                    summerData.setEnd(data[16]);
                    Logger.i("PowerMeter===夏天时间段信息: " + summerData.toString() + summerData.isSummer(10));
                    // Rent is built from byte 17 alone: shifting a byte sign-extends it, so the
                    // other three bytes are 0x00 for values up to 0x7F and 0xFF above, e.g. 0x05
                    // gives 05 00 00 00.
                    monthRent.setByteBuffer(ByteBuffer.wrap(new byte[]{data[17], (byte) (data[17] >> 8), (byte) (data[17] >> 16), (byte) (data[17] >> 24)}), 0);
                    Logger.i("PowerMeter===月租:  " + monthRent.p1.get());

                    // Masked to 0 to 255, while the 0xDC path keeps the byte signed.
                    priceType = data[18] & 0xFF;
                    Logger.i("" + priceType);

                    // The unit text is bytes 19 to 22 with zero bytes dropped; if all four are
                    // zero the unit is a single space.
                    List<Byte> arrayListBack = new ArrayList<>();
                    if (data[19] != (byte) 0) {
                        arrayListBack.add(data[19]);
                    }
                    if (data[20] != (byte) 0) {
                        arrayListBack.add(data[20]);
                    }
                    if (data[21] != (byte) 0) {
                        arrayListBack.add(data[21]);
                    }
                    if (data[22] != (byte) 0) {
                        arrayListBack.add(data[22]);
                    }
                    if (arrayListBack.size() == 0) {
                        arrayListBack.add((byte) 0x20);
                    }
                    byte[] arrayByteBack = new byte[arrayListBack.size()];
                    for (int i = 0; i < arrayListBack.size(); i++) {
                        arrayByteBack[i] = arrayListBack.get(i);
                    }
                    // Decoded with the platform's default charset.
                    priceUnit = new String(arrayByteBack);
                    Logger.i("PowerMeter===Luna价格单位-夏天: " + priceUnit);

                    // Thresholds are big-endian 16-bit values, high byte first, e.g. 0x02 and 0x08
                    // give 2 × 256 + 8 = 520.
                    priceLevel.setSummer_level_1((data[23] & 0xFF) * 256 + (data[24] & 0xFF));
                    priceLevel.setSummer_level_2((data[25] & 0xFF) * 256 + (data[26] & 0xFF));
                    priceLevel.setSummer_level_3((data[27] & 0xFF) * 256 + (data[28] & 0xFF));
                    Logger.i("PowerMeter===luna==第一用电量梯度: ==" + (((data[23] & 0xFF) * 256) + (data[24] & 0xFF)) + "==第二用电量梯度: ==" + (((data[25] & 0xFF) * 256) + (data[26] & 0xFF)) + "==第三用电量梯度: ==" + (((data[27] & 0xFF) * 256) + (data[28] & 0xFF)) + "==夏季用电量梯度：==" + priceLevel.toString());

                    // Blocks 0 and 2 go to the summer tables [0] and [1], blocks 1 and 3 to the
                    // winter tables [2] and [3], so the block order in the reply is not the table
                    // order.
                    resLovePriceDataNew(0, data, 0);
                    resLovePriceDataNew(1, data, 2);

                    resLovePriceDataNew(2, data, 1);
                    resLovePriceDataNew(3, data, 3);

                    // Winter thresholds sit after the price blocks, at bytes 119 to 124.
                    priceLevel.setWinter_level_1((data[119] & 0xFF) * 256 + (data[120] & 0xFF));
                    priceLevel.setWinter_level_2((data[121] & 0xFF) * 256 + (data[122] & 0xFF));
                    priceLevel.setWinter_level_3((data[123] & 0xFF) * 256 + (data[124] & 0xFF));
                    Logger.i("PowerMeter===luna==第一用电量梯度: ==" + (((data[119] & 0xFF) * 256) + (data[120] & 0xFF)) + "==第二用电量梯度: ==" + (((data[121] & 0xFF) * 256) + (data[122] & 0xFF)) + "==第三用电量梯度: ==" + (((data[123] & 0xFF) * 256) + (data[124] & 0xFF)) + "==冬季用电量梯度：==" + priceLevel.toString());

                    //基本信息
                    Logger.i("PowerMeter===当前价格=============================" + String.valueOf(getPrice()));
                    Logger.i("PowerMeter===basicData=============================" + String.valueOf(Math.round(basicData.getData(2) * getPrice())));
                    Logger.i("PowerMeter===当前第一梯度==========================" + String.valueOf(getFirstLevelPower()));
                    Logger.i("PowerMeter===当前价格 : " + String.valueOf(Math.round(basicData.getData(2) * getPrice()) * 1.0F / 1000.0F + " " + priceUnit + ""));
                    Logger.i("PowerMeter===当前第一梯度 : " + String.valueOf(Math.round(basicData.getData(2) * 30 * 24 / getFirstLevelPower()) / 10.0F + "%"));
                    Logger.i("PowerMeter===当前月使用的电量 : " + (historyMonth[0].getData(0) - historyMonth[1].getData(0)));
                    Logger.i(historyMonth[0].getData(0) + "");
                    Logger.i("PowerMeter===上1月：" + historyMonth[1].getData(0));
                    Logger.i("PowerMeter===上2月：" + historyMonth[2].getData(0));
                    Logger.i("PowerMeter===上3月：" + historyMonth[3].getData(0));
                    Logger.i("PowerMeter===上4月：" + historyMonth[4].getData(0));
                    Logger.i("PowerMeter===上5月：" + historyMonth[5].getData(0));
                    Logger.i("PowerMeter===上6月：" + historyMonth[6].getData(0));
                    Logger.i("PowerMeter===上7月：" + historyMonth[7].getData(0));
                    Logger.i("PowerMeter===上8月：" + historyMonth[8].getData(0));
                    Logger.i("PowerMeter===上9月：" + historyMonth[9].getData(0));
                    Logger.i("PowerMeter===上10月：" + historyMonth[10].getData(0));
                    Logger.i("PowerMeter===上11月：" + historyMonth[11].getData(0));
                    Logger.i("PowerMeter===上12月：" + historyMonth[12].getData(0));
                    Logger.i(getFirstLevelPower() + "");
                    Logger.i("PowerMeter===tvHomeEnergyMeterCurrentMonth01==" + String.valueOf(new DecimalFormat("0.0").format(Math.round((historyMonth[0].getData(0) - historyMonth[1].getData(0)) / getFirstLevelPower() * 1000.0F) / 10.0F) + "%"));
                    Logger.i("PowerMeter===tvHomeEnergyMeterCurrentMonth02==" + String.valueOf(new DecimalFormat("0.0").format(Math.round((historyMonth[0].getData(0) - historyMonth[1].getData(0)) * 10) / 10.0F) + ""));
                    Logger.i("PowerMeter===tvHomeEnergyMeterCurrentMonth03==" + String.valueOf(new DecimalFormat("0.0").format(Math.round((getMonthPrice(0) + monthRent.getData(0)) * 10) / 10.0F) + priceUnit));

                    // Same summary as oneChannel, built from the shared basicData and
                    // historyMonth, but this path does not write it to Hawk.
                    float priceChannelAll = 0, levelPowerChannelAll = 0, currentMonthPercentAll = 0, currentMonthKwhAll = 0, currentMonthMonthAll = 0;
                    priceChannelAll = Math.round(basicData.getData(2) * getPrice()) * 1.0F / 1000.0F;
                    levelPowerChannelAll = Math.round(basicData.getData(2) * 30 * 24 / getFirstLevelPower()) / 10.0F;
                    currentMonthPercentAll = Math.round((historyMonth[0].getData(0) - historyMonth[1].getData(0)) / getFirstLevelPower() * 1000.0F) / 10.0F;
                    currentMonthKwhAll = Math.round((historyMonth[0].getData(0) - historyMonth[1].getData(0)) * 10) / 10.0F;
                    currentMonthMonthAll = Math.round((getMonthPrice(0) + monthRent.getData(0)) * 10) / 10.0F;
                    energyMeterEntityArrayList.clear();
                    for (int j = 0; j < 12; j++) {
                        EnergyMeterEntity energyMeterEntity = new EnergyMeterEntity();
                        // Same month index as in oneChannel, taken from the 0xCD clock of this
                        // chain.
                        energyMeterEntity.setIndex((hardwareTime.getMonth() - j + 24) % 12);
                        Logger.i("PowerMeter===如果是NaN============" + Double.isNaN(getMonthPrice(j) + monthRent.getData(0)));
                        if (Double.isNaN(getMonthPrice(j) + monthRent.getData(0))) {
                            energyMeterEntity.setPrice(0);
                        } else {
                            energyMeterEntity.setPrice(getMonthPrice(j) + monthRent.getData(0));
                        }
                        if (summerData.isSummer(hardwareTime.getMonth(), j)) {
                            energyMeterEntity.setPercent((historyMonth[j].getData(0) - historyMonth[j + 1].getData(0)) / priceLevel.getSummer_level_1() * 100);
                        } else {
                            energyMeterEntity.setPercent((historyMonth[j].getData(0) - historyMonth[j + 1].getData(0)) / priceLevel.getWinter_level_1() * 100);
                        }
                        energyMeterEntity.setDataKMH((int) (historyMonth[j].getData(0) - historyMonth[j + 1].getData(0)));

                        Logger.i("PowerMeter============================================");
                        Logger.i("PowerMeter===" + "" + (historyMonth[j].getData(0) - historyMonth[j + 1].getData(0)));
                        Logger.i("PowerMeter===" + "" + (int) (historyMonth[j].getData(0) - historyMonth[j + 1].getData(0)));
                        Logger.i("PowerMeter===" + "" + energyMeterEntity.getIndex() + "" + energyMeterEntity.getPercent());
                        energyMeterEntityArrayList.add(energyMeterEntity);
                    }

                    EnergyMeterActivityEntity energyMeterActivityEntity = new EnergyMeterActivityEntity();
                    energyMeterActivityEntity.setAlertType(alertType);
                    energyMeterActivityEntity.setActionType(actionType);
                    energyMeterActivityEntity.setPriceChannelAll(priceChannelAll);
                    energyMeterActivityEntity.setLevelPowerChannelAll(levelPowerChannelAll);
                    energyMeterActivityEntity.setCurrentMonthPercentAll(currentMonthPercentAll);
                    energyMeterActivityEntity.setCurrentMonthKwhAll(currentMonthKwhAll);
                    energyMeterActivityEntity.setCurrentMonthMonthAll(currentMonthMonthAll);
                    energyMeterActivityEntity.setPriceUnit(priceUnit);
                    energyMeterActivityEntity.setHardwareTime(hardwareTime);
                    energyMeterActivityEntity.setVoltagData(voltagData);
                    energyMeterActivityEntity.setElectricData(electricData);
                    energyMeterActivityEntity.setPowerData(powerData);
                    energyMeterActivityEntity.setEnergyMeterEntityArrayList(energyMeterEntityArrayList);
                    setEndData(energyMeterActivityEntity);

                    break;
                // Bytes 12 up to the second-last are converted from BCD; the header and the last
                // byte are kept. A 38-byte reply loses byte 9 and its last two entries and gains
                // eight zeros, 38 − 3 + 8 = 43, which moves the echoed command from byte 10 to
                // byte 9, where the raw 0xC9 reply has its command. A 43-byte reply is used
                // unchanged, and any other length leaves timeLevel as it was while the chain still
                // continues.
                case (byte) 0xCF://获取费率点
                    Logger.i("PowerMeter===arrayByte=====size=====" + data.length);

                    List<Byte> newMeterRateList1 = new ArrayList<>();
                    for (int i = 0; i < data.length; i++) {
                        if (i > 11 && i < data.length - 1) {
                            newMeterRateList1.add((byte) BCDtoInt(data[i]));
                        } else {
                            newMeterRateList1.add(data[i]);
                        }
                    }
                    Logger.i("PowerMeter===newMeterRateList1=====size=====" + newMeterRateList1.size());
                    byte[] arrayByte = new byte[43];
                    if (newMeterRateList1.size() == 38) {
                        newMeterRateList1.remove(9);
                        newMeterRateList1.remove(newMeterRateList1.size() - 1);
                        newMeterRateList1.remove(newMeterRateList1.size() - 1);
                        newMeterRateList1.add((byte) 0x00);
                        newMeterRateList1.add((byte) 0x00);
                        newMeterRateList1.add((byte) 0x00);
                        newMeterRateList1.add((byte) 0x00);
                        newMeterRateList1.add((byte) 0x00);
                        newMeterRateList1.add((byte) 0x00);
                        newMeterRateList1.add((byte) 0x00);
                        newMeterRateList1.add((byte) 0x00);
                    }

                    Logger.i("PowerMeter===newMeterRateList2=====size=====" + newMeterRateList1.size());
                    if (newMeterRateList1.size() == 43) {
                        for (int i = 0; i < 43; i++) {
                            arrayByte[i] = newMeterRateList1.get(i);
                        }
                        timeLevel.setData(arrayByte);
                        Logger.i("PowerMeter===费率点信息=====size=====" + timeLevel.getLevel(9, 42));
                    }
                    getNewMeterOtherData();
                    break;
                case (byte) 0xCD://获取硬件时间
                    // Each field is a BCD byte, read in the order second, minute, hour, weekday,
                    // day, month, year from byte 12.
                    hardwareTime.setSec((byte) BCDtoInt(data[12]));
                    hardwareTime.setMin((byte) BCDtoInt(data[13]));
                    hardwareTime.setHour((byte) BCDtoInt(data[14]));
                    hardwareTime.setWeek((byte) BCDtoInt(data[15]));
                    hardwareTime.setDay((byte) BCDtoInt(data[16]));
                    hardwareTime.setMonth((byte) BCDtoInt(data[17]));
                    hardwareTime.setYear((byte) BCDtoInt(data[18]));
                    Logger.i("" + hardwareTime.toString());

                    getNewMeterRatePoint();
                    break;
                case (byte) 0xCB://获取相数
                    // The phase type arrives as a float and is truncated to an int; 1 or 4 means a
                    // single reading, any other value three.
                    byte[] re = {data[12], data[13], data[14], data[15]};
                    int phaseType = (int) byteToFloat(re);
                    if (phaseType == 1 || phaseType == 4) {
                        meterCount = 1;
                    } else {
                        meterCount = 3;
                    }
                    Logger.i("PowerMeter===phaseType========" + phaseType);

                    getNewMeterBase();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parser for the type-0 and type-1 chains, routed by the command in byte 9. Every case acts
     * only when the 0xF8 byte follows its selector bytes; otherwise, or for an unmatched selector,
     * it stores nothing and sends no request, so the round stops there.
     */
    private void setDataTo2010(byte[] data) {
        try {
            switch (data[9]) {
                case (byte) 0xE3://报警信息，更新缓存
                    // 0xE3 only updates the alert values in the cached summary and rewrites it in
                    // Hawk; it sends no further request.
                    if ((data[10] & 0xFF) == 0xF8) {
                        Logger.i("" + (data[11] & 0xFF) + "===========" + (data[12] & 0xFF));
                        alertType = data[11] & 0xFF;
                        actionType = data[12] & 0xFF;
                        if (Hawk.contains("EnergyMeterActivityEntity_" + currentDbName)) {
                            EnergyMeterActivityEntity energyMeterActivityEntity = Hawk.get("EnergyMeterActivityEntity_" + currentDbName);
                            energyMeterActivityEntity.setAlertType(alertType);
                            energyMeterActivityEntity.setActionType(actionType);

                            Hawk.delete("EnergyMeterActivityEntity_" + currentDbName);
                            Hawk.put("EnergyMeterActivityEntity_" + currentDbName, energyMeterActivityEntity);
                        }
                    }
                    break;
                case (byte) 0xE2://报警信息
                    // The reply to initLunaData: keeps the alert values, then asks for the meter
                    // addresses.
                    if ((data[10] & 0xFF) == 0xF8) {
                        Logger.i("" + (data[11] & 0xFF) + "===========" + (data[12] & 0xFF));
                        alertType = data[11] & 0xFF;
                        actionType = data[12] & 0xFF;
                        getDeviceType();
                    }
                    break;
                case 0x01://获取电表基本信息
                    if ((data[10] & 0xFF) == 0xF8) {
                        Logger.i("PowerMeter===收到live详细信息===isOneOrThree==" + meterCount);
                        // Offset 11 starts after the command at 9 and the 0xF8 byte at 10; p1, p2
                        // and p3 are read as voltage, current and power.
                        basicData.setByteBuffer(ByteBuffer.wrap(data), 11);
                        if (meterCount == 1) {
                            voltagData = String.valueOf(new DecimalFormat("0.0").format(Math.round(basicData.p1.get() * 10) / 10.0F) + "");
                            electricData = String.valueOf(new DecimalFormat("0.0").format(Math.round(basicData.p2.get() * 10) / 10.0F) + "");
                            // Power is rounded and divided by 1000 for three decimals, e.g. 1534.6
                            // becomes 1535 and then 1.535.
                            powerData = String.valueOf(new DecimalFormat("0.000").format(Math.round(basicData.p3.get()) / 1000.0F) + "");
                            Logger.d("PowerMeter===" + "voltagData==" + voltagData);
                            Logger.d("PowerMeter===" + "electricData==" + electricData);
                            Logger.d("PowerMeter===" + "powerData==" + powerData);

                            tvHomeEnergyMeterLive01.setText(voltagData);
                            tvHomeEnergyMeterLive02.setText(electricData);

                            // A single meter goes straight to the clock request; currentMeterIndex
                            // stays 0.
                            getDeviceTime();
                        } else if (meterCount == 3) {
                            // The first meter's answer starts the round's totals again
                            if (currentMeterIndex == 0) {
                                voltage = electric = power = 0;
                            }
                            // The index moves before the reading is stored, so the first meter's
                            // values go to the channel-1 fields and the loop ends when the index
                            // reaches 3.
                            currentMeterIndex++;

                            voltage += Math.round(basicData.p1.get() * 10) / 10.0F;
                            electric += Math.round(basicData.p2.get() * 10) / 10.0F;
                            power += Math.round(basicData.p3.get()) / 1000.0F;
                            if (currentMeterIndex == 1) {
                                priceChannel1 = Math.round(basicData.getData(2));
                                levelPowerChannel1 = Math.round(basicData.getData(2) * 30 * 24);
                                Logger.i("PowerMeter===收到live详细信息==========priceChannel1====" + priceChannel1 + "===levelPowerChannel1====" + levelPowerChannel1);
                            } else if (currentMeterIndex == 2) {
                                priceChannel2 = Math.round(basicData.getData(2));
                                levelPowerChannel2 = Math.round(basicData.getData(2) * 30 * 24);
                                Logger.i("PowerMeter===收到live详细信息==========priceChannel1====" + priceChannel2 + "===levelPowerChannel1====" + levelPowerChannel2);
                            } else if (currentMeterIndex == 3) {
                                priceChannel3 = Math.round(basicData.getData(2));
                                levelPowerChannel3 = Math.round(basicData.getData(2) * 30 * 24);
                                Logger.i("PowerMeter===收到live详细信息==========priceChannel1====" + priceChannel3 + "===levelPowerChannel1====" + levelPowerChannel3);
                            }
                            if (currentMeterIndex < 3) {
                                getVoltageData();
                            } else {
                                // Voltage is the mean of the three rounded readings, current and
                                // power their sums.
                                voltagData = String.valueOf(new DecimalFormat("0.0").format(voltage / 3.0F) + "");
                                electricData = String.valueOf(new DecimalFormat("0.0").format(electric) + "");
                                powerData = String.valueOf(new DecimalFormat("0.000").format(power) + "");

                                tvHomeEnergyMeterLive01.setText(voltagData);
                                tvHomeEnergyMeterLive02.setText(electricData);

                                // The clock is asked only after all three meters have answered.
                                getDeviceTime();
                            }
                        }
                    }
                    break;
                case (byte) 0xDC://获取月租
                    switch (data[10] & 0xFF) {
                        case 0x00:
                            if ((data[11] & 0xFF) == 0xF8) {
                                summerData.setStart(data[12]);
                                summerData.setEnd(data[13]);
                                Logger.i("PowerMeter===夏天时间段信息: " + summerData.toString() + summerData.isSummer(10));
                                initOtherData1();
                            }
                            break;
                        case 0x01:
                            if ((data[11] & 0xFF) == 0xF8) {
                                // Rent is parsed after the command at 9, the selector at 10 and
                                // the 0xF8 byte at 11.
                                monthRent.setByteBuffer(ByteBuffer.wrap(data), 12);
                                Logger.i("PowerMeter===月租:  " + monthRent.p1.get());
                                initOtherData2();
                            }
                            break;
                        case 0x02:
                            if ((data[11] & 0xFF) == 0xF8) {
                                priceType = data[12];
                                Logger.i("" + priceType);
                                initOtherData3();
                            }
                            break;
                    }
                    break;
                case (byte) 0xD4://获取价格
                    switch (data[10] & 0xFF) {
                        case 0x00:
                            switch (data[11] & 0xFF) {
                                case 0x00:
                                    if ((data[12] & 0xFF) == 0xF8) {
                                        resLovePriceData(0, data);
                                        Logger.i("PowerMeter===Luna夏天价格1");
                                        initOtherData4();
                                    }
                                    break;
                                case 0x01:
                                    if ((data[12] & 0xFF) == 0xF8) {
                                        resLovePriceData(1, data);
                                        Logger.i("PowerMeter===Luna夏天价格2");
                                        initOtherData5();
                                    }
                                    break;
                                case 0x02:
                                    if ((data[12] & 0xFF) == 0xF8) {
                                        // The unit is bytes 13 to 15 taken as they are, zero bytes
                                        // included.
                                        byte[] arrayByte = new byte[3];
                                        for (int i = 0; i < arrayByte.length; i++) {
                                            arrayByte[i] = data[13 + i];
                                        }
                                        priceUnit = new String(arrayByte);
                                        Logger.i("PowerMeter===Luna价格单位-夏天: " + priceUnit);
                                        // Both unit replies, summer and winter, lead to the summer
                                        // threshold request.
                                        initOtherData8();
                                    }
                                    break;
                            }
                            break;
                        case 0x01:
                            switch (data[11] & 0xFF) {
                                case 0x00:
                                    if ((data[12] & 0xFF) == 0xF8) {
                                        resLovePriceData(2, data);
                                        Logger.i("PowerMeter===Luna冬天价格1");
                                        initOtherData6();
                                    }
                                    break;
                                case 0x01:
                                    if ((data[12] & 0xFF) == 0xF8) {
                                        resLovePriceData(3, data);
                                        Logger.i("PowerMeter===Luna冬天价格2");
                                        initOtherData7();
                                    }
                                    break;
                                case 0x02:
                                    if ((data[12] & 0xFF) == 0xF8) {
                                        byte[] arrayByte = new byte[3];
                                        for (int i = 0; i < arrayByte.length; i++) {
                                            arrayByte[i] = data[13 + i];
                                        }
                                        priceUnit = new String(arrayByte);
                                        Logger.i("PowerMeter===Luna价格单位-冬天: " + priceUnit);
                                        initOtherData8();
                                    }
                                    break;
                            }
                            break;
                    }
                    break;
                case (byte) 0xD8://获取电量梯度信息
                    switch (data[10] & 0xFF) {
                        case 0x00:
                            if ((data[11] & 0xFF) == 0xF8) {
                                // Big-endian 16-bit thresholds from bytes 12 to 17, high byte
                                // first.
                                priceLevel.setSummer_level_1((data[12] & 0xFF) * 256 + (data[13] & 0xFF));
                                priceLevel.setSummer_level_2((data[14] & 0xFF) * 256 + (data[15] & 0xFF));
                                priceLevel.setSummer_level_3((data[16] & 0xFF) * 256 + (data[17] & 0xFF));
                                Logger.i("PowerMeter===luna==第一用电量梯度: ==" + (data[12] * 256 + data[13]) + "==第二用电量梯度: ==" + (data[14] * 256 + data[15]) + "==第三用电量梯度: ==" + (data[16] * 256 + data[17]) + "==夏季用电量梯度：==" + priceLevel.toString());
                                initOtherData9();
                            }
                            break;
                        case 0x01:
                            if ((data[11] & 0xFF) == 0xF8) {
                                priceLevel.setWinter_level_1((data[12] & 0xFF) * 256 + (data[13] & 0xFF));
                                priceLevel.setWinter_level_2((data[14] & 0xFF) * 256 + (data[15] & 0xFF));
                                priceLevel.setWinter_level_3((data[16] & 0xFF) * 256 + (data[17] & 0xFF));
                                Logger.i("PowerMeter===luna==第一用电量梯度: ==" + (data[12] * 256 + data[13]) + "==第二用电量梯度: ==" + (data[14] * 256 + data[15]) + "==第三用电量梯度: ==" + (data[16] * 256 + data[17]) + "==冬季用电量梯度：==" + priceLevel.toString());
                                // Leaves the price chain and starts the rate-point and month loop
                                // at meter 0.
                                currentMeterIndex = 0;
                                getTimeRatePoint();
                            }
                            break;
                    }
                    break;
                case (byte) 0xC9://费率点信息
                    if ((data[10] & 0xFF) == 0xF8) {
                        // The whole raw reply goes to timeLevel; the month loop starts 500 ms
                        // later through the handler's what 3, so the throttle there applies.
                        timeLevel.setData(data);
                        Logger.i("PowerMeter===费率点信息=====size=====" + timeLevel.getLevel(9, 42));
                        Message msgCmd = handlerEnergyMeter.obtainMessage();
                        msgCmd.what = 3;
                        handlerEnergyMeter.sendMessageDelayed(msgCmd, 500);
                    }
                    break;
                case (byte) 0xD2://电表地址
                    if ((data[10] & 0xFF) == 0xF8) {
                        if ((data[11] & 0xFF) == 1) {
                            Logger.i("PowerMeter===收到单个电表地址详细信息");
                            meterCount = 1;
                            // Addresses are masked to 0 to 255; a count other than 1 or 3 keeps
                            // the 255 slots from initLoading but still saves them and starts the
                            // live loop.
                            subnetIDPowerMeter[0] = data[12] & 0xFF;
                            deviceIDPowerMeter[0] = data[13] & 0xFF;
                        } else if ((data[11] & 0xFF) == 3) {
                            Logger.i("PowerMeter===收到三个电表地址详细信息");
                            meterCount = 3;
                            subnetIDPowerMeter[0] = data[12] & 0xFF;
                            deviceIDPowerMeter[0] = data[13] & 0xFF;
                            subnetIDPowerMeter[1] = data[14] & 0xFF;
                            deviceIDPowerMeter[1] = data[15] & 0xFF;
                            subnetIDPowerMeter[2] = data[16] & 0xFF;
                            deviceIDPowerMeter[2] = data[17] & 0xFF;
                        }
                        saveChannelData();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Month-loop parser: the code echoed in byte 9, from 3 to 15, stores historyMonth[code − 3]
     * and asks for code + 1, until code 15 finishes the meter. A reply without the 0xF8 byte at
     * 10, or a code outside 3 to 15, sends nothing and ends the loop.
     */
    private void setDataOfMonthTo2010(byte[] data) {
        try {
            switch (data[9]) {
                case 3:
                    if ((data[10] & 0xFF) == 0xF8) {
                        resLoveHistoryData(0, data);
                        Logger.i("PowerMeter==当前月");
                        getMonthData(4);
                    }
                    break;
                case 4:
                    if ((data[10] & 0xFF) == 0xF8) {
                        resLoveHistoryData(1, data);
                        Logger.i("PowerMeter==上1个月===" + Hawk.contains("EnergyMeterActivityEntity_" + currentDbName));

                        // With one meter and a cached summary, only the current and previous
                        // snapshots are needed: the five current-month figures are recomputed, the
                        // cached twelve-month list is reused and codes 5 to 15 are skipped; the
                        // updated entity is shown but not stored back.
                        if (meterCount == 1 && Hawk.contains("EnergyMeterActivityEntity_" + currentDbName)) {
                            Logger.i("PowerMeter==当前数据走缓存");

                            float priceChannelAll = 0, levelPowerChannelAll = 0, currentMonthPercentAll = 0, currentMonthKwhAll = 0, currentMonthMonthAll = 0;
                            priceChannelAll = Math.round(basicData.getData(2) * getPrice()) * 1.0F / 1000.0F;
                            levelPowerChannelAll = Math.round(basicData.getData(2) * 30 * 24 / getFirstLevelPower()) / 10.0F;
                            currentMonthPercentAll = Math.round(((historyMonth[0].getData(0) - historyMonth[1].getData(0)) / getFirstLevelPower() * 1000.0F)) / 10.0F;
                            currentMonthKwhAll = Math.round((historyMonth[0].getData(0) - historyMonth[1].getData(0)) * 10) / 10.0F;
                            currentMonthMonthAll = Math.round((getMonthPrice(0) + monthRent.getData(0)) * 10) / 10.0F;
                            EnergyMeterActivityEntity energyMeterActivityEntity = Hawk.get("EnergyMeterActivityEntity_" + currentDbName);
                            energyMeterActivityEntity.setPriceChannelAll(priceChannelAll);
                            energyMeterActivityEntity.setLevelPowerChannelAll(levelPowerChannelAll);
                            energyMeterActivityEntity.setCurrentMonthPercentAll(currentMonthPercentAll);
                            energyMeterActivityEntity.setCurrentMonthKwhAll(currentMonthKwhAll);
                            energyMeterActivityEntity.setCurrentMonthMonthAll(currentMonthMonthAll);
                            energyMeterEntityArrayList.clear();
                            energyMeterEntityArrayList.addAll(energyMeterActivityEntity.getEnergyMeterEntityArrayList());
                            setEndData(energyMeterActivityEntity);
                        } else {
                            // Without the shortcut every remaining month is read, one reply at a
                            // time.
                            getMonthData(5);
                        }
                    }
                    break;
                case 5:
                    if ((data[10] & 0xFF) == 0xF8) {
                        resLoveHistoryData(2, data);
                        Logger.i("PowerMeter==上2个月");
                        getMonthData(6);
                    }
                    break;
                case 6:
                    if ((data[10] & 0xFF) == 0xF8) {
                        resLoveHistoryData(3, data);
                        Logger.i("PowerMeter==上3个月");
                        getMonthData(7);
                    }
                    break;
                case 7:
                    if ((data[10] & 0xFF) == 0xF8) {
                        resLoveHistoryData(4, data);
                        Logger.i("PowerMeter==上4个月");
                        getMonthData(8);
                    }
                    break;
                case 8:
                    if ((data[10] & 0xFF) == 0xF8) {
                        resLoveHistoryData(5, data);
                        Logger.i("PowerMeter==上5个月");
                        getMonthData(9);
                    }
                    break;
                case 9:
                    if ((data[10] & 0xFF) == 0xF8) {
                        resLoveHistoryData(6, data);
                        Logger.i("PowerMeter==上6个月");
                        getMonthData(10);
                    }
                    break;
                case 10:
                    if ((data[10] & 0xFF) == 0xF8) {
                        resLoveHistoryData(7, data);
                        Logger.i("PowerMeter==上7个月");
                        getMonthData(11);
                    }
                    break;
                case 11:
                    if ((data[10] & 0xFF) == 0xF8) {
                        resLoveHistoryData(8, data);
                        Logger.i("PowerMeter==上8个月");
                        getMonthData(12);
                    }
                    break;
                case 12:
                    if ((data[10] & 0xFF) == 0xF8) {
                        resLoveHistoryData(9, data);
                        Logger.i("PowerMeter==上9个月");
                        getMonthData(13);
                    }
                    break;
                case 13:
                    if ((data[10] & 0xFF) == 0xF8) {
                        resLoveHistoryData(10, data);
                        Logger.i("PowerMeter==上10个月");
                        getMonthData(14);
                    }
                    break;
                case 14:
                    if ((data[10] & 0xFF) == 0xF8) {
                        resLoveHistoryData(11, data);
                        Logger.i("PowerMeter==上11个月");
                        getMonthData(15);
                    }
                    break;
                case 15:
                    if ((data[10] & 0xFF) == 0xF8) {
                        resLoveHistoryData(12, data);
                        Logger.i("PowerMeter==上12个月");
                        // After month 15 the current meter is done: one meter builds its summary
                        // now, three meters store this meter's figures and go on to the next
                        // meter's rate points until all three are in.
                        if (meterCount == 1) {
                            oneChannel();
                        } else if (meterCount == 3) {
                            Logger.i("PowerMeter==isThreePosition==" + currentMeterIndex);
                            threeChannel();
                            // Moved only after threeChannel has stored this meter's figures, since
                            // threeChannel picks its fields by the index.
                            currentMeterIndex++;
                            if (currentMeterIndex < 3) {
                                Logger.i("");
                                getTimeRatePoint();
                            } else {
                                float priceChannelAll = 0, levelPowerChannelAll = 0, currentMonthPercentAll = 0, currentMonthKwhAll = 0, currentMonthMonthAll = 0;
                                // Meter totals are plain sums of the per-meter figures, and rent
                                // is added once to the month cost.
                                priceChannelAll = priceChannel1 + priceChannel2 + priceChannel3;
                                levelPowerChannelAll = levelPowerChannel1 + levelPowerChannel2 + levelPowerChannel3;
                                currentMonthPercentAll = currentMonthPercent1 + currentMonthPercent2 + currentMonthPercent3;
                                currentMonthKwhAll = currentMonthKwh1 + currentMonthKwh2 + currentMonthKwh3;
                                currentMonthMonthAll = currentMonthMonth1 + currentMonthMonth2 + currentMonthMonth3 + monthRent.getData(0);
                                Logger.i("PowerMeter========计算结果===priceChannel1===" + priceChannel1 + "===priceChannel2===" + priceChannel2 + "===priceChannel3===" + priceChannel3 + "===priceChannelAll===" + priceChannelAll);

                                energyMeterEntityArrayList.clear();
                                for (int j = 0; j < 12; j++) {
                                    // A month's cost is the three meters' costs plus one rent, and
                                    // its percent the sum of the three percentages; no consumption
                                    // value is set on these entries.
                                    float monthLevelPrice = priceChannelList1.get(j) + priceChannelList2.get(j) + priceChannelList3.get(j) + monthRent.getData(0);
                                    float monthLevelPercent = percentChannelList1.get(j) + percentChannelList2.get(j) + percentChannelList3.get(j);
                                    EnergyMeterEntity energyMeterEntity = new EnergyMeterEntity();
                                    energyMeterEntity.setIndex((hardwareTime.getMonth() - j + 24) % 12);
                                    Logger.i("PowerMeter===如果是NaN============" + monthLevelPrice);
                                    if (Double.isNaN(monthLevelPrice)) {
                                        energyMeterEntity.setPrice(0);
                                    } else {
                                        energyMeterEntity.setPrice(monthLevelPrice);
                                    }
                                    energyMeterEntity.setPercent(monthLevelPercent);
                                    energyMeterEntityArrayList.add(energyMeterEntity);
                                    Logger.i("PowerMeter===" + "" + energyMeterEntity.getIndex() + "" + energyMeterEntity.getPrice() + "" + energyMeterEntity.getPercent());
                                }

                                EnergyMeterActivityEntity energyMeterActivityEntity = new EnergyMeterActivityEntity();
                                energyMeterActivityEntity.setAlertType(alertType);
                                energyMeterActivityEntity.setActionType(actionType);
                                energyMeterActivityEntity.setPriceChannelAll(priceChannelAll);
                                energyMeterActivityEntity.setLevelPowerChannelAll(levelPowerChannelAll);
                                energyMeterActivityEntity.setCurrentMonthPercentAll(currentMonthPercentAll);
                                energyMeterActivityEntity.setCurrentMonthKwhAll(currentMonthKwhAll);
                                energyMeterActivityEntity.setCurrentMonthMonthAll(currentMonthMonthAll);
                                energyMeterActivityEntity.setPriceUnit(priceUnit);
                                energyMeterActivityEntity.setHardwareTime(hardwareTime);
                                energyMeterActivityEntity.setVoltagData(voltagData);
                                energyMeterActivityEntity.setElectricData(electricData);
                                energyMeterActivityEntity.setPowerData(powerData);
                                energyMeterActivityEntity.setEnergyMeterEntityArrayList(energyMeterEntityArrayList);
                                setEndData(energyMeterActivityEntity);

                                // Delete then put replaces the cached three-meter summary under
                                // the current database key.
                                if (Hawk.contains("EnergyMeterActivityEntity_" + currentDbName)) {
                                    Hawk.delete("EnergyMeterActivityEntity_" + currentDbName);
                                }
                                Hawk.put("EnergyMeterActivityEntity_" + currentDbName, energyMeterActivityEntity);
                                Logger.i("");
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the DA00 clock reply: with the 0xF8 byte at 9, bytes 10 to 16 are stored as year,
     * month, day, hour, minute, second and weekday, taken raw rather than decoded from BCD as in
     * the 0xCD path. Type 0 then continues with the meter's price chain, any other type with the
     * stored ladder prices.
     */
    private void setDataToDA00(byte[] data) {
        if ((data[9] & 0xFF) == 0xF8) {
            hardwareTime.setYear(data[10]);
            hardwareTime.setMonth(data[11]);
            hardwareTime.setDay(data[12]);
            hardwareTime.setHour(data[13]);
            hardwareTime.setMin(data[14]);
            hardwareTime.setSec(data[15]);
            hardwareTime.setWeek(data[16]);
            Logger.i("" + hardwareTime.toString());

            if (homePowerMeterEntityList.get(0).getType() == 0) {
                Logger.i("");
                initOtherData();
            } else {
                Logger.i("");
                initOtherDataDevice();
            }
        }
    }

    /**
     * Shows a summary: labels for this month's use and cost and the twelve-month chart, but only
     * when every checked figure is 0 or more. NaN fails each comparison, so a NaN figure shows
     * Unknow, while a NaN percent passes because Math.round(NaN) is 0. The list must hold at least
     * four entries; otherwise get(3) throws, the exception is printed, and finishRefresh in the
     * same try is not reached.
     */
    private void setEndData(EnergyMeterActivityEntity energyMeterActivityEntity) {

        try {
            if (energyMeterActivityEntity.getCurrentMonthPercentAll() >= 0
                    && energyMeterActivityEntity.getCurrentMonthKwhAll() >= 0
                    && energyMeterActivityEntity.getCurrentMonthMonthAll() >= 0
                    && Math.round(energyMeterActivityEntity.getEnergyMeterEntityArrayList().get(3).getPercent()) >= 0
                    && Math.round(energyMeterActivityEntity.getEnergyMeterEntityArrayList().get(2).getPercent()) >= 0
                    && Math.round(energyMeterActivityEntity.getEnergyMeterEntityArrayList().get(1).getPercent()) >= 0
                    && energyMeterActivityEntity.getPriceChannelAll() >= 0
                    && energyMeterActivityEntity.getLevelPowerChannelAll() >= 0) {

                // One decimal for both labels, with the price unit appended to the cost.
                tvHomeEnergyMeterCurrentMonth02.setText("" + new DecimalFormat("0.0").format(energyMeterActivityEntity.getCurrentMonthKwhAll()));
                tvHomeEnergyMeterCurrentMonth03.setText(String.valueOf(new DecimalFormat("0.0").format(energyMeterActivityEntity.getCurrentMonthMonthAll()) + energyMeterActivityEntity.getPriceUnit()));

                Object[] dataAllList = new Object[12];
                if (12 == energyMeterActivityEntity.getEnergyMeterEntityArrayList().size()) {
                    Logger.d("PowerMeter===" + "dataAllList==================================");
                    // The list runs from the current month backward, so reading it from index 11
                    // down puts the oldest month first, matching getAllMonthArray, which ends at
                    // the current month. If the list is not twelve long the array stays all null.
                    for (int i = 0; i < energyMeterActivityEntity.getEnergyMeterEntityArrayList().size(); i++) {
                        dataAllList[i] = energyMeterActivityEntity.getEnergyMeterEntityArrayList().get(11 - i).getDataKMH();
                        Logger.d("PowerMeter===" + "dataAllList==========" + dataAllList[i]);
                    }
                }
                aAChartView.aa_drawChartWithChartModel(configureAreaChartThreshold(dataAllList));

                // The chart is made visible 500 ms after drawing, through handlerData.
                Message msgControl = handlerData.obtainMessage();
                msgControl.what = 0;
                handlerData.sendMessageDelayed(msgControl, 500);
            } else {
                tvHomeEnergyMeterCurrentMonth02.setText("Unknow");
                tvHomeEnergyMeterCurrentMonth03.setText("Unknow");
            }
            if (sflHomeEnergyMeter != null) {
                sflHomeEnergyMeter.finishRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only what 0 is handled; the null check covers a view that is gone when the delayed message
     * arrives.
     */
    private Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (aAChartView != null) {
                    aAChartView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * 区域折线图
     */
    private static AAChartModel configureAreaChartThreshold(Object[] dataArr) {
        // The gradient runs top to bottom from the line colour at 0.6 opacity to 0.2; the chart
        // has one series with threshold 0, so the fill reaches down to zero, and dataArr must
        // follow the order of getAllMonthArray's twelve categories.
        Map<String, Object> gradientColorDic = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom,
                "rgba(227,81,81,0.6)",
                "rgba(227,81,81,0.2)"
        );
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("area")
                .xAxisGridLineWidth(0)
                .yAxisGridLineWidth(0)
                .categories(getAllMonthArray())
                .dataLabelsEnabled(true)
                .markerRadius(1)
                .backgroundColor("")
                .axesTextColor("")
                .tooltipValueSuffix("")
                .markerSymbol("circle")
                .markerSymbolStyle("innerBlank")
                .legendEnabled(false)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("Consumption")
                                .threshold(0)
                                .data(dataArr)
                                .lineWidth(2)
                                .color("rgba(227,81,81,1)")
                                .fillColor(gradientColorDic)
                });
        return aaChartModel;
    }

    /**
     * Twelve month labels from the device calendar, not the meter clock: starting at the current
     * month, each step moves one month forward before reading, so the first label is the month
     * after this one and the last is this month. Only May, July and December get text; every other
     * month gets an empty label.
     */
    private static String[] getAllMonthArray() {
        List<Integer> month = new ArrayList<Integer>();
        String[] monthArr = new String[12];
        Calendar c = Calendar.getInstance();
        Logger.d("logger===water=============================================月份");
        c.set(Calendar.MONTH, c.get(Calendar.MONTH));
        // From the 1st, so that stepping a month on the 29th to 31st skips none
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 12; i++) {
            c.set(Calendar.MONTH, c.get(Calendar.MONTH) + 1);
            int monthNum;
            // Calendar months run 0 to 11, so adding one gives 1 to 12; month 11 maps to 12 by
            // either branch.
            if (c.get(Calendar.MONTH) == 11) {
                monthNum = 12;
            } else {
                monthNum = c.get(Calendar.MONTH) + 1;
            }
            month.add(monthNum);
            Logger.d("logger===water===月份===" + monthNum);
        }
        String resultMonth = "";
        for (int i = 0; i < month.size(); i++) {
            switch (month.get(i)) {
                case 1:
                    resultMonth = "";
                    break;
                case 2:
                    resultMonth = "";
                    break;
                case 3:
                    resultMonth = "";
                    break;
                case 4:
                    resultMonth = "";
                    break;
                case 5:
                    resultMonth = "May";
                    break;
                case 6:
                    resultMonth = "";
                    break;
                case 7:
                    resultMonth = "July";
                    break;
                case 8:
                    resultMonth = "";
                    break;
                case 9:
                    resultMonth = "";
                    break;
                case 10:
                    resultMonth = "";
                    break;
                case 11:
                    resultMonth = "";
                    break;
                case 12:
                    resultMonth = "Dec";
                    break;
                default:
                    resultMonth = "";
                    break;
            }
            monthArr[i] = resultMonth;
            Logger.d("logger===water===month==========" + month.get(i) + "===" + resultMonth);
        }
        return monthArr;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_energy_meter;
    }

    /**
     * Leaving the view posts that Main is visible again, clears the shared CurrentUdpState.isRun
     * flag, disconnects the shared UDP client and posts a HomeEnergyMeterControl event with true.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().post(HomeIsVisible.getInstance("Main"));
        CurrentUdpState.isRun = false;
        UdpClient.getInstance().disconnect();
        EventBus.getDefault().post(HomeEnergyMeterControl.getInstance(true));
    }
}
