/*
 * Parses B7 snapshot frames from the gateway into four device lists, one each for lights, air
 * conditioners, floor heaters and security zones. The lists are cached in Hawk and a refresh event
 * is posted for each kind. The class also records which gateway passed the B6 version check, and
 * lets B7 data be requested only when that gateway is the single configured network. All state
 * lives in Hawk, not in fields. Snapshot keys depend on "current_db_name" at the time of each
 * call, so after switching database, reads and deletes use the new database's snapshot. The class
 * also keeps a per-unit flag map saying whether air or floor units have schedules.
 */
package com.caldebex.smartcontrol.util;

import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.entity.b7.AirDevicesEntity;
import com.caldebex.smartcontrol.model.entity.b7.FloorDevicesEntity;
import com.caldebex.smartcontrol.model.entity.b7.LightDevicesEntity;
import com.caldebex.smartcontrol.model.entity.b7.SecurityDevicesEntity;
import com.caldebex.smartcontrol.model.event.B7DataRefreshEvent;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The B6/B7 device snapshot of the IP-port gateway, and whether the gateway can give it.
 * <p>
 * B7 frame: CC CC, total length (2 bytes, big-endian), 00 B7 00, gateway subnet @7, gateway
 * device @8, record count N @9, N records of 10 bytes from @10, CRC (2 bytes). A record is:
 * kind (0 light channel, 1 air conditioner, 2 floor heater, 3 security zone), subnet, device,
 * channel (air and floor counted from 0), online (1), then by kind: light level 0..100;
 * air state, mode, speed, set temperature, room temperature; floor state, -, -, set
 * temperature, room temperature; security state.
 * The lists are kept in Hawk under B7_DATA_{LIGHT,AIR,FLOOR,SECURITY}_&lt;db&gt;, then
 * B7DataRefreshEvent 0 / 1 / 2 / 3 is posted.
 */
public class B6b7Utils {
    /**
     * Each record takes 10 bytes, from its kind byte at offset 0 to its last value at offset 9.
     */
    private static final int RECORD_SIZE = 10;
    private static B6b7Utils instance;

    public static B6b7Utils getInstance() {
        // The single instance is created on the first call. Both this class and its cached data
        // are shared by every caller.
        if (instance == null) {
            synchronized (B6b7Utils.class) {
                if (instance == null) {
                    instance = new B6b7Utils();
                }
            }
        }
        return instance;
    }

    private B6b7Utils() {
    }

    private String getKey(String kind) {
        // For example, the light constant plus "_" plus the current database name, so each
        // database keeps its own snapshot.
        return kind + "_" + Hawk.get("current_db_name");
    }

