/*
 * Shows the moods saved for room 0 in a four-column grid. When one is tapped, it saves that mood's
 * id under the Hawk key "home_moods_state" and replays the mood through the shared UdpClient.
 * sendMoods reads the mood's flags to choose device groups, loads each group's saved rows by room
 * and mood id, and turns every row into a payload it sends. Groups go in a fixed order: lights,
 * air and floor units, audio, curtains, then DIY commands, which sendCommand maps by type to one
 * of nine client send methods. Tearing down the view posts a HomeIsVisible event on the default
 * EventBus.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodAirStatus;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodAirStatusSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodAudioStatus;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodAudioStatusSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCurtainStatus;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCurtainStatusSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodLightStatus;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodLightStatusSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.view.adapter.HomeMoodsAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Home moods page: the moods of room 0. Tapping one stores it as the current home mood and replays
 * its stored device states and DIY commands on the bus.
 */
public class MoodsFragment extends BaseProFragment {

    /**
     * Filled by MoodsFragment_ViewBinding from rlvHomeMoods; it is null before binding and after
     * unbind.
     */
    @BindView(R.id.rlvHomeMoods)
    RecyclerView rlvHomeMoods;

    /**
     * Created in initViews; the click handler searches this adapter's data, not the original query
     * result, for the tapped mood.
     */
    private HomeMoodsAdapter homeMoodsAdapter;

