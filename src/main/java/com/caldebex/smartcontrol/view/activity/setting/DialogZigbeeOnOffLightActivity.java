/*
 * Edits one on/off light entry from the zigbee list kept in Hawk under "zigbee_list_data", picked
 * by the "zPosition" extra. The screen reads that entry into fields; the two text watchers keep
 * comment and channelNo current, and each channel edit queues a delayed message whose handler
 * calls saveData. saveData checks the channel against other entries and the 1–128 range, then
 * sends a 14-byte frame through TisZigbeeService and, on success, writes the list back to Hawk and
 * posts a ZigbeeUpdateListEvent. The icon toggles the light with a separate 4-byte frame, and Save
 * opens a room picker whose ZigbeeSelectRoomEvent inserts a tbl_Light row.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.entity.ZigbeeEntity;
import com.caldebex.smartcontrol.model.entity.ZigbeeRoomDataEntity;
import com.caldebex.smartcontrol.model.event.ZigbeeSelectRoomEvent;
import com.caldebex.smartcontrol.model.event.ZigbeeUpdateListEvent;
import com.caldebex.smartcontrol.server.TisZigbeeService;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.RegexManger;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.ZigbeeDeviceDataUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.view.adapter.ZigbeeRoomDataAdapter;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogZigbeeOnOffLightActivity extends BaseActivity {
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.llDialogZigbeeOnOffLight)
    ShapeLinearLayout llDialogZigbeeOnOffLight;
    @BindView(R.id.etDialogZigbeeOnOffLightComment)
    EditText etDialogZigbeeOnOffLightComment;
    @BindView(R.id.etDialogZigbeeOnOffLightChannel)
    ShapeEditText etDialogZigbeeOnOffLightChannel;
    @BindView(R.id.ivDialogZigbeeOnOffLightIcon)
    ImageView ivDialogZigbeeOnOffLightIcon;
    @BindView(R.id.llDialogZigbeeOnOffLightSave)
    LinearLayout llDialogZigbeeOnOffLightSave;
    @BindView(R.id.sllDialogZigbeeOnOffLightCancel)
    ShapeLinearLayout sllDialogZigbeeOnOffLightCancel;
    @BindView(R.id.sllDialogZigbeeOnOffLightSave)
    ShapeLinearLayout sllDialogZigbeeOnOffLightSave;
    @BindView(R.id.rlvDialogZigbeeOnOffLight)
    RecyclerView rlvDialogZigbeeOnOffLight;

    /**
     * Device address, record bytes, comment and channel are copied from zigbeeEntity in initViews
     * and used as the current edit state by saveData, checkChannelNo, the toggle and the
     * room-insert handler.
     */
    private TisZigbeeService tisZigbeeService;
    private byte recordHigh = 0;
    private byte recordLow = 0;
    private int subnetID = 0, deviceID = 0, isOnOrOff = 0;
    private String comment = "";
    /**
     * channelNo follows the channel field as typed; channelNoEt keeps the channel loaded at start
     * so a clashing entry can be put back; position indexes zigbeeEntityList.
     */
    private int channelNo = 0, channelNoEt = 0, position = 0;
    private ZigbeeEntity zigbeeEntity;
    private List<ZigbeeEntity> zigbeeEntityList = new ArrayList<>();
    private List<View> viewList = new ArrayList<>();
    private List<ZigbeeRoomDataEntity> zigbeeRoomDataEntityList = new ArrayList<>();
    private ZigbeeRoomDataAdapter zigbeeRoomDataAdapter;

    /**
     * Runs about a second after each non-empty channel edit. Earlier queued messages are not
     * removed, so each edit is checked in turn. A value above 128, including Integer.MAX_VALUE
     * from unparsable input, is reset to "128"; that setText fires the watcher again, so "200"
     * becomes "128" and a second later saveData(true) runs.
     */
    private Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 255) {
                if (channelNo > 128) {
                    etDialogZigbeeOnOffLightChannel.setText("128");
                    ToastUtils.show("Please enter a number in the range of 1 to 128");
                } else {
                    saveData(true);
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_zigbee_on_off_light;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tv01, this);
        FontsUtils.getInstance().setTwoFonts(tv02, this);
        FontsUtils.getInstance().setTwoFonts(tv03, this);
        viewList.add(llDialogZigbeeOnOffLight);
        viewList.add(sllDialogZigbeeOnOffLightCancel);
        viewList.add(sllDialogZigbeeOnOffLightSave);
        tisZigbeeService = TisZigbeeService.getInstance();
        Bundle bundle = getIntent().getExtras();
        // Needs a list stored under this key and a "zPosition" extra within its bounds; initViews
        // reads both with no check.
        zigbeeEntityList = Hawk.get("zigbee_list_data");
        position = bundle.getInt("zPosition");
        zigbeeEntity = zigbeeEntityList.get(position);
        recordHigh = zigbeeEntity.getzRecordHigh();
        recordLow = zigbeeEntity.getzRecordLow();
        subnetID = zigbeeEntity.getzSubnetID();
        deviceID = zigbeeEntity.getzDeviceID();
        comment = zigbeeEntity.getzComment();
        channelNo = zigbeeEntity.getzChannelNo();
        // Keeps the starting channel for saveData to restore when checkChannelNo finds a clash.
        channelNoEt = channelNo;
        isOnOrOff = zigbeeEntity.getzIsOnOrOff();
        tv01.setText(zigbeeEntity.getzVersion());
        etDialogZigbeeOnOffLightComment.setText(comment);
        etDialogZigbeeOnOffLightChannel.setText(String.valueOf(channelNo));
        if (isOnOrOff == 0) {
            ivDialogZigbeeOnOffLightIcon.setImageResource(R.drawable.icon_room_light_off);
        } else {
            ivDialogZigbeeOnOffLightIcon.setImageResource(R.drawable.icon_room_light_on);
        }
        // The watchers are added after the fields are filled, so the initial setText calls do not
        // queue a save.
        etDialogZigbeeOnOffLightComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                comment = s.toString();
            }
        });
        etDialogZigbeeOnOffLightChannel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text queues nothing, so clearing the field leaves channelNo at its last
                // parsed value.
                if (!StringUtils.isEmpty(s.toString())) {
                    try {
                        channelNo = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        channelNo = Integer.MAX_VALUE;
                    }
                    Message msg = handlerData.obtainMessage();
                    msg.what = 255;
                    handlerData.sendMessageDelayed(msg, 1000);
                }
            }
        });
        // When the lookup for this address and channel returns rows, the list is shown and the
        // save row is hidden; otherwise the reverse.
        zigbeeRoomDataEntityList = ZigbeeDeviceDataUtils.getInstance().getLightAndCurtainData(subnetID, deviceID, channelNo);
        if (zigbeeRoomDataEntityList.size() > 0) {
            rlvDialogZigbeeOnOffLight.setVisibility(View.VISIBLE);
            llDialogZigbeeOnOffLightSave.setVisibility(View.GONE);
        } else {
            rlvDialogZigbeeOnOffLight.setVisibility(View.GONE);
            llDialogZigbeeOnOffLightSave.setVisibility(View.VISIBLE);
        }
        initZigBeeAdapter();
    }


    private void initZigBeeAdapter() {
        if (zigbeeRoomDataAdapter == null) {
            zigbeeRoomDataAdapter = new ZigbeeRoomDataAdapter(zigbeeRoomDataEntityList);
            rlvDialogZigbeeOnOffLight.setLayoutManager(new GridLayoutManager(this, 1));
            // Deletes the row from the light table for device type 0 or the curtain table for type
            // 1, parsing the id through a string into a Long; other types are only dropped from
            // the list. The same visibility rule as initViews is applied again after removal.
            zigbeeRoomDataAdapter.setOnDeleteClickListener(position -> {
                if (zigbeeRoomDataEntityList.get(position).getDeviceType() == 0) {
                    tbl_LightSelectDao.delete(Long.valueOf(String.valueOf(zigbeeRoomDataEntityList.get(position).getRoomDeviceID())));
                } else if (zigbeeRoomDataEntityList.get(position).getDeviceType() == 1) {
                    tbl_CurtainSelectDao.delete(Long.valueOf(String.valueOf(zigbeeRoomDataEntityList.get(position).getRoomDeviceID())));
                }
                zigbeeRoomDataEntityList.remove(position);
                zigbeeRoomDataAdapter.notifyDataSetChanged();
                if (zigbeeRoomDataEntityList.size() > 0) {
                    rlvDialogZigbeeOnOffLight.setVisibility(View.VISIBLE);
                    llDialogZigbeeOnOffLightSave.setVisibility(View.GONE);
                } else {
                    rlvDialogZigbeeOnOffLight.setVisibility(View.GONE);
                    llDialogZigbeeOnOffLightSave.setVisibility(View.VISIBLE);
                }
            });
        }
        rlvDialogZigbeeOnOffLight.setAdapter(zigbeeRoomDataAdapter);
    }

    /**
     * Sends the edited comment and channel to the device. isShowErrorToast only decides whether a
     * channel clash puts channelNoEt back into the field; onDestroy passes false so closing does
     * not rewrite the field.
     */
    private void saveData(boolean isShowErrorToast) {
        final String strChannel = etDialogZigbeeOnOffLightChannel.getText().toString().trim();
        if (StringUtils.isEmpty(strChannel)) {
            return;
        }
        // A clash returns before any range check or send, so no frame goes out while another entry
        // holds the channel.
        if (checkChannelNo()) {
            if (isShowErrorToast) etDialogZigbeeOnOffLightChannel.setText(String.valueOf(channelNoEt));
            return;
        }
        final int getChannel = channelNo;
        if (getChannel < 1 || getChannel > 128) {
            ToastUtils.show("Please enter a number in the range of 1 to 128");
            return;
        }
        // Frame layout: fixed byte 0x7c, the two record bytes, ten comment bytes, then the
        // channel. Unused comment bytes stay zero because a new byte array starts zeroed.
        byte[] data = new byte[14];
        data[0] = 0x7c;
        data[1] = recordHigh;
        data[2] = recordLow;
        String commentData = new RegexManger().getAcsii(comment);
        // getBytes uses the platform default charset, and only the first 10 bytes are kept; a
        // 12-byte comment loses its last two.
        for (int i = 0; i < commentData.getBytes().length && i < 10; i++) {
            data[i + 3] = commentData.getBytes()[i];
        }
        // The range check allows 128, which casts to the byte -128 (bit pattern 0x80).
        data[13] = (byte) getChannel;
        tisZigbeeService.sendZigbeeTo2024((byte) subnetID, (byte) deviceID, data, new TisZigbeeService.UDPListener() {
            @Override
            public void sendSuccess(byte[] responseBuff) {
                // Only after the device answers are the entry, the Hawk copy and listeners
                // updated; a failure leaves them unchanged and shows a lost-device toast.
                zigbeeEntity.setzComment(comment);
                zigbeeEntity.setzChannelNo(getChannel);
                zigbeeEntityList.set(position, zigbeeEntity);
                if (Hawk.contains("zigbee_list_data")) {
                    Hawk.delete("zigbee_list_data");
                }
                Hawk.put("zigbee_list_data", zigbeeEntityList);
                EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
            }

            @Override
            public void sendFailure() {
                showLostToast(subnetID, deviceID);
            }
        });
    }

    /**
     * True when any other entry (its own position is skipped) has the same channelNo and a type of
     * 17, 18, 19 or 65. Entries of other types may share the channel.
     */
    private boolean checkChannelNo() {
        for (int i = 0; i < zigbeeEntityList.size(); i++) {
            if (i == position) continue;
            if (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 17 ||
                    zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 18 ||
                    zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 19 ||
                    zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 65) {
                return true;
            }
        }
        return false;
    }

    /**
     * 加入位置成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeSelectRoomEvent(ZigbeeSelectRoomEvent zigbeeSelectRoomEvent) {
        //进行数据库关联
        tbl_Light light = new tbl_Light();
        // Handles the room picked after the Save button opened DialogZigbeeSelectRoomActivity:
        // builds a light row from the current address, channel and comment, stores it, and closes
        // this screen.
        light.setSubnetID(String.valueOf(subnetID));//当前设备地址的子网ID
        light.setDeviceID(String.valueOf(deviceID));//当前设备地址的设备ID
        light.setChannel(String.valueOf(channelNo));//当前灯的通道号
        light.setLightRemark(comment);//灯的备注
        light.setLightType(0);
        light.setIconNameOfLightOn("light_01_on");
        light.setIconNameOfLightOff("light_01_off");
        light.setRoomID(zigbeeSelectRoomEvent.selectRoomID);
        // Starting brightness follows the on/off state last confirmed or toggled here: 0 when off,
        // 100 when on.
        if (isOnOrOff == 0) {
            light.setBrightness(0);
        } else {
            light.setBrightness(100);
        }
        tbl_LightSelectDao.insert(light);
        ToastUtils.show(R.string.save_succeed);
        finish();
    }


    @Override
    protected void onDestroy() {
        // Pending delayed checks are dropped first so none run against a destroyed screen;
        // saveData(false) then sends whatever is still in the fields.
        handlerData.removeCallbacksAndMessages(null);
        super.onDestroy();
        saveData(false);
        AppUtils.hideSoftKeyboard(this, viewList);
        EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
    }

    @OnClick({R.id.sllDialogZigbeeOnOffLightCancel, R.id.sllDialogZigbeeOnOffLightSave, R.id.ivDialogZigbeeOnOffLightIcon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogZigbeeOnOffLightIcon:
                // The flag flips before sending, and sendFailure flips it back, so a failed send
                // leaves it as it was.
                if (isOnOrOff == 0) {
                    isOnOrOff = 1;
                } else {
                    isOnOrOff = 0;
                }
                byte[] data;
                if (isOnOrOff == 0) {//灭
                    data = new byte[]{(byte) channelNo, 0x00, 0x00, 0x00};
                } else {//亮
                    // The second byte 0x64 is 100, the same level stored on success; off sends 0.
                    data = new byte[]{(byte) channelNo, 0x64, 0x00, 0x00};
                }
                tisZigbeeService.sendZigbeeTo2034((byte) subnetID, (byte) deviceID, data, new TisZigbeeService.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] responseBuff) {
                        if (isOnOrOff == 0) {
                            zigbeeEntity.setzLevel(0);
                            ivDialogZigbeeOnOffLightIcon.setImageResource(R.drawable.icon_room_light_off);
                        } else {
                            zigbeeEntity.setzLevel(100);
                            ivDialogZigbeeOnOffLightIcon.setImageResource(R.drawable.icon_room_light_on);
                        }
                        // A confirmed toggle updates the level, icon and state, then replaces the
                        // Hawk list, but posts no update event; onDestroy posts one for this
                        // entry.
                        zigbeeEntity.setzIsOnOrOff(isOnOrOff);
                        zigbeeEntityList.set(position, zigbeeEntity);
                        if (Hawk.contains("zigbee_list_data")) {
                            Hawk.delete("zigbee_list_data");
                        }
                        Hawk.put("zigbee_list_data", zigbeeEntityList);
                    }

                    @Override
                    public void sendFailure() {
                        isOnOrOff = isOnOrOff == 0 ? 1 : 0;
                        showLostToast(subnetID, deviceID);
                    }
                });
                break;
            case R.id.sllDialogZigbeeOnOffLightCancel:
                finish();
                break;
            case R.id.sllDialogZigbeeOnOffLightSave:
                AppUtils.hideSoftKeyboard(DialogZigbeeOnOffLightActivity.this, viewList);
                // An empty channel field stops here with a toast; otherwise the room picker opens
                // and this screen waits for its ZigbeeSelectRoomEvent.
                if (StringUtils.isEmpty(etDialogZigbeeOnOffLightChannel.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                    return;
                }
                startActivity(DialogZigbeeSelectRoomActivity.class);
                break;
        }
    }
}
