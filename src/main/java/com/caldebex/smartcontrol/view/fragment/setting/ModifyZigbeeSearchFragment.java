/*
 * Lets the user enter a ZigBee subnet ID and device ID, mirrors them into tbl_ZigbeeSelectDao as
 * one stored row, and posts that pair on EventBus when the view goes away. initViews prefills both
 * fields from the stored row. Each edit passes through handlerData, which caps values above 255,
 * and setZigbeeDb then rewrites the row. The search button closes the fragment with isSearchData
 * set. The QR button checks camera permission and the 1 to 255 range before closing and opening
 * ZigbeeCameraActivity. onDestroyView posts a ZigbeeAddDeviceEvent unless that camera path cleared
 * isGetData.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Zigbee;
import com.caldebex.smartcontrol.model.dao.gen.tbl_ZigbeeSelectDao;
import com.caldebex.smartcontrol.model.event.ZigbeeAddDeviceEvent;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.PermissionUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.xxpermissions.PermissionInterceptor;
import com.caldebex.smartcontrol.view.activity.setting.ZigbeeCameraActivity;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import org.greenrobot.eventbus.EventBus;

public class ModifyZigbeeSearchFragment extends BaseProFragment {
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.etModifyZigbeeSearchSubnetId)
    EditText etModifyZigbeeSearchSubnetId;
    @BindView(R.id.etModifyZigbeeSearchDeviceId)
    EditText etModifyZigbeeSearchDeviceId;
    /**
     * Last parsed IDs. They start at 0 and are updated from the stored row, setZigbeeDb or
     * goToZigbeeCamera.
     */
    private int getSubnetID = 0;
    private int getDeviceID = 0;

    /**
     * Runs 10 ms after an edit on the thread that created the fragment: what 255 is the subnet
     * field, 256 the device field. For "300" the field is set to "255", which fires the watcher
     * again and queues another message that finds no overflow. setZigbeeDb then saves the capped
     * pair. Values below 1 are not changed here.
     */
    private Handler handlerData = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 255:
                    if (Integer.parseInt((String) msg.obj) > 255) {
                        etModifyZigbeeSearchSubnetId.setText("255");
                    }
                    setZigbeeDb();
                    break;
                case 256:
                    if (Integer.parseInt((String) msg.obj) > 255) {
                        etModifyZigbeeSearchDeviceId.setText("255");
                    }
                    setZigbeeDb();
                    break;
            }
        }
    };

    public static ModifyZigbeeSearchFragment newInstance(String fromName) {
        Bundle args = new Bundle();
        ModifyZigbeeSearchFragment fragment = new ModifyZigbeeSearchFragment();
        args.putString("fromName", fromName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zigbee_search;
    }

    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        // Only the first stored row is read. setZigbeeDb keeps at most one row, so with nothing
        // stored both fields stay as the layout left them.
        if (tbl_ZigbeeSelectDao.queryAll().size() > 0) {//判断显示值
            getSubnetID = tbl_ZigbeeSelectDao.queryAll().get(0).getSubnetID();
            getDeviceID = tbl_ZigbeeSelectDao.queryAll().get(0).getDeviceID();
            etModifyZigbeeSearchSubnetId.setText(String.valueOf(getSubnetID));
            etModifyZigbeeSearchDeviceId.setText(String.valueOf(getDeviceID));
        }
        etModifyZigbeeSearchSubnetId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text goes through the handler rather than being saved directly, so the
                // cap check runs first. Cleared text saves at once, which removes the stored row
                // because setZigbeeDb needs both fields.
                if (!StringUtils.isEmpty(s.toString())) {
                    Message messageData = handlerData.obtainMessage();
                    messageData.what = 255;
                    messageData.obj = s.toString();
                    handlerData.sendMessageDelayed(messageData, 10);
                } else {
                    setZigbeeDb();
                }
            }
        });
        etModifyZigbeeSearchDeviceId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same as the subnet watcher, using message code 256 for the device field.
                if (!StringUtils.isEmpty(s.toString())) {
                    Message messageData = handlerData.obtainMessage();
                    messageData.what = 256;
                    messageData.obj = s.toString();
                    handlerData.sendMessageDelayed(messageData, 10);
                } else {
                    setZigbeeDb();
                }
            }
        });
    }

    /**
     * Replaces the stored selection with the current field values. The old row is always deleted
     * first, and a new one is inserted only when both trimmed fields are non-empty, so emptying
     * either field leaves the table empty. For example, subnet "12" and device "3" store one row
     * 12/3 and update getSubnetID and getDeviceID.
     */
    private void setZigbeeDb() {
        String getSubnetIdStr = etModifyZigbeeSearchSubnetId.getText().toString().trim();
        String getDeviceIdStr = etModifyZigbeeSearchDeviceId.getText().toString().trim();
        if (tbl_ZigbeeSelectDao.queryAll().size() > 0) {//先清空旧数据
            tbl_ZigbeeSelectDao.deleteAll();
        }

        if (!StringUtils.isEmpty(getSubnetIdStr) && !StringUtils.isEmpty(getDeviceIdStr)) {
            getSubnetID = Integer.parseInt(getSubnetIdStr);
            getDeviceID = Integer.parseInt(getDeviceIdStr);
            tbl_Zigbee tblZigbee = new tbl_Zigbee();
            tblZigbee.setSubnetID(getSubnetID);
            tblZigbee.setDeviceID(getDeviceID);
            tbl_ZigbeeSelectDao.insert(tblZigbee);
        }
    }

    /**
     * One handler for three views, chosen by id. The llModifyZigbeeSearch case falls to default
     * and does nothing.
     */
    @OnClick({R.id.llModifyZigbeeSearch, R.id.ivModifyZigbeeCameraSearchQrcode, R.id.ivModifyZigbeeCameraSearchSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivModifyZigbeeCameraSearchQrcode:
                // From API 23 the camera permission is requested at run time, and the camera opens
                // only when every requested permission is granted. Older versions go straight on.
                if (Build.VERSION.SDK_INT >= 23) {
                    XXPermissions.with(this)
                            .permission(Manifest.permission.CAMERA)
                            .interceptor(new PermissionInterceptor())
                            .request((permissions, all) -> {
                                if (!all) {
                                    return;
                                }
                                goToZigbeeCamera();
                            });
                } else {
                    goToZigbeeCamera();
                }
                break;
            case R.id.ivModifyZigbeeCameraSearchSearch:
                String getSubnetIdStr = etModifyZigbeeSearchSubnetId.getText().toString().trim();
                String getDeviceIdStr = etModifyZigbeeSearchDeviceId.getText().toString().trim();
                // Search only checks that both fields are filled. It then marks the exit as a
                // search so onDestroyView reports isSearchData as true.
                if (StringUtils.isEmpty(getSubnetIdStr) || StringUtils.isEmpty(getDeviceIdStr)) {
                    showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                    return;
                }
                isSearchData = true;
                pop();
                break;
            default:
                break;
        }
    }

    /**
     * 申请多个权限及拒绝回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request code 10002, rechecks the camera permission and opens the camera once it is
        // held. Refusals are only logged.
        if (requestCode == 10002) {
            String[] permissionsReq = {Manifest.permission.CAMERA};
            PermissionUtils.onRequestMorePermissionsResult(getContext(), permissionsReq, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {//已全部获取权限
                    goToZigbeeCamera();
                    Logger.d("logger===申请权限成功后==");
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {//动态申请获取权限时，点击拒绝
                    Logger.d("logger===拒绝权限后==");
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {//禁止后弹窗返回
                    Logger.d("logger===点击不在询问后调整设置==");
                }
            });
        }
    }

    /**
     * Validates both IDs before leaving: empty fields or values outside 1 to 255 show a toast and
     * stay. For example, subnet 0 or device 256 shows the range toast. Otherwise isGetData is
     * cleared so onDestroyView posts no event, the fragment is popped and the camera activity is
     * started.
     */
    private void goToZigbeeCamera() {
        String getSubnetIdStr = etModifyZigbeeSearchSubnetId.getText().toString().trim();
        String getDeviceIdStr = etModifyZigbeeSearchDeviceId.getText().toString().trim();
        if (StringUtils.isEmpty(getSubnetIdStr) || StringUtils.isEmpty(getDeviceIdStr)) {
            showToast(getResources().getString(R.string.change_devices_address_null_dialog));
            return;
        }
        getSubnetID = Integer.parseInt(getSubnetIdStr);
        getDeviceID = Integer.parseInt(getDeviceIdStr);
        if (getSubnetID < 1 || getSubnetID > 255 || getDeviceID < 1 || getDeviceID > 255) {
            showToast(getResources().getString(R.string.change_devices_address_range));
            return;
        }
        isGetData = false;
        pop();
        startActivity(ZigbeeCameraActivity.class);
    }

    /**
     * isGetData decides whether onDestroyView posts an event. isSearchData travels in that event
     * to tell a search exit from any other exit.
     */
    private boolean isGetData = true;
    private boolean isSearchData = false;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The event carries the stored row, not the field text, so it reflects what setZigbeeDb
        // last saved. With no stored row it sends 0 and 0.
        if (isGetData) {
            if (tbl_ZigbeeSelectDao.queryAll().size() > 0) {//判断显示值
                int getSubnetIDDb = tbl_ZigbeeSelectDao.queryAll().get(0).getSubnetID();
                int getDeviceIDDb = tbl_ZigbeeSelectDao.queryAll().get(0).getDeviceID();
                EventBus.getDefault().post(ZigbeeAddDeviceEvent.getInstance(isSearchData, getSubnetIDDb, getDeviceIDDb));
            } else {
                EventBus.getDefault().post(ZigbeeAddDeviceEvent.getInstance(isSearchData, 0, 0));
            }
        }
    }
}
