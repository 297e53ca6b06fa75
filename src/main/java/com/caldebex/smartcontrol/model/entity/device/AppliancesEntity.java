/*
 * Groups a room's appliance rows under its id and name; the list is kept by reference, not copied.
 */
package com.caldebex.smartcontrol.model.entity.device;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;
import java.util.List;

/**
 * A room's appliances in the all-devices list.
 */
public class AppliancesEntity {
    private int roomID;
    private String roomName;
    private List<tbl_Appliance> applianceList;

    /**
     * Later edits to the passed list show through getApplianceList, and a null list is returned as
     * null.
     */
    public AppliancesEntity(int roomID, String roomName, List<tbl_Appliance> applianceList) {
        this.roomID = roomID;
        this.roomName = roomName;
        this.applianceList = applianceList;
    }

    public String getRoomName() {
        return roomName;
    }

    public List<tbl_Appliance> getApplianceList() {
        return applianceList;
    }
}
