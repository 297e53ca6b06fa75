/*
 * Edits the audio settings of one room, picked by the room id passed in the fragment's arguments.
 * The stored musicType chooses between a matrix panel and a Wi-Fi player panel. A matrix is
 * addressed by subnet and device ID, and its version is requested over UDP and returns as an
 * EventBus command event. A Wi-Fi player is reached over HTTP at a typed IP for its version,
 * update status, upgrade progress, factory reset and Wi-Fi setup. Each edit to a field or to the
 * matrix radio button calls saveData, which rebuilds one tbl_Audio record and writes it to Hawk.
 * UPnP discovery results pass through a Handler that opens a device-list fragment, and the chosen
 * device comes back as a SettingAudioGetIPData event that fills the IP field.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrol.model.entity.UPnPDevice;
import com.caldebex.smartcontrol.model.entity.UpnpVersionEntity;
import com.caldebex.smartcontrol.model.entity.UpnpVersionProgressEntity;
import com.caldebex.smartcontrol.model.entity.UpnpWifiEntity;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.SettingAudioGetIPData;
import com.caldebex.smartcontrol.model.event.cmd.CmdEFFEEvent;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.LoadingDialog;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeTwoUtils;
import com.caldebex.smartcontrol.util.fragmentx.support.SupportFragment;
import com.caldebex.smartcontrol.util.upnp.UPnPDiscovery;
import com.caldebex.smartcontrol.view.adapter.SettingUpnpConfigAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class RoomSettingAddAudioDevicesFragment extends BaseProFragment {

    @BindView(R.id.etAudioSubnetID)
    EditText etAudioSubnetID;
    @BindView(R.id.etAudioDeviceID)
    EditText etAudioDeviceID;
    @BindView(R.id.ivAudioVersion)
    ImageView ivAudioVersion;
    @BindView(R.id.tvAudioVersion)
    TextView tvAudioVersion;
    @BindView(R.id.etUpnpSearchIP)
    EditText etUpnpSearchIP;
    @BindView(R.id.etUpnpSubnetID)
    EditText etUpnpSubnetID;
    @BindView(R.id.etUpnpDeviceID)
    EditText etUpnpDeviceID;
    @BindView(R.id.etUpnpZoneNO)
    EditText etUpnpZoneNO;
    /**
     * Holds the Wi-Fi password dialog. The button lambdas in showConnectWifiDialog are built
     * before this field is assigned, but they only read it when clicked, so they dismiss the
     * current dialog.
     */
    private AlertDialog dialog;
    /**
     * Message code for "devices found", read by case 1 of the handler. Discovery start and
     * "nothing found" use the plain literals 0 and 2.
     */
    private static final int HANDLE_UPDATE_VERSION = 1;
    /**
     * Filled from the "position" argument. It is the key for the database lookup in initViews and
     * part of the per-room Hawk key in onSettingAudioGetIPData.
     */
    private Long roomIdPosition;//房间的id
    /**
     * Holds at most one record. initViews adds the stored one, and saveData removes index 0 before
     * adding the new one, so Hawk always receives a list of size one.
     */
    private List<tbl_Audio> tbl_AudioList = new ArrayList<>();
    /**
     * 0 means matrix and 2 means Wi-Fi player. 1 is a no-op case in both switches. The value stays
     * 0 when the room has no stored record.
     */
    private int musicType = 0;
    @BindView(R.id.rbRoomAudioMatrix)
    RadioButton rbRoomAudioMatrix;
    @BindView(R.id.rbRoomAudioWifiPlayer)
    RadioButton rbRoomAudioWifiPlayer;
    @BindView(R.id.rlRoomAudioMatrix)
    RelativeLayout rlRoomAudioMatrix;
    @BindView(R.id.llRoomAudioWifiPlayer)
    LinearLayout llRoomAudioWifiPlayer;
    @BindView(R.id.ivUpnpRefresh)
    ImageView ivUpnpRefresh;
    @BindView(R.id.tvUpnpVersion)
    TextView tvUpnpVersion;
    @BindView(R.id.tvUpnpProgress)
    TextView tvUpnpProgress;
    /**
     * True during the automatic check started from initViews and false after a tap on the refresh
     * icon. While it is true, the IP warnings and request-failure toasts are suppressed, so
     * opening the screen with an unreachable stored IP stays silent.
     */
    private boolean isFirstClick = true;
    /**
     * Counts timed progress polls. The runnable stops rescheduling once the count passes 10, and
     * both ways into goToCheck reset it to 0 first.
     */
    private int progressIndex = 0;
    /**
     * Window attributes kept so the popup's dismiss listener can restore alpha 1 after
     * pwUpnpConfig dimmed the window to 0.5.
     */
    private WindowManager.LayoutParams params;
    /**
     * Factory-reset confirmation dialog. Like dialog, it is assigned after its button lambdas are
     * built and is read by them only at click time.
     */
    private AlertDialog lastDialog;
    private LoadingDialog loadingDialog;
    /**
     * Hawk key for the last IP that passed goToCheck. The progress runnable takes no argument and
     * reads the player address from here.
     */
    private String upnpIPKey = "upnpIPKey";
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

    /**
     * roomId must be non-null, because Bundle.putLong takes a primitive long and unboxing null
     * throws.
     */
    static public RoomSettingAddAudioDevicesFragment newInstance(Long roomId) {
        Bundle args = new Bundle();
        RoomSettingAddAudioDevicesFragment fragment = new RoomSettingAddAudioDevicesFragment();
        args.putLong("position", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_audio_devices;
    }

    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());
        FontsUtils.getInstance().setTwoFonts(tv05, getContext());
        FontsUtils.getInstance().setTwoFonts(tv06, getContext());
        FontsUtils.getInstance().setTwoFonts(tv07, getContext());
        FontsUtils.getInstance().setTwoFonts(tv08, getContext());
        FontsUtils.getInstance().setTwoFonts(tv09, getContext());
        FontsUtils.getInstance().setTwoFonts(tv10, getContext());
        FontsUtils.getInstance().setTwoFonts(tv11, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "loading...");
        // Assumes the fragment was built through newInstance. Without arguments, getArguments()
        // returns null and this line throws.
        roomIdPosition = getArguments().getLong("position");
        Logger.d("audio===当前数据库的音乐数据01====" + tbl_AudioSelectDao.queryByTheRoomID(roomIdPosition));
        // A null result means nothing is saved for this room. The form then keeps its layout
        // defaults and musicType stays 0.
        if (tbl_AudioSelectDao.queryByTheRoomID(roomIdPosition) != null) {
            tbl_AudioList.add(tbl_AudioSelectDao.queryByTheRoomID(roomIdPosition));
            musicType = tbl_AudioList.get(0).getMusicType();
            // Case 0 shares the default branch, so any unknown stored type shows the matrix panel.
            // Type 1 leaves both panels as the layout sets them.
            switch (musicType) {
                case 0:
                default:
                    rlRoomAudioMatrix.setVisibility(View.VISIBLE);
                    llRoomAudioWifiPlayer.setVisibility(View.GONE);
                    rbRoomAudioMatrix.setChecked(true);
                    // Zero counts as unset in this restore step, so a stored ID of 0 leaves the
                    // field empty instead of showing "0".
                    if (tbl_AudioList.get(0).getSubnetID() != 0) {
                        etAudioSubnetID.setText(String.valueOf(tbl_AudioList.get(0).getSubnetID()));
                    }
                    if (tbl_AudioList.get(0).getDeviceID() != 0) {
                        etAudioDeviceID.setText(String.valueOf(tbl_AudioList.get(0).getDeviceID()));
                    }
                    if (!StringUtils.isEmpty(tbl_AudioList.get(0).getVersion())) {
                        tvAudioVersion.setText(tbl_AudioList.get(0).getVersion());
                    }
                    break;
                case 1:
                    break;
                case 2:
                    rlRoomAudioMatrix.setVisibility(View.GONE);
                    llRoomAudioWifiPlayer.setVisibility(View.VISIBLE);
                    rbRoomAudioWifiPlayer.setChecked(true);
                    // With a stored player IP, the field is filled and a quiet check runs at once.
                    // isFirstClick is true, so a failure produces no toast.
                    if (!StringUtils.isEmpty(tbl_AudioList.get(0).getArylicIP())) {
                        etUpnpSearchIP.setText(String.valueOf(tbl_AudioList.get(0).getArylicIP()));
                        isFirstClick = true;
                        progressIndex = 0;
                        goToCheck();
                    }
                    if (tbl_AudioList.get(0).getZoneSubnetID() != 0) {
                        etUpnpSubnetID.setText(String.valueOf(tbl_AudioList.get(0).getZoneSubnetID()));
                    }
                    if (tbl_AudioList.get(0).getZoneDeviceID() != 0) {
                        etUpnpDeviceID.setText(String.valueOf(tbl_AudioList.get(0).getZoneDeviceID()));
                    }
                    if (tbl_AudioList.get(0).getZoneNo() != 0) {
                        etUpnpZoneNO.setText(String.valueOf(tbl_AudioList.get(0).getZoneNo()));
                    }
                    break;
            }
        }

        // Each afterTextChanged calls saveData, so every keystroke in any of the six inputs
        // rewrites the Hawk entry with the current form state.
        etAudioSubnetID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveData();
            }
        });

        etAudioDeviceID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveData();
            }
        });
        // Only this button has a listener. Any unchecked state is taken as Wi-Fi player, so after
        // restore musicType only moves between 0 and 2.
        rbRoomAudioMatrix.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                musicType = 0;
                rlRoomAudioMatrix.setVisibility(View.VISIBLE);
                llRoomAudioWifiPlayer.setVisibility(View.GONE);
            } else {
                musicType = 2;
                rlRoomAudioMatrix.setVisibility(View.GONE);
                llRoomAudioWifiPlayer.setVisibility(View.VISIBLE);
            }
            saveData();
        });
        etUpnpSearchIP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveData();
            }
        });
        etUpnpSubnetID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveData();
            }
        });
        etUpnpDeviceID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveData();
            }
        });
        etUpnpZoneNO.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveData();
            }
        });
    }

    /**
     * Reads every field on each call but copies only those that belong to the current musicType
     * into a fresh record. Values of the other type are therefore dropped. For example, with
     * musicType 0, subnet "1" and an empty device ID, the saved record carries only roomID and
     * musicType, because both IDs are required.
     */
    private void saveData() {
        String audioYourSubnetID = etAudioSubnetID.getText().toString().trim();
        String audioYourDeviceID = etAudioDeviceID.getText().toString().trim();
        String audioVersion = tvAudioVersion.getText().toString().trim();
        String upnpSearchIP = etUpnpSearchIP.getText().toString().trim();
        String upnpSubnetID = etUpnpSubnetID.getText().toString().trim();
        String upnpDeviceID = etUpnpDeviceID.getText().toString().trim();
        String upnpZoneNO = etUpnpZoneNO.getText().toString().trim();
        // Removing the old record first keeps the list at exactly one element after the add below.
        if (tbl_AudioList.size() > 0) {
            tbl_AudioList.remove(0);
        }
        tbl_Audio audio = new tbl_Audio();
        audio.setRoomID(roomIdPosition);
        audio.setMusicType(musicType);
        switch (musicType) {
            case 0:
                // Subnet and device ID are stored only as a pair, and the version text travels
                // with them. An empty label is stored as "".
                if (!StringUtils.isEmpty(audioYourSubnetID) && !StringUtils.isEmpty(audioYourDeviceID)) {
                    audio.setSubnetID(Integer.valueOf(audioYourSubnetID));
                    audio.setDeviceID(Integer.valueOf(audioYourDeviceID));
                    Logger.d("audio===当前数据库的音乐数据1====" + audioVersion);
                    if (StringUtils.isEmpty(audioVersion)) {
                        audio.setVersion("");
                    } else {
                        audio.setVersion(audioVersion);
                    }
                }
                break;
            case 1:
                break;
            case 2:
                // The player IP is stored only when UdpClient's ipCheck accepts it, the same test
                // goToCheck applies before contacting the player. A half-typed address therefore
                // leaves it unset.
                if (UdpClient.getInstance().ipCheck(upnpSearchIP)) {
                    audio.setArylicIP(upnpSearchIP);
                }
                // All three zone values must be present. If any one is empty, none of the three is
                // stored.
                if (!StringUtils.isEmpty(upnpSubnetID) && !StringUtils.isEmpty(upnpDeviceID) && !StringUtils.isEmpty(upnpZoneNO)) {
                    audio.setZoneSubnetID(Integer.parseInt(upnpSubnetID));
                    audio.setZoneDeviceID(Integer.parseInt(upnpDeviceID));
                    audio.setZoneNo(Integer.parseInt(upnpZoneNO));
                }
                break;
        }
        tbl_AudioList.add(audio);
        Logger.d("audio===当前数据库的音乐数据2====" + tbl_AudioList);
        if (Hawk.contains("tbl_light_room_audio")) {
            Hawk.delete("tbl_light_room_audio");
        }
        Hawk.put("tbl_light_room_audio", tbl_AudioList);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdEFFEEventData(CmdEFFEEvent event) {
        if (event.getCmd() != null) {
            byte[] data = event.getCmd();
            getVersion(data);
        }
    }

    /**
     * 获取版本
     */
    private void getVersion(byte[] buf) {
        // The version text is the 22 bytes starting at offset 9. A packet shorter than 31 bytes is
        // ignored, so a 40-byte packet yields bytes 9 through 30.
        byte[] body = new byte[22];
        int i = 9;
        if (buf == null || buf.length < i + body.length) {
            return;
        }
        for (int u = 0; u < body.length; u++) {
            body[u] = buf[i];
            i++;
            Logger.d("===onHomeCmdEventDataVersion======");
        }
        // Decoded with the platform default charset. Leading and trailing whitespace is kept here
        // and trimmed only inside the rules below.
        String deviceVersion = new String(body);
        Logger.d("===onHomeCmdEventDataVersion======01=======" + deviceVersion);
        // The text is replaced with "TIS " plus the last five characters of the trimmed text, so a
        // trimmed "G4 ABC12345" becomes "TIS 12345". That result is too short to contain "Zaudio",
        // so at most one of the two rules fires, and the G4 rule wins.
        if (deviceVersion.contains("G4") && deviceVersion.trim().length() >= 5) {
            deviceVersion = "TIS " + deviceVersion.trim().substring(deviceVersion.trim().length() - 5, deviceVersion.trim().length());
        }

        if (deviceVersion.contains("Zaudio") && deviceVersion.trim().length() >= 5) {
            deviceVersion = "TIS MTX " + deviceVersion.trim().substring(deviceVersion.trim().length() - 5, deviceVersion.trim().length());
        }
        Logger.d("===onHomeCmdEventDataVersion======02=======" + deviceVersion);
        // Showing the label and then calling saveData stores the version, but only while musicType
        // is 0 and both IDs are filled in.
        tvAudioVersion.setText(deviceVersion);
        saveData();
    }

    @OnClick({R.id.ivUpnpRefresh, R.id.llUpnpSearchAdd, R.id.sllUpnpFactoryReset, R.id.ivAudioVersion, R.id.llUpnpConfig})
    public void onClick(View view) {
        switch (view.getId()) {
            // The icon spins even when the input is rejected. Each ID must be from 0 to 255.
            // Casting to byte keeps the low 8 bits, so 200 is sent as the Java byte -56. The reply
            // arrives in onCmdEFFEEventData.
            case R.id.ivAudioVersion://查询版本
                ivRotate(ivAudioVersion);
                String subnetID = etAudioSubnetID.getText().toString().trim();
                String deviceID = etAudioDeviceID.getText().toString().trim();
                if (StringUtils.isEmpty(subnetID) || StringUtils.isEmpty(deviceID)) {
                    ToastUtils.show(R.string.add_a_new_light_null);
                } else {
                    int yourSubnetID1 = Integer.parseInt(subnetID);
                    int yourDeviceID2 = Integer.parseInt(deviceID);
                    if (yourSubnetID1 > 255 || yourSubnetID1 < 0) {
                        showToast("Please enter a number from 0 to 255");
                        return;
                    }
                    if (yourDeviceID2 > 255 || yourDeviceID2 < 0) {
                        showToast("Please enter a number from 0 to 255");
                        return;
                    }
                    UdpClient.getInstance().getAudioVersion((byte) yourSubnetID1, (byte) yourDeviceID2);
                }
                break;
            case R.id.llUpnpSearchAdd:
                // Discovery callbacks only post messages to handler, which shows the loading
                // dialog, navigates or toasts on that handler's looper instead of touching views
                // here.
                UPnPDiscovery.getInstance().sendData(requireActivity(), new UPnPDiscovery.OnDiscoveryListener() {
                    @Override
                    public void OnStart() {
                        Message message = new Message();
                        message.what = 0;
                        handler.sendMessage(message);
                        Logger.d("logger============================OnStart===================================");
                    }

                    @Override
                    public void OnFoundNewDevice(UPnPDevice device) {
                        Logger.d("logger===============================================================");
                        Logger.d("logger===" + device.getLocation());
                        Logger.d("logger===" + device.getFriendlyName());
                        Logger.d("logger=====================");
                        Logger.d("logger===" + device.getModelName());
                        Logger.d("logger===" + device.getDeviceType());
                        Logger.d("logger===" + device.getHostAddress());
                    }

                    @Override
                    public void OnFinish(List<UPnPDevice> devices) {
                        Message message = new Message();
                        // A null or empty result becomes code 2 and the "Can't search device"
                        // toast. Otherwise the list goes to handler as msg.obj.
                        if (devices != null && devices.size() > 0) {
                            message.obj = devices;
                            message.what = HANDLE_UPDATE_VERSION;
                        } else {
                            message.what = 2;
                        }
                        handler.sendMessage(message);
                    }

                    @Override
                    public void OnError(Exception ex) {
                        Logger.d("logger============================OnError===================================" + ex.getMessage());
                    }
                });
                break;
            case R.id.sllUpnpFactoryReset://发送恢复出厂设置
                checkFactoryReset();
                break;
            case R.id.llUpnpConfig://配置wifi音乐播放器
                configDevice();
                break;
            case R.id.ivUpnpRefresh:////检查版本更新
                // A manual refresh turns the toasts back on and restarts the poll count before
                // running the same check used at startup.
                isFirstClick = false;
                progressIndex = 0;
                ivRotate(ivUpnpRefresh);
                goToCheck();
                break;
            default:
                break;
        }
    }

    private void ivRotate(ImageView imageView) {
        // One full turn around the image centre in one second. fillAfter keeps the last frame,
        // which for 360 degrees matches the start.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setFillAfter(true);//保持旋转后的位置
        imageView.startAnimation(rotateAnimation);
    }

    /**
     * Validates the IP and saves it under upnpIPKey for the progress runnable. It then sends two
     * independent requests, and their replies can arrive in either order. Empty or invalid input
     * only toasts after a manual tap.
     */
    private void goToCheck() {
        String ipEtString = etUpnpSearchIP.getText().toString().trim();
        if (StringUtils.isEmpty(ipEtString)) {
            if (!isFirstClick) {
                showToast("Please enter the IP address");
            }
            return;
        }
        if (!UdpClient.getInstance().ipCheck(ipEtString)) {
            if (!isFirstClick) {
                showToast("Please enter the correct IP address");
            }
            return;
        }
        if (Hawk.contains(upnpIPKey)) {
            Hawk.delete(upnpIPKey);
        }
        Hawk.put(upnpIPKey, ipEtString);
        getUpnpVersion(ipEtString);
        checkUpnpVersion(ipEtString);
    }

    /**
     * Only reached from a tap, so its warnings are always shown. The reset itself waits for
     * confirmation in the dialog.
     */
    private void checkFactoryReset() {
        String ipEtString = etUpnpSearchIP.getText().toString().trim();
        if (StringUtils.isEmpty(ipEtString)) {
            showToast("Please enter the IP address");
            return;
        }
        if (!UdpClient.getInstance().ipCheck(ipEtString)) {
            showToast("Please enter the correct IP address");
            return;
        }
        showLastEnterDialog(ipEtString);
    }

    private void showLastEnterDialog(String ip) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AuthenticateUserDialogStyle);
        View inflate = View.inflate(getContext(), R.layout.dialog_last_authenticate, null);
        TextView tvLastAuthenticate = inflate.findViewById(R.id.tvLastAuthenticate);
        Button btnCancel = inflate.findViewById(R.id.btnCancel);
        Button btnConfirm = inflate.findViewById(R.id.btnConfirm);
        // The prompt names the exact IP that setDeviceFactoryReset will contact on confirm.
        tvLastAuthenticate.setText(String.valueOf("Are you sure you want to restore the factory settings of the " + ip + " device?"));
        btnConfirm.setOnClickListener(v -> {
            setDeviceFactoryReset(ip);
            lastDialog.dismiss();
        });
        btnCancel.setOnClickListener(v -> lastDialog.dismiss());
        lastDialog = builder.create();
        lastDialog.setCanceledOnTouchOutside(true);
        lastDialog.setOnCancelListener(dialog -> lastDialog.dismiss());
        lastDialog.setView(inflate, 0, 0, 0, 0);
        lastDialog.show();
    }

    //恢复出厂设置
    private void setDeviceFactoryReset(String ip) {
        // RxLife.toMain delivers the result on the main thread and ties the request to this
        // fragment's lifecycle. The toasts only report whether the HTTP call returned, not what
        // the device did.
        RxHttp.get("http://" + ip + "/httpapi.asp?command=restoreToDefault")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===setDeviceFactoryReset===请求成功===" + s);
                    showToast("Factory settings have been restored");
                }, throwable -> {
                    Logger.d("logger===setDeviceFactoryReset===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    //检查版本更新
    private void checkUpnpVersion(String ip) {
        // The reply body is compared as an exact string. "10" and "25" only toast, "40" starts the
        // upgrade and its progress polling, and the other listed codes do nothing. Any other reply
        // counts as up to date and clears the progress text. For example, a reply of "10" shows
        // "Checking..." and starts no polling.
        RxHttp.get("http://" + ip + "/httpapi.asp?command=getMvRemoteUpdateStatus")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===checkUpnpVersion===请求成功===" + s);
                    switch (s) {
                        case "10":
                            // 服务器连接中...
                            showToast("Checking...");
                            break;
                        case "21":
                            break;
                        case "22":
                            break;
                        case "23":
                            break;
                        case "25":
                            // 正在下载升级文件
                            showToast("Downloading...");
                            break;
                        case "27":
                            break;
                        case "30":
                            break;
                        case "40":
                            // 开始升级流程
                            getUpnpStartUpgrade(ip);
                            break;
                        default:// 已经是最新版本的
                            if (!isFirstClick) {
                                showToast("Already the latest version");
                            }
                            tvUpnpProgress.setText("");
                            break;
                    }
                }, throwable -> {
                    // A failed status request also cancels any pending progress poll, so no stale
                    // poll keeps running against an unreachable player.
                    Logger.d("logger===checkUpnpVersion===请求失败===" + throwable.getMessage());
                    if (runnableProgress != null) {
                        handlerProgress.removeCallbacks(runnableProgress);
                    }
                    if (!isFirstClick) {
                        showToast("Request failure");
                    }
                });
    }

    //请求开始启动升级
    private void getUpnpStartUpgrade(String ip) {
        // On success, one progress read runs at once. The runnable is removed before being posted
        // again so that only one polling chain runs, with its first timed poll five seconds later.
        RxHttp.get("http://" + ip + "/httpapi.asp?command=getMvRemoteUpdateStart")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===getUpnpStartUpgrade===请求成功===" + s);
                    getUpnpUpdateProgress(ip);
                    if (runnableProgress != null) {
                        handlerProgress.removeCallbacks(runnableProgress);
                    }
                    handlerProgress.postDelayed(runnableProgress, 5 * 1000);
                }, throwable -> {
                    Logger.d("logger===getUpnpStartUpgrade===请求失败===" + throwable.getMessage());
                    if (runnableProgress != null) {
                        handlerProgress.removeCallbacks(runnableProgress);
                    }
                    if (!isFirstClick) {
                        showToast("Request failure");
                    }
                });
    }

    /**
     * Bound to the main looper so the progress runnable and its reposts run on the UI thread.
     */
    private Handler handlerProgress = new Handler(Looper.getMainLooper());

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Logger.d("logger===========runnableProgress===========不可见===============");
            if (runnableProgress != null) {
                handlerProgress.removeCallbacks(runnableProgress);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (runnableProgress != null) {
            handlerProgress.removeCallbacks(runnableProgress);
        }
        super.onDestroy();
    }

    /**
     * Each run polls once and then posts itself again five seconds later. When the
     * isClickAllowed(1000) gate returns false, the run neither polls nor reschedules, which ends
     * the chain.
     */
    private Runnable runnableProgress = new Runnable() {
        public void run() {
            /**
             * 获取进度查询
             */
            if (TimeTwoUtils.getInstance().isClickAllowed(1000)) {
                // This literal is used only when no IP has been saved under upnpIPKey.
                String ip = "192.168.3.23";
                if (Hawk.contains(upnpIPKey)) {
                    ip = Hawk.get(upnpIPKey);
                }
                getUpnpUpdateProgress(ip);
                // Starting from 0, runs 1 to 10 reschedule and run 11 returns. That gives at most
                // 11 timed polls, the last about 55 seconds after the upgrade started, plus the
                // immediate poll.
                progressIndex++;
                if (progressIndex > 10) return;
                handlerProgress.postDelayed(this, 5000);
            }
        }
    };

    //查询固件更新的进度
    private void getUpnpUpdateProgress(String ip) {
        // The reply is parsed as JSON into UpnpVersionProgressEntity, and its progress value is
        // shown with a "%" suffix. A request error stops the polling chain.
        RxHttp.get("http://" + ip + "/httpapi.asp?command=getMvRomBurnPrecent")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===getUpnpUpdateProgress===请求成功===" + s);
                    UpnpVersionProgressEntity progressEntity = JSONObject.parseObject(s, UpnpVersionProgressEntity.class);
                    tvUpnpProgress.setText(progressEntity.getProgress() + "%");
                }, throwable -> {
                    Logger.d("logger===getUpnpUpdateProgress===请求失败===" + throwable.getMessage());
                    if (runnableProgress != null) {
                        handlerProgress.removeCallbacks(runnableProgress);
                    }
                    if (!isFirstClick) {
                        showToast("Request failure");
                    }
                });
    }

    //扫描版本
    private void getUpnpVersion(String ip) {
        // The label joins firmware and MCU version, so firmware "4.6" and mcu_ver "12" show as
        // "V:4.6.12". Errors also cancel any pending progress poll.
        RxHttp.get("http://" + ip + "/httpapi.asp?command=getStatusEx")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===getUpnpVersion===请求成功===" + s);
                    UpnpVersionEntity upnpVersionEntity = JSONObject.parseObject(s, UpnpVersionEntity.class);
                    tvUpnpVersion.setText("V:" + upnpVersionEntity.getFirmware() + "." + upnpVersionEntity.getMcu_ver());
                }, throwable -> {
                    Logger.d("logger===getUpnpVersion===请求失败===" + throwable.getMessage());
                    if (runnableProgress != null) {
                        handlerProgress.removeCallbacks(runnableProgress);
                    }
                    if (!isFirstClick) {
                        showToast("Request failure");
                    }
                });
    }

    //配置WIFI
    private void configDevice() {
        // The address comes from Hawk "player_ap_address" with a fixed fallback, not from the
        // typed IP. The popup opens only when the scan list is non-empty. An empty list or an
        // error just closes the loading dialog.
        loadingDialog.show();
        RxHttp.get("http://" + Hawk.get("player_ap_address", "10.10.10.254") + "/httpapi.asp?command=wlanGetApListEx")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    loadingDialog.dismiss();
                    Logger.d("logger===configDevice===请求成功===" + s);
                    UpnpWifiEntity entity = JSONObject.parseObject(s, UpnpWifiEntity.class);
                    if (entity != null && entity.getAplist().size() > 0) {
                        pwUpnpConfig(entity.getAplist());
                    }
                }, throwable -> {
                    loadingDialog.dismiss();
                    Logger.d("logger===configDevice===请求失败===" + throwable.getMessage());
                });
    }

    /**
     * Selecting an access point passes its ssid, auth and encry to the password dialog and closes
     * the popup.
     */
    private void pwUpnpConfig(List<UpnpWifiEntity.Aplist> aplistList) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_fragment_pw_upnp, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rlvPwUpnp = view.findViewById(R.id.rlvPwUpnp);
        SettingUpnpConfigAdapter settingUpnpConfigAdapter = new SettingUpnpConfigAdapter(aplistList);
        rlvPwUpnp.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        rlvPwUpnp.setAdapter(settingUpnpConfigAdapter);
        settingUpnpConfigAdapter.setOnItemClickListener((adapter, view1, position) -> {
            showConnectWifiDialog(aplistList.get(position).getSsid(), aplistList.get(position).getAuth(), aplistList.get(position).getEncry());
            popupWindow.dismiss();
        });
        //获取屏幕的高度
        int screenHeight = requireActivity().getWindowManager().getDefaultDisplay().getHeight();
        int screenWidth = requireActivity().getWindowManager().getDefaultDisplay().getWidth();
        // The popup is half the screen height and three quarters of its width. On a 1920 by 1080
        // display that is 960 by 810 pixels.
        popupWindow.setHeight(screenHeight * 4 / 8);
        popupWindow.setWidth(screenWidth * 6 / 8);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 在外面点击
        popupWindow.setOutsideTouchable(true);
        //设置可以获取焦点
        popupWindow.setFocusable(true);
        // 显示PopupWindow
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
        params = requireActivity().getWindow().getAttributes();
        // Dims the activity while the popup is open. The dismiss listener below restores alpha 1
        // using the same params object.
        params.alpha = 0.5f;
        requireActivity().getWindow().setAttributes(params);
        // PopupWindow销毁的监听
        popupWindow.setOnDismissListener(() -> {
            params.alpha = 1f;
            requireActivity().getWindow().setAttributes(params);
        });
    }

    private void showConnectWifiDialog(String ssid, String auth, String encry) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View inflate = View.inflate(getActivity(), R.layout.dialog_connect_wifi, null);
        TextView tvDialogInputPassword = inflate.findViewById(R.id.tvDialogInputPassword);
        EditText etDialogInputPassword = inflate.findViewById(R.id.etDialogInputPassword);
        Button btnCancel = inflate.findViewById(R.id.btnCancel);
        Button btnConnect = inflate.findViewById(R.id.btnConnect);
        etDialogInputPassword.setFocusable(true);
        etDialogInputPassword.setFocusableInTouchMode(true);
        etDialogInputPassword.requestFocus();
        //弹出键盘
        InputMethodManager imm = (InputMethodManager) requireActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so the password can be typed as soon as the dialog opens.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        tvDialogInputPassword.setText("input " + StringUtils.toStringHex2(ssid) + " password");
        btnConnect.setOnClickListener(view -> {
            String password = etDialogInputPassword.getText().toString().trim();
            // An empty password keeps the dialog open with a toast. Otherwise the password goes
            // through StringUtils.strTo16 before it is put into the URL.
            if (StringUtils.isEmpty(password)) {
                ToastUtils.show("Password cannot be empty");
                return;
            }
            configConnectWifi(ssid, auth, encry, StringUtils.strTo16(password));
            dialog.dismiss();
        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());//关闭监听
        dialog = builder.create();
        // 点击对话框外不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(dialog -> dialog.dismiss());
        dialog.setView(inflate, 0, 0, 0, 0);
        dialog.show();
    }

    //连接WIFI
    private void configConnectWifi(String ssid, String auth, String encry, String pwd) {
        loadingDialog.show();
        // Builds a single colon-separated command. The ssid, auth and encry values are inserted
        // exactly as the scan list returned them.
        String url = "http://" + Hawk.get("player_ap_address", "10.10.10.254") + "/httpapi.asp?command=wlanConnectApEx:ssid=" + ssid + ":ch=n:auth=" + auth + ":encty=" + encry + ":pwd=" + pwd + ":chext=n";
        // 日志中隐藏密码
        Logger.d("logger===url===" + url.replace(":pwd=" + pwd, ":pwd=***"));
        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    loadingDialog.dismiss();
                    Logger.d("logger===configDevice===请求成功===" + s);
                    // Only an exact "OK" body counts as success. A network error closes the
                    // loading dialog and is only logged.
                    if (s.equals("OK")) {
                        ToastUtils.show("Send successfully");
                    } else {
                        ToastUtils.show("Send failure");
                    }
                }, throwable -> {
                    loadingDialog.dismiss();
                    Logger.d("logger===configDevice===请求失败===" + throwable.getMessage());
                });
    }

    /**
     * Handles the discovery codes: 0 shows the loading dialog, 1 closes it and opens the device
     * list, and 2 closes it and toasts. The catch stops one bad message, such as a wrong msg.obj
     * type, from crashing the app.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 0:
                        loadingDialog.show();
                        break;
                    case 1:
                        loadingDialog.dismiss();
                        List<UPnPDevice> devices = (List<UPnPDevice>) msg.obj;
                        goToFragment(devices);
                        break;
                    case 2:
                        loadingDialog.dismiss();
                        ToastUtils.show("Can't search device");
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    private void goToFragment(List<UPnPDevice> devices) {
        // Copied into an ArrayList, the type that RoomSettingAddAudioIPFragment.newInstance takes.
        // The parent fragment must be a SupportFragment or the cast throws.
        ArrayList<UPnPDevice> upnpData = new ArrayList<>(devices);
        ((SupportFragment) getParentFragment()).start(RoomSettingAddAudioIPFragment.newInstance(getString(R.string.rooms_manager), upnpData));
        EventBus.getDefault().post(HomeIsVisible.getInstance("Wifi Player List"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingAudioGetIPData(SettingAudioGetIPData event) {
        if (event.audioListEntity != null) {
            // The id passes through a String to int, so a room id outside int range makes parseInt
            // throw.
            int param = Integer.parseInt(String.valueOf(roomIdPosition));
            if (Hawk.contains("tbl_light_room_audio_syn_play_" + param)) {
                Hawk.delete("tbl_light_room_audio_syn_play_" + param);
            }
            Hawk.put("tbl_light_room_audio_syn_play_" + param, event.audioListEntity);
            etUpnpSearchIP.setText(event.audioListEntity.getIpAddress());
        }
    }

}
