/*
 * Lets the user enter or edit a camera's address and login for a room, and can fill the form from
 * ONVIF network discovery. initViews picks add or edit mode from intent extras and, in edit mode,
 * prefills the form from a shared map. The search icon starts discovery with a ten-second timeout;
 * results come back through mHandler into a grid adapter, and choosing one copies its IP, port and
 * credentials into the form. On save, the camera IP must share its first three octets with the
 * device's address; the activity then builds a tbl_HkCamera with an RTSP URL, posts it on EventBus
 * and closes.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrol.model.event.SettingIsAddCamera;
import com.caldebex.smartcontrol.model.event.SettingIsEditCamera;
import com.caldebex.smartcontrol.model.singinstance.TblCameraSingInstance;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.adapter.SettingRoomSettingCameraSearchAdapter;
import com.caldebex.smartcontrol.view.base.BaseActivity;
import com.caldebex.smartcontrol.view.view.LoadingView;
import com.wp.android_onvif.onvif.FindDevicesThread;
import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.util.OnvifSdk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogRoomSettingAddCameraActivity extends BaseActivity {
    @BindView(R.id.etDialogAddCameraComment)
    EditText etDialogAddCameraComment;
    @BindView(R.id.etDialogAddCameraIp)
    EditText etDialogAddCameraIp;
    @BindView(R.id.etDialogAddRemoteIp)
    EditText etDialogAddRemoteIp;
    @BindView(R.id.etDialogAddCameraPort)
    EditText etDialogAddCameraPort;
    @BindView(R.id.etDialogAddCameraUser)
    EditText etDialogAddCameraUser;
    @BindView(R.id.etDialogAddCameraPw)
    EditText etDialogAddCameraPw;
    @BindView(R.id.btnAddANewCamera)
    Button btnAddANewCamera;
    @BindView(R.id.ivDialogAddCameraSearch)
    ImageView ivDialogAddCameraSearch;
    @BindView(R.id.llDialogAddCameraSearchBefore)
    LinearLayout llDialogAddCameraSearchBefore;
    @BindView(R.id.llDialogAddCameraSearchAfter)
    LinearLayout llDialogAddCameraSearchAfter;
    @BindView(R.id.rlvDialogAddCamera)
    RecyclerView rlvDialogAddCamera;
    @BindView(R.id.lvDialogAddCameraLoading)
    LoadingView lvDialogAddCameraLoading;

    /**
     * True in edit mode; decides the button text, whether search is offered and which event
     * saveCameraData posts.
     */
    private boolean editOrAddCamera = false;
    /**
     * Room id from the intent; it is narrowed to int when the camera record is built.
     */
    private Long roomIdPosition;

    /**
     * Counts discovery retries; it is never reset, so only the first empty result in this
     * activity's life triggers an extra search.
     */
    private int searchNum = 0;

    /**
     * Latest discovery result; it is replaced on each non-empty result and indexed by cameraIndex.
     */
    private ArrayList<Device> cameraDevices = new ArrayList<>();
    private SettingRoomSettingCameraSearchAdapter cameraSearchAdapter;

    /**
     * Set by the adapter's selection callback; the add-from-search button requires cameraChoice
     * and reads cameraDevices at cameraIndex.
     */
    private boolean cameraChoice = false;
    private int cameraIndex = 0;

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_add_camera;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        // Needs the starting intent to carry extras; a missing key yields false or 0 from
        // getBoolean and getLong, which means add mode.
        Bundle bundle = getIntent().getExtras();
        editOrAddCamera = bundle.getBoolean("editCameraPosition");
        roomIdPosition = bundle.getLong("roomIdPosition");
        if (editOrAddCamera) {
            btnAddANewCamera.setText(R.string.change_a_camera);
            ivDialogAddCameraSearch.setVisibility(View.GONE);
            Logger.d("Camera====当前数据库roomID==" + roomIdPosition + "的数据" +
                    "====编辑");
            // The camera to edit is handed over through the shared map under this key; if it is
            // absent the fields stay empty.
            tbl_HkCamera tbl_hkCamera = TblCameraSingInstance.getInstance(this).mMap.get("editCameraPosition");
            if (tbl_hkCamera != null) {
                etDialogAddCameraComment.setText(tbl_hkCamera.getComment());
                etDialogAddCameraIp.setText(tbl_hkCamera.getIp_domain());
                if (StringUtils.isEmpty(tbl_hkCamera.getRemote_ip_domain())) {
                    etDialogAddRemoteIp.setText("");
                } else {
                    etDialogAddRemoteIp.setText(tbl_hkCamera.getRemote_ip_domain());
                }
                etDialogAddCameraPort.setText(tbl_hkCamera.getPort());
                etDialogAddCameraUser.setText(tbl_hkCamera.getUser());
                etDialogAddCameraPw.setText(tbl_hkCamera.getPassword());
            }
        } else {
            btnAddANewCamera.setText(R.string.add_a_new_camera);
            ivDialogAddCameraSearch.setVisibility(View.VISIBLE);
            Logger.d("Camera====当前数据库roomID==" + roomIdPosition + "的的数据" +
                    "====添加");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the loader and removes the pending timeout so it can't touch views after the
        // activity is gone.
        if (lvDialogAddCameraLoading != null) {
            lvDialogAddCameraLoading.setVisibility(View.GONE);
            lvDialogAddCameraLoading.overLoading();
        }
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

    }

    @OnClick({R.id.ivDialogAddCameraSearch, R.id.btnAddANewCamera, R.id.tvDialogAddCameraAdd,
            R.id.tvDialogAddCameraBack})
    public void onClick(View view) {
        // Every click, whichever button was pressed, removes the stored camera_isVis flag.
        if (Hawk.contains("camera_isVis")) {
            Hawk.delete("camera_isVis");
        }
        switch (view.getId()) {
            case R.id.ivDialogAddCameraSearch:
                // Swaps the form for the result panel and shows the loader before discovery
                // starts.
                llDialogAddCameraSearchBefore.setVisibility(View.GONE);
                llDialogAddCameraSearchAfter.setVisibility(View.VISIBLE);
                lvDialogAddCameraLoading.setVisibility(View.VISIBLE);
                lvDialogAddCameraLoading.showTextLoading("Loading...");
                // Scheduled before the search so the loader is hidden after ten seconds if no
                // non-empty result arrives; a non-empty result cancels it.
                handler.postDelayed(runnable, 10000);
                searchDevices();
                break;
            case R.id.tvDialogAddCameraAdd:
                // With no discovered devices this click does nothing.
                if (cameraDevices.size() > 0) {
                    if (cameraChoice) {
                        String cuIpAdd = cameraDevices.get(cameraIndex).getIpAddress();
                        // Splits the host from an optional port: host:8080 gives port 8080, while
                        // a bare host keeps the default port 80.
                        String[] split = cuIpAdd.split(":");
                        String ipCamera = split[0];
                        String ipCameraStr = split[0];
                        String port = "80";
                        if (split.length >= 2) {
                            port = split[1];
                        }
                        String username = cameraDevices.get(cameraIndex).getUserName();
                        String password = cameraDevices.get(cameraIndex).getPsw();
                        if (StringUtils.isIpString(ipCamera) && StringUtils.isEmpty(ipCameraStr)) {
                            ipCamera = ipCameraStr;
                        } else {
                            ipCamera = ipCameraStr;
                        }

                        // The discovered IP also becomes the default comment; cameraBack then
                        // returns to the form and clears the selection.
                        etDialogAddCameraComment.setText(ipCamera);
                        etDialogAddCameraIp.setText(ipCamera);
                        etDialogAddCameraPort.setText(port);
                        etDialogAddCameraUser.setText(username);
                        etDialogAddCameraPw.setText(password);
                        cameraBack();
                    } else {
                        showToast("Please select a camera first");
                    }
                }
                break;
            case R.id.tvDialogAddCameraBack:
                // Leaves the search view without copying anything and discards the results and the
                // selection.
                cameraBack();
                break;
            case R.id.btnAddANewCamera:
                // Values are trimmed here, so whitespace-only input counts as empty in
                // saveCameraData.
                saveCameraData(etDialogAddCameraComment.getText().toString().trim(),
                        etDialogAddCameraIp.getText().toString().trim(), etDialogAddRemoteIp.getText().toString().trim(),
                        etDialogAddCameraPort.getText().toString().trim(),
                        etDialogAddCameraUser.getText().toString().trim(),
                        etDialogAddCameraPw.getText().toString().trim());
                break;

        }
    }

    /**
     * Restores the form view and stops the loader. Once an adapter exists, it also clears the
     * results and resets the selection, so a later search starts with nothing chosen.
     */
    private void cameraBack() {
        llDialogAddCameraSearchBefore.setVisibility(View.VISIBLE);
        llDialogAddCameraSearchAfter.setVisibility(View.GONE);
        if (lvDialogAddCameraLoading != null) {
            lvDialogAddCameraLoading.setVisibility(View.GONE);
            lvDialogAddCameraLoading.overLoading();
        }
        if (cameraSearchAdapter != null) {
            cameraChoice = false;
            cameraIndex = 0;
            cameraSearchAdapter.clearData();
        }
    }

    /**
     * 视频设备搜索
     */
    private void searchDevices() {
        // The discovery address comes from Hawk and defaults to the WS-Discovery multicast group;
        // results are handed to mHandler instead of touching views inside the callback.
        OnvifSdk.findDevice(this, Hawk.get("onvif_discovery_address", "239.255.255.250"), new FindDevicesThread.FindDevicesListener() {
            @Override
            public void searchResult(ArrayList<Device> arrayList) {
                // A null result is ignored, leaving the timeout to hide the loader.
                if (arrayList != null) {
                    Logger.d("Camera===发现摄像头设备size==" + arrayList.size());
                    if (arrayList.size() == 0) {
                        // An empty first result triggers one repeat search; any later empty result
                        // just waits for the timeout.
                        if (searchNum < 1) {
                            searchNum++;
                            searchDevices();
                        }
                    } else {
                        // A non-empty result cancels the timeout before the list is passed on as
                        // message 0.
                        if (runnable != null) {
                            handler.removeCallbacks(runnable);
                        }
                        Message message = new Message();
                        message.what = 0;
                        message.obj = arrayList;
                        mHandler.sendMessage(message);
                    }
                }
            }
        });
    }

    /**
     * Created while the activity is constructed on the main thread, so the timeout posts to the
     * main looper.
     */
    private Handler handler = new Handler();
    /**
     * Timeout body: it hides only the loader, and the result panel stays open and empty until back
     * is pressed.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Logger.d("Camera===十秒后如果没有获取到结果则隐藏加载框");
            if (lvDialogAddCameraLoading != null) {
                lvDialogAddCameraLoading.setVisibility(View.GONE);
                lvDialogAddCameraLoading.overLoading();
            }
        }
    };

    /**
     * Runs on the main looper, where it can update views; only what == 0 is handled.
     */
    private android.os.Handler mHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (lvDialogAddCameraLoading != null) {
                        lvDialogAddCameraLoading.setVisibility(View.GONE);
                        lvDialogAddCameraLoading.overLoading();
                    }
                    // The received list replaces cameraDevices, so cameraIndex now points into
                    // this list.
                    cameraDevices = (ArrayList<Device>) msg.obj;
                    for (Device device : cameraDevices) {
                        Logger.d("Camera===发现摄像头设备getIpAddress==" + device.getIpAddress());
                        Logger.d("Camera===发现摄像头设备getUserName==" + device.getUserName());
                        // Passwords are logged only as *** or as empty.
                        Logger.d("Camera===发现摄像头设备getPsw==" + (StringUtils.isEmpty(device.getPsw()) ? "" : "***"));
                    }

                    // The first result builds the adapter and a three-column grid, and its
                    // callback records the checked state and position used by the add-from-search
                    // button. Later results are appended through addData.
                    if (cameraSearchAdapter == null) {
                        cameraSearchAdapter = new SettingRoomSettingCameraSearchAdapter(cameraDevices);
                        cameraSearchAdapter.setOnCameraSearchClickLister((checkState, checkPosition) -> {
                            cameraChoice = checkState;
                            cameraIndex = checkPosition;
                        });
                        rlvDialogAddCamera.setLayoutManager(new GridLayoutManager(DialogRoomSettingAddCameraActivity.this, 3));
                    } else {
                        cameraSearchAdapter.addData(cameraDevices);
                    }
                    rlvDialogAddCamera.setAdapter(cameraSearchAdapter);
                    break;
            }
        }
    };

    /**
     * 保存摄像头数据
     */
    private void saveCameraData(String comment, String ip, String remote_ip, String port,
                                String user, String password) {
        // The subnet check runs before the empty-field check, so an empty IP reaches this check
        // first.
        if (!isSameIP(ip)) {
            showToast("The currently acquired camera IP is inconsistent with the IP network segment the device is connected to. " +
                    "Please check the network segment of the camera");
            return;
        }
        // Comment, IP and port are required; user and password may be empty.
        if (StringUtils.isEmpty(comment) || StringUtils.isEmpty(ip) || StringUtils.isEmpty(port)) {
            showToast(getResources().getString(R.string.add_a_new_light_null));
        } else {
            if (!StringUtils.isEmpty(comment) && !StringUtils.isEmpty(ip) && !StringUtils.isEmpty(port)) {
                tbl_HkCamera hkCamera = new tbl_HkCamera();
                hkCamera.setComment(comment);
                hkCamera.setIp_domain(ip);
                hkCamera.setRemote_ip_domain(remote_ip);
                hkCamera.setPort(port);
                hkCamera.setUser(user);
                hkCamera.setPassword(password);
                // Integer.parseInt throws NumberFormatException if the room id is outside the int
                // range.
                hkCamera.setRoomID(Integer.parseInt(String.valueOf(roomIdPosition)));
                // The stream URL always uses port 554 and ignores the port field. User and
                // password are embedded URL-encoded.
                hkCamera.setRtspAddress("rtsp://" + Uri.encode(user) + ":" + Uri.encode(password) + "@" + ip + ":554/Streaming/Channels/101");
                // The record isn't stored here; it is posted as an edit or add event and the
                // dialog closes.
                if (editOrAddCamera) {
                    EventBus.getDefault().post(SettingIsEditCamera.getInstance(hkCamera));
                } else {
                    EventBus.getDefault().post(SettingIsAddCamera.getInstance(hkCamera));
                }
                finish();
            }
        }
    }

    /**
     * 判断摄像头ip是否和设备在同一网段
     */
    private boolean isSameIP(String ip) {
        boolean isSame = false;
        // If the address list is empty, the method returns false and saving is refused.
        List<String> ipData = AppUtils.getWifiIp();
        Logger.d("isSameIP===ipData======" + ipData.size());
        if (ipData.size() > 0) {
            String cuIpAddress;
            // A stored current_ip_address takes precedence over the first Wi-Fi address.
            if (Hawk.contains("current_ip_address")) {
                cuIpAddress = (String) Hawk.get("current_ip_address");
            } else {
                cuIpAddress = ipData.get(0);
            }
            Logger.d("isSameIP===cuIpAddress======" + cuIpAddress);
            String[] cuIpAddressArray = cuIpAddress.split("\\.");
            Logger.d("isSameIP===cuIpAddressArray======" + cuIpAddressArray.length);
            String deviceIPSplit = "";
            if (cuIpAddressArray.length == 4) {
                deviceIPSplit = cuIpAddress.substring(cuIpAddress.indexOf('(') + 1, cuIpAddress.lastIndexOf('.'));
            }
            Logger.d("isSameIP===deviceIPSplit======" + deviceIPSplit);
            //摄像头ip和当前设备一致
            String[] cameraIPArray = ip.split("\\.");
            Logger.d("isSameIP===cameraIPArray======" + cameraIPArray.length);
            String cameraIPSplit = "";
            if (cameraIPArray.length == 4) {
                cameraIPSplit = ip.substring(0, ip.lastIndexOf('.'));
            }
            Logger.d("isSameIP===cameraIPSplit======" + cameraIPSplit);
            Logger.d("isSameIP===equals======" + deviceIPSplit.equals(cameraIPSplit));
            // Only the first three octets are compared, which amounts to a /24 network match.
            if (deviceIPSplit.equals(cameraIPSplit)) {
                isSame = true;
            }
        }
        return isSame;
    }
}
