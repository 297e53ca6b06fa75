/*
 * Lets the user edit the settings of one project database, whose name arrives as an argument: a
 * per-project electricity price, the weather location and the account of a Tuya smart home with
 * its gateway and sub-devices. On start it points the DAO layer at that database and loads the
 * location and credentials either from that database or from Hawk keys suffixed with the database
 * name, then logs in; onDestroyView points the DAO layer back at the database named by
 * "current_db_name". City and coordinate lookups run on a worker thread against the table opened
 * through DBManager, and their results come back through the handler. Tuya calls chain
 * asynchronously: login, then the home list or home creation, then the home detail, and from there
 * gateway Wi-Fi pairing or sub-device pairing, each of which ends by refreshing the device list.
 * The dialog field is shared by every popup, and cuPosition by the three-step guide.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.api.DBManager;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Location;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LocationSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLock;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockSelectDao;
import com.caldebex.smartcontrol.model.dao.helper.GreenDaoUtils;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.data.DataServer;
import com.caldebex.smartcontrol.model.entity.CityEntity;
import com.caldebex.smartcontrol.model.entity.TuyaDeviceInfo;
import com.caldebex.smartcontrol.util.DialogListUtil;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.LoadingDialog;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.util.soft.RecursInputMethod;
import com.caldebex.smartcontrol.view.adapter.TuyaSettingAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.android.device.utils.WiFiUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * desc   : 工程设置
 */

public class ProjectSettingFragment extends BaseProFragment {

    @BindView(R.id.etProjectName)
    ShapeEditText etProjectName;

    /**
     * Electricity price input. Every edit is written straight to Hawk under "ElectricMeterPrice_"
     * plus the database name, so there is no separate save step for the price.
     */
    @BindView(R.id.etElectricMeterPrice)
    ShapeEditText etElectricMeterPrice;

    @BindView(R.id.sllCountry)
    ShapeLinearLayout sllCountry;

    @BindView(R.id.tvCountry)
    TextView tvCountry;

    @BindView(R.id.tvCity)
    TextView tvCity;

    @BindView(R.id.sllCity)
    ShapeLinearLayout sllCity;

    @BindView(R.id.ivGPSAccess)
    ImageView ivGPSAccess;

    @BindView(R.id.nsvProjectSetting)
    NestedScrollView nsvProjectSetting;

    /**
     * Tuya account e-mail. Each edit hides the device list and the add-gateway link and calls
     * saveData. A login is triggered later, from the keyboard callback built in initViews.
     */
    @BindView(R.id.etSmartLockEmail)
    EditText etSmartLockEmail;

    @BindView(R.id.etSmartLockPassword)
    EditText etSmartLockPassword;

    @BindView(R.id.rlvSmartLock)
    RecyclerView rlvSmartLock;

    /**
     * Shown while the logged-in home has no gateway. Clicking it opens the three-step guide with
     * type 0, which ends in Wi-Fi pairing of the gateway.
     */
    @BindView(R.id.tvSmartLockAddGateway)
    TextView tvSmartLockAddGateway;

    /**
     * Flipped only by the checkbox click and not saved anywhere, so it is false whenever a new
     * fragment instance starts.
     */
    private boolean isOpenGPS = false;
    /**
     * Sorted city names for the selected country, used as the choices of the city picker. It is
     * changed only inside handler.post, so it is never modified off the main thread.
     */
    private List<String> popDataCity = new ArrayList<>();
    /**
     * Database name taken from the "cuDbName" argument. It is the suffix of every per-project Hawk
     * key used here, and it is compared with "current_db_name" to decide where the credentials
     * live.
     */
    private String currentDbName = "";
    private float electricPrice = 0;
    /**
     * Fallback location, used when neither the location table nor Hawk holds one for this project.
     */
    private String currentDbCountry = "Australia";
    private String currentDbCity = "Adelaide";
    private float latitude = -34.88f;
    private float longitude = 138.6f;

    /**
     * Created in initViews before getTuyaInfo runs, because login shows it. It is hidden again by
     * whichever Tuya callback ends the chain.
     */
    private LoadingDialog loadingDialog;
    /**
     * Single slot shared by the e-mail code, guide and Wi-Fi password dialogs. Button lambdas read
     * this field when they are clicked, so each dialog must be stored here before the user can
     * press its buttons.
     */
    private AlertDialog dialog;
    /**
     * Coordinates from the latest city lookup. The worker thread clears and fills it, then passes
     * the same list object to the handler as msg.obj.
     */
    private List<CityEntity> cityEntities = new ArrayList<>();
    /**
     * Suppresses the "Login success" toast for the first non-empty home query, which comes from
     * the automatic login at start. Later logins, after registration or editing the fields, do
     * show it.
     */
    private boolean isFirst = true;
    /**
     * Current pairing session, either Wi-Fi EZ mode or gateway sub-device mode. It is replaced on
     * each pairing start and is stopped and destroyed in onDestroyView.
     */
    private ITuyaActivator mTuyaActivator;
    /**
     * Backing list of the adapter. getDeviceList rebuilds it with the gateway first and
     * sub-devices after it.
     */
    private List<TuyaDeviceInfo> tuyaDeviceInfoList = new ArrayList<>();
    private TuyaSettingAdapter tuyaSettingAdapter;
    /**
     * Home status listener, paired with statusHomeId so that it is always unregistered from the
     * same home it was registered on.
     */
    private ITuyaHomeStatusListener homeStatusListener;
    private long statusHomeId;

