/*
 * Turns stored light, curtain and sensor records into display lists with one entry per addressable
 * device, through one lazily created shared instance. Light lists come from the room query, or for
 * roomId -1 from getAllLightData, which walks every room with a positive ID. RGB records (type 2)
 * pack several devices into one record as underscore-joined subnet, device and channel strings,
 * and both light-list methods split these into one entry per part. Repeats are dropped by building
 * a text key from address fields and keeping the first record that produces it, so input order
 * decides which record survives.
 */
package com.caldebex.smartcontrol.util;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrol.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Sensor;

import java.util.ArrayList;
import java.util.List;

public class LightUtils {

    /**
     * Volatile, so a thread that reads a non-null value here also sees the fully constructed
     * object under the double-checked locking in getInstance.
     */
    private static volatile LightUtils lightUtils;

    /**
     * Private, so instances come only from getInstance.
     */
    private LightUtils() {

    }

    /**
     * Every call after the first returns the same object; the class has no fields besides this
     * one, so sharing it carries no state between callers.
     */
    public static LightUtils getInstance() {

        // The unlocked check skips the lock once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each creating one.
        if (lightUtils == null) {
            synchronized (LightUtils.class) {
                if (lightUtils == null) {
                    lightUtils = new LightUtils();
                }
            }
        }

        return lightUtils;
    }