    public void saveDevicesData(byte[] data) {
        try {
            // 12 bytes is the smallest possible frame: the 10 header bytes plus 2 CRC bytes, with
            // no records.
            if (data == null || data.length < 12) {
                return;
            }
            // Big-endian: the bytes 00 2C give 44.
            int length = (data[2] & 0xFF) * 256 + (data[3] & 0xFF);
            int count = data[9] & 0xFF;
            // The records must end before the two CRC bytes. For example, count 3 ends the records
            // at 10 + 30 = 40, which needs a length of at least 42.
            if (length > data.length || 10 + count * RECORD_SIZE > length - 2) {
                Logger.d("B6b7Utils===B7 too short===" + length);
                return;
            }
            List<LightDevicesEntity> lights = new ArrayList<>();
            List<AirDevicesEntity> airs = new ArrayList<>();
            List<FloorDevicesEntity> floors = new ArrayList<>();
            List<SecurityDevicesEntity> securities = new ArrayList<>();
            // Records of an unknown kind are skipped without notice.
            for (int i = 0; i < count; i++) {
                int p = 10 + i * RECORD_SIZE;
                int kind = data[p] & 0xFF;
                int subnetID = data[p + 1] & 0xFF;
                int deviceID = data[p + 2] & 0xFF;
                int channel = data[p + 3] & 0xFF;
                int isLine = data[p + 4] & 0xFF;
                switch (kind) {
                    case 0:
                        lights.add(new LightDevicesEntity(subnetID, deviceID, channel, isLine, data[p + 5] & 0xFF));
                        break;
                    case 1:
                        airs.add(new AirDevicesEntity(subnetID, deviceID, channel, isLine, data[p + 5] & 0xFF,
                                data[p + 6] & 0xFF, data[p + 7] & 0xFF, data[p + 8] & 0xFF, data[p + 9] & 0xFF));
                        break;
                    case 2:
                        // Offsets 6 and 7 of a floor record are not used.
                        floors.add(new FloorDevicesEntity(subnetID, deviceID, channel, isLine, data[p + 5] & 0xFF,
                                data[p + 8] & 0xFF, data[p + 9] & 0xFF));
                        break;
                    case 3:
                        // The online byte is not stored for security zones.
                        securities.add(new SecurityDevicesEntity(subnetID, deviceID, channel, data[p + 5] & 0xFF));
                        break;
                }
            }
            // All four lists are written even when empty, so a kind missing from the frame clears
            // its older cached entries.
            Hawk.put(getKey(Constants.B7_DATA_LIGHT), lights);
            Hawk.put(getKey(Constants.B7_DATA_AIR), airs);
            Hawk.put(getKey(Constants.B7_DATA_FLOOR), floors);
            Hawk.put(getKey(Constants.B7_DATA_SECURITY), securities);
            // The events are posted only after all four lists are stored, one per kind in the
            // order 0..3.
            EventBus.getDefault().post(B7DataRefreshEvent.getInstance(0));
            EventBus.getDefault().post(B7DataRefreshEvent.getInstance(1));
            EventBus.getDefault().post(B7DataRefreshEvent.getInstance(2));
            EventBus.getDefault().post(B7DataRefreshEvent.getInstance(3));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the four snapshots of the current database only.
     */
    public void deleteB7Data() {
        Hawk.delete(getKey(Constants.B7_DATA_LIGHT));
        Hawk.delete(getKey(Constants.B7_DATA_AIR));
        Hawk.delete(getKey(Constants.B7_DATA_FLOOR));
        Hawk.delete(getKey(Constants.B7_DATA_SECURITY));
    }

    /**
     * The EFFE reply of the gateway: bytes 9..30 hold its version text ("V2.29"). A gateway that
     * names a version answers B6.
     */
    public boolean hasIpPortVersion(byte[] data) {
        // Bytes 9 to 30 must all be present.
        if (data == null || data.length < 31) {
            return false;
        }
        byte[] text = new byte[22];
        System.arraycopy(data, 9, text, 0, 22);
        // Looks for "V", a digit, a dot and two digits anywhere in the text. "V2.29" matches, but
        // "V2.3" does not.
        Matcher m = Pattern.compile("V\\d\\.\\d\\d").matcher(new String(text));
        return m.find();
    }

    public void addIpPortVersionData(int subnetID, int deviceID) {
        // Stored as "subnet_device", so 1 and 254 give "1_254". A later call replaces the earlier
        // gateway.
        Hawk.put(Constants.B6_IPPORT_VERSION, subnetID + "_" + deviceID);
    }

    public void deleteIpPortVersionData() {
        Hawk.delete(Constants.B6_IPPORT_VERSION);
    }

    /**
     * True when the gateway of the (single) network row passed the version check.
     */
    public boolean isCanGetB7Data() {
        if (!Hawk.contains(Constants.B6_IPPORT_VERSION)) {
            return false;
        }
        List<tbl_Network> list = tbl_NetworkSelectDao.queryAll();
        // Requires exactly one network row; none or several gives false.
        if (list == null || list.size() != 1) {
            return false;
        }
        String gateway = list.get(0).getSubnetID() + "_" + list.get(0).getDeviceID();
        return gateway.equals(Hawk.get(Constants.B6_IPPORT_VERSION));
    }

    /**
     * Whether the cached snapshot of a kind (0 light, 1 air, 2 floor, 3 security) holds this
     * channel.
     */
    public boolean isHaveCurDevice(int subnetID, int deviceID, int channel, int type) {
        String key;
        switch (type) {
            case 0:
                key = getKey(Constants.B7_DATA_LIGHT);
                break;
            case 1:
                key = getKey(Constants.B7_DATA_AIR);
                break;
            case 2:
                key = getKey(Constants.B7_DATA_FLOOR);
                break;
            case 3:
                key = getKey(Constants.B7_DATA_SECURITY);
                break;
            default:
                return false;
        }
        if (!Hawk.contains(key)) {
            return false;
        }
        // Items are type-checked one by one, so a list of any of the four entity kinds can be
        // searched.
        List<Object> list = Hawk.get(key);
        for (Object item : list) {
            int s, d, c;
            if (item instanceof LightDevicesEntity) {
                s = ((LightDevicesEntity) item).getSubnetID();
                d = ((LightDevicesEntity) item).getDeviceID();
                c = ((LightDevicesEntity) item).getChannel();
            } else if (item instanceof AirDevicesEntity) {
                s = ((AirDevicesEntity) item).getSubnetID();
                d = ((AirDevicesEntity) item).getDeviceID();
                c = ((AirDevicesEntity) item).getChannel();
            } else if (item instanceof FloorDevicesEntity) {
                s = ((FloorDevicesEntity) item).getSubnetID();
                d = ((FloorDevicesEntity) item).getDeviceID();
                c = ((FloorDevicesEntity) item).getChannel();
            } else if (item instanceof SecurityDevicesEntity) {
                s = ((SecurityDevicesEntity) item).getSubnetID();
                d = ((SecurityDevicesEntity) item).getDeviceID();
                c = ((SecurityDevicesEntity) item).getChannel();
            } else {
                continue;
            }
            if (s == subnetID && d == deviceID && c == channel) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a reply from replySubnet/replyDevice belongs to the device shown.
     */
    public boolean isCurDevice(int subnetID, int deviceID, int replySubnetID, int replyDeviceID) {
        // True only when both IDs of the reply match the device shown.
        return subnetID == replySubnetID && deviceID == replyDeviceID;
    }

    public boolean isCurDevice(int subnetID, int deviceID, int channel, int replySubnetID, int replyDeviceID, int replyChannel) {
        return subnetID == replySubnetID && deviceID == replyDeviceID && channel == replyChannel;
    }

    /**
     * Whether the air/floor unit's firmware has schedules (stored by addAirPlanData).
     */
    public boolean isHaveAirPlan(int subnetID, int deviceID) {
        if (!Hawk.contains(Constants.B6_AIR_PLAN)) {
            return false;
        }
        HashMap<String, Boolean> plans = Hawk.get(Constants.B6_AIR_PLAN);
        // Keyed "subnet_device". A unit that was never recorded counts as having no schedules.
        Boolean have = plans.get(subnetID + "_" + deviceID);
        return have != null && have;
    }

    public void addAirPlanData(int subnetID, int deviceID, boolean isHave) {
        HashMap<String, Boolean> plans;
        // The whole map is read, changed and written back. A later call for the same unit
        // overwrites its flag.
        if (Hawk.contains(Constants.B6_AIR_PLAN)) {
            plans = Hawk.get(Constants.B6_AIR_PLAN);
        } else {
            plans = new HashMap<>();
        }
        plans.put(subnetID + "_" + deviceID, isHave);
        Hawk.put(Constants.B6_AIR_PLAN, plans);
    }
}
