/*
 * Edits one Zigbee sensor's settings in a dialog-style screen and sends each change to the device
 * as a 22-byte option packet. initViews loads the entry at the "zPosition" extra from the list
 * kept in Hawk under "zigbee_list_data", fills the widgets, and shows the panels that fit the
 * sensor type, and only after that attaches its listeners. Most edits post message 255 to
 * handlerData, which calls saveData; channel edits post 256, which range-checks the channel first.
 * saveData checks the channel against the other list entries, builds the packet and sends it
 * through TisZigbeeService; on success it writes the entry back to Hawk and posts a
 * ZigbeeUpdateListEvent. Closing the screen sends the state once more.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrol.model.dao.gen.tbl_SensorSelectDao;
import com.caldebex.smartcontrol.model.entity.ZigbeeEntity;
import com.caldebex.smartcontrol.model.entity.ZigbeeRoomDataEntity;
import com.caldebex.smartcontrol.model.event.ZigbeeUpdateListEvent;
import com.caldebex.smartcontrol.server.TisZigbeeService;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.RegexManger;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.ZigbeeDeviceDataUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.view.adapter.ZigbeeRoomDataAdapter;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogZigbeeSensorActivity extends BaseActivity {
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.etDialogZigbeeSensorComment)
    ShapeEditText etDialogZigbeeSensorComment;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.rlvDialogZigbeeSensor)
    RecyclerView rlvDialogZigbeeSensor;
    @BindView(R.id.tvDialogZigbeeSensorSave)
    TextView tvDialogZigbeeSensorSave;
    @BindView(R.id.vDialogZigbeeSensor)
    View vDialogZigbeeSensor;
    @BindView(R.id.llDialogZigbeeSensor)
    ShapeLinearLayout llDialogZigbeeSensor;
    @BindView(R.id.tv04)
    TextView tv04;
    @BindView(R.id.tv05)
    TextView tv05;
    @BindView(R.id.etDialogZigbeeSensorChannel)
    ShapeEditText etDialogZigbeeSensorChannel;
    @BindView(R.id.ivDialogZigbeeSensorEnable)
    ImageView ivDialogZigbeeSensorEnable;
    @BindView(R.id.llDialogZigbeeSensorEnable)
    LinearLayout llDialogZigbeeSensorEnable;
    @BindView(R.id.tv06)
    TextView tv06;
    @BindView(R.id.tv07)
    TextView tv07;
    @BindView(R.id.cbDialogZigbeeSensorVaction)
    CheckBox cbDialogZigbeeSensorVaction;
    @BindView(R.id.cbDialogZigbeeSensorAway)
    CheckBox cbDialogZigbeeSensorAway;
    @BindView(R.id.cbDialogZigbeeSensorNight)
    CheckBox cbDialogZigbeeSensorNight;
    @BindView(R.id.rbDialogZigbeeSensor1X)
    RadioButton rbDialogZigbeeSensor1X;
    @BindView(R.id.rbDialogZigbeeSensor2X)
    RadioButton rbDialogZigbeeSensor2X;
    @BindView(R.id.rbDialogZigbeeSensor4X)
    RadioButton rbDialogZigbeeSensor4X;
    @BindView(R.id.rgDialogZigbeeSensorX)
    RadioGroup rgDialogZigbeeSensorX;
    @BindView(R.id.ivDialogZigbeeSensorDelay)
    ImageView ivDialogZigbeeSensorDelay;
    @BindView(R.id.llDialogZigbeeSensorSelectMode)
    LinearLayout llDialogZigbeeSensorSelectMode;
    @BindView(R.id.tv08)
    TextView tv08;
    @BindView(R.id.tv09)
    TextView tv09;
    @BindView(R.id.rbDialogZigbeeSensorGas)
    RadioButton rbDialogZigbeeSensorGas;
    @BindView(R.id.rbDialogZigbeeSensorFire)
    RadioButton rbDialogZigbeeSensorFire;
    @BindView(R.id.llDialogZigbeeSensorSecurityMode)
    LinearLayout llDialogZigbeeSensorSecurityMode;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tvSirenSensorType0)
    TextView tvSirenSensorType0;
    @BindView(R.id.tvSirenSensorType1)
    TextView tvSirenSensorType1;
    @BindView(R.id.llSirenSensorTypeOne)
    LinearLayout llSirenSensorTypeOne;
    @BindView(R.id.tvSirenSensorType2)
    TextView tvSirenSensorType2;
    @BindView(R.id.tvSirenSensorType3)
    TextView tvSirenSensorType3;
    @BindView(R.id.tvSirenSensorType4)
    TextView tvSirenSensorType4;
    @BindView(R.id.llSirenSensorTypeTwo)
    LinearLayout llSirenSensorTypeTwo;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tvDialogZigbeeSensorSelectMode)
    TextView tvDialogZigbeeSensorSelectMode;
    @BindView(R.id.tvDialogZigbeeSensor24Hours)
    TextView tvDialogZigbeeSensor24Hours;
    /**
     * Shared singleton taken in initViews; every packet from saveData goes through it.
     */
    private TisZigbeeService tisZigbeeService;
    /**
     * Type code of the edited entry; initViews and selectType branch on it, handling 0x21 to 0x27.
     */
    private byte sensorType = 0;
    /**
     * recordHigh and recordLow are copied unchanged into packet bytes 1 and 2.
     */
    private byte recordHigh = 0;
    private byte recordLow = 0;
    private int subnetID = 0;
    private int deviceID = 0;
    /**
     * Live comment text, kept current by the comment field's watcher and copied into both the
     * packet and the entry.
     */
    private String comment = "";
    /**
     * Channel as last typed; set to Integer.MAX_VALUE when the text cannot be parsed, so the 256
     * handler treats it as out of range.
     */
    private int channelNo = 0;
    /**
     * Index 0 to 4 of the highlighted siren option; it starts at 0 and is not read from the entry.
     */
    private int sensorStatus = 0;
    /**
     * Channel as loaded; saveData writes it back into the field when the typed channel clashes
     * with another sensor.
     */
    private int channelNoEt = 0;
    /**
     * 0 hides the mode panels and any other value shows them; sent as packet byte 14.
     */
    private int sensorEnable = 0;//使能标志
    /**
     * 0 selects security mode and a nonzero value a 24-hour zone; initViews forces it by type, the
     * gas radio sets it to 2 or 1, and it is sent as byte 15.
     */
    private int sensor24OrSec = 0;
    /**
     * sensorVaction and sensorDelay hold the bytes as loaded; selectType decodes them into the
     * arrays below.
     */
    private int sensorVaction = 0;
    private int sensorDelay = 0;
    /**
     * Bit arrays with bit 0 at index 0; they stay all zero unless selectType decodes them, and
     * then saveData sends 0 in bytes 16 and 17.
     */
    private int[] vactionArray = new int[8];
    private int[] delayArray = new int[8];
    private ZigbeeEntity zigbeeEntity;
    /**
     * Index of the edited entry in zigbeeEntityList; checkChannelNo skips it and sendSuccess
     * replaces it.
     */
    private int position = 0;
    private List<ZigbeeEntity> zigbeeEntityList = new ArrayList<>();
    /**
     * Four siren status bytes copied into packet bytes 18 to 21; the siren options replace them
     * and onDestroy zeroes them.
     */
    private List<Byte> statueList = new ArrayList<>();
    private ZigbeeRoomDataAdapter zigbeeRoomDataAdapter;
    /**
     * Rows from ZigbeeDeviceDataUtils for this subnet, device and channel; the adapter is built on
     * this same list, so removals show after notifyDataSetChanged.
     */
    private List<ZigbeeRoomDataEntity> zigbeeRoomDataEntityList = new ArrayList<>();

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tv01, this);
        FontsUtils.getInstance().setTwoFonts(tv02, this);
        FontsUtils.getInstance().setTwoFonts(tv03, this);
        FontsUtils.getInstance().setTwoFonts(tv04, this);
        FontsUtils.getInstance().setTwoFonts(tv05, this);
        FontsUtils.getInstance().setTwoFonts(tv06, this);
        FontsUtils.getInstance().setTwoFonts(tv07, this);
        FontsUtils.getInstance().setTwoFonts(tv08, this);
        FontsUtils.getInstance().setTwoFonts(tv09, this);
        FontsUtils.getInstance().setTwoFonts(tv10, this);
        FontsUtils.getInstance().setTwoFonts(tv11, this);
        FontsUtils.getInstance().setTwoFonts(tv12, this);
        FontsUtils.getInstance().setTwoFonts(tv13, this);
        FontsUtils.getInstance().setTwoFonts(tv14, this);
        FontsUtils.getInstance().setTwoFonts(tvDialogZigbeeSensorSelectMode, this);
        FontsUtils.getInstance().setTwoFonts(tvDialogZigbeeSensor24Hours, this);
        // Four zero bytes are put in first so saveData can read indices 0 to 3 for every sensor
        // type, not just sirens.
        statueList.add((byte) 0);
        statueList.add((byte) 0);
        statueList.add((byte) 0);
        statueList.add((byte) 0);
        tisZigbeeService = TisZigbeeService.getInstance();
        Bundle bundle = getIntent().getExtras();
        // Both the Hawk list and the "zPosition" extra must be present; a missing list or bundle,
        // or an index outside the list, throws during these lines.
        zigbeeEntityList = (List<ZigbeeEntity>) Hawk.get("zigbee_list_data");
        position = bundle.getInt("zPosition");//获取在列表中位置
        zigbeeEntity = zigbeeEntityList.get(position);
        sensorType = zigbeeEntity.getzType();
        recordHigh = zigbeeEntity.getzRecordHigh();
        recordLow = zigbeeEntity.getzRecordLow();
        subnetID = zigbeeEntity.getzSubnetID();
        deviceID = zigbeeEntity.getzDeviceID();
        comment = zigbeeEntity.getzComment();
        channelNo = zigbeeEntity.getzChannelNo();
        // Kept apart from channelNo so that a clashing edit can be put back to the loaded value.
        channelNoEt = zigbeeEntity.getzChannelNo();
        sensorEnable = zigbeeEntity.getzSensorEnable();
        sensor24OrSec = zigbeeEntity.getzSecFunctionFlag();
        sensorVaction = zigbeeEntity.getzSensorVaction();
        sensorDelay = zigbeeEntity.getzSensorDelay();
        Logger.d("zigbeeSensor=====sensorEnable===" + sensorEnable);
        Logger.d("zigbeeSensor=====sensor24OrSec===" + sensor24OrSec);
        Logger.d("zigbeeSensor=====sensorVaction===" + sensorVaction);
        Logger.d("zigbeeSensor=====sensorDelay===" + sensorDelay);
        Logger.d("zigbeeSensor=====getzAddOrUpdateType===" + zigbeeEntity.getzAddOrUpdateType());
        tv01.setText(zigbeeEntity.getzVersion());//设置版本号
        etDialogZigbeeSensorComment.setText(comment);
        etDialogZigbeeSensorChannel.setText(String.valueOf(channelNo));
        // Each branch picks the panels for one type; the Save visibility set here is overridden by
        // setAdapter in the branches that call it. A type not listed leaves the widgets as the
        // layout defines them.
        switch (sensorType) {
            case (byte) 0x21:
            case (byte) 0x22:
                tvDialogZigbeeSensorSave.setVisibility(View.VISIBLE);
                // Types 0x21 and 0x22 always open in security mode, whatever flag was stored.
                sensor24OrSec = 0;
                setAdapter();
                selectType();
                break;
            case (byte) 0x23://Firealarm sensor
            case (byte) 0x26://Gas Sensor
                tvDialogZigbeeSensorSave.setVisibility(View.GONE);
                // Fire and gas sensors always open as 24-hour zones.
                sensor24OrSec = 1;
                selectType();
                break;
            // Hides every mode control, so only the comment and channel stay editable for this
            // type.
            case (byte) 0x24:
                vDialogZigbeeSensor.setVisibility(View.GONE);
                tvDialogZigbeeSensorSave.setVisibility(View.GONE);
                llDialogZigbeeSensorEnable.setVisibility(View.GONE);
                llDialogZigbeeSensorSelectMode.setVisibility(View.GONE);
                llDialogZigbeeSensorSecurityMode.setVisibility(View.GONE);
                tvDialogZigbeeSensor24Hours.setVisibility(View.GONE);
                break;
            // Unlike 0x21 and 0x22, type 0x25 keeps its stored flag, so it can open in either
            // mode.
            case (byte) 0x25:
                tvDialogZigbeeSensorSave.setVisibility(View.VISIBLE);
                setAdapter();
                selectType();
                break;
            case (byte) 0x27://Siren
                vDialogZigbeeSensor.setVisibility(View.GONE);
                tvDialogZigbeeSensorSave.setVisibility(View.GONE);
                llDialogZigbeeSensorEnable.setVisibility(View.GONE);
                llDialogZigbeeSensorSelectMode.setVisibility(View.GONE);
                llDialogZigbeeSensorSecurityMode.setVisibility(View.GONE);
                tvDialogZigbeeSensor24Hours.setVisibility(View.GONE);
                tvDialogZigbeeSensor24Hours.setVisibility(View.GONE);
                llSirenSensorTypeOne.setVisibility(View.VISIBLE);
                llSirenSensorTypeTwo.setVisibility(View.VISIBLE);
                // sensorStatus is still 0 here, so the first siren option is the one highlighted.
                setSirenStatus();
                break;
        }

        // The listeners are attached after selectType has set the initial checked states, so
        // loading sends nothing; attaching them before the switch would send a packet for each
        // restored value. Each checkbox writes one bit of vactionArray (indices 0, 1, 2) and posts
        // 255 after 10 ms, which runs saveData(false).
        cbDialogZigbeeSensorVaction.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (vactionArray != null && vactionArray.length > 0) {
                    vactionArray[0] = 1;
                }
            } else {
                if (vactionArray != null && vactionArray.length > 0) {
                    vactionArray[0] = 0;
                }
            }
            Message message = handlerData.obtainMessage();
            message.what = 255;
            handlerData.sendMessageDelayed(message, 10);
        });

        cbDialogZigbeeSensorAway.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (vactionArray != null && vactionArray.length > 0) {
                    vactionArray[1] = 1;
                }
            } else {
                if (vactionArray != null && vactionArray.length > 0) {
                    vactionArray[1] = 0;
                }
            }
            Message message = handlerData.obtainMessage();
            message.what = 255;
            handlerData.sendMessageDelayed(message, 10);
        });

        cbDialogZigbeeSensorNight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (vactionArray != null && vactionArray.length > 0) {
                    vactionArray[2] = 1;
                }
            } else {
                if (vactionArray != null && vactionArray.length > 0) {
                    vactionArray[2] = 0;
                }
            }
            Message message = handlerData.obtainMessage();
            message.what = 255;
            handlerData.sendMessageDelayed(message, 10);
        });

        // Bits 1 and 2 encode the delay factor: both clear for 1X, bit 1 for 2X, bit 2 for 4X; bit
        // 7, the delay switch, is left as it is. Example: 4X with delay on sets bits 7 and 2, so
        // saveData sends 0b10000100 = 132.
        rgDialogZigbeeSensorX.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbDialogZigbeeSensor1X:
                    delayArray[1] = 0;
                    delayArray[2] = 0;
                    break;
                case R.id.rbDialogZigbeeSensor2X:
                    delayArray[1] = 1;
                    delayArray[2] = 0;
                    break;
                case R.id.rbDialogZigbeeSensor4X:
                    delayArray[1] = 0;
                    delayArray[2] = 1;
                    break;
            }
            Message message = handlerData.obtainMessage();
            message.what = 255;
            handlerData.sendMessageDelayed(message, 10);
        });
        // Gas checked gives 2 and gas unchecked gives 1; no other listener sets sensor24OrSec.
        rbDialogZigbeeSensorGas.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                sensor24OrSec = 2;
            } else {
                sensor24OrSec = 1;
            }
            Message message = handlerData.obtainMessage();
            message.what = 255;
            handlerData.sendMessageDelayed(message, 10);
        });
        etDialogZigbeeSensorComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only stores the text; it reaches the device with the next save triggered by
                // another control or on close.
                comment = s.toString();
            }
        });
        etDialogZigbeeSensorChannel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so clearing the field sends nothing. Example:
                // "99999999999" does not fit in an int, so channelNo becomes MAX_VALUE and the 256
                // handler resets the text to 64.
                if (!StringUtils.isEmpty(s.toString())) {
                    try {
                        channelNo = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        channelNo = Integer.MAX_VALUE;
                    }
                    Message message = handlerData.obtainMessage();
                    message.what = 256;
                    // The 1000 ms delay lets typing settle before validation; each non-empty edit
                    // posts its own message.
                    handlerData.sendMessageDelayed(message, 1000);
                }

            }
        });
    }

    /**
     * Created on the main thread while the activity is built, so its messages run there and
     * saveData may touch views.
     */
    private Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 255:
                    saveData(false);
                    break;
                case 256:
                    // Above 64 the text is replaced with "64", which fires the watcher again and
                    // queues a save of 64; values below 1 pass here and are rejected inside
                    // saveData.
                    if (channelNo > 64) {
                        etDialogZigbeeSensorChannel.setText("64");
                        ToastUtils.show("Please enter a number in the range of 1 to 64");
                    } else {
                        saveData(true);
                    }
                    break;

            }
        }
    };

    /**
     * Colours the chosen siren option with btn_text and the other four white; a status outside 0
     * to 4 leaves the colours unchanged.
     */
    private void setSirenStatus() {
        switch (sensorStatus) {
            case 0:
                tvSirenSensorType0.setTextColor(getResources().getColor(R.color.btn_text));
                tvSirenSensorType1.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType2.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType3.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType4.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                tvSirenSensorType0.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType1.setTextColor(getResources().getColor(R.color.btn_text));
                tvSirenSensorType2.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType3.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType4.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                tvSirenSensorType0.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType1.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType2.setTextColor(getResources().getColor(R.color.btn_text));
                tvSirenSensorType3.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType4.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                tvSirenSensorType0.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType1.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType2.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType3.setTextColor(getResources().getColor(R.color.btn_text));
                tvSirenSensorType4.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                tvSirenSensorType0.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType1.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType2.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType3.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType4.setTextColor(getResources().getColor(R.color.btn_text));
                break;
        }
    }

    /**
     * With linked rows the list shows and Save hides; with none the divider turns INVISIBLE,
     * keeping its space, and Save shows.
     */
    private void setAdapter() {
        zigbeeRoomDataEntityList = ZigbeeDeviceDataUtils.getInstance().getSensorData(subnetID, deviceID, channelNo);
        if (zigbeeRoomDataEntityList.size() > 0) {
            vDialogZigbeeSensor.setVisibility(View.VISIBLE);
            rlvDialogZigbeeSensor.setVisibility(View.VISIBLE);
            tvDialogZigbeeSensorSave.setVisibility(View.GONE);
        } else {
            vDialogZigbeeSensor.setVisibility(View.INVISIBLE);
            rlvDialogZigbeeSensor.setVisibility(View.GONE);
            tvDialogZigbeeSensorSave.setVisibility(View.VISIBLE);
        }
        initZigBeeAdapter();
    }

    /**
     * The adapter and its delete listener are built once; later calls only reattach it. The
     * listener's position parameter shadows the field and is the row index.
     */
    private void initZigBeeAdapter() {
        if (zigbeeRoomDataAdapter == null) {
            zigbeeRoomDataAdapter = new ZigbeeRoomDataAdapter(zigbeeRoomDataEntityList);
            rlvDialogZigbeeSensor.setLayoutManager(new GridLayoutManager(this, 1));
            zigbeeRoomDataAdapter.setOnDeleteClickListener(position -> {
                // Only rows with deviceType 2 are deleted from tbl_SensorSelectDao, keyed by their
                // room device ID turned into a Long; other rows are dropped from the list only.
                if (zigbeeRoomDataEntityList.get(position).getDeviceType() == 2) {
                    tbl_SensorSelectDao.delete(Long.valueOf(String.valueOf(zigbeeRoomDataEntityList.get(position).getRoomDeviceID())));
                }
                // Removed from the list after the database delete, because the delete reads the
                // row first.
                zigbeeRoomDataEntityList.remove(position);
                zigbeeRoomDataAdapter.notifyDataSetChanged();
                if (zigbeeRoomDataEntityList.size() > 0) {
                    vDialogZigbeeSensor.setVisibility(View.VISIBLE);
                    rlvDialogZigbeeSensor.setVisibility(View.VISIBLE);
                    tvDialogZigbeeSensorSave.setVisibility(View.GONE);
                } else {
                    vDialogZigbeeSensor.setVisibility(View.INVISIBLE);
                    rlvDialogZigbeeSensor.setVisibility(View.GONE);
                    tvDialogZigbeeSensorSave.setVisibility(View.VISIBLE);
                }
            });
        }
        rlvDialogZigbeeSensor.setAdapter(zigbeeRoomDataAdapter);
    }

    /**
     * Shows the mode panels from sensorEnable and sensor24OrSec. In security mode it decodes
     * sensorVaction and sensorDelay, as loaded at start, into the arrays and sets the checkboxes
     * and radios from them; once the listeners exist these setChecked calls fire them and queue
     * saves.
     */
    private void selectType() {
        if (sensorEnable == 0) {
            ivDialogZigbeeSensorEnable.setImageResource(R.drawable.icon_checkbox_off);
            llDialogZigbeeSensorSelectMode.setVisibility(View.GONE);
            llDialogZigbeeSensorSecurityMode.setVisibility(View.GONE);
            tvDialogZigbeeSensor24Hours.setVisibility(View.GONE);
        } else {
            ivDialogZigbeeSensorEnable.setImageResource(R.drawable.icon_checkbox_on);
            if (sensor24OrSec == 0) {
                tvDialogZigbeeSensorSelectMode.setText("Security Mode");
                llDialogZigbeeSensorSelectMode.setVisibility(View.VISIBLE);
                llDialogZigbeeSensorSecurityMode.setVisibility(View.VISIBLE);
                tvDialogZigbeeSensor24Hours.setVisibility(View.GONE);
                //vactionArray 8位 0-2
                vactionArray = byteChangeBit(sensorVaction);
                if (vactionArray != null && vactionArray.length > 0) {
                    Logger.d("zigbeeSensor=====vactionArray[0]===" + vactionArray[0]);
                    Logger.d("zigbeeSensor=====vactionArray[1]===" + vactionArray[1]);
                    Logger.d("zigbeeSensor=====vactionArray[2]===" + vactionArray[2]);
                    cbDialogZigbeeSensorVaction.setChecked(vactionArray[0] != 0);
                    cbDialogZigbeeSensorAway.setChecked(vactionArray[1] != 0);
                    cbDialogZigbeeSensorNight.setChecked(vactionArray[2] != 0);
                }
                //delayArray 8位 1-2...7
                delayArray = byteChangeBit(sensorDelay);
                if (delayArray != null && delayArray.length > 0) {
                    Logger.d("zigbeeSensor=====delayArray[1]===" + delayArray[1]);
                    Logger.d("zigbeeSensor=====delayArray[2]===" + delayArray[2]);
                    Logger.d("zigbeeSensor=====delayArray[7]===" + delayArray[7]);
                    if (delayArray[7] == 1) {
                        ivDialogZigbeeSensorDelay.setImageResource(R.drawable.icon_checkbox_on);
                        rgDialogZigbeeSensorX.setVisibility(View.VISIBLE);
                        if (delayArray[1] == 1) {
                            rbDialogZigbeeSensor1X.setChecked(false);
                            rbDialogZigbeeSensor2X.setChecked(true);
                            rbDialogZigbeeSensor4X.setChecked(false);
                        } else if (delayArray[2] == 1) {
                            rbDialogZigbeeSensor1X.setChecked(false);
                            rbDialogZigbeeSensor2X.setChecked(false);
                            rbDialogZigbeeSensor4X.setChecked(true);
                        } else {
                            rbDialogZigbeeSensor1X.setChecked(true);
                            rbDialogZigbeeSensor2X.setChecked(false);
                            rbDialogZigbeeSensor4X.setChecked(false);
                        }
                    } else {
                        ivDialogZigbeeSensorDelay.setImageResource(R.drawable.icon_checkbox_off);
                        rgDialogZigbeeSensorX.setVisibility(View.GONE);
                        rbDialogZigbeeSensor1X.setChecked(false);
                        rbDialogZigbeeSensor2X.setChecked(false);
                        rbDialogZigbeeSensor4X.setChecked(false);
                    }
                }
            } else {
                // A nonzero flag shows the 24-hour label; for type 0x25 neither case matches, so
                // the label text is not set here.
                llDialogZigbeeSensorSelectMode.setVisibility(View.GONE);
                llDialogZigbeeSensorSecurityMode.setVisibility(View.GONE);
                tvDialogZigbeeSensor24Hours.setVisibility(View.VISIBLE);
                switch (sensorType) {
                    case (byte) 0x23://Firealarm sensor
                        tvDialogZigbeeSensor24Hours.setText("24 Hours Active Fire Zone");
                        break;
                    case (byte) 0x26://Gas Sensor
                        tvDialogZigbeeSensor24Hours.setText("24 Hours Active Gas Zone");
                        break;
                }
            }
        }
    }

    /**
     * Splits num into eight bits, index 0 least significant, by reading the binary string from its
     * end; the x counter skips digits past the eighth, so only the low byte is kept. Example: 6
     * gives "110", read back to front as [0,1,1,0,0,0,0,0].
     */
    private int[] byteChangeBit(int num) {
        int[] intArray = new int[8];
        Arrays.fill(intArray, 0);
        String s = Integer.toBinaryString(num);
        Logger.d("zigbeeSensor=====num===" + num);
        if (StringUtils.isEmpty(s)) {
            return null;
        } else {
            char[] temp = s.toCharArray();
            int x = 0;
            for (int i = 0; i < temp.length; i++) {
                if (++x <= 8) {
                    intArray[i] = Integer.parseInt(String.valueOf(temp[temp.length - 1 - i]));
                }
            }
            return intArray;
        }
    }

    /**
     * Runs its checks in order: empty channel text returns, a clashing channel returns (and is put
     * back in the field when isApp is true), a channel outside 1 to 64 shows a toast and returns,
     * and only then is the packet built.
     */
    private void saveData(boolean isApp) {
        String channelNoStr = etDialogZigbeeSensorChannel.getText().toString().trim();
        if (StringUtils.isEmpty(channelNoStr)) {
            return;
        }
        // The clash check comes before the range check, so a clashing value outside 1 to 64 is put
        // back rather than toasted.
        Boolean checkChannel = checkChannelNo();
        if (checkChannel) {
            Logger.d("logger==============checkChannelNo======" + "===" + isApp);
            if (isApp) {
                // Setting the text fires the watcher again, which queues a 256 check for the
                // loaded channel.
                etDialogZigbeeSensorChannel.setText(String.valueOf(channelNoEt));
            }
            return;
        }
        // Local copy captured by the callback, so the entry stores the channel that was actually
        // sent.
        int getChannel = channelNo;
        if (getChannel < 1 || getChannel > 64) {
            ToastUtils.show("Please enter a number in the range of 1 to 64");
            return;
        }
        // Layout: byte 0 is 0x7C, 1 and 2 the record bytes, the comment from 3, channel 13, enable
        // 14, mode 15, vacation 16, delay 17, siren status 18 to 21; comment bytes left unfilled
        // stay zero.
        byte[] options = new byte[22];
        options[0] = 0x7C;
        options[1] = recordHigh;
        options[2] = recordLow;
        RegexManger regexManger = new RegexManger();
        // The comment goes through RegexManger.getAcsii before its bytes are copied from index 3;
        // ten slots lie before the channel at 13.
        String acsiiStr = regexManger.getAcsii(comment);
        for (int i = 0; i < acsiiStr.getBytes().length; i++) {
            options[i + 3] = acsiiStr.getBytes()[i];
        }
        // Rebuilds each byte from its array with index 7 first, so it becomes the most significant
        // digit. Example: vactionArray with indices 0 and 2 set gives "00000101" = 5.
        String strVac = "" + vactionArray[7] + vactionArray[6] + vactionArray[5] + vactionArray[4] + vactionArray[3] + vactionArray[2] + vactionArray[1] + vactionArray[0];
        int vactionInt = Integer.parseInt(strVac, 2);
        String strDelay = "" + delayArray[7] + delayArray[6] + delayArray[5] + delayArray[4] + delayArray[3] + delayArray[2] + delayArray[1] + delayArray[0];
        int delayInt = Integer.parseInt(strDelay, 2);
        options[13] = (byte) (getChannel & 0xff);
        options[14] = (byte) (sensorEnable & 0xff);
        options[15] = (byte) (sensor24OrSec & 0xff);
        options[16] = (byte) (vactionInt & 0xff);
        options[17] = (byte) (delayInt & 0xff);
        options[18] = statueList.get(0);
        options[19] = statueList.get(1);
        options[20] = statueList.get(2);
        options[21] = statueList.get(3);
        Logger.d("zigbeeSensor=====getChannel===" + getChannel);
        Logger.d("zigbeeSensor=====sensorEnable===" + sensorEnable);
        Logger.d("zigbeeSensor=====sensor24OrSec===" + sensor24OrSec);
        Logger.d("zigbeeSensor=====vactionInt===" + vactionInt);
        Logger.d("zigbeeSensor=====delayInt===" + delayInt);
        // Subnet and device are cast to bytes; the listener runs either the success or the failure
        // branch.
        tisZigbeeService.sendZigbeeTo2024((byte) subnetID, (byte) deviceID, options, new TisZigbeeService.UDPListener() {
            @Override
            public void sendSuccess(byte[] bytes) {
                // The entry changes only on success; after a failure the list and Hawk keep their
                // previous values.
                zigbeeEntity.setzComment(comment);
                zigbeeEntity.setzChannelNo(getChannel);
                zigbeeEntity.setzSensorEnable(sensorEnable);
                zigbeeEntity.setzSecFunctionFlag(sensor24OrSec);
                zigbeeEntity.setzSensorVaction(vactionInt);
                zigbeeEntity.setzSensorDelay(delayInt);
                zigbeeEntityList.set(position, zigbeeEntity);
                // Deleting before the put replaces the stored list under the same key.
                if (Hawk.contains("zigbee_list_data")) {
                    Hawk.delete("zigbee_list_data");
                }
                Hawk.put("zigbee_list_data", zigbeeEntityList);
                // Listeners receive the position and the updated entry.
                EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
            }

            @Override
            public void sendFailure() {
                showLostToast(subnetID, deviceID);
            }
        });
    }

    /**
     * True when an entry at another index has the same channel and a type from 0x21 to 0x27; &&
     * binds tighter than ||, so each pair is one test. Entries of other types may share the
     * channel.
     */
    private boolean checkChannelNo() {
        for (int i = 0; i < zigbeeEntityList.size(); i++) {
            if (i != position) {
                if (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == (byte) 0x21 || zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == (byte) 0x22 || zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == (byte) 0x23 || zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == (byte) 0x24 || zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == (byte) 0x25 || zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == (byte) 0x26 || zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == (byte) 0x27) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_zigbee_sensor;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are removed first, so no queued save runs after the activity is gone.
        handlerData.removeCallbacksAndMessages(null);
        // Siren status is zeroed before the final save, so the closing packet carries zeros in
        // bytes 18 to 21.
        if (statueList.size() > 0) {
            statueList.clear();
            statueList.add((byte) 0);
            statueList.add((byte) 0);
            statueList.add((byte) 0);
            statueList.add((byte) 0);
        }
        // Called directly because the handler was just cleared; after it the entry is posted to
        // listeners again.
        saveData(false);
        EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
    }

    @OnClick({R.id.ivDialogZigbeeSensorEnable, R.id.ivDialogZigbeeSensorDelay, R.id.tvSirenSensorType0, R.id.tvSirenSensorType1, R.id.tvSirenSensorType2, R.id.tvSirenSensorType3, R.id.tvSirenSensorType4, R.id.tvDialogZigbeeSensorSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogZigbeeSensorEnable:
                // Turning the sensor on calls selectType, which rebuilds the arrays from the bytes
                // loaded at start; turning it off only hides panels and leaves the arrays. Both
                // post a save.
                if (sensorEnable == 0) {
                    sensorEnable = 1;
                    ivDialogZigbeeSensorEnable.setImageResource(R.drawable.icon_checkbox_on);
                    selectType();
                } else {
                    sensorEnable = 0;
                    ivDialogZigbeeSensorEnable.setImageResource(R.drawable.icon_checkbox_off);
                    llDialogZigbeeSensorSelectMode.setVisibility(View.GONE);
                    llDialogZigbeeSensorSecurityMode.setVisibility(View.GONE);
                    tvDialogZigbeeSensor24Hours.setVisibility(View.GONE);
                }
                Message message = handlerData.obtainMessage();
                message.what = 255;
                handlerData.sendMessageDelayed(message, 10);
                break;
            case R.id.ivDialogZigbeeSensorDelay:
                // The delay switch is bit 7; turning it on resets to 1X by clearing bits 1 and 2.
                // Checking 1X also fires the group listener, which posts its own save.
                if (delayArray[7] == 0) {
                    ivDialogZigbeeSensorDelay.setImageResource(R.drawable.icon_checkbox_on);
                    rgDialogZigbeeSensorX.setVisibility(View.VISIBLE);
                    if (delayArray != null && delayArray.length > 0) {
                        rbDialogZigbeeSensor1X.setChecked(true);
                        delayArray[1] = 0;
                        delayArray[2] = 0;
                        delayArray[7] = 1;
                    }
                } else {
                    ivDialogZigbeeSensorDelay.setImageResource(R.drawable.icon_checkbox_off);
                    rgDialogZigbeeSensorX.setVisibility(View.GONE);
                    if (delayArray != null && delayArray.length > 0) {
                        delayArray[1] = 0;
                        delayArray[2] = 0;
                        delayArray[7] = 0;
                    }
                }
                Message messageX = handlerData.obtainMessage();
                messageX.what = 255;
                handlerData.sendMessageDelayed(messageX, 10);
                break;
            // Each siren option sets the first status byte to its own code with three zeros after
            // it, highlights itself and saves at once with isApp true. The size check always
            // passes, since every clear is followed by four adds.
            case R.id.tvSirenSensorType0://0
                if (statueList.size() > 0) {
                    statueList.clear();
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                }
                sensorStatus = 0;
                setSirenStatus();
                saveData(true);
                break;
            case R.id.tvSirenSensorType1://1
                if (statueList.size() > 0) {
                    statueList.clear();
                    statueList.add((byte) 0x3f);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                }
                sensorStatus = 1;
                setSirenStatus();
                saveData(true);
                break;
            case R.id.tvSirenSensorType2://2
                if (statueList.size() > 0) {
                    statueList.clear();
                    statueList.add((byte) 0x40);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                }
                sensorStatus = 2;
                setSirenStatus();
                saveData(true);
                break;
            case R.id.tvSirenSensorType3://3
                if (statueList.size() > 0) {
                    statueList.clear();
                    statueList.add((byte) 0x41);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                }
                sensorStatus = 3;
                setSirenStatus();
                saveData(true);
                break;
            case R.id.tvSirenSensorType4://4
                if (statueList.size() > 0) {
                    statueList.clear();
                    statueList.add((byte) 0x42);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                }
                sensorStatus = 4;
                setSirenStatus();
                saveData(true);
                break;
            case R.id.tvDialogZigbeeSensorSave:
                // The channel text must not be empty, though the row stores channelNo rather than
                // this text.
                String roomName = etDialogZigbeeSensorChannel.getText().toString().trim();
                if (StringUtils.isEmpty(roomName)) {
                    showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                    return;
                }
                // Stores a row for this subnet, device and channel with room 0, icon "sensor_01",
                // sensor type 3 and condition 1; finish then leads to onDestroy, which sends the
                // final packet.
                tbl_Sensor sensor = new tbl_Sensor();
                sensor.setRoomID(0);
                sensor.setSubnetID(subnetID);
                sensor.setDeviceID(deviceID);
                sensor.setChannel(channelNo);
                sensor.setIconName("sensor_01");
                sensor.setSensorRemark(comment);
                sensor.setSensorType(3);
                sensor.setCondition(1);
                tbl_SensorSelectDao.insert(sensor);
                ToastUtils.show(R.string.save_succeed);
                finish();
                break;
        }
    }
}
