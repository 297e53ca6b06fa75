/*
 * Shows every room's lights as a list and lets the user switch one light, all lights, or the level
 * of type 1 lights, sending UDP frames through UdpClient and UDPSender. Pull-to-refresh either
 * requests the cached B7 device list, applied by upDateLight, or polls each light, whose replies
 * arrive as Cmd0032/0034/2034/2036 events on the main thread. Each reply handler checks with
 * isContainsLight that the address is a stored light, saves the new brightness in tbl_Light and
 * redraws the row. RGB colours live in Hawk under per-address keys shared by sending and decoding
 * code. Toggle handlers read a stored brightness of 0 as off.
 */
package com.caldebex.smartcontrol.view.fragment.device;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.entity.b7.LightDevicesEntity;
import com.caldebex.smartcontrol.model.entity.device.LightingEntity;
import com.caldebex.smartcontrol.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2034Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2036Event;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.LightUtils;
import com.caldebex.smartcontrol.util.PublicMethod;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeSixUtils;
import com.caldebex.smartcontrol.util.TimeUtils;
import com.caldebex.smartcontrol.util.udpsender.UDPResult;
import com.caldebex.smartcontrol.util.udpsender.UDPResultCallback;
import com.caldebex.smartcontrol.util.udpsender.UDPSender;
import com.caldebex.smartcontrol.view.adapter.device.LightingAdapter;
import com.caldebex.smartcontrol.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 灯光模块
 */

public class LightingFragment extends BaseFragment {

    /**
     * One row per stored light, filled by initAdapter from getLightingEntityData.
     */
    @BindView(R.id.rlvMainDeviceLighting)
    RecyclerView rlvMainDeviceLighting;
    /**
     * Pull-to-refresh container; each load or poll path stops its spinner with finishRefresh
     * behind a null check.
     */
    @BindView(R.id.rflMainDeviceLighting)
    SmartRefreshLayout rflMainDeviceLighting;
    /**
     * Icon for switching every light; onClick swaps its image together with isAllOnOrOff.
     */
    @BindView(R.id.ivAllDevicesOnOrOff)
    ImageView ivAllDevicesOnOrOff;
    /**
     * Slider whose released position becomes the level sent to type 1 lights by setOnOrOffPro.
     */
    @BindView(R.id.seekBarRoomLightBrightness)
    SeekBar seekBarRoomLightBrightness;
    /**
     * tv01 to tv03 get their font from FontsUtils in initViews.
     */
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;

    /**
     * Mirrors the icon on ivAllDevicesOnOrOff; it starts false, so the first tap switches
     * everything on.
     */
    private boolean isAllOnOrOff = false;//是否全开或者全关

    /**
     * Newest 0034 reply frame per subnet and device pair; checkLightState keeps one frame per
     * pair, and getRGBColor and checkLightState read a channel's level at index channel + 9.
     * checkRoomLightState empties it at the start of each poll.
     */
    private ArrayList<byte[]> lightState = new ArrayList<>();
    private Set<String> setLightState = new HashSet<>();