    /**
     * 获取列表数据
     *
     * @param roomId -1：所有房间的灯光列表
     */
    public List<tbl_Light> getLightList(int roomId) {
        // Only -1 takes the per-room walk in getAllLightData; any other value, including other
        // negatives, goes straight to the room query.
        List<tbl_Light> lightArrayList = roomId == -1 ? getAllLightData() : tbl_LightSelectDao.queryAllByTheRoomId(roomId);
        List<tbl_Light> list = new ArrayList<>();
        // Holds the subnet_device keys already emitted and is shared by the RGB and ordinary
        // branches, so an RGB part and an ordinary light with the same subnet and device collapse
        // to whichever comes first. Channel is not in the key, so two channels of one device also
        // yield only the first.
        List<String> array = new ArrayList<>();
        if (lightArrayList.size() > 0) {
            for (int i = 0; i < lightArrayList.size(); i++) {
                // Type 2 records are expanded into parts, type 6 passes through without a key
                // check, and every other type is deduplicated as a single device.
                switch (lightArrayList.get(i).getLightType()) {
                    case 2://rgb灯
                        //筛选数据，包含“_”，数据成组
                        String subnetID = lightArrayList.get(i).getSubnetID();
                        String deviceID = lightArrayList.get(i).getDeviceID();
                        String channel = lightArrayList.get(i).getChannel();
                        // String.split drops trailing empty strings, so a value ending in an
                        // underscore yields fewer parts. The device and channel strings must split
                        // into at least as many parts as the subnet string, or the indexing below
                        // throws ArrayIndexOutOfBoundsException.
                        String[] subnetIdArray = subnetID.split("_");
                        String[] deviceIdArray = deviceID.split("_");
                        String[] channelArray = channel.split("_");

                        // Only three- and four-part records are expanded; any other count,
                        // including a plain value with no underscore, adds nothing for that
                        // record.
                        if (subnetIdArray.length == 3) {
                            //SubnetID + "_" + DeviceID
                            String a = subnetIdArray[0] + "_" + deviceIdArray[0];
                            String b = subnetIdArray[1] + "_" + deviceIdArray[1];
                            String c = subnetIdArray[2] + "_" + deviceIdArray[2];
                            // These log whether each key was taken before any part is added, so a
                            // part logged as false can still be skipped when an earlier part of
                            // the same record shares its key.
                            Logger.d("logger===筛选======RGB3_1===" + array.contains(a));
                            Logger.d("logger===筛选======RGB3_2===" + array.contains(b));
                            Logger.d("logger===筛选======RGB3_3===" + array.contains(c));

                            // Example: subnet "1_1_1" and device "10_10_11" give a=1_10, b=1_10,
                            // c=1_11; a is added here, b is then skipped because a just stored the
                            // same key, and c is added, so the record yields two entries.
                            if (!array.contains(a)) {
                                array.add(a);
                                // A fresh entry is built instead of editing the stored record;
                                // every other field is copied from the source, so the parts of one
                                // record share its LightID and ID and differ only in subnet,
                                // device and channel.
                                tbl_Light tbl_light = new tbl_Light();
                                tbl_light.setLightID(lightArrayList.get(i).getLightID());
                                tbl_light.setID(lightArrayList.get(i).getID());
                                tbl_light.setRoomID(lightArrayList.get(i).getRoomID());
                                // The same index is used in all three split arrays, so part 0 of
                                // the subnet goes with part 0 of the device and channel.
                                tbl_light.setSubnetID(subnetIdArray[0]);
                                tbl_light.setDeviceID(deviceIdArray[0]);
                                tbl_light.setChannel(channelArray[0]);
                                tbl_light.setBrightness(lightArrayList.get(i).getBrightness());
                                tbl_light.setLightType(lightArrayList.get(i).getLightType());
                                tbl_light.setUSID(lightArrayList.get(i).getUSID());
                                tbl_light.setFade(lightArrayList.get(i).getFade());
                                tbl_light.setRgb(lightArrayList.get(i).getRgb());
                                tbl_light.setLightRemark(lightArrayList.get(i).getLightRemark());
                                tbl_light.setIconNameOfLightOn(lightArrayList.get(i).getIconNameOfLightOn());
                                tbl_light.setIconNameOfLightOff(lightArrayList.get(i).getIconNameOfLightOff());
                                tbl_light.setOriginalType(lightArrayList.get(i).getOriginalType());
                                tbl_light.setVersion(lightArrayList.get(i).getVersion());
                                list.add(tbl_light);
                            }
                            if (!array.contains(b)) {
                                array.add(b);
                                tbl_Light tbl_light = new tbl_Light();
                                tbl_light.setLightID(lightArrayList.get(i).getLightID());
                                tbl_light.setID(lightArrayList.get(i).getID());
                                tbl_light.setRoomID(lightArrayList.get(i).getRoomID());
                                tbl_light.setSubnetID(subnetIdArray[1]);
                                tbl_light.setDeviceID(deviceIdArray[1]);
                                tbl_light.setChannel(channelArray[1]);
                                tbl_light.setBrightness(lightArrayList.get(i).getBrightness());
                                tbl_light.setLightType(lightArrayList.get(i).getLightType());
                                tbl_light.setUSID(lightArrayList.get(i).getUSID());
                                tbl_light.setFade(lightArrayList.get(i).getFade());
                                tbl_light.setRgb(lightArrayList.get(i).getRgb());
                                tbl_light.setLightRemark(lightArrayList.get(i).getLightRemark());
                                tbl_light.setIconNameOfLightOn(lightArrayList.get(i).getIconNameOfLightOn());
                                tbl_light.setIconNameOfLightOff(lightArrayList.get(i).getIconNameOfLightOff());
                                tbl_light.setOriginalType(lightArrayList.get(i).getOriginalType());
                                tbl_light.setVersion(lightArrayList.get(i).getVersion());
                                list.add(tbl_light);
                            }
                            if (!array.contains(c)) {
                                array.add(c);
                                tbl_Light tbl_light = new tbl_Light();
                                tbl_light.setLightID(lightArrayList.get(i).getLightID());
                                tbl_light.setID(lightArrayList.get(i).getID());
                                tbl_light.setRoomID(lightArrayList.get(i).getRoomID());
                                tbl_light.setSubnetID(subnetIdArray[2]);
                                tbl_light.setDeviceID(deviceIdArray[2]);
                                tbl_light.setChannel(channelArray[2]);
                                tbl_light.setBrightness(lightArrayList.get(i).getBrightness());
                                tbl_light.setLightType(lightArrayList.get(i).getLightType());
                                tbl_light.setUSID(lightArrayList.get(i).getUSID());
                                tbl_light.setFade(lightArrayList.get(i).getFade());
                                tbl_light.setRgb(lightArrayList.get(i).getRgb());
                                tbl_light.setLightRemark(lightArrayList.get(i).getLightRemark());
                                tbl_light.setIconNameOfLightOn(lightArrayList.get(i).getIconNameOfLightOn());
                                tbl_light.setIconNameOfLightOff(lightArrayList.get(i).getIconNameOfLightOff());
                                tbl_light.setOriginalType(lightArrayList.get(i).getOriginalType());
                                tbl_light.setVersion(lightArrayList.get(i).getVersion());
                                list.add(tbl_light);
                            }
                        } else if (subnetIdArray.length == 4) {

                            // Same expansion as the three-part case plus a fourth part d; each
                            // part checks the shared key list on its own.
                            String a = subnetIdArray[0] + "_" + deviceIdArray[0];
                            String b = subnetIdArray[1] + "_" + deviceIdArray[1];
                            String c = subnetIdArray[2] + "_" + deviceIdArray[2];
                            String d = subnetIdArray[3] + "_" + deviceIdArray[3];
                            Logger.d("logger===筛选======RGB4_1===" + array.contains(a));
                            Logger.d("logger===筛选======RGB4_2===" + array.contains(b));
                            Logger.d("logger===筛选======RGB4_3===" + array.contains(c));
                            Logger.d("logger===筛选======RGB4_4===" + array.contains(d));

                            if (!array.contains(a)) {
                                array.add(a);
                                tbl_Light tbl_light = new tbl_Light();
                                tbl_light.setLightID(lightArrayList.get(i).getLightID());
                                tbl_light.setID(lightArrayList.get(i).getID());
                                tbl_light.setRoomID(lightArrayList.get(i).getRoomID());
                                tbl_light.setSubnetID(subnetIdArray[0]);
                                tbl_light.setDeviceID(deviceIdArray[0]);
                                tbl_light.setChannel(channelArray[0]);
                                tbl_light.setBrightness(lightArrayList.get(i).getBrightness());
                                tbl_light.setLightType(lightArrayList.get(i).getLightType());
                                tbl_light.setUSID(lightArrayList.get(i).getUSID());
                                tbl_light.setFade(lightArrayList.get(i).getFade());
                                tbl_light.setRgb(lightArrayList.get(i).getRgb());
                                tbl_light.setLightRemark(lightArrayList.get(i).getLightRemark());
                                tbl_light.setIconNameOfLightOn(lightArrayList.get(i).getIconNameOfLightOn());
                                tbl_light.setIconNameOfLightOff(lightArrayList.get(i).getIconNameOfLightOff());
                                tbl_light.setOriginalType(lightArrayList.get(i).getOriginalType());
                                tbl_light.setVersion(lightArrayList.get(i).getVersion());
                                list.add(tbl_light);
                            }
                            if (!array.contains(b)) {
                                array.add(b);
                                tbl_Light tbl_light = new tbl_Light();
                                tbl_light.setLightID(lightArrayList.get(i).getLightID());
                                tbl_light.setID(lightArrayList.get(i).getID());
                                tbl_light.setRoomID(lightArrayList.get(i).getRoomID());
                                tbl_light.setSubnetID(subnetIdArray[1]);
                                tbl_light.setDeviceID(deviceIdArray[1]);
                                tbl_light.setChannel(channelArray[1]);
                                tbl_light.setBrightness(lightArrayList.get(i).getBrightness());
                                tbl_light.setLightType(lightArrayList.get(i).getLightType());
                                tbl_light.setUSID(lightArrayList.get(i).getUSID());
                                tbl_light.setFade(lightArrayList.get(i).getFade());
                                tbl_light.setRgb(lightArrayList.get(i).getRgb());
                                tbl_light.setLightRemark(lightArrayList.get(i).getLightRemark());
                                tbl_light.setIconNameOfLightOn(lightArrayList.get(i).getIconNameOfLightOn());
                                tbl_light.setIconNameOfLightOff(lightArrayList.get(i).getIconNameOfLightOff());
                                tbl_light.setOriginalType(lightArrayList.get(i).getOriginalType());
                                tbl_light.setVersion(lightArrayList.get(i).getVersion());
                                list.add(tbl_light);
                            }
                            if (!array.contains(c)) {
                                array.add(c);
                                tbl_Light tbl_light = new tbl_Light();
                                tbl_light.setLightID(lightArrayList.get(i).getLightID());
                                tbl_light.setID(lightArrayList.get(i).getID());
                                tbl_light.setRoomID(lightArrayList.get(i).getRoomID());
                                tbl_light.setSubnetID(subnetIdArray[2]);
                                tbl_light.setDeviceID(deviceIdArray[2]);
                                tbl_light.setChannel(channelArray[2]);
                                tbl_light.setBrightness(lightArrayList.get(i).getBrightness());
                                tbl_light.setLightType(lightArrayList.get(i).getLightType());
                                tbl_light.setUSID(lightArrayList.get(i).getUSID());
                                tbl_light.setFade(lightArrayList.get(i).getFade());
                                tbl_light.setRgb(lightArrayList.get(i).getRgb());
                                tbl_light.setLightRemark(lightArrayList.get(i).getLightRemark());
                                tbl_light.setIconNameOfLightOn(lightArrayList.get(i).getIconNameOfLightOn());
                                tbl_light.setIconNameOfLightOff(lightArrayList.get(i).getIconNameOfLightOff());
                                tbl_light.setOriginalType(lightArrayList.get(i).getOriginalType());
                                tbl_light.setVersion(lightArrayList.get(i).getVersion());
                                list.add(tbl_light);
                            }
                            if (!array.contains(d)) {
                                array.add(d);
                                tbl_Light tbl_light = new tbl_Light();
                                tbl_light.setLightID(lightArrayList.get(i).getLightID());
                                tbl_light.setID(lightArrayList.get(i).getID());
                                tbl_light.setRoomID(lightArrayList.get(i).getRoomID());
                                tbl_light.setSubnetID(subnetIdArray[3]);
                                tbl_light.setDeviceID(deviceIdArray[3]);
                                tbl_light.setChannel(channelArray[3]);
                                tbl_light.setBrightness(lightArrayList.get(i).getBrightness());
                                tbl_light.setLightType(lightArrayList.get(i).getLightType());
                                tbl_light.setUSID(lightArrayList.get(i).getUSID());
                                tbl_light.setFade(lightArrayList.get(i).getFade());
                                tbl_light.setRgb(lightArrayList.get(i).getRgb());
                                tbl_light.setLightRemark(lightArrayList.get(i).getLightRemark());
                                tbl_light.setIconNameOfLightOn(lightArrayList.get(i).getIconNameOfLightOn());
                                tbl_light.setIconNameOfLightOff(lightArrayList.get(i).getIconNameOfLightOff());
                                tbl_light.setOriginalType(lightArrayList.get(i).getOriginalType());
                                tbl_light.setVersion(lightArrayList.get(i).getVersion());
                                list.add(tbl_light);
                            }
                        }

                        // Records of other part counts reach here having added nothing.
                        break;
                    case 6://zigbee灯
                        Logger.d("logger===筛选======zigbee灯===");
                        // The stored record is added as-is and no key is recorded, so repeated
                        // zigbee records all appear and never block a later light.
                        list.add(lightArrayList.get(i));
                        break;
                    // Ordinary lights keep only the first record for each subnet and device pair;
                    // the record object itself is added, not a copy.
                    default://普通灯
                        //筛选数据
                        String data = lightArrayList.get(i).getSubnetID() + "_" + lightArrayList.get(i).getDeviceID();


                        Logger.d("logger===筛选======普通灯===" + array.contains(data));
                        if (!array.contains(data)) {
                            array.add(data);
                            list.add(lightArrayList.get(i));
                        }
                        break;
                }
            }
        }

        // Entries follow the source order, RGB parts in their split order; an empty source gives
        // an empty list.
        return list;
    }