    /**
     * Factory that stores the database name under "cuDbName". initViews reads that argument
     * without a null check, so the fragment must be created through this method.
     */
    public static ProjectSettingFragment newInstance(String cuDbName) {
        Bundle args = new Bundle();
        ProjectSettingFragment fragment = new ProjectSettingFragment();
        args.putString("cuDbName", cuDbName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_setting;// 指定布局
    }

    /**
     * Sets up the screen in an order that matters: selectDb must run before any DAO query, and
     * loadingDialog, the text watchers and the adapter must exist before getTuyaInfo fills the
     * fields and logs in.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        //恢复其他模块数据库选择状态
        currentDbName = getArguments().getString("cuDbName");
        // Switches the DAO singletons to this project's database. The location and smart-lock
        // queries below read from whichever database is selected here.
        selectDb(currentDbName);

        // Without a stored value the price stays 0, which is then shown as "0.0".
        if (Hawk.contains("ElectricMeterPrice_" + currentDbName)) {
            electricPrice = Hawk.get("ElectricMeterPrice_" + currentDbName);
        }

        // The location table holds at most one row, because insertData deletes all rows first.
        // When that row exists it takes precedence over the Hawk values.
        if (tbl_LocationSelectDao.queryAll() != null && tbl_LocationSelectDao.queryAll().size() > 0) {
            List<tbl_Location> tblLocationList = tbl_LocationSelectDao.queryAll();
            currentDbCountry = tblLocationList.get(0).getCountry();
            currentDbCity = tblLocationList.get(0).getCity();
            latitude = tblLocationList.get(0).getLatitude();
            longitude = tblLocationList.get(0).getLongitude();
        } else {
            // Fallback when no location row exists. Hawk values are used only if all four keys
            // exist, and the coordinates are stored as strings, so "-34.88" parses to -34.88f.
            // Either way insertData then writes a row, so the next start takes the first branch.
            if (Hawk.contains("weatherCountry_" + currentDbName)
                    && Hawk.contains("weatherCity_" + currentDbName)
                    && Hawk.contains("weatherLatitude_" + currentDbName)
                    && Hawk.contains("weatherLongitude_" + currentDbName)) {
                currentDbCountry = Hawk.get("weatherCountry_" + currentDbName);
                currentDbCity = Hawk.get("weatherCity_" + currentDbName);
                String la = Hawk.get("weatherLatitude_" + currentDbName);
                String lo = Hawk.get("weatherLongitude_" + currentDbName);
                if (!StringUtils.isEmpty(la) && !StringUtils.isEmpty(lo)) {
                    latitude = Float.valueOf(la);
                    longitude = Float.valueOf(lo);
                }
            }
            insertData();
        }
        //获取城市列表
        selectData("SELECT city FROM location where city is not null and country=?",
                new String[]{currentDbCountry}, 0, true);

        // The city query above passes state true, so the worker only refills popDataCity and sends
        // no message. The stored city shown here therefore stays in place instead of being
        // replaced by the first city in the list.
        etProjectName.setText(currentDbName);
        etElectricMeterPrice.setText(String.valueOf(electricPrice));
        tvCountry.setText(currentDbCountry);
        tvCity.setText(currentDbCity);
        // The icon follows isOpenGPS, which is false here unless the same instance toggled it
        // before the view was rebuilt.
        if (isOpenGPS) {
            ivGPSAccess.setImageResource(R.drawable.icon_checkbox_on);
        } else {
            ivGPSAccess.setImageResource(R.drawable.icon_checkbox_off);
        }
        etElectricMeterPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable editable = etElectricMeterPrice.getText();
                Objects.requireNonNull(editable);
                String text = editable.toString()
                        .trim();
                // Empty text or a leading dot stores 0.00F, so ".5" stores 0 rather than 0.5. Any
                // other text is parsed directly, so "0.27" stores 0.27f.
                if (StringUtils.isEmpty(text) || text.startsWith(".")) {
                    Hawk.delete("ElectricMeterPrice_" + currentDbName);
                    Hawk.put("ElectricMeterPrice_" + currentDbName, 0.00F);
                } else {

                    // This local shadows the field, so the field keeps the value that was loaded
                    // in initViews.
                    float electricPrice = Float.parseFloat(text);
                    if (Hawk.contains("ElectricMeterPrice_" + currentDbName)) {
                        Hawk.delete("ElectricMeterPrice_" + currentDbName);
                    }
                    Hawk.put("ElectricMeterPrice_" + currentDbName, electricPrice);
                }
            }
        });

        // Must be created before getTuyaInfo at the end of this method, since login calls show on
        // it.
        loadingDialog = new LoadingDialog(getActivity(), "loading...");
        etSmartLockEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Any change hides the link and the list, since they describe the account that was
            // logged in before the edit. A later successful login shows them again through
            // getDeviceList.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvSmartLockAddGateway.setVisibility(View.GONE);
                rlvSmartLock.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every keystroke and also after the setText calls in getTuyaInfo, so
                // the stored credentials always follow the field contents.
                saveData();
            }
        });
        etSmartLockPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same hiding as for the e-mail field, so a password edit also clears the view of
                // the previous account.
                tvSmartLockAddGateway.setVisibility(View.GONE);
                rlvSmartLock.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Saves on every password change, with the same rules as the e-mail field.
                saveData();
            }
        });
        //窗口可视监测工具类
        RecursInputMethod
                .getInstance()
                .setActivity(getActivity())
                .setRootView(nsvProjectSetting)
                .build(() -> {
                    // When the utility fires this callback, a login is attempted only if one of
                    // the two credential fields is active in the input method. Both fields lose
                    // focus first, and getTuyaLogin then validates the input.
                    InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    Logger.d("logger===显示虚拟键盘事件==================" + imm.isActive());
                    Logger.d("logger===显示虚拟键盘事件==================" + imm.isActive(etSmartLockEmail));
                    Logger.d("logger===显示虚拟键盘事件==================" + imm.isActive(etSmartLockPassword));
                    if (imm.isActive(etSmartLockEmail) || imm.isActive(etSmartLockPassword)) {
                        etSmartLockEmail.clearFocus();
                        etSmartLockPassword.clearFocus();
                        getTuyaLogin();
                    }
                });

        // Binds the adapter before getTuyaInfo starts the login chain, because getDeviceList later
        // calls notifyDataSetChanged on it.
        initAdapter();
        getTuyaInfo();

    }

    /**
     * 切换数据库
     *
     * @param dbName
     */
    private void selectDb(String dbName) {
        // Names listed under the Hawk key "other_db" are matched case-insensitively, so "Villa"
        // matches "villa". A match is opened through setupDatabaseIOS followed by updateOtherDB. A
        // missing list, an empty list or no match all go through setupDatabase. The file name is
        // always dbName + ".db3".
        if (Hawk.contains("other_db")) {
            List<String> other_database = Hawk.get("other_db");
            if (other_database.size() > 0) {
                boolean isSelect = false;
                for (String item : other_database) {
                    if (item.equalsIgnoreCase(dbName)) {
                        isSelect = true;
                        break;
                    }
                }
                if (isSelect) {
                    Logger.d("logger===走其他设备数据库对象");
                    DaoSingleInstance.getInstance(getContext())
                            .setupDatabaseIOS(dbName + ".db3", getContext());
                    GreenDaoUtils.getInstance().updateOtherDB();
                } else {
                    Logger.d("logger===走本机数据库对象=========================");
                    DaoSingleInstance.getInstance(getContext())
                            .setupDatabase(dbName + ".db3", getContext());
                }
            } else {
                Logger.d("logger===走本机数据库对象=========================");
                DaoSingleInstance.getInstance(getContext())
                        .setupDatabase(dbName + ".db3", getContext());
            }
        } else {
            Logger.d("logger===走本机数据库对象=========================");
            DaoSingleInstance.getInstance(getContext())
                    .setupDatabase(dbName + ".db3", getContext());
        }
    }

    /**
     * 保存当前数据库的天气信息
     */
    private void insertData() {
        //保存时删除全部数据
        if (tbl_LocationSelectDao.queryAll() != null) {
            // Clearing first keeps the table at a single row, which initViews reads as the
            // project's location.
            tbl_LocationSelectDao.deleteAll();

        }
        Logger.d("logger===location======" + currentDbCountry);
        Logger.d("logger===location======" + currentDbCity);
        Logger.d("logger===location======" + latitude);
        Logger.d("logger===location======" + longitude);
        // The constructor takes its arguments in the order country, latitude, city, longitude.
        tbl_LocationSelectDao
                .insert(new tbl_Location(currentDbCountry, latitude, currentDbCity, longitude));
    }

    /**
     * @param inquireSql 动态sql语句
     * @param args       sql参数
     * @param stateCode  状态码
     * @param state      状态
     */
    private void selectData(String inquireSql, String[] args, int stateCode, boolean state) {
        // Runs the query on a new thread, and results reach the main thread only through handler.
        // The cursor and the database are closed in finally, even when the query throws.
        new Thread(() -> {
            SQLiteDatabase dataBase = null;
            Cursor cursor = null;
            try {
                dataBase = DBManager.openDatabase(getActivity());
                cursor = dataBase.rawQuery(inquireSql, args);
                // stateCode 0 reads the "city" column into a sorted list. Any other stateCode
                // reads "latitude" and "longitude" as strings into CityEntity objects, with the
                // other fields left null.
                if (stateCode == 0) {
                    List<String> cities = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        @SuppressLint("Range") String city = cursor.getString(cursor.getColumnIndex("city"));
                        cities.add(city);
                    }
                    Collections.sort(cities);
                    // Posting the refill keeps popDataCity changes on the main thread, where the
                    // city picker reads it.
                    handler.post(() -> {
                        popDataCity.clear();
                        popDataCity.addAll(cities);
                    });
                    // With state false the handler adopts the first city and looks up its
                    // coordinates. initViews passes true so that the stored city is kept.
                    if (!state) {
                        Message message = new Message();
                        message.what = stateCode;
                        message.obj = cities;
                        handler.sendMessage(message);
                    }
                } else {
                    cityEntities.clear();
                    while (cursor.moveToNext()) {
                        @SuppressLint("Range") String latitude = cursor
                                .getString(cursor.getColumnIndex("latitude"));
                        @SuppressLint("Range") String longitude = cursor
                                .getString(cursor.getColumnIndex("longitude"));
                        CityEntity cityEntity = new CityEntity(null, null, null, latitude, longitude, null);
                        cityEntities.add(cityEntity);
                    }
                    // The message is sent with what equal to stateCode (non-zero here), so the
                    // handler's else branch parses these coordinates.
                    Message message = new Message();
                    message.what = stateCode;
                    message.obj = cityEntities;
                    handler.sendMessage(message);
                }
            } catch (Exception e) {
                // Failures are only logged. The UI keeps its previous city list and coordinates.
                Logger.d("logger===db===Exception===" + e.getMessage());
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (dataBase != null) {
                    dataBase.close();
                }
            }
        }).start();
    }

