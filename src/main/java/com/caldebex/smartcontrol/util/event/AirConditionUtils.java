package com.caldebex.smartcontrol.util.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditionerSelectDao;

import java.util.List;

/**
 * Stores the AC replies in the room's tbl_AirConditioner row. A reply frame starts with its
 * length, then subnet (1), device (2), type (3, 4), op code (5, 6), target (7, 8); the data starts
 * at byte 9. The row is the room's AC (number 0 or 1) at that subnet, device and channel.
 */
public class AirConditionUtils {
    private static AirConditionUtils instance;

    public static AirConditionUtils getInstance() {
        if (instance == null) {
            instance = new AirConditionUtils();
        }
        return instance;
    }

    /**
     * True when the room has an AC row (number 0 or 1).
     */
    public boolean isHaveDataOfDB(int roomID) {
        List<tbl_AirConditioner> list = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAirConditionerNO() == 0 || list.get(i).getAirConditionerNO() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * State: [F8] + S (length 22, channel 1) or [F8, channel - 1] + S (length 23).
     */
    public void setE0ED(byte[] cmd, int roomID) {
        setState(cmd, roomID, 23);
    }

    /**
     * Answer to a change: same layout as E0ED.
     */
    public void setE0EF(byte[] cmd, int roomID) {
        setState(cmd, roomID, 23);
    }

    /**
     * State sent by the unit on its own: [F8, 0, channel - 1] + S.
     */
    public void set201F(byte[] cmd, int roomID) {
        tbl_AirConditioner row = findRow(cmd, roomID, (cmd[11] & 0xFF) + 1);
        if (row == null) {
            return;
        }
        writeState(row, cmd, 12);
    }

    /**
     * Temperature unit: [F8, unit].
     */
    public void setE121(byte[] cmd, int roomID) {
        tbl_AirConditioner row = findRow(cmd, roomID, 0);
        if (row == null) {
            return;
        }
        tbl_AirConditionerSelectDao.deleteOneData(row.getRoomID(), row.getAirConditionerNO());
        row.setTemperatureUnit(cmd[10] & 0xFF);
        tbl_AirConditionerSelectDao.insertOneData(row);
    }

    /**
     * Allowed fan speeds and modes: [F8, 8 flags] or [F8, channel - 1, 8 flags, 0, 0] (length 23).
     * The flags are fan auto, high, medium, low, then mode cool, heat, fan, auto, stored as
     * "f0_f1_..._f7".
     */
    public void setE125(byte[] cmd, int roomID) {
        boolean withChannel = (cmd[0] & 0xFF) == 23;
        tbl_AirConditioner row = findRow(cmd, roomID, withChannel ? (cmd[10] & 0xFF) + 1 : 1);
        if (row == null) {
            return;
        }
        int start = withChannel ? 11 : 10;
        StringBuilder function = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (i > 0) {
                function.append("_");
            }
            function.append(cmd[start + i] & 0xFF);
        }
        tbl_AirConditionerSelectDao.deleteOneData(row.getRoomID(), row.getAirConditionerNO());
        row.setFunction(function.toString());
        tbl_AirConditionerSelectDao.insertOneData(row);
    }

    /**
     * Setpoint ranges: [F8, coolLow, coolHigh, heatLow, heatHigh, autoLow, autoHigh], or with a
     * channel (length 21) [F8, channel - 1, the same six, dryLow, dryHigh]. Stored as
     * "cool_heat_auto".
     */
    public void set1901(byte[] cmd, int roomID) {
        boolean withChannel = (cmd[0] & 0xFF) == 21;
        tbl_AirConditioner row = findRow(cmd, roomID, withChannel ? (cmd[10] & 0xFF) + 1 : 1);
        if (row == null) {
            return;
        }
        int s = withChannel ? 11 : 10;
        tbl_AirConditionerSelectDao.deleteOneData(row.getRoomID(), row.getAirConditionerNO());
        row.setLowLimit((cmd[s] & 0xFF) + "_" + (cmd[s + 2] & 0xFF) + "_" + (cmd[s + 4] & 0xFF));
        row.setHighLimit((cmd[s + 1] & 0xFF) + "_" + (cmd[s + 3] & 0xFF) + "_" + (cmd[s + 5] & 0xFF));
        tbl_AirConditionerSelectDao.insertOneData(row);
    }