    /**
     * 获取列表数据
     *
     * @param roomId -1：所有房间的灯光列表
     */
    public List<tbl_Light> getLightListOther(int roomId) {
        // Same source selection as getLightList: -1 walks all rooms, any other value queries that
        // room.
        List<tbl_Light> lightArrayList = roomId == -1 ? getAllLightData() : tbl_LightSelectDao.queryAllByTheRoomId(roomId);
        List<tbl_Light> list = new ArrayList<>();
        if (lightArrayList.size() > 0) {
            for (int i = 0; i < lightArrayList.size(); i++) {
                switch (lightArrayList.get(i).getLightType()) {
                    case 2://rgb灯
                        //筛选数据，包含“_”，数据成组
                        String subnetID = lightArrayList.get(i).getSubnetID();
                        String deviceID = lightArrayList.get(i).getDeviceID();
                        String channel = lightArrayList.get(i).getChannel();
                        // Unlike getLightList, any number of parts is expanded, including a single
                        // part when the value has no underscore; device and channel must still
                        // split into at least as many parts as the subnet.
                        String[] subnetIdArray = subnetID.split("_");
                        String[] deviceIdArray = deviceID.split("_");
                        String[] channelArray = channel.split("_");

                        // Example: subnet "1_1_1", device "10_11_12" and channel "1_2_3" give
                        // three entries, 1/10/1, 1/11/2 and 1/12/3, each carrying the source
                        // record's other fields.
                        for (int j = 0; j < subnetIdArray.length; j++) {
                            tbl_Light tbl_light = new tbl_Light();
                            tbl_light.setLightID(lightArrayList.get(i).getLightID());
                            tbl_light.setID(lightArrayList.get(i).getID());
                            tbl_light.setRoomID(lightArrayList.get(i).getRoomID());
                            tbl_light.setSubnetID(subnetIdArray[j]);
                            tbl_light.setDeviceID(deviceIdArray[j]);
                            tbl_light.setChannel(channelArray[j]);
                            tbl_light.setBrightness(lightArrayList.get(i).getBrightness());
                            tbl_light.setLightType(lightArrayList.get(i).getLightType());
                            tbl_light.setUSID(lightArrayList.get(i).getUSID());
                            tbl_light.setFade(lightArrayList.get(i).getFade());
                            tbl_light.setRgb(lightArrayList.get(i).getRgb());
                            tbl_light.setLightRemark(lightArrayList.get(i).getLightRemark());
                            tbl_light.setIconNameOfLightOn(lightArrayList.get(i).getIconNameOfLightOn());
                            tbl_light.setIconNameOfLightOff(lightArrayList.get(i).getIconNameOfLightOff());
                            tbl_light.setOriginalType(lightArrayList.get(i).getOriginalType());
                            tbl_light.setVersion(lightArrayList.get(i).getVersion());
                            list.add(tbl_light);
                        }
                        break;
                    case 6://zigbee灯
                        Logger.d("logger===筛选======zigbee灯===");
                        list.add(lightArrayList.get(i));
                        break;
                    default://普通灯
                        // Nothing is filtered in this first pass; every record is collected and
                        // left to the single pass below.
                        list.add(lightArrayList.get(i));
                        break;
                }
            }
        }

        // Second pass removes repeats across all types at once, zigbee included, keyed on subnet,
        // device and channel; because channel is in the key, two channels of one device both stay,
        // which getLightList would merge.
        List<String> array = new ArrayList<>();
        List<tbl_Light> lightList = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Example: entries 1/10/1, 1/10/1 and 1/10/2 give keys 1_10_1, 1_10_1 and 1_10_2;
                // the second is dropped and the other two kept.
                String data = list.get(i).getSubnetID() + "_" + list.get(i).getDeviceID() + "_" + list.get(i).getChannel();
                if (!array.contains(data)) {
                    array.add(data);
                    lightList.add(list.get(i));
                }
            }
        }

        // Order is the first pass's order with later repeats removed; an empty source gives an
        // empty list.
        return lightList;
    }

    /**
     * 获取所有灯光数据
     */
    public List<tbl_Light> getAllLightData() {
        // Lights are gathered room by room instead of in one query, so only lights belonging to a
        // listed room are included.
        List<tbl_Light> list = new ArrayList<>();
        List<tbl_Room> roomList = tbl_RoomSelectDao.queryAll();
        for (int i = 0; i < roomList.size(); i++) {
            // The room ID is turned into text and parsed back to an int, so an ID whose text is
            // not a whole number throws NumberFormatException.
            int roomID = Integer.parseInt(String.valueOf(roomList.get(i).getRoomID()));
            // Rooms with an ID of zero or below are skipped, so getLightList(-1) and
            // getLightListOther(-1) omit their lights.
            if (roomID > 0) {
                List<tbl_Light> lightArrayList = tbl_LightSelectDao.queryAllByTheRoomId(roomID);
                // Order follows the room list, then each room's query; no deduplication happens
                // here.
                if (lightArrayList.size() > 0) {
                    list.addAll(lightArrayList);
                }
            }
        }
        return list;
    }

    /**
     * 获取类型为1或2的窗帘列表
     */
    public List<tbl_Curtain> getCurtainTypeList(int roomId) {
        // -1 reads every curtain; any other value reads only that room's.
        List<tbl_Curtain> curtainData = roomId == -1 ? tbl_CurtainSelectDao.queryAll() : tbl_CurtainSelectDao.queryAllByTheRoomId(roomId);
        List<tbl_Curtain> list = new ArrayList<>();
        List<String> array = new ArrayList<>();
        if (curtainData.size() > 0) {
            for (int i = 0; i < curtainData.size(); i++) {
                int subnetID = curtainData.get(i).getSubnetID();
                int deviceID = curtainData.get(i).getDeviceID();
                // Types other than 1 and 2 are dropped before the key check, so they neither
                // appear nor block a later type 1 or 2 curtain at the same address.
                int curtainType = curtainData.get(i).getCurtainType();
                //筛选类型1、2的窗帘
                if (curtainType == 1 || curtainType == 2) {
                    //筛选数据
                    String data = subnetID + "_" + deviceID;
                    Logger.d("logger===筛选======普通窗帘===" + array.contains(data));
                    // First curtain per subnet and device pair wins; example: (subnet 1, device 5,
                    // type 1) then (1, 5, type 2) keeps only the first.
                    if (!array.contains(data)) {
                        array.add(data);
                        list.add(curtainData.get(i));
                    }
                }
            }
        }
        return list;
    }

    /**
     * 获取列表数据，Curtain筛选
     *
     * @param roomId  -1：所有房间的窗帘列表
     */
    public List<tbl_Curtain> getCurtainList(int roomId) {
        // Same source as getCurtainTypeList, but every curtain type is kept.
        List<tbl_Curtain> curtainArrayList = roomId == -1 ? tbl_CurtainSelectDao.queryAll() : tbl_CurtainSelectDao.queryAllByTheRoomId(roomId);
        List<tbl_Curtain> list = new ArrayList<>();
        List<String> array = new ArrayList<>();
        if (curtainArrayList.size() > 0) {
            for (int i = 0; i < curtainArrayList.size(); i++) {
                //筛选数据
                String data = curtainArrayList.get(i).getSubnetID() + "_" + curtainArrayList.get(i).getDeviceID();

                Logger.d("logger===筛选======普通窗帘===" + array.contains(data));
                // Keyed on subnet and device only, so several switch numbers of one device
                // collapse into the first record.
                if (!array.contains(data)) {
                    array.add(data);
                    list.add(curtainArrayList.get(i));
                }
            }
        }

        return list;
    }

    /**
     * 获取列表数据，Curtain筛选
     *
     * @param roomId  -1：所有房间的窗帘列表
     */
    public List<tbl_Curtain> getCurtainListOther(int roomId) {
        // Same source as getCurtainList; only the key below differs.
        List<tbl_Curtain> curtainArrayList = roomId == -1 ? tbl_CurtainSelectDao.queryAll() : tbl_CurtainSelectDao.queryAllByTheRoomId(roomId);
        List<tbl_Curtain> list = new ArrayList<>();
        List<String> array = new ArrayList<>();
        if (curtainArrayList.size() > 0) {
            for (int i = 0; i < curtainArrayList.size(); i++) {
                //筛选数据
                String data = curtainArrayList.get(i).getSubnetID() + "_" + curtainArrayList.get(i).getDeviceID()
                        + "_" + curtainArrayList.get(i).getSwitchNo();

                Logger.d("logger===筛选======普通窗帘===" + array.contains(data));
                // With the switch number in the key, records 1/5/1 and 1/5/2 both stay while a
                // second 1/5/1 is dropped.
                if (!array.contains(data)) {
                    array.add(data);
                    list.add(curtainArrayList.get(i));
                }
            }
        }

        return list;
    }

    /**
     * 获取列表数据，Sensor筛选
     *
     * @param list  传感器列表
     */
    public List<tbl_Sensor> getSecurityZoneListOther(List<tbl_Sensor> list) {
        // Works on a caller-supplied list instead of a query; the list must not be null, since
        // size() is called on it.
        List<tbl_Sensor> securityZoneList = new ArrayList<>();
        List<String> array = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                //筛选数据
                String data = list.get(i).getSubnetID() + "_" + list.get(i).getDeviceID()
                        + "_" + list.get(i).getChannel();
                // Keeps the first sensor per subnet, device and channel; the kept objects are the
                // caller's own and the input list is left unchanged.
                if (!array.contains(data)) {
                    array.add(data);
                    securityZoneList.add(list.get(i));
                }
            }
        }

        return securityZoneList;
    }
}