    /**
     * 初始化Adapter
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initAdapter() {
        // Built once and then reused, so the same list instance stays bound. The single-column
        // grid disables vertical scrolling, so the list does not scroll by itself.
        if (tuyaSettingAdapter == null) {
            tuyaSettingAdapter = new TuyaSettingAdapter(tuyaDeviceInfoList);
            rlvSmartLock
                    .setLayoutManager(new GridLayoutManager(getContext(), 1) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
            // Deleting a row removes that device from the Tuya account. On success the add-gateway
            // link reappears, the list hides and the Hawk key "SMART_LOCK_DATA" is cleared;
            // tuyaDeviceInfoList itself is not rebuilt here.
            tuyaSettingAdapter
                    .setmOnDeleteClickLister(devId -> TuyaHomeSdk.newDeviceInstance(devId)
                            .removeDevice(new IResultCallback() {
                                @Override
                                public void onError(String code, String error) {
                                    Logger.d("logger===removeDevice1==========" + code);
                                    showToast(code);
                                }

                                @Override
                                public void onSuccess() {
                                    Logger.d("logger===removeDevice2==========onSuccess");
                                    showToast("Delete Success");
                                    tvSmartLockAddGateway.setVisibility(View.VISIBLE);
                                    rlvSmartLock.setVisibility(View.GONE);
                                    if (Hawk.contains("SMART_LOCK_DATA")) {
                                        Hawk.delete("SMART_LOCK_DATA");
                                    }
                                }
                            }));
        }
        rlvSmartLock.setAdapter(tuyaSettingAdapter);
    }

    /**
     * 每次文本改变时，保存数据
     */
    private void saveData() {
        String email = etSmartLockEmail.getText().toString().trim();
        String password = etSmartLockPassword.getText().toString().trim();
        // Database that the rest of the app treats as current. It decides whether the credentials
        // go to the table or only to Hawk.
        String nowDbName = Hawk.get("current_db_name");

        // For the current project the credentials live in the tbl_TuyaSmartLock table. The table
        // is emptied on every call, even when the new input is invalid, so an incomplete address
        // leaves no stored account there.
        if (!StringUtils.isEmpty(currentDbName) && currentDbName.equals(nowDbName)) {
            //删除全部数据
            tbl_TuyaSmartLockSelectDao.deleteAll();
        }

        // Saves only a valid address together with a non-empty password. The record carries room
        // id 0 and the fixed country code "86".
        if (!StringUtils.isEmpty(email) && ValidatorUtil.isEmail(email)
                && !StringUtils.isEmpty(password)) {
            tbl_TuyaSmartLock tblTuyaDeviceInfo = new tbl_TuyaSmartLock();
            tblTuyaDeviceInfo.setRoomID(0);
            tblTuyaDeviceInfo.setCountry_code("86");
            tblTuyaDeviceInfo.setEmail(email);
            tblTuyaDeviceInfo.setPassword(password);

            if (!StringUtils.isEmpty(currentDbName) && currentDbName.equals(nowDbName)) {
                //保存当前工程信息
                tbl_TuyaSmartLockSelectDao.insert(tblTuyaDeviceInfo);
            }
            // Every non-empty project, current or not, also gets a Hawk copy under
            // "tbl_tuya_device_info_" plus its name. getTuyaInfo reads that copy only for projects
            // that are not current.
            if (!StringUtils.isEmpty(currentDbName)) {
                if (Hawk.contains("tbl_tuya_device_info_" + currentDbName)) {
                    Hawk.delete("tbl_tuya_device_info_" + currentDbName);
                }
                Hawk.put("tbl_tuya_device_info_" + currentDbName, tblTuyaDeviceInfo);
            }
        }
    }

    /**
     * 登录Tuya账号
     */
    private void getTuyaLogin() {
        // Called from the keyboard callback. It does nothing unless the fields hold a valid
        // address and a non-empty password, so partial input never reaches login.
        String email = etSmartLockEmail.getText().toString().trim();
        String password = etSmartLockPassword.getText().toString().trim();
        if (!StringUtils.isEmpty(email) && ValidatorUtil.isEmail(email)
                && !StringUtils.isEmpty(password)) {
            login(
                    email,
                    password
            );
        }
    }