    private ArrayList<byte[]> light0032State = new ArrayList<>();
    private Set<String> setLight0032State = new HashSet<>();
    /**
     * Overwritten for each light by the background loops in checkRoomLightState, setOnOrOff and
     * setOnOrOffPro; the row tap handler and the reply handlers declare locals of the same name
     * that hide it.
     */
    private int controlLightType = 0;
    /**
     * Built once in initAdapter; reply handlers redraw single rows through notifyItemChanged.
     */
    private LightingAdapter lightingAdapter;
    /**
     * The list the adapter shows, so an index here is an adapter position; findAdapterPosition
     * maps a light ID back to it.
     */
    private List<LightingEntity> lightingEntityList = new ArrayList<>();
    /**
     * Which RGB part sendRGBData is sending, 0 to 2; the row tap resets it to 0 and each
     * onCompleted raises it by one, which chains the next send.
     */
    private int sendRGBNum = 0;

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_lighting;
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Sets fonts, builds the list, wires the slider and the pull-to-refresh, then starts a refresh
     * so state loads when the screen opens.
     */
    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        initAdapter();
        seekBarRoomLightBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //此方法调用在停止拖动的时候
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the final slider position is sent, on release. Nothing is sent while
                // dragging, and nothing is sent when isClickAllowed(300) returns false.
                if (TimeSixUtils.getInstance().isClickAllowed(300)) {
                    Logger.d("logger===" + "CustomVolumeView=============" + "当前进度为：" + seekBar.getProgress());
                    // The progress is cast to a byte in setOnOrOffPro, so a release at 60 sends
                    // level 60 to each type 1 light.
                    setOnOrOffPro(seekBar.getProgress());
                }

            }

            //此方法调用在开始拖动的时候
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            //此方法在进度改变的时候会调用
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });


        rflMainDeviceLighting.autoRefresh();
        rflMainDeviceLighting.setOnRefreshListener(refreshLayout -> {

            // CONNECT_SERVER_TYPE picks the source: 0, or no stored value, uses the B7 list when
            // B6b7Utils allows it and otherwise polls each light; 1 always uses the B7 list; 2
            // always polls. Any other value does nothing, not even finishRefresh.
            if (Hawk.contains("CONNECT_SERVER_TYPE")) {
                int connectServerType = (Integer) Hawk.get("CONNECT_SERVER_TYPE");

                if (connectServerType == 0) {
                    if (B6b7Utils.getInstance().isCanGetB7Data()) {
                        // On the B7 path the spinner stops before the request goes out; the result
                        // comes later through onB7DataRefreshEvent.
                        if (rflMainDeviceLighting != null) {
                            rflMainDeviceLighting.finishRefresh();
                        }
                        UdpClient.getInstance().get00B7Data();
                    } else {
                        initLightData();
                    }
                } else if (connectServerType == 1) {
                    if (rflMainDeviceLighting != null) {
                        rflMainDeviceLighting.finishRefresh();
                    }
                    UdpClient.getInstance().get00B7Data();
                } else if (connectServerType == 2) {
                    initLightData();
                }
            } else {
                if (B6b7Utils.getInstance().isCanGetB7Data()) {
                    if (rflMainDeviceLighting != null) {
                        rflMainDeviceLighting.finishRefresh();
                    }

                    UdpClient.getInstance().get00B7Data();
                } else {
                    initLightData();
                }
            }
        });
    }

    /**
     * Sends one part of a type 2 light as a 0031 frame and, from onCompleted, the next part, so a
     * chain started with sendRGBNum at 0 sends red, green, then blue. Each address string holds
     * one value per part joined by underscores: subnet "1_1_1", device "5_5_5", channel "1_2_3"
     * send to 1-5 on channels 1, 2 and 3. isOnOrOff true sends level 0 for every part; false sends
     * the stored colour.
     */
    private void sendRGBData(String subnetID, String deviceID, String channel, boolean isOnOrOff) {

        // Key shared with upDateLight and checkLightState; a light with no stored colour gets 0
        // saved, so turning it on sends level 0 on each part.
        String KEY_RGB_COLOR = "rgb_color_" + subnetID + "_" + deviceID + "_" + channel;
        int sendColor;
        if (Hawk.contains(KEY_RGB_COLOR)) {
            sendColor = Hawk.get(KEY_RGB_COLOR);
        } else {
            sendColor = 0;
            Hawk.put(KEY_RGB_COLOR, sendColor);
        }
        int sendRGBColorR = 0;
        int sendRGBColorG = 0;
        int sendRGBColorB = 0;
        // Unpacks the 0-255 parts: 0x00FF8000 gives R=255, G=128, B=0.
        sendRGBColorR = (sendColor & 0x00FF0000) >> 16;
        sendRGBColorG = (sendColor & 0x0000FF00) >> 8;
        sendRGBColorB = (sendColor & 0x000000FF);
        int sendRGBColor;
        if (!isOnOrOff) {
            // Scales the current part to 0-100 with integer division: G=128 gives 128*100/255 =
            // 50, R=255 gives 100.
            if (sendRGBNum == 0) {
                sendRGBColor = (sendRGBColorR * 100) / 255;
            } else if (sendRGBNum == 1) {
                sendRGBColor = (sendRGBColorG * 100) / 255;
            } else {
                sendRGBColor = (sendRGBColorB * 100) / 255;
            }

        } else {
            sendRGBColor = 0;
        }
        Logger.d("color===" + "灯光值===" + sendRGBColor + "===下标为===" + sendRGBNum + "===状态为===" + isOnOrOff);
        String[] s = subnetID.split("_");
        String[] d = deviceID.split("_");
        String[] c = channel.split("_");
        // Any address with fewer than three parts ends the chain without sending; parts past the
        // third are not read here.
        if (s.length < 3 || d.length < 3 || c.length < 3) {
            return;
        }
        // The same index is taken from all three arrays, so each part can sit on its own subnet,
        // device and channel.
        int subnet = Integer.parseInt(s[sendRGBNum]);
        int device = Integer.parseInt(d[sendRGBNum]);
        int channelValue = Integer.parseInt(c[sendRGBNum]);
        int brightness = sendRGBColor;
        Logger.d("color===" + "灯设备===" + " " + subnet + "-" + device + "-" + channelValue);

        // Payload is channel, level and two zero bytes, wrapped by getCmdByte as a 4-byte 0x0031
        // command for that subnet and device.
        byte[] data = new byte[]{(byte) channelValue, (byte) brightness, 0, 0};
        byte[] bytesData = UdpClient.getInstance().
                getCmdByte(data, (short) 4, 0x0031,
                        (byte) subnet, (byte) device);
        // The next part is sent only from onCompleted; onError only logs and onLost only shows a
        // toast.
        UDPSender.getInstance().setInstructions(bytesData).start(new UDPResultCallback() {
            @Override
            public void onCompleted() {
                Log.e("", "onCompleted");
                // At 3 the chain ends, after red, green and blue.
                sendRGBNum++;
                if (sendRGBNum < 3) {
                    sendRGBData(subnetID, deviceID, channel, isOnOrOff);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "onError: " + e.getMessage());
            }

            @Override
            public void onNext(UDPResult udpResult) {
                byte[] receivedData = udpResult.getResultData();
                // Byte 16 is taken as a length; the reply is used only when that many bytes fit
                // from offset 16, so null or short replies are ignored.
                if (receivedData != null && receivedData.length > 16
                        && (0xff & receivedData[16]) <= receivedData.length - 16) {
                    //打印返回的数据
                    int length = 0xff & receivedData[16];
                    byte[] myBytes = new byte[length];
                    String myBytesString = "";
                    // Upper-case hex dump for the log, two digits per byte, so 0x0A prints as
                    // "0A".
                    for (int i = 0; i < myBytes.length; i++) {
                        myBytes[i] = receivedData[i + 16];
                        String str = Integer.toHexString(0xff & myBytes[i]);
                        str = str.length() == 1 ? "0" + str : str;
                        myBytesString = myBytesString + str.toUpperCase() + " ";
                    }
                    Log.d("aaa", "logger===isConnect===1===UDP===" + myBytesString);


                    // The same slice again, handed to UdpClient.check with its length minus two.
                    byte[] myBytes1 = new byte[0xff & receivedData[16]];
                    System.arraycopy(receivedData, 16, myBytes1, 0, myBytes1.length);
                    if (UdpClient.getInstance().check(myBytes1, myBytes1.length - 2)) {
                        // checkByteArray looks in the reply for the light-control operation code
                        // from this subnet and device; a match with bytes 5 and 6 equal to 0x00
                        // and 0x32 is logged as the 0032 answer and stops the sender for this
                        // part.
                        byte[] bytes0032 = PublicMethod.checkByteArray(receivedData, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) subnet, (byte) device);
                        if (bytes0032 != null) {
                            if (bytes0032[5] == (byte) 0 && bytes0032[6] == (byte) 0x32) {
                                Log.e("aaa", "color===" + "收到设备" + " " + subnet + "-" + device + " " + "的0032命令===");
                            UDPSender.getInstance().stop();
                            }
                        }
                    }
                }


            }

            @Override
            public void onLost() {
                // subnet and device are those of the part being sent.
                ToastUtils.show(subnet + "-" + device + " lost connection");
            }


            @Override
            public void onStart() {

            }
        });
    }

    /**
     * One-column grid over lightingEntityList; change animations are off so notifyItemChanged
     * redraws a row in place without a cross-fade.
     */
    private void initAdapter() {

        lightingEntityList = getLightingEntityData();
        lightingAdapter = new LightingAdapter(lightingEntityList, getContext());
        rlvMainDeviceLighting.setHasFixedSize(true);
        rlvMainDeviceLighting.setLayoutManager(new GridLayoutManager(getContext(), 1));
        ((SimpleItemAnimator) rlvMainDeviceLighting.getItemAnimator()).setSupportsChangeAnimations(false);
        rlvMainDeviceLighting.setAdapter(lightingAdapter);

        // Row tap: the first argument is used as the position in lightingEntityList, the second is
        // a room ID handed to controlRoomLightOnOff. Taps within 200 ms of the last allowed one
        // are dropped. Light type picks the path: 2 sends RGB parts over 0031, 6 a Zigbee 2034
        // frame, 7 a 0002 frame, any other the room command.
        lightingAdapter.setOnLightControlLister((onOrOff, roomID) -> {

            if (TimeUtils.getInstance(getContext()).isClickAllowed(200)) {
                int controlLightType = lightingEntityList.get(onOrOff).getTbl_light().getLightType();
                // The stored brightness is the current state: 0 means off, so the tap turns the
                // light on; any other value turns it off.
                byte allOnOrOff = (byte) lightingEntityList.get(onOrOff).getTbl_light().getBrightness();

                if (controlLightType == 2) {
                    String subnetID = lightingEntityList.get(onOrOff).getTbl_light().getSubnetID();
                    String deviceID = lightingEntityList.get(onOrOff).getTbl_light().getDeviceID();
                    String channel = lightingEntityList.get(onOrOff).getTbl_light().getChannel();
                    long ID = lightingEntityList.get(onOrOff).getTbl_light().getID();
                    // Restarts the part index so the chain begins with red.
                    sendRGBNum = 0;
                    boolean isOnOrOff;
                    if (allOnOrOff == (byte) 0) {
                        isOnOrOff = false;
                    } else {
                        isOnOrOff = true;
                    }
                    // The row is read fresh by ID, flipped to 100 or 0 and saved before anything
                    // is sent, so the saved state changes without waiting for a reply.
                    tbl_Light tblLight = tbl_LightSelectDao.queryByTheID(ID);

                    if (allOnOrOff == (byte) 0) {
                        tblLight.setBrightness(100);
                    } else {
                        tblLight.setBrightness(0);
                    }
                    tbl_LightSelectDao.updateOneData(tblLight);
                    sendRGBData(subnetID, deviceID, channel, isOnOrOff);
                } else if (controlLightType == 6) { //Zigbee RGB 灯
                    int subnetId;
                    int deviceId;
                    int deviceChannel;
                    int brightness = allOnOrOff;
                    int brightnessH;
                    int colorTempT;
                    int colorTempS;
                    // Zigbee addresses are single numbers; Integer.valueOf throws on an
                    // underscore-joined string.
                    subnetId = Integer.valueOf(lightingEntityList.get(onOrOff).getTbl_light().getSubnetID());
                    deviceId = Integer.valueOf(lightingEntityList.get(onOrOff).getTbl_light().getDeviceID());
                    deviceChannel = Integer.valueOf(lightingEntityList.get(onOrOff).getTbl_light().getChannel());

                    Logger.d("logger===" + "ZigBee rgb灯光值=" + brightness);
                    // Key shared with update2034Or2036Data; with none stored, opaque red
                    // 0xFFFF0000 is saved and used.
                    String KEY_RGB_COLOR = "z_rgb_" + subnetId + "_" + deviceId + "_" + deviceChannel;
                    int sendRGBColor;
                    if (Hawk.contains(KEY_RGB_COLOR)) {
                        sendRGBColor = Hawk.get(KEY_RGB_COLOR);
                    } else {
                        sendRGBColor = 0xffff0000;
                        Hawk.put(KEY_RGB_COLOR, sendRGBColor);
                    }

                    // Android ranges are mapped to device ranges: hue 0-360 to 0-254, saturation
                    // 0-1 to 0-254, value 0-1 to 0-100. Opaque red gives hue 0, saturation 254,
                    // value 100; a hue of 180 would give 180*254/360 = 127.
                    float[] hsv = new float[3];//色调范围（0-360）、饱和度范围（0-1）、亮度范围（0-1）
                    Color.colorToHSV(sendRGBColor, hsv);

                    // The hue is truncated to whole degrees before scaling.
                    float sendRGBColorH = (int) hsv[0];
                    float sendRGBColorT = hsv[1];
                    float sendRGBColorS = hsv[2];

                    int colorSki = (int) (sendRGBColorH * 254 / 360);
                    Logger.d("color===" + "666===" + "色调硬件范围0-254===" + colorSki + "===android范围 0-360===" + sendRGBColorH);
                    int colorTem = (int) (sendRGBColorT * 254);
                    Logger.d("color===" + "666===" + "饱和度硬件范围0-254===" + colorTem + "===android范围 0-1===" + sendRGBColorT);
                    int colorLig = (int) (sendRGBColorS * 100);
                    Logger.d("color===" + "666===" + "亮度硬件范围0-100===" + colorLig + "===android范围 0-1===" + sendRGBColorS);

                    // A lit light gets zero in every field and brightness 0 saved; an off light
                    // gets value, hue, a fixed 0 and saturation, in that order, and brightness 100
                    // saved.
                    if (brightness != 0) {
                        brightnessH = 0;
                        colorTempT = 0;
                        colorTempS = 0;
                        brightness = 0;
                        lightingEntityList.get(onOrOff).getTbl_light().setBrightness(0);
                    } else {
                        brightness = colorLig;
                        brightnessH = colorSki;
                        colorTempT = 0;
                        colorTempS = colorTem;
                        lightingEntityList.get(onOrOff).getTbl_light().setBrightness(100);
                    }
                    // The entity's own tbl_light object is changed and saved, so the shown row
                    // keeps the new brightness.
                    tbl_LightSelectDao.updateOneData(lightingEntityList.get(onOrOff).getTbl_light());

                    UdpClient.getInstance().sendZigbeeTo2034((byte) subnetId,
                            (byte) deviceId, new byte[]{(byte) deviceChannel, (byte) brightness, (byte) brightnessH, (byte) colorTempT, (byte) colorTempS});

                } else if (controlLightType == 7) {//Mother Baby

                    // Type 7 sends the light's USID as the command byte only when the stored
                    // brightness is exactly 100, otherwise 0; an empty address part returns before
                    // sending, and the stored brightness is not changed here.
                    String subnetID = lightingEntityList.get(onOrOff).getTbl_light().getSubnetID();
                    String deviceID = lightingEntityList.get(onOrOff).getTbl_light().getDeviceID();
                    String channel = lightingEntityList.get(onOrOff).getTbl_light().getChannel();
                    if (StringUtils.isEmpty(subnetID) || StringUtils.isEmpty(deviceID) || StringUtils.isEmpty(channel)) {
                        return;
                    }
                    int subnet = Integer.parseInt(subnetID);
                    int device = Integer.parseInt(deviceID);
                    int channelValue = Integer.parseInt(channel);
                    int cmd = 0;
                    int brightness = lightingEntityList.get(onOrOff).getTbl_light().getBrightness();
                    if (brightness == 100) {
                        cmd = lightingEntityList.get(onOrOff).getTbl_light().getUSID();
                    }
                    UdpClient.getInstance().sendMoodsDataTo0002((byte) subnet,
                            (byte) device, new byte[]{(byte) channelValue, (byte) cmd});
                } else {
                    // Any other type goes through the room command with the tap's room ID, the
                    // row's room ID and false.
                    UdpClient.getInstance().controlRoomLightOnOff(roomID, lightingEntityList.get(onOrOff).getRoomID(), false);
                }
            }
        });

    }

    /**
     * Builds rows room by room in ascending room-table ID, skipping rooms whose room ID is 0 or
     * below and rooms without lights. Only a room's first light carries the room name; later ones
     * carry "666", and j is the light's index in its room: a room "Hall" with three lights gives
     * ("Hall",0), ("666",1), ("666",2).
     */
    private List<LightingEntity> getLightingEntityData() {
        List<LightingEntity> list = new ArrayList<>();
        List<tbl_Room> currentRoomList = tbl_RoomSelectDao.queryAll();
        Collections.sort(currentRoomList, (o1, o2) -> o1.getID() - o2.getID());
        for (int i = 0; i < currentRoomList.size(); i++) {

            // Goes through String to reach an int room ID.
            int roomID = Integer.parseInt(String.valueOf(currentRoomList.get(i).getRoomID()));

            String roomName = currentRoomList.get(i).getRoomName();
            if (roomID > 0) {
                List<tbl_Light> data = tbl_LightSelectDao.queryAllByTheRoomId(roomID);
                if (data.size() > 0) {
                    for (int j = 0; j < data.size(); j++) {
                        if (j == 0){
                            list.add(new LightingEntity(roomID,roomName,j,data.get(j)));
                        }else {
                            String empty = "666";
                            list.add(new LightingEntity(roomID,empty,j,data.get(j)));
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Failure shows a toast; success applies the light list cached in Hawk for the current
     * database. The spinner stops for every refreshType, and values other than -1 and 0 do nothing
     * more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent event) {
        //-1-失败 0-成功
        Logger.d("logger===" + "B7DataRefreshEvent====" + event.refreshType);
        if (rflMainDeviceLighting != null) {
            rflMainDeviceLighting.finishRefresh();
        }

        if (event.refreshType == -1) {
            ToastUtils.show("Failed to get data");
        } else if (event.refreshType == 0) {
            // Keyed by database name, so each database keeps its own cached list; with no cached
            // list nothing is applied.
            String KEY_B7DATA_LIGHT = "B7_DATA_LIGHT_" + (String) Hawk.get("current_db_name");
            if (Hawk.contains(KEY_B7DATA_LIGHT)) {
                UdpClient.getInstance().checkCuNetwork();
                upDateLight(KEY_B7DATA_LIGHT);
            }

        }
    }

    /**
     * Copies state from the cached B7 list into every stored light except type 7 and redraws rows
     * that are shown. RGB lights get a colour composed by getB6RGBColor; other lights copy the
     * level of the entry with the same subnet, device and channel.
     */
    private void upDateLight(String KEY_B7DATA_LIGHT) {
        List<LightDevicesEntity> list = Hawk.get(KEY_B7DATA_LIGHT);

        List<tbl_Light> lightList = tbl_LightSelectDao.queryAll();

        for (int i = 0; i < lightList.size(); i++) {
            if (lightList.get(i).getLightType() == 2) { //RGB 灯
                String allSubnetID = lightList.get(i).getSubnetID();
                String allDeviceID = lightList.get(i).getDeviceID();
                String allChannel = lightList.get(i).getChannel();
                int color = getB6RGBColor(allSubnetID, allDeviceID, allChannel, list);
                Logger.d("logger===" + "upDateLight=== " + lightList.get(i).getLightRemark() + " 的颜色值为" + Integer.toHexString(color));

                tbl_Light tblLight = tbl_LightSelectDao.queryByTheID(lightList.get(i).getID());
                // Integer.toHexString of opaque black is "ff000000", so a black result (all parts
                // zero, or a zero brightness part) saves the light as off and keeps its stored
                // colour; any other colour marks it on and replaces the stored colour.
                if (Integer.toHexString(color).equalsIgnoreCase("FF000000")) {
                    tblLight.setBrightness(0);
                } else {
                    tblLight.setBrightness(100);
                    String KEY_RGB_COLOR = "rgb_color_" + allSubnetID + "_" + allDeviceID + "_" + allChannel;
                    if (Hawk.contains(KEY_RGB_COLOR)) {
                        Hawk.delete(KEY_RGB_COLOR);
                    }
                    Hawk.put(KEY_RGB_COLOR, color);
                }
                tbl_LightSelectDao.updateOneData(tblLight);
                int position = findAdapterPosition(lightList.get(i).getID());
                if (lightingAdapter != null && position >= 0) {
                    lightingAdapter.notifyItemChanged(position);
                }
            } else if (lightList.get(i).getLightType() != 7) {
                // Non-RGB addresses are single numbers.
                int allSubnetID = Integer.parseInt(lightList.get(i).getSubnetID());
                int allDeviceID = Integer.parseInt(lightList.get(i).getDeviceID());
                int allChannel = Integer.parseInt(lightList.get(i).getChannel());

                for (int j = 0; j < list.size(); j++) {
                    // Every matching entry saves the row and redraws it; a level above 100 leaves
                    // brightness as it was but the row is still saved.
                    if (list.get(j).getSubnetID() == allSubnetID && list.get(j).getDeviceID() == allDeviceID && list.get(j).getChannel() == allChannel) {
                        tbl_Light tblLight = tbl_LightSelectDao.queryByTheID(lightList.get(i).getID());
                        if (list.get(j).getLevel() == 0) {
                            Logger.d("logger===" + "===lightChange==ChannelPosition()==更新了0==");
                            tblLight.setBrightness(0);
                        } else if (list.get(j).getLevel() > 0 && list.get(j).getLevel() <= 100) {
                            Logger.d("logger===" + "===lightChange==ChannelPosition()==更新了亮度==" + list.get(j).getLevel());
                            tblLight.setBrightness(list.get(j).getLevel());
                        }
                        tbl_LightSelectDao.updateOneData(tblLight);
                        if (lightingAdapter != null && findAdapterPosition(lightList.get(i).getID()) >= 0) {
                            lightingAdapter.notifyItemChanged(findAdapterPosition(lightList.get(i).getID()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear search by light ID; returns -1 when the light has no row, and callers then skip the
     * redraw.
     */
    private int findAdapterPosition(long lightID) {
        for (int k = 0; k < lightingEntityList.size(); k++) {
            if (lightingEntityList.get(k).getTbl_light().getID() == lightID) {
                return k;
            }
        }
        return -1;
    }

    /**
     * Polls only when the stored settings allow it: setting "0" or "3" needs system_network "2",
     * while "1" or "2" accept any system_network other than "0". Blocked cases show a toast and
     * stop the spinner; missing keys or other values do nothing and leave it running.
     */
    private void initLightData() {
        if (Hawk.contains("current_network_setting")) {
            switch ((String) Hawk.get("current_network_setting")) {
                case "0":
                case "3":
                    if (Hawk.contains("system_network")) {
                        switch ((String) Hawk.get("system_network")) {
                            case "0":
                                showToast("No network connection");
                                if (rflMainDeviceLighting != null) {
                                    rflMainDeviceLighting.finishRefresh();
                                }
                                break;
                            case "1":
                                showToast("Mobile network data does not support LAN connection");
                                if (rflMainDeviceLighting != null) {
                                    rflMainDeviceLighting.finishRefresh();
                                }
                                break;
                            case "2":
                                checkRoomLightState();
                                break;
                        }
                    }
                    break;
                case "1":
                case "2":
                    if (Hawk.contains("system_network")) {
                        if (!((String) Hawk.get("system_network")).equals("0")) {
                            checkRoomLightState();
                        } else {
                            showToast("No network connection");
                            if (rflMainDeviceLighting != null) {
                                rflMainDeviceLighting.finishRefresh();
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 查询当前房间的灯光状态
     */
    private void checkRoomLightState() {
        // Sets CurrentUdpState.isRun and empties the reply caches so frames from an earlier poll
        // cannot feed getRGBColor. Then sends one status request per light on a background thread;
        // replies come back as events.
        CurrentUdpState.isRun = true;
        if (lightState.size() > 0) {
            lightState.clear();
        }
        if (setLightState.size() > 0) {
            setLightState.clear();
        }
        if (light0032State.size() > 0) {
            light0032State.clear();
        }
        if (setLight0032State.size() > 0) {
            setLight0032State.clear();
        }
        List<tbl_Light> lightList = LightUtils.getInstance().getLightList(-1);

        if (lightList.size() > 0) {
            new Thread(() -> {
                //开启子线程
                try {
                    Logger.d("checkLightOnOff======size===" + lightList.size());
                    for (int i = 0; i < lightList.size(); i++) {
                        // The try is per light, so a row whose address does not parse is skipped
                        // and the loop goes on.
                        try {
                        controlLightType = lightList.get(i).getLightType();
                        int allSubnetID = Integer.parseInt(lightList.get(i).getSubnetID());
                        int allDeviceID = Integer.parseInt(lightList.get(i).getDeviceID());
                        int allChannel = Integer.parseInt(lightList.get(i).getChannel());
                        Logger.d("checkLightOnOff======================================================");

                        Logger.d("checkLightOnOff======getLightType======" + controlLightType);
                        Logger.d("checkLightOnOff======getLightID========" + lightList.get(i).getLightID());
                        Logger.d("checkLightOnOff======getLightRemark====" + lightList.get(i).getLightRemark());
                        Logger.d("checkLightOnOff======getSubnetID=======" + allSubnetID);
                        Logger.d("checkLightOnOff======getDeviceID=======" + allDeviceID);
                        Logger.d("checkLightOnOff======getChannel========" + allChannel);
                        // Type 6 is asked with a 2036 query carrying the channel, type 7 is not
                        // asked, others are asked per subnet and device, so several channels on
                        // one device mean several requests.
                        if (controlLightType == 6) {
                            UdpClient.getInstance().sendZigbeeTo2036((byte) allSubnetID, (byte) allDeviceID, new byte[]{(byte) allChannel});
                        } else if (controlLightType != 7) {
                            UdpClient.getInstance().checkLightOnOff(allSubnetID, allDeviceID);
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The spinner stops once the requests are sent, before replies arrive.
                    if (rflMainDeviceLighting != null) {
                        rflMainDeviceLighting.finishRefresh();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }).start();
        } else {
            // No lights: nothing is sent and the spinner stops.
            if (rflMainDeviceLighting != null) {
                rflMainDeviceLighting.finishRefresh();
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0032EventData(Cmd0032Event event) {
        if (event.getCmd() != null) {

            byte[] cmd0032 = event.getCmd();
            updateFormControl(cmd0032);
        } else {
            failData(event.getSubnetID(), event.getDeviceID());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2034EventData(Cmd2034Event event) {
        if (event.getCmd() != null) {
            byte[] cmd2034 = event.getCmd();
            update2034Or2036Data(cmd2034);
        } else {
            failData(event.getSubnetID(), event.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2036EventData(Cmd2036Event event) {
        if (event.getCmd() != null) {
            byte[] cmd2036 = event.getCmd();
            update2034Or2036Data(cmd2036);
        } else {
            failData(event.getSubnetID(), event.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0034EventData(Cmd0034Event event) {
        if (event.getCmd() != null) {
            byte[] data = event.getCmd();
            checkLightState(data);
        } else {
            failData(event.getSubnetID(), event.getDeviceID());
        }
    }

    /**
     * 提示设备连接丢失
     */
    private void failData(int allSubnetID, int allDeviceID) {
        showLostToast(allSubnetID, allDeviceID);
    }

    /**
     * Reads byte 1 as subnet, 2 as device, 9 as status, 10 as channel, 14 as brightness, 15 as hue
     * and 16 as saturation. Frames for an address no stored light has are dropped first. Status
     * 248 applies the colour, 245 marks the light off, any other status saves the row unchanged.
     */
    private void update2034Or2036Data(byte[] lightData) {
        int subNetFromCmd = lightData[1] & 0xff;
        int devFromCmd = lightData[2] & 0xff;
        int channelFromCmd = lightData[10] & 0xff;

        if (!isContainsLight(subNetFromCmd, devFromCmd, channelFromCmd, 0)) {
            return;
        }

        List<tbl_Light> lightList = LightUtils.getInstance().getAllLightData();
        for (int i = 0; i < lightList.size(); i++) {
            int controlLightType = lightList.get(i).getLightType();
            if (controlLightType == 6) { //ZigBee RGB
                int allSubnetID = Integer.parseInt(lightList.get(i).getSubnetID());
                int allDeviceID = Integer.parseInt(lightList.get(i).getDeviceID());
                int allChannel = Integer.parseInt(lightList.get(i).getChannel());
                if ((lightData[1] & 0xff) == allSubnetID && (lightData[2] & 0xff) == allDeviceID && (lightData[10] & 0xff) == allChannel) {
                    tbl_Light tblLight = tbl_LightSelectDao.queryByTheID(lightList.get(i).getID());
                    if ((lightData[9] & 0xff) == 248) {//成功
                        // All three at zero means off; the stored colour is kept.
                        if ((lightData[14] & 0xff) == 0 && (lightData[15] & 0xff) == 0 && (lightData[16] & 0xff) == 0) {
                            Logger.d("===" + "lightChange==ChannelPosition()==关更新了状态==" + 0);
                            tblLight.setBrightness(0);
                        } else {
                            int brightnessH = lightData[15] & 0xff;
                            int colorTempT = lightData[16] & 0xff;
                            int colorTempS = lightData[14] & 0xff;

                            // Inverse of the send scaling with integer division before the float:
                            // hue 127 gives 127*360/254 = 180, saturation 127 gives 12700/254 = 50
                            // then 0.5, brightness 100 gives 1.0, so HSV (180, 0.5, 1.0).
                            float colorSki = brightnessH * 360 / 254;
                            Logger.d("color===" + "666===" + "色调硬件范围0-254===" + brightnessH + "===android范围 0-360===" + colorSki);
                            float colorTem = (float) (colorTempT * 100 / 254) / 100;
                            Logger.d("color===" + "666===" + "饱和度硬件范围0-254===" + colorTempT + "===android范围 0-1===" + colorTem);
                            float colorLig = (float) (colorTempS * 100 / 100) / 100;
                            Logger.d("color===" + "666===" + "亮度硬件范围0-100===" + colorTempS + "===android范围 0-1===" + colorLig);
                            // The rebuilt colour replaces the one under the Zigbee key, so the
                            // next tap sends it.
                            int endColor = Color.HSVToColor(new float[]{colorSki, colorTem, colorLig});
                            String KEY_RGB_COLOR = "z_rgb_" + allSubnetID + "_" + allDeviceID + "_" + allChannel;
                            if (Hawk.contains(KEY_RGB_COLOR)) {
                                Hawk.delete(KEY_RGB_COLOR);
                            }
                            Hawk.put(KEY_RGB_COLOR, endColor);
                            Logger.d("===" + "lightChange==ChannelPosition()==开更新了状态==" + 100);
                            tblLight.setBrightness(100);
                        }
                    } else if ((lightData[9] & 0xff) == 245) {//失败
                        Logger.d("===" + "updateFormControl==开启失败==");
                        tblLight.setBrightness(0);
                    }
                    tbl_LightSelectDao.updateOneData(tblLight);
                    if (lightingAdapter != null && findAdapterPosition(lightList.get(i).getID()) >= 0) {
                        lightingAdapter.notifyItemChanged(findAdapterPosition(lightList.get(i).getID()));
                    }
                }
            }
        }

    }


    /**
     * 更新由控制命令修改的灯的状态
     */
    private void updateFormControl(byte[] lightData) {

        // Reads byte 1 as subnet, 2 as device, 9 as channel, 10 as status and 11 as level. Only
        // non-RGB rows are compared, since RGB addresses are underscore-joined. With status 248,
        // level 0 is saved as off and 1-100 as that brightness; other levels leave it unchanged;
        // status 245 only logs.
        int subNetFromCmd = lightData[1] & 0xff;
        int devFromCmd = lightData[2] & 0xff;
        int channelFromCmd = lightData[9] & 0xff;

        if (!isContainsLight(subNetFromCmd, devFromCmd, channelFromCmd, 0)) {
            return;
        }

        List<tbl_Light> lightList = LightUtils.getInstance().getAllLightData();
        for (int i = 0; i < lightList.size(); i++) {
            int controlLightType = lightList.get(i).getLightType();
            if (controlLightType != 2) {
                int allSubnetID = Integer.parseInt(lightList.get(i).getSubnetID());
                int allDeviceID = Integer.parseInt(lightList.get(i).getDeviceID());
                int allChannel = Integer.parseInt(lightList.get(i).getChannel());
                Logger.d("===" + "lightChange==ChannelPosition()==设备==" + allSubnetID + "-" + allDeviceID + "-" + allChannel);
                if ((lightData[1] & 0xff) == allSubnetID && (lightData[2] & 0xff) == allDeviceID && (lightData[9] & 0xff) == allChannel) {
                    if ((lightData[10] & 0xff) == 248) {//成功
                        tbl_Light tblLight = tbl_LightSelectDao.queryByTheID(lightList.get(i).getID());
                        if ((lightData[11] & 0xff) == 0) {
                            Logger.d("===" + "lightChange==ChannelPosition()==关更新了状态==" + (lightData[11] & 0xff));
                            tblLight.setBrightness(0);
                        } else if ((lightData[11] & 0xff) > 0 && (lightData[11] & 0xff) <= 100) {
                            Logger.d("===" + "lightChange==ChannelPosition()==开更新了状态==" + (lightData[11] & 0xff));
                            tblLight.setBrightness(lightData[11] & 0xff);
                        }
                        tbl_LightSelectDao.updateOneData(tblLight);
                    } else if ((lightData[10] & 0xff) == 245) {//失败
                        Logger.d("===" + "updateFormControl==开启失败==");
                    }
                }
            }

            // Adapter position i is notified on each pass, whether or not that row matched.
            if (lightingAdapter != null) {
                lightingAdapter.notifyItemChanged(i);
            }

        }
    }

    /**
     * Type 0 needs subnet, device and channel all to match; any other type compares subnet and
     * device only. Returns false when getLightListOther(-1) is empty or nothing matches. Each
     * row's address is parsed as single numbers.
     */
    private boolean isContainsLight(int allSubnetID, int allDeviceID, int allChannel, int type) {

        boolean isContainsLight = false;
        List<tbl_Light> list = LightUtils.getInstance().getLightListOther(-1);
        Logger.d("logger===" + "当前页面=============================有" + list.size() + "个不一样的灯");
        int size = list.size();
        if (size > 0) {
            for (int i = 0; i < list.size(); i++) {
                int subnet = Integer.parseInt(list.get(i).getSubnetID());
                int device = Integer.parseInt(list.get(i).getDeviceID());
                int channel = Integer.parseInt(list.get(i).getChannel());
                Logger.d("logger===" + "当前页面设备" + " " + subnet + "-" + device + "-" + channel);
                if (type == 0) { //一对一
                    if (subnet == allSubnetID && device == allDeviceID && channel == allChannel) {
                        isContainsLight = true;
                        break;
                    }
                } else {//只匹配子网和设备
                    if (subnet == allSubnetID && device == allDeviceID) {
                        isContainsLight = true;
                        break;
                    }

                }
            }
        }

        Logger.d("logger===" + "类型" + type + "===局域网设备" + " " + allSubnetID + "-" + allDeviceID + "-" + allChannel + " " + "与当前页面灯数据是否匹配===" + isContainsLight);
        return isContainsLight;
    }


    /**
     * Caches the frame, then rebuilds every light's state from all cached frames: RGB lights
     * through getRGBColor, others from their own channel byte. Frames from devices no stored light
     * uses are dropped first.
     */
    private void checkLightState(byte[] data) {
        int subnetID = (data[1] & 0xff);
        int deviceID = (data[2] & 0xff);
        // Placeholder channel; the type 1 match below ignores it.
        int channel = 1;

        if (!isContainsLight(subnetID, deviceID, channel, 1)) {
            return;
        }

        String setLightStateData = "";
        for (byte b : data) {
            String str = Integer.toHexString(0xff & b);
            str = str.length() == 1 ? "0" + str : str;
            setLightStateData = setLightStateData + str.toUpperCase() + " ";
        }
        Logger.d("checkLightOnOff===setLightStateData====" + setLightStateData);
        boolean checkDeviceState = false;
        // Replaces a frame from the same subnet and device, moving it to the end, or appends a new
        // one, so lightState holds one frame per device.
        for (int j = 0; j < lightState.size(); j++) {
            if ((lightState.get(j)[1] & 0xff) == (data[1] & 0xff) && (lightState.get(j)[2] & 0xff) == (data[2] & 0xff)) {
                lightState.remove(j);
                lightState.add(data);
                checkDeviceState = true;
                break;
            }
        }
        Logger.d("===setLightStateData====" + "99999===" + checkDeviceState);
        if (!checkDeviceState) {
            lightState.add(data);
        }
        Logger.d("checkLightOnOff===setLightStateData====lightState==" + lightState.size());
        List<tbl_Light> lightList = LightUtils.getInstance().getAllLightData();
        Logger.d("checkLightOnOff===0034符合的数据====" + "1===============================" + lightList.size());
        for (int i = 0; i < lightList.size(); i++) {
            int controlLightType = lightList.get(i).getLightType();
            if (controlLightType == 2) {//RGB
                String allSubnetID = lightList.get(i).getSubnetID();
                String allDeviceID = lightList.get(i).getDeviceID();
                String allChannel = lightList.get(i).getChannel();
                int color = getRGBColor(allSubnetID, allDeviceID, allChannel);
                Logger.d("color===" + "rgb=== " + lightList.get(i).getLightRemark() + " 的颜色值为" + Integer.toHexString(color));

                tbl_Light tblLight = tbl_LightSelectDao.queryByTheID(lightList.get(i).getID());
                if (Integer.toHexString(color).equalsIgnoreCase("FF000000")) {
                    Logger.d("color===" + "===lightChange==getLightType===2==如果RGB有状态后则不在更新0状态==");
                    tblLight.setBrightness(0);
                } else {
                    Logger.d("color===" + "===lightChange==getLightType===2==如果RGB有状态后则不在更新100状态==");
                    tblLight.setBrightness(100);
                    String KEY_RGB_COLOR = "rgb_color_" + allSubnetID + "_" + allDeviceID + "_" + allChannel;
                    if (Hawk.contains(KEY_RGB_COLOR)) {
                        Hawk.delete(KEY_RGB_COLOR);
                    }
                    Hawk.put(KEY_RGB_COLOR, color);
                }
                tbl_LightSelectDao.updateOneData(tblLight);
                if (lightingAdapter != null && findAdapterPosition(lightList.get(i).getID()) >= 0) {
                    lightingAdapter.notifyItemChanged(findAdapterPosition(lightList.get(i).getID()));
                }
            } else if (controlLightType != 7) {
                int allSubnetID = Integer.parseInt(lightList.get(i).getSubnetID());
                int allDeviceID = Integer.parseInt(lightList.get(i).getDeviceID());
                int allChannel = Integer.parseInt(lightList.get(i).getChannel());
                for (int j = 0; j < lightState.size(); j++) {
                    // A frame applies when byte 9 is at least the channel number and the channel
                    // is above 0; the level is at channel + 9, so channel 3 is read from byte 12.
                    // Levels above 100 leave brightness unchanged.
                    if ((lightState.get(j)[1] & 0xff) == allSubnetID && (lightState.get(j)[2] & 0xff) == allDeviceID && (lightState.get(j)[9] & 0xff) >= allChannel && allChannel > 0) {
                        int position = allChannel + 9;
                        tbl_Light tblLight = tbl_LightSelectDao.queryByTheID(lightList.get(i).getID());
                        if ((lightState.get(j)[position] & 0xff) == 0) {
                            Logger.d("checkLightOnOff===" + "lightChange==ChannelPosition()==更新了0==");
                            tblLight.setBrightness(0);
                        } else if ((lightState.get(j)[position] & 0xff) > 0 && (lightState.get(j)[position] & 0xff) <= 100) {
                            Logger.d("===" + "lightChange==ChannelPosition()==更新了100==" + (lightState.get(j)[position] & 0xff));
                            tblLight.setBrightness(lightState.get(j)[position] & 0xff);
                        }
                        tbl_LightSelectDao.updateOneData(tblLight);
                        if (lightingAdapter != null && findAdapterPosition(lightList.get(i).getID()) >= 0) {
                            lightingAdapter.notifyItemChanged(findAdapterPosition(lightList.get(i).getID()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Parts 0, 1 and 2 of the address give red, green and blue; an optional part 3 gives
     * brightness. Each part takes the level at its channel + 9 from the first cached frame of its
     * subnet and device; a part with no frame stays 0, and brightness stays 100. Any other part
     * count returns opaque black.
     */
    private int getRGBColor(String subnetID, String deviceID, String channel) {
        String[] s = subnetID.split("_");
        String[] d = deviceID.split("_");
        String[] c = channel.split("_");
        for (int i = 0; i < s.length; i++) {
            Logger.d("logger===" + "rgb===============================================");
            Logger.d("logger===" + "rgb===s================" + s[i]);
            Logger.d("logger===" + "rgb===d================" + d[i]);
            Logger.d("logger===" + "rgb===c================" + c[i]);
        }

        int r = 0, g = 0, b = 0, brightness = 100;
        if (s.length == 3 || s.length == 4) {
            if (lightState != null && lightState.size() > 0) {
                for (int j = 0; j < lightState.size(); j++) {
                    if (Integer.parseInt(s[0]) == (lightState.get(j)[1] & 0xff) && Integer.parseInt(d[0]) == (lightState.get(j)[2] & 0xff)) {
                        r = (lightState.get(j)[Integer.parseInt(c[0]) + 9] & 0xff);
                        // 0-100 to 0-255 with integer math: 50 gives 127, 100 gives 255.
                        r = r * 255 / 100;
                        Logger.d("logger===" + "rgb===r================" + r);
                        break;
                    }
                }
            }
            if (lightState != null && lightState.size() > 0) {
                for (int j = 0; j < lightState.size(); j++) {
                    if (Integer.parseInt(s[1]) == (lightState.get(j)[1] & 0xff) && Integer.parseInt(d[1]) == (lightState.get(j)[2] & 0xff)) {
                        g = (lightState.get(j)[Integer.parseInt(c[1]) + 9] & 0xff);
                        g = g * 255 / 100;
                        Logger.d("logger===" + "rgb===g================" + g);
                        break;
                    }
                }
            }
            if (lightState != null && lightState.size() > 0) {
                for (int j = 0; j < lightState.size(); j++) {
                    if (Integer.parseInt(s[2]) == (lightState.get(j)[1] & 0xff) && Integer.parseInt(d[2]) == (lightState.get(j)[2] & 0xff)) {
                        b = (lightState.get(j)[Integer.parseInt(c[2]) + 9] & 0xff);
                        b = b * 255 / 100;
                        Logger.d("logger===" + "rgb===b================" + b);
                        break;
                    }
                }
            }
        }
        if (s.length == 4) {
            if (lightState != null && lightState.size() > 0) {
                for (int j = 0; j < lightState.size(); j++) {
                    if (Integer.parseInt(s[3]) == (lightState.get(j)[1] & 0xff) && Integer.parseInt(d[3]) == (lightState.get(j)[2] & 0xff)) {
                        brightness = (lightState.get(j)[Integer.parseInt(c[3]) + 9] & 0xff);
                        Logger.d("logger===" + "rgb===brightness================" + brightness);
                        break;
                    }
                }
            }
        }
        // With a brightness part, hue and saturation come from r, g, b and the value from
        // brightness: 255,0,0 with brightness 50 gives HSV (0, 1, 0.5), a darker red.
        if (s.length == 4) {
            int sourceColor = Color.rgb(r, g, b);
            float[] hsv = new float[3];
            Color.colorToHSV(sourceColor, hsv);
            int endColor = Color.HSVToColor(new float[]{hsv[0], hsv[1], brightness / 100f});
            Logger.d("logger===" + "rgb===endColor================" + endColor);
            return endColor;
        } else {
            return Color.rgb(r, g, b);
        }
    }

    /**
     * Same composition as getRGBColor, but each part reads the level of the B7 list entry matching
     * its subnet, device and channel instead of a reply frame.
     */
    private int getB6RGBColor(String subnetID, String deviceID, String channel, List<LightDevicesEntity> list) {
        String[] s = subnetID.split("_");
        String[] d = deviceID.split("_");
        String[] c = channel.split("_");
        for (int i = 0; i < s.length; i++) {
            Logger.d("logger===" + "rgb===============================================");
            Logger.d("logger===" + "rgb===s================" + s[i]);
            Logger.d("logger===" + "rgb===d================" + d[i]);
            Logger.d("logger===" + "rgb===c================" + c[i]);
        }

        int r = 0, g = 0, b = 0, brightness = 100;
        if (s.length == 3 || s.length == 4) {
            if (list != null && list.size() > 0) {
                for (int j = 0; j < list.size(); j++) {
                    if (Integer.parseInt(s[0]) == list.get(j).getSubnetID() && Integer.parseInt(d[0]) == list.get(j).getDeviceID() && Integer.parseInt(c[0]) == list.get(j).getChannel()) {
                        r = list.get(j).getLevel();
                        r = r * 255 / 100;
                        Logger.d("logger===" + "rgb===r================" + r);
                        break;
                    }
                }
            }
            if (list != null && list.size() > 0) {
                for (int j = 0; j < list.size(); j++) {
                    if (Integer.parseInt(s[1]) == list.get(j).getSubnetID() && Integer.parseInt(d[1]) == list.get(j).getDeviceID() && Integer.parseInt(c[1]) == list.get(j).getChannel()) {
                        g = list.get(j).getLevel();
                        g = g * 255 / 100;
                        Logger.d("logger===" + "rgb===g================" + g);
                        break;
                    }
                }
            }
            if (list != null && list.size() > 0) {
                for (int j = 0; j < list.size(); j++) {
                    if (Integer.parseInt(s[2]) == list.get(j).getSubnetID() && Integer.parseInt(d[2]) == list.get(j).getDeviceID() && Integer.parseInt(c[2]) == list.get(j).getChannel()) {
                        b = list.get(j).getLevel();
                        b = b * 255 / 100;
                        Logger.d("logger===" + "rgb===b================" + b);
                        break;
                    }
                }
            }
        }
        if (s.length == 4) {
            if (list != null && list.size() > 0) {
                for (int j = 0; j < list.size(); j++) {
                    if (Integer.parseInt(s[3]) == list.get(j).getSubnetID() && Integer.parseInt(d[3]) == list.get(j).getDeviceID() && Integer.parseInt(c[3]) == list.get(j).getChannel()) {
                        brightness = list.get(j).getLevel();
                        Logger.d("logger===" + "rgb===brightness================" + brightness);
                        break;
                    }
                }
            }
        }
        if (s.length == 4) {
            int sourceColor = Color.rgb(r, g, b);
            float[] hsv = new float[3];
            Color.colorToHSV(sourceColor, hsv);
            int endColor = Color.HSVToColor(new float[]{hsv[0], hsv[1], brightness / 100f});
            Logger.d("logger===" + "rgb===endColor================" + endColor);
            return endColor;
        } else {
            return Color.rgb(r, g, b);
        }
    }

    /**
     * Both views route here, but only ivAllDevicesOnOrOff acts; a tap on llDeviceLighting does
     * nothing.
     */
    @OnClick({R.id.ivAllDevicesOnOrOff, R.id.llDeviceLighting})
    public void onClick(View view) {
        if (view.getId() == R.id.ivAllDevicesOnOrOff) {//全开全关
            // The flag and the icon change on every tap. The command is sent only when
            // isClickAllowed(300) returns true, so the icon can change without anything being sent.
            if (isAllOnOrOff) {
                isAllOnOrOff = false;
                ivAllDevicesOnOrOff.setImageResource(R.drawable.icon_checkbox_off);
                if (TimeSixUtils.getInstance().isClickAllowed(300)) {
                    setOnOrOff(false);
                }


            } else {
                isAllOnOrOff = true;
                ivAllDevicesOnOrOff.setImageResource(R.drawable.icon_checkbox_on);
                if (TimeSixUtils.getInstance().isClickAllowed(300)) {
                    setOnOrOff(true);
                }

            }
        }
    }

    /**
     * Sends one command per light on a background thread, over a list read before the thread
     * starts. Types 0 and 1 get a 0031 frame at level 100 or 0, type 2 one 0031 frame per address
     * part, type 6 a 2034 frame, other types nothing. No row or adapter state changes here, and
     * the first exception ends the loop for the lights left.
     */
    private void setOnOrOff(boolean allIsOnOrOff) {
        byte allOnOrOff = 0;//全关 0x00  全开 0x64 (另外：zigbee调光灯：最大值0xFE)
        if (allIsOnOrOff) {
            allOnOrOff = (byte) 0x64;
        }

        byte finalAllOnOrOff = allOnOrOff;
        List<tbl_Light> lightList = LightUtils.getInstance().getAllLightData();
        new Thread(() -> {
            int subnet;
            int device;
            int channelValue;
            //开启子线程
            try {
                for (int i = 0; i < lightList.size(); i++) {
                    controlLightType = lightList.get(i).getLightType();
                    Logger.d("checkLightOnOff======================================================");
                    Logger.d("checkLightOnOff======getLightType======" + lightList.size());
                    Logger.d("checkLightOnOff======getLightType======" + controlLightType);
                    Logger.d("checkLightOnOff======getLightID========" + lightList.get(i).getLightID());
                    Logger.d("checkLightOnOff======getLightRemark====" + lightList.get(i).getLightRemark());
                    if (controlLightType != 0 && controlLightType != 1) {
                        //rgb调光灯
                        if (controlLightType == 2) {
                            String subnetID = lightList.get(i).getSubnetID();
                            String deviceID = lightList.get(i).getDeviceID();
                            String channel = lightList.get(i).getChannel();
                            byte[] b;
                            String[] s = subnetID.split("_");
                            String[] d = deviceID.split("_");
                            String[] c = channel.split("_");
                            // Every part, including a fourth if present, goes to level 100 or 0,
                            // not to the stored colour.
                            for (int j = 0; j < s.length; j++) {
                                subnet = Integer.parseInt(s[j]);
                                device = Integer.parseInt(d[j]);
                                channelValue = Integer.parseInt(c[j]);

                                b = new byte[]{(byte) channelValue, finalAllOnOrOff, 0, 0};
                                UdpClient.getInstance().sendDataTo0031All(subnet, device, b);
                            }
                        } else if (controlLightType == 6) {//zigbee灯
                            int allSubnetID = Integer.parseInt(lightList.get(i).getSubnetID());
                            int allDeviceID = Integer.parseInt(lightList.get(i).getDeviceID());
                            int allChannel = Integer.parseInt(lightList.get(i).getChannel());
                            byte[] sendCmd;
                            if (allIsOnOrOff) {
                                // Zigbee on sends level 0x64 with the hue and saturation fields at
                                // 0xFE, the top of the 0-254 range used by the row tap; off zeros
                                // every field.
                                sendCmd = new byte[]{(byte) allChannel, (byte) 0x64, (byte) 0xFE, (byte) 0x00, (byte) 0xFE};
                            } else {
                                sendCmd = new byte[]{(byte) allChannel, 0x00, 0x00, 0x00, 0x00};
                            }
                            UdpClient.getInstance().sendZigbeeTo2034All((byte) allSubnetID, (byte) allDeviceID, sendCmd);
                        }

                    } else {
                        subnet = Integer.parseInt(lightList.get(i).getSubnetID());
                        device = Integer.parseInt(lightList.get(i).getDeviceID());
                        channelValue = Integer.parseInt(lightList.get(i).getChannel());
                        byte cmd[];
                        if (allIsOnOrOff) {
                            cmd = new byte[]{(byte) channelValue, 100, 0, 0};
                        } else {
                            cmd = new byte[]{(byte) channelValue, 0, 0, 0};
                        }
                        UdpClient.getInstance().sendDataTo0031All(subnet, device, cmd);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).start();
    }

    /**
     * Sends the slider level to every type 1 light as a 0031 frame on a background thread; other
     * types are passed over, and an exception ends the loop for the lights left.
     */
    private void setOnOrOffPro(int level) {
        // A level of 60 becomes the byte 60, sent as the second payload byte after the channel.
        byte allOnOrOff = (byte) level;

        List<tbl_Light> lightList = LightUtils.getInstance().getAllLightData();
        new Thread(() -> {
            //开启子线程
            try {
                for (int i = 0; i < lightList.size(); i++) {
                    controlLightType = lightList.get(i).getLightType();
                    // RGB rows hold "s_s_s" addresses, which parseInt below cannot read.
                    if (controlLightType != 1) continue;
                    int allSubnetID = Integer.parseInt(lightList.get(i).getSubnetID());
                    int allDeviceID = Integer.parseInt(lightList.get(i).getDeviceID());
                    int allChannel = Integer.parseInt(lightList.get(i).getChannel());

                    Logger.d("checkLightOnOff======================================================");
                    Logger.d("checkLightOnOff======getLightType======" + controlLightType);
                    Logger.d("checkLightOnOff======getLightID========" + lightList.get(i).getLightID());
                    Logger.d("checkLightOnOff======getLightRemark====" + lightList.get(i).getLightRemark());
                    Logger.d("checkLightOnOff======getSubnetID=======" + allSubnetID);
                    Logger.d("checkLightOnOff======getDeviceID=======" + allDeviceID);
                    Logger.d("checkLightOnOff======getChannel========" + allChannel);

                    if (controlLightType == 1) {
                        byte[] b = new byte[]{(byte) allChannel, allOnOrOff, 0, 0};
                        UdpClient.getInstance().sendDataTo0031All(allSubnetID, allDeviceID, b);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).start();
    }
}
