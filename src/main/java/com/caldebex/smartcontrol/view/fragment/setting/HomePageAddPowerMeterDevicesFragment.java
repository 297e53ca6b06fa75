/*
 * Lets the user choose and configure one home page power meter of three kinds, and writes that
 * choice to Hawk storage under "tbl_power_meter_home" as the user edits it. On setup, initViews
 * reads the saved meters from tbl_PowerMeterSelectDao. It uses the first record's type to check a
 * radio button, shows the matching fields through setTypeData and fills them in, and only then
 * attaches listeners. After that, each radio change and each text edit calls saveLunaData,
 * saveDeviceData or save3PhaseMeterData. Each of these rebuilds the shared tbl_powerMeterList and
 * writes it back. The powerMeterType field, set by setTypeData, decides which save method the
 * shared ID and channel fields call. A refresh icon clears cached energy-meter keys in Hawk and
 * spins once.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_PowerMeter;
import com.caldebex.smartcontrol.model.dao.gen.tbl_PowerMeterSelectDao;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings screen for the home page meter; BaseFragment supplies the layout id and calls
 * initViews, where all state setup and listener wiring happens.
 */
public class HomePageAddPowerMeterDevicesFragment extends BaseFragment {

    /**
     * Holds the three meter-type buttons below; the id of the checked button drives the switch in
     * the change listener set up in initViews.
     */
    @BindView(R.id.rgHomeSettingAddPowerMeter)
    RadioGroup rgHomeSettingAddPowerMeter;
    @BindView(R.id.rbHomeSettingAddPowerMeterLuna)
    RadioButton rbHomeSettingAddPowerMeterLuna;
    @BindView(R.id.rbHomeSettingAddPowerMeterDevices)
    RadioButton rbHomeSettingAddPowerMeterDevices;
    @BindView(R.id.rbHomeSettingAddPowerMeter3PhaseMeter)
    RadioButton rbHomeSettingAddPowerMeter3PhaseMeter;

    @BindView(R.id.rlHomePageEnergyMeterRefresh)
    RelativeLayout rlHomePageEnergyMeterRefresh;//路由Luna01电表检索

    /**
     * The 01 subnet and device fields are read by all three save methods; the 02 and 03 fields
     * only matter to saveDeviceData, which joins all three with "_".
     */
    @BindView(R.id.etHomePageEnergyMeterSubnetID01)
    EditText etHomePageEnergyMeterSubnetID01;
    @BindView(R.id.etHomePageEnergyMeterSubnetID02)
    EditText etHomePageEnergyMeterSubnetID02;
    @BindView(R.id.etHomePageEnergyMeterSubnetID03)
    EditText etHomePageEnergyMeterSubnetID03;
    @BindView(R.id.etHomePageEnergyMeterDeviceID01)
    EditText etHomePageEnergyMeterDeviceID01;
    @BindView(R.id.etHomePageEnergyMeterDeviceID02)
    EditText etHomePageEnergyMeterDeviceID02;
    @BindView(R.id.etHomePageEnergyMeterDeviceID03)
    EditText etHomePageEnergyMeterDeviceID03;
    /**
     * The four price tiers, the unit and the three level thresholds are read only by
     * saveDeviceData and filled only when the stored type is 1.
     */
    @BindView(R.id.etDevicesPrice01)
    EditText etDevicesPrice01;
    @BindView(R.id.etDevicesPrice02)
    EditText etDevicesPrice02;
    @BindView(R.id.etDevicesPrice03)
    EditText etDevicesPrice03;
    @BindView(R.id.etDevicesPrice04)
    EditText etDevicesPrice04;
    @BindView(R.id.etDevicesPriceUnit)
    EditText etDevicesPriceUnit;
    @BindView(R.id.etDevicesLevel01)
    EditText etDevicesLevel01;
    @BindView(R.id.etDevicesLevel02)
    EditText etDevicesLevel02;
    @BindView(R.id.etDevicesLevel03)
    EditText etDevicesLevel03;
    /**
     * Rows 02 to 05 are shown only for type 1 by setTypeData; row 01 is never toggled here, so its
     * layout visibility always applies.
     */
    @BindView(R.id.llHomePageEnergyMeterDevices01)
    LinearLayout llHomePageEnergyMeterDevices01;
    @BindView(R.id.llHomePageEnergyMeterDevices02)
    LinearLayout llHomePageEnergyMeterDevices02;
    @BindView(R.id.llHomePageEnergyMeterDevices03)
    LinearLayout llHomePageEnergyMeterDevices03;
    @BindView(R.id.llHomePageEnergyMeterDevices04)
    LinearLayout llHomePageEnergyMeterDevices04;
    @BindView(R.id.llHomePageEnergyMeterDevices05)
    LinearLayout llHomePageEnergyMeterDevices05;
    /**
     * Channel input, visible only for the type 2 layout and saved only by save3PhaseMeterData.
     */
    @BindView(R.id.etHomePageEnergyMeterChannel01)
    EditText etHomePageEnergyMeterChannel01;
    @BindView(R.id.ivHomePageEnergyMeterRefresh)
    ImageView ivHomePageEnergyMeterRefresh;//电量界面的刷新按钮


