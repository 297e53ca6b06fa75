/*
 * Finds the lights, curtains and sensors in the project that sit at one subnet, device and channel
 * address. Each one becomes a type-coded entry that carries its room's name. Each lookup loads a
 * whole table and filters it in memory, and getRoomName resolves the room separately for every
 * match. Light rows keep the address as strings, so the int arguments are turned into decimal text
 * before comparing; curtain and sensor rows are compared as numbers.
 */
package com.caldebex.smartcontrol.util;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrol.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.entity.ZigbeeRoomDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Where a Zigbee channel is used in the project: the lights, curtains and sensors that carry its
 * address, each with its room.
 */
public class ZigbeeDeviceDataUtils {
    /**
     * Holds no state beyond the shared instance itself.
     */
    private static ZigbeeDeviceDataUtils instance;

    public static synchronized ZigbeeDeviceDataUtils getInstance() {
        if (instance == null) {
            instance = new ZigbeeDeviceDataUtils();
        }
        return instance;
    }

    /**
     * Lights (type 0) and curtains (type 1) on this subnet, device and channel.
     */
    public List<ZigbeeRoomDataEntity> getLightAndCurtainData(int subnetID, int deviceID, int channel) {
        List<ZigbeeRoomDataEntity> list = new ArrayList<>();
        for (tbl_Light light : tbl_LightSelectDao.queryAll()) {
            // Needs exactly the decimal text: subnet 1 matches a stored "1" but would not match a
            // stored "01".
            if (String.valueOf(subnetID).equals(light.getSubnetID())
                    && String.valueOf(deviceID).equals(light.getDeviceID())
                    && String.valueOf(channel).equals(light.getChannel())) {
                list.add(new ZigbeeRoomDataEntity(0, light.getLightID(), light.getLightRemark(),
                        getRoomName(light.getRoomID())));
            }
        }
        for (tbl_Curtain curtain : tbl_CurtainSelectDao.queryAll()) {
            // For curtains, the channel is matched against the switch number.
            if (curtain.getSubnetID() == subnetID && curtain.getDeviceID() == deviceID
                    && curtain.getSwitchNo() == channel) {
                list.add(new ZigbeeRoomDataEntity(1, curtain.getCurtainID(), curtain.getCurtainRemark(),
                        getRoomName(curtain.getRoomID())));
            }
        }
        // Lights come first, then curtains, each in the order their query returned them.
        return list;
    }

    /**
     * Sensors (type 2) on this subnet, device and channel.
     */
    public List<ZigbeeRoomDataEntity> getSensorData(int subnetID, int deviceID, int channel) {
        List<ZigbeeRoomDataEntity> list = new ArrayList<>();
        // Sensors are loaded through the DAO session directly rather than a select helper.
        for (tbl_Sensor sensor : DaoSingleInstance.getDaoInstant().getTbl_SensorDao().loadAll()) {
            if (sensor.getSubnetID() == subnetID && sensor.getDeviceID() == deviceID
                    && sensor.getChannel() == channel) {
                list.add(new ZigbeeRoomDataEntity(2, sensor.getSensorID(), sensor.getSensorRemark(),
                        getRoomName(sensor.getRoomID())));
            }
        }
        return list;
    }

    private String getRoomName(int roomID) {
        // The room ID is widened to long for the query; a room that is not found gives an empty
        // name rather than null.
        tbl_Room room = tbl_RoomSelectDao.queryByTheRoomID((long) roomID);
        return room == null ? "" : room.getRoomName();
    }
}