    /**
     * Puts fromName into the arguments under the key "fromName" before the fragment is attached.
     */
    public static MoodsFragment newInstance(String fromName) {
        Bundle bundle = new Bundle();
        MoodsFragment fragment = new MoodsFragment();
        bundle.putString("fromName", fromName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_moods;
    }

    @Override
    protected void initViews() {
        // Queried once per view creation, on the calling thread.
        List<tbl_Mood> moods = tbl_MoodSelectDao.queryAllByTheRoomId(0);
        homeMoodsAdapter = new HomeMoodsAdapter(moods, requireContext());
        // Four moods per row.
        rlvHomeMoods.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        rlvHomeMoods.setAdapter(homeMoodsAdapter);
        // The listener supplies room and mood ids; only the mood id is used, both for storage and
        // for the search.
        homeMoodsAdapter.setOnMoodsItemClickLister((roomID, moodId) -> {
            // Stored before the search, so the id is saved even when no mood in the adapter
            // matches and nothing is sent.
            Hawk.put("home_moods_state", moodId);
            for (tbl_Mood mood : homeMoodsAdapter.getData()) {
                if (mood.getMoodID() == moodId) {
                    sendMoods(mood);
                    // Only the first mood with that id is sent.
                    break;
                }
            }
        });
    }

    /**
     * Sends the mood's parts one after another, 300 ms apart, off the main thread. The room
     * moods page replays its moods the same way.
     */
    public static void sendMoods(tbl_Mood mood) {
        // Read on the caller's thread before the worker starts; the lambda captures these locals
        // and the mood itself.
        int roomID = mood.getRoomID();
        int moodID = mood.getMoodID().intValue();
        Logger.d("home_moods===send===" + moodID);
        UdpClient udpClient = UdpClient.getInstance();
        // A new thread per call: two taps close together run two replays at the same time, with
        // their sends interleaved.
        new Thread(() -> {
            try {
                // Each group runs only when its flag equals 1; any other value skips the group and
                // its pauses.
                if (mood.getLightBool() == 1) {
                    for (tbl_MoodLightStatus light : tbl_MoodLightStatusSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID)) {
                        // Subnet, device and channel are stored as text and parsed here, so a
                        // non-numeric value throws and ends the whole replay. Each int is cut to
                        // its low 8 bits, e.g. brightness 100 stays 100 and 300 becomes 44.
                        udpClient.sendMoodsDataToLight(Integer.parseInt(light.getSubnetID()), Integer.parseInt(light.getDeviceID()),
                                new byte[]{(byte) Integer.parseInt(light.getChannel()), (byte) light.getBrightness(), 0, 0});
                        Thread.sleep(300);
                    }
                }
                // Air rows are loaded whatever the flags say and filtered per row: number 0 needs
                // the first AC flag, 1 the second, 2 and 3 the floor flag; any other number is
                // skipped with no send and no pause.
                for (tbl_MoodAirStatus air : tbl_MoodAirStatusSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID)) {
                    int no = air.getAirConditionerNO();
                    if ((no == 0 && mood.getAc1Bool() == 1) || (no == 1 && mood.getAc2Bool() == 1)) {
                        // Type 0 gets the full state block; any other type gets a three-byte
                        // on/off code.
                        if (air.getAirConditionerType() == 0) {
                            // Eight bytes: status, cool temperature, the client's combined
                            // mode-and-speed byte, a fixed 1, heat, auto and dry temperatures, and
                            // a closing 0.
                            byte[] tail = {(byte) air.getStatus(), (byte) air.getCurrentCoolTemperature(),
                                    udpClient.getModeAndSpeedByte(air.getMode(), air.getSpeed()), (byte) 1,
                                    (byte) air.getCurrentHeatTemperature(), (byte) air.getCurrentAutoTemperature(),
                                    (byte) air.getCurrentDryTemperature(), (byte) 0};
                            byte[] bytes = tail;
                            // Channel 1 sends the block as is; other channels get a leading byte
                            // of channel minus one, e.g. channel 3 sends nine bytes starting with
                            // 2.
                            if (air.getChannel() != 1) {
                                bytes = new byte[tail.length + 1];
                                bytes[0] = (byte) (air.getChannel() - 1);
                                System.arraycopy(tail, 0, bytes, 1, tail.length);
                            }
                            // The first argument is 0 for this type and 1 in the branch below.
                            udpClient.sendMoodsDataToAc(0, air.getSubnetID(), air.getDeviceID(), bytes);
                        } else {
                            // IR units: on code 11 (111 on channel 1), off code 10 (110)
                            int code = (air.getStatus() == 1 ? 11 : 10) + (air.getChannel() == 1 ? 100 : 0);
                            // Any status other than 1 sends the off code, e.g. status 2 on channel
                            // 2 sends 10.
                            udpClient.sendMoodsDataToAc(1, air.getSubnetID(), air.getDeviceID(), new byte[]{(byte) code, 0, 0});
                        }
                        Thread.sleep(300);
                    } else if ((no == 2 || no == 3) && mood.getFloorBool() == 1) {
                        // Payload shape depends on the channel: channel 1 gives five bytes,
                        // channel 2 three, and any other channel four bytes that carry the channel
                        // itself, e.g. channel 5 gives 0x2E, 5, 0x03, status.
                        int channel = air.getChannel();
                        byte status = (byte) air.getStatus();
                        byte[] bytes;
                        if (channel == 1) {
                            bytes = new byte[]{(byte) 0x14, status, 0, 0, 0};
                        } else if (channel == 2) {
                            bytes = new byte[]{(byte) 0x23, (byte) 0x14, status};
                        } else {
                            bytes = new byte[]{(byte) 0x2E, (byte) channel, (byte) 0x03, status};
                        }
                        udpClient.sendMoodsDataToFloor(air.getSubnetID(), air.getDeviceID(), bytes);
                        Thread.sleep(300);
                    }
                }
                // Each audio row costs two sends, volume (first byte 0x04) then status (0x01), and
                // 600 ms in pauses.
                if (mood.getAudioBool() == 1) {
                    for (tbl_MoodAudioStatus audio : tbl_MoodAudioStatusSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID)) {
                        udpClient.sendMoodsDataToAudio(audio.getSubnetID(), audio.getDeviceID(), new byte[]{0x04, (byte) audio.getVolume()});
                        Thread.sleep(300);
                        udpClient.sendMoodsDataToAudio(audio.getSubnetID(), audio.getDeviceID(), new byte[]{0x01, (byte) audio.getStatus()});
                        Thread.sleep(300);
                    }
                }
                if (mood.getCurtainBool() == 1) {
                    for (tbl_MoodCurtainStatus curtain : tbl_MoodCurtainStatusSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID)) {
                        // Type 0 can only open or close: any percentage above 0 sends 1, and 0 or
                        // less sends 2, so 40 sends 1. Other types send the percentage itself.
                        if (curtain.getCurtainType() == 0) {
                            // 1 open, 2 close
                            udpClient.sendMoodsDataToCurtain(0, curtain.getSubnetID(), curtain.getDeviceID(),
                                    new byte[]{(byte) curtain.getSwitchNo(), (byte) (curtain.getPercentage() > 0 ? 1 : 2)});
                        } else {
                            udpClient.sendMoodsDataToCurtain(1, curtain.getSubnetID(), curtain.getDeviceID(),
                                    new byte[]{(byte) curtain.getSwitchNo(), (byte) curtain.getPercentage(), 0, 0});
                        }
                        Thread.sleep(300);
                    }
                }
                // DIY commands always go last, after every device group.
                if (mood.getDiyBool() == 1) {
                    for (tbl_MoodCommand command : tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID)) {
                        sendCommand(udpClient, command);
                        Thread.sleep(300);
                    }
                }
            } catch (Exception e) {
                // Any failure, including an interrupted sleep, lands here and stops the sends
                // still to come; those already sent stay sent.
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * A DIY command: its type picks the operation (1..9 in the order of the
     * DEVICE_OPERATION_CODE_MOODS_01..09 codes), its four parameters are the payload.
     */
    private static void sendCommand(UdpClient udpClient, tbl_MoodCommand command) {
        // Narrowed to bytes, so values above 255 keep only their low 8 bits.
        byte subnetID = (byte) command.getSubnetID();
        byte deviceID = (byte) command.getDeviceID();
        byte[] bytes = {(byte) command.getParameter1(), (byte) command.getParameter2(),
                (byte) command.getParameter3(), (byte) command.getParameter4()};
        // A type outside 1 to 9 matches no case and sends nothing, though sendMoods still pauses
        // 300 ms after it.
        switch (command.getCommandType()) {
            case 1:
                udpClient.sendMoodsDataTo0002(subnetID, deviceID, bytes);
                break;
            case 2:
                udpClient.sendMoodsDataTo001A(subnetID, deviceID, bytes);
                break;
            case 3:
                udpClient.sendMoodsDataToE01C(subnetID, deviceID, bytes);
                break;
            case 4:
                udpClient.sendMoodsDataTo0031(subnetID, deviceID, bytes);
                break;
            case 5:
                udpClient.sendMoodsDataToE3E0(subnetID, deviceID, bytes);
                break;
            case 6:
                udpClient.sendMoodsDataToE3D8(subnetID, deviceID, bytes);
                break;
            case 7:
                udpClient.sendMoodsDataTo0104(subnetID, deviceID, bytes);
                break;
            case 8:
                udpClient.sendMoodsDataTo0218(subnetID, deviceID, bytes);
                break;
            case 9:
                udpClient.sendMoodsDataTo201A(subnetID, deviceID, bytes);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posted after the base class's teardown, every time this view is destroyed.
        EventBus.getDefault().post(HomeIsVisible.getInstance("Main"));
    }
}
