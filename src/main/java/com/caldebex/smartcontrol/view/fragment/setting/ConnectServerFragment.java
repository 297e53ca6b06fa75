/*
 * Provisions a device onto the phone's current Wi-Fi network, then opens its configuration screen.
 * onResume reads the SSID, Next requires a typed password, and Search starts EspTouchAsyncTask3,
 * which runs an EsptouchTask with SSID, BSSID and password on a background thread; a second tap
 * cancels it. Device replies arrive separately as CmdEvent on the main thread, and the first
 * code-14 reply with the expected layout is parsed into IDs, remark, IP, MAC and a type index that
 * start ModifyAirConfigurationFragment. The isGet000F latch is shared by that parser and the
 * task's failure branch, so only one of them acts per search.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.MacInfo;
import com.caldebex.smartcontrol.model.event.CmdEvent;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.SettingModifyAirSaveReturn;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.EspWifiAdminSimple;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.IntUtils;
import com.caldebex.smartcontrol.util.RegexManger;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeUtils;
import com.caldebex.smartcontrol.util.esptouch.EsptouchTask;
import com.caldebex.smartcontrol.util.esptouch.IEsptouchResult;
import com.caldebex.smartcontrol.util.esptouch.IEsptouchTask;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.util.shape.view.ShapeTextView;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.view.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConnectServerFragment extends BaseProFragment {
    @BindView(R.id.tvConnectServerCheckSearch)
    ShapeTextView tvConnectServerCheckSearch;
    @BindView(R.id.tvConnectServer5G)
    TextView tvConnectServer5G;
    @BindView(R.id.ivServerHidden)
    ImageView ivServerHidden;
    @BindView(R.id.etConnectServerEdit)
    ShapeEditText etConnectServerEdit;
    @BindView(R.id.tv04)
    TextView tv04;
    @BindView(R.id.tv05)
    TextView tv05;
    @BindView(R.id.nsvConnectServerMessage)
    NestedScrollView nsvConnectServerMessage;
    @BindView(R.id.llConnectServerCheckSearch)
    LinearLayout llConnectServerCheckSearch;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.lvConnectServerLoading)
    LoadingView lvConnectServerLoading;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;

    /**
     * Holds the continue dialog so its button and cancel listeners, which run only after create
     * assigns it, can dismiss it.
     */
    private AlertDialog dialog;
    /**
     * Written by selectWiFiType and read right after it in resLoveByteToString, so those two steps
     * must stay in that order.
     */
    private int airDeviceType;

    /**
     * Views handed to AppUtils.hideSoftKeyboard at the start of every click; the edit field is
     * added in onResume.
     */
    private List<View> viewList = new ArrayList<>();

    /**
     * SSID read in onResume; while it is empty, Next refuses to continue and shows a toast
     * instead.
     */
    private String wifiName = "";
    private Boolean isSSidHidden = false;
    private boolean isGet000F = false;
    private int isServerOrAir = 0;
    /**
     * Lets only one save-return event act; resLoveByteToString clears it each time it opens the
     * configuration screen.
     */
    private boolean isBack = false;
    private int deviceTypeCursor = 1;
    /**
     * The running provisioning task, kept so a Search tap made while the spinner shows can cancel
     * it.
     */
    private EspTouchAsyncTask3 espTouchTask;

    /**
     * Passes data2 in the fragment arguments under the key fromName before the fragment is
     * returned for use.
     */
    public static ConnectServerFragment newInstance(String data2) {
        Bundle args = new Bundle();
        ConnectServerFragment fragment = new ConnectServerFragment();
        args.putString("fromName", data2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_connect_server;
    }

    @Override
    protected void initViews() {
        // The value is read from Hawk storage here and forwarded unchanged to the configuration
        // screen by resLoveByteToString and gotoFragment.
        isServerOrAir = (Integer) Hawk.get("isServerOrAir");
        etConnectServerEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //滚动到底部
                    nsvConnectServerMessage.fullScroll(View.FOCUS_DOWN);
                }
            }
        });
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());
        FontsUtils.getInstance().setTwoFonts(tv05, getContext());
    }


    @Override
    public void onResume() {
        super.onResume();
        // If reading the SSID throws, the label shows Error and wifiName keeps its earlier value,
        // which starts as an empty string.
        try {
            EspWifiAdminSimple mWifiAdmin = new EspWifiAdminSimple();
            wifiName = mWifiAdmin.getWifiSSID(requireContext());
            tvConnectServer5G.setText(wifiName);
        } catch (Exception e) {
            tvConnectServer5G.setText("Error");
            e.printStackTrace();
        }

        // Each resume puts the search button and spinner back into their idle state.
        tvConnectServerCheckSearch.setText("Search");
        lvConnectServerLoading.setVisibility(View.GONE);
        lvConnectServerLoading.overLoading();

        viewList.add(etConnectServerEdit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check keeps this from failing when the spinner field has already been cleared.
        if (lvConnectServerLoading != null) {
            lvConnectServerLoading.setVisibility(View.GONE);
            lvConnectServerLoading.overLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectServerFragmentEvent(CmdEvent cmdEvent) {
        // The length check makes sure cmd[3] and cmd[4] exist before the type is computed; null or
        // shorter payloads are ignored.
        if (cmdEvent.getCmd() != null && cmdEvent.getCmd().length > 4) {
            byte[] cmd = cmdEvent.getCmd();
            // isGet000F latches on the first valid device reply after Search, so later replies are
            // ignored until the Search button clears it. The failure branch of EspTouchAsyncTask3
            // sets it too.
            if (!isGet000F) {
                // cmd[3] is a signed byte, so 0x80 gives -128 * 256 = -32768, which & 0xffff turns
                // into 0x8000; adding cmd[4] = 0x85 yields 0x8085. The value is only logged here,
                // and resLoveByteToString recomputes it.
                int DeviceType = ((cmd[3] * 256) & 0xffff) + (cmd[4] & 0xff);
                Logger.d("cbServerHidden=======搜索到的类型" + DeviceType + "======isGet000F=====" + isGet000F);
                // Only code 14 is parsed, and only a reply with a valid layout sets the latch.
                if (cmdEvent.getCode() == 14) {
                    // Replies rejected by the TimeUtils click throttle are dropped without being
                    // parsed.
                    if (TimeUtils.getInstance(getActivity()).isClickAllowed()) {
                        resLoveByteToString(cmd);
                    }
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingModifyAirSaveReturnEvent(SettingModifyAirSaveReturn returnNumEvent) {
        // Only events whose type is true act: typeNum 0 leaves this screen, and any other value
        // asks whether to continue.
        if (returnNumEvent.type) {
            Logger.d("Modify=====发了多少次===================showModifyAirContinueDialog");
            // isBack is set before the throttle check, so an event the throttle rejects still uses
            // up the latch until the next device navigation clears it.
            if (!isBack) {
                isBack = true;
                if (TimeUtils.getInstance(getContext()).isClickAllowed(500)) {
                    if (returnNumEvent.typeNum == 0) {
                        pop();
                    } else {
                        showModifyAirContinueDialog();
                    }
                }
            }
        }
    }

    /**
     * Builds and shows the continue dialog: Yes only dismisses it, leaving this fragment in place,
     * while Cancel pops this fragment and then dismisses the dialog.
     */
    private void showModifyAirContinueDialog() {
        AlertDialog.Builder modifyAirContinueBuilder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        //对应的布局
        View v = View.inflate(getActivity(), R.layout.dialog_modify_air_continue, null);
        Button btnCancel = v.findViewById(R.id.btnCancel);
        Button btnYes = v.findViewById(R.id.btnYes);
        //设置点击事件
        btnYes.setOnClickListener(v1 -> {
            dialog.dismiss();
        });
        btnCancel.setOnClickListener(view -> {
            pop();
            dialog.dismiss();
        });
        dialog = modifyAirContinueBuilder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(dialogInterface -> {
            dialog.dismiss();
        });
        //设置对话框的布局，后面四个参数是四周的间距
        dialog.setView(v, 0, 0, 0, 0);
        dialog.show();//设置对话框显示
    }

    // Packet layout: 1-2 subnet/device ID, 3-4 device type, 9-28 remark,
    // 29 broadcast type, 30-33 IP, 34-41 MAC
    private void resLoveByteToString(byte[] original) {
        // 42 bytes are needed because the MAC ends at index 41; a shorter packet, or any value
        // other than 0xFC at index 29, is skipped without setting the latch.
        if (original.length >= 42 && (original[29] & 0xff) == 0xFC) {
            // Setting the latch first makes later replies and the task's failure branch do nothing
            // for the rest of this search.
            isGet000F = true;
            // Masking with 0xff reads each ID as 0 to 255 instead of a negative byte.
            int airDeviceSubnetID1 = original[1] & 0xff;
            int airDeviceDeviceID1 = original[2] & 0xff;
            int count;

            // the remark ends at the first non-ASCII byte
            for (count = 0; count < 20; count++) {
                byte value = original[count + 9];
                if ((byte) (value & 0xff) < 0 || (byte) (value & 0xff) > 0x7f) {
                    break;
                }
                Logger.d("");
            }

            String str_remark = "";
            if (count > 0) {
                byte[] entityName = new byte[count];

                for (int i = 0; i < count; i++) {
                    entityName[i] = (byte) (original[i + 9] & 0xff);  // 手动转换成byte
                }
                RegexManger regexManger = new RegexManger();
                // The ASCII bytes are decoded with the platform default charset and then passed
                // through RegexManger.getAcsii.
                str_remark = regexManger.getAcsii(new String(entityName));
            } else {
                str_remark = "";
            }
            // Each octet is masked, so byte 0xC0 prints as 192 rather than -64; for example, bytes
            // C0 A8 02 9B give 192.168.2.155.
            String airDeviceIP1 = (original[30] & 0xff) + "." + (original[31] & 0xff) + "." + (original[32] & 0xff) + "." + (original[33] & 0xff);
            // Recomputes the two-byte type as the event handler does and stores its mapped index
            // in airDeviceType before newInstance reads it.
            selectWiFiType(((original[3] * 256) & 0xffff) + (original[4] & 0xff));
            MacInfo macInfo = new MacInfo();
            // Copies the eight bytes at indices 34 to 41 into the MacInfo array, starting at its
            // index 0.
            System.arraycopy(original, 34, macInfo.mac, 0, 8);

            tvConnectServerCheckSearch.setText("Search");
            lvConnectServerLoading.setVisibility(View.GONE);
            lvConnectServerLoading.overLoading();
            Logger.d("Modify====isServerOrAir0===" + isServerOrAir);
            Logger.d("cbServerHidden=======airDeviceIP====" + airDeviceIP1 + "====str_remark====" + str_remark + "====subnetID====" + airDeviceSubnetID1 + "====deviceID====" + airDeviceDeviceID1 + "====macInfo====" + macInfo.macToString() + "====类型====" + (((original[3] * 256) & 0xffff) + (original[4] & 0xff)));
            // Clearing isBack lets the next save-return event from the configuration screen be
            // handled.
            isBack = false;

            Bundle bundle = new Bundle();
            bundle.putInt("isServerOrAir", isServerOrAir);
            bundle.putString("airDeviceIP", airDeviceIP1);
            bundle.putInt("airDeviceSubnetID", airDeviceSubnetID1);
            bundle.putInt("airDeviceDeviceID", airDeviceDeviceID1);
            bundle.putString("airDeviceRemark", str_remark);
            bundle.putInt("airDeviceType", airDeviceType);
            bundle.putSerializable("airDeviceMacInfo", macInfo);

            // The new screen gets the values parsed above; the HomeIsVisible event posted next
            // carries its title string.
            start(ModifyAirConfigurationFragment.newInstance(getString(R.string.air_device_config), isServerOrAir,
                    airDeviceIP1, airDeviceSubnetID1, airDeviceDeviceID1, str_remark, airDeviceType, macInfo));
            EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.modify_air_configuration)));
            Logger.d("Modify====isServerOrAir0===ok");
        }
    }

    /**
     * Maps a two-byte device type code to the index the configuration screen takes, for example
     * 0x8085 to 29 and 0x8058 to 1; any code not listed gives 0.
     */
    private void selectWiFiType(int type) {
        switch (type) {
            case 0x8085:
                airDeviceType = 29;
                break;
            case 0x8086:
                airDeviceType = 30;
                break;
            case 0x8087:
                airDeviceType = 31;
                break;
            case 0x8047:
                airDeviceType = 9;
                break;
            case 0x804b:
                airDeviceType = 10;
                break;
            case 0x804c:
                airDeviceType = 12;
                break;
            case 0x8058:
                airDeviceType = 1;
                break;
            case 0x804d:
                airDeviceType = 8;
                break;
            case 0x804e:
                airDeviceType = 6;
                break;
            case 0x804f:
                airDeviceType = 7;
                break;
            case 0x8051:
                airDeviceType = 5;
                break;
            case 0x8052:
                airDeviceType = 4;
                break;
            case 0x8053:
                airDeviceType = 3;
                break;
            case 0x8054:
                airDeviceType = 2;
                break;
            case 0x8045:
                airDeviceType = 16;
                break;
            case 0x8046:
                airDeviceType = 13;
                break;
            case 0x8048:
                airDeviceType = 11;
                break;
            case 0x8041:
                airDeviceType = 14;
                break;
            case 0x8043:
                airDeviceType = 15;
                break;
            case 0x8044:
                airDeviceType = 20;
                break;
            case 0x8040:
                airDeviceType = 17;
                break;
            case 0x8042:
                airDeviceType = 18;
                break;
            case 0x803f:
                airDeviceType = 19;
                break;
            case 0x803a:
                airDeviceType = 23;
                break;
            case 0x803d:
                airDeviceType = 24;
                break;
            case 0x8039:
                airDeviceType = 22;
                break;
            case 0x803c:
                airDeviceType = 25;
                break;
            case 0x8036:
                airDeviceType = 21;
                break;
            case 0x8021:
                airDeviceType = 26;
                break;
            case 0x802e:
                airDeviceType = 27;
                break;
            case 0x807a:
                airDeviceType = 28;
                break;
            default:
                airDeviceType = 0;
                break;
        }
    }

    @OnClick({R.id.rlConnectServer, R.id.ivServerHidden, R.id.tvConnectServerCancel, R.id.tvConnectServerNext,
            R.id.tvConnectServerCheckPrev, R.id.tvConnectServerCheckSearch})
    public void onClick(View view) {
        // The keyboard is hidden before every click; rlConnectServer has no case below, so tapping
        // it does only that.
        AppUtils.hideSoftKeyboard(getActivity(), viewList);
        switch (view.getId()) {
            case R.id.tvConnectServerCancel:
                pop();
                break;
            case R.id.ivServerHidden:
                if (isSSidHidden) {
                    isSSidHidden = false;
                    ivServerHidden.setImageResource(R.drawable.icon_checkbox_off);
                } else {
                    isSSidHidden = true;
                    ivServerHidden.setImageResource(R.drawable.icon_checkbox_on);
                }
                break;
            // Next needs a known SSID and a non-blank trimmed password; it then swaps the message
            // panel for the search panel.
            case R.id.tvConnectServerNext:
                if (!StringUtils.isEmpty(wifiName)) {
                    if (!StringUtils.isEmpty(etConnectServerEdit.getText().toString().trim())) {
                        nsvConnectServerMessage.setVisibility(View.GONE);
                        llConnectServerCheckSearch.setVisibility(View.VISIBLE);
                        tvConnectServerCheckSearch.setText("Search");
                    } else {
                        showToast("Please input wifi password");
                    }
                } else {
                    showToast("The function need open the wifi switch");
                }
                break;
            // Prev hides the spinner and brings the message panel back in place of the search
            // panel.
            case R.id.tvConnectServerCheckPrev:
                lvConnectServerLoading.setVisibility(View.GONE);
                lvConnectServerLoading.overLoading();
                nsvConnectServerMessage.setVisibility(View.VISIBLE);
                llConnectServerCheckSearch.setVisibility(View.GONE);
                break;
            case R.id.tvConnectServerCheckSearch:
                // Each tap clears the reply latch first, so a device reply can be parsed again
                // whether this tap starts or cancels a search.
                isGet000F = false;
                UdpClient.getInstance().disconnect();
                // While the spinner shows, this button reads Cancel (set in onPreExecute), so a
                // tap here cancels the running task, resets the UI and reports failure.
                if (lvConnectServerLoading.getVisibility() == View.VISIBLE) {
                    if (espTouchTask != null) {
                        espTouchTask.cancel(true);
                    }
                    tvConnectServerCheckSearch.setText("Search");
                    lvConnectServerLoading.setVisibility(View.GONE);
                    lvConnectServerLoading.overLoading();
                    showToast("Connection fail");
                } else {
                    // The parameters reach doInBackground by position: SSID, BSSID, password, YES
                    // or NO for a hidden SSID, and the result count as a string.
                    String apSSID = wifiName;
                    String apPassword = etConnectServerEdit.getText().toString();
                    String apBssid = new EspWifiAdminSimple().getWifiConnectedBssid(getActivity());
                    String isSsidHiddenStr = isSSidHidden ? "YES" : "NO";
                    String taskResultCountStr = "1";
                    Logger.d("cbServerHidden===mBtnConfirm is clicked, mEdtApSSid = " + apSSID + ", " + " mEdtApPassword = ***");
                    espTouchTask = new EspTouchAsyncTask3();
                    // execute first runs onPreExecute on the main thread, which turns this button
                    // to Cancel and shows the spinner before the background work starts.
                    espTouchTask.execute(apSSID, apBssid, apPassword, isSsidHiddenStr, taskResultCountStr);
                }

                break;
        }
    }

    // Test navigation that cycles through the air device types
    private void gotoFragment() {
        // Opens the configuration screen with fixed values, deviceTypeCursor as the type and no
        // MAC.
        tvConnectServerCheckSearch.setText("Search");
        lvConnectServerLoading.setVisibility(View.GONE);
        lvConnectServerLoading.overLoading();
        start(ModifyAirConfigurationFragment.newInstance(getString(R.string.air_device_config), isServerOrAir,
                "192.168.2.155", 1, 148, "ADS", deviceTypeCursor, null));
        EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.modify_air_configuration)));
        // The cursor runs 1, 2, up to 28, then wraps to 0 and continues with 1 on the following
        // call.
        if (++deviceTypeCursor > 28) {
            deviceTypeCursor = 0;
        }
        Logger.d("Modify====isServerOrAir0===ok");
    }

    /**
     * Runs one EsptouchTask off the main thread; onPreExecute and onPostExecute change the
     * fragment's views and latch on the main thread.
     */
    private class EspTouchAsyncTask3 extends AsyncTask<String, Void, List<IEsptouchResult>> {

        private final Object mLock = new Object();
        private IEsptouchTask mEsptouchTask;

        @Override
        protected void onPreExecute() {
            tvConnectServerCheckSearch.setText("Cancel");
            lvConnectServerLoading.setVisibility(View.VISIBLE);
            lvConnectServerLoading.showLoading();
        }

        @Override
        protected List<IEsptouchResult> doInBackground(String... params) {
            Logger.d("cbServerHidden========params[0]======" + params[0] + "=====params[1]======" + params[1] + "=====params[2]======" + "***" + "=====params[3]======" + params[3] + "=====params[4]======" + params[4]);
            int taskResultCount;
            // mLock guards only the creation of mEsptouchTask; the blocking executeForResults call
            // runs after the lock is released.
            synchronized (mLock) {
                String apSsid = params[0];
                String apBssid = params[1];
                String apPassword = params[2];
                String isSsidHiddenStr = params[3];
                String taskResultCountStr = params[4];
                // Only the exact string YES counts as a hidden SSID; the result count string is
                // parsed by IntUtils.parseInt.
                boolean isSsidHidden = isSsidHiddenStr.equals("YES");
                taskResultCount = IntUtils.parseInt(taskResultCountStr);
                mEsptouchTask = new EsptouchTask(apSsid, apBssid, apPassword, isSsidHidden, getActivity());
            }
            // Blocks this background thread until the task returns its list of results.
            return mEsptouchTask.executeForResults(taskResultCount);
        }

        @Override
        protected void onPostExecute(List<IEsptouchResult> result) {
            // The cancelled and success flags are read from the first result only.
            IEsptouchResult firstResult = result.get(0);
            // check whether the task is cancelled and no results received
            if (!firstResult.isCancelled()) {
                int count = 0;
                // max results to be displayed, if it is more than maxDisplayCount,
                // just show the count of redundant ones
                final int maxDisplayCount = 5;
                // Lists at most five results; with seven results, five lines are shown and the
                // tail reads there's 2 more.
                if (firstResult.isSuc()) {
                    StringBuilder sb = new StringBuilder();
                    for (IEsptouchResult resultInList : result) {
                        sb.append("Connection success, bssid = ").append(resultInList.getBssid()).append(",InetAddress = ").append(resultInList.getInetAddress().getHostAddress()).append("\n");
                        count++;
                        if (count >= maxDisplayCount) {
                            break;
                        }
                    }
                    if (count < result.size()) {
                        sb.append("\nthere's ").append(result.size() - count).append(" more result(s) without showing\n");
                    }
                    showToast(sb.toString());
                } else {
                    // Failure is shown only if no device reply set the latch during this search;
                    // setting it here also stops later replies from being parsed until the next
                    // Search tap.
                    if (!isGet000F) {
                        isGet000F = true;
                        tvConnectServerCheckSearch.setText("Search");
                        lvConnectServerLoading.setVisibility(View.GONE);
                        lvConnectServerLoading.overLoading();
                        showToast("Connection fail");
                    }
                }
            }
        }
    }

}
