/*
 * Plain record of one curtain row: a boxed CurtainID, a room number, subnet and device numbers,
 * three switch numbers, several int codes, and text fields for a remark, version, icon name and
 * TuyaID. tbl_CurtainSelectDao looks up and deletes single curtains by CurtainID and lists or
 * deletes a room's curtains by RoomID. A full constructor sets every field at once, while the
 * empty constructor and the setters fill fields one by one.
 */
package com.caldebex.smartcontrol.model.dao.gen;

public class tbl_Curtain {
    /**
     * Boxed, so it may be null; tbl_CurtainSelectDao's delete, queryByTheCurtainID and
     * queryByTheRoomIDAndCurtainID all match on this value.
     */
    private Long CurtainID;

    /**
     * Room number that tbl_CurtainSelectDao filters on to list or delete all curtains of a room.
     */
    private int RoomID;
    private int ID;
    private int SubnetID;
    private int DeviceID;
    private int CurtainType;
    private int SwitchNo;
    private int SwitchNo2;
    private int SwitchNo3;
    private int reverseControl;
    private int OriginalType;

    private String CurtainRemark;
    private int percentage;//窗帘的百分比值
    private String Version;
    private String IconName;
    private String TuyaID;
    
    /**
     * Assigns each argument to the same-named field in parameter order; many neighbouring
     * parameters are ints, such as SwitchNo, SwitchNo2 and SwitchNo3, so a call with two of them
     * swapped still compiles and stores values in the wrong fields.
     */
    public tbl_Curtain(Long CurtainID, int RoomID, int ID, int SubnetID,
            int DeviceID, int CurtainType, int SwitchNo, int SwitchNo2,
            int SwitchNo3, int reverseControl, int OriginalType,
            String CurtainRemark, int percentage, String Version, String IconName,
            String TuyaID) {
        this.CurtainID = CurtainID;
        this.RoomID = RoomID;
        this.ID = ID;
        this.SubnetID = SubnetID;
        this.DeviceID = DeviceID;
        this.CurtainType = CurtainType;
        this.SwitchNo = SwitchNo;
        this.SwitchNo2 = SwitchNo2;
        this.SwitchNo3 = SwitchNo3;
        this.reverseControl = reverseControl;
        this.OriginalType = OriginalType;
        this.CurtainRemark = CurtainRemark;
        this.percentage = percentage;
        this.Version = Version;
        this.IconName = IconName;
        this.TuyaID = TuyaID;
    }
    /**
     * Leaves every int at 0, and CurtainID and every String at null, until the setters run.
     */
    public tbl_Curtain() {
    }
    public Long getCurtainID() {
        return this.CurtainID;
    }
    public void setCurtainID(Long CurtainID) {
        this.CurtainID = CurtainID;
    }
    public int getRoomID() {
        return this.RoomID;
    }
    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }
    public int getID() {
        return this.ID;
    }
    public void setID(int ID) {
        this.ID = ID;
    }
    public int getSubnetID() {
        return this.SubnetID;
    }
    public void setSubnetID(int SubnetID) {
        this.SubnetID = SubnetID;
    }
    public int getDeviceID() {
        return this.DeviceID;
    }
    public void setDeviceID(int DeviceID) {
        this.DeviceID = DeviceID;
    }
    public int getCurtainType() {
        return this.CurtainType;
    }
    public void setCurtainType(int CurtainType) {
        this.CurtainType = CurtainType;
    }
    public int getSwitchNo() {
        return this.SwitchNo;
    }
    public void setSwitchNo(int SwitchNo) {
        this.SwitchNo = SwitchNo;
    }
    public int getSwitchNo2() {
        return this.SwitchNo2;
    }
    public void setSwitchNo2(int SwitchNo2) {
        this.SwitchNo2 = SwitchNo2;
    }
    public int getSwitchNo3() {
        return this.SwitchNo3;
    }
    public void setSwitchNo3(int SwitchNo3) {
        this.SwitchNo3 = SwitchNo3;
    }
    /**
     * The getter and setter capitalise the field name reverseControl, which starts lowercase
     * unlike most fields in this class.
     */
    public int getReverseControl() {
        return this.reverseControl;
    }
    public void setReverseControl(int reverseControl) {
        this.reverseControl = reverseControl;
    }
    public int getOriginalType() {
        return this.OriginalType;
    }
    public void setOriginalType(int OriginalType) {
        this.OriginalType = OriginalType;
    }
    public String getCurtainRemark() {
        return this.CurtainRemark;
    }
    public void setCurtainRemark(String CurtainRemark) {
        this.CurtainRemark = CurtainRemark;
    }
    public int getPercentage() {
        return this.percentage;
    }
    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
    public String getVersion() {
        return this.Version;
    }
    public void setVersion(String Version) {
        this.Version = Version;
    }
    public String getIconName() {
        return this.IconName;
    }
    public void setIconName(String IconName) {
        this.IconName = IconName;
    }
    public String getTuyaID() {
        return this.TuyaID;
    }
    public void setTuyaID(String TuyaID) {
        this.TuyaID = TuyaID;
    }
}
