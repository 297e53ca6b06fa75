/*
 * Shows a settings dialog for one curtain entry from the list cached in Hawk under
 * "zigbee_list_data", picked by the "zPosition" extra. Buttons and the seek bar send open, close,
 * stop, position and flip commands through TisZigbeeService to the subnet and device copied from
 * that entry. Edits to the channel field are delayed through handlerData into saveData, which
 * rejects duplicate channels, sends the comment and channel to the device and, on success,
 * rewrites the cached list and posts ZigbeeUpdateListEvent. Binding to a room goes through
 * DialogZigbeeSelectRoomActivity and returns as a ZigbeeSelectRoomEvent that inserts a tbl_Curtain
 * row.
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
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrol.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.entity.ZigbeeEntity;
import com.caldebex.smartcontrol.model.entity.ZigbeeRoomDataEntity;
import com.caldebex.smartcontrol.model.event.ZigbeeSelectRoomEvent;
import com.caldebex.smartcontrol.model.event.ZigbeeUpdateListEvent;
import com.caldebex.smartcontrol.server.TisZigbeeService;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.RegexManger;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeSixUtils;
import com.caldebex.smartcontrol.util.ZigbeeDeviceDataUtils;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.view.adapter.ZigbeeRoomDataAdapter;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogZigbeeCurtainActivity extends BaseActivity {
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.tv04)
    TextView tv04;
    @BindView(R.id.etDialogZigbeeCurtainChannel)
    ShapeEditText etDialogZigbeeCurtainChannel;
    @BindView(R.id.etDialogZigbeeCurtainComment)
    ShapeEditText etDialogZigbeeCurtainComment;
    @BindView(R.id.ivDialogZigbeeCurtainOpen)
    ImageView ivDialogZigbeeCurtainOpen;
    @BindView(R.id.ivDialogZigbeeCurtainClose)
    ImageView ivDialogZigbeeCurtainClose;
    @BindView(R.id.ivDialogZigbeeCurtainStop)
    ImageView ivDialogZigbeeCurtainStop;
    @BindView(R.id.ivDialogZigbeeCurtainBrightnessLeft)
    ImageView ivDialogZigbeeCurtainBrightnessLeft;
    @BindView(R.id.seekBarDialogZigbeeCurtainBrightness)
    SeekBar seekBarDialogZigbeeCurtainBrightness;
    @BindView(R.id.ivDialogZigbeeCurtainBrightnessRight)
    ImageView ivDialogZigbeeCurtainBrightnessRight;
    @BindView(R.id.ivDialogZigbeeCurtainFlipTop)
    ImageView ivDialogZigbeeCurtainFlipTop;
    @BindView(R.id.ivDialogZigbeeCurtainFlip)
    ImageView ivDialogZigbeeCurtainFlip;
    @BindView(R.id.ivDialogZigbeeCurtainFlipBottom)
    ImageView ivDialogZigbeeCurtainFlipBottom;
    @BindView(R.id.rlvDialogZigbeeCurtain)
    RecyclerView rlvDialogZigbeeCurtain;
    @BindView(R.id.llDialogZigbeeCurtain)
    LinearLayout llDialogZigbeeCurtain;
    @BindView(R.id.llDialogZigbeeCurtainSave)
    LinearLayout llDialogZigbeeCurtainSave;
    /**
     * The entry being edited, the same object as zigbeeEntityList.get(position), so a successful
     * save updates it in place before it is written back to the list.
     */
    private ZigbeeEntity zigbeeEntity;
    private TisZigbeeService tisZigbeeService;
    private ZigbeeRoomDataAdapter zigbeeRoomDataAdapter;
    /**
     * Copied unchanged from the entry into bytes 1 and 2 of the save frame built in saveData.
     */
    private byte recordHigh = 0x00;
    private byte recordLow = 0x00;
    private int subnetID = 0x00;
    private int deviceID = 0x00;
    /**
     * Holds the current text of the comment field, kept in step by its watcher, and is used both
     * in the save frame and in the curtain row inserted for a room.
     */
    private String comment = "";
    /**
     * Live channel from the channel field; the command builders send a channel of 0 as 1, and text
     * that is not a valid int sets it to Integer.MAX_VALUE.
     */
    private int channelNo = 0x00;
    /**
     * Channel as it was when the dialog opened; saveData writes it back into the field when the
     * typed channel clashes with another entry, and nothing updates it afterwards.
     */
    private int channelNoEt = 0x00;
    /**
     * Index of this entry in zigbeeEntityList; checkChannelNo skips it, and it is sent with each
     * update event.
     */
    private int position = 0;
    private List<ZigbeeEntity> zigbeeEntityList = new ArrayList<>();
    private List<ZigbeeRoomDataEntity> zigbeeRoomDataEntityList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_zigbee_curtain;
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
        FontsUtils.getInstance().setTwoFonts(tv04, this);
        tisZigbeeService = TisZigbeeService.getInstance();
        Bundle bundle = getIntent().getExtras();
        // Both the extras and the cached list must exist here; the entry's values are copied into
        // plain fields so the command handlers read those rather than the entity.
        zigbeeEntityList = (List<ZigbeeEntity>) Hawk.get("zigbee_list_data");
        position = bundle.getInt("zPosition");
        zigbeeEntity = zigbeeEntityList.get(position);
        recordHigh = zigbeeEntity.getzRecordHigh();
        recordLow = zigbeeEntity.getzRecordLow();
        subnetID = zigbeeEntity.getzSubnetID();
        deviceID = zigbeeEntity.getzDeviceID();
        comment = zigbeeEntity.getzComment();
        channelNo = zigbeeEntity.getzChannelNo();
        channelNoEt = channelNo;
        tv01.setText(zigbeeEntity.getzVersion());
        // The fields are filled before the watchers are attached, so this initial text does not
        // queue a save.
        etDialogZigbeeCurtainComment.setText(comment);
        etDialogZigbeeCurtainChannel.setText(String.valueOf(channelNo));
        etDialogZigbeeCurtainComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only kept in memory; it reaches the device on the next saveData call.
                comment = editable.toString();
            }
        });
        etDialogZigbeeCurtainChannel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text leaves channelNo at its last value and queues nothing, so clearing
                // the field does not trigger a save.
                if (!StringUtils.isEmpty(editable.toString())) {
                    try {
                        channelNo = Integer.valueOf(editable.toString());
                    } catch (NumberFormatException e) {
                        // Input that does not fit an int, for example "99999999999", becomes
                        // MAX_VALUE so that handlerData sees it as above 128 and clamps the field.
                        channelNo = Integer.MAX_VALUE;
                    }
                    // Save the new channel after a short delay
                    Message message = handlerData.obtainMessage();
                    message.what = 0xFF;
                    handlerData.sendMessageDelayed(message, 1000);
                }
            }
        });
        seekBarDialogZigbeeCurtainBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releases that come too soon after the previous allowed click are dropped by
                // TimeSixUtils, so no command is sent for them.
                if (!TimeSixUtils.getInstance().isClickAllowed()) {
                    return;
                }
                // The progress is narrowed to a byte, so for example progress 75 is sent as 0x4B.
                byte value = (byte) seekBar.getProgress();
                byte[] temp = null;
                // Frame is channel, value, 0, 0, with channel 0 sent as 1; channelNo 3 and
                // progress 50 give {0x03, 0x32, 0x00, 0x00}.
                if (channelNo == 0x00) {
                    temp = new byte[]{0x01, value, 0x00, 0x00};
                } else {
                    temp = new byte[]{(byte) channelNo, value, 0x00, 0x00};
                }
                // Only failure is acted on; the success callback is empty, so the reply does not
                // change the screen.
                tisZigbeeService.sendDataTo0031((byte) subnetID, (byte) deviceID, temp, new TisZigbeeService.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] datas) {

                    }

                    @Override
                    public void sendFailure() {
                        showLostToast(subnetID, deviceID);
                    }
                });
            }
        });
        // Room bindings are looked up once, with the channel as it was at open; a non-empty result
        // shows the list and hides the save row, an empty one does the reverse.
        zigbeeRoomDataEntityList = ZigbeeDeviceDataUtils.getInstance().getLightAndCurtainData(subnetID, deviceID, channelNo);
        if (zigbeeRoomDataEntityList.size() > 0) {
            rlvDialogZigbeeCurtain.setVisibility(View.VISIBLE);
            llDialogZigbeeCurtainSave.setVisibility(View.GONE);
        } else {
            rlvDialogZigbeeCurtain.setVisibility(View.GONE);
            llDialogZigbeeCurtainSave.setVisibility(View.VISIBLE);
        }
        initZigBeeAdapter();
    }

    private void initZigBeeAdapter() {
        // The adapter and its delete listener are built only once; later calls just attach the
        // existing adapter again.
        if (zigbeeRoomDataAdapter == null) {
            zigbeeRoomDataAdapter = new ZigbeeRoomDataAdapter(zigbeeRoomDataEntityList);
            rlvDialogZigbeeCurtain.setLayoutManager(new GridLayoutManager(this, 1));
            // The database row is removed from the light table for type 0 and the curtain table
            // for type 1; any other type is only dropped from the list. The id goes through String
            // to reach Long.
            zigbeeRoomDataAdapter.setOnDeleteClickListener(position -> {
                if (zigbeeRoomDataEntityList.get(position).getDeviceType() == 0) {
                    tbl_LightSelectDao.delete(Long.valueOf(String.valueOf(zigbeeRoomDataEntityList.get(position).getRoomDeviceID())));
                } else if (zigbeeRoomDataEntityList.get(position).getDeviceType() == 1) {
                    tbl_CurtainSelectDao.delete(Long.valueOf(String.valueOf(zigbeeRoomDataEntityList.get(position).getRoomDeviceID())));
                }
                zigbeeRoomDataEntityList.remove(position);
                zigbeeRoomDataAdapter.notifyDataSetChanged();
                // Recomputes visibility the same way as initViews, so removing the last binding
                // swaps the list for the save row.
                if (zigbeeRoomDataEntityList.size() > 0) {
                    rlvDialogZigbeeCurtain.setVisibility(View.VISIBLE);
                    llDialogZigbeeCurtainSave.setVisibility(View.GONE);
                } else {
                    rlvDialogZigbeeCurtain.setVisibility(View.GONE);
                    llDialogZigbeeCurtainSave.setVisibility(View.VISIBLE);
                }
            });
        }
        rlvDialogZigbeeCurtain.setAdapter(zigbeeRoomDataAdapter);
    }

    @OnClick({R.id.ivDialogZigbeeCurtainOpen, R.id.ivDialogZigbeeCurtainClose, R.id.ivDialogZigbeeCurtainStop, R.id.ivDialogZigbeeCurtainFlipTop, R.id.ivDialogZigbeeCurtainFlipBottom, R.id.sllDialogZigbeeCurtainSave, R.id.sllDialogZigbeeCurtainCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // Open, close and stop each highlight their icon, then send channel and action to
            // sendDataToE3E0, with action 0x01 for open, 0x02 for close and 0x00 for stop.
            case R.id.ivDialogZigbeeCurtainOpen:
                // The icons change at once, whatever the send result turns out to be.
                ivDialogZigbeeCurtainOpen.setImageResource(R.drawable.icon_curtain_status_open_on);
                ivDialogZigbeeCurtainClose.setImageResource(R.drawable.icon_curtain_status_close_off);
                ivDialogZigbeeCurtainStop.setImageResource(R.drawable.icon_curtain_status_stop_off);
                byte[] temp = null;
                // Channel 0 is sent as 1; channelNo 5 gives {0x05, 0x01}.
                if (channelNo == 0x00) {
                    temp = new byte[]{0x01, 0x01};
                } else {
                    temp = new byte[]{(byte) channelNo, 0x01};
                }
                tisZigbeeService.sendDataToE3E0((byte) subnetID, (byte) deviceID, temp, new TisZigbeeService.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] datas) {

                    }

                    @Override
                    public void sendFailure() {
                        showLostToast(subnetID, deviceID);
                    }
                });
                break;
            case R.id.ivDialogZigbeeCurtainClose:
                ivDialogZigbeeCurtainOpen.setImageResource(R.drawable.icon_curtain_status_open_off);
                ivDialogZigbeeCurtainClose.setImageResource(R.drawable.icon_curtain_status_close_on);
                ivDialogZigbeeCurtainStop.setImageResource(R.drawable.icon_curtain_status_stop_off);
                byte[] temp1 = null;
                if (channelNo == 0x00) {
                    temp1 = new byte[]{0x01, 0x02};
                } else {
                    temp1 = new byte[]{(byte) channelNo, 0x02};
                }
                tisZigbeeService.sendDataToE3E0((byte) subnetID, (byte) deviceID, temp1, new TisZigbeeService.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] datas) {

                    }

                    @Override
                    public void sendFailure() {
                        showLostToast(subnetID, deviceID);
                    }
                });
                break;
            case R.id.ivDialogZigbeeCurtainStop:
                ivDialogZigbeeCurtainOpen.setImageResource(R.drawable.icon_curtain_status_open_off);
                ivDialogZigbeeCurtainClose.setImageResource(R.drawable.icon_curtain_status_close_off);
                ivDialogZigbeeCurtainStop.setImageResource(R.drawable.icon_curtain_status_stop_on);
                byte[] temp2 = null;
                if (channelNo == 0x00) {
                    temp2 = new byte[]{0x01, 0x00};
                } else {
                    temp2 = new byte[]{(byte) channelNo, 0x00};
                }
                tisZigbeeService.sendDataToE3E0((byte) subnetID, (byte) deviceID, temp2, new TisZigbeeService.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] datas) {

                    }

                    @Override
                    public void sendFailure() {
                        showLostToast(subnetID, deviceID);
                    }
                });
                break;
            case R.id.ivDialogZigbeeCurtainFlipTop:
                // Flip top and flip bottom send the same empty payload; they differ only in which
                // flip icon is set once the send succeeds.
                tisZigbeeService.sendDataToE01C((byte) subnetID, (byte) deviceID, new byte[]{}, new TisZigbeeService.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] datas) {
                        ivDialogZigbeeCurtainFlip.setImageResource(R.drawable.icon_curtain_flip_off);
                    }
                    @Override
                    public void sendFailure() {
                        showLostToast(subnetID, deviceID);
                    }
                });
                break;
            case R.id.ivDialogZigbeeCurtainFlipBottom:
                tisZigbeeService.sendDataToE01C((byte) subnetID, (byte) deviceID, new byte[]{}, new TisZigbeeService.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] datas) {
                        ivDialogZigbeeCurtainFlip.setImageResource(R.drawable.icon_curtain_flip_on);
                    }
                    @Override
                    public void sendFailure() {
                        showLostToast(subnetID, deviceID);
                    }
                });
                break;
            case R.id.sllDialogZigbeeCurtainSave:
                // Only emptiness is checked here; the room choice comes back through
                // onZigbeeSelectRoomEvent.
                if (StringUtils.isEmpty(etDialogZigbeeCurtainChannel.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                } else {
                    startActivity(DialogZigbeeSelectRoomActivity.class);
                }
                break;
            case R.id.sllDialogZigbeeCurtainCancel:
                finish();
                break;
        }
    }

    /**
     * Checks run in this order: duplicate channel, empty field, then the 1 to 128 range; only a
     * value that passes all three is sent.
     */
    private void saveData(boolean isShow) {
        String acsii = etDialogZigbeeCurtainChannel.getText().toString().trim();
        // With isShow, writing channelNoEt back fires the channel watcher, which queues a save of
        // the original value; onDestroy passes false and just returns.
        if (checkChannelNo()) {
            if (isShow) {
                etDialogZigbeeCurtainChannel.setText(String.valueOf(channelNoEt));
            }
            return;
        }
        if (StringUtils.isEmpty(acsii)) {
            return;
        }
        int getChannel = channelNo;
        // Values outside 1 to 128 end with a toast; 0 fails here, while values above 128 are
        // normally clamped by handlerData before arriving.
        if (getChannel >= 1 && getChannel <= 128) {
            // 0x7C, record high/low, comment bytes, channel number
            byte[] temp = new byte[14];
            temp[0] = 0x7C;
            temp[1] = recordHigh;
            temp[2] = recordLow;
            // The comment goes through RegexManger.getAcsii and its bytes are copied from index 3
            // onward; unused slots stay zero, and index 13 is set after the copy, so the channel
            // always wins there.
            acsii = new RegexManger().getAcsii(comment);
            for (int i = 0; i < acsii.getBytes().length; i++) {
                temp[i + 3] = acsii.getBytes()[i];
            }
            temp[13] = (byte) getChannel;
            // The anonymous listener needs an effectively final copy of the channel.
            int finalGetChannel = getChannel;
            tisZigbeeService.sendZigbeeTo2024((byte) subnetID, (byte) deviceID, temp, new TisZigbeeService.UDPListener() {
                @Override
                public void sendSuccess(byte[] datas) {
                    // On success the entity, the list slot and the Hawk copy are all updated
                    // before the event is posted, so anything reading the cache on that event sees
                    // the new values.
                    zigbeeEntity.setzComment(comment);
                    zigbeeEntity.setzChannelNo(finalGetChannel);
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
        } else {
            ToastUtils.show("Please enter a number in the range of 1 to 128");
        }
    }

    /**
     * Returns true when any entry other than this one has the same channel and a type of 0x11,
     * 0x12, 0x13 or 0x41; entries of other types may share a channel. Editing index 0 with channel
     * 4 while index 2 is type 0x12 on channel 4 gives true. The whole list is scanned even after a
     * match.
     */
    private boolean checkChannelNo() {
        boolean isState = false;
        for (int i = 0; i < zigbeeEntityList.size(); i++) {
            if (i != position) {
                if (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 0x11) {
                    isState = true;
                } else if (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 0x12) {
                    isState = true;
                } else if (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 0x13) {
                    isState = true;
                } else if (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 0x41) {
                    isState = true;
                }
            }
        }
        return isState;
    }

    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and may
     * touch views directly.
     */
    private Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0xFF) {
                // Clamping works through the watcher: setting "128" sets channelNo to 128 and
                // queues another message, so MAX_VALUE leads to channel 128 being saved one second
                // later.
                if (channelNo > 128) {
                    etDialogZigbeeCurtainChannel.setText("128");
                    ToastUtils.show("Please enter a number in the range of 1 to 128");
                } else {
                    saveData(true);
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeSelectRoomEvent(ZigbeeSelectRoomEvent zigbeeSelectRoomEvent) {
        // The row is built from the current fields, with type 2, reverse control 0 and icon
        // "curtain_01", plus the room id carried by the event; the activity closes right after the
        // insert.
        tbl_Curtain curtain = new tbl_Curtain();
        curtain.setSubnetID(subnetID);
        curtain.setDeviceID(deviceID);
        curtain.setSwitchNo(channelNo);
        curtain.setCurtainRemark(comment);
        curtain.setIconName("curtain_01");
        curtain.setCurtainType(2);
        curtain.setReverseControl(0);
        curtain.setRoomID(zigbeeSelectRoomEvent.selectRoomID);
        tbl_CurtainSelectDao.insert(curtain);
        ToastUtils.show(R.string.save_succeed);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending delayed saves are dropped so none runs after destruction; instead one final
        // saveData(false) runs with the current values without touching the field.
        handlerData.removeCallbacksAndMessages(null);
        saveData(false);
        // The update event is posted right away, carrying the entity as it stands at this moment.
        EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
    }
}