    /**
     * Labels for the form; every one gets the font from FontsUtils, and tv06 to tv11 and tv13 are
     * also shown or hidden per meter type in setTypeData.
     */
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.tv04)
    TextView tv04;
    @BindView(R.id.tv05)
    TextView tv05;
    @BindView(R.id.tv06)
    TextView tv06;
    @BindView(R.id.tv07)
    TextView tv07;
    @BindView(R.id.tv08)
    TextView tv08;
    @BindView(R.id.tv09)
    TextView tv09;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;


    /**
     * Current meter type: 0 for the Luna meter, 1 for the multi-feeder meter, and 2 for the
     * three-phase meter. It is set by initViews and setTypeData and read by the text watchers to
     * pick a save method.
     */
    private int  powerMeterType=0;
    /**
     * Working list written to Hawk by every save method; each save clears it first, so after any
     * save it holds zero or one record. It starts as the DAO result when records exist.
     */
    private List<tbl_PowerMeter> tbl_powerMeterList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_power_meter_devices;
    }



    @Override
    protected void initViews() {
        // Applies the font helper to each of the thirteen labels before any visibility changes, so
        // hidden labels keep the font when they are shown later.
        FontsUtils.getInstance().setTwoFonts(tv01,getContext());
        FontsUtils.getInstance().setTwoFonts(tv02,getContext());
        FontsUtils.getInstance().setTwoFonts(tv03,getContext());
        FontsUtils.getInstance().setTwoFonts(tv04,getContext());
        FontsUtils.getInstance().setTwoFonts(tv05,getContext());
        FontsUtils.getInstance().setTwoFonts(tv06,getContext());
        FontsUtils.getInstance().setTwoFonts(tv07,getContext());
        FontsUtils.getInstance().setTwoFonts(tv08,getContext());
        FontsUtils.getInstance().setTwoFonts(tv09,getContext());
        FontsUtils.getInstance().setTwoFonts(tv10,getContext());
        FontsUtils.getInstance().setTwoFonts(tv11,getContext());
        FontsUtils.getInstance().setTwoFonts(tv12,getContext());
        FontsUtils.getInstance().setTwoFonts(tv13,getContext());

        //读取本地电量设备
        int powerMeterCount = tbl_PowerMeterSelectDao.queryAll().size();
        if (powerMeterCount > 0) {
            tbl_powerMeterList = tbl_PowerMeterSelectDao.queryAll();
            // Only the first stored record is used; its type picks the branch, and any value other
            // than 0 or 1 falls into the three-phase branch.
            int type = tbl_powerMeterList.get(0).getType();
            powerMeterType = type;

            if (type == 0) {
                //Luna
                rbHomeSettingAddPowerMeterLuna.setChecked(true);
                // setTypeData also sets powerMeterType, so the value stays in sync with the
                // checked button.
                setTypeData(0);
                etHomePageEnergyMeterSubnetID01.setText(String.valueOf(tbl_powerMeterList.get(0).getSubnetID()));
                etHomePageEnergyMeterDeviceID01.setText(String.valueOf(tbl_powerMeterList.get(0).getDeviceID()));

            } else if (type == 1) {
                //Devices
                rbHomeSettingAddPowerMeterDevices.setChecked(true);
                setTypeData(1);

                // The subnet is stored either as one value or as three values joined by "_". For
                // example, "1_2_3" fills all three subnet fields and "5" fills only the first. A
                // split into two parts, or into four or more, leaves every field blank.
                String subnet = tbl_powerMeterList.get(0).getSubnetID();
                if (!StringUtils.isEmpty(subnet)) {
                    String[] splitSubnet = subnet.split("_");
                    int lengthSubnet = splitSubnet.length;
                    if (lengthSubnet == 1) {
                        etHomePageEnergyMeterSubnetID01.setText(splitSubnet[0]);
                    } else if (lengthSubnet == 3) {
                        etHomePageEnergyMeterSubnetID01.setText(splitSubnet[0]);
                        etHomePageEnergyMeterSubnetID02.setText(splitSubnet[1]);
                        etHomePageEnergyMeterSubnetID03.setText(splitSubnet[2]);
                    }
                }

                // Same format as the subnet: one part fills the first device field, and any other
                // split count reads three parts into the three fields.
                String device = tbl_powerMeterList.get(0).getDeviceID();
                if (!StringUtils.isEmpty(device)) {
                    String[] splitDevice = device.split("_");
                    int lengthDevice = splitDevice.length;
                    if (lengthDevice == 1) {
                        etHomePageEnergyMeterDeviceID01.setText(splitDevice[0]);
                    } else {
                        //长度为3条
                        etHomePageEnergyMeterDeviceID01.setText(splitDevice[0]);
                        etHomePageEnergyMeterDeviceID02.setText(splitDevice[1]);
                        etHomePageEnergyMeterDeviceID03.setText(splitDevice[2]);
                    }
                }

                String degreeData = tbl_powerMeterList.get(0).getLadder();
                // Fallback price tiers, used unless the stored ladder splits into exactly four
                // parts. For example, a stored "0.5_0.6_0.7" is replaced by this default, so each
                // price field shows "1.0".
                String ladderData = "1.0_1.0_1.0_1.0";
                if (!StringUtils.isEmpty(degreeData)) {
                    String[] splitDegreeData = degreeData.split("_");
                    int degreeCount = splitDegreeData.length;
                    if (degreeCount == 4) {
                        ladderData = tbl_powerMeterList.get(0).getLadder();
                    }
                }
                // Whichever string was chosen, it has four parts here, so indexes 0 to 3 are
                // filled.
                String[] ladderArr = ladderData.split("_");

                etDevicesPrice01.setText(ladderArr[0]);
                etDevicesPrice02.setText(ladderArr[1]);
                etDevicesPrice03.setText(ladderArr[2]);
                etDevicesPrice04.setText(ladderArr[3]);
                etDevicesPriceUnit.setText(tbl_powerMeterList.get(0).getPriceUnit());


                String kwhData = tbl_powerMeterList.get(0).getDegree();
                // Fallback level thresholds, used unless the stored degree string splits into
                // exactly three parts. For example, "100_200_300" is shown as stored, while
                // "100_200" shows 500, 1200 and 2000.
                String degreeData1 = "500_1200_2000";
                if (!StringUtils.isEmpty(kwhData)) {
                    String[] splitKwhData = kwhData.split("_");
                    int kwhCount = splitKwhData.length;
                    if (kwhCount == 3) {
                        degreeData1 = tbl_powerMeterList.get(0).getDegree();
                    }
                }
                String[] kwhArr = degreeData1.split("_");

                etDevicesLevel01.setText(kwhArr[0]);
                etDevicesLevel02.setText(kwhArr[1]);
                etDevicesLevel03.setText(kwhArr[2]);


            } else {
                //3PhaseMeter
                rbHomeSettingAddPowerMeter3PhaseMeter.setChecked(true);
                setTypeData(2);
                // Three-phase values are stored as single strings, so they are set without
                // splitting.
                etHomePageEnergyMeterSubnetID01.setText(tbl_powerMeterList.get(0).getSubnetID());
                etHomePageEnergyMeterDeviceID01.setText(tbl_powerMeterList.get(0).getDeviceID());
                etHomePageEnergyMeterChannel01.setText(tbl_powerMeterList.get(0).getChannel());
            }
        } else {
            // With no saved meter, the screen opens on the Luna type. Nothing is written to Hawk
            // here, because the listeners are not yet attached.
            rbHomeSettingAddPowerMeterLuna.setChecked(true);
            setTypeData(0);
        }



        //刷新按钮事件
        ivHomePageEnergyMeterRefresh.setOnClickListener((view) -> {
            if (Hawk.contains("powerMeterType")) {
                Hawk.delete("powerMeterType");
            }
            if (Hawk.contains("powerMeterSubnetIDLuna")) {
                Hawk.delete("powerMeterSubnetIDLuna");
            }
            if (Hawk.contains("powerMeterDeviceIDLuna")) {
                Hawk.delete("powerMeterDeviceIDLuna");
            }

            // The cache key is scoped per database name. For example, a current_db_name of "home1"
            // gives the key "EnergyMeterActivityEntity_home1". saveDeviceData deletes the same
            // key.
            String current_db_name = Hawk.get("current_db_name");
            if (Hawk.contains("EnergyMeterActivityEntity_" + current_db_name)) {
                Hawk.delete("EnergyMeterActivityEntity_" + current_db_name);
            }
            ivRotate();
        });

        // This listener is registered after the prefill above, so the setChecked calls during
        // loading do not trigger a save. A later switch saves at once with whatever the fields
        // hold. For example, switching to Luna with an empty subnet field writes an empty list to
        // Hawk.
        rgHomeSettingAddPowerMeter.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rbHomeSettingAddPowerMeterLuna://路由电表
                    Logger.d("PowerMeter======0==");
                    setTypeData(0);
                    saveLunaData();
                    break;
                case R.id.rbHomeSettingAddPowerMeterDevices://多馈电表
                    Logger.d("PowerMeter======1==");
                    setTypeData(1);
                    saveDeviceData();
                    break;
                case R.id.rbHomeSettingAddPowerMeter3PhaseMeter://3PhaseMeter
                    Logger.d("PowerMeter======2==");
                    setTypeData(2);
                    save3PhaseMeterData();
                    break;
                default:
                    break;
            }
        });

        //编辑框事件
        etHomePageEnergyMeterSubnetID01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (powerMeterType) {
                    //路由Luna电表-0
                    case 0:
                        saveLunaData();
                        break;

                    //多馈线电表-1
                    case 1:
                        saveDeviceData();
                        break;

                    //三相四回路电表-2
                    case 2:
                        save3PhaseMeterData();
                        break;

                    default:
                        break;

                }

            }
        });

        // The second and third subnet fields, like the price, unit and level fields below, always
        // call saveDeviceData, whatever the current powerMeterType is.
        etHomePageEnergyMeterSubnetID02.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveDeviceData();

            }
        });

        etHomePageEnergyMeterSubnetID03.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveDeviceData();

            }
        });

        // Same dispatch as the first subnet field. Each keystroke re-saves, so partial input such
        // as "1" before "12" is written briefly.
        etHomePageEnergyMeterDeviceID01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (powerMeterType) {
                    //路由Luna电表-0
                    case 0:
                        saveLunaData();
                        break;

                    //多馈线电表-1
                    case 1:
                        saveDeviceData();
                        break;

                    //三相四回路电表-2
                    case 2:
                        save3PhaseMeterData();
                        break;

                    default:
                        break;

                }

            }
        });

        // The channel field is only visible for type 2, but it dispatches like the other shared
        // fields, so edits also save under type 0 or 1.
        etHomePageEnergyMeterChannel01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (powerMeterType) {
                    //路由Luna电表-0
                    case 0:
                        saveLunaData();
                        break;

                    //多馈线电表-1
                    case 1:
                        saveDeviceData();
                        break;

                    //三相四回路电表-2
                    case 2:
                        save3PhaseMeterData();
                        break;

                    default:
                        break;

                }

            }
        });


        // These two watchers and the ones that follow only rebuild the type 1 record.
        // saveDeviceData writes nothing until every price, level, unit and first ID field holds
        // text.
        etHomePageEnergyMeterDeviceID02.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveDeviceData();

            }
        });

        etHomePageEnergyMeterDeviceID03.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveDeviceData();

            }
        });

        // A price that does not parse as a number is still non-empty text, so it passes the check
        // in saveDeviceData and is stored as 1.0.
        etDevicesPrice01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveDeviceData();

            }
        });

        etDevicesPrice02.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveDeviceData();

            }
        });

        etDevicesPrice03.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveDeviceData();

            }
        });

        etDevicesPrice04.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveDeviceData();

            }
        });

        // The unit text is stored as typed, trimmed, in the record's price unit.
        etDevicesPriceUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveDeviceData();

            }
        });

        // Level thresholds are stored as raw text without numeric parsing, joined with "_" in
        // field order.
        etDevicesLevel01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveDeviceData();

            }
        });

        etDevicesLevel02.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveDeviceData();

            }
        });

        etDevicesLevel03.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveDeviceData();

            }
        });

    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Returns false to the BaseFragment hook of the same name; the base class decides what that
     * flag controls.
     */
    @Override
    protected boolean isAnimation() {
        return false;
    }

    /**
     * Sets powerMeterType first so the text watchers use the new type, then shows only the
     * controls that type needs. Callers in the radio listener then save, so the order is type,
     * then layout, then save.
     */
    private void setTypeData(int type) {
        powerMeterType = type;
        // Luna: only the shared ID fields and the refresh control stay visible; the multi-feeder
        // rows and the channel field are hidden.
        if (type == 0) {
            rlHomePageEnergyMeterRefresh.setVisibility(View.VISIBLE);
            tv06.setVisibility(View.GONE);
            tv07.setVisibility(View.GONE);
            llHomePageEnergyMeterDevices02.setVisibility(View.GONE);
            tv08.setVisibility(View.GONE);
            tv09.setVisibility(View.GONE);
            llHomePageEnergyMeterDevices03.setVisibility(View.GONE);
            tv10.setVisibility(View.GONE);
            llHomePageEnergyMeterDevices04.setVisibility(View.GONE);
            tv11.setVisibility(View.GONE);
            llHomePageEnergyMeterDevices05.setVisibility(View.GONE);
            tv13.setVisibility(View.GONE);
            etHomePageEnergyMeterChannel01.setVisibility(View.GONE);
        } else if (type == 1) {
            rlHomePageEnergyMeterRefresh.setVisibility(View.GONE);
            tv06.setVisibility(View.VISIBLE);
            tv07.setVisibility(View.VISIBLE);
            llHomePageEnergyMeterDevices02.setVisibility(View.VISIBLE);
            tv08.setVisibility(View.VISIBLE);
            tv09.setVisibility(View.VISIBLE);
            llHomePageEnergyMeterDevices03.setVisibility(View.VISIBLE);
            tv10.setVisibility(View.VISIBLE);
            llHomePageEnergyMeterDevices04.setVisibility(View.VISIBLE);
            tv11.setVisibility(View.VISIBLE);
            llHomePageEnergyMeterDevices05.setVisibility(View.VISIBLE);
            tv13.setVisibility(View.GONE);
            etHomePageEnergyMeterChannel01.setVisibility(View.GONE);
        } else {
            rlHomePageEnergyMeterRefresh.setVisibility(View.GONE);
            tv06.setVisibility(View.GONE);
            tv07.setVisibility(View.GONE);
            llHomePageEnergyMeterDevices02.setVisibility(View.GONE);
            tv08.setVisibility(View.GONE);
            tv09.setVisibility(View.GONE);
            llHomePageEnergyMeterDevices03.setVisibility(View.GONE);
            tv10.setVisibility(View.GONE);
            llHomePageEnergyMeterDevices04.setVisibility(View.GONE);
            tv11.setVisibility(View.GONE);
            llHomePageEnergyMeterDevices05.setVisibility(View.GONE);
            tv13.setVisibility(View.VISIBLE);
            etHomePageEnergyMeterChannel01.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Builds a type 0 record from the first subnet and device fields and writes the list to Hawk.
     * If either field is blank, the list stays empty and an empty list is still written, which
     * replaces any earlier saved meter.
     */
    private void saveLunaData() {
        String subnetID = etHomePageEnergyMeterSubnetID01.getText().toString().trim();
        String deviceID = etHomePageEnergyMeterDeviceID01.getText().toString().trim();

        // Clears first so the list never holds more than one meter, whatever was loaded or saved
        // before.
        if (tbl_powerMeterList.size() > 0) {
            tbl_powerMeterList.clear();
        }

        if(!StringUtils.isEmpty(subnetID)&&!StringUtils.isEmpty(deviceID)){
            tbl_PowerMeter tblPowerMeter = new tbl_PowerMeter();
            tblPowerMeter.setRoomID(0);
            tblPowerMeter.setType(0);
            tblPowerMeter.setSubnetID(subnetID);
            tblPowerMeter.setDeviceID(deviceID);
            tbl_powerMeterList.add(tblPowerMeter);
        }



        Logger.d("PowerMeter======6==subnetID==" + subnetID);
        Logger.d("PowerMeter======6==deviceID==" + deviceID);
        if (Hawk.contains("tbl_power_meter_home")) {
            Hawk.delete("tbl_power_meter_home");
        }
        // The key is deleted and then written again on every call, so each call replaces the
        // stored list with the current one.
        Hawk.put("tbl_power_meter_home", tbl_powerMeterList);
    }

    /**
     * Builds a type 1 record from every multi-feeder field. It writes to Hawk only when the unit,
     * all four price texts, all three levels, and the first subnet and device IDs are non-empty.
     * Otherwise it returns without touching the list or Hawk, so the previous saved value stays.
     */
    private void saveDeviceData() {
        String devicesSubnetIDS1 = etHomePageEnergyMeterSubnetID01.getText().toString().trim();
        String devicesSubnetIDS2 = etHomePageEnergyMeterSubnetID02.getText().toString().trim();
        String devicesSubnetIDS3 = etHomePageEnergyMeterSubnetID03.getText().toString().trim();
        String devicesDeviceIDS1 = etHomePageEnergyMeterDeviceID01.getText().toString().trim();
        String devicesDeviceIDS2 = etHomePageEnergyMeterDeviceID02.getText().toString().trim();
        String devicesDeviceIDS3 = etHomePageEnergyMeterDeviceID03.getText().toString().trim();
        String devicesPriceD01 = etDevicesPrice01.getText().toString().trim();
        String devicesPriceD02 = etDevicesPrice02.getText().toString().trim();
        String devicesPriceD03 = etDevicesPrice03.getText().toString().trim();
        String devicesPriceD04 = etDevicesPrice04.getText().toString().trim();

        // Double.parseDouble throws on empty or non-numeric text, and the catch replaces the value
        // with 1.0. For example, the texts "2", "0.5", "abc" and "3" become 2.0, 0.5, 1.0 and 3.0.
        double devicesPriceD01F;
        try {
            devicesPriceD01F = Double.parseDouble(devicesPriceD01);
        } catch (Exception e) {
            e.printStackTrace();
            devicesPriceD01F = 1.0;
        }

        double devicesPriceD02F;
        try {
            devicesPriceD02F = Double.parseDouble(devicesPriceD02);
        } catch (Exception e) {
            e.printStackTrace();
            devicesPriceD02F = 1.0;
        }

        double devicesPriceD03F;
        try {
            devicesPriceD03F = Double.parseDouble(devicesPriceD03);
        } catch (Exception e) {
            e.printStackTrace();
            devicesPriceD03F = 1.0;
        }

        double devicesPriceD04F;
        try {
            devicesPriceD04F = Double.parseDouble(devicesPriceD04);
        } catch (Exception e) {
            e.printStackTrace();
            devicesPriceD04F = 1.0;
        }

        Logger.d("PowerMeter======price===devicesPriceD01F========" + devicesPriceD01F);
        Logger.d("PowerMeter======price===devicesPriceD02F========" + devicesPriceD02F);
        Logger.d("PowerMeter======price===devicesPriceD03F========" + devicesPriceD03F);
        Logger.d("PowerMeter======price===devicesPriceD04F========" + devicesPriceD04F);

        String devicesPriceUnit = etDevicesPriceUnit.getText().toString().trim();
        String devicesLevelLevel01 = etDevicesLevel01.getText().toString().trim();
        String devicesLevelLevel02 = etDevicesLevel02.getText().toString().trim();
        String devicesLevelLevel03 = etDevicesLevel03.getText().toString().trim();

        // Joined three-part strings, used only when all of slots 2 and 3 are filled. For example,
        // subnets 1, 2, 3 and devices 10, 11, 12 give "1_2_3" and "10_11_12", the format initViews
        // splits back into three fields.
        String devicesSubnetIDStr = devicesSubnetIDS1 + "_" + devicesSubnetIDS2 + "_" + devicesSubnetIDS3;
        String devicesDeviceIDStr = devicesDeviceIDS1 + "_" + devicesDeviceIDS2 + "_" + devicesDeviceIDS3;
        String degreeStr = devicesLevelLevel01 + "_" + devicesLevelLevel02 + "_" + devicesLevelLevel03;
        // Built from the parsed doubles, so it always has four non-empty parts. For example, it
        // can be "2.0_0.5_1.0_3.0", which passes the four-part check in initViews when reloaded.
        String ladderStr = devicesPriceD01F + "_" + devicesPriceD02F + "_" + devicesPriceD03F + "_" + devicesPriceD04F;

        Logger.d("PowerMeter======price===degreeStr========" + degreeStr);
        Logger.d("PowerMeter======price===ladderStr========" + ladderStr);


        // The check uses the raw price texts. A blank price therefore blocks the save, even though
        // parsing would have turned it into 1.0.
        if (!StringUtils.isEmpty(devicesPriceUnit) &&
                !StringUtils.isEmpty(devicesPriceD01) &&
                !StringUtils.isEmpty(devicesPriceD02) &&
                !StringUtils.isEmpty(devicesPriceD03) &&
                !StringUtils.isEmpty(devicesPriceD04) &&
                !StringUtils.isEmpty(devicesLevelLevel01) &&
                !StringUtils.isEmpty(devicesLevelLevel02) &&
                !StringUtils.isEmpty(devicesLevelLevel03)) {


            Logger.d("PowerMeter======devicesSubnetIDStr==" + devicesSubnetIDStr);
            Logger.d("PowerMeter======devicesDeviceIDStr==" + devicesDeviceIDStr);

            // The first subnet and device IDs are required. Only past this check is the list
            // cleared, so blank IDs leave the previous record in place.
            if(!StringUtils.isEmpty(devicesSubnetIDS1)&&!StringUtils.isEmpty(devicesDeviceIDS1)){
                if (tbl_powerMeterList.size() > 0) {
                    tbl_powerMeterList.clear();
                }

                String current_db_name = Hawk.get("current_db_name");
                Logger.d("PowerMeter======数据有变化则清空本地数据==" + Hawk.contains("EnergyMeterActivityEntity_" + current_db_name));

                // Any edit that reaches this point drops the cached energy-meter entity for the
                // current database. The same key is deleted by the refresh icon.
                if (Hawk.contains("EnergyMeterActivityEntity_" + current_db_name)) {
                    Hawk.delete("EnergyMeterActivityEntity_" + current_db_name);
                }

                tbl_PowerMeter tblPowerMeter = new tbl_PowerMeter();
                tblPowerMeter.setRoomID(0);
                tblPowerMeter.setType(1);
                tblPowerMeter.setPriceUnit(devicesPriceUnit);
                tblPowerMeter.setDegree(degreeStr);
                tblPowerMeter.setLadder(ladderStr);

                // Uses the three-part form only when all four extra ID fields are filled.
                // Otherwise only slot 1 is stored. For example, a blank third subnet stores "1"
                // and "10", which initViews reads back as a single value.
                if (!StringUtils.isEmpty(devicesSubnetIDS2) &&
                        !StringUtils.isEmpty(devicesDeviceIDS2) &&
                        !StringUtils.isEmpty(devicesSubnetIDS3) &&
                        !StringUtils.isEmpty(devicesDeviceIDS3)) {
                    tblPowerMeter.setSubnetID(devicesSubnetIDStr);
                    tblPowerMeter.setDeviceID(devicesDeviceIDStr);
                } else {
                    tblPowerMeter.setSubnetID(devicesSubnetIDS1);
                    tblPowerMeter.setDeviceID(devicesDeviceIDS1);
                }

                tbl_powerMeterList.add(tblPowerMeter);
                if (Hawk.contains("tbl_power_meter_home")) {
                    Hawk.delete("tbl_power_meter_home");
                }
                Hawk.put("tbl_power_meter_home", tbl_powerMeterList);
            }


        }

    }

    /**
     * Same pattern as saveLunaData, but for type 2 with the channel added: the record needs all
     * three fields filled. The list, possibly empty, is always written to Hawk.
     */
    private void save3PhaseMeterData() {
        String threePhaseSubnetID = etHomePageEnergyMeterSubnetID01.getText().toString().trim();
        String threePhaseDeviceID = etHomePageEnergyMeterDeviceID01.getText().toString().trim();
        String threePhaseChannel = etHomePageEnergyMeterChannel01.getText().toString().trim();

        if (tbl_powerMeterList.size() > 0) {
            tbl_powerMeterList.clear();
        }

        // A blank subnet, device or channel leaves the list empty, so the stored meter is cleared
        // rather than kept.
        if(!StringUtils.isEmpty(threePhaseSubnetID)&&!StringUtils.isEmpty(threePhaseDeviceID)&&!StringUtils.isEmpty(threePhaseChannel)){
            tbl_PowerMeter tblPowerMeter = new tbl_PowerMeter();
            tblPowerMeter.setRoomID(0);
            tblPowerMeter.setType(2);
            tblPowerMeter.setSubnetID(threePhaseSubnetID);
            tblPowerMeter.setDeviceID(threePhaseDeviceID);
            tblPowerMeter.setChannel(threePhaseChannel);
            tbl_powerMeterList.add(tblPowerMeter);
        }


        Logger.d("PowerMeter======6==subnetID==" + threePhaseSubnetID);
        Logger.d("PowerMeter======6==deviceID==" + threePhaseDeviceID);
        if (Hawk.contains("tbl_power_meter_home")) {
            Hawk.delete("tbl_power_meter_home");
        }
        Hawk.put("tbl_power_meter_home", tbl_powerMeterList);
    }

    /**
     * Gives visual feedback for the refresh click. The work is already done synchronously by the
     * click handler before this runs.
     */
    private void ivRotate() {
        // A full 0 to 360 degree turn around the icon's own centre (pivot 0.5 on both axes). With
        // fill-after, it rests at 360, which looks the same as the start; each click starts a new
        // one-second spin.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //设置动画执行的时间
        rotateAnimation.setDuration(1000);
        //设置保留动画的最后状态
        rotateAnimation.setFillAfter(true);
        //启动动画
        ivHomePageEnergyMeterRefresh.startAnimation(rotateAnimation);
    }


}
