/*
 * Shows and saves the device's network settings: subnet and device IDs, MAC, an optional
 * four-character password, server IP, domain, port, a cellular-data switch, a connection type and
 * a TCP/UDP priority. initViews fills the form from Hawk preferences, the XML helpers and the
 * first row of the network table, then calls initDb and initCheckBox to load that row and wire the
 * checkbox and MAC formatting. The save icon validates the fields and replaces the single network
 * row by deleting all rows and inserting the edited one. It then calls UdpClient and, depending on
 * stored setting keys, checks the IP port or logs in to a server or domain. The database picker
 * switches the active database, seeds default rooms into an empty room table and reloads the form
 * through initDb. The fields tbl_network and popupWindow are shared across these methods, so the
 * row that initDb loads is the one a later save writes back.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.dao.helper.GreenDaoUtils;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.entity.DatabaseEntity;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.LoginDialogUtil;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.XmlUtils;
import com.caldebex.smartcontrol.util.shape.view.ShapeButton;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * getLayoutId and initViews override hooks from BaseProFragment. The views below are bound by
 * ButterKnife before initViews reads them.
 */
public class NetworkSettingFragment extends BaseProFragment {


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
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv16)
    TextView tv16;
    @BindView(R.id.etNetWorkSubnetId)
    ShapeEditText etNetWorkSubnetId;
    @BindView(R.id.etNetWorkDeviceId)
    ShapeEditText etNetWorkDeviceId;
    @BindView(R.id.etNetWorkMac)
    ShapeEditText etNetWorkMac;
    @BindView(R.id.etNetWorkPw)
    ShapeEditText etNetWorkPw;
    @BindView(R.id.etNetWorkServerIP)
    ShapeEditText etNetWorkServerIP;
    @BindView(R.id.etNetWorkDomain)
    ShapeEditText etNetWorkDomain;
    @BindView(R.id.btnNetWorkDb)
    ShapeButton btnNetWorkDb;
    @BindView(R.id.btnNetWorkIPAddress)
    ShapeButton btnNetWorkIPAddress;
    @BindView(R.id.ivMobileNetWork)
    ImageView ivMobileNetWork;
    @BindView(R.id.rgNetWorkServer)
    RadioGroup rgNetWorkServer;
    @BindView(R.id.rbNetWorkServerTCP)
    RadioButton rbNetWorkServerTCP;
    @BindView(R.id.rbNetWorkServerUDP)
    RadioButton rbNetWorkServerUDP;
    @BindView(R.id.etNetWorkPort)
    ShapeEditText etNetWorkPort;
    @BindView(R.id.rgNetWork)
    RadioGroup rgNetWork;
    @BindView(R.id.rbNetWorkAuto)
    RadioButton rbNetWorkAuto;
    @BindView(R.id.rbNetWorkNew)
    RadioButton rbNetWorkNew;
    @BindView(R.id.rbNetWorkOld)
    RadioButton rbNetWorkOld;
    /**
     * The seven edit fields. Every click in onClick first passes this list to
     * AppUtils.hideSoftKeyboard.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Database names shown by the database picker. It is filled only when Hawk holds
     * current_db_name; while it is empty, tapping the database button does nothing.
     */
    private List<String> dbData = new ArrayList<>();
    /**
     * Addresses from AppUtils.getWifiIp. An empty list leaves the IP button blank and makes
     * tapping it do nothing.
     */
    private List<String> ipData = new ArrayList<>();
    /**
     * Entries from the database XML. On save, the entry whose name equals currentDbName gets the
     * new server IP and MAC, and the whole list is written back.
     */
    private List<DatabaseEntity> databaseXmlList = new ArrayList<>();
    /**
     * The row that the save button writes. initDb sets it either to the stored first row or to a
     * new object, so fields the form does not edit carry over.
     */
    private tbl_Network tbl_network;
    /**
     * Mirrors the checkbox icon. The save reads this flag, not the icon, and stores it as
     * Celluar_data_switch 1 or 0 and as the Hawk key is_allow_mobile_netWork.
     */
    private boolean isMobileNetWork = false;
    /**
     * Set from Hawk in initViews or by the database picker. databaseXmlList is loaded only
     * together with it, so the save loop that calls equals on it has items only when it is set.
     */
    private String currentDbName;
    /**
     * Becomes true only when initDb finds no stored row. The save then writes Priority 1;
     * otherwise it writes Priority 2.
     */
    private boolean isServerOrDomain = false;
    /**
     * Shared by both pickers. Each tap on the database or IP button builds a new window and
     * replaces this reference, so the item listeners dismiss whichever was built last.
     */
    private PopupWindow popupWindow;
    /**
     * 0, 1 or 2 for the Auto, New and Old radio buttons, kept in step with the Hawk key
     * CONNECT_SERVER_TYPE.
     */
    private int connectType = 0;
    /**
     * 0 for TCP and 1 for UDP. The starting value 1 is what initDb writes when the table has no
     * row.
     */
    private int serverType = 1;

    /**
     * Puts fromName into the arguments bundle. No code in this class reads it back.
     */
    public static NetworkSettingFragment newInstance(String fromName) {
        Bundle args = new Bundle();
        NetworkSettingFragment fragment = new NetworkSettingFragment();
        args.putString("fromName", fromName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_network_setting;
    }

    @Override
    protected void initViews() {

        // Resetting this flag to false means each edit-field click below checks lock_password_new
        // unless the flag is set to true again. Because this stores false, Hawk.get in onClick
        // does not return null for this fragment.
        Hawk.put("network_login_new", false);
        // The order matches the fields on the page; the list is only used to hide the keyboard.
        viewList.add(etNetWorkSubnetId);
        viewList.add(etNetWorkDeviceId);
        viewList.add(etNetWorkMac);
        viewList.add(etNetWorkPw);
        viewList.add(etNetWorkServerIP);
        viewList.add(etNetWorkDomain);
        viewList.add(etNetWorkPort);

        FontsUtils.getInstance().setTwoFonts(tv01, requireContext());
        FontsUtils.getInstance().setTwoFonts(tv02, requireContext());
        FontsUtils.getInstance().setTwoFonts(tv03, requireContext());
        FontsUtils.getInstance().setTwoFonts(tv04, requireContext());
        FontsUtils.getInstance().setTwoFonts(tv05, requireContext());
        FontsUtils.getInstance().setTwoFonts(tv06, requireContext());
        FontsUtils.getInstance().setTwoFonts(tv07, requireContext());
        FontsUtils.getInstance().setTwoFonts(tv08, requireContext());
        FontsUtils.getInstance().setTwoFonts(tv09, requireContext());
        FontsUtils.getInstance().setTwoFonts(tv10, requireContext());
        FontsUtils.getInstance().setTwoFonts(tv11, requireContext());
        FontsUtils.getInstance().setTwoFonts(tv12, requireContext());
        FontsUtils.getInstance().setTwoFonts(tv13, requireContext());
        FontsUtils.getInstance().setTwoFonts(tv14, requireContext());
        FontsUtils.getInstance().setTwoFonts(tv15, requireContext());
        FontsUtils.getInstance().setTwoFonts(tv16, requireContext());

        // Without a stored database name, dbData stays empty and the port field keeps its layout
        // text.
        if (Hawk.contains("current_db_name")) {
            currentDbName = Hawk.get("current_db_name");
            btnNetWorkDb.setText(currentDbName);
            databaseXmlList = XmlUtils.getInstance(getActivity()).getDatabaseXmlList();
            for (int i = 0; i < databaseXmlList.size(); i++) {
                dbData.add(databaseXmlList.get(i).getName());
            }

            String portXmlList = XmlUtils.getInstance(getActivity()).readPort();
            etNetWorkPort.setText(portXmlList);
        }

        // A stored current_ip_address is shown as it is, without checking that it appears in
        // ipData. With no stored address, the first Wi-Fi address is shown.
        ipData = AppUtils.getWifiIp();
        if (ipData.size() > 0) {
            if (Hawk.contains("current_ip_address")) {
                String ipAddress = Hawk.get("current_ip_address");
                btnNetWorkIPAddress.setText(ipAddress);
            } else {
                btnNetWorkIPAddress.setText(ipData.get(0));
            }
        } else {
            btnNetWorkIPAddress.setText("");
        }


        // On first run, 0 (Auto) is stored. Any stored value other than 0, 1 or 2 leaves all three
        // radio buttons unchecked.
        if (Hawk.contains("CONNECT_SERVER_TYPE")) {
            connectType = Hawk.get("CONNECT_SERVER_TYPE");
        } else {
            Hawk.put("CONNECT_SERVER_TYPE", 0);
        }
        if (connectType == 0){
            rbNetWorkAuto.setChecked(true);
        }else if (connectType == 1){
            rbNetWorkNew.setChecked(true);
        }else if (connectType == 2){
            rbNetWorkOld.setChecked(true);
        }


        // Deleting one character clears the whole password. For example, deleting from "ab" leaves
        // "a", and setText("") then fires again with before 1 and count 0, calling setText("") on
        // an empty field. That call reports before 0, so the recursion stops there.
        etNetWorkPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (before == 1 && count == 0){
                    etNetWorkPw.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The connection type is saved to Hawk as soon as a radio button changes, without waiting
        // for the save icon. An unknown id keeps the previous connectType.
        rgNetWork.setOnCheckedChangeListener((radioGroup, checkid) -> {
            switch (checkid) {
                case R.id.rbNetWorkAuto:{
                    connectType = 0;
                    break;
                }

                case R.id.rbNetWorkNew:{
                    connectType = 1;
                    break;
                }

                case R.id.rbNetWorkOld:{
                    connectType = 2;
                    break;
                }

                default:
                    break;
            }
            if (Hawk.contains("CONNECT_SERVER_TYPE")) {
                Hawk.delete("CONNECT_SERVER_TYPE");
            }
            Hawk.put("CONNECT_SERVER_TYPE", connectType);

        });




        // Changing TCP/UDP writes the table at once through saveNetworkData. Because initDb runs
        // after this listener is set, its setChecked calls also pass through here whenever they
        // change the checked button. The switch has no default, so any other id keeps serverType.
        rgNetWorkServer.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                case R.id.rbNetWorkServerTCP:
                    serverType = 0;
                    break;

                case R.id.rbNetWorkServerUDP:
                    serverType = 1;
                    break;
            }
            saveNetworkData();
        });

