/*
 * Lets the user pick one database from a list read by XmlUtils, shown in a window sized to the
 * list, then switches the app to it and closes. A pick writes the name to Hawk under
 * current_db_name and opens "<name>.db3", through setupDatabaseIOS plus updateOtherDB when the
 * name is in the Hawk list other_db, or through setupDatabase otherwise. If the room table is then
 * empty, six default rooms are inserted. refreshData next posts four refresh events on EventBus
 * and starts a UdpClient call chosen from two stored network settings, and the activity finishes.
 */
package com.caldebex.smartcontrol.view.activity.main;

import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.dao.helper.GreenDaoUtils;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.entity.DatabaseEntity;
import com.caldebex.smartcontrol.model.event.HomeEnergyMeterControl;
import com.caldebex.smartcontrol.model.event.HomeGetWeather;
import com.caldebex.smartcontrol.model.event.HomeLightControl;
import com.caldebex.smartcontrol.model.event.HomeLightStatus;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.XmlUtils;
import com.caldebex.smartcontrol.view.adapter.HomeSelectDbAdapter;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeSelectDbActivity extends BaseActivity {

    @BindView(R.id.rvSelectDb)
    RecyclerView rvSelectDb;
    @BindView(R.id.llDialogSelectDb)
    LinearLayout llDialogSelectDb;
    @BindView(R.id.llSelectDb)
    LinearLayout llSelectDb;
    private HomeSelectDbAdapter homeSelectDbAdapter;
    /**
     * Stays "" when Hawk has no current_db_name, and is passed to the adapter as the current
     * selection.
     */
    private String currentDbName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_select_db;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        List<DatabaseEntity> list = XmlUtils.getInstance(HomeSelectDbActivity.this).getDatabaseXmlList();        //获取列表中的数据
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        setFinishOnTouchOutside(true);
        Logger.d("logger===list==" + list.size());
        // Width is always 80% of the screen. Height is 280, 420 or 560 pixels for one to three
        // entries. Zero or four-plus entries get 76% of the width, e.g. width 1080 gives 864 by
        // 820 (integer division drops the .8).
        switch (list.size()) {
            case 1:
                getWindow().setLayout(width * 80 / 100, 280);
                break;
            case 2:
                getWindow().setLayout(width * 80 / 100, 420);
                break;
            case 3:
                getWindow().setLayout(width * 80 / 100, 560);
                break;
            default:
                int defaultHeight = width * 76 / 100;
                getWindow().setLayout(width * 80 / 100, defaultHeight);
                break;
        }

        if (Hawk.contains("current_db_name")) {
            currentDbName = Hawk.get("current_db_name");
            Logger.d("logger===选择当前数据库==" + currentDbName);
        }
        // The null check keeps the adapter and its listeners from being built a second time; the
        // adapter is attached below in either case.
        if (homeSelectDbAdapter == null) {
            homeSelectDbAdapter = new HomeSelectDbAdapter(list, HomeSelectDbActivity.this, currentDbName);
            homeSelectDbAdapter.setOnItemClickListener((adapter, view, position) -> {

            });
            // A one-column grid, so entries stack as a single vertical list.
            rvSelectDb.setLayoutManager(new GridLayoutManager(HomeSelectDbActivity.this, 1) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            });
            // Order matters: the name is stored and the database opened before the room table is
            // checked and refresh events go out, and finish() comes last.
            homeSelectDbAdapter.setOnClickListener(position -> {
                Hawk.put("current_db_name", list.get(position).getName());
                currentDbName = list.get(position).getName();
                // Names are matched case-insensitively against other_db. A missing key, an empty
                // list or no match all fall through to setupDatabase, e.g. "Villa" opens
                // "Villa.db3".
                if (Hawk.contains("other_db")) {
                    List<String> otherDbList = Hawk.get("other_db");
                    boolean isOtherDb = false;
                    if (otherDbList.size() > 0) {
                        for (String otherDbList1 : otherDbList) {
                            if (otherDbList1.equalsIgnoreCase(currentDbName)) {
                                isOtherDb = true;
                                break;
                            }
                        }
                        if (isOtherDb) {
                            Logger.d("logger===走其他设备数据库对象");
                            DaoSingleInstance.getInstance(HomeSelectDbActivity.this).setupDatabaseIOS(currentDbName + ".db3", HomeSelectDbActivity.this);            //获取本地数据库原本存在的数据
                            GreenDaoUtils.getInstance().updateOtherDB();
                        } else {
                            Logger.d("logger===走本机数据库对象=========================");
                            DaoSingleInstance.getInstance(HomeSelectDbActivity.this).setupDatabase(currentDbName + ".db3", HomeSelectDbActivity.this);            //获取本地数据库原本存在的数据
                        }
                    } else {
                        Logger.d("logger===走本机数据库对象=========================");
                        DaoSingleInstance.getInstance(HomeSelectDbActivity.this).setupDatabase(currentDbName + ".db3", HomeSelectDbActivity.this);            //获取本地数据库原本存在的数据
                    }
                } else {
                    Logger.d("logger===走本机数据库对象=========================");
                    DaoSingleInstance.getInstance(HomeSelectDbActivity.this).setupDatabase(currentDbName + ".db3", HomeSelectDbActivity.this);            //获取本地数据库原本存在的数据
                }
                // Runs when queryAll returns null or an empty list. The first room gets id 0 and
                // the rest pass null ids.
                if (tbl_RoomSelectDao.queryAll() == null || (tbl_RoomSelectDao.queryAll() != null && tbl_RoomSelectDao.queryAll().size() == 0)) {         //房间表为空时插入默认房间
                    List<tbl_Room> roomList = new ArrayList<>();
                    roomList.add(new tbl_Room(0L, 0, "room_1", "Home",0));
                    roomList.add(new tbl_Room(null, 0, "room_1", "Living Room",0));
                    roomList.add(new tbl_Room(null, 0, "room_2", "Kitchen",0));
                    roomList.add(new tbl_Room(null, 0, "room_3", "Master Room",0));
                    roomList.add(new tbl_Room(null, 0, "room_4", "Kids Room",0));
                    roomList.add(new tbl_Room(null, 0, "room_5", "Bath Room",0));
                    tbl_RoomSelectDao.insertList(roomList);
                }
                refreshData();          //刷新数据
                finish();
            });
        }
        rvSelectDb.setAdapter(homeSelectDbAdapter);
        Logger.d("select===当前屏幕宽度==" + rvSelectDb.getHeight());
    }

    /**
     * Precondition: Hawk must hold current_network_setting and, for settings "0" to "2",
     * system_network; a switch on a null String throws NullPointerException. Settings map as
     * "0"→1, "1"→2, "2"→3, "3"→0; any other value leaves -1 and makes no UdpClient call.
     */
    private void refreshData() {
        EventBus.getDefault().post(HomeGetWeather.getInstance(true));                //获取天气信息数据
        EventBus.getDefault().post(HomeLightControl.getInstance(true));                  //发送灯光的状态
        EventBus.getDefault().post(HomeLightStatus.getInstance(true));
        EventBus.getDefault().post(HomeEnergyMeterControl.getInstance(true));
        String currentNetworkSetting = Hawk.get("current_network_setting");
        String systemNetwork = Hawk.get("system_network");
        int currentSetting = -1;
        switch (currentNetworkSetting) {
            case "0":
                currentSetting = 1;
                break;
            case "1":
                currentSetting = 2;
                break;
            case "2":
                currentSetting = 3;
                break;
            case "3":
                currentSetting = 0;
                break;
        }
        switch (currentSetting) {
            // Cases 0 and 1 share the check: checkIPPort runs only when system_network is "2".
            case 0:
            case 1:
                if (systemNetwork.equals("2"))
                    UdpClient.getInstance().checkIPPort();
                break;
            // For 2 and 3, any system_network other than "0" triggers loginServer or loginDomain
            // respectively.
            case 2:
                if (!systemNetwork.equals("0")) {
                    UdpClient.getInstance().loginServer();
                }
                break;
            case 3:
                if (!systemNetwork.equals("0")) {
                    UdpClient.getInstance().loginDomain();
                }
                break;
        }
    }

    @OnClick({R.id.llDialogSelectDb, R.id.rvSelectDb, R.id.llSelectDb})
    public void onClick(View view) {
        view.getId();
    }
}
