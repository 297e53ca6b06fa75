/*
 * Shows one row per stored water-manager record and fills each row from UDP replies. initData
 * builds the row list from the DAO, then starts a refresh whose listener, getData, sends queries
 * on a background thread for each configured tank, temperature sensor and meter. Replies arrive as
 * EventBus events on the main thread. The handlers match the subnet and device bytes at indexes 1
 * and 2 against each row, update the matching rows, and call setAdapter to redraw. Meter replies
 * are turned into twelve monthly usage figures.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManager;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManagerSelectDao;
import com.caldebex.smartcontrol.model.entity.WaterManagerEntity;
import com.caldebex.smartcontrol.model.entity.WaterMeterEntity;
import com.caldebex.smartcontrol.model.entity.WaterMeterMonthAndYearEntity;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2025Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE3E8Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdEF01Event;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.FileUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.adapter.HomeWaterManagerAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaterMeterFragment extends BaseProFragment {
    @BindView(R.id.rlvHomeWaterManager)
    RecyclerView rlvHomeWaterManager;
    @BindView(R.id.sflHomeWaterManager)
    SmartRefreshLayout sflHomeWaterManager;
    private HomeWaterManagerAdapter homeWaterManagerAdapter;

    /**
     * Year and month of the newest valid meter record from the last accepted meter reply. These
     * fields are shared by all rows and pick the twelve-month window in set2025.
     */
    private int cuYearTime = 0;
    private int cuMonthTime = 0;
    /**
     * The adapter is built on this same list, and setAdapter hands it over again. Handlers mutate
     * rows in place, so the list is cleared only in initData.
     */
    private final List<WaterManagerEntity> waterManagerEntityList = new ArrayList<>();

    /**
     * The argument is stored under the key "fromName".
     */
    public static WaterMeterFragment newInstance(String formName) {
        Bundle bundle = new Bundle();
        WaterMeterFragment fragment = new WaterMeterFragment();
        bundle.putString("fromName", formName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_meter;
    }

    @Override
    protected void initViews() {
        initData();
    }

    /**
     * The first call for each view creates the adapter and layout. Later calls only hand the list
     * over again.
     */
    private void setAdapter() {
        // The adapter is rebuilt when the RecyclerView has none, for example after the view is
        // recreated while the old adapter field survives.
        if (homeWaterManagerAdapter == null || rlvHomeWaterManager.getAdapter() == null) {
            homeWaterManagerAdapter = new HomeWaterManagerAdapter(waterManagerEntityList, getContext());
            rlvHomeWaterManager.setLayoutManager(new GridLayoutManager(getContext(), 1));
            rlvHomeWaterManager.setAdapter(homeWaterManagerAdapter);
        } else {
            homeWaterManagerAdapter.replaceData(waterManagerEntityList);
        }
    }

    /**
     * Rebuilds the rows from the stored records, then starts a refresh. Every later refresh calls
     * getData only and does not rebuild the rows.
     */
    private void initData() {
        List<tbl_WaterManager> waterManagerList = tbl_WaterManagerSelectDao.queryAll();
        waterManagerEntityList.clear();
        if (waterManagerList.size() > 0) {
            Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
            int year = ca.get(Calendar.YEAR);//获取年份
            int month = ca.get(Calendar.MONTH);//获取月份
            String year2 = String.valueOf(year);
            // Keeps the last two digits of the year, so 2024 becomes "24" and then 24.
            int yearLast = Integer.parseInt(year2.substring(2, 4));
            Logger.d("logger===Calendar===year===========" + yearLast);
            Logger.d("logger===Calendar===month==========" + month);
            for (int i = 0; i < waterManagerList.size(); i++) {
                // Calendar.MONTH counts from 0, so one is added to get months 1 to 12. Each row
                // starts with three -1 values and an empty 12-slot array until replies arrive.
                waterManagerEntityList.add(new WaterManagerEntity(waterManagerList.get(i), -1, -1, -1, yearLast, month + 1, new Object[12]));
            }
        }
        sflHomeWaterManager.autoRefresh();
        sflHomeWaterManager.setOnRefreshListener(refreshLayout -> getData());
    }

    /**
     * Re-reads the records and sends every query in record order. Replies come back later as
     * events, not as results of these calls.
     */
    private void getData() {
        List<tbl_WaterManager> waterManagerList = tbl_WaterManagerSelectDao.queryAll();
        if (waterManagerList.size() > 0) {
            new Thread(() -> {
                try {
                    for (int i = 0; i < waterManagerList.size(); i++) {
                        int waterTankSubnetID = waterManagerList.get(i).getWaterTankSubnetID();
                        int waterTankDeviceID = waterManagerList.get(i).getWaterTankDeviceID();
                        int waterTankChannel = waterManagerList.get(i).getWaterTankChannel();
                        int waterTempSubnetID = waterManagerList.get(i).getWaterTempSubnetID();
                        int waterTempDeviceID = waterManagerList.get(i).getWaterTempDeviceID();
                        int waterTempChannel = waterManagerList.get(i).getWaterTempChannel();
                        int waterMeterSubnetID = waterManagerList.get(i).getWaterMeterSubnetID();
                        int waterMeterDeviceID = waterManagerList.get(i).getWaterMeterDeviceID();
                        int waterMeterChannel = waterManagerList.get(i).getWaterMeterChannel();

                        // An address with any zero part counts as not configured, so no query is
                        // sent for it.
                        if (!StringUtils.isEmpty(String.valueOf(waterTankSubnetID)) && waterTankSubnetID != 0 &&
                                !StringUtils.isEmpty(String.valueOf(waterTankDeviceID)) && waterTankDeviceID != 0 &&
                                !StringUtils.isEmpty(String.valueOf(waterTankChannel)) && waterTankChannel != 0) {
                            // The tank query carries only subnet and device. The channel is used
                            // later in setEF01 to pick the value out of the reply.
                            UdpClient.getInstance().sendDataToEF01WaterTank(waterTankSubnetID, waterTankDeviceID);
                        }
                        if (!StringUtils.isEmpty(String.valueOf(waterTempSubnetID)) && waterTempSubnetID != 0 &&
                                !StringUtils.isEmpty(String.valueOf(waterTempDeviceID)) && waterTempDeviceID != 0 &&
                                !StringUtils.isEmpty(String.valueOf(waterTempChannel)) && waterTempChannel != 0) {
                            byte[] dry = new byte[]{0x00};
                            UdpClient.getInstance().sendDataToE3E8WaterTemp(waterTempSubnetID, waterTempDeviceID, dry);
                        }
                        if (!StringUtils.isEmpty(String.valueOf(waterMeterSubnetID)) && waterMeterSubnetID != 0 &&
                                !StringUtils.isEmpty(String.valueOf(waterMeterDeviceID)) && waterMeterDeviceID != 0 &&
                                !StringUtils.isEmpty(String.valueOf(waterMeterChannel)) && waterMeterChannel != 0) {
                            // The meter request is the command type 0x60 plus the channel. set2025
                            // only accepts replies that echo 0x60 at index 9.
                            int CmdType = 0x60;
                            byte[] arrayIn = new byte[]{(byte) CmdType, (byte) waterMeterChannel};
                            UdpClient.getInstance().sendDataTo2024WaterMeter(waterMeterSubnetID, waterMeterDeviceID, arrayIn);
                        }
                    }
                    if (null != sflHomeWaterManager)
                        sflHomeWaterManager.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } else {
            // With no records there is nothing to send, so the refresh ends at once.
            if (null != sflHomeWaterManager)
                sflHomeWaterManager.finishRefresh();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdEF01EventData(CmdEF01Event event) {
        // A null command means no reply was received, so a lost-device toast names the subnet and
        // device instead.
        if (event.getCmd() != null) {
            setEF01(event.getCmd());
        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    public void setEF01(byte[] arrayByte) {
        // Indexes 1 and 2 are read below, so shorter replies are ignored.
        if (arrayByte.length < 3) {
            return;
        }
        for (int j = 0; j < waterManagerEntityList.size(); j++) {
            // Bytes are masked with 0xFF so they compare as 0 to 255 against the stored IDs. Every
            // matching row is updated, not just the first.
            if (waterManagerEntityList.get(j).getTbl_waterManager().getWaterTankSubnetID() == (arrayByte[1] & 0xFF) &&
                    waterManagerEntityList.get(j).getTbl_waterManager().getWaterTankDeviceID() == (arrayByte[2] & 0xFF)) {
                int waterTankChannel = waterManagerEntityList.get(j).getTbl_waterManager().getWaterTankChannel();
                // The tank value sits at 9 plus the channel, so channel 1 reads index 10. A
                // channel pointing past the reply leaves the old value.
                if (isIndexInRange(arrayByte, 9 + waterTankChannel)) {
                    waterManagerEntityList.get(j).setWaterTankNum(arrayByte[9 + waterTankChannel] & 0xFF);
                }
            }
        }
        setAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE3E8EventData(CmdE3E8Event event) {
        if (event.getCmd() != null) {
            setE3E8(event.getCmd());
        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    public void setE3E8(byte[] arrayByte) {
        // Index 9 holds the temperature unit, so replies shorter than 10 bytes are ignored.
        if (arrayByte.length < 10) {
            return;
        }
        for (int j = 0; j < waterManagerEntityList.size(); j++) {
            if (waterManagerEntityList.get(j).getTbl_waterManager().getWaterTempSubnetID() == (arrayByte[1] & 0xFF) &&
                    waterManagerEntityList.get(j).getTbl_waterManager().getWaterTempDeviceID() == (arrayByte[2] & 0xFF)) {
                int tempDate = arrayByte[9] & 0xFF;//温度显示单位
                waterManagerEntityList.get(j).setWaterTempUnit(tempDate);
                int waterTempChannel = waterManagerEntityList.get(j).getTbl_waterManager().getWaterTempChannel();
                // Same layout as the tank reply: channel 2 reads index 11.
                if (isIndexInRange(arrayByte, 9 + waterTempChannel)) {
                    waterManagerEntityList.get(j).setWaterTempNum(arrayByte[9 + waterTempChannel] & 0xFF);
                }
            }
        }
        setAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2025EventData(Cmd2025Event event) {
        if (event.getCmd() != null) {
            set2025(event.getCmd());
        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    private boolean isIndexInRange(byte[] arrayByte, int index) {
        return index >= 0 && index < arrayByte.length;
    }

    /**
     * Parses a meter history reply into per-month usage for each matching row. Byte 11 is a
     * status: 0xf8 carries data, 0xf7 means lost connection, and 0xf5 or 0xf6 means an address
     * error.
     */
    private void set2025(byte[] arrayByte) {
        if (arrayByte.length < 10) {
            return;
        }
        Logger.d("water===arrayByte[0]==========" + (arrayByte[0] & 0xFF));
        Logger.d("water===arrayByte[9]==========" + (arrayByte[9] & 0xFF));
        // The reply is accepted only when byte 0 is 0x62, byte 9 echoes the 0x60 request type, and
        // byte 11 exists.
        if (arrayByte.length > 11 && arrayByte[0] == 0x62 && arrayByte[9] == 0x60) {
            // These are created once per reply. Raw readings go in the first list, and the usage
            // derived from them goes in the second.
            List<WaterMeterEntity> waterMeterEntityList = new ArrayList<>();
            List<WaterMeterEntity> waterMeterEntityLastList = new ArrayList<>();
            for (int j = 0; j < waterManagerEntityList.size(); j++) {
                if (waterManagerEntityList.get(j).getTbl_waterManager().getWaterMeterSubnetID() == (arrayByte[1] & 0xFF) &&
                        waterManagerEntityList.get(j).getTbl_waterManager().getWaterMeterDeviceID() == (arrayByte[2] & 0xFF)) {

                    if ((arrayByte[11] & 0xFF) == 0xf8) {
                        // Reads up to 14 records of six bytes from index 12: year, month, then a
                        // four-byte total. Parsing stops at the first record whose last byte is
                        // past the end. For example, a 30-byte reply yields 3 records, because the
                        // fourth would need index 35.
                        for (int i = 0; i < 14; i++) {
                            if (!isIndexInRange(arrayByte, 17 + 6 * i)) {
                                break;
                            }
                            int year = arrayByte[12 + 6 * i] & 0xFF;
                            int month = arrayByte[13 + 6 * i] & 0xFF;
                            int dOne = arrayByte[14 + 6 * i] & (0xFF);
                            int dTwo = arrayByte[15 + 6 * i] & (0xFF);
                            int dThree = arrayByte[16 + 6 * i] & (0xFF);
                            int dFour = arrayByte[17 + 6 * i] & (0xFF);
                            // The four bytes form a big-endian total, divided by 100 with integer
                            // division. For example, 00 00 30 39 gives 12345, so degrees is 123.
                            int degrees = (dFour + (dThree << 8) + (dTwo << 16) + (dOne << 24)) / 100;
                            Logger.d("logger===water=============================================");
                            Logger.d("logger===water===i================" + i);
                            Logger.d("logger===water===year=============" + year);
                            Logger.d("logger===water===month============" + month);
                            Logger.d("logger===water===degrees==========" + degrees);
                            // The first record sets the current year and month for the shared
                            // fields and the row. If that record has a zero year or month, a toast
                            // is shown and parsing stops. Its reading is filed under the following
                            // month, so year 24, month 12 becomes year 25, month 1. A zero reading
                            // is dropped.
                            if (i == 0) {
                                if (year != 0 && month != 0) {
                                    cuYearTime = year;
                                    cuMonthTime = month;
                                    waterManagerEntityList.get(j).setCuYearTime(year);
                                    waterManagerEntityList.get(j).setCuMonthTime(month);
                                } else {
                                    showToast("Failed to get data");
                                    break;
                                }
                                if (degrees != 0) {
                                    if (month == 12) {
                                        waterMeterEntityList.add(new WaterMeterEntity(year + 1, 1, degrees));
                                    } else {
                                        waterMeterEntityList.add(new WaterMeterEntity(year, month + 1, degrees));
                                    }
                                }
                            } else {
                                if (year != 0 && month != 0) {
                                    waterMeterEntityList.add(new WaterMeterEntity(year, month, degrees));
                                }
                            }
                        }
                        // Each reading is paired with the nearest strictly later reading. Usage is
                        // the later total minus this one, clamped to 0, and is filed under the
                        // month before the later reading. For example, 24/3 at 100 and 24/6 at 160
                        // give 60, filed under 24/5. A later 25/1 files under 24/12.
                        if (waterMeterEntityList.size() > 0) {
                            for (int i = 0; i < waterMeterEntityList.size(); i++) {
                                int year = waterMeterEntityList.get(i).getYear();
                                int month = waterMeterEntityList.get(i).getMonth();
                                Logger.d("logger===water================================================");
                                Logger.d("logger===water===年份===" + year);
                                Logger.d("logger===water===月份===" + month);
                                WaterMeterEntity waterMeterEntity = getGoodData(waterMeterEntityList, year, month);
                                if (waterMeterEntity != null) {
                                    Logger.d("logger===water===最近年份===" + waterMeterEntity.getYear());
                                    Logger.d("logger===water===最近月份===" + waterMeterEntity.getMonth());
                                    Logger.d("logger===water===用水量===" + waterMeterEntity.getDegreesInt());
                                    int goodYear = 0;
                                    int goodMonth = 0;
                                    int useWaterDegrees = waterMeterEntity.getDegreesInt() - waterMeterEntityList.get(i).getDegreesInt();
                                    if (waterMeterEntity.getMonth() == 1) {
                                        goodYear = waterMeterEntity.getYear() - 1;
                                        goodMonth = 12;
                                    } else {
                                        goodYear = waterMeterEntity.getYear();
                                        goodMonth = waterMeterEntity.getMonth() - 1;
                                    }
                                    if (useWaterDegrees < 0) {
                                        useWaterDegrees = 0;
                                    }
                                    waterMeterEntityLastList.add(new WaterMeterEntity(goodYear, goodMonth, useWaterDegrees));
                                    Logger.d("logger===water===匹配年份=========" + goodYear);
                                    Logger.d("logger===water===匹配月份=========" + goodMonth);
                                    Logger.d("logger===water===匹配水量=========" + useWaterDegrees);
                                }
                            }
                        }
                        // The month list comes from FileUtils for the shared current year and
                        // month. It is used only when it has exactly 12 entries. Each slot
                        // defaults to 0 and takes the usage with the same year and month; if
                        // several match, the last one wins.
                        List<WaterMeterMonthAndYearEntity> monthAndYearEntityList = FileUtils.getInstance().getCuMonthAndYear(cuYearTime, cuMonthTime);
                        if (monthAndYearEntityList.size() == 12) {
                            Logger.d("logger===water===waterMeterEntityLastList===" + waterMeterEntityLastList.size());
                            Object[] dataAll = new Object[12];
                            for (int i = 0; i < monthAndYearEntityList.size(); i++) {
                                int yearData = monthAndYearEntityList.get(i).getYear();
                                int monthData = monthAndYearEntityList.get(i).getMonth();
                                dataAll[i] = 0;
                                for (int k = 0; k < waterMeterEntityLastList.size(); k++) {
                                    int year = waterMeterEntityLastList.get(k).getYear();
                                    int month = waterMeterEntityLastList.get(k).getMonth();
                                    if (year == yearData && month == monthData) {
                                        dataAll[i] = waterMeterEntityLastList.get(k).getDegreesInt();
                                    }
                                }
                            }
                            // The row's chart array is replaced as a whole.
                            waterManagerEntityList.get(j).setDataAllList(dataAll);
                        }
                    } else if ((arrayByte[11] & 0xFF) == 0xf7) {
                        showToast("Lost connection");
                    } else if ((arrayByte[11] & 0xFF) == 0xf6 || (arrayByte[11] & 0xFF) == 0xf5) {
                        showToast("Address error");
                    }
                }
            }
            // The view is redrawn after any accepted 0x62/0x60 reply, even when no row matched.
            setAdapter();
        }
    }

    /**
     * Returns the entry closest after the target month, or null when none is later, as for the
     * newest reading. Ties keep the earlier entry in the list.
     */
    private WaterMeterEntity getGoodData(List<WaterMeterEntity> list, int yearD, int monthD) {
        WaterMeterEntity nearestEntry = null;
        int smallestDiff = Integer.MAX_VALUE;
        for (WaterMeterEntity entry : list) {
            if (entry.getYear() < yearD || (entry.getYear() == yearD && entry.getMonth() <= monthD)) {
                continue; // 跳过不晚于目标时间的条目
            }
            // The distance is in months. For example, target 24/11 and entry 25/2 give
            // (1*12)+(2-11) = 3.
            int yearDiff = entry.getYear() == yearD ? Math.abs(entry.getMonth() - monthD) : Math.abs((entry.getYear() - yearD) * 12 + (entry.getMonth() - monthD));
            if (yearDiff < smallestDiff) {
                smallestDiff = yearDiff;
                nearestEntry = entry;
            }
        }
        return nearestEntry;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posts HomeIsVisible with "Main" once this view is torn down.
        EventBus.getDefault().post(HomeIsVisible.getInstance("Main"));
    }

}