//        初始化数据库
        initDb();

//        初始化移动网络复选框
        initCheckBox();

    }

    /**
     * Builds a new row, copies eleven fields from the stored first row, deletes every row and
     * inserts the copy with the current serverType. Fields outside those eleven come from a fresh
     * tbl_Network. With no stored row, the inserted row carries only priority_server. The
     * in-memory tbl_network is not touched here.
     */
    private void saveNetworkData() {
        tbl_Network tblNetwork = new tbl_Network();
        if (tbl_NetworkSelectDao.queryAll().size() > 0) {
//                被保存数据库对象不为空，修改数据库中对象数据
            tbl_Network network2 = tbl_NetworkSelectDao.queryAll().get(0);
            tblNetwork.setSubnetID(network2.getSubnetID());
            tblNetwork.setDeviceID(network2.getDeviceID());
            tblNetwork.setIP_port_mac(network2.getIP_port_mac());
            tblNetwork.setPassword(network2.getPassword());
            tblNetwork.setServerIP(network2.getServerIP());
            tblNetwork.setDomain_name(network2.getDomain_name());
            tblNetwork.setCelluar_data_switch(network2.getCelluar_data_switch());
            tblNetwork.setPriority(network2.getPriority());
            tblNetwork.setHouse_name(network2.getHouse_name());
            tblNetwork.setVersion(network2.getVersion());
            tblNetwork.setOriginalType(network2.getOriginalType());
            // Deleting before the insert keeps the table at one row, which every reader in this
            // class accesses as get(0).
            tbl_NetworkSelectDao.deleteAll();
        }
        tblNetwork.setPriority_server(serverType);
        tbl_NetworkSelectDao.insert(tblNetwork);
    }

    /**
     * 初始化数据库
     */
    private void initDb() {
        // This fallback object is what the save writes when the table is empty.
        tbl_network = new tbl_Network();
        // The form is filled only when a row exists and its IP_port_mac is non-null. A row without
        // a MAC leaves the fields as they were. A save starts from the stored row, so what the page
        // does not show (house name, type, version) stays.
        if (tbl_NetworkSelectDao.queryAll().size() > 0) {
            tbl_network = tbl_NetworkSelectDao.queryAll().get(0);
            if (tbl_NetworkSelectDao.queryAll().get(0).getIP_port_mac() != null) {


                if (!StringUtils.isEmpty(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getSubnetID()))) {
                    etNetWorkSubnetId.setText(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getSubnetID()));
                } else {
                    etNetWorkSubnetId.setText("");
                }
                if (!StringUtils.isEmpty(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getDeviceID()))) {
                    etNetWorkDeviceId.setText(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getDeviceID()));
                } else {
                    etNetWorkDeviceId.setText("");
                }
                if (!StringUtils.isEmpty(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getIP_port_mac()))) {
                    etNetWorkMac.setText(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getIP_port_mac()));
                } else {
                    etNetWorkMac.setText("");
                }
                if (!StringUtils.isEmpty(tbl_NetworkSelectDao.queryAll().get(0).getPassword())) {
                    etNetWorkPw.setText(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getPassword()));
                } else {
                    etNetWorkPw.setText("");
                }
                if (!StringUtils.isEmpty(tbl_NetworkSelectDao.queryAll().get(0).getServerIP())) {
                    etNetWorkServerIP.setText(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getServerIP()));
                } else {
                    etNetWorkServerIP.setText("");
                }
                if (!StringUtils.isEmpty(tbl_NetworkSelectDao.queryAll().get(0).getDomain_name())) {
                    etNetWorkDomain.setText(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getDomain_name()));
                } else {
                    etNetWorkDomain.setText("");
                }

                // Any nonzero switch value counts as on. The flag is set together with the icon
                // because the save reads only the flag.
                if (tbl_NetworkSelectDao.queryAll().get(0).getCelluar_data_switch() == 0) {
                    isMobileNetWork = false;
                    ivMobileNetWork.setImageResource(R.drawable.icon_checkbox_off);
                } else {
                    isMobileNetWork = true;
                    ivMobileNetWork.setImageResource(R.drawable.icon_checkbox_on);
                }
                // 0 selects TCP; any other value selects UDP.
                if (tbl_NetworkSelectDao.queryAll().get(0).getPriority_server() == 0) {
                    rbNetWorkServerTCP.setChecked(true);
                } else {
                    rbNetWorkServerUDP.setChecked(true);
                }

            }
        } else {
            // With no row, the form is cleared and defaults go onto tbl_network: cellular off,
            // Priority 1 and the current serverType. saveNetworkData then inserts a row holding
            // only serverType, so the next initDb or save finds a row. The other defaults stay
            // only in tbl_network until the save icon writes them.
            etNetWorkSubnetId.setText("");
            etNetWorkDeviceId.setText("");
            etNetWorkMac.setText("");
            etNetWorkPw.setText("");
            etNetWorkServerIP.setText("");
            etNetWorkDomain.setText("");
            tbl_network.setCelluar_data_switch(0);
            isMobileNetWork = false;
            ivMobileNetWork.setImageResource(R.drawable.icon_checkbox_off);

            tbl_network.setPriority(1);
            isServerOrDomain = true;
            tbl_network.setPriority_server(serverType);
            saveNetworkData();
        }

    }

    /**
     * Builds the database dropdown. Picking a name stores it, opens that database's .db3 file,
     * seeds rooms if the room table is empty and reloads the form from the new database's network
     * row.
     */
    private void initPop(Button btnNetWorkDb, List<String> dbData) {
        ListView listView = new ListView(getActivity());
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity(), R.layout.item_popup_project_setting,
                dbData);
        listView.setVerticalScrollBarEnabled(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            btnNetWorkDb.setText(dbData.get(i));
//            保存当前数据库名称数据
            Hawk.put("current_db_name", currentDbName = dbData.get(i));
            // A name found in other_db, compared without regard to case, opens through
            // setupDatabaseIOS followed by updateOtherDB. A missing or empty other_db, or a name
            // not in it, uses setupDatabase.
            if (Hawk.contains("other_db")) {
                List<String> otherDb = Hawk.get("other_db");
                if (otherDb.size() > 0) {
                    boolean isOtherDb = false;
                    for (String otherDbName : otherDb) {
                        if (otherDbName.equalsIgnoreCase(currentDbName)) {
                            isOtherDb = true;
                            break;
                        }
                    }
                    if (isOtherDb) {
                        Logger.d("logger===走其他设备数据库对象");
//                        设置多数据库框架
                        DaoSingleInstance.getInstance(getActivity()).setupDatabaseIOS(currentDbName + ".db3", getActivity());
                        GreenDaoUtils.getInstance().updateOtherDB();
                    } else {
                        Logger.d("logger===走本机数据库对象=========================");
                        //                        设置多数据库框架
                        DaoSingleInstance.getInstance(getActivity()).setupDatabase(currentDbName + ".db3", getActivity());
                    }
                } else {
                    Logger.d("logger===走本机数据库对象=========================");
                    //                        设置多数据库框架
                    DaoSingleInstance.getInstance(getActivity()).setupDatabase(currentDbName + ".db3", getActivity());
                }
            } else {
                Logger.d("logger===走本机数据库对象=========================");
                //                        设置多数据库框架
                DaoSingleInstance.getInstance(getActivity()).setupDatabase(currentDbName + ".db3", getActivity());
            }

            // This runs after the switch, so it reads the newly opened database. An empty room
            // table gets six rows: the first has id 0, the rest pass null, and "Home" and "Living
            // Room" share room_1.
            if (tbl_RoomSelectDao.queryAll().size() == 0) {
                //        初始化房间数据
                List<tbl_Room> roomInfos = new ArrayList<>();
                roomInfos.add(new tbl_Room(0L, 0,
                        "room_1", "Home", 0));
                roomInfos.add(new tbl_Room(null, 0,
                        "room_1", "Living Room", 0));
                roomInfos.add(new tbl_Room(null, 0,
                        "room_2", "Kitchen", 0));
                roomInfos.add(new tbl_Room(null, 0,
                        "room_3", "Master Room", 0));
                roomInfos.add(new tbl_Room(null, 0,
                        "room_4", "Kids Room", 0));
                roomInfos.add(new tbl_Room(null, 0,
                        "room_5", "Bath Room", 0));
                tbl_RoomSelectDao.insertList(roomInfos);
            }

            // Reloads tbl_network and the form from the new database. If that database has no
            // network row, initDb inserts a default row.
            initDb();

            popupWindow.dismiss();
        });

        // The height is one button height per entry; for example, a 40-pixel button with 3 names
        // gives a 120-pixel window.
        popupWindow = new PopupWindow(listView, btnNetWorkDb.getWidth(), btnNetWorkDb.getHeight() * dbData.size(), true);
        popupWindow.setOnDismissListener(() -> popupWindow.dismiss());
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.color.popup_list_bg));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        // Being focusable and touchable outside lets a tap outside close the list.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Builds the IP dropdown with the same size rule as the database list. Picking an address only
     * updates the button and the Hawk key current_ip_address; no table is written.
     */
    private void initIPPop(Button btnNetWorkIPAddress, List<String> ipData) {
        ListView listView = new ListView(getActivity());
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity(), R.layout.item_popup_project_setting,
                ipData);
        listView.setVerticalScrollBarEnabled(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            btnNetWorkIPAddress.setText(ipData.get(i));
//            保存ip地址数据
            if (Hawk.contains("current_ip_address")) {
                Hawk.delete("current_ip_address");
            }
            Hawk.put("current_ip_address", ipData.get(i));

            popupWindow.dismiss();
        });

        popupWindow = new PopupWindow(listView, btnNetWorkIPAddress.getWidth(), btnNetWorkIPAddress.getHeight() * ipData.size(), true);
        popupWindow.setOnDismissListener(() -> popupWindow.dismiss());
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.color.popup_list_bg));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * 初始化移动网络复选框和MAC输入格式
     */
    private void initCheckBox() {
        // The toggle changes only the flag and the icon. The table and Hawk are updated when the
        // save icon is pressed.
        ivMobileNetWork.setOnClickListener(v -> {
            if (isMobileNetWork) {
                isMobileNetWork = false;
                ivMobileNetWork.setImageDrawable(getResources().getDrawable(R.drawable.icon_checkbox_off));
            } else {
                isMobileNetWork = true;
                ivMobileNetWork.setImageDrawable(getResources().getDrawable(R.drawable.icon_checkbox_on));
            }
        });

        // Inserts a dash after every two characters of the MAC as the user types, up to 21
        // characters.
        etNetWorkMac.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                Logger.d("logger===mac===========================");
                Logger.d("logger===mac===text===" + text);
                Logger.d("logger===mac===start===" + start);
                Logger.d("logger===mac===before===" + before);
                Logger.d("logger===mac===count===" + count);
                // These pairs replace 3k characters with one fewer, or 1 with 0, so a deletion is
                // left alone. For example, "AB-" to "AB" returns here; otherwise the length-2 rule
                // would add the dash back at once.
                if ((before == 21 && count == 20) ||
                        (before == 18 && count == 17) ||
                        (before == 15 && count == 14) ||
                        (before == 12 && count == 11) ||
                        (before == 9 && count == 8) ||
                        (before == 6 && count == 5) ||
                        (before == 3 && count == 2) ||
                        (before == 1 && count == 0)) {
                    return;
                }
                int textLength = text.toString().length();
                Logger.d("logger===mac===5===" + textLength);
                // Lengths 2, 5, 8 up to 20 get a trailing dash and the cursor moves to the end.
                // For example, typing B after A gives "AB", which becomes "AB-".
                if (textLength == 2 || textLength == 5 || textLength == 8 || textLength == 11 || textLength == 14 || textLength == 17 || textLength == 20) {
                    etNetWorkMac.setText(text + "-");
                    etNetWorkMac.setSelection(etNetWorkMac.getText().toString().length());
                } else if (((start == 2 || before == 2) && textLength == 3) ||
                        ((start == 5 || before == 5) && textLength == 6) ||
                        ((start == 8 || before == 8) && textLength == 9) ||
                        ((start == 11 || before == 11) && textLength == 12) ||
                        ((start == 14 || before == 14) && textLength == 15) ||
                        ((start == 17 || before == 17) && textLength == 18) ||
                        ((start == 20 || before == 20) && textLength == 21)) {
                    // The text has reached 3, 6 up to 21 characters just past a group boundary, so
                    // a dash goes before the last character. For example, "AB" plus C gives
                    // "AB-C". The setText from the rule above re-enters with before 2 and length
                    // 3, but its last character is already a dash, so nothing changes.
                    String tempText = text.toString();
                    String str1 = tempText.substring(0, tempText.length() - 1);
                    String str2 = tempText.substring(tempText.length() - 1);
                    if (!str2.equals("-")) {
                        Logger.d("logger===mac===6===" + str1);
                        Logger.d("logger===mac===7===" + str2);
                        etNetWorkMac.setText(str1 + "-" + str2);
                        etNetWorkMac.setSelection(etNetWorkMac.getText().toString().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Makes the field focusable, focuses it and opens the soft keyboard. No check is done here.
     */
    private void checkIsLogin(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.requestFocusFromTouch();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * The number in s, or null when s is no int (not digits, or more digits than an int holds).
     */
    private static Integer parseNumber(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @OnClick({R.id.llMainNetWorkSetting, R.id.etNetWorkSubnetId, R.id.etNetWorkDomain, R.id.etNetWorkDeviceId, R.id.etNetWorkMac,
            R.id.ivNetWorkSave, R.id.btnNetWorkDb, R.id.btnNetWorkIPAddress,
            R.id.etNetWorkPw, R.id.etNetWorkServerIP, R.id.etNetWorkPort})
    public void onClick(View view) {

        AppUtils.hideSoftKeyboard(getActivity(), viewList);

        // The save icon id; a match runs the whole save path.
        int close_btn = R.id.ivNetWorkSave;
        int id = view.getId();
        if (id == close_btn) {
            String subnetId = etNetWorkSubnetId.getText().toString().trim();
            String deviceId = etNetWorkDeviceId.getText().toString().trim();
            String mac = etNetWorkMac.getText().toString().trim();
            String password = etNetWorkPw.getText().toString().trim();
            String serverIp = etNetWorkServerIP.getText().toString().trim();
            String domain = etNetWorkDomain.getText().toString().trim();
            String port = etNetWorkPort.getText().toString().trim();

            // The port is stored in Hawk and in the port XML before the required fields are
            // checked. A valid port is therefore kept even when the save stops at a later check.
            // Values from 1 to 65535 are accepted.
            if (parseNumber(port) != null && parseNumber(port) >= 1 && parseNumber(port) <= 65535) {
                if (Hawk.contains("networkPort")) {
                    Hawk.delete("networkPort");
                }
                Hawk.put("networkPort", Integer.valueOf(port));
                XmlUtils.getInstance(getActivity()).CreatePortXmlFile(port);
            }


            // The subnet ID, device ID and MAC are required. The password, server IP and domain
            // may stay empty.
            if (StringUtils.isEmpty(subnetId) || StringUtils.isEmpty(deviceId) || StringUtils.isEmpty(mac)) {
                showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                return;
            }
            // Both IDs must parse as int; for example, "12a" or "99999999999" stops here. No
            // narrower range is checked.
            if (parseNumber(subnetId) == null || parseNumber(deviceId) == null) {
                showToast(getResources().getString(R.string.change_devices_address_range));
                return;
            }
            // A non-empty server IP must pass isIpString. It is then copied with the MAC into the
            // matching database XML entry, and the list is written even when no name matches.
            if (!StringUtils.isEmpty(serverIp)) {
                if (!StringUtils.isIpString(serverIp)) {
                    ToastUtils.show("Please enter the correct IP address");
                    return;
                }
                for (int i = 0; i < databaseXmlList.size(); i++) {
                    if (currentDbName.equals(databaseXmlList.get(i).getName())) {
                        databaseXmlList.get(i).setServerIP(serverIp);
                        databaseXmlList.get(i).setMac(mac);
                    }
                }
                XmlUtils.getInstance(getContext()).CreateDatabaseXmlFile(databaseXmlList);
            }
            // Integer.valueOf cannot throw here because parseNumber accepted both values. These
            // setters change the in-memory row before the password check; if that check fails
            // nothing reaches the table, but the object keeps the values.
            tbl_network.setSubnetID(Integer.valueOf(subnetId));
            tbl_network.setDeviceID(Integer.valueOf(deviceId));
            tbl_network.setIP_port_mac(mac);

            // A password, if given, must be exactly 4 characters; for example, "12345" is
            // rejected. An empty field keeps the stored password.
            if (!StringUtils.isEmpty(password)) {
                if (password.length() != 4) {
                    ToastUtils.show("Please enter a password of length 4");
                    return;
                }
                tbl_network.setPassword(password);
            }

            // An empty server IP or domain keeps the stored value, so clearing a field does not
            // erase it.
            if (!StringUtils.isEmpty(serverIp)) {
                tbl_network.setServerIP(serverIp);
            }
            if (!StringUtils.isEmpty(domain)) {
                tbl_network.setDomain_name(domain);
            }
            // The cellular choice is written both to Hawk, for code reading
            // is_allow_mobile_netWork, and to the row.
            if (isMobileNetWork) {
                if (Hawk.contains("is_allow_mobile_netWork")) {
                    Hawk.delete("is_allow_mobile_netWork");
                }
                Hawk.put("is_allow_mobile_netWork", true);
                tbl_network.setCelluar_data_switch(1);
            } else {
                if (Hawk.contains("is_allow_mobile_netWork")) {
                    Hawk.delete("is_allow_mobile_netWork");
                }
                Hawk.put("is_allow_mobile_netWork", false);
                tbl_network.setCelluar_data_switch(0);
            }
            if (isServerOrDomain) {
                tbl_network.setPriority(1);
            } else {
                tbl_network.setPriority(2);
            }
            tbl_network.setPriority_server(serverType);

            // The table is replaced with this single row. deleteIpPortVersionData runs between the
            // delete and the insert.
            if (tbl_NetworkSelectDao.queryAll().size() > 0) {
                tbl_NetworkSelectDao.deleteAll();
            }
            B6b7Utils.getInstance().deleteIpPortVersionData();
            tbl_NetworkSelectDao.insert(tbl_network);

            // Runs only after the new row has been inserted.
            UdpClient.getInstance().sendMessageDataA9(getContext());

            showToast(getResources().getString(R.string.save_succeed));

            // system_network defaults to "0". Settings "0" and "3" check the IP port only when
            // system_network is "2". Setting "1" logs in to the server and "2" to the domain, each
            // unless system_network is "0".
            String currentNetworkSetting = Hawk.get("current_network_setting");
            String systemNetWork;
            if (Hawk.contains("system_network")) {
                systemNetWork = Hawk.get("system_network");
            } else {
                systemNetWork = "0";
            }

            switch (currentNetworkSetting) {
                case "0":
                case "3":
                    if (systemNetWork.equals("2")) {
                        UdpClient.getInstance().checkIPPort();
                    }
                    break;

                case "1":
                    if (!systemNetWork.equals("0")) {
                        UdpClient.getInstance().loginServer();
                    }
                    break;

                case "2":
                    if (!systemNetWork.equals("0")) {
                        UdpClient.getInstance().loginDomain();
                    }
                    break;
                default:
                    break;
            }

            // Reached only on a full save; every failed check returned earlier and left the page
            // open.
            pop();

        } else if (id == R.id.btnNetWorkDb) {
            if (dbData.size() > 0) {
                initPop(btnNetWorkDb, dbData);
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(btnNetWorkDb, 0, 0);
                }
            }
        } else if (id == R.id.btnNetWorkIPAddress) {
            // Same as the database button, for the Wi-Fi address list.
            if (ipData.size() > 0) {
                initIPPop(btnNetWorkIPAddress, ipData);
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(btnNetWorkIPAddress, 0, 0);
                }
            }
        } else if (id == R.id.etNetWorkSubnetId) {
            // If network_login_new is true, the field is opened at once. Otherwise, when
            // lock_password_new exists, LoginDialogUtil shows its dialog with mode 1 and this
            // field, but only while the activity is not finishing. Without that key, the field
            // opens directly.
            Boolean has = Hawk.get("network_login_new");
            if (has) {
                checkIsLogin(etNetWorkSubnetId);
            } else {
                if (Hawk.contains("lock_password_new")) {
                    if (!requireActivity().isFinishing()) {
                        LoginDialogUtil.getInstance().showEnterDialog(1, etNetWorkSubnetId, getActivity());
                    }
                } else {
                    checkIsLogin(etNetWorkSubnetId);
                }
            }

        } else if (id == R.id.etNetWorkDeviceId) {
            // Same lock rule as the subnet field, applied to the device ID field.
            Boolean has = Hawk.get("network_login_new");
            if (has) {
                checkIsLogin(etNetWorkDeviceId);
            } else {
                if (Hawk.contains("lock_password_new")) {
                    if (!requireActivity().isFinishing()) {
                        LoginDialogUtil.getInstance().showEnterDialog(1, etNetWorkDeviceId, getActivity());
                    }
                } else {
                    checkIsLogin(etNetWorkDeviceId);
                }
            }

        } else if (id == R.id.etNetWorkMac) {
            // Same lock rule, for the MAC field.
            Boolean has = Hawk.get("network_login_new");
            if (has) {
                checkIsLogin(etNetWorkMac);
            } else {
                if (Hawk.contains("lock_password_new")) {
                    if (!requireActivity().isFinishing()) {
                        LoginDialogUtil.getInstance().showEnterDialog(1, etNetWorkMac, getActivity());
                    }
                } else {
                    checkIsLogin(etNetWorkMac);
                }
            }

        } else if (id == R.id.etNetWorkPw) {
            // Same lock rule, for the password field.
            Boolean has = Hawk.get("network_login_new");
            if (has) {
                checkIsLogin(etNetWorkPw);
            } else {
                if (Hawk.contains("lock_password_new")) {
                    if (!requireActivity().isFinishing()) {
                        LoginDialogUtil.getInstance().showEnterDialog(1, etNetWorkPw, getActivity());
                    }
                } else {
                    checkIsLogin(etNetWorkPw);
                }
            }

        } else if (id == R.id.etNetWorkServerIP) {
            // Same lock rule, for the server IP field.
            Boolean has = Hawk.get("network_login_new");
            if (has) {
                checkIsLogin(etNetWorkServerIP);
            } else {
                if (Hawk.contains("lock_password_new")) {
                    if (!requireActivity().isFinishing()) {
                        LoginDialogUtil.getInstance().showEnterDialog(1, etNetWorkServerIP, getActivity());
                    }
                } else {
                    checkIsLogin(etNetWorkServerIP);
                }
            }

        } else if (id == R.id.etNetWorkDomain) {
            // Same lock rule, for the domain field.
            Boolean has = Hawk.get("network_login_new");
            if (has) {
                checkIsLogin(etNetWorkDomain);
            } else {
                if (Hawk.contains("lock_password_new")) {
                    if (!requireActivity().isFinishing()) {
                        LoginDialogUtil.getInstance().showEnterDialog(1, etNetWorkDomain, getActivity());
                    }
                } else {
                    checkIsLogin(etNetWorkDomain);
                }
            }

        } else if (id == R.id.etNetWorkPort) {
            // Same lock rule, for the port field, whose value the save stores in Hawk and the port
            // XML.
            Boolean has = Hawk.get("network_login_new");
            if (has) {
                checkIsLogin(etNetWorkPort);
            } else {
                if (Hawk.contains("lock_password_new")) {
                    if (!requireActivity().isFinishing()) {
                        LoginDialogUtil.getInstance().showEnterDialog(1, etNetWorkPort, getActivity());
                    }
                } else {
                    checkIsLogin(etNetWorkPort);
                }
            }

        }
    }


}