    /**
     * 切换数据库后，展示相应Tuya账号信息
     */
    private void getTuyaInfo() {
        // Mirrors saveData: the current project reads the first table row, and any other project
        // reads its Hawk copy. Setting the texts fires the watchers, which call saveData and
        // rewrite the same credentials; the record was already read into a local, so login still
        // gets the stored values.
        String nowDbName = Hawk.get("current_db_name");
        Logger.d("db===nowDbName============" + nowDbName);
        Logger.d("db===currentDbName============" + currentDbName);
        Logger.d("db===currentDbName============" + !currentDbName.equals(nowDbName));
        Logger.d(
                "db===currentDbName============" + Hawk.contains("tbl_tuya_device_info_" + currentDbName));
        // An empty database name loads nothing, and no automatic login happens.
        if (!StringUtils.isEmpty(currentDbName)) {
            if (currentDbName.equals(nowDbName)) {
                if (tbl_TuyaSmartLockSelectDao.queryAll() != null
                        && tbl_TuyaSmartLockSelectDao.queryAll().size() > 0) {
                    tbl_TuyaSmartLock tblTuyaDeviceInfo = tbl_TuyaSmartLockSelectDao.queryAll().get(0);
                    etSmartLockEmail.setText(tblTuyaDeviceInfo.getEmail());
                    etSmartLockPassword.setText(tblTuyaDeviceInfo.getPassword());
                    login(
                            tblTuyaDeviceInfo.getEmail(),
                            tblTuyaDeviceInfo.getPassword()
                    );
                }
            } else {
                if (Hawk.contains("tbl_tuya_device_info_" + currentDbName)) {
                    tbl_TuyaSmartLock tblTuyaDeviceInfo = Hawk
                            .get("tbl_tuya_device_info_" + currentDbName);
                    etSmartLockEmail.setText(tblTuyaDeviceInfo.getEmail());
                    etSmartLockPassword.setText(tblTuyaDeviceInfo.getPassword());
                    login(
                            tblTuyaDeviceInfo.getEmail(),
                            tblTuyaDeviceInfo.getPassword()
                    );
                }
            }
        }
    }

