/*
 * Edits one stored Zigbee dimmable-light record and drives the light through TisZigbeeService. The
 * record is taken from the Hawk list "zigbee_list_data" at the "zPosition" extra. initViews copies
 * the record into activity fields and widgets. Icon clicks and seek-bar releases change isOnOrOff
 * and level and send them with setDataTo0031. Comment and channel edits go out through saveData,
 * which runs one second after a channel edit via handlerData and again from onDestroy. Each
 * successful send writes zigbeeEntity back into zigbeeEntityList and stores the whole list in Hawk
 * again, and choosing a room inserts a light row and closes the screen.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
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
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.view.adapter.ZigbeeRoomDataAdapter;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogZigbeeDimmableLightActivity extends BaseActivity {

    private TisZigbeeService tisZigbeeService;

    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;

    @BindView(R.id.llDialogZigbeeDimmableLight)
    LinearLayout llDialogZigbeeDimmableLight;
    @BindView(R.id.etDialogZigbeeDimmableLightComment)
    ShapeEditText etDialogZigbeeDimmableLightComment;

    @BindView(R.id.etDialogZigbeeDimmableLightChannel)
    ShapeEditText etDialogZigbeeDimmableLightChannel;

    @BindView(R.id.ivDialogZigbeeDimmableLightIcon)
    ImageView ivDialogZigbeeDimmableLightIcon;
    @BindView(R.id.seekBarZigbeeDimmableLightBrightness)
    SeekBar seekBarZigbeeDimmableLightBrightness;

    @BindView(R.id.llDialogZigbeeDimmableLightSave)
    LinearLayout llDialogZigbeeDimmableLightSave;

    /**
     * zigbee room
     */
    @BindView(R.id.rlvDialogZigbeeDimmableLight)
    RecyclerView rlvDialogZigbeeDimmableLight;
    private ZigbeeRoomDataAdapter zigbeeRoomDataAdapter;


    /**
     * Copied from the record and sent unchanged as bytes 1 and 2 of the 14-byte frame built in
     * saveData.
     */
    private byte recordHigh = 0x00;
    private byte recordLow = 0x00;
    /**
     * Narrowed to byte whenever a frame is sent, so a value above 127 goes out as a negative byte.
     */
    private int subnetID = 0;
    private int deviceID = 0;
    /**
     * 0 means off and any other value shows the "on" icon; level is the brightness sent as byte 1
     * of the setDataTo0031 frame.
     */
    private int isOnOrOff = 0;
    private int level = 0;

    private String comment = "";
    /**
     * channelNo follows the channel field as typed, while channelNoEt keeps the record's stored
     * channel so the field can be reset to it when the typed channel clashes.
     */
    private int channelNo = 0;
    private int channelNoEt = 0;

    private ZigbeeEntity zigbeeEntity;
    /**
     * Index of the edited record in zigbeeEntityList; every successful send replaces that element
     * and stores the list again.
     */
    private int position = 0;
    private List<ZigbeeEntity> zigbeeEntityList = new ArrayList<>();
    /**
     * Views passed to AppUtils.hideSoftKeyboard when saving and on destroy.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Room links found for this subnet, device and channel; an empty list hides the RecyclerView
     * and shows the save row instead.
     */
    private List<ZigbeeRoomDataEntity> zigbeeRoomDataEntityList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_zigbee_dimmable_light;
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
        FontsUtils.getInstance().setTwoFonts(tv01, this);
        FontsUtils.getInstance().setTwoFonts(tv02, this);
        FontsUtils.getInstance().setTwoFonts(tv03, this);
        viewList.add(llDialogZigbeeDimmableLight);

        tisZigbeeService = TisZigbeeService.getInstance();
        Bundle bundle = getIntent().getExtras();


        // The whole list is loaded, not just one entry, so later writes can replace element
        // position and store the list back.
        zigbeeEntityList = Hawk.get("zigbee_list_data");
        position = bundle.getInt("zPosition");
        zigbeeEntity = zigbeeEntityList.get(position);
        recordHigh = zigbeeEntity.getzRecordHigh();
        recordLow = zigbeeEntity.getzRecordLow();
        subnetID = zigbeeEntity.getzSubnetID();
        deviceID = zigbeeEntity.getzDeviceID();
        comment = zigbeeEntity.getzComment();
        // Both start at the stored channel; after this only channelNo follows the text field.
        channelNo = channelNoEt = zigbeeEntity.getzChannelNo();
        isOnOrOff = zigbeeEntity.getzIsOnOrOff();
        level = zigbeeEntity.getzLevel();

        tv01.setText(zigbeeEntity.getzVersion());


        etDialogZigbeeDimmableLightComment.setText(comment);

        etDialogZigbeeDimmableLightChannel.setText(String.valueOf(channelNo));

        if (isOnOrOff == 0) {
            ivDialogZigbeeDimmableLightIcon.setImageResource(R.drawable.icon_room_light_off);
        } else {
            ivDialogZigbeeDimmableLightIcon.setImageResource(R.drawable.icon_room_light_on);
        }
        seekBarZigbeeDimmableLightBrightness.setProgress(level);
        // The watchers are added after the setText calls above, so filling the fields here
        // triggers no channel check or save.
        etDialogZigbeeDimmableLightComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                comment = editable.toString();
            }
        });

        etDialogZigbeeDimmableLightChannel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Empty text leaves channelNo as it was and schedules nothing. Text that does not
                // parse, for example "99999999999" which overflows int, becomes Integer.MAX_VALUE,
                // which the handler then treats as above 128.
                if (!StringUtils.isEmpty(editable.toString())) {
                    try {
                        channelNo = Integer.valueOf(editable.toString());
                    } catch (NumberFormatException e) {
                        channelNo = Integer.MAX_VALUE;
                    }

                    // Each keystroke queues its own delayed check and none are cancelled, so
                    // typing "12" quickly gives two checks a second later, both reading the latest
                    // channelNo.
                    Message message = handlerData.obtainMessage();
                    message.what = 0xFF;
                    handlerData.sendMessageDelayed(message, 1000);
                }
            }
        });

        seekBarZigbeeDimmableLightBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Only the release of a drag sends a frame, so one drag sends one command. Releasing
            // at 0 sets isOnOrOff to 0, and releasing at 35 sets it to 1 with level 35.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                level = seekBar.getProgress();
                if (seekBar.getProgress() > 0) {
                    isOnOrOff = 1;
                } else {
                    isOnOrOff = 0;
                }
                setDataTo0031();
            }
        });

        // Looked up once with the channel as loaded; later channel edits do not refresh this list.
        zigbeeRoomDataEntityList = ZigbeeDeviceDataUtils.getInstance().getLightAndCurtainData(subnetID, deviceID, channelNo);
        if (zigbeeRoomDataEntityList.size() > 0) {
            rlvDialogZigbeeDimmableLight.setVisibility(View.VISIBLE);
            llDialogZigbeeDimmableLightSave.setVisibility(View.GONE);
        } else {
            rlvDialogZigbeeDimmableLight.setVisibility(View.GONE);
            llDialogZigbeeDimmableLightSave.setVisibility(View.VISIBLE);
        }

        initZigBeeAdapter();
    }

    //zigbee 适配器
    private void initZigBeeAdapter() {
        if (zigbeeRoomDataAdapter == null) {
            zigbeeRoomDataAdapter = new ZigbeeRoomDataAdapter(zigbeeRoomDataEntityList);
            rlvDialogZigbeeDimmableLight.setLayoutManager(new GridLayoutManager(this, 1));
            zigbeeRoomDataAdapter.setOnDeleteClickListener(position -> {

                if (zigbeeRoomDataEntityList.get(position).getDeviceType() == 0x00) {
                    tbl_LightSelectDao.delete(Long.valueOf(String.valueOf(zigbeeRoomDataEntityList.get(position).getRoomDeviceID())));
                } else if (zigbeeRoomDataEntityList.get(position).getDeviceType() == 0x01) {
                    tbl_CurtainSelectDao.delete(Long.valueOf(String.valueOf(zigbeeRoomDataEntityList.get(position).getRoomDeviceID())));
                }
                // Removed from the list after the database call, using the same position, so the
                // index still refers to the deleted row.
                zigbeeRoomDataEntityList.remove(position);
                zigbeeRoomDataAdapter.notifyDataSetChanged();

                if (zigbeeRoomDataEntityList.size() > 0) {
                    rlvDialogZigbeeDimmableLight.setVisibility(View.VISIBLE);
                    llDialogZigbeeDimmableLightSave.setVisibility(View.GONE);
                } else {
                    rlvDialogZigbeeDimmableLight.setVisibility(View.GONE);
                    llDialogZigbeeDimmableLightSave.setVisibility(View.VISIBLE);
                }
            });
        }

        rlvDialogZigbeeDimmableLight.setAdapter(zigbeeRoomDataAdapter);
    }

    // Saves the channel shortly after it was edited
    private Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0xFF) {
                if (channelNo > 128) {
                    etDialogZigbeeDimmableLightChannel.setText("128");
                    ToastUtils.show("Please enter a number in the range of 1 to 128");
                } else {
                    saveData(true);
                }
            }
        }
    };

    /**
     * isValid is true from the handler and false from onDestroy. Returns without sending when the
     * field is blank. When another entry of a listed type already uses channelNo, nothing is sent,
     * and on the handler path the field is reset to channelNoEt, which queues a fresh check.
     */
    private void saveData(boolean isValid) {
        String channel = etDialogZigbeeDimmableLightChannel.getText().toString().trim();
        if (StringUtils.isEmpty(channel)) {
            return;
        }

        if (checkChannelNo()) {
            Logger.d("logger==============checkChannelNo=========" + isValid);
            if (isValid) {
                etDialogZigbeeDimmableLightChannel.setText(String.valueOf(channelNoEt));
            }
            return;
        }

        // Captured so that the success callback stores the channel that was actually sent, even if
        // channelNo changes before the reply.
        int getChannel = channelNo;
        if (getChannel >= 1 && getChannel <= 128) {
            // Frame layout: byte 0 is the fixed value 124 and bytes 1–2 are the record's high and
            // low bytes. Bytes 3–12 hold the first 10 bytes of the comment after
            // RegexManger.getAcsii, with unused bytes left zero, and byte 13 is the channel.
            byte[] by = new byte[14];
            by[0] = 124;
            by[1] = recordHigh;
            by[2] = recordLow;
            String sName = new RegexManger().getAcsii(comment);
            for (int i = 0; i < Math.min(sName.getBytes().length, 10); i++) {
                by[3 + i] = sName.getBytes()[i];
            }
            by[13] = (byte) getChannel;
            tisZigbeeService.sendZigbeeTo2024((byte) subnetID, (byte) deviceID, by, new TisZigbeeService.UDPListener() {
                @Override
                public void sendSuccess(byte[] bytes) {
                    // Only on success are the comment and channel copied into the record and the
                    // list stored again. On failure the record keeps its old values and
                    // showLostToast reports the device.
                    zigbeeEntity.setzComment(comment);
                    zigbeeEntity.setzChannelNo(getChannel);
                    zigbeeEntityList.set(position, zigbeeEntity);
                    if (Hawk.contains("zigbee_list_data")) {
                        Hawk.delete("zigbee_list_data");
                    }
                    Hawk.put("zigbee_list_data", zigbeeEntityList);
                }

                @Override
                public void sendFailure() {
                    showLostToast(subnetID, deviceID);
                }
            });
        } else {
            ToastUtils.show("Please enter a number in the range of 1 to 128");
        }
    }

    /**
     * Returns true when an entry other than the one at position has the same channel and a zType
     * of 0x11, 0x12, 0x13 or 0x41. Entries of other types may share the channel, and an empty list
     * gives false.
     */
    private boolean checkChannelNo() {
        boolean isExistChannel = false;
        for (int i = 0; i < zigbeeEntityList.size(); i++) {
            if (i != position) {
                if ((zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 0x11) ||
                        (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 0x12) ||
                        (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 0x13) ||
                        (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 0x41)) {
                    isExistChannel = true;
                    break;
                }
            }
        }
        return isExistChannel;
    }

    /**
     * Sends a 4-byte frame of the typed channel, the level and two zero bytes. The typed channel
     * may not match the stored one if it has not been saved yet.
     */
    private void setDataTo0031() {
        byte[] by = new byte[4];
        by[0] = (byte) channelNo;
        by[1] = (byte) level;
        by[2] = 0;
        by[3] = 0;
        tisZigbeeService.sendDataTo0031((byte) subnetID, (byte) deviceID, by, new TisZigbeeService.UDPListener() {
            @Override
            public void sendSuccess(byte[] bytes) {
                // The icon, the record and Hawk change only after the send succeeds; the update
                // event carries the changed record and its position.
                if (isOnOrOff == 0) {
                    ivDialogZigbeeDimmableLightIcon.setImageResource(R.drawable.icon_room_light_off);
                } else {
                    ivDialogZigbeeDimmableLightIcon.setImageResource(R.drawable.icon_room_light_on);
                }
                zigbeeEntity.setzIsOnOrOff(isOnOrOff);
                zigbeeEntity.setzLevel(level);
                zigbeeEntityList.set(position, zigbeeEntity);
                if (Hawk.contains("zigbee_list_data")) {
                    Hawk.delete("zigbee_list_data");
                }
                Hawk.put("zigbee_list_data", zigbeeEntityList);
                EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
            }

            @Override
            public void sendFailure() {
                // Restores the state fields from the record, so the next toggle starts from the
                // last state that was sent successfully.
                isOnOrOff = zigbeeEntity.getzIsOnOrOff();
                level = zigbeeEntity.getzLevel();
                showLostToast(subnetID, deviceID);
            }
        });
    }

    @OnClick({R.id.ivDialogZigbeeDimmableLightIcon, R.id.sllDialogZigbeeDimmableLightSave, R.id.sllDialogZigbeeDimmableLightCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogZigbeeDimmableLightIcon:
                // Turns an off light on at 0x64, which is 100, and matches the seek bar at 100;
                // turns an on light off at 0. setProgress does not call onStopTrackingTouch, so
                // one click sends one frame.
                if (isOnOrOff == 0) {
                    isOnOrOff = 1;
                    level = 0x64;
                    seekBarZigbeeDimmableLightBrightness.setProgress(100);
                } else {
                    isOnOrOff = 0;
                    level = 0;
                    seekBarZigbeeDimmableLightBrightness.setProgress(0);
                }
                setDataTo0031();
                break;
            case R.id.sllDialogZigbeeDimmableLightCancel:
                finish();
                break;
            // Only opens the room picker; the room row itself is written later in
            // onZigbeeSelectRoomEvent.
            case R.id.sllDialogZigbeeDimmableLightSave:
                AppUtils.hideSoftKeyboard(this, viewList);
                if (StringUtils.isEmpty(etDialogZigbeeDimmableLightChannel.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                } else {
                    startActivity(DialogZigbeeSelectRoomActivity.class);
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Queued channel checks are dropped first so none can run after the views are gone.
        handlerData.removeCallbacksAndMessages(null);
        super.onDestroy();

        // Sends the current comment and channel once more. With isValid false, a channel clash
        // leaves the field as typed.
        saveData(false);

        AppUtils.hideSoftKeyboard(this, viewList);

        // Posts the record as it stands, so the last successfully sent state is reported even when
        // this final send fails.
        EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
    }

    /**
     * Builds a tbl_Light from the current state. The subnet, device and channel are stored as
     * strings, along with the comment, light type 0x01, fixed icon names, the room chosen in the
     * event and level as the brightness. finish then leads to onDestroy, which runs saveData
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeSelectRoomEvent(ZigbeeSelectRoomEvent event) {
        tbl_Light light = new tbl_Light();
        light.setSubnetID(String.valueOf(subnetID));
        light.setDeviceID(String.valueOf(deviceID));
        light.setChannel(String.valueOf(channelNo));
        light.setLightRemark(comment);
        light.setLightType(0x01);
        light.setIconNameOfLightOn("light_01_on");
        light.setIconNameOfLightOff("light_01_off");
        light.setRoomID(event.selectRoomID);
        light.setBrightness(level);
        tbl_LightSelectDao.insert(light);
        ToastUtils.show(R.string.save_succeed);
        finish();
    }

}