    /**
     * IR unit: [unit, t1..t4, power, mode, speed, setpoint]. The room temperature is the reading
     * at 9 + channel; the setpoint goes to the current mode.
     */
    public void setE3E8(byte[] cmd, int roomID) {
        List<tbl_AirConditioner> list = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID);
        for (int i = 0; i < list.size(); i++) {
            tbl_AirConditioner row = list.get(i);
            if ((row.getAirConditionerNO() != 0 && row.getAirConditionerNO() != 1) || row.getAirConditionerType() == 0
                    || row.getSubnetID() != (cmd[1] & 0xFF) || row.getDeviceID() != (cmd[2] & 0xFF)) {
                continue;
            }
            tbl_AirConditionerSelectDao.deleteOneData(row.getRoomID(), row.getAirConditionerNO());
            row.setTemperatureUnit(cmd[9] & 0xFF);
            int channel = Math.max(1, Math.min(4, row.getChannel()));
            if (9 + channel < cmd.length - 2) {
                row.setCurrentTemperature(cmd[9 + channel] & 0xFF);
            }
            if (cmd.length >= 20) {
                row.setStatus(cmd[14] & 0xFF);
                row.setMode(cmd[15] & 0xFF);
                row.setSpeed(cmd[16] & 0xFF);
                setSetpoint(row, cmd[17] & 0xFF);
            }
            tbl_AirConditionerSelectDao.insertOneData(row);
        }
    }

    /**
     * S: power, mode, speed, cool, heat, auto, dry, room temperature, unit.
     */
    private void setState(byte[] cmd, int roomID, int lengthWithChannel) {
        boolean withChannel = (cmd[0] & 0xFF) == lengthWithChannel;
        tbl_AirConditioner row = findRow(cmd, roomID, withChannel ? (cmd[10] & 0xFF) + 1 : 1);
        if (row == null) {
            return;
        }
        writeState(row, cmd, withChannel ? 11 : 10);
    }

    private void writeState(tbl_AirConditioner row, byte[] cmd, int s) {
        tbl_AirConditionerSelectDao.deleteOneData(row.getRoomID(), row.getAirConditionerNO());
        row.setStatus(cmd[s] & 0xFF);
        row.setMode(cmd[s + 1] & 0xFF);
        row.setSpeed(cmd[s + 2] & 0xFF);
        row.setCurrentCoolTemperature(cmd[s + 3] & 0xFF);
        row.setCurrentHeatTemperature(cmd[s + 4] & 0xFF);
        row.setCurrentAutoTemperature(cmd[s + 5] & 0xFF);
        row.setCurrentDryTemperature(cmd[s + 6] & 0xFF);
        row.setCurrentTemperature(cmd[s + 7] & 0xFF);
        row.setTemperatureUnit(cmd[s + 8] & 0xFF);
        tbl_AirConditionerSelectDao.insertOneData(row);
    }

    private void setSetpoint(tbl_AirConditioner row, int t) {
        switch (row.getMode()) {
            case 0:
                row.setCurrentCoolTemperature(t);
                break;
            case 1:
                row.setCurrentHeatTemperature(t);
                break;
            case 3:
                row.setCurrentAutoTemperature(t);
                break;
        }
    }

    /**
     * The room's AC row at the frame's subnet and device; channel 0 matches any channel.
     */
    private tbl_AirConditioner findRow(byte[] cmd, int roomID, int channel) {
        List<tbl_AirConditioner> list = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID);
        for (int i = 0; i < list.size(); i++) {
            tbl_AirConditioner row = list.get(i);
            if ((row.getAirConditionerNO() == 0 || row.getAirConditionerNO() == 1)
                    && row.getSubnetID() == (cmd[1] & 0xFF) && row.getDeviceID() == (cmd[2] & 0xFF)
                    && (channel == 0 || row.getChannel() == channel)) {
                return row;
            }
        }
        return null;
    }
}