    //点击事件
    @OnClick({R.id.ivGPSAccess, R.id.sllCountry, R.id.sllCity, R.id.llProjectSetting, R.id.tvSmartLockRegist, R.id.tvSmartLockAddGateway})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivGPSAccess:
                // Only flips the flag and the icon. Nothing else in this class reads isOpenGPS.
                if (isOpenGPS) {
                    isOpenGPS = false;
                    ivGPSAccess.setImageResource(R.drawable.icon_checkbox_off);
                } else {
                    isOpenGPS = true;
                    ivGPSAccess.setImageResource(R.drawable.icon_checkbox_on);
                }
                break;
            case R.id.sllCountry:
                // Picking a country calls selectData with state false. The handler then moves
                // tvCity to the alphabetically first city of that country and loads its
                // coordinates, so the location row always matches the new country.
                List<String> countryData = DataServer.getCountryData();
                if (countryData.size() > 0) {
                    DialogListUtil.getInstance()
                            .showListDialog(getActivity(), countryData,
                                    index -> {
                                        currentDbCountry = countryData.get(index);
                                        tvCountry.setText(currentDbCountry);
                                        String sql = "SELECT city FROM location where city is not null and country=?";
                                        //获取城市列表
                                        selectData(sql, new String[]{currentDbCountry}, 0, false);
                                    });
                } else {
                    showToast("Failed to obtain country data");
                }
                break;
            case R.id.sllCity:
                // popDataCity stays empty until the first city query has finished, so an early tap
                // only shows the toast.
                if (popDataCity.size() > 0) {
                    DialogListUtil.getInstance()
                            .showListDialog(getActivity(), popDataCity,
                                    index -> {
                                        currentDbCity = popDataCity.get(index);
                                        tvCity.setText(currentDbCity);
                                        // stateCode 1 routes the result to the handler's else
                                        // branch, which parses the coordinates and saves them with
                                        // insertData.
                                        String sql = "SELECT latitude, longitude FROM location where city=?";
                                        selectData(sql, new String[]{currentDbCity}, 1, false);
                                    });
                } else {
                    showToast("Failed to obtain city data");
                }
                break;
            case R.id.tvSmartLockAddGateway:
                //第一个
                showPromptDialog(0);
                break;
            case R.id.tvSmartLockRegist:
                String email1 = etSmartLockEmail.getText().toString().trim();
                String password1 = etSmartLockPassword.getText().toString().trim();
                // Only emptiness is checked here. The address format is checked in getEmailCode.
                if (StringUtils.isEmpty(email1) || StringUtils.isEmpty(password1)) {
                    showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                    return;
                }
                getEmailCode(email1, password1);
                break;
            default:
        }
    }

    /**
     * 获取邮箱验证码
     *
     * @param email
     * @param password
     */
    private void getEmailCode(String email, String password) {
        // Requests a code with the fixed country code "86" and type 1. An error code containing
        // "IS_EXISTS" gets its own message, and any other error shows the raw code. On success the
        // code dialog opens carrying the typed credentials.
        if (ValidatorUtil.isEmail(email)) {
            TuyaHomeSdk.getUserInstance()
                    .sendVerifyCodeWithUserName(email, "", "86", 1,
                            new IResultCallback() {
                                @Override
                                public void onError(String code, String error) {
                                    Logger.d("logger===getEmailCode失败==================");
                                    if (code.contains("IS_EXISTS")) {
                                        showToast("The current account has been registered");
                                    } else {
                                        showToast(code);
                                    }
                                }

                                @Override
                                public void onSuccess() {
                                    Logger.d("logger===getEmailCode成功==================");
                                    showEmailCodeDialog(email, password);
                                }
                            });
        } else {
            showToast("Please enter your vaild email");
        }
    }

    /**
     * 输入验证码
     *
     * @param email
     * @param password
     */
    public void showEmailCodeDialog(String email, String password) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                R.style.AuthenticateUserDialogStyle);
        @SuppressLint("InflateParams") View view = View
                .inflate(getActivity(), R.layout.dialog_email_code, null);
        EditText etEmailCode = view.findViewById(R.id.etEmailCode);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);

        //自动打开输入框
        etEmailCode.setFocusable(true);
        etEmailCode.setFocusableInTouchMode(true);
        etEmailCode.requestFocus();
        // Toggles the soft keyboard so that it opens for the focused code field.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // An empty code keeps the dialog open. Otherwise registration starts and the dialog closes
        // without waiting for the result.
        btnConfirm.setOnClickListener(v -> {
            String emailCode = etEmailCode.getText().toString().trim();
            if (StringUtils.isEmpty(emailCode)) {
                ToastUtils.show("Email code cannot be empty");
                return;
            }
            //注册
            register(email, password, emailCode);
            dialog.dismiss();
        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        // Stored in the shared field before show. The button lambdas above read dialog when
        // clicked, so they dismiss this dialog.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * 注册账号
     *
     * @param email
     * @param password
     * @param emailCode
     */
    private void register(String email, String password, String emailCode) {
        // On success, logs in with the same credentials, which continues the chain into the home
        // query. On failure only the error code is shown.
        TuyaHomeSdk.getUserInstance()
                .registerAccountWithEmail("86", email, password, emailCode,
                        new IRegisterCallback() {
                            @Override
                            public void onSuccess(User user) {
                                login(email, password);
                            }

                            @Override
                            public void onError(String code, String error) {
                                showToast(code);
                            }
                        });
    }

    /**
     * 登录Tuya账号
     *
     * @param email
     * @param password
     */
    public void login(String email, String password) {
        try {
            // The address is checked again here because getTuyaInfo and register pass values
            // without going through getTuyaLogin.
            if (ValidatorUtil.isEmail(email)) {
                // Stays visible through a successful login, since onSuccess does not dismiss it.
                // queryHomeList hides it when the home query returns.
                loadingDialog.show();
                TuyaHomeSdk.getUserInstance()
                        .loginWithEmail("86", email, password,
                                new ILoginCallback() {
                                    @Override
                                    public void onSuccess(User user) {
                                        queryHomeList();
                                        Logger.d("logger===login登录成功==================");
                                    }

                                    @Override
                                    public void onError(String code, String error) {
                                        loadingDialog.dismiss();
                                        showToast(code);
                                        Logger.d("logger===login登录失败==================" + code);
                                        Logger.d("logger===login登录失败==================" + error);
                                    }
                                });
            } else {
                showToast("Please enter your vaild email");
            }
        } catch (Exception e) {
            // Exceptions thrown while starting the call are only logged.
            Logger.d("logger===login错误=======" + e);
            e.printStackTrace();
        }
    }

    /**
     * 获取家庭列表
     */
    private void queryHomeList() {
        try {
            TuyaHomeSdk.getHomeManagerInstance()
                    .queryHomeList(new ITuyaGetHomeListCallback() {
                        @Override
                        public void onSuccess(List<HomeBean> homeBeans) {
                            // Hidden on both success and error, which closes the loading state
                            // that login opened.
                            loadingDialog.dismiss();
                            Logger.d(
                                    "logger===queryHomeList成功==================" + homeBeans.size());
                            // An account with no home gets one from createHome. Otherwise the
                            // first home's id replaces "tbl_tuya_home_id", which getDeviceList,
                            // getTokenForConfigDevice and the status listener all rely on.
                            if (homeBeans.size() == 0) {
                                createHome();
                            } else {
                                // For example, the automatic login at start only clears isFirst
                                // with no toast. A later login after registration or editing shows
                                // "Login success".
                                if (!isFirst) {
                                    showToast("Login success");
                                } else {
                                    isFirst = false;
                                }
                                if (Hawk.contains("tbl_tuya_home_id")) {
                                    Hawk.delete("tbl_tuya_home_id");
                                }
                                Hawk.put("tbl_tuya_home_id", homeBeans.get(0).getHomeId());

                                getDeviceList();
                            }
                        }

                        @Override
                        public void onError(String code, String error) {
                            loadingDialog.dismiss();
                        }
                    });
        } catch (Exception e) {
            Logger.d("logger===queryHomeList错误=======" + e);
            e.printStackTrace();
        }
    }

    /**
     * 创建家庭
     */
    private void createHome() {
        // Creates a home named "TIS" with one room "TIS" and both coordinates 0. On success it
        // stores the new id, clears the stored gateway id because the new home has no devices yet,
        // and shows the add-gateway link. Failures are only logged.
        try {
            List<String> rooms = new ArrayList<>();
            rooms.add("TIS");
            TuyaHomeSdk.getHomeManagerInstance()
                    .createHome("TIS", 0, 0, "TIS",
                            rooms, new ITuyaHomeResultCallback() {
                                @Override
                                public void onSuccess(HomeBean bean) {
                                    showToast("Registration success");
                                    tvSmartLockAddGateway.setVisibility(View.VISIBLE);
                                    if (Hawk.contains("tbl_tuya_home_id")) {
                                        Hawk.delete("tbl_tuya_home_id");
                                    }
                                    Hawk.put("tbl_tuya_home_id", bean.getHomeId());
                                    Hawk.delete("tbl_tuya_home_device");
                                    Logger.d("logger===createHome成功==================" + bean.getHomeId());
                                }

                                @Override
                                public void onError(String errorCode, String errorMessage) {
                                    Logger.d("logger===createHome失败=======" + errorCode);
                                    Logger.d("logger===createHome失败==================" + errorMessage);
                                }
                            });
        } catch (Exception e) {
            Logger.d("logger===createHome错误=======" + e);
            e.printStackTrace();
        }
    }

    /**
     * 获取设备列表
     */
    private void getDeviceList() {
        // Without a home id, neither the detail query nor the status listener runs.
        if (!Hawk.contains("tbl_tuya_home_id")) {
            return;
        }
        long tblTuyaHomeId = Hawk.get("tbl_tuya_home_id");
        TuyaHomeSdk.newHomeInstance(tblTuyaHomeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(HomeBean bean) {
                // Clearing this first means the gateway id survives only if this home contains a
                // gateway. Otherwise initZigbeeDevice returns without doing anything.
                Hawk.delete("tbl_tuya_home_device");
                Logger.d("logger===getDeviceList======" + bean.getDeviceList().size());
                if (bean.getDeviceList().size() > 0) {
                    if (tuyaDeviceInfoList.size() > 0) {
                        tuyaDeviceInfoList.clear();
                    }
                    //The gateway must be searched first.
                    boolean hasGateway = false;
                    // First pass stops at the first device whose category code is "wf_zig_wfcon",
                    // puts it first and stores its id and local key in Hawk. Second pass appends
                    // every "zig_ms" device, so [zig_ms A, wf_zig_wfcon G, zig_ms B] becomes [G,
                    // A, B].
                    for (int i = 0; i < bean.getDeviceList().size(); i++) {
                        Logger.d("logger=====================================================");
                        Logger.d("logger=========" + bean.getDeviceList().get(i)
                                .getName());
                        Logger.d("logger=========" + bean.getDeviceList().get(i)
                                .getDevId());
                        Logger.d("logger=========" + bean.getDeviceList().get(i)
                                .getCategoryCode());
                        if (bean.getDeviceList().get(i).getCategoryCode()
                                .equals("wf_zig_wfcon")) {
                            hasGateway = true;
                            TuyaDeviceInfo tuyaDeviceInfo = new TuyaDeviceInfo();
                            tuyaDeviceInfo
                                    .setDeviceName(bean.getDeviceList().get(i).getName());
                            tuyaDeviceInfo
                                    .setDeviceID(bean.getDeviceList().get(i).getDevId());
                            tuyaDeviceInfo
                                    .setDeviceType(bean.getDeviceList().get(i).getCategoryCode());
                            tuyaDeviceInfoList.add(tuyaDeviceInfo);
                            if (Hawk.contains("tbl_tuya_home_device")) {
                                Hawk.delete("tbl_tuya_home_device");
                            }
                            if (Hawk.contains("tbl_tuya_local_key")) {
                                Hawk.delete("tbl_tuya_local_key");
                            }
                            Hawk.put("tbl_tuya_home_device", bean.getDeviceList().get(i).getDevId());
                            Hawk.put("tbl_tuya_local_key", bean.getDeviceList().get(i).getLocalKey());
                            break;
                        }
                    }

                    // This pass runs whether or not a gateway was found, but the list is shown
                    // only in the hasGateway branch below.
                    for (int i = 0; i < bean.getDeviceList().size(); i++) {
                        Logger.d("logger=====================================================");
                        Logger.d("logger=========" + bean.getDeviceList().get(i)
                                .getName());
                        Logger.d("logger=========" + bean.getDeviceList().get(i)
                                .getDevId());
                        Logger.d("logger=========" + bean.getDeviceList().get(i)
                                .getCategoryCode());
                        if (bean.getDeviceList().get(i).getCategoryCode().equals("zig_ms")) {
                            TuyaDeviceInfo tuyaDeviceInfo = new TuyaDeviceInfo();
                            tuyaDeviceInfo
                                    .setDeviceName(bean.getDeviceList().get(i).getName());
                            tuyaDeviceInfo
                                    .setDeviceID(bean.getDeviceList().get(i).getDevId());
                            tuyaDeviceInfo
                                    .setDeviceType(bean.getDeviceList().get(i).getCategoryCode());
                            tuyaDeviceInfoList.add(tuyaDeviceInfo);
                        }
                    }
                    //是否扫描到网关
                    if (hasGateway) {
                        tvSmartLockAddGateway.setVisibility(View.GONE);
                        if (tuyaDeviceInfoList.size() > 0) {
                            rlvSmartLock.setVisibility(View.VISIBLE);
                            tuyaSettingAdapter.notifyDataSetChanged();
                        } else {
                            rlvSmartLock.setVisibility(View.GONE);
                        }
                    } else {
                        tvSmartLockAddGateway.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For an empty home the link shows and the list hides. tuyaDeviceInfoList
                    // keeps its previous entries, because it is cleared only when devices exist.
                    tvSmartLockAddGateway.setVisibility(View.VISIBLE);
                    rlvSmartLock.setVisibility(View.GONE);
                }
            }

            // A failed detail query leaves the UI and the stored ids unchanged.
            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        });
        //注册状态监听
        if (homeStatusListener != null) {
            TuyaHomeSdk.newHomeInstance(statusHomeId).unRegisterHomeStatusListener(homeStatusListener);
        }
        statusHomeId = tblTuyaHomeId;
        TuyaHomeSdk.newHomeInstance(tblTuyaHomeId).registerHomeStatusListener(homeStatusListener = new ITuyaHomeStatusListener() {
            @Override
            public void onDeviceAdded(String devId) {

            }

            @Override
            public void onDeviceRemoved(String devId) {

            }

            @Override
            public void onGroupAdded(long groupId) {

            }

            @Override
            public void onGroupRemoved(long groupId) {

            }

            @Override
            public void onMeshAdded(String meshId) {
                Logger.d("logger===onMeshAdded: " + meshId);
            }
        });
    }

    /**
     * Step index 0 to 2 of the guide, shared between the guide's buttons and setPrompt. It is
     * reset to 0 each time the guide opens.
     */
    private int cuPosition = 0;

    /**
     * Type 0 shows the gateway guide and ends in Wi-Fi pairing. Any other type shows the lock
     * guide and ends in sub-device pairing through the stored gateway.
     */
    @SuppressLint("InflateParams")
    public void showPromptDialog(int type) {
        //第一个
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                R.style.AuthenticateUserDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_tuya_prompt, null);
        ImageView ivDialogTuyaPrompt = view.findViewById(R.id.ivDialogTuyaPrompt);
        ImageView ivDialogTuyaIndicator01 = view.findViewById(R.id.ivDialogTuyaIndicator01);
        ImageView ivDialogTuyaIndicator02 = view.findViewById(R.id.ivDialogTuyaIndicator02);
        ImageView ivDialogTuyaIndicator03 = view.findViewById(R.id.ivDialogTuyaIndicator03);
        TextView tvDialogTuyaPrompt = view.findViewById(R.id.tvDialogTuyaPrompt);
        TextView tvDialogTuyaPrevious = view.findViewById(R.id.tvDialogTuyaPrevious);
        TextView tvDialogTuyaNext = view.findViewById(R.id.tvDialogTuyaNext);

        FontsUtils.getInstance().setTwoFonts(tvDialogTuyaPrompt, getContext());

        cuPosition = 0;
        setPrompt(
                type,
                ivDialogTuyaPrompt,
                ivDialogTuyaIndicator01,
                ivDialogTuyaIndicator02,
                ivDialogTuyaIndicator03,
                tvDialogTuyaPrompt,
                tvDialogTuyaNext
        );

        // Previous stops at step 0. Next stops at step 2, where the button reads "Search", closes
        // the dialog and starts pairing instead of advancing.
        tvDialogTuyaPrevious.setOnClickListener(v -> {
            if (cuPosition != 0) {
                cuPosition--;
                setPrompt(
                        type,
                        ivDialogTuyaPrompt,
                        ivDialogTuyaIndicator01,
                        ivDialogTuyaIndicator02,
                        ivDialogTuyaIndicator03,
                        tvDialogTuyaPrompt,
                        tvDialogTuyaNext
                );
            }
        });

        tvDialogTuyaNext.setOnClickListener(v -> {
            if (cuPosition != 2) {
                cuPosition++;
                setPrompt(
                        type,
                        ivDialogTuyaPrompt,
                        ivDialogTuyaIndicator01,
                        ivDialogTuyaIndicator02,
                        ivDialogTuyaIndicator03,
                        tvDialogTuyaPrompt,
                        tvDialogTuyaNext
                );
            } else {
                dialog.dismiss();
                //展示逻辑
                if (type == 0) {
                    //第一个
                    //首先需要连接wifi
                    String connectSSID = WiFiUtil.getCurrentSSID(requireActivity());
                    // Gateway pairing needs a 2.4 GHz network, so a 5 GHz connection shows the
                    // toast instead of the password dialog.
                    if (!is5GHz(connectSSID)) {
                        showConnectWifiDialog(connectSSID);
                    } else {
                        showToast("Only supports 2.4GHz Wi-Fi channel, please select wifi again");
                    }
                } else {
                    //第二个
                    initZigbeeDevice();

                }
            }
        });
        // Stored in the shared field before show. Touching outside cancels the dialog, and the
        // cancel listener dismisses it.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(DialogInterface::dismiss);
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * 位置
     *
     * @param type
     * @param ivDialogTuyaPrompt
     * @param ivDialogTuyaIndicator01
     * @param ivDialogTuyaIndicator02
     * @param ivDialogTuyaIndicator03
     * @param tvDialogTuyaPrompt
     * @param tvDialogTuyaNext
     */
    private void setPrompt(
            int type,
            ImageView ivDialogTuyaPrompt,
            ImageView ivDialogTuyaIndicator01,
            ImageView ivDialogTuyaIndicator02,
            ImageView ivDialogTuyaIndicator03,
            TextView tvDialogTuyaPrompt,
            TextView tvDialogTuyaNext) {
        // Picks the picture and text from type and cuPosition, and lights indicator n+1 for step
        // n. The last step relabels Next as "Search". The buttons keep cuPosition within 0 to 2,
        // so the default branches are never reached.
        if (type == 0) {
            switch (cuPosition) {
                case 0:
                    ivDialogTuyaPrompt.setImageResource(R.drawable.icon_tuya_lock_tip_port_1);
                    ivDialogTuyaIndicator01.setImageResource(R.drawable.icon_air_guide_on);
                    ivDialogTuyaIndicator02.setImageResource(R.drawable.icon_air_guide_off);
                    ivDialogTuyaIndicator03.setImageResource(R.drawable.icon_air_guide_off);
                    tvDialogTuyaPrompt.setText(
                            "1.Press and hold the button on the top pf the gateway for about five seconds until the indicator light is off, then let go.");
                    tvDialogTuyaNext.setText("Next");
                    break;
                case 1:
                    ivDialogTuyaPrompt.setImageResource(R.drawable.icon_tuya_lock_tip_port_2);
                    ivDialogTuyaIndicator01.setImageResource(R.drawable.icon_air_guide_off);
                    ivDialogTuyaIndicator02.setImageResource(R.drawable.icon_air_guide_on);
                    ivDialogTuyaIndicator03.setImageResource(R.drawable.icon_air_guide_off);
                    tvDialogTuyaPrompt.setText(
                            "2.Wait for the prompt light to change to left red fast flashing and right blue steady light,then click the app to configure.");
                    tvDialogTuyaNext.setText("Next");
                    break;
                case 2:
                    ivDialogTuyaPrompt.setImageResource(R.drawable.icon_tuya_lock_tip_port_3);
                    ivDialogTuyaIndicator01.setImageResource(R.drawable.icon_air_guide_off);
                    ivDialogTuyaIndicator02.setImageResource(R.drawable.icon_air_guide_off);
                    ivDialogTuyaIndicator03.setImageResource(R.drawable.icon_air_guide_on);
                    tvDialogTuyaPrompt.setText(
                            "3.The configuration is complete,red is always on and blue is off.");
                    tvDialogTuyaNext.setText("Search");
                    break;
                default:
            }
        } else {
            switch (cuPosition) {
                case 0:
                    ivDialogTuyaPrompt.setImageResource(R.drawable.icon_tuya_lock_tip_lock_1);
                    ivDialogTuyaIndicator01.setImageResource(R.drawable.icon_air_guide_on);
                    ivDialogTuyaIndicator02.setImageResource(R.drawable.icon_air_guide_off);
                    ivDialogTuyaIndicator03.setImageResource(R.drawable.icon_air_guide_off);
                    tvDialogTuyaPrompt.setText(
                            "1.Enter the administrator password on the door lock to enter the door lock setting system.");
                    tvDialogTuyaNext.setText("Next");
                    break;
                case 1:
                    ivDialogTuyaPrompt.setImageResource(R.drawable.icon_tuya_lock_tip_lock_2);
                    ivDialogTuyaIndicator01.setImageResource(R.drawable.icon_air_guide_off);
                    ivDialogTuyaIndicator02.setImageResource(R.drawable.icon_air_guide_on);
                    ivDialogTuyaIndicator03.setImageResource(R.drawable.icon_air_guide_off);
                    tvDialogTuyaPrompt.setText(
                            "2.Then Select 6.Setup - 3.Zigbee - 1.Connect,and the door lock will enter the network distribution mode.At this time,click Search on the APP to search.");
                    tvDialogTuyaNext.setText("Next");
                    break;
                case 2:
                    ivDialogTuyaPrompt.setImageResource(R.drawable.icon_tuya_lock_tip_lock_3);
                    ivDialogTuyaIndicator01.setImageResource(R.drawable.icon_air_guide_off);
                    ivDialogTuyaIndicator02.setImageResource(R.drawable.icon_air_guide_off);
                    ivDialogTuyaIndicator03.setImageResource(R.drawable.icon_air_guide_on);
                    tvDialogTuyaPrompt.setText(
                            "3.After the APP matching configuration is completed,the corresponding new door lock will be displayed.");
                    tvDialogTuyaNext.setText("Search");
                    break;
                default:
            }
        }
    }

    /**
     * 判断是否是5GWifi
     *
     * @return
     */
    private boolean is5GHz(String ssid) {
        // WifiInfo.getFrequency exists only from Lollipop, hence the version check. The fallback
        // matches an SSID ending in "5G" in any case, so "Office_5g" counts as 5 GHz.
        WifiManager wifiManager = (WifiManager) requireContext().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        if (connectionInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //低版本使用SSID判断，不太准确
            return ssid.toUpperCase().endsWith("5G");
        } else {
            int freq = connectionInfo.getFrequency();
            // getFrequency reports MHz. Values strictly between 4900 and 5900 count as 5 GHz, so
            // 5180 gives true and 2437 gives false.
            if (freq > 4900 && freq < 5900) {
                return true;
            }
            return false;
        }
    }

    /**
     * 当前连接的wifi
     *
     * @param wifi
     */
    private void showConnectWifiDialog(String wifi) {
        // The title shows the SSID passed in from WiFiUtil. Confirming with a non-empty password
        // requests a token and closes the dialog; the password is not otherwise checked before
        // pairing.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                R.style.AuthenticateUserDialogStyle);
        @SuppressLint("InflateParams") View view = View
                .inflate(getActivity(), R.layout.dialog_tuya_connect_wifi, null);
        TextView tvDialogInputTitle = view.findViewById(R.id.tvDialogInputTitle);
        EditText etDialogInputPassword = view.findViewById(R.id.etDialogInputPassword);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnConfirm = view.findViewById(R.id.btnConnect);

        //自动打开输入框
        etDialogInputPassword.setFocusable(true);
        etDialogInputPassword.setFocusableInTouchMode(true);
        etDialogInputPassword.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireActivity().getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        tvDialogInputTitle.setText("Input " + wifi + " password");
        btnConfirm.setOnClickListener(v -> {

            String password = etDialogInputPassword.getText().toString().trim();
            if (StringUtils.isEmpty(password)) {
                ToastUtils.show("Password cannot be empty");
                return;
            }
            //先去获取token 然后配网
            getTokenForConfigDevice(wifi, password);
            dialog.dismiss();
        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // Cancelling dismisses the shared dialog, which here is this password dialog.
        dialog.setOnCancelListener(dialog1 -> dialog.dismiss());
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    private void getTokenForConfigDevice(String wifi, String password) {
        // Requires a home id. The token is requested for that home and passed to initConfigDevice.
        // On failure the loading dialog hides and a generic toast shows.
        if (!Hawk.contains("tbl_tuya_home_id")) {
            return;
        }
        loadingDialog.show();
        long tblTuyaHomeId = Hawk.get("tbl_tuya_home_id");
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(tblTuyaHomeId,
                new ITuyaActivatorGetToken() {
                    @Override
                    public void onSuccess(String s) {
                        Logger.d("logger===token获取成功=================");
                        initConfigDevice(wifi, password, s);
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                        Logger.d("logger===token获取失败=================" + errCode);
                        loadingDialog.dismiss();
                        showToast("Request failure");
                    }
                });
    }

    private void initConfigDevice(String ssid, String password, String token) {
        // Builds an EZ-mode activator from the SSID, password and token with timeout 60. The field
        // is assigned before startSerach, so stopSearch inside the callbacks stops this session.
        mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newMultiActivator(
                new ActivatorBuilder()
                        .setSsid(ssid)
                        .setContext(getContext())
                        .setPassword(password)
                        .setActivatorModel(ActivatorModelEnum.TY_EZ)
                        .setTimeOut(60)
                        .setToken(token)
                        .setListener(new ITuyaSmartActivatorListener() {
                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                Logger.d("logger===initConfigDevice===onError==============" + errorCode);
                                Logger.d("logger===initConfigDevice===onError==============" + errorMsg);
                                stopSearch();
                                loadingDialog.dismiss();
                                showToast("Request failure");
                            }

                            @Override
                            public void onActiveSuccess(DeviceBean devResp) {
                                Logger.d(
                                        "logger===initConfigDevice===onActiveSuccess==============" + devResp
                                                .getDevId());
                                // Stops the session before refreshing, so the new gateway is
                                // picked up by getDeviceList and its id is stored for sub-device
                                // pairing.
                                stopSearch();
                                //获取添加设备
                                getDeviceList();
                                loadingDialog.dismiss();
                            }

                            @Override
                            public void onStep(String s, Object o) {
                                // Any step hides the loading dialog. "device_bind_success" stops
                                // the session and refreshes the list, just as onActiveSuccess
                                // does.
                                loadingDialog.dismiss();
                                Logger.d("logger===initConfigDevice===onStep==============" + s);
                                switch (s) {
                                    case "device_bind_success":
                                        stopSearch();
                                        //绑定成功后刷新设备列表
                                        getDeviceList();
                                        break;
                                    case "device_find":
                                        break;
                                    default:
                                }
                            }
                        })
        );
        startSerach();
    }


    private void initZigbeeDevice() {
        // Requires the gateway id stored by getDeviceList. Without a gateway it returns without
        // any message.
        if (!Hawk.contains("tbl_tuya_home_device")) {
            return;
        }
        loadingDialog.show();
        String devId = Hawk.get("tbl_tuya_home_device");

        TuyaGwSubDevActivatorBuilder builder = new TuyaGwSubDevActivatorBuilder()
                .setDevId(devId)//zigbee网关id
                .setTimeOut(100)
                .setListener(new ITuyaSmartActivatorListener() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        Logger.d(
                                "logger===initZigbeeDevice===errorCode==============" + errorCode);
                        Logger.d(
                                "logger===initZigbeeDevice===errorMsg==============" + errorMsg);
                        stopSearch();
                        loadingDialog.dismiss();
                        showToast("Request failure");
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean deviceBean) {
                        // Refreshes the device list, so the new sub-device appears after the
                        // gateway.
                        loadingDialog.dismiss();
                        //添加成功后刷新设备列表
                        getDeviceList();
                        Logger.d(
                                "logger===initZigbeeDevice===devResp==============" + deviceBean.devId);
                    }

                    @Override
                    public void onStep(String step, Object data) {
                        loadingDialog.dismiss();
                        Logger.d("logger===initZigbeeDevice===onStep==============" + step);
                        Logger.d("logger===initZigbeeDevice===data==============" + data.toString());

                    }
                });
        // Assigned before start, so stopSearch in onError reaches this session.
        mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newGwSubDevActivator(builder);
        //启动绑定
        startSerach();
    }

    //启动
    private void startSerach() {
        // Both guards cover the time before any pairing flow has created a session.
        if (null != mTuyaActivator) {
            mTuyaActivator.start();
        }
    }

    //停止
    private void stopSearch() {
        if (null != mTuyaActivator) {
            mTuyaActivator.stop();
        }
    }


    //销毁
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the listener from the same home it was registered on, using statusHomeId.
        if (homeStatusListener != null) {
            TuyaHomeSdk.newHomeInstance(statusHomeId).unRegisterHomeStatusListener(homeStatusListener);
            homeStatusListener = null;
        }
        // Ends any pairing session that is still running before the view is gone.
        if (mTuyaActivator != null) {
            mTuyaActivator.stop();
            mTuyaActivator.onDestroy();
            mTuyaActivator = null;
        }
        //切换数据库
        String currentDbName = Hawk.get("current_db_name");
        // Switches the DAO layer back to the app's current database, undoing the selectDb call in
        // initViews. The local variable shadows the field of the same name.
        selectDb(currentDbName);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. It
     * receives the worker results from selectData.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // what 0 carries a sorted city list. The first city is adopted and shown, and its
            // coordinates are queried with stateCode 1, which produces the follow-up message.
            if (msg.what == 0) {
                //获取最新Location
                List<String> list = (List<String>) msg.obj;
                if (list.size() > 0) {
                    currentDbCity = list.get(0);
                    tvCity.setText(list.get(0));
                    String sql = "SELECT latitude, longitude FROM location where city=?";
                    selectData(sql, new String[]{list.get(0)}, 1, false);
                }
            } else {
                // Any other what carries coordinate strings. Both must be non-empty; they are then
                // parsed, so "-34.9" and "138.6" become -34.9f and 138.6f, and written with
                // insertData, which replaces the single location row.
                List<CityEntity> list = (List<CityEntity>) msg.obj;
                if (list.size() > 0) {
                    if (!StringUtils.isEmpty(list.get(0).getLatitude()) && !StringUtils
                            .isEmpty(list.get(0).getLongitude())) {
                        latitude = Float.valueOf(list.get(0).getLatitude());
                        longitude = Float.valueOf(list.get(0).getLongitude());
                        insertData();
                    }

                }
            }
        }
    };
}
